/*
 * Binds a layout, rooted at a LinearLayout, to nine TextViews. inflate builds the view tree and
 * passes it to bind. bind looks up each TextView by ID and throws if any is absent; otherwise it
 * passes them all to the private constructor. The binding keeps these references for its lifetime
 * and does nothing beyond returning the root.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfPatientInfoFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView healthDocumentTextView;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvBmi;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvWeight;

    /**
     * Reached only through bind, so no argument here can be null.
     */
    private PfPatientInfoFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView healthDocumentTextView, @NonNull TextView tvBirthday,
            @NonNull TextView tvBmi, @NonNull TextView tvGender, @NonNull TextView tvHeight,
            @NonNull TextView tvIdCard, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.healthDocumentTextView = healthDocumentTextView;
        this.tvBirthday = tvBirthday;
        this.tvBmi = tvBmi;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvIdCard = tvIdCard;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvWeight = tvWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and attaching turned off.
     */
    @NonNull
    public static PfPatientInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate and adding the root afterwards means the root is attached at most
     * once. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static PfPatientInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pf_patient_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for nine IDs in a fixed order. If tv_bmi were missing,
     * the block would break with id holding tv_bmi's value. tv_gender and the later IDs would
     * never be looked up, and the exception would name tv_bmi.
     */
    @NonNull
    public static PfPatientInfoFragmentBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so a missing view can be reported after the block.
        int id;
        // All nine lookups sit inside this block so that a single break can reach the one error
        // path.
        missingId: {
            id = R.id.health_document_text_view;
            TextView healthDocumentTextView = rootView.findViewById(id);
            if (healthDocumentTextView == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = rootView.findViewById(id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_bmi;
            TextView tvBmi = rootView.findViewById(id);
            if (tvBmi == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = rootView.findViewById(id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_height;
            TextView tvHeight = rootView.findViewById(id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.tv_idCard;
            TextView tvIdCard = rootView.findViewById(id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            TextView tvWeight = rootView.findViewById(id);
            if (tvWeight == null) {
                break missingId;
            }

            // Every lookup succeeded; a root that is not a LinearLayout fails this cast with
            // ClassCastException.
            return new PfPatientInfoFragmentBinding((LinearLayout) rootView, healthDocumentTextView,
                    tvBirthday, tvBmi, tvGender, tvHeight, tvIdCard, tvName, tvPhone, tvWeight);
        }
        // Uses the resource name rather than the integer ID, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
