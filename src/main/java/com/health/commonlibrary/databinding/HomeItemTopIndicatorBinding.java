/*
 * Wraps a ConstraintLayout item that holds a TextView and a plain View, exposing both as final
 * fields once bind has found them. inflate creates the item and forwards it to bind, which fails
 * with the missing resource's name if either child is absent.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;

public final class HomeItemTopIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the base View type, so a widget of any class with the bottomView ID satisfies the
   * lookup without a cast failure.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView name;

  private HomeItemTopIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull TextView name) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTopIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTopIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_top_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTopIndicatorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // A TextView is required under R.id.name. A view of another type with that ID fails the
      // assignment with ClassCastException rather than the missing-view message.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new HomeItemTopIndicatorBinding((ConstraintLayout) rootView, bottomView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
