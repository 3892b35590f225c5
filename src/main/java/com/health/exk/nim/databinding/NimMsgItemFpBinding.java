/*
 * Caches typed references to the views of the nim_msg_item_fp layout so callers can work with them
 * without searching the tree again. Inflating through either inflate overload ends in bind, and
 * bind can also be given a root that was inflated some other way. bind looks up eleven child views
 * by id, starting with iv_type, and builds the object only if all of them are present, so every
 * public field is non-null on a live instance. The root and these references are the only state
 * kept; nothing is looked up again after bind.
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

public final class NimMsgItemFpBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout.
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
  public final TextView tvFpName;

  /**
   * Only bind calls this, after confirming that each of the eleven views was found, so no argument
   * here is null.
   */
  private NimMsgItemFpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout messageItemBody, @NonNull AppCompatCheckBox messageItemMultiCheckBox,
      @NonNull ImageView messageItemNameIcon, @NonNull LinearLayout messageItemNameLayout,
      @NonNull TextView messageItemNickname, @NonNull HeadImageView messageItemPortraitLeft,
      @NonNull HeadImageView messageItemPortraitRight, @NonNull TextView messageItemTime,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvFpName) {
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
    this.tvFpName = tvFpName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root stays detached and gets no layout params from a container; the
   * caller is left to attach it.
   */
  @NonNull
  public static NimMsgItemFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgItemFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false lets it build suitable layout params while
    // attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.nim_msg_item_fp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated row's root is what gets bound, not the parent.
    return bind(root);
  }

  /**
   * The root has to be a RelativeLayout; otherwise the constructor call's cast throws
   * ClassCastException even when every id resolves.
   */
  @NonNull
  public static NimMsgItemFpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // iv_type is checked first here, so if it alone is missing the break fires on the first
      // lookup and none of the other ten ids are searched.
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // Example: iv_type found but message_item_body missing leaves id at message_item_body when
      // the block is left, and the error names that view.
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

      id = R.id.tv_fp_name;
      TextView tvFpName = rootView.findViewById(id);
      if (tvFpName == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have returned views.
      return new NimMsgItemFpBinding((RelativeLayout) rootView, ivType, messageItemBody,
          messageItemMultiCheckBox, messageItemNameIcon, messageItemNameLayout, messageItemNickname,
          messageItemPortraitLeft, messageItemPortraitRight, messageItemTime, tvBaseInfo, tvFpName);
    }
    // id still holds whichever id failed last, converted to its full resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view is rejected outright with a NullPointerException; no
    // partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
