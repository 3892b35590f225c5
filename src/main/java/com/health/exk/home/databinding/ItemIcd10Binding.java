/*
 * Keeps typed references to the two child views of the item_icd_10 layout, whose root is a
 * FrameLayout; bind looks both up and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class ItemIcd10Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the XUI library's XUIAlphaImageView, so bind needs that class or a subclass under id
   * ivDel.
   */
  @NonNull
  public final XUIAlphaImageView ivDel;

  @NonNull
  public final TextView tvDisName;

  private ItemIcd10Binding(@NonNull FrameLayout rootView, @NonNull XUIAlphaImageView ivDel,
      @NonNull TextView tvDisName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvDisName = tvDisName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIcd10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIcd10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the new root is returned; a parent is needed only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_icd_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIcd10Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivDel;
      XUIAlphaImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvDisName;
      TextView tvDisName = rootView.findViewById(id);
      if (tvDisName == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed.
      return new ItemIcd10Binding((FrameLayout) rootView, ivDel, tvDisName);
    }
    // Names the failed id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
