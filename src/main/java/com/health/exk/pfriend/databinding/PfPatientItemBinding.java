/*
 * Binds a list row, rooted at a RelativeLayout, to nine child views, one of which is a
 * RoundedImageView from the makeramen library. The inflate overloads create the tree and pass it
 * to bind. bind checks eight IDs and reuses the root itself for contactListItemLayout. Because
 * that field and getRoot share the same object, changes made through either one affect the whole
 * row.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class PfPatientItemBinding implements ViewBinding {
    /**
     * Same object as contactListItemLayout; both are set from the root passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ageTextView;

    /**
     * Not looked up by ID; bind assigns the root view here, so no check can fail for it.
     */
    @NonNull
    public final RelativeLayout contactListItemLayout;

    @NonNull
    public final TextView contentTextView;

    @NonNull
    public final TextView genderTextView;

    @NonNull
    public final RoundedImageView headPortraitImageView;

    @NonNull
    public final RelativeLayout headPortraitLayout;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final LinearLayout patientInformation2Layout;

    @NonNull
    public final RelativeLayout patientInformationLayout;

    /**
     * Private; it receives rootView twice, once as the root and once as contactListItemLayout.
     */
    private PfPatientItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView ageTextView,
            @NonNull RelativeLayout contactListItemLayout, @NonNull TextView contentTextView,
            @NonNull TextView genderTextView, @NonNull RoundedImageView headPortraitImageView,
            @NonNull RelativeLayout headPortraitLayout, @NonNull TextView nameTextView,
            @NonNull LinearLayout patientInformation2Layout,
            @NonNull RelativeLayout patientInformationLayout) {
        this.rootView = rootView;
        this.ageTextView = ageTextView;
        this.contactListItemLayout = contactListItemLayout;
        this.contentTextView = contentTextView;
        this.genderTextView = genderTextView;
        this.headPortraitImageView = headPortraitImageView;
        this.headPortraitLayout = headPortraitLayout;
        this.nameTextView = nameTextView;
        this.patientInformation2Layout = patientInformation2Layout;
        this.patientInformationLayout = patientInformationLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PfPatientItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters only. When attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static PfPatientItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pf_patient_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks age_text_view first, then casts the root, then checks the remaining seven IDs in
     * order. The first absent ID is the one reported.
     */
    @NonNull
    public static PfPatientItemBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.age_text_view;
            TextView ageTextView = rootView.findViewById(id);
            if (ageTextView == null) {
                break missingId;
            }

            // The cast comes after the first lookup. A non-RelativeLayout root that has
            // age_text_view throws ClassCastException here, while one lacking age_text_view throws
            // the missing-view exception instead.
            RelativeLayout contactListItemLayout = (RelativeLayout) rootView;

            id = R.id.content_text_view;
            TextView contentTextView = rootView.findViewById(id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.gender_text_view;
            TextView genderTextView = rootView.findViewById(id);
            if (genderTextView == null) {
                break missingId;
            }

            id = R.id.head_portrait_image_view;
            // Typed as RoundedImageView, so a view with this ID of a different type would fail on
            // assignment with ClassCastException.
            RoundedImageView headPortraitImageView = rootView.findViewById(id);
            if (headPortraitImageView == null) {
                break missingId;
            }

            id = R.id.head_portrait_layout;
            RelativeLayout headPortraitLayout = rootView.findViewById(id);
            if (headPortraitLayout == null) {
                break missingId;
            }

            id = R.id.name_text_view;
            TextView nameTextView = rootView.findViewById(id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.patient_information2_layout;
            LinearLayout patientInformation2Layout = rootView.findViewById(id);
            if (patientInformation2Layout == null) {
                break missingId;
            }

            id = R.id.patient_information_layout;
            RelativeLayout patientInformationLayout = rootView.findViewById(id);
            if (patientInformationLayout == null) {
                break missingId;
            }

            // The root is cast again here and passed a second time for contactListItemLayout.
            return new PfPatientItemBinding((RelativeLayout) rootView, ageTextView,
                    contactListItemLayout, contentTextView, genderTextView, headPortraitImageView,
                    headPortraitLayout, nameTextView, patientInformation2Layout,
                    patientInformationLayout);
        }
        // id still holds whichever of the eight lookups failed, since the contactListItemLayout
        // step never changes it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
