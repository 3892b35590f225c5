/*
 * Holds typed references to the RelativeLayout root of the nim_msg_item_tw2 layout and to eleven
 * views inside it. These include the ImageView ivType and the TextViews tvBaseInfo and
 * tvTwMainSuit, beside the shared message item views. Data flows one way: inflate creates the
 * tree, bind resolves each id and feeds the results to the private constructor. After construction
 * the object only hands out the same final references, and it keeps no shared state between
 * instances.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimMsgItemTw2Binding implements ViewBinding {
  /**
   * Hidden behind getRoot so the root cannot be swapped; the other views are public final fields
   * instead of getters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout messageItemBody;

  @NonNull
  public final AppCompatCheckBox messageItemMultiCheckBox;

  @NonNull
  public final ImageView messageItemNameIcon;

  @NonNull
  public final LinearLayout messageItemNameLayout;

  @NonNull
  public final TextView messageItemNickname;

  @NonNull
  public final HeadImageView messageItemPortraitLeft;

  @NonNull
  public final HeadImageView messageItemPortraitRight;

  @NonNull
  public final TextView messageItemTime;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvTwMainSuit;

  /**
   * Arguments arrive in the same order bind finds them. Swapping two of the same type, such as the
   * portraits, would compile but bind the wrong view.
   */
  private NimMsgItemTw2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout messageItemBody, @NonNull AppCompatCheckBox messageItemMultiCheckBox,
      @NonNull ImageView messageItemNameIcon, @NonNull LinearLayout messageItemNameLayout,
      @NonNull TextView messageItemNickname, @NonNull HeadImageView messageItemPortraitLeft,
      @NonNull HeadImageView messageItemPortraitRight, @NonNull TextView messageItemTime,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvTwMainSuit) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.messageItemBody = messageItemBody;
    this.messageItemMultiCheckBox = messageItemMultiCheckBox;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemTime = messageItemTime;
    this.tvBaseInfo = tvBaseInfo;
    this.tvTwMainSuit = tvTwMainSuit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMsgItemTw2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The root comes back detached and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgItemTw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done below, so the method returns the layout
    // root even when a parent is supplied.
    View root = inflater.inflate(R.layout.nim_msg_item_tw2, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all of its descendants. A view tree built from a
   * different layout fails on the first id it lacks.
   */
  @NonNull
  public static NimMsgItemTw2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The eleven lookups run in alphabetical id order and stop at the first miss. If iv_type is
      // absent, no other view is searched for, and the error names iv_type.
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.message_item_body;
      LinearLayout messageItemBody = rootView.findViewById(id);
      if (messageItemBody == null) {
        break missingId;
      }

      id = R.id.message_item_multi_check_box;
      AppCompatCheckBox messageItemMultiCheckBox = rootView.findViewById(id);
      if (messageItemMultiCheckBox == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon;
      ImageView messageItemNameIcon = rootView.findViewById(id);
      if (messageItemNameIcon == null) {
        break missingId;
      }

      id = R.id.message_item_name_layout;
      LinearLayout messageItemNameLayout = rootView.findViewById(id);
      if (messageItemNameLayout == null) {
        break missingId;
      }

      id = R.id.message_item_nickname;
      TextView messageItemNickname = rootView.findViewById(id);
      if (messageItemNickname == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_left;
      HeadImageView messageItemPortraitLeft = rootView.findViewById(id);
      if (messageItemPortraitLeft == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_right;
      HeadImageView messageItemPortraitRight = rootView.findViewById(id);
      if (messageItemPortraitRight == null) {
        break missingId;
      }

      id = R.id.message_item_time;
      TextView messageItemTime = rootView.findViewById(id);
      if (messageItemTime == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_tw_main_suit;
      TextView tvTwMainSuit = rootView.findViewById(id);
      if (tvTwMainSuit == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new NimMsgItemTw2Binding((RelativeLayout) rootView, ivType, messageItemBody,
          messageItemMultiCheckBox, messageItemNameIcon, messageItemNameLayout, messageItemNickname,
          messageItemPortraitLeft, messageItemPortraitRight, messageItemTime, tvBaseInfo,
          tvTwMainSuit);
    }
    // getResourceName turns the failing id into a package:type/entry string, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
