/*
 * Binds the home_view_apply_sheet_detail_row_patient layout, a LinearLayout root with one
 * TextView, tvPatient. The one-argument inflate delegates with no parent and no attaching, while
 * the three-argument form inflates and optionally attaches. Both end in bind, which returns a
 * binding only when tvPatient is found.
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
 * A view binding class for the view layout file {@code home_view_apply_sheet_detail_row_patient.xml}.
 */
public final class HomeViewApplySheetDetailRowPatientBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPatient;

    private HomeViewApplySheetDetailRowPatientBinding(@NonNull LinearLayout rootView,
                                                      @NonNull TextView tvPatient) {
        this.rootView = rootView;
        this.tvPatient = tvPatient;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeViewApplySheetDetailRowPatientBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout params from, so the
        // caller must supply them when it adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeViewApplySheetDetailRowPatientBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_view_apply_sheet_detail_row_patient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeViewApplySheetDetailRowPatientBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup skip the constructor. With tvPatient missing, id
        // still holds R.id.tvPatient and feeds the error message.
        missingId:
        {
            id = R.id.tvPatient;
            TextView tvPatient = rootView.findViewById(id);
            if (tvPatient == null) {
                break missingId;
            }

            return new HomeViewApplySheetDetailRowPatientBinding((LinearLayout) rootView,
                    tvPatient);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
