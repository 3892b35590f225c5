/*
 * Holds the ConstraintLayout root and three text views of
 * home_electronic_prescription_item_layout. Callers either inflate the layout, optionally adding
 * it to a parent, or pass an existing view to bind. Every path ends in bind, which resolves the
 * three ids in a fixed order and throws on the first one missing, so a constructed binding never
 * holds a null view.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * same views.
 */
public final class HomeElectronicPrescriptionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDrugNameTextView;

  @NonNull
  public final TextView tvDrugNumTextView;

  @NonNull
  public final TextView tvUseMethodTextView;

  private HomeElectronicPrescriptionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDrugNameTextView, @NonNull TextView tvDrugNumTextView,
      @NonNull TextView tvUseMethodTextView) {
    this.rootView = rootView;
    this.tvDrugNameTextView = tvDrugNameTextView;
    this.tvDrugNumTextView = tvDrugNumTextView;
    this.tvUseMethodTextView = tvUseMethodTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElectronicPrescriptionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a standalone view with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElectronicPrescriptionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent, so the item root is inflated
    // detached and added afterward when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.home_electronic_prescription_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElectronicPrescriptionItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // The order is name, num, use method, and the id of the first absent view is the one that ends
    // up in the exception.
    missingId: {
      id = R.id.tvDrugNameTextView;
      TextView tvDrugNameTextView = rootView.findViewById(id);
      if (tvDrugNameTextView == null) {
        break missingId;
      }

      id = R.id.tvDrugNumTextView;
      TextView tvDrugNumTextView = rootView.findViewById(id);
      if (tvDrugNumTextView == null) {
        break missingId;
      }

      id = R.id.tvUseMethodTextView;
      TextView tvUseMethodTextView = rootView.findViewById(id);
      if (tvUseMethodTextView == null) {
        break missingId;
      }

      return new HomeElectronicPrescriptionItemLayoutBinding((ConstraintLayout) rootView,
          tvDrugNameTextView, tvDrugNumTextView, tvUseMethodTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
