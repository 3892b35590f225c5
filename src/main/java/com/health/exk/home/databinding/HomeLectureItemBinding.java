/*
 * Holds typed references to the eight child views of the lecture list item layout, under a
 * linear-layout root. The two inflate methods and an externally inflated root all meet in bind.
 * bind searches the root's subtree for two image views and six text views in a fixed order. It
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * view it failed to find.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * Binding class for layout {@code home_lecture_item}.
 */
public final class HomeLectureItemBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so passing the root of another layout type
   * throws a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView ivImg;

  public final ImageView ivUp;

  public final TextView tvCommentNumber;

  public final TextView tvDemandNumber;

  public final TextView tvHot;

  public final TextView tvMember;

  public final TextView tvThumbupNumber;

  public final TextView tvTit;

  /**
   * Private, so the only way to get an instance is through bind, after all eight lookups have
   * succeeded.
   */
  private HomeLectureItemBinding(LinearLayout rootView, ImageView ivImg, ImageView ivUp,
      TextView tvCommentNumber, TextView tvDemandNumber, TextView tvHot, TextView tvMember,
      TextView tvThumbupNumber, TextView tvTit) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivUp = ivUp;
    this.tvCommentNumber = tvCommentNumber;
    this.tvDemandNumber = tvDemandNumber;
    this.tvHot = tvHot;
    this.tvMember = tvMember;
    this.tvThumbupNumber = tvThumbupNumber;
    this.tvTit = tvTit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeLectureItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeLectureItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflated root take its layout parameters from it, but attaching
    // is left to addView. Calling this with attachToParent true and a null parent therefore fails
    // at addView.
    View root = inflater.inflate(R.layout.home_lecture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeLectureItemBinding bind(View rootView) {
    int id;
    // The lookups run in the order written, and the first null ends the block. For example, if
    // both tv_hot and tv_tit were absent, the message would name only tv_hot, because the search
    // stops there.
    missingId: {
      // findViewById searches only this root and its descendants, so IDs such as iv_img and tv_tit
      // can also appear in other layouts without affecting this lookup.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.tv_commentNumber;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_demandNumber;
      TextView tvDemandNumber = rootView.findViewById(id);
      if (tvDemandNumber == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_thumbupNumber;
      TextView tvThumbupNumber = rootView.findViewById(id);
      if (tvThumbupNumber == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = rootView.findViewById(id);
      if (tvTit == null) {
        break missingId;
      }

      return new HomeLectureItemBinding((LinearLayout) rootView, ivImg, ivUp, tvCommentNumber,
          tvDemandNumber, tvHot, tvMember, tvThumbupNumber, tvTit);
    }
    // getResourceName gives the full package-qualified resource name of the ID that was left in id
    // when the block was broken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
