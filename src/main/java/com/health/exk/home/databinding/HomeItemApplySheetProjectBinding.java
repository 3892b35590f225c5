/*
 * Binds the home_item_apply_sheet_project layout, a RelativeLayout row with three text views:
 * tvDelete, tvProjectFee and tvProjectName. inflate builds the tree and hands its root to bind.
 * bind resolves the three children in that order and throws for the first absent one.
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

public final class HomeItemApplySheetProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvProjectFee;

  @NonNull
  public final TextView tvProjectName;

  private HomeItemApplySheetProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvProjectFee,
      @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvProjectFee = tvProjectFee;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemApplySheetProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemApplySheetProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row's root. Attaching happens
    // afterwards, only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_apply_sheet_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemApplySheetProjectBinding bind(@NonNull View rootView) {
    int id;
    // If tv_delete is found but tv_project_fee is not, the break leaves id at R.id.tv_project_fee
    // and tv_project_name is never looked up.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_project_fee;
      TextView tvProjectFee = rootView.findViewById(id);
      if (tvProjectFee == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new HomeItemApplySheetProjectBinding((RelativeLayout) rootView, tvDelete,
          tvProjectFee, tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
