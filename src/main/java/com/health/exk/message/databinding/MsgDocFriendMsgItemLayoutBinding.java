/*
 * Binds the msg_doc_friend_msg_item_layout row: a RelativeLayout root with text views, a
 * RoundedImageView from the roundedimageview library, and a nested RelativeLayout. bind resolves
 * the children by ID in a fixed order. One reference, msgListItemLayout, is the root itself rather
 * than a found child, so the binding exposes the same RelativeLayout through both getRoot and that
 * field. Any missing ID ends in a NullPointerException that names it.
 */
package com.health.exk.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.message.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MsgDocFriendMsgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemRequestTvMsg;

  @NonNull
  public final TextView itemRequestTvName;

  @NonNull
  public final TextView itemRequestTvTime;

  @NonNull
  public final TextView itemTvNoReadNumber;

  @NonNull
  public final RoundedImageView ivHeadPic;

  @NonNull
  public final RelativeLayout msgListItemLayout;

  @NonNull
  public final RelativeLayout patientInformationLayout;

  private MsgDocFriendMsgItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemRequestTvMsg, @NonNull TextView itemRequestTvName,
      @NonNull TextView itemRequestTvTime, @NonNull TextView itemTvNoReadNumber,
      @NonNull RoundedImageView ivHeadPic, @NonNull RelativeLayout msgListItemLayout,
      @NonNull RelativeLayout patientInformationLayout) {
    this.rootView = rootView;
    this.itemRequestTvMsg = itemRequestTvMsg;
    this.itemRequestTvName = itemRequestTvName;
    this.itemRequestTvTime = itemRequestTvTime;
    this.itemTvNoReadNumber = itemTvNoReadNumber;
    this.ivHeadPic = ivHeadPic;
    this.msgListItemLayout = msgListItemLayout;
    this.patientInformationLayout = patientInformationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgDocFriendMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDocFriendMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_doc_friend_msg_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDocFriendMsgItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // A break from any null check leaves the block with id set to the failed lookup's ID; the
    // block can't be left by falling off its end, because it ends with a return.
    missingId: {
      id = R.id.item_request_tv_msg;
      TextView itemRequestTvMsg = rootView.findViewById(id);
      if (itemRequestTvMsg == null) {
        break missingId;
      }

      id = R.id.item_request_tv_name;
      TextView itemRequestTvName = rootView.findViewById(id);
      if (itemRequestTvName == null) {
        break missingId;
      }

      id = R.id.item_request_tv_time;
      TextView itemRequestTvTime = rootView.findViewById(id);
      if (itemRequestTvTime == null) {
        break missingId;
      }

      id = R.id.item_tv_no_read_number;
      TextView itemTvNoReadNumber = rootView.findViewById(id);
      if (itemTvNoReadNumber == null) {
        break missingId;
      }

      id = R.id.iv_head_pic;
      // The found view is assigned to a RoundedImageView, which casts it, so a view of a different
      // class under iv_head_pic fails with ClassCastException.
      RoundedImageView ivHeadPic = rootView.findViewById(id);
      if (ivHeadPic == null) {
        break missingId;
      }

      // msgListItemLayout is taken from the root by a cast instead of a lookup, so it cannot be
      // missing and needs no null check; id is left unchanged.
      RelativeLayout msgListItemLayout = (RelativeLayout) rootView;

      // patient_information_layout is looked up last, so a missing nested layout is reported only
      // when all earlier lookups succeeded.
      id = R.id.patient_information_layout;
      RelativeLayout patientInformationLayout = rootView.findViewById(id);
      if (patientInformationLayout == null) {
        break missingId;
      }

      // rootView and msgListItemLayout receive the same object, so changes through either field
      // affect the same view.
      return new MsgDocFriendMsgItemLayoutBinding((RelativeLayout) rootView, itemRequestTvMsg,
          itemRequestTvName, itemRequestTvTime, itemTvNoReadNumber, ivHeadPic, msgListItemLayout,
          patientInformationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
