/*
 * Binds the views of the follow-up current-suggestion layout into one object, with a typed,
 * non-null field for each view. The inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind looks up each child by ID, builds the binding, and throws an
 * exception naming the first ID it cannot find. bind can also be called on a tree inflated
 * elsewhere, as long as that tree's root is a RelativeLayout.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomePerformanceExecutionFollowUpCurrentSuggestionLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It is the same view object as
     * currentSuggestionLayout, because bind stores the cast root in both fields.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout currentSuggestionContentLayout;

    @NonNull
    public final RelativeLayout currentSuggestionLayout;

    @NonNull
    public final TextView currentSuggestionTextView;

    /**
     * Declared as EditText rather than TextView, so callers get the editable-text API through this
     * field, for example getText returning an Editable.
     */
    @NonNull
    public final EditText currentSuggestionValueTextView;

    @NonNull
    public final TextView followUpDoctorTextView;

    @NonNull
    public final TextView followUpDoctorValueTextView;

    @NonNull
    public final TextView limitCurrentSuggestionNumTextView;

    @NonNull
    public final TextView nextFollowUpTimeTextView;

    @NonNull
    public final TextView nextFollowUpTimeValueTextView;

    @NonNull
    public final TextView planFollowUpTimeTextView;

    @NonNull
    public final TextView planFollowUpTimeValueTextView;

    @NonNull
    public final TextView tag1;

    @NonNull
    public final TextView tag2;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private HomePerformanceExecutionFollowUpCurrentSuggestionLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout currentSuggestionContentLayout,
            @NonNull RelativeLayout currentSuggestionLayout, @NonNull TextView currentSuggestionTextView,
            @NonNull EditText currentSuggestionValueTextView, @NonNull TextView followUpDoctorTextView,
            @NonNull TextView followUpDoctorValueTextView, @NonNull TextView limitCurrentSuggestionNumTextView,
            @NonNull TextView nextFollowUpTimeTextView, @NonNull TextView nextFollowUpTimeValueTextView,
            @NonNull TextView planFollowUpTimeTextView, @NonNull TextView planFollowUpTimeValueTextView,
            @NonNull TextView tag1, @NonNull TextView tag2) {
        this.rootView = rootView;
        this.currentSuggestionContentLayout = currentSuggestionContentLayout;
        this.currentSuggestionLayout = currentSuggestionLayout;
        this.currentSuggestionTextView = currentSuggestionTextView;
        this.currentSuggestionValueTextView = currentSuggestionValueTextView;
        this.followUpDoctorTextView = followUpDoctorTextView;
        this.followUpDoctorValueTextView = followUpDoctorValueTextView;
        this.limitCurrentSuggestionNumTextView = limitCurrentSuggestionNumTextView;
        this.nextFollowUpTimeTextView = nextFollowUpTimeTextView;
        this.nextFollowUpTimeValueTextView = nextFollowUpTimeValueTextView;
        this.planFollowUpTimeTextView = planFollowUpTimeTextView;
        this.planFollowUpTimeValueTextView = planFollowUpTimeValueTextView;
        this.tag1 = tag1;
        this.tag2 = tag2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static HomePerformanceExecutionFollowUpCurrentSuggestionLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePerformanceExecutionFollowUpCurrentSuggestionLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot forced to false, so the return value is always the layout's
        // own root and not the parent. The parent is still passed so the root's layout parameters
        // are generated from it.
        View root = inflater.inflate(R.layout.home_performance_execution_follow_up_current_suggestion_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException. Attaching happens before bind, so a failure in bind still leaves
        // the view added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePerformanceExecutionFollowUpCurrentSuggestionLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so that a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out to the code after this block, which turns the ID held in id
        // into an exception. Only a run in which every lookup succeeds reaches the return inside.
        missingId: {
            id = R.id.current_suggestion_content_layout;
            // findViewById checks the root itself and then its descendants, so a view nested at
            // any depth is found. It returns null when no view has the ID.
            LinearLayout currentSuggestionContentLayout = rootView.findViewById(id);
            if (currentSuggestionContentLayout == null) {
                break missingId;
            }

            // No lookup is done here because the root itself is the current-suggestion layout. A
            // root of another type throws ClassCastException at this point rather than the
            // missing-ID exception.
            RelativeLayout currentSuggestionLayout = (RelativeLayout) rootView;

            id = R.id.current_suggestion_text_view;
            TextView currentSuggestionTextView = rootView.findViewById(id);
            if (currentSuggestionTextView == null) {
                break missingId;
            }

            id = R.id.current_suggestion_value_text_view;
            EditText currentSuggestionValueTextView = rootView.findViewById(id);
            if (currentSuggestionValueTextView == null) {
                break missingId;
            }

            id = R.id.follow_up_doctor_text_view;
            TextView followUpDoctorTextView = rootView.findViewById(id);
            if (followUpDoctorTextView == null) {
                break missingId;
            }

            id = R.id.follow_up_doctor_value_text_view;
            TextView followUpDoctorValueTextView = rootView.findViewById(id);
            if (followUpDoctorValueTextView == null) {
                break missingId;
            }

            id = R.id.limit_current_suggestion_num_text_view;
            TextView limitCurrentSuggestionNumTextView = rootView.findViewById(id);
            if (limitCurrentSuggestionNumTextView == null) {
                break missingId;
            }

            id = R.id.next_follow_up_time_text_view;
            TextView nextFollowUpTimeTextView = rootView.findViewById(id);
            if (nextFollowUpTimeTextView == null) {
                break missingId;
            }

            id = R.id.next_follow_up_time_value_text_view;
            TextView nextFollowUpTimeValueTextView = rootView.findViewById(id);
            if (nextFollowUpTimeValueTextView == null) {
                break missingId;
            }

            id = R.id.plan_follow_up_time_text_view;
            TextView planFollowUpTimeTextView = rootView.findViewById(id);
            if (planFollowUpTimeTextView == null) {
                break missingId;
            }

            id = R.id.plan_follow_up_time_value_text_view;
            TextView planFollowUpTimeValueTextView = rootView.findViewById(id);
            if (planFollowUpTimeValueTextView == null) {
                break missingId;
            }

            id = R.id.tag_1;
            TextView tag1 = rootView.findViewById(id);
            if (tag1 == null) {
                break missingId;
            }

            // Lookups run in declaration order, so when several views are missing only the first
            // is reported. For example, if only tag_2 is absent, id still holds R.id.tag_2 when
            // the break happens, and the message names that ID.
            id = R.id.tag_2;
            TextView tag2 = rootView.findViewById(id);
            if (tag2 == null) {
                break missingId;
            }

            return new HomePerformanceExecutionFollowUpCurrentSuggestionLayoutBinding((RelativeLayout) rootView, currentSuggestionContentLayout,
                    currentSuggestionLayout, currentSuggestionTextView, currentSuggestionValueTextView,
                    followUpDoctorTextView, followUpDoctorValueTextView, limitCurrentSuggestionNumTextView,
                    nextFollowUpTimeTextView, nextFollowUpTimeValueTextView, planFollowUpTimeTextView,
                    planFollowUpTimeValueTextView, tag1, tag2);
        }
        // getResourceName returns the full package:type/entry name, so a missing tag_2 gives a
        // message ending in ":id/tag_2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
