/*
 * Binds the single-view home_electronic_chinese_prescription_item_layout, which exposes
 * tvDrugNameTextView under a ConstraintLayout root. Both inflate overloads end in bind, which
 * finds that one view or throws with its resource name, so a returned binding always holds it.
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

public final class HomeElectronicChinesePrescriptionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDrugNameTextView;

  private HomeElectronicChinesePrescriptionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDrugNameTextView) {
    this.rootView = rootView;
    this.tvDrugNameTextView = tvDrugNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElectronicChinesePrescriptionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root stays detached and carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElectronicChinesePrescriptionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, because with
    // true the inflater would return the parent, and bind would then receive the parent instead of
    // the item root.
    View root = inflater.inflate(R.layout.home_electronic_chinese_prescription_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElectronicChinesePrescriptionItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // With a single lookup, a failure here can only report tvDrugNameTextView.
    missingId: {
      id = R.id.tvDrugNameTextView;
      TextView tvDrugNameTextView = rootView.findViewById(id);
      if (tvDrugNameTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new HomeElectronicChinesePrescriptionItemLayoutBinding((ConstraintLayout) rootView,
          tvDrugNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
