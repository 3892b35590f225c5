/*
 * Binds the home_view_apply_sheet_divider layout, which has no child views to look up, so the
 * binding holds only the inflated root as a plain View. inflate and bind both return a binding
 * around that root without any cast.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * A view binding class for the view layout file {@code home_view_apply_sheet_divider.xml}.
 */
public final class HomeViewApplySheetDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private HomeViewApplySheetDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeViewApplySheetDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeViewApplySheetDividerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_view_apply_sheet_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeViewApplySheetDividerBinding bind(@NonNull View rootView) {
        // The only check is on rootView itself. A null argument, despite the annotation, throws
        // NullPointerException with the message rootView instead of producing a binding with a
        // null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HomeViewApplySheetDividerBinding(rootView);
    }
}
