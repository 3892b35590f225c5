/*
 * Binds the home_item_apply_sheet_service_item layout, a LinearLayout with two text views, tvAdded
 * and tvItemName. The two inflate overloads build the tree and pass it to bind. bind finds both
 * children once and returns a binding whose final fields keep pointing at those views.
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

public final class HomeItemApplySheetServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdded;

  @NonNull
  public final TextView tvItemName;

  private HomeItemApplySheetServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdded, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.tvAdded = tvAdded;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemApplySheetServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemApplySheetServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_apply_sheet_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemApplySheetServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // id names whichever lookup is current, so a missing tvItemName after a found tvAdded gives a
    // message ending in id/tvItemName.
    missingId: {
      id = R.id.tvAdded;
      TextView tvAdded = rootView.findViewById(id);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new HomeItemApplySheetServiceItemBinding((LinearLayout) rootView, tvAdded, tvItemName);
    }
    // Reached only through a break. getResourceName turns the failed ID into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
