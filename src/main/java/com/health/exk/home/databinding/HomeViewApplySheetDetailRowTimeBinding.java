/*
 * Binds the home_view_apply_sheet_detail_row_time layout, holding its LinearLayout root and the
 * tvServiceTime TextView in final fields. inflate produces the view tree and bind validates it, so
 * every binding returned here refers to a root that contains tvServiceTime.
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
 * A view binding class for the view layout file {@code home_view_apply_sheet_detail_row_time.xml}.
 */
public final class HomeViewApplySheetDetailRowTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvServiceTime;

    private HomeViewApplySheetDetailRowTimeBinding(@NonNull LinearLayout rootView,
                                                   @NonNull TextView tvServiceTime) {
        this.rootView = rootView;
        this.tvServiceTime = tvServiceTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeViewApplySheetDetailRowTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeViewApplySheetDetailRowTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching gives the root parent-derived layout params. The
        // later addView needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.home_view_apply_sheet_detail_row_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeViewApplySheetDetailRowTimeBinding bind(@NonNull View rootView) {
        int id;
        // A missing tvServiceTime breaks out with id unchanged, so the exception reports that ID's
        // resource name.
        missingId:
        {
            id = R.id.tvServiceTime;
            TextView tvServiceTime = rootView.findViewById(id);
            if (tvServiceTime == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other view type makes
            // bind throw ClassCastException here.
            return new HomeViewApplySheetDetailRowTimeBinding((LinearLayout) rootView,
                    tvServiceTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
