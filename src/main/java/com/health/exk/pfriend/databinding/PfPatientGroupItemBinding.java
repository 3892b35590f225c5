/*
 * Binds a group row layout, rooted at a LinearLayout, to two ImageViews and two TextViews. The
 * inflate overloads build the view tree and delegate to bind. bind resolves every child by ID
 * before the private constructor runs, so each public field is non-null.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfPatientGroupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGroupMore;

    @NonNull
    public final ImageView ivIOpen;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvGroupNum;

    /**
     * Only bind calls this, after all four of its lookups succeed.
     */
    private PfPatientGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroupMore,
            @NonNull ImageView ivIOpen, @NonNull TextView tvGroupName, @NonNull TextView tvGroupNum) {
        this.rootView = rootView;
        this.ivGroupMore = ivGroupMore;
        this.ivIOpen = ivIOpen;
        this.tvGroupName = tvGroupName;
        this.tvGroupNum = tvGroupNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching; the root is returned detached.
     */
    @NonNull
    public static PfPatientGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attach set to false and then calling addView attaches the root
     * exactly once. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static PfPatientGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pf_patient_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks iv_group_more, iv_iOpen, tv_group_name and tv_group_num in that order. For example,
     * if both text views are absent, only tv_group_name is named in the exception. A root that is
     * not a LinearLayout causes a ClassCastException at the return.
     */
    @NonNull
    public static PfPatientGroupItemBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.iv_group_more;
            ImageView ivGroupMore = rootView.findViewById(id);
            if (ivGroupMore == null) {
                break missingId;
            }

            id = R.id.iv_iOpen;
            ImageView ivIOpen = rootView.findViewById(id);
            if (ivIOpen == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = rootView.findViewById(id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_group_num;
            TextView tvGroupNum = rootView.findViewById(id);
            if (tvGroupNum == null) {
                break missingId;
            }

            return new PfPatientGroupItemBinding((LinearLayout) rootView, ivGroupMore, ivIOpen,
                    tvGroupName, tvGroupNum);
        }
        // The message is built from the resource name of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
