/*
 * Gives typed access to the views of layout_terminate_contract_info: a ConstraintLayout root with
 * thirteen required children, namely one Group, two ImageViews, two LinearLayouts and eight
 * TextViews. The inflate overloads build the tree and delegate to bind. bind checks the children
 * one at a time in the order their fields are declared and aborts on the first absent id. A
 * successful bind passes all thirteen views to the private constructor, so a change to the
 * layout's ids has to be reflected in both the lookups and the constructor's argument order.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

public final class LayoutTerminateContractInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * gOther is a ConstraintLayout Group, a helper that applies visibility and similar properties
     * to the views it references rather than drawing content itself.
     */
    @NonNull
    public final Group gOther;

    @NonNull
    public final ImageView ivPartASign;

    @NonNull
    public final ImageView ivPartBSign;

    @NonNull
    public final TextView otherKey;

    @NonNull
    public final LinearLayout partA;

    @NonNull
    public final LinearLayout partB;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView tvJyStatus;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvReasonOtherValue;

    @NonNull
    public final TextView tvReasonValue;

    @NonNull
    public final TextView tvTime;

    /**
     * Arguments are positional and eight share the TextView type, so swapping two of them compiles
     * yet binds the wrong views; the order must match the call in bind.
     */
    private LayoutTerminateContractInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group gOther, @NonNull ImageView ivPartASign, @NonNull ImageView ivPartBSign,
            @NonNull TextView otherKey, @NonNull LinearLayout partA, @NonNull LinearLayout partB,
            @NonNull TextView time, @NonNull TextView tip, @NonNull TextView tvJyStatus,
            @NonNull TextView tvReason, @NonNull TextView tvReasonOtherValue,
            @NonNull TextView tvReasonValue, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.gOther = gOther;
        this.ivPartASign = ivPartASign;
        this.ivPartBSign = ivPartBSign;
        this.otherKey = otherKey;
        this.partA = partA;
        this.partB = partB;
        this.time = time;
        this.tip = tip;
        this.tvJyStatus = tvJyStatus;
        this.tvReason = tvReason;
        this.tvReasonOtherValue = tvReasonOtherValue;
        this.tvReasonValue = tvReasonValue;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTerminateContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTerminateContractInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params only; adding to parent is done afterwards and
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_terminate_contract_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTerminateContractInfoBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id currently being searched for, so the message after a break names the
        // first missing view. For example, with gOther through tip present and tvJyStatus absent,
        // the exception names tvJyStatus and later ids are never checked.
        missingId: {
            id = R.id.gOther;
            Group gOther = rootView.findViewById(id);
            if (gOther == null) {
                break missingId;
            }

            id = R.id.ivPartASign;
            ImageView ivPartASign = rootView.findViewById(id);
            if (ivPartASign == null) {
                break missingId;
            }

            id = R.id.ivPartBSign;
            ImageView ivPartBSign = rootView.findViewById(id);
            if (ivPartBSign == null) {
                break missingId;
            }

            id = R.id.otherKey;
            TextView otherKey = rootView.findViewById(id);
            if (otherKey == null) {
                break missingId;
            }

            // The fields partA and partB are found through the ids part_a and part_b, so these
            // field names do not match their ids letter for letter.
            id = R.id.part_a;
            LinearLayout partA = rootView.findViewById(id);
            if (partA == null) {
                break missingId;
            }

            id = R.id.part_b;
            LinearLayout partB = rootView.findViewById(id);
            if (partB == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tvJyStatus;
            TextView tvJyStatus = rootView.findViewById(id);
            if (tvJyStatus == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvReasonOtherValue;
            TextView tvReasonOtherValue = rootView.findViewById(id);
            if (tvReasonOtherValue == null) {
                break missingId;
            }

            id = R.id.tvReasonValue;
            TextView tvReasonValue = rootView.findViewById(id);
            if (tvReasonValue == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout.
            return new LayoutTerminateContractInfoBinding((ConstraintLayout) rootView, gOther,
                    ivPartASign, ivPartBSign, otherKey, partA, partB, time, tip, tvJyStatus,
                    tvReason, tvReasonOtherValue, tvReasonValue, tvTime);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
