/*
 * Binds the prescription check item layout: inflate builds it from home_prescription_check_item,
 * and bind finds nine children under a LinearLayout root. Eight of them are TextViews and one is
 * the ImageView preImg. Bind checks them in a fixed order and throws on the first absent one with
 * its resource name. A binding that is returned therefore has every field set, and the root can be
 * reached through getRoot.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomePrescriptionCheckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diagnosisTextView;

  @NonNull
  public final TextView diagnosisTitle;

  @NonNull
  public final TextView doctorLayoutTextView;

  @NonNull
  public final TextView doctorLayoutTitle;

  @NonNull
  public final TextView patientInformationTextView;

  @NonNull
  public final TextView patientInformationTitle;

  @NonNull
  public final ImageView preImg;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so in the shown code instances come only from bind after all nine views were found.
   */
  private HomePrescriptionCheckItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diagnosisTextView, @NonNull TextView diagnosisTitle,
      @NonNull TextView doctorLayoutTextView, @NonNull TextView doctorLayoutTitle,
      @NonNull TextView patientInformationTextView, @NonNull TextView patientInformationTitle,
      @NonNull ImageView preImg, @NonNull TextView statusTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.diagnosisTextView = diagnosisTextView;
    this.diagnosisTitle = diagnosisTitle;
    this.doctorLayoutTextView = doctorLayoutTextView;
    this.doctorLayoutTitle = doctorLayoutTitle;
    this.patientInformationTextView = patientInformationTextView;
    this.patientInformationTitle = patientInformationTitle;
    this.preImg = preImg;
    this.statusTextView = statusTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePrescriptionCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePrescriptionCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is held back so the inflater returns this layout's root; addView below then
    // attaches it when requested.
    View root = inflater.inflate(R.layout.home_prescription_check_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePrescriptionCheckItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Views are checked in the order below. If patient_information_title and status_text_view are
    // both missing, the break happens at patient_information_title, since it comes first, and only
    // that name appears in the message.
    missingId: {
      id = R.id.diagnosis_text_view;
      TextView diagnosisTextView = rootView.findViewById(id);
      if (diagnosisTextView == null) {
        break missingId;
      }

      id = R.id.diagnosis_title;
      TextView diagnosisTitle = rootView.findViewById(id);
      if (diagnosisTitle == null) {
        break missingId;
      }

      id = R.id.doctor_layout_text_view;
      TextView doctorLayoutTextView = rootView.findViewById(id);
      if (doctorLayoutTextView == null) {
        break missingId;
      }

      id = R.id.doctor_layout_title;
      TextView doctorLayoutTitle = rootView.findViewById(id);
      if (doctorLayoutTitle == null) {
        break missingId;
      }

      id = R.id.patient_information_text_view;
      TextView patientInformationTextView = rootView.findViewById(id);
      if (patientInformationTextView == null) {
        break missingId;
      }

      id = R.id.patient_information_title;
      TextView patientInformationTitle = rootView.findViewById(id);
      if (patientInformationTitle == null) {
        break missingId;
      }

      id = R.id.preImg;
      // The view under preImg must be an ImageView or a subclass; any other type throws
      // ClassCastException when the result of findViewById is assigned.
      ImageView preImg = rootView.findViewById(id);
      if (preImg == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException here
      // even if all nine children are found.
      return new HomePrescriptionCheckItemBinding((LinearLayout) rootView, diagnosisTextView,
          diagnosisTitle, doctorLayoutTextView, doctorLayoutTitle, patientInformationTextView,
          patientInformationTitle, preImg, statusTextView, timeTextView);
    }
    // getResourceName gives the id's full resource name, so the message identifies the missing
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
