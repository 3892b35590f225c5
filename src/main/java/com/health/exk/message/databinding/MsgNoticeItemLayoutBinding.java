/*
 * Binds the notice row layout, which adds a delete icon to the avatar, title, content and time
 * views of a message row, all under a LinearLayout root. Both inflate overloads funnel into bind,
 * where the five children are resolved once and kept in final fields for the caller to read. A row
 * layout that omits any of the five views fails with an exception naming the first one missing.
 */
package com.health.exk.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.message.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MsgNoticeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private MsgNoticeItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.rivHeader = rivHeader;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgNoticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgNoticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so when it is true a null parent cannot
    // be used.
    View root = inflater.inflate(R.layout.msg_notice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgNoticeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked delete icon first, then avatar, content, time and title. A missing
    // delete icon is therefore reported even if later views are also absent.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = (RoundedImageView) rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = (TextView) rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = (TextView) rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = (TextView) rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before the binding exists.
      return new MsgNoticeItemLayoutBinding((LinearLayout) rootView, ivDel, rivHeader,
          tvMsgContent, tvMsgTime, tvMsgTitle);
    }
    // getResourceName resolves the id against the root's resources, giving a name in the form
    // package:id/entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
