/*
 * Binds the home_form_item layout, a LinearLayout root with two TextViews, tvAdd and tvName. Both
 * children are required, and bind checks tv_add before tv_name.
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

public final class HomeFormItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  private HomeFormItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, then added to parent only when attachToParent is true,
   * so bind always gets the row itself.
   */
  @NonNull
  public static HomeFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFormItemBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, control leaves the block with id still naming that child and
    // reaches the throw below.
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Both children are found by this point; the root itself must be a LinearLayout, or the cast
      // fails with ClassCastException.
      return new HomeFormItemBinding((LinearLayout) rootView, tvAdd, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
