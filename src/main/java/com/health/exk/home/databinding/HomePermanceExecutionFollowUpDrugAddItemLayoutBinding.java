/*
 * Holds typed references to the views of the
 * home_permance_execution_follow_up_drug_add_item_layout resource, whose root is a RelativeLayout.
 * Both inflate overloads inflate that layout without attaching it, optionally add it to parent,
 * and pass the root to bind. bind finds five children by ID and throws on the first one that is
 * absent, so every returned instance has all of its fields set.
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

public final class HomePermanceExecutionFollowUpDrugAddItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteDrugImageView;

  @NonNull
  public final TextView drugNameTextView;

  /**
   * Typed as LinearLayout, so the view under layout_2 must be a LinearLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView singleDoseTextView;

  @NonNull
  public final TextView useDrugFrequencyTextView;

  private HomePermanceExecutionFollowUpDrugAddItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteDrugImageView, @NonNull TextView drugNameTextView,
      @NonNull LinearLayout layout2, @NonNull TextView singleDoseTextView,
      @NonNull TextView useDrugFrequencyTextView) {
    this.rootView = rootView;
    this.deleteDrugImageView = deleteDrugImageView;
    this.drugNameTextView = drugNameTextView;
    this.layout2 = layout2;
    this.singleDoseTextView = singleDoseTextView;
    this.useDrugFrequencyTextView = useDrugFrequencyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePermanceExecutionFollowUpDrugAddItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePermanceExecutionFollowUpDrugAddItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. It must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.home_permance_execution_follow_up_drug_add_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order delete_drug_image_view, drug_name_text_view, layout_2,
   * single_dose_text_view, use_drug_frequency_text_view, so if both layout_2 and
   * single_dose_text_view are absent, the message names layout_2.
   */
  @NonNull
  public static HomePermanceExecutionFollowUpDrugAddItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.delete_drug_image_view;
      ImageView deleteDrugImageView = rootView.findViewById(id);
      if (deleteDrugImageView == null) {
        break missingId;
      }

      id = R.id.drug_name_text_view;
      TextView drugNameTextView = rootView.findViewById(id);
      if (drugNameTextView == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.single_dose_text_view;
      TextView singleDoseTextView = rootView.findViewById(id);
      if (singleDoseTextView == null) {
        break missingId;
      }

      id = R.id.use_drug_frequency_text_view;
      TextView useDrugFrequencyTextView = rootView.findViewById(id);
      if (useDrugFrequencyTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root that is not a
      // RelativeLayout but holds every child therefore fails with ClassCastException, not with the
      // missing-view error.
      return new HomePermanceExecutionFollowUpDrugAddItemLayoutBinding((RelativeLayout) rootView,
          deleteDrugImageView, drugNameTextView, layout2, singleDoseTextView,
          useDrugFrequencyTextView);
    }
    // id still holds the ID that failed when control reaches this line, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
