/*
 * Gives typed access to the single image view in the
 * home_remote_clinic_apply_picture_recyclerview_item_layout resource. The inflate overloads create
 * the view and hand it to bind. bind checks that the image view exists and wraps it together with
 * the root.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * The constructor is private, so instances come only from bind, and pictureOfCaseImageView is
 * never null.
 */
public final class HomeRemoteClinicApplyPictureRecyclerviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pictureOfCaseImageView;

  private HomeRemoteClinicApplyPictureRecyclerviewItemLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull ImageView pictureOfCaseImageView) {
    this.rootView = rootView;
    this.pictureOfCaseImageView = pictureOfCaseImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRemoteClinicApplyPictureRecyclerviewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRemoteClinicApplyPictureRecyclerviewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item view itself, with parent-derived
    // layout params. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.home_remote_clinic_apply_picture_recyclerview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRemoteClinicApplyPictureRecyclerviewItemLayoutBinding bind(
      @NonNull View rootView) {
    // A missing required view leaves the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.picture_of_case_image_view;
      ImageView pictureOfCaseImageView = rootView.findViewById(id);
      if (pictureOfCaseImageView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type throws ClassCastException here.
      return new HomeRemoteClinicApplyPictureRecyclerviewItemLayoutBinding((RelativeLayout) rootView,
          pictureOfCaseImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
