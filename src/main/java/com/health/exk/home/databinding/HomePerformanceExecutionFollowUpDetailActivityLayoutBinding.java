/*
 * Binds the follow-up detail screen's layout, giving typed fields for its confirm text, save
 * button, the button's container and the scroll view. inflate builds the tree from the layout
 * resource and passes the root to bind. bind finds each child by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The root must be a RelativeLayout.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomePerformanceExecutionFollowUpDetailActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView confirmSign;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final LinearLayout saveButtonLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Private, so an instance can only be obtained through bind after all four lookups have
     * succeeded.
     */
    private HomePerformanceExecutionFollowUpDetailActivityLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView confirmSign, @NonNull TextView saveButton,
            @NonNull LinearLayout saveButtonLayout, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.confirmSign = confirmSign;
        this.saveButton = saveButton;
        this.saveButtonLayout = saveButtonLayout;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePerformanceExecutionFollowUpDetailActivityLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePerformanceExecutionFollowUpDetailActivityLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout parameters. Attaching is done by addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_performance_execution_follow_up_detail_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePerformanceExecutionFollowUpDetailActivityLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.confirm_sign;
            TextView confirmSign = rootView.findViewById(id);
            if (confirmSign == null) {
                break missingId;
            }

            id = R.id.save_button;
            TextView saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.save_button_layout;
            LinearLayout saveButtonLayout = rootView.findViewById(id);
            if (saveButtonLayout == null) {
                break missingId;
            }

            // Last lookup. If the scroll view is missing, id still holds R.id.scrollView when the
            // break happens, so the message names scrollView even though the three earlier views
            // were found.
            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root that is not a
            // RelativeLayout throws ClassCastException rather than the missing-ID exception.
            return new HomePerformanceExecutionFollowUpDetailActivityLayoutBinding((RelativeLayout) rootView,
                    confirmSign, saveButton, saveButtonLayout, scrollView);
        }
        // Resolves the ID to its package:type/entry name, giving a message ending in
        // ":id/save_button" when the save button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
