/*
 * Gives typed access to the views of the activity_special_drug_edit layout: a TitleBar, two
 * EditTexts and one XUIAlphaButton under a LinearLayout root. As in the other bindings, the
 * inflate methods end in bind, which checks each view before the private constructor stores it, so
 * every public field is non-null once an instance exists.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

/**
 * 特配药添加和编辑页资源绑定类
 */
public final class ActivitySpecialDrugEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XUIAlphaButton btnSubmit;

    @NonNull
    public final EditText etDivide;

    @NonNull
    public final EditText etHisId;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Takes views already checked by bind; it does no checks of its own.
     */
    private ActivitySpecialDrugEditBinding(@NonNull LinearLayout rootView,
            @NonNull XUIAlphaButton btnSubmit, @NonNull EditText etDivide, @NonNull EditText etHisId,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etDivide = etDivide;
        this.etHisId = etHisId;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the view comes back detached and its root element gets no
     * LayoutParams from a container.
     */
    @NonNull
    public static ActivitySpecialDrugEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpecialDrugEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_special_drug_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btnSubmit, etDivide, etHisId and titleBar in that order; if two are missing, for
     * example etDivide and titleBar, only etDivide is named in the exception because the block is
     * left at the first null.
     */
    @NonNull
    public static ActivitySpecialDrugEditBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            XUIAlphaButton btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etDivide;
            EditText etDivide = rootView.findViewById(id);
            if (etDivide == null) {
                break missingId;
            }

            id = R.id.etHisId;
            EditText etHisId = rootView.findViewById(id);
            if (etHisId == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivitySpecialDrugEditBinding((LinearLayout) rootView, btnSubmit, etDivide,
                    etHisId, titleBar);
        }
        // Reached only by a break, so id is always the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
