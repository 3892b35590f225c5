/*
 * Binds the home_item_apply_sheet_order layout, a ConstraintLayout row with an image, five text
 * views and two plain Views, vDivider and vline, that carry no text. inflate creates the tree from
 * the layout and passes its root to bind. bind looks up all eight children, stops at the first one
 * missing and throws with that view's resource name. The public fields then give the caller typed
 * access without further searching.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeItemApplySheetOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed only as View, so callers can change its visibility or background but not set text or
   * images on it.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vline;

  private HomeItemApplySheetOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrder, @NonNull TextView tvApplyTime, @NonNull TextView tvFee,
      @NonNull TextView tvItems, @NonNull TextView tvOrderName, @NonNull TextView tvStatus,
      @NonNull View vDivider, @NonNull View vline) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.tvApplyTime = tvApplyTime;
    this.tvFee = tvFee;
    this.tvItems = tvItems;
    this.tvOrderName = tvOrderName;
    this.tvStatus = tvStatus;
    this.vDivider = vDivider;
    this.vline = vline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemApplySheetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemApplySheetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned root is always this layout's
    // root. When a parent is given, the root still gets layout params made for that parent.
    View root = inflater.inflate(R.layout.home_item_apply_sheet_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemApplySheetOrderBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, and id is reassigned before each one, so a break names
    // the view that failed. For example, if iv_order and tv_apply_time are found but tv_fee is
    // not, the message names tv_fee.
    missingId: {
      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_items;
      TextView tvItems = rootView.findViewById(id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = rootView.findViewById(id);
      if (vline == null) {
        break missingId;
      }

      // Reached only with all eight views non-null. The root must be a ConstraintLayout.
      return new HomeItemApplySheetOrderBinding((ConstraintLayout) rootView, ivOrder, tvApplyTime,
          tvFee, tvItems, tvOrderName, tvStatus, vDivider, vline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
