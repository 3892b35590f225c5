/*
 * Binds the home_grid_item layout, whose root is a SquareLayout holding two image views, a
 * LinearLayout and a text view. bind checks the four children by id in declaration order. If one
 * is missing, it throws with that child's resource name; otherwise it returns an object holding
 * final references.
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

import com.health.commonlibrary.widget.SquareLayout;
import com.health.exk.home.R;

public final class HomeGridItemBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView btn;

  /**
   * Same object as rootView; it is exposed publicly here, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final SquareLayout item;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final TextView text;

  private HomeGridItemBinding(@NonNull SquareLayout rootView, @NonNull ImageView btn,
      @NonNull SquareLayout item, @NonNull ImageView iv, @NonNull LinearLayout layout_3,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btn = btn;
    this.item = item;
    this.iv = iv;
    this.layout_3 = layout_3;
    this.text = text;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is added to parent below
    // solely when attachToParent is true.
    View root = inflater.inflate(R.layout.home_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      ImageView btn = (ImageView) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this field, so this step can't trigger
      // the missing-view path.
      SquareLayout item = (SquareLayout) rootView;

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The field name differs from the id it is read from, R.id.layout. Renaming the id in the
      // layout changes this lookup, not the field.
      id = R.id.layout;
      LinearLayout layout_3 = (LinearLayout) rootView.findViewById(id);
      if (layout_3 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as item, so both fields refer to the
      // same SquareLayout.
      return new HomeGridItemBinding((SquareLayout) rootView, btn, item, iv, layout_3, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
