/*
 * Gives typed access to the twenty child views of the home_remote_clinic_apply_patient_info_layout
 * resource, so callers can read or set them without their own findViewById calls. Callers get an
 * instance from either inflate overload, which inflates the resource and passes the new view to
 * bind, or by calling bind on a view tree that already exists. bind looks up every child by ID and
 * builds the object only after all twenty are found. Otherwise it throws and names the first ID it
 * could not find. After construction every field is final and refers into the single tree returned
 * by getRoot.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * The constructor is private, so bind is the only place an instance is made, and every instance
 * has passed the full set of lookups.
 */
public final class HomeRemoteClinicApplyPatientInfoLayoutBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, already cast to RelativeLayout. It is private, so callers reach
   * it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is a descendant of rootView (or rootView itself) with the matching
   * R.id. None is null after construction, because bind throws before calling the constructor if
   * any lookup fails.
   */
  @NonNull
  public final TextView birthContentTextView;

  @NonNull
  public final RelativeLayout birthLayout;

  @NonNull
  public final TextView birthTitleTextView;

  @NonNull
  public final TextView genderContentTextView;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final TextView genderTitleTextView;

  @NonNull
  public final TextView heightContentTextView;

  @NonNull
  public final RelativeLayout heightLayout;

  @NonNull
  public final TextView heightTitleTextView;

  @NonNull
  public final TextView nameContentTextView;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final RelativeLayout patientInformationTitleLayout;

  @NonNull
  public final TextView telephoneContentTextView;

  @NonNull
  public final RelativeLayout telephoneLayout;

  @NonNull
  public final TextView telephoneTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView weightContentTextView;

  @NonNull
  public final RelativeLayout weightLayout;

  @NonNull
  public final TextView weightTitleTextView;

  /**
   * Arguments are positional, and many neighbours share a type. Swapping two TextViews in the call
   * from bind would still compile but would bind the wrong views, so this order and the call in
   * bind must change together.
   */
  private HomeRemoteClinicApplyPatientInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView birthContentTextView, @NonNull RelativeLayout birthLayout,
      @NonNull TextView birthTitleTextView, @NonNull TextView genderContentTextView,
      @NonNull RelativeLayout genderLayout, @NonNull TextView genderTitleTextView,
      @NonNull TextView heightContentTextView, @NonNull RelativeLayout heightLayout,
      @NonNull TextView heightTitleTextView, @NonNull TextView nameContentTextView,
      @NonNull RelativeLayout nameLayout, @NonNull TextView nameTitleTextView,
      @NonNull RelativeLayout patientInformationTitleLayout,
      @NonNull TextView telephoneContentTextView, @NonNull RelativeLayout telephoneLayout,
      @NonNull TextView telephoneTitleTextView, @NonNull TextView titleTextView,
      @NonNull TextView weightContentTextView, @NonNull RelativeLayout weightLayout,
      @NonNull TextView weightTitleTextView) {
    this.rootView = rootView;
    this.birthContentTextView = birthContentTextView;
    this.birthLayout = birthLayout;
    this.birthTitleTextView = birthTitleTextView;
    this.genderContentTextView = genderContentTextView;
    this.genderLayout = genderLayout;
    this.genderTitleTextView = genderTitleTextView;
    this.heightContentTextView = heightContentTextView;
    this.heightLayout = heightLayout;
    this.heightTitleTextView = heightTitleTextView;
    this.nameContentTextView = nameContentTextView;
    this.nameLayout = nameLayout;
    this.nameTitleTextView = nameTitleTextView;
    this.patientInformationTitleLayout = patientInformationTitleLayout;
    this.telephoneContentTextView = telephoneContentTextView;
    this.telephoneLayout = telephoneLayout;
    this.telephoneTitleTextView = telephoneTitleTextView;
    this.titleTextView = titleTextView;
    this.weightContentTextView = weightContentTextView;
    this.weightLayout = weightLayout;
    this.weightTitleTextView = weightTitleTextView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated view gets no layout params from a parent and is
   * not attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HomeRemoteClinicApplyPatientInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRemoteClinicApplyPatientInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater but attachToRoot stays false. LayoutInflater then uses the
    // parent only to build layout params, and it returns the inflated layout rather than the
    // parent. bind needs that layout as its root.
    View root = inflater.inflate(R.layout.home_remote_clinic_apply_patient_info_layout, parent, false);
    // When attachToParent is true, parent is dereferenced here, so a non-null parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty IDs. The view itself must be a RelativeLayout,
   * or the cast in the constructor call throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static HomeRemoteClinicApplyPatientInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id always holds the ID of the most recent lookup. For example, if birth_content_text_view is
    // found but birth_layout is not, the break happens with id equal to R.id.birth_layout, and the
    // message below names birth_layout.
    missingId: {
      id = R.id.birth_content_text_view;
      TextView birthContentTextView = rootView.findViewById(id);
      if (birthContentTextView == null) {
        break missingId;
      }

      id = R.id.birth_layout;
      RelativeLayout birthLayout = rootView.findViewById(id);
      if (birthLayout == null) {
        break missingId;
      }

      id = R.id.birth_title_text_view;
      TextView birthTitleTextView = rootView.findViewById(id);
      if (birthTitleTextView == null) {
        break missingId;
      }

      id = R.id.gender_content_text_view;
      TextView genderContentTextView = rootView.findViewById(id);
      if (genderContentTextView == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      RelativeLayout genderLayout = rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_title_text_view;
      TextView genderTitleTextView = rootView.findViewById(id);
      if (genderTitleTextView == null) {
        break missingId;
      }

      id = R.id.height_content_text_view;
      TextView heightContentTextView = rootView.findViewById(id);
      if (heightContentTextView == null) {
        break missingId;
      }

      id = R.id.height_layout;
      RelativeLayout heightLayout = rootView.findViewById(id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.height_title_text_view;
      TextView heightTitleTextView = rootView.findViewById(id);
      if (heightTitleTextView == null) {
        break missingId;
      }

      id = R.id.name_content_text_view;
      TextView nameContentTextView = rootView.findViewById(id);
      if (nameContentTextView == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_title_text_view;
      TextView nameTitleTextView = rootView.findViewById(id);
      if (nameTitleTextView == null) {
        break missingId;
      }

      id = R.id.patient_information_title_layout;
      RelativeLayout patientInformationTitleLayout = rootView.findViewById(id);
      if (patientInformationTitleLayout == null) {
        break missingId;
      }

      id = R.id.telephone_content_text_view;
      TextView telephoneContentTextView = rootView.findViewById(id);
      if (telephoneContentTextView == null) {
        break missingId;
      }

      id = R.id.telephone_layout;
      RelativeLayout telephoneLayout = rootView.findViewById(id);
      if (telephoneLayout == null) {
        break missingId;
      }

      id = R.id.telephone_title_text_view;
      TextView telephoneTitleTextView = rootView.findViewById(id);
      if (telephoneTitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.weight_content_text_view;
      TextView weightContentTextView = rootView.findViewById(id);
      if (weightContentTextView == null) {
        break missingId;
      }

      id = R.id.weight_layout;
      RelativeLayout weightLayout = rootView.findViewById(id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.weight_title_text_view;
      TextView weightTitleTextView = rootView.findViewById(id);
      if (weightTitleTextView == null) {
        break missingId;
      }

      // This point is reached only when no break ran, meaning all twenty lookups returned non-null
      // views.
      return new HomeRemoteClinicApplyPatientInfoLayoutBinding((RelativeLayout) rootView,
          birthContentTextView, birthLayout, birthTitleTextView, genderContentTextView, genderLayout,
          genderTitleTextView, heightContentTextView, heightLayout, heightTitleTextView,
          nameContentTextView, nameLayout, nameTitleTextView, patientInformationTitleLayout,
          telephoneContentTextView, telephoneLayout, telephoneTitleTextView, titleTextView,
          weightContentTextView, weightLayout, weightTitleTextView);
    }
    // Turns the numeric ID into its readable resource name, in package:type/entry form, so the
    // error names the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
