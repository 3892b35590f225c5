/*
 * Wraps the home_service_pack_group_item layout: a LinearLayout root with one ImageView and one
 * TextView found by id. Both inflate overloads end in bind. bind checks each child in turn and
 * throws NullPointerException naming the first id it cannot find, so any binding it returns holds
 * all three views.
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

public final class HomeServicePackGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private HomeServicePackGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroup, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServicePackGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServicePackGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params that
    // suit the parent's type, while the actual add is left to the next step. A true attachToParent
    // with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.home_service_pack_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServicePackGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_group;
      ImageView ivGroup = rootView.findViewById(id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new HomeServicePackGroupItemBinding((LinearLayout) rootView, ivGroup, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
