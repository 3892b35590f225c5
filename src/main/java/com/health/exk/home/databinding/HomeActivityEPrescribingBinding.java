/*
 * Wraps the e-prescribing screen's layout, home_activity_e_prescribing, by holding a typed
 * reference to its root LinearLayout and to 35 child views looked up by ID. The two inflate
 * overloads build the view tree and hand its root to bind. bind resolves every child in a fixed
 * order and calls the private constructor only if every lookup succeeds. Otherwise it throws,
 * naming the first ID that was not found. Once an instance is built, its fields are final,
 * non-null and never reassigned, so callers can read them freely after construction.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class HomeActivityEPrescribingBinding implements ViewBinding {
    /**
     * getRoot is the only way to reach this view from outside. bind obtains it by casting the view
     * it receives, so the layout's top-level element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is assigned exactly once by the constructor. bind throws before
     * constructing if any lookup returns null, so no field holds null on a built instance.
     */
    @NonNull
    public final XUIAlphaTextView againRx;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView checkNoPassTextView;

    @NonNull
    public final TextView checkPassTextView;

    @NonNull
    public final ImageView ivCfsh;

    @NonNull
    public final ImageView ivCfys;

    @NonNull
    public final ImageView ivEpSeal;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final ImageView ivYptp;

    @NonNull
    public final LinearLayout llDocReason;

    @NonNull
    public final XUIAlphaTextView modifyAgain;

    /**
     * Typed as the module's RecycleViewForScroll. The element with ID rcy_drugs must be that class
     * or a subclass, or the assignment in bind fails.
     */
    @NonNull
    public final RecycleViewForScroll rcyDrugs;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvCfsh;

    @NonNull
    public final TextView tvCfys;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvDocReason;

    @NonNull
    public final TextView tvDoctor;

    @NonNull
    public final TextView tvDzcfh;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvHospital;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvMzh;

    @NonNull
    public final TextView tvPatient;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvRxStatus;

    @NonNull
    public final TextView tvTel;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvYptp;

    @NonNull
    public final XUIAlphaTextView withdrawalRx;

    /**
     * Private, so instances come only from bind, either directly or through inflate, which is what
     * guarantees the null checks ran. Parameter order must match the call in bind exactly. Many
     * adjacent parameters share the TextView type, so swapping two of them still compiles but
     * silently binds the wrong views.
     */
    private HomeActivityEPrescribingBinding(@NonNull LinearLayout rootView, @NonNull XUIAlphaTextView againRx,
            @NonNull LinearLayout bottomLayout, @NonNull TextView checkNoPassTextView,
            @NonNull TextView checkPassTextView, @NonNull ImageView ivCfsh, @NonNull ImageView ivCfys,
            @NonNull ImageView ivEpSeal, @NonNull ImageView ivQrCode, @NonNull ImageView ivYptp,
            @NonNull LinearLayout llDocReason, @NonNull XUIAlphaTextView modifyAgain,
            @NonNull RecycleViewForScroll rcyDrugs, @NonNull RelativeLayout rlBottom, @NonNull TextView tvAddress,
            @NonNull TextView tvAge, @NonNull TextView tvCfsh, @NonNull TextView tvCfys, @NonNull TextView tvDept,
            @NonNull TextView tvDocReason, @NonNull TextView tvDoctor, @NonNull TextView tvDzcfh,
            @NonNull TextView tvGender, @NonNull TextView tvHospital, @NonNull TextView tvIdCard,
            @NonNull TextView tvMzh, @NonNull TextView tvPatient, @NonNull TextView tvPayType,
            @NonNull TextView tvReason, @NonNull TextView tvResult, @NonNull TextView tvRxStatus,
            @NonNull TextView tvTel, @NonNull TextView tvTime, @NonNull TextView tvTimer,
            @NonNull TextView tvYptp, @NonNull XUIAlphaTextView withdrawalRx) {
        this.rootView = rootView;
        this.againRx = againRx;
        this.bottomLayout = bottomLayout;
        this.checkNoPassTextView = checkNoPassTextView;
        this.checkPassTextView = checkPassTextView;
        this.ivCfsh = ivCfsh;
        this.ivCfys = ivCfys;
        this.ivEpSeal = ivEpSeal;
        this.ivQrCode = ivQrCode;
        this.ivYptp = ivYptp;
        this.llDocReason = llDocReason;
        this.modifyAgain = modifyAgain;
        this.rcyDrugs = rcyDrugs;
        this.rlBottom = rlBottom;
        this.tvAddress = tvAddress;
        this.tvAge = tvAge;
        this.tvCfsh = tvCfsh;
        this.tvCfys = tvCfys;
        this.tvDept = tvDept;
        this.tvDocReason = tvDocReason;
        this.tvDoctor = tvDoctor;
        this.tvDzcfh = tvDzcfh;
        this.tvGender = tvGender;
        this.tvHospital = tvHospital;
        this.tvIdCard = tvIdCard;
        this.tvMzh = tvMzh;
        this.tvPatient = tvPatient;
        this.tvPayType = tvPayType;
        this.tvReason = tvReason;
        this.tvResult = tvResult;
        this.tvRxStatus = tvRxStatus;
        this.tvTel = tvTel;
        this.tvTime = tvTime;
        this.tvTimer = tvTimer;
        this.tvYptp = tvYptp;
        this.withdrawalRx = withdrawalRx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static HomeActivityEPrescribingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityEPrescribingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while using attachToRoot false lets the inflater derive layout params
        // from parent. The inflater then returns the layout's own root instead of parent, and bind
        // needs that root. The root is added to parent by hand only when the caller asks for it.
        View root = inflater.inflate(R.layout.home_activity_e_prescribing, parent, false);
        // When attachToParent is true, parent must be non-null because it is dereferenced here.
        // With false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityEPrescribingBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its ID.
        int id;
        // Every failed lookup breaks out of this labeled block past the return and falls through
        // to the throw below. At that point id still holds the ID of the lookup that failed. For
        // example, if againRx is found but bottom_layout is not, the loop stops with id equal to
        // R.id.bottom_layout, and the views after it are never searched.
        missingId: {
            // The IDs mix camelCase names (againRx, ivEpSeal, tvRxStatus) with snake_case ones
            // (bottom_layout, iv_cfsh). Renaming an ID in the layout means updating the matching
            // R.id reference here.
            id = R.id.againRx;
            // findViewById searches rootView and its descendants. The generic result is cast to
            // the declared type at assignment, so an element that has this ID but a different
            // class ends in a ClassCastException rather than the missing-view error.
            XUIAlphaTextView againRx = rootView.findViewById(id);
            if (againRx == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.check_no_pass_text_view;
            TextView checkNoPassTextView = rootView.findViewById(id);
            if (checkNoPassTextView == null) {
                break missingId;
            }

            id = R.id.check_pass_text_view;
            TextView checkPassTextView = rootView.findViewById(id);
            if (checkPassTextView == null) {
                break missingId;
            }

            id = R.id.iv_cfsh;
            ImageView ivCfsh = rootView.findViewById(id);
            if (ivCfsh == null) {
                break missingId;
            }

            id = R.id.iv_cfys;
            ImageView ivCfys = rootView.findViewById(id);
            if (ivCfys == null) {
                break missingId;
            }

            id = R.id.ivEpSeal;
            ImageView ivEpSeal = rootView.findViewById(id);
            if (ivEpSeal == null) {
                break missingId;
            }

            id = R.id.iv_qrCode;
            ImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.iv_yptp;
            ImageView ivYptp = rootView.findViewById(id);
            if (ivYptp == null) {
                break missingId;
            }

            id = R.id.ll_doc_reason;
            LinearLayout llDocReason = rootView.findViewById(id);
            if (llDocReason == null) {
                break missingId;
            }

            id = R.id.modifyAgain;
            XUIAlphaTextView modifyAgain = rootView.findViewById(id);
            if (modifyAgain == null) {
                break missingId;
            }

            id = R.id.rcy_drugs;
            RecycleViewForScroll rcyDrugs = rootView.findViewById(id);
            if (rcyDrugs == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_cfsh;
            TextView tvCfsh = rootView.findViewById(id);
            if (tvCfsh == null) {
                break missingId;
            }

            id = R.id.tv_cfys;
            TextView tvCfys = rootView.findViewById(id);
            if (tvCfys == null) {
                break missingId;
            }

            id = R.id.tv_dept;
            TextView tvDept = rootView.findViewById(id);
            if (tvDept == null) {
                break missingId;
            }

            id = R.id.tv_doc_reason;
            TextView tvDocReason = rootView.findViewById(id);
            if (tvDocReason == null) {
                break missingId;
            }

            id = R.id.tv_doctor;
            TextView tvDoctor = rootView.findViewById(id);
            if (tvDoctor == null) {
                break missingId;
            }

            id = R.id.tv_dzcfh;
            TextView tvDzcfh = rootView.findViewById(id);
            if (tvDzcfh == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = rootView.findViewById(id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_hospital;
            TextView tvHospital = rootView.findViewById(id);
            if (tvHospital == null) {
                break missingId;
            }

            id = R.id.tv_idCard;
            TextView tvIdCard = rootView.findViewById(id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_mzh;
            TextView tvMzh = rootView.findViewById(id);
            if (tvMzh == null) {
                break missingId;
            }

            id = R.id.tv_patient;
            TextView tvPatient = rootView.findViewById(id);
            if (tvPatient == null) {
                break missingId;
            }

            id = R.id.tv_payType;
            TextView tvPayType = rootView.findViewById(id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = rootView.findViewById(id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tvRxStatus;
            TextView tvRxStatus = rootView.findViewById(id);
            if (tvRxStatus == null) {
                break missingId;
            }

            id = R.id.tv_tel;
            TextView tvTel = rootView.findViewById(id);
            if (tvTel == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = rootView.findViewById(id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tv_yptp;
            TextView tvYptp = rootView.findViewById(id);
            if (tvYptp == null) {
                break missingId;
            }

            id = R.id.withdrawalRx;
            XUIAlphaTextView withdrawalRx = rootView.findViewById(id);
            if (withdrawalRx == null) {
                break missingId;
            }

            // This line is reached only after all 35 lookups returned non-null. The cast requires
            // the inflated root to be a LinearLayout; any other root type throws a
            // ClassCastException here.
            return new HomeActivityEPrescribingBinding((LinearLayout) rootView, againRx, bottomLayout,
                    checkNoPassTextView, checkPassTextView, ivCfsh, ivCfys, ivEpSeal, ivQrCode, ivYptp, llDocReason,
                    modifyAgain, rcyDrugs, rlBottom, tvAddress, tvAge, tvCfsh, tvCfys, tvDept, tvDocReason, tvDoctor,
                    tvDzcfh, tvGender, tvHospital, tvIdCard, tvMzh, tvPatient, tvPayType, tvReason, tvResult,
                    tvRxStatus, tvTel, tvTime, tvTimer, tvYptp, withdrawalRx);
        }
        // getResourceName returns the "package:type/entry" form. A failed tv_age lookup therefore
        // produces a message ending in ":id/tv_age". Throwing instead of returning null means
        // callers never receive a partly bound object.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
