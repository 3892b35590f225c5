/*
 * Binds the one-row home_view_apply_sheet_detail_row_address layout: a LinearLayout root holding
 * the tvServiceAddress TextView. inflate creates the row and passes it to bind. bind is the only
 * place a binding is built, and it fails fast if that TextView is missing.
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
 * A view binding class for the view layout file {@code home_view_apply_sheet_detail_row_address.xml}.
 */
public final class HomeViewApplySheetDetailRowAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvServiceAddress;

    private HomeViewApplySheetDetailRowAddressBinding(@NonNull LinearLayout rootView,
                                                      @NonNull TextView tvServiceAddress) {
        this.rootView = rootView;
        this.tvServiceAddress = tvServiceAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeViewApplySheetDetailRowAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeViewApplySheetDetailRowAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The row is added to it below just when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.home_view_apply_sheet_detail_row_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeViewApplySheetDetailRowAddressBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the labeled block has one exit. When tvServiceAddress is absent, id
        // still holds its ID, and getResourceName turns it into the name shown in the exception.
        missingId:
        {
            id = R.id.tvServiceAddress;
            TextView tvServiceAddress = rootView.findViewById(id);
            if (tvServiceAddress == null) {
                break missingId;
            }

            return new HomeViewApplySheetDetailRowAddressBinding((LinearLayout) rootView,
                    tvServiceAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
