/*
 * Wraps an inflated home_drug_clinic_item_layout in typed references to twelve children under a
 * RelativeLayout root: one image, eight text views, two LinearLayouts and one plain View. inflate
 * builds the hierarchy and delegates to bind, which looks each child up by ID in declaration
 * order. bind either returns a complete binding or throws with the resource name of the first
 * absent ID. No binding with a missing view is ever built.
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

public final class HomeDrugClinicItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteDrugImageView;

  @NonNull
  public final TextView dosageTextView;

  @NonNull
  public final TextView drugNameTextView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView singleDoseTextView;

  @NonNull
  public final TextView specificationTextView;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView usageTextView;

  @NonNull
  public final TextView useDrugDaysTextView;

  @NonNull
  public final TextView useDrugFrequencyTextView;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.view and only checks that it
   * is present.
   */
  @NonNull
  public final View view;

  private HomeDrugClinicItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteDrugImageView, @NonNull TextView dosageTextView,
      @NonNull TextView drugNameTextView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull TextView singleDoseTextView,
      @NonNull TextView specificationTextView, @NonNull TextView tvBeizhu,
      @NonNull TextView usageTextView, @NonNull TextView useDrugDaysTextView,
      @NonNull TextView useDrugFrequencyTextView, @NonNull View view) {
    this.rootView = rootView;
    this.deleteDrugImageView = deleteDrugImageView;
    this.dosageTextView = dosageTextView;
    this.drugNameTextView = drugNameTextView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.singleDoseTextView = singleDoseTextView;
    this.specificationTextView = specificationTextView;
    this.tvBeizhu = tvBeizhu;
    this.usageTextView = usageTextView;
    this.useDrugDaysTextView = useDrugDaysTextView;
    this.useDrugFrequencyTextView = useDrugFrequencyTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDrugClinicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout params from any container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrugClinicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false gives the root the parent's layout params
    // without adding it. The addView below does the adding, and it needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_drug_clinic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDrugClinicItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.delete_drug_image_view;
      // Assigning to a typed local casts the found view. A view under this ID that is not an
      // ImageView throws ClassCastException instead of breaking out.
      ImageView deleteDrugImageView = rootView.findViewById(id);
      if (deleteDrugImageView == null) {
        break missingId;
      }

      id = R.id.dosage_text_view;
      TextView dosageTextView = rootView.findViewById(id);
      if (dosageTextView == null) {
        break missingId;
      }

      id = R.id.drug_name_text_view;
      TextView drugNameTextView = rootView.findViewById(id);
      if (drugNameTextView == null) {
        break missingId;
      }

      // The resource name is layout_1 while the field is layout1; the lookup uses the resource
      // form.
      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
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

      id = R.id.specification_text_view;
      TextView specificationTextView = rootView.findViewById(id);
      if (specificationTextView == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = rootView.findViewById(id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.usage_text_view;
      TextView usageTextView = rootView.findViewById(id);
      if (usageTextView == null) {
        break missingId;
      }

      id = R.id.use_drug_days_text_view;
      TextView useDrugDaysTextView = rootView.findViewById(id);
      if (useDrugDaysTextView == null) {
        break missingId;
      }

      id = R.id.use_drug_frequency_text_view;
      TextView useDrugFrequencyTextView = rootView.findViewById(id);
      if (useDrugFrequencyTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout, or it throws
      // ClassCastException.
      return new HomeDrugClinicItemLayoutBinding((RelativeLayout) rootView, deleteDrugImageView,
          dosageTextView, drugNameTextView, layout1, layout2, singleDoseTextView,
          specificationTextView, tvBeizhu, usageTextView, useDrugDaysTextView,
          useDrugFrequencyTextView, view);
    }
    // For example, if every lookup up to tv_beizhu succeeds but usage_text_view is missing, id
    // equals R.id.usage_text_view. The message then reads the prefix followed by that ID's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
