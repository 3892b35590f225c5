/*
 * Wraps the home_single_drug_dosage_layout layout, whose LinearLayout root holds two EditTexts,
 * dosage_edit_text and unit_edit_text. bind requires both to be present, and the inflate overloads
 * build the tree and delegate to it.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeSingleDrugDosageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field refers to the very view found in the tree, so text typed into the on-screen EditText
   * is read back through this field.
   */
  @NonNull
  public final EditText dosageEditText;

  @NonNull
  public final EditText unitEditText;

  private HomeSingleDrugDosageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dosageEditText, @NonNull EditText unitEditText) {
    this.rootView = rootView;
    this.dosageEditText = dosageEditText;
    this.unitEditText = unitEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSingleDrugDosageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, for callers that add the root
    // somewhere themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSingleDrugDosageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_single_drug_dosage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSingleDrugDosageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dosage_edit_text;
      EditText dosageEditText = rootView.findViewById(id);
      if (dosageEditText == null) {
        break missingId;
      }

      // Reached only once dosage_edit_text has been found. If unit_edit_text is the missing one,
      // id now holds it and the exception names unit_edit_text.
      id = R.id.unit_edit_text;
      EditText unitEditText = rootView.findViewById(id);
      if (unitEditText == null) {
        break missingId;
      }

      return new HomeSingleDrugDosageLayoutBinding((LinearLayout) rootView, dosageEditText,
          unitEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
