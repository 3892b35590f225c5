/*
 * Binds the home_add_mt_item layout, exposing its LinearLayout root plus an ImageView and three
 * TextViews (has-add, item name, item price) as final fields. inflate builds the tree and passes
 * it to bind, which resolves all four children by id before constructing the binding, so a tree
 * missing any of them throws instead of returning.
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
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeAddMtItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hasAddTextView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  /**
   * Private; bind is the only caller, so every field is non-null once constructed.
   */
  private HomeAddMtItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hasAddTextView,
      @NonNull ImageView ivImg, @NonNull TextView tvItemName, @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.hasAddTextView = hasAddTextView;
    this.ivImg = ivImg;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAddMtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddMtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.home_add_mt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddMtItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was not found.
    missingId: {
      // Checked in order: has_add_text_view, iv_img, tv_itemName, tv_itemPrice.
      id = R.id.has_add_text_view;
      TextView hasAddTextView = rootView.findViewById(id);
      if (hasAddTextView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_itemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_itemPrice;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayout.
      return new HomeAddMtItemBinding((LinearLayout) rootView, hasAddTextView, ivImg, tvItemName,
          tvItemPrice);
    }
    // For example, if the first three views exist but tv_itemPrice does not, id holds the
    // tv_itemPrice id and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
