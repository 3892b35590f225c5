/*
 * Binds a screen layout, rooted at a LinearLayout, to eleven child views: one ImageView, five
 * LinearLayouts and five TextViews. Callers get an instance from an inflate overload or, when the
 * view already exists, from bind directly. Both paths end in bind, which checks each child and
 * only then builds the object. The fields are final and public, so callers read them directly but
 * cannot reassign them.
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

public final class PfPatientInfoAtyBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the top-level LinearLayout of the inflated layout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llDocument;

    @NonNull
    public final LinearLayout llFollowUp;

    @NonNull
    public final LinearLayout llPlan;

    @NonNull
    public final LinearLayout llRecord;

    @NonNull
    public final LinearLayout llSign;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvIm;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and supplies views it has already found.
     */
    private PfPatientInfoAtyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llDocument, @NonNull LinearLayout llFollowUp,
            @NonNull LinearLayout llPlan, @NonNull LinearLayout llRecord,
            @NonNull LinearLayout llSign, @NonNull TextView tvAge, @NonNull TextView tvGender,
            @NonNull TextView tvIm, @NonNull TextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llDocument = llDocument;
        this.llFollowUp = llFollowUp;
        this.llPlan = llPlan;
        this.llRecord = llRecord;
        this.llSign = llSign;
        this.tvAge = tvAge;
        this.tvGender = tvGender;
        this.tvIm = tvIm;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * Hands out the stored root, typed as LinearLayout rather than plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent set to false, so no container is involved.
     */
    @NonNull
    public static PfPatientInfoAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout parameters come from parent when one is given. Attaching is a separate addView step,
     * so attachToParent true with a null parent fails with a NullPointerException.
     */
    @NonNull
    public static PfPatientInfoAtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pf_patient_info_aty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from iv_back down to tv_title, and the first absent ID ends the search. For
     * example, a layout lacking both ll_plan and tv_age reports only ll_plan, because ll_plan is
     * checked before tv_age.
     */
    @NonNull
    public static PfPatientInfoAtyBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so a missing view can be reported after the block.
        int id;
        // Breaking out of this labelled block skips the return and lands on the error path below.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_document;
            LinearLayout llDocument = rootView.findViewById(id);
            if (llDocument == null) {
                break missingId;
            }

            id = R.id.ll_followUp;
            LinearLayout llFollowUp = rootView.findViewById(id);
            if (llFollowUp == null) {
                break missingId;
            }

            id = R.id.ll_plan;
            LinearLayout llPlan = rootView.findViewById(id);
            if (llPlan == null) {
                break missingId;
            }

            id = R.id.ll_record;
            LinearLayout llRecord = rootView.findViewById(id);
            if (llRecord == null) {
                break missingId;
            }

            id = R.id.ll_sign;
            LinearLayout llSign = rootView.findViewById(id);
            if (llSign == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = rootView.findViewById(id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_im;
            TextView tvIm = rootView.findViewById(id);
            if (tvIm == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new PfPatientInfoAtyBinding((LinearLayout) rootView, ivBack, llDocument,
                    llFollowUp, llPlan, llRecord, llSign, tvAge, tvGender, tvIm, tvName, tvTitle);
        }
        // Resolves the failing ID to its resource name, so the message names the view rather than
        // a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
