/*
 * Gives typed access to the fragment_home_care_completed layout: a ConstraintLayout root holding a
 * list and a refresh container. The views are resolved only in bind, which both inflate overloads
 * call after inflating, so the inflate and bind paths produce the same immutable holder.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * getRoot returns the exact view given to bind, cast to ConstraintLayout; a layout with a
 * different top element fails that cast.
 */
public final class FragmentHomeCareCompletedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCompletedList;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentHomeCareCompletedBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvCompletedList, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.rvCompletedList = rvCompletedList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeCareCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which leaves the root without container layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeCareCompletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below because the inflater, if told to attach, would return
        // the parent rather than the root that bind needs.
        View root = inflater.inflate(R.layout.fragment_home_care_completed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeCareCompletedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name below.
        int id;
        // The list is checked before the refresh container, so when both are missing the error
        // names the list id.
        missingId:
        {
            id = R.id.rvCompletedList;
            RecyclerView rvCompletedList = rootView.findViewById(id);
            if (rvCompletedList == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Runs only if both lookups found their views.
            return new FragmentHomeCareCompletedBinding((ConstraintLayout) rootView, rvCompletedList,
                    smartRefreshLayout);
        }
        // Converts the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
