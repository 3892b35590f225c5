/*
 * Binds the popup_medical_waste_treament layout, whose ConstraintLayout root holds a single
 * RecyclerView with ID rvMedWasDicList. inflate builds the tree and hands it to bind, which fails
 * with a NullPointerException naming that ID if the view is absent.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class PopupMedicalWasteTreamentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMedWasDicList;

  private PopupMedicalWasteTreamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMedWasDicList) {
    this.rootView = rootView;
    this.rvMedWasDicList = rvMedWasDicList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMedicalWasteTreamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The inflater itself never attaches, so
   * addView is the only attach step.
   */
  @NonNull
  public static PopupMedicalWasteTreamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_medical_waste_treament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMedicalWasteTreamentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is set only on the failure path, just before the break, so the code
    // after the block always reads an assigned value.
    missingId: {
      RecyclerView rvMedWasDicList = rootView.findViewById(R.id.rvMedWasDicList);
      if (rvMedWasDicList == null) {
        id = R.id.rvMedWasDicList;
        break missingId;
      }

      // Cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PopupMedicalWasteTreamentBinding((ConstraintLayout) rootView, rvMedWasDicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
