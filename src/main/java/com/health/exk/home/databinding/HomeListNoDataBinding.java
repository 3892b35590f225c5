/*
 * Binds the empty-list placeholder layout: a constraint-layout root holding one image view and one
 * text view. Inflating goes through bind, which returns a binding only when both views are found.
 * Otherwise it throws a NullPointerException naming the missing one.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * Binding class for layout {@code home_list_no_data}.
 */
public final class HomeListNoDataBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bgImage;

  public final TextView tvRemind;

  private HomeListNoDataBinding(ConstraintLayout rootView, ImageView bgImage, TextView tvRemind) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.tvRemind = tvRemind;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeListNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeListNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout parameters; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_list_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeListNoDataBinding bind(View rootView) {
    int id;
    // bgImage is looked up before tvRemind, so if both are absent the exception names bgImage.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new HomeListNoDataBinding((ConstraintLayout) rootView, bgImage, tvRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
