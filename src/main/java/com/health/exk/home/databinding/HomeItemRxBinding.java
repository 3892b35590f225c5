/*
 * Binds the home_item_rx layout, a ConstraintLayout root with six required children looked up by
 * ID. bind takes rxLayout from the root cast to ConstraintLayout instead of a lookup, so rxLayout
 * and getRoot() return the same object. inflate builds the tree and passes its root to bind, which
 * throws naming the first missing child.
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

public final class HomeItemRxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View hView;

  @NonNull
  public final ImageView ivRx;

  /**
   * Same object as rootView; setting properties through either reference affects the one view.
   */
  @NonNull
  public final ConstraintLayout rxLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDia;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvRxName;

  @NonNull
  public final TextView tvRxStatus;

  private HomeItemRxBinding(@NonNull ConstraintLayout rootView, @NonNull View hView,
      @NonNull ImageView ivRx, @NonNull ConstraintLayout rxLayout, @NonNull TextView tvDate,
      @NonNull TextView tvDia, @NonNull TextView tvDocName, @NonNull TextView tvRxName,
      @NonNull TextView tvRxStatus) {
    this.rootView = rootView;
    this.hView = hView;
    this.ivRx = ivRx;
    this.rxLayout = rxLayout;
    this.tvDate = tvDate;
    this.tvDia = tvDia;
    this.tvDocName = tvDocName;
    this.tvRxName = tvRxName;
    this.tvRxStatus = tvRxStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand so that bind always receives the item root, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.home_item_rx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hView, ivRx, tvDate, tvDia, tvDocName, tvRxName, then tvRxStatus. The root cast
    // after ivRx means a root of the wrong type throws ClassCastException before the last five IDs
    // are checked.
    missingId: {
      id = R.id.hView;
      View hView = rootView.findViewById(id);
      if (hView == null) {
        break missingId;
      }

      id = R.id.ivRx;
      ImageView ivRx = rootView.findViewById(id);
      if (ivRx == null) {
        break missingId;
      }

      // rxLayout is the root view itself
      ConstraintLayout rxLayout = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDia;
      TextView tvDia = rootView.findViewById(id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tvRxName;
      TextView tvRxName = rootView.findViewById(id);
      if (tvRxName == null) {
        break missingId;
      }

      id = R.id.tvRxStatus;
      TextView tvRxStatus = rootView.findViewById(id);
      if (tvRxStatus == null) {
        break missingId;
      }

      // rootView is cast again here; after the earlier cast it cannot fail, and rootView and
      // rxLayout are passed as the same view.
      return new HomeItemRxBinding((ConstraintLayout) rootView, hView, ivRx, rxLayout, tvDate,
          tvDia, tvDocName, tvRxName, tvRxStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
