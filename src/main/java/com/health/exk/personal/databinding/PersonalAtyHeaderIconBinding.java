/*
 * Binds the header icon layout, whose ConstraintLayout root holds two ImageViews, two
 * LinearLayouts and one TextView. inflate builds the tree and hands the root to bind. bind looks
 * up the five ids in order and throws naming the first absent one; otherwise it builds the binding
 * with every field set.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalAtyHeaderIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv1;

  /**
   * The field named view holds a LinearLayout bound to R.id.view; it is not the root, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout view;

  private PersonalAtyHeaderIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivCamera, @NonNull LinearLayout ll, @NonNull TextView tv1,
      @NonNull LinearLayout view) {
    // Stores views that bind has already found; the constructor is private, so no other path can
    // create a binding.
    this.rootView = rootView;
    this.image = image;
    this.ivCamera = ivCamera;
    this.ll = ll;
    this.tv1 = tv1;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAtyHeaderIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAtyHeaderIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.personal_aty_header_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAtyHeaderIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If only iv_camera were absent, image would be found, id would stay R.id.iv_camera, and ll,
    // tv_1 and view would go unsearched.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = (ImageView) rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = (LinearLayout) rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the top element is not a ConstraintLayout.
      return new PersonalAtyHeaderIconBinding((ConstraintLayout) rootView, image, ivCamera, ll,
          tv1, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
