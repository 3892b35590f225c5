/*
 * Binds the children of the home_select_patient_item resource, under a RelativeLayout root, to
 * typed fields. Nine of them are looked up by id; contactListItemLayout is not looked up, because
 * it is the root itself. Both inflate methods end in bind, which checks the children in a fixed
 * order. An instance is built only when every lookup succeeds; otherwise a NullPointerException
 * names the first missing id.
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

import com.health.exk.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeSelectPatientItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same view object as contactListItemLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final ImageView checkImageView;

  /**
   * Set from the root view, not from a lookup, so it is never missing and always equals what
   * getRoot returns.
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
   * Private, so instances come only from bind; rootView and contactListItemLayout receive the same
   * object there.
   */
  private HomeSelectPatientItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ageTextView, @NonNull ImageView checkImageView,
      @NonNull RelativeLayout contactListItemLayout, @NonNull TextView contentTextView,
      @NonNull TextView genderTextView, @NonNull RoundedImageView headPortraitImageView,
      @NonNull RelativeLayout headPortraitLayout, @NonNull TextView nameTextView,
      @NonNull LinearLayout patientInformation2Layout,
      @NonNull RelativeLayout patientInformationLayout) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.checkImageView = checkImageView;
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
  public static HomeSelectPatientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSelectPatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, since attachToRoot is false; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_select_patient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSelectPatientItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If age_text_view and check_image_view are found but content_text_view is not, id is left as
    // R.id.content_text_view and the six lookups after it are skipped.
    missingId: {
      id = R.id.age_text_view;
      TextView ageTextView = rootView.findViewById(id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.check_image_view;
      ImageView checkImageView = rootView.findViewById(id);
      if (checkImageView == null) {
        break missingId;
      }

      // The root itself is used here, so it needs no null check. The cast runs at this point, so a
      // root that is not a RelativeLayout throws ClassCastException before any of the later views
      // are searched.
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
      // The found view is assigned to a RoundedImageView variable, so a view with this id of
      // another class throws ClassCastException here instead of a missing-view error.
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

      // Reached only when all nine lookups succeed; the root passes through its cast a second
      // time, for the rootView argument.
      return new HomeSelectPatientItemBinding((RelativeLayout) rootView, ageTextView, checkImageView,
          contactListItemLayout, contentTextView, genderTextView, headPortraitImageView,
          headPortraitLayout, nameTextView, patientInformation2Layout, patientInformationLayout);
    }
    // Names the id left by the break by its full resource name, for example one ending in
    // id/content_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
