/*
 * Collects the views of the nim_msg_item_edu layout in typed fields: a cover image, title, content
 * and base-info labels, and the usual message frame of body, check box, name row, time and two
 * portraits. inflate creates the layout and passes the root to bind. bind looks up twelve ids in
 * order and constructs the binding only if all exist. At the first absent id it throws a
 * NullPointerException whose message is that id's resource name. The root has to be a
 * RelativeLayout.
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

public final class NimMsgItemEduBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First in bind's lookup order, so a missing cover image is reported before any other absent
   * view.
   */
  @NonNull
  public final ImageView ivEduCover;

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
  public final TextView tvEduContent;

  @NonNull
  public final TextView tvEduTit;

  /**
   * Reached only from bind with every view found, so the non-null annotations on these fields
   * hold.
   */
  private NimMsgItemEduBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEduCover,
      @NonNull LinearLayout messageItemBody, @NonNull AppCompatCheckBox messageItemMultiCheckBox,
      @NonNull ImageView messageItemNameIcon, @NonNull LinearLayout messageItemNameLayout,
      @NonNull TextView messageItemNickname, @NonNull HeadImageView messageItemPortraitLeft,
      @NonNull HeadImageView messageItemPortraitRight, @NonNull TextView messageItemTime,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvEduContent, @NonNull TextView tvEduTit) {
    this.rootView = rootView;
    this.ivEduCover = ivEduCover;
    this.messageItemBody = messageItemBody;
    this.messageItemMultiCheckBox = messageItemMultiCheckBox;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemTime = messageItemTime;
    this.tvBaseInfo = tvBaseInfo;
    this.tvEduContent = tvEduContent;
    this.tvEduTit = tvEduTit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching. The inflated root therefore carries no parent-generated
   * layout params until it is added somewhere.
   */
  @NonNull
  public static NimMsgItemEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgItemEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, inflate returns this layout's root, and a non-null parent only
    // contributes layout params. Attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.nim_msg_item_edu, parent, false);
    // Attaching needs a non-null parent; passing null with true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMsgItemEduBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. For instance, if
    // tv_edu_content and tv_edu_tit are both missing, only tv_edu_content is reported, because it
    // is checked first.
    missingId: {
      id = R.id.iv_edu_cover;
      ImageView ivEduCover = rootView.findViewById(id);
      if (ivEduCover == null) {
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

      id = R.id.tv_edu_content;
      TextView tvEduContent = rootView.findViewById(id);
      if (tvEduContent == null) {
        break missingId;
      }

      id = R.id.tv_edu_tit;
      TextView tvEduTit = rootView.findViewById(id);
      if (tvEduTit == null) {
        break missingId;
      }

      // Only reached once all twelve lookups found their view. The cast fails with
      // ClassCastException for a root that is not a RelativeLayout.
      return new NimMsgItemEduBinding((RelativeLayout) rootView, ivEduCover, messageItemBody,
          messageItemMultiCheckBox, messageItemNameIcon, messageItemNameLayout, messageItemNickname,
          messageItemPortraitLeft, messageItemPortraitRight, messageItemTime, tvBaseInfo,
          tvEduContent, tvEduTit);
    }
    // getResourceName turns the numeric id into package:type/entry text, so the failure names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
