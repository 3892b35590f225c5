/*
 * Binds the home_view_apply_sheet_detail_row_create_time layout, a LinearLayout root holding one
 * TextView, tvCreateTime. Callers either inflate a new row, which goes through bind, or bind an
 * existing view tree. Both paths yield a binding only if tvCreateTime is present.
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
 * A view binding class for the view layout file {@code home_view_apply_sheet_detail_row_create_time.xml}.
 */
public final class HomeViewApplySheetDetailRowCreateTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCreateTime;

    private HomeViewApplySheetDetailRowCreateTimeBinding(@NonNull LinearLayout rootView,
                                                         @NonNull TextView tvCreateTime) {
        this.rootView = rootView;
        this.tvCreateTime = tvCreateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeViewApplySheetDetailRowCreateTimeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeViewApplySheetDetailRowCreateTimeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params while attachment stays manual, so the inflater
        // never adds the row twice. attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.home_view_apply_sheet_detail_row_create_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeViewApplySheetDetailRowCreateTimeBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup fails, the resource name of tvCreateTime is resolved from rootView's
        // resources to build the exception message.
        missingId:
        {
            id = R.id.tvCreateTime;
            TextView tvCreateTime = rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException even after tvCreateTime has been found.
            return new HomeViewApplySheetDetailRowCreateTimeBinding((LinearLayout) rootView,
                    tvCreateTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
