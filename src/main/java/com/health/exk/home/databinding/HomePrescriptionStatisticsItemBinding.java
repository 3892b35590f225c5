/*
 * Holds typed references to the views of the home_prescription_statistics_item layout so callers
 * avoid repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up nine child views by ID and hands them, with the root, to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. Every field is final and set once, and
 * getRoot returns the same LinearLayout that bind received.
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

public final class HomePrescriptionStatisticsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose override narrows the ViewBinding return
   * type to LinearLayout.
   */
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
   * Only bind calls this, after it has checked every argument for null.
   */
  private HomePrescriptionStatisticsItemBinding(@NonNull LinearLayout rootView,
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
  public static HomePrescriptionStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePrescriptionStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's LayoutParams
    // from the parent. The inflater still returns the inflated root rather than the parent, so
    // bind always receives the layout's own top view.
    View root = inflater.inflate(R.layout.home_prescription_statistics_item, parent, false);
    // When attaching, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePrescriptionStatisticsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves id naming the first view not found, and
    // later IDs are never checked. For example, if diagnosis_title is absent, the block exits
    // after that lookup with id equal to R.id.diagnosis_title.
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

      // Reached only when all nine lookups returned a view.
      return new HomePrescriptionStatisticsItemBinding((LinearLayout) rootView, diagnosisTextView,
          diagnosisTitle, doctorLayoutTextView, doctorLayoutTitle, patientInformationTextView,
          patientInformationTitle, preImg, statusTextView, timeTextView);
    }
    // getResourceName converts the numeric ID into its resource name, in the form
    // package:id/entry, so the message names the missing view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
