/*
 * Binds the home_recommend_item_layout tree, whose root is a LinearLayout, to typed fields for its
 * two RoundedImageView and three TextView children. The inflate overloads create the tree and hand
 * it to bind. bind checks each required ID in turn, throws on the first one that is absent, and
 * otherwise builds the instance through the private constructor.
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

public final class HomeRecommendItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivContent;

  @NonNull
  public final RoundedImageView rivLive;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  private HomeRecommendItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivContent, @NonNull RoundedImageView rivLive,
      @NonNull TextView tvRead, @NonNull TextView tvTime, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.rivLive = rivLive;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the parent only shapes the layout parameters, then adds the root when
   * asked; with the flag true a null parent would fail at addView, so one must be supplied.
   */
  @NonNull
  public static HomeRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recommend_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup overwrites this before testing, so after a break it still holds the failing ID;
    // if iv_content and riv_live exist but tv_read does not, the message names tv_read.
    int id;
    missingId: {
      id = R.id.iv_content;
      RoundedImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.riv_live;
      RoundedImageView rivLive = rootView.findViewById(id);
      if (rivLive == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found, so a root of
      // another type fails here with ClassCastException, not with the missing-view message.
      return new HomeRecommendItemLayoutBinding((LinearLayout) rootView, ivContent, rivLive, tvRead,
          tvTime, tvTitleName);
    }
    // Throwing instead of returning keeps every NonNull field non-null on any binding that is
    // handed out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
