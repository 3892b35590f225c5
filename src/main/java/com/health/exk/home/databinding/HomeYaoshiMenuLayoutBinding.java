/*
 * Binds the home_yaoshi_menu_layout layout, exposing its LinearLayout root and six TextViews in
 * pairs: tvCfsh with tvCfshNo, tvYxhf with tvYxhfNo, and tvYyzx with tvYyzxNo. bind looks them up
 * pair by pair and builds the binding only when all six exist. HomeWorkloadPageLayoutBinding.bind
 * also calls it on the ll_2 view, so a missing child there fails the whole page binding.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * A view binding class for the view layout file {@code home_yaoshi_menu_layout.xml}.
 */
public final class HomeYaoshiMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCfsh;

    @NonNull
    public final TextView tvCfshNo;

    @NonNull
    public final TextView tvYxhf;

    @NonNull
    public final TextView tvYxhfNo;

    @NonNull
    public final TextView tvYyzx;

    @NonNull
    public final TextView tvYyzxNo;

    private HomeYaoshiMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCfsh,
                                        @NonNull TextView tvCfshNo, @NonNull TextView tvYxhf, @NonNull TextView tvYxhfNo,
                                        @NonNull TextView tvYyzx, @NonNull TextView tvYyzxNo) {
        this.rootView = rootView;
        this.tvCfsh = tvCfsh;
        this.tvCfshNo = tvCfshNo;
        this.tvYxhf = tvYxhf;
        this.tvYxhfNo = tvYxhfNo;
        this.tvYyzx = tvYyzx;
        this.tvYyzxNo = tvYyzxNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeYaoshiMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeYaoshiMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params without attaching. A true attachToParent adds the root
        // afterward and needs a non-null parent.
        View root = inflater.inflate(R.layout.home_yaoshi_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeYaoshiMenuLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the exception names the first gap. With tv_cfsh and
        // tv_cfsh_no present but tv_yxhf missing, the message reports tv_yxhf.
        missingId:
        {
            id = R.id.tv_cfsh;
            TextView tvCfsh = rootView.findViewById(id);
            if (tvCfsh == null) {
                break missingId;
            }

            id = R.id.tv_cfsh_no;
            TextView tvCfshNo = rootView.findViewById(id);
            if (tvCfshNo == null) {
                break missingId;
            }

            id = R.id.tv_yxhf;
            TextView tvYxhf = rootView.findViewById(id);
            if (tvYxhf == null) {
                break missingId;
            }

            id = R.id.tv_yxhf_no;
            TextView tvYxhfNo = rootView.findViewById(id);
            if (tvYxhfNo == null) {
                break missingId;
            }

            id = R.id.tv_yyzx;
            TextView tvYyzx = rootView.findViewById(id);
            if (tvYyzx == null) {
                break missingId;
            }

            id = R.id.tv_yyzx_no;
            TextView tvYyzxNo = rootView.findViewById(id);
            if (tvYyzxNo == null) {
                break missingId;
            }

            // The root must be a LinearLayout. When reached through the page binding this is the
            // view with ID ll_2, and any other type throws ClassCastException here.
            return new HomeYaoshiMenuLayoutBinding((LinearLayout) rootView, tvCfsh, tvCfshNo, tvYxhf,
                    tvYxhfNo, tvYyzx, tvYyzxNo);
        }
        // Only reached by a break; getResourceName converts the remembered ID to its full name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
