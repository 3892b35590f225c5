/*
 * Binds the home_visit_item layout, exposing its LinearLayout root, two nested LinearLayouts, an
 * ImageView and three TextViews as final fields. Instances come only from inflate or bind. bind
 * resolves the six children one after another, so a binding exists only when the whole set was
 * found. The first missing child stops the search, and its resource name is reported in a
 * NullPointerException.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * A view binding class for the view layout file {@code home_visit_item.xml}.
 */
public final class HomeVisitItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView hasAddTextView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llDiseaseName;

    @NonNull
    public final TextView tvFormName;

    @NonNull
    public final TextView tvTime;

    private HomeVisitItemBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView hasAddTextView, @NonNull ImageView ivImg,
                                 @NonNull LinearLayout llCode, @NonNull LinearLayout llDiseaseName,
                                 @NonNull TextView tvFormName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.hasAddTextView = hasAddTextView;
        this.ivImg = ivImg;
        this.llCode = llCode;
        this.llDiseaseName = llDiseaseName;
        this.tvFormName = tvFormName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeVisitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeVisitItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without attaching. When attachToParent is true the root
        // is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.home_visit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeVisitItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order: has_add_text_view, iv_img, ll_code, ll_diseaseName,
        // tv_formName, tv_time. id is set before each one, so if iv_img is missing the message
        // names iv_img even when later IDs are missing too.
        missingId:
        {
            id = R.id.has_add_text_view;
            TextView hasAddTextView = rootView.findViewById(id);
            if (hasAddTextView == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout llCode = rootView.findViewById(id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.ll_diseaseName;
            LinearLayout llDiseaseName = rootView.findViewById(id);
            if (llDiseaseName == null) {
                break missingId;
            }

            id = R.id.tv_formName;
            TextView tvFormName = rootView.findViewById(id);
            if (tvFormName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if bind receives a root of
            // another type, after all six lookups have passed.
            return new HomeVisitItemBinding((LinearLayout) rootView, hasAddTextView, ivImg, llCode,
                    llDiseaseName, tvFormName, tvTime);
        }
        // getResourceName turns the integer ID into its full resource name for the message; this
        // runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
