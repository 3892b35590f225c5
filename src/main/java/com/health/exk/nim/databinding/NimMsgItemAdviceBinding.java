/*
 * Holds typed references to the views of the nim_msg_item_advice layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates that layout and passes the root to
 * bind. bind looks up twelve child ids in a fixed order and builds an instance only when every one
 * is found. The first id that is not found stops the lookup and raises a NullPointerException
 * naming that resource. The root must be a RelativeLayout, because bind casts to it.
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

public final class NimMsgItemAdviceBinding implements ViewBinding {
  /**
   * Top view of the layout. It is private and reached only through getRoot, which returns it typed
   * as RelativeLayout rather than plain View.
   */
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

  /**
   * Both portraits are required by bind, whichever side a message is shown on. A layout that drops
   * either one fails to bind.
   */
  @NonNull
  public final HeadImageView messageItemPortraitLeft;

  @NonNull
  public final HeadImageView messageItemPortraitRight;

  @NonNull
  public final TextView messageItemTime;

  @NonNull
  public final TextView tvAd1;

  @NonNull
  public final TextView tvAd2;

  @NonNull
  public final TextView tvAd3;

  @NonNull
  public final TextView tvAdTit;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument really is non-null as
   * annotated.
   */
  private NimMsgItemAdviceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout messageItemBody, @NonNull AppCompatCheckBox messageItemMultiCheckBox,
      @NonNull ImageView messageItemNameIcon, @NonNull LinearLayout messageItemNameLayout,
      @NonNull TextView messageItemNickname, @NonNull HeadImageView messageItemPortraitLeft,
      @NonNull HeadImageView messageItemPortraitRight, @NonNull TextView messageItemTime,
      @NonNull TextView tvAd1, @NonNull TextView tvAd2, @NonNull TextView tvAd3,
      @NonNull TextView tvAdTit) {
    this.rootView = rootView;
    this.messageItemBody = messageItemBody;
    this.messageItemMultiCheckBox = messageItemMultiCheckBox;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemTime = messageItemTime;
    this.tvAd1 = tvAd1;
    this.tvAd2 = tvAd2;
    this.tvAd3 = tvAd3;
    this.tvAdTit = tvAdTit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root gets no layout params generated from a parent, and
   * it is attached nowhere.
   */
  @NonNull
  public static NimMsgItemAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgItemAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. That way inflate returns
    // the layout's own root, not the parent, while a non-null parent is still used to build the
    // root's layout params; the attach happens by hand below.
    View root = inflater.inflate(R.layout.nim_msg_item_advice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind looks up every required child again from the new root, so a layout lacking any id fails
    // here instead of later.
    return bind(root);
  }

  @NonNull
  public static NimMsgItemAdviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores id before its lookup, so a break leaves the id of the view that was not
    // found. The order below is also the order of reporting: if both tv_ad_2 and tv_ad_tit are
    // absent, only tv_ad_2 is named.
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

      id = R.id.message_item_time;
      TextView messageItemTime = rootView.findViewById(id);
      if (messageItemTime == null) {
        break missingId;
      }

      id = R.id.tv_ad_1;
      TextView tvAd1 = rootView.findViewById(id);
      if (tvAd1 == null) {
        break missingId;
      }

      id = R.id.tv_ad_2;
      TextView tvAd2 = rootView.findViewById(id);
      if (tvAd2 == null) {
        break missingId;
      }

      id = R.id.tv_ad_3;
      TextView tvAd3 = rootView.findViewById(id);
      if (tvAd3 == null) {
        break missingId;
      }

      id = R.id.tv_ad_tit;
      TextView tvAdTit = rootView.findViewById(id);
      if (tvAdTit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new NimMsgItemAdviceBinding((RelativeLayout) rootView, messageItemBody,
          messageItemMultiCheckBox, messageItemNameIcon, messageItemNameLayout, messageItemNickname,
          messageItemPortraitLeft, messageItemPortraitRight, messageItemTime, tvAd1, tvAd2, tvAd3,
          tvAdTit);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
