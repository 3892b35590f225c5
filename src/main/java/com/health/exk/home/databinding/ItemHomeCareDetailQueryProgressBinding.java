/*
 * Keeps typed references to the views of the item_home_care_detail_query_progress layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind checks 11 ids in a fixed order, then either builds the binding from the found views or
 * throws a NullPointerException naming the first missing id.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class ItemHomeCareDetailQueryProgressBinding implements ViewBinding {
  /**
   * Same object the caller passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View, so any view class carrying id v_copy_line passes bind; a missing one is reported
   * under that snake_case id, not this field name.
   */
  @NonNull
  public final View vCopyLine;

  @NonNull
  public final View vHolder;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ItemHomeCareDetailQueryProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLocationIcon,
      @NonNull ImageView ivTimeIcon, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llTime, @NonNull TextView tvLocation,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vCopyLine,
      @NonNull View vHolder) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLocationIcon = ivLocationIcon;
    this.ivTimeIcon = ivTimeIcon;
    this.llContent = llContent;
    this.llLocation = llLocation;
    this.llTime = llTime;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vCopyLine = vCopyLine;
    this.vHolder = vHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCareDetailQueryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCareDetailQueryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns the new root; a non-null parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.item_home_care_detail_query_progress, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCareDetailQueryProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves this block with id naming the lookup that returned null.
    missingId: {
      id = R.id.ivIcon;
      // The lookup covers rootView and its descendants; a view of another class under this id
      // throws ClassCastException here rather than breaking out.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLocationIcon;
      ImageView ivLocationIcon = rootView.findViewById(id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.ivTimeIcon;
      ImageView ivTimeIcon = rootView.findViewById(id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_copy_line;
      View vCopyLine = rootView.findViewById(id);
      if (vCopyLine == null) {
        break missingId;
      }

      id = R.id.vHolder;
      View vHolder = rootView.findViewById(id);
      if (vHolder == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing id is reported before a
      // non-ConstraintLayout root would throw ClassCastException.
      return new ItemHomeCareDetailQueryProgressBinding((ConstraintLayout) rootView, ivIcon,
          ivLocationIcon, ivTimeIcon, llContent, llLocation, llTime, tvLocation, tvTime, tvTitle,
          vCopyLine, vHolder);
    }
    // getResourceName gives the id as package:type/entry, so the message names the entry to look
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
