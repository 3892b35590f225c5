/*
 * Binds the personal_schedul_menu_item layout, an ImageView and a TextView under a RelativeLayout
 * root, to final fields. inflate builds the tree and bind finds iv_view then tv_menuName before
 * calling the private constructor, throwing a NullPointerException with the resource name of
 * whichever is missing first.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalSchedulMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TextView tvMenuName;

  private PersonalSchedulMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivView, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivView = ivView;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalSchedulMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalSchedulMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching; addView below attaches on
    // request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.personal_schedul_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalSchedulMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_view;
      ImageView ivView = (ImageView) rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tv_menuName;
      TextView tvMenuName = (TextView) rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      // Both views were found by this point; the root cast requires the layout's outer view to be
      // a RelativeLayout or throws ClassCastException.
      return new PersonalSchedulMenuItemBinding((RelativeLayout) rootView, ivView, tvMenuName);
    }
    // If both views are absent, id is R.id.iv_view, since the block breaks before tv_menuName is
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
