/*
 * Wraps the inflated home_add_follow_up_activity_layout view tree in an object that exposes its
 * root LinearLayout and fifteen child views as final fields. Callers either inflate the layout
 * with one of the two inflate methods or pass an already inflated tree to bind. Both paths end in
 * bind, which looks up every child by id and only then calls the private constructor. The fields
 * are set once and never change, and a tree missing any required child fails with a
 * NullPointerException naming that child's id rather than yielding a partly filled binding.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * Each of the five follow-up names (chinese medicine, diabetes, high blood pressure, high
 * diabetes, normal) appears here as a RelativeLayout, a TextView and an arrow TextView, giving
 * three fields per name.
 */
public final class HomeAddFollowUpActivityLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chineseMedicineFollowUpArrowTextView;

  @NonNull
  public final RelativeLayout chineseMedicineFollowUpLayout;

  @NonNull
  public final TextView chineseMedicineFollowUpTextView;

  @NonNull
  public final TextView diabetesFollowUpArrowTextView;

  @NonNull
  public final TextView diabetesFollowUpTextView;

  @NonNull
  public final RelativeLayout diabetesLayout;

  @NonNull
  public final TextView highBloodPressureFollowUpArrowTextView;

  @NonNull
  public final TextView highBloodPressureFollowUpTextView;

  @NonNull
  public final RelativeLayout highBloodPressureLayout;

  @NonNull
  public final TextView highDiabetesFollowUpArrowTextView;

  @NonNull
  public final TextView highDiabetesFollowUpTextView;

  @NonNull
  public final RelativeLayout highDiabetesLayout;

  @NonNull
  public final TextView normalFollowUpArrowTextView;

  @NonNull
  public final RelativeLayout normalFollowUpLayout;

  @NonNull
  public final TextView normalFollowUpTextView;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field passed
   * its null check first.
   */
  private HomeAddFollowUpActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chineseMedicineFollowUpArrowTextView,
      @NonNull RelativeLayout chineseMedicineFollowUpLayout,
      @NonNull TextView chineseMedicineFollowUpTextView,
      @NonNull TextView diabetesFollowUpArrowTextView, @NonNull TextView diabetesFollowUpTextView,
      @NonNull RelativeLayout diabetesLayout,
      @NonNull TextView highBloodPressureFollowUpArrowTextView,
      @NonNull TextView highBloodPressureFollowUpTextView,
      @NonNull RelativeLayout highBloodPressureLayout,
      @NonNull TextView highDiabetesFollowUpArrowTextView,
      @NonNull TextView highDiabetesFollowUpTextView, @NonNull RelativeLayout highDiabetesLayout,
      @NonNull TextView normalFollowUpArrowTextView,
      @NonNull RelativeLayout normalFollowUpLayout, @NonNull TextView normalFollowUpTextView) {
    this.rootView = rootView;
    this.chineseMedicineFollowUpArrowTextView = chineseMedicineFollowUpArrowTextView;
    this.chineseMedicineFollowUpLayout = chineseMedicineFollowUpLayout;
    this.chineseMedicineFollowUpTextView = chineseMedicineFollowUpTextView;
    this.diabetesFollowUpArrowTextView = diabetesFollowUpArrowTextView;
    this.diabetesFollowUpTextView = diabetesFollowUpTextView;
    this.diabetesLayout = diabetesLayout;
    this.highBloodPressureFollowUpArrowTextView = highBloodPressureFollowUpArrowTextView;
    this.highBloodPressureFollowUpTextView = highBloodPressureFollowUpTextView;
    this.highBloodPressureLayout = highBloodPressureLayout;
    this.highDiabetesFollowUpArrowTextView = highDiabetesFollowUpArrowTextView;
    this.highDiabetesFollowUpTextView = highDiabetesFollowUpTextView;
    this.highDiabetesLayout = highDiabetesLayout;
    this.normalFollowUpArrowTextView = normalFollowUpArrowTextView;
    this.normalFollowUpLayout = normalFollowUpLayout;
    this.normalFollowUpTextView = normalFollowUpTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAddFollowUpActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddFollowUpActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with a parent and true it would return the parent
    // instead of the inflated root, and bind would then search the wrong view. The parent here
    // only supplies layout params.
    View root = inflater.inflate(R.layout.home_add_follow_up_activity_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddFollowUpActivityLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // A failed lookup breaks out of this block to the error path; if all lookups succeed the block
    // returns, so the code after it runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so only one missing id
      // is ever reported even if several are absent.
      id = R.id.chinese_medicine_follow_up_arrow_text_view;
      // findViewById searches rootView itself and its descendants, and the assignment casts the
      // found view to the declared type, so a view with this id of another class throws
      // ClassCastException.
      TextView chineseMedicineFollowUpArrowTextView = rootView.findViewById(id);
      if (chineseMedicineFollowUpArrowTextView == null) {
        break missingId;
      }

      id = R.id.chinese_medicine_follow_up_layout;
      RelativeLayout chineseMedicineFollowUpLayout = rootView.findViewById(id);
      if (chineseMedicineFollowUpLayout == null) {
        break missingId;
      }

      id = R.id.chinese_medicine_follow_up_text_view;
      TextView chineseMedicineFollowUpTextView = rootView.findViewById(id);
      if (chineseMedicineFollowUpTextView == null) {
        break missingId;
      }

      id = R.id.diabetes_follow_up_arrow_text_view;
      TextView diabetesFollowUpArrowTextView = rootView.findViewById(id);
      if (diabetesFollowUpArrowTextView == null) {
        break missingId;
      }

      id = R.id.diabetes_follow_up_text_view;
      TextView diabetesFollowUpTextView = rootView.findViewById(id);
      if (diabetesFollowUpTextView == null) {
        break missingId;
      }

      id = R.id.diabetes_layout;
      RelativeLayout diabetesLayout = rootView.findViewById(id);
      if (diabetesLayout == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_follow_up_arrow_text_view;
      TextView highBloodPressureFollowUpArrowTextView = rootView.findViewById(id);
      if (highBloodPressureFollowUpArrowTextView == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_follow_up_text_view;
      TextView highBloodPressureFollowUpTextView = rootView.findViewById(id);
      if (highBloodPressureFollowUpTextView == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_layout;
      RelativeLayout highBloodPressureLayout = rootView.findViewById(id);
      if (highBloodPressureLayout == null) {
        break missingId;
      }

      id = R.id.high_diabetes_follow_up_arrow_text_view;
      TextView highDiabetesFollowUpArrowTextView = rootView.findViewById(id);
      if (highDiabetesFollowUpArrowTextView == null) {
        break missingId;
      }

      id = R.id.high_diabetes_follow_up_text_view;
      TextView highDiabetesFollowUpTextView = rootView.findViewById(id);
      if (highDiabetesFollowUpTextView == null) {
        break missingId;
      }

      id = R.id.high_diabetes_layout;
      RelativeLayout highDiabetesLayout = rootView.findViewById(id);
      if (highDiabetesLayout == null) {
        break missingId;
      }

      id = R.id.normal_follow_up_arrow_text_view;
      TextView normalFollowUpArrowTextView = rootView.findViewById(id);
      if (normalFollowUpArrowTextView == null) {
        break missingId;
      }

      id = R.id.normal_follow_up_layout;
      RelativeLayout normalFollowUpLayout = rootView.findViewById(id);
      if (normalFollowUpLayout == null) {
        break missingId;
      }

      id = R.id.normal_follow_up_text_view;
      TextView normalFollowUpTextView = rootView.findViewById(id);
      if (normalFollowUpTextView == null) {
        break missingId;
      }

      // Assumes the root of the tree is a LinearLayout; passing any other kind of root view throws
      // ClassCastException here.
      return new HomeAddFollowUpActivityLayoutBinding((LinearLayout) rootView,
          chineseMedicineFollowUpArrowTextView, chineseMedicineFollowUpLayout,
          chineseMedicineFollowUpTextView, diabetesFollowUpArrowTextView, diabetesFollowUpTextView,
          diabetesLayout, highBloodPressureFollowUpArrowTextView,
          highBloodPressureFollowUpTextView, highBloodPressureLayout,
          highDiabetesFollowUpArrowTextView, highDiabetesFollowUpTextView, highDiabetesLayout,
          normalFollowUpArrowTextView, normalFollowUpLayout, normalFollowUpTextView);
    }
    // Turns the stored int id into its resource name. For example, if the first five views are
    // found but diabetes_layout is absent, id still holds that id and the message ends with a name
    // of the form package:id/diabetes_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
