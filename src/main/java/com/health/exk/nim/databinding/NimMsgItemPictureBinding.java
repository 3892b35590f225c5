/*
 * Binds the nim_msg_item_picture layout, whose required views are the shared name, nickname, time,
 * checkbox and body views plus a MsgThumbImageView thumbnail and left and right HeadImageView
 * portraits. inflate builds the view tree from the layout, and bind collects the nine views by ID
 * and casts the root to RelativeLayout. A lookup that returns null ends binding at once with a
 * NullPointerException naming that ID, so the constructor receives only views that were found.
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
import com.netease.nim.uikit.common.ui.imageview.MsgThumbImageView;

public final class NimMsgItemPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Typed as MsgThumbImageView, so bind's assignment fails at runtime with ClassCastException if
   * the view with this ID is some other class.
   */
  @NonNull
  public final MsgThumbImageView messageItemThumbThumbnail;

  @NonNull
  public final TextView messageItemTime;

  /**
   * Takes nine child views plus the root, in the order bind found them; private so bind is the
   * only caller.
   */
  private NimMsgItemPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout messageItemBody, @NonNull AppCompatCheckBox messageItemMultiCheckBox,
      @NonNull ImageView messageItemNameIcon, @NonNull LinearLayout messageItemNameLayout,
      @NonNull TextView messageItemNickname, @NonNull HeadImageView messageItemPortraitLeft,
      @NonNull HeadImageView messageItemPortraitRight,
      @NonNull MsgThumbImageView messageItemThumbThumbnail, @NonNull TextView messageItemTime) {
    this.rootView = rootView;
    this.messageItemBody = messageItemBody;
    this.messageItemMultiCheckBox = messageItemMultiCheckBox;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemThumbThumbnail = messageItemThumbThumbnail;
    this.messageItemTime = messageItemTime;
  }

  /**
   * Overrides the ViewBinding method with a narrower RelativeLayout return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMsgItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means root-level layout attributes from the XML are not turned into LayoutParams,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; parent only supplies
    // the LayoutParams type.
    View root = inflater.inflate(R.layout.nim_msg_item_picture, parent, false);
    // Needs a non-null parent when true; the addView happens before bind, so a failed bind still
    // leaves the root added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMsgItemPictureBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Leaving this block by break skips the return and reaches the throw with id set to the
    // failing lookup.
    missingId: {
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

      // Example: if only message_item_thumb_thumbnail is absent, the seven lookups above succeed,
      // this one returns null, and the error names message_item_thumb_thumbnail.
      id = R.id.message_item_thumb_thumbnail;
      MsgThumbImageView messageItemThumbThumbnail = rootView.findViewById(id);
      if (messageItemThumbThumbnail == null) {
        break missingId;
      }

      id = R.id.message_item_time;
      TextView messageItemTime = rootView.findViewById(id);
      if (messageItemTime == null) {
        break missingId;
      }

      return new NimMsgItemPictureBinding((RelativeLayout) rootView, messageItemBody,
          messageItemMultiCheckBox, messageItemNameIcon, messageItemNameLayout, messageItemNickname,
          messageItemPortraitLeft, messageItemPortraitRight, messageItemThumbThumbnail,
          messageItemTime);
    }
    // getResourceName maps the numeric ID back to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
