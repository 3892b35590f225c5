/*
 * Binds the home_workload_page_layout layout, whose RelativeLayout root contains three child views
 * that are wrapped in their own binding objects rather than kept as raw views. bind finds each
 * child's view by ID and passes it to the matching binding class's bind, building ll1, ll2 and ll3
 * in that order. It returns the page binding only after all three succeed.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * A view binding class for the view layout file {@code home_workload_page_layout.xml}.
 */
public final class HomeWorkloadPageLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HomeDocMenuLayoutBinding ll1;

    @NonNull
    public final HomeYaoshiMenuLayoutBinding ll2;

    @NonNull
    public final HomeIncrementMenuLayoutBinding ll3;

    private HomeWorkloadPageLayoutBinding(@NonNull RelativeLayout rootView,
                                          @NonNull HomeDocMenuLayoutBinding ll1, @NonNull HomeYaoshiMenuLayoutBinding ll2,
                                          @NonNull HomeIncrementMenuLayoutBinding ll3) {
        this.rootView = rootView;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeWorkloadPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeWorkloadPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, parent supplies layout params but attachment happens below,
        // which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.home_workload_page_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeWorkloadPageLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ll_1;
            // Each child is first found as a plain View, and only a null result breaks out here.
            // Any exception thrown inside the nested bind call propagates from that call, not
            // through the missing-ID path below.
            View ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }
            HomeDocMenuLayoutBinding binding_ll1 = HomeDocMenuLayoutBinding.bind(ll1);

            id = R.id.ll_2;
            View ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }
            HomeYaoshiMenuLayoutBinding binding_ll2 = HomeYaoshiMenuLayoutBinding.bind(ll2);

            id = R.id.ll_3;
            View ll3 = rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }
            // ll3 is bound last, so a missing ll_3 is reported only after ll1 and ll2 have already
            // been bound.
            HomeIncrementMenuLayoutBinding binding_ll3 = HomeIncrementMenuLayoutBinding.bind(ll3);

            return new HomeWorkloadPageLayoutBinding((RelativeLayout) rootView, binding_ll1,
                    binding_ll2, binding_ll3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
