/*
 * Binds the home_view_apply_sheet_detail_row_doctor layout, exposing its LinearLayout root and the
 * tvDoctorName TextView. The constructor is private, so the static factories are the only way to
 * obtain an instance. Each factory checks that tvDoctorName exists before building the binding.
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
 * A view binding class for the view layout file {@code home_view_apply_sheet_detail_row_doctor.xml}.
 */
public final class HomeViewApplySheetDetailRowDoctorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDoctorName;

    private HomeViewApplySheetDetailRowDoctorBinding(@NonNull LinearLayout rootView,
                                                     @NonNull TextView tvDoctorName) {
        this.rootView = rootView;
        this.tvDoctorName = tvDoctorName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeViewApplySheetDetailRowDoctorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeViewApplySheetDetailRowDoctorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps attachment under this method's
        // control while still giving the root parent-based layout params. A null parent only works
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.home_view_apply_sheet_detail_row_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeViewApplySheetDetailRowDoctorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvDoctorName;
            TextView tvDoctorName = rootView.findViewById(id);
            if (tvDoctorName == null) {
                break missingId;
            }

            return new HomeViewApplySheetDetailRowDoctorBinding((LinearLayout) rootView,
                    tvDoctorName);
        }
        // Reached only through the break above; the message carries the full resource name of the
        // missing tvDoctorName ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
