/*
 * Binds a list item layout, rooted at a RelativeLayout, to typed fields for its seven child views:
 * five TextViews, one RelativeLayout and one LinearLayout. Either inflate overload builds the view
 * tree and passes the root to bind. bind finds every required child by ID and only then calls the
 * private constructor, so a binding exists only when every child was found. After construction the
 * object holds fixed references and does no further lookups.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfPatientFilesListItemLayoutBinding implements ViewBinding {
    /**
     * The same view that getRoot returns; it is the RelativeLayout that the layout resource
     * inflates to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentTextView;

    @NonNull
    public final RelativeLayout dateLayout;

    @NonNull
    public final TextView monthDayTextView;

    @NonNull
    public final TextView serviceNameTextView;

    @NonNull
    public final LinearLayout timeMarkerLayout;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView yearTextView;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null.
     */
    private PfPatientFilesListItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView contentTextView, @NonNull RelativeLayout dateLayout,
            @NonNull TextView monthDayTextView, @NonNull TextView serviceNameTextView,
            @NonNull LinearLayout timeMarkerLayout, @NonNull TextView titleTextView,
            @NonNull TextView yearTextView) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
        this.dateLayout = dateLayout;
        this.monthDayTextView = monthDayTextView;
        this.serviceNameTextView = serviceNameTextView;
        this.timeMarkerLayout = timeMarkerLayout;
        this.titleTextView = titleTextView;
        this.yearTextView = yearTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and stays
     * detached.
     */
    @NonNull
    public static PfPatientFilesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only so the root's layout parameters are resolved against
     * it. Attaching is done separately by addView, so parent must not be null when attachToParent
     * is true.
     */
    @NonNull
    public static PfPatientFilesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pf_patient_files_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and stops at the first one that is absent, so only
     * that ID is reported even if several are missing.
     */
    @NonNull
    public static PfPatientFilesListItemLayoutBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so a missing view can be reported after the block.
        int id;
        // Each break leaves this block with id still holding the ID whose lookup failed; the only
        // other way out is the return.
        missingId: {
            id = R.id.content_text_view;
            TextView contentTextView = rootView.findViewById(id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.date_layout;
            RelativeLayout dateLayout = rootView.findViewById(id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.month_day_text_view;
            TextView monthDayTextView = rootView.findViewById(id);
            if (monthDayTextView == null) {
                break missingId;
            }

            id = R.id.service_name_text_view;
            TextView serviceNameTextView = rootView.findViewById(id);
            if (serviceNameTextView == null) {
                break missingId;
            }

            id = R.id.time_marker_layout;
            LinearLayout timeMarkerLayout = rootView.findViewById(id);
            if (timeMarkerLayout == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.year_text_view;
            TextView yearTextView = rootView.findViewById(id);
            if (yearTextView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout
            // throws ClassCastException at this cast.
            return new PfPatientFilesListItemLayoutBinding((RelativeLayout) rootView,
                    contentTextView, dateLayout, monthDayTextView, serviceNameTextView,
                    timeMarkerLayout, titleTextView, yearTextView);
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
