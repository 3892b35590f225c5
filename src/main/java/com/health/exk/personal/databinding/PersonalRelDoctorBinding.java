package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.exk.personal.R;

/**
 * A view binding for {@link LinearLayout} that supports both inflation and direct binding to an
 * existing view.
 *
 * <p>
 * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} for
 * inflation or {@link #bind(View)} when you already have a view instance.
 */
public final class PersonalRelDoctorBinding implements ViewBinding {
    /**
     * Returns the LinearLayout passed to bind. When built from PersonalRealNameAuthAtyBinding,
     * this is the view found under ll_3.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding of {@code et_approve_time}.
     */
    @NonNull
    public final EditText etApproveTime;

    /**
     * The binding of {@code et_idCard}.
     */
    @NonNull
    public final EditText etIdCard;

    /**
     * The binding of {@code et_timeout}.
     */
    @NonNull
    public final EditText etTimeout;

    /**
     * The binding of {@code et_zgzNo}.
     */
    @NonNull
    public final EditText etZgzNo;

    /**
     * The binding of {@code et_zgz_num}.
     */
    @NonNull
    public final EditText etZgzNum;

    /**
     * The binding of {@code et_zgz_time}.
     */
    @NonNull
    public final EditText etZgzTime;

    /**
     * The binding of {@code et_zhuanye}.
     */
    @NonNull
    public final EditText etZhuanye;

    /**
     * The binding of {@code et_zyzNo}.
     */
    @NonNull
    public final EditText etZyzNo;

    /**
     * The binding of {@code et_zyz_time}.
     */
    @NonNull
    public final EditText etZyzTime;

    /**
     * The binding of {@code gv_other}.
     */
    @NonNull
    public final GridViewForScroll gvOther;

    /**
     * The binding of {@code gv_zgz}.
     */
    @NonNull
    public final GridViewForScroll gvZgz;

    /**
     * The binding of {@code gv_zyz}.
     */
    @NonNull
    public final GridViewForScroll gvZyz;

    /**
     * The binding of {@code iv_help_1}.
     */
    @NonNull
    public final ImageView ivHelp1;

    /**
     * The binding of {@code iv_help_2}.
     */
    @NonNull
    public final ImageView ivHelp2;

    /**
     * The binding of {@code iv_sfz_1}.
     */
    @NonNull
    public final ImageView ivSfz1;

    /**
     * The binding of {@code iv_sfz_2}.
     */
    @NonNull
    public final ImageView ivSfz2;

    /**
     * The binding of {@code iv_sign}.
     */
    @NonNull
    public final ImageView ivSign;

    /**
     * The binding of {@code layout_approve_time}.
     */
    @NonNull
    public final LinearLayout layoutApproveTime;

    /**
     * The binding of {@code layout_timeout}.
     */
    @NonNull
    public final LinearLayout layoutTimeout;

    /**
     * The binding of {@code layout_zgz_num}.
     */
    @NonNull
    public final LinearLayout layoutZgzNum;

    /**
     * The binding of {@code other_code}.
     */
    @NonNull
    public final EditText otherCode;

    /**
     * The binding of {@code tv_3_back}.
     */
    @NonNull
    public final TextView tv3Back;

    /**
     * The binding of {@code tv_3_ok}.
     */
    @NonNull
    public final TextView tv3Ok;

    /**
     * The binding of {@code tv_approve_time}.
     */
    @NonNull
    public final TextView tvApproveTime;

    /**
     * The binding of {@code tv_other}.
     */
    @NonNull
    public final TextView tvOther;

    /**
     * The binding of {@code tv_timeout}.
     */
    @NonNull
    public final TextView tvTimeout;

    /**
     * The binding of {@code tv_tipTitle}.
     */
    @NonNull
    public final TextView tvTipTitle;

    /**
     * The binding of {@code tv_zgz}.
     */
    @NonNull
    public final TextView tvZgz;

    /**
     * The binding of {@code tv_zgz_num}.
     */
    @NonNull
    public final TextView tvZgzNum;

    /**
     * The binding of {@code tv_zgz_time}.
     */
    @NonNull
    public final TextView tvZgzTime;

    /**
     * The binding of {@code tv_zyz}.
     */
    @NonNull
    public final TextView tvZyz;

    /**
     * The binding of {@code tv_zyz_time}.
     */
    @NonNull
    public final TextView tvZyzTime;

    /**
     * There are 33 positional parameters, and many share a type: ten EditText, eleven TextView,
     * three GridViewForScroll and five ImageView. Swapping two of the same type still compiles but
     * binds a field to the wrong view, so the argument order in bind must match this list.
     */
    private PersonalRelDoctorBinding(@NonNull LinearLayout rootView, @NonNull EditText etApproveTime,
            @NonNull EditText etIdCard, @NonNull EditText etTimeout, @NonNull EditText etZgzNo,
            @NonNull EditText etZgzNum, @NonNull EditText etZgzTime, @NonNull EditText etZhuanye,
            @NonNull EditText etZyzNo, @NonNull EditText etZyzTime,
            @NonNull GridViewForScroll gvOther, @NonNull GridViewForScroll gvZgz,
            @NonNull GridViewForScroll gvZyz, @NonNull ImageView ivHelp1,
            @NonNull ImageView ivHelp2, @NonNull ImageView ivSfz1, @NonNull ImageView ivSfz2,
            @NonNull ImageView ivSign, @NonNull LinearLayout layoutApproveTime,
            @NonNull LinearLayout layoutTimeout, @NonNull LinearLayout layoutZgzNum,
            @NonNull EditText otherCode, @NonNull TextView tv3Back, @NonNull TextView tv3Ok,
            @NonNull TextView tvApproveTime, @NonNull TextView tvOther, @NonNull TextView tvTimeout,
            @NonNull TextView tvTipTitle, @NonNull TextView tvZgz, @NonNull TextView tvZgzNum,
            @NonNull TextView tvZgzTime, @NonNull TextView tvZyz, @NonNull TextView tvZyzTime) {
        // Every field is final and set only here. The binding keeps references and never queries
        // the hierarchy again.
        this.rootView = rootView;
        this.etApproveTime = etApproveTime;
        this.etIdCard = etIdCard;
        this.etTimeout = etTimeout;
        this.etZgzNo = etZgzNo;
        this.etZgzNum = etZgzNum;
        this.etZgzTime = etZgzTime;
        this.etZhuanye = etZhuanye;
        this.etZyzNo = etZyzNo;
        this.etZyzTime = etZyzTime;
        this.gvOther = gvOther;
        this.gvZgz = gvZgz;
        this.gvZyz = gvZyz;
        this.ivHelp1 = ivHelp1;
        this.ivHelp2 = ivHelp2;
        this.ivSfz1 = ivSfz1;
        this.ivSfz2 = ivSfz2;
        this.ivSign = ivSign;
        this.layoutApproveTime = layoutApproveTime;
        this.layoutTimeout = layoutTimeout;
        this.layoutZgzNum = layoutZgzNum;
        this.otherCode = otherCode;
        this.tv3Back = tv3Back;
        this.tv3Ok = tv3Ok;
        this.tvApproveTime = tvApproveTime;
        this.tvOther = tvOther;
        this.tvTimeout = tvTimeout;
        this.tvTipTitle = tvTipTitle;
        this.tvZgz = tvZgz;
        this.tvZgzNum = tvZgzNum;
        this.tvZgzTime = tvZgzTime;
        this.tvZyz = tvZyz;
        this.tvZyzTime = tvZyzTime;
    }

    /**
     * Inflates an instance of {@link PersonalRelDoctorBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     *
     * @return The {@link PersonalRelDoctorBinding} instance.
     */
    @NonNull
    public static PersonalRelDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no LayoutParams and the caller must attach getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link PersonalRelDoctorBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view to which the inflated layout will be attached.
     *
     * @return The {@link PersonalRelDoctorBinding} instance.
     *
     * <p>
     * Note: If the {@code attachToParent} parameter is set to true, the inflated layout will be
     * attached to the parent view during inflation. If false, the inflated layout must be attached
     * to its parent view manually.
     */
    @NonNull
    public static PersonalRelDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only to derive LayoutParams. attachToRoot is false so the returned view
        // is the inflated LinearLayout that bind expects.
        View view = inflater.inflate(R.layout.personal_rel_doctor, parent, false);
        // true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the provided View to an instance of {@link PersonalRelDoctorBinding}.
     *
     * @param view The root View to bind.
     *
     * @return The {@link PersonalRelDoctorBinding} instance.
     *
     * @throws NullPointerException If a required view is not found within the provided root View.
     */
    @NonNull
    public static PersonalRelDoctorBinding bind(@NonNull View view) {
        int id;
        // The 32 lookups run in constructor parameter order. The first null leaves the block, so
        // views after it are not checked and only that one id is reported.
        missingId: {
            id = R.id.et_approve_time;
            // findViewById searches the root and all descendants. Its result is cast to EditText
            // on assignment, so an id found on another view type throws ClassCastException.
            EditText etApproveTime = view.findViewById(id);
            if (etApproveTime == null) {
                break missingId;
            }

            id = R.id.et_idCard;
            EditText etIdCard = view.findViewById(id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_timeout;
            EditText etTimeout = view.findViewById(id);
            if (etTimeout == null) {
                break missingId;
            }

            id = R.id.et_zgzNo;
            EditText etZgzNo = view.findViewById(id);
            if (etZgzNo == null) {
                break missingId;
            }

            id = R.id.et_zgz_num;
            EditText etZgzNum = view.findViewById(id);
            if (etZgzNum == null) {
                break missingId;
            }

            id = R.id.et_zgz_time;
            EditText etZgzTime = view.findViewById(id);
            if (etZgzTime == null) {
                break missingId;
            }

            id = R.id.et_zhuanye;
            EditText etZhuanye = view.findViewById(id);
            if (etZhuanye == null) {
                break missingId;
            }

            id = R.id.et_zyzNo;
            EditText etZyzNo = view.findViewById(id);
            if (etZyzNo == null) {
                break missingId;
            }

            id = R.id.et_zyz_time;
            EditText etZyzTime = view.findViewById(id);
            if (etZyzTime == null) {
                break missingId;
            }

            id = R.id.gv_other;
            // The view with this id must be a GridViewForScroll or a subclass of it. A plain
            // GridView fails the assignment cast.
            GridViewForScroll gvOther = view.findViewById(id);
            if (gvOther == null) {
                break missingId;
            }

            id = R.id.gv_zgz;
            GridViewForScroll gvZgz = view.findViewById(id);
            if (gvZgz == null) {
                break missingId;
            }

            id = R.id.gv_zyz;
            GridViewForScroll gvZyz = view.findViewById(id);
            if (gvZyz == null) {
                break missingId;
            }

            id = R.id.iv_help_1;
            ImageView ivHelp1 = view.findViewById(id);
            if (ivHelp1 == null) {
                break missingId;
            }

            id = R.id.iv_help_2;
            ImageView ivHelp2 = view.findViewById(id);
            if (ivHelp2 == null) {
                break missingId;
            }

            id = R.id.iv_sfz_1;
            ImageView ivSfz1 = view.findViewById(id);
            if (ivSfz1 == null) {
                break missingId;
            }

            id = R.id.iv_sfz_2;
            ImageView ivSfz2 = view.findViewById(id);
            if (ivSfz2 == null) {
                break missingId;
            }

            id = R.id.iv_sign;
            ImageView ivSign = view.findViewById(id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.layout_approve_time;
            // The layout_ ids must resolve to LinearLayout instances, or the assignment throws
            // ClassCastException.
            LinearLayout layoutApproveTime = view.findViewById(id);
            if (layoutApproveTime == null) {
                break missingId;
            }

            id = R.id.layout_timeout;
            LinearLayout layoutTimeout = view.findViewById(id);
            if (layoutTimeout == null) {
                break missingId;
            }

            id = R.id.layout_zgz_num;
            LinearLayout layoutZgzNum = view.findViewById(id);
            if (layoutZgzNum == null) {
                break missingId;
            }

            id = R.id.other_code;
            // other_code is typed EditText by this declaration. Its id does not start with et_
            // like the other EditText ids.
            EditText otherCode = view.findViewById(id);
            if (otherCode == null) {
                break missingId;
            }

            id = R.id.tv_3_back;
            // tv_3_back and tv_3_ok are both TextView, so their order in the constructor call is
            // not checked by the compiler.
            TextView tv3Back = view.findViewById(id);
            if (tv3Back == null) {
                break missingId;
            }

            id = R.id.tv_3_ok;
            TextView tv3Ok = view.findViewById(id);
            if (tv3Ok == null) {
                break missingId;
            }

            id = R.id.tv_approve_time;
            TextView tvApproveTime = view.findViewById(id);
            if (tvApproveTime == null) {
                break missingId;
            }

            id = R.id.tv_other;
            TextView tvOther = view.findViewById(id);
            if (tvOther == null) {
                break missingId;
            }

            id = R.id.tv_timeout;
            TextView tvTimeout = view.findViewById(id);
            if (tvTimeout == null) {
                break missingId;
            }

            id = R.id.tv_tipTitle;
            TextView tvTipTitle = view.findViewById(id);
            if (tvTipTitle == null) {
                break missingId;
            }

            id = R.id.tv_zgz;
            TextView tvZgz = view.findViewById(id);
            if (tvZgz == null) {
                break missingId;
            }

            id = R.id.tv_zgz_num;
            TextView tvZgzNum = view.findViewById(id);
            if (tvZgzNum == null) {
                break missingId;
            }

            id = R.id.tv_zgz_time;
            TextView tvZgzTime = view.findViewById(id);
            if (tvZgzTime == null) {
                break missingId;
            }

            id = R.id.tv_zyz;
            TextView tvZyz = view.findViewById(id);
            if (tvZyz == null) {
                break missingId;
            }

            id = R.id.tv_zyz_time;
            TextView tvZyzTime = view.findViewById(id);
            if (tvZyzTime == null) {
                break missingId;
            }

            // The root must be a LinearLayout. A different root type throws ClassCastException
            // only after all 32 children were found.
            return new PersonalRelDoctorBinding((LinearLayout) view, etApproveTime, etIdCard,
                    etTimeout, etZgzNo, etZgzNum, etZgzTime, etZhuanye, etZyzNo, etZyzTime, gvOther,
                    gvZgz, gvZyz, ivHelp1, ivHelp2, ivSfz1, ivSfz2, ivSign, layoutApproveTime,
                    layoutTimeout, layoutZgzNum, otherCode, tv3Back, tv3Ok, tvApproveTime, tvOther,
                    tvTimeout, tvTipTitle, tvZgz, tvZgzNum, tvZgzTime, tvZyz, tvZyzTime);
        }
        // Reached only by break, with id holding the lookup that returned null. getResourceName
        // turns it into a readable package:type/entry name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
