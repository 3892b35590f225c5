/*
 * Binds the home_item_apply_sheet_service_category layout, a LinearLayout with a category name
 * text view and a plain indicator View. inflate builds the tree and calls bind. bind finds both
 * children, throws NullPointerException naming the first absent one, and wraps the root.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeItemApplySheetServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * A bare View, so only generic properties such as visibility or background can be set through
   * this field.
   */
  @NonNull
  public final View viewIndicator;

  private HomeItemApplySheetServiceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategoryName, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemApplySheetServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemApplySheetServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so it returns the row root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.home_item_apply_sheet_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemApplySheetServiceCategoryBinding bind(@NonNull View rootView) {
    int id;
    // tvCategoryName is checked first, so if both children are missing the message names only
    // tvCategoryName.
    missingId: {
      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new HomeItemApplySheetServiceCategoryBinding((LinearLayout) rootView, tvCategoryName,
          viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
