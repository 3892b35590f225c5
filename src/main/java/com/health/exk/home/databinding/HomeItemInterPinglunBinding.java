/*
 * Binds the home_item_inter_pinglun layout, a LinearLayout root, to a rounded image view and two
 * text views. inflate always ends in bind with the layout root. bind resolves the three views in a
 * fixed order and throws a NullPointerException carrying the resource name of the first ID that
 * returns null.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeItemInterPinglunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageView, so the view found under iv_head_pic must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivHeadPic;

  @NonNull
  public final TextView tvPinglunContent;

  @NonNull
  public final TextView tvTime;

  private HomeItemInterPinglunBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHeadPic, @NonNull TextView tvPinglunContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadPic = ivHeadPic;
    this.tvPinglunContent = tvPinglunContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemInterPinglunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemInterPinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_inter_pinglun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemInterPinglunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Snake-case resource IDs map to camel-case fields, e.g. tv_pinglun_content to
      // tvPinglunContent; id keeps the last ID tried for the error below.
      id = R.id.iv_head_pic;
      RoundedImageView ivHeadPic = rootView.findViewById(id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_content;
      TextView tvPinglunContent = rootView.findViewById(id);
      if (tvPinglunContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new HomeItemInterPinglunBinding((LinearLayout) rootView, ivHeadPic, tvPinglunContent,
          tvTime);
    }
    // id is the resource whose lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
