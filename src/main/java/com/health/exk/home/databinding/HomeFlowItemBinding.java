/*
 * Binds the small home_flow_item layout, a RelativeLayout root with an ImageView and a TextView.
 * inflate creates the hierarchy, and bind looks up iv_del and then tv. It returns a binding only
 * if both exist and otherwise throws with the missing view's name.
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

public final class HomeFlowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tv;

  private HomeFlowItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return the parent instead of this
    // item's root. addView attaches the root afterward if requested.
    View root = inflater.inflate(R.layout.home_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFlowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      // The id iv_del maps to the field ivDel.
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout; any other root type throws ClassCastException.
      return new HomeFlowItemBinding((RelativeLayout) rootView, ivDel, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
