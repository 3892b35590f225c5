/*
 * Wraps an inflated home_drug_delivery_item_layout in typed references to its RelativeLayout root,
 * one image and one text view. bind looks up only the two children; the itemLayout field is the
 * root itself. inflate overloads inflate the layout and then delegate to bind.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeDrugDeliveryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  /**
   * Refers to the same object as rootView, so itemLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameTextView;

  private HomeDrugDeliveryItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkImageView, @NonNull RelativeLayout itemLayout,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.itemLayout = itemLayout;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDrugDeliveryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrugDeliveryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_drug_delivery_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDrugDeliveryItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.check_image_view;
      ImageView checkImageView = rootView.findViewById(id);
      if (checkImageView == null) {
        break missingId;
      }

      // No ID lookup here: the root is reused, so this step cannot break out, though a root that
      // is not a RelativeLayout throws ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.name_text_view;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      return new HomeDrugDeliveryItemLayoutBinding((RelativeLayout) rootView, checkImageView,
          itemLayout, nameTextView);
    }
    // id holds whichever lookup failed, either check_image_view or name_text_view, and
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
