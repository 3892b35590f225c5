/*
 * Holds typed references to the RelativeLayout root of the nim_msg_item_tw layout and to fourteen
 * views inside it. These are the three ImageViews ivTwPic1 to ivTwPic3, the LinearLayout llTwPic,
 * two TextViews, and the common message item views. A caller gets an instance only through inflate
 * or bind. inflate builds the tree from the layout and delegates to bind. bind resolves each id in
 * a fixed order and passes the results to the private constructor. Fields are final, so a binding
 * is tied to one view tree for its whole life.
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

public final class NimMsgItemTwBinding implements ViewBinding {
  /**
   * Exposed through getRoot only; its static type RelativeLayout matches the cast bind applies to
   * the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTwPic1;

  @NonNull
  public final ImageView ivTwPic2;

  @NonNull
  public final ImageView ivTwPic3;

  @NonNull
  public final LinearLayout llTwPic;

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
   * Private, so every instance has passed bind's checks and none of the fifteen references can be
   * null.
   */
  private NimMsgItemTwBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTwPic1,
      @NonNull ImageView ivTwPic2, @NonNull ImageView ivTwPic3, @NonNull LinearLayout llTwPic,
      @NonNull LinearLayout messageItemBody, @NonNull AppCompatCheckBox messageItemMultiCheckBox,
      @NonNull ImageView messageItemNameIcon, @NonNull LinearLayout messageItemNameLayout,
      @NonNull TextView messageItemNickname, @NonNull HeadImageView messageItemPortraitLeft,
      @NonNull HeadImageView messageItemPortraitRight, @NonNull TextView messageItemTime,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvTwMainSuit) {
    this.rootView = rootView;
    this.ivTwPic1 = ivTwPic1;
    this.ivTwPic2 = ivTwPic2;
    this.ivTwPic3 = ivTwPic3;
    this.llTwPic = llTwPic;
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
  public static NimMsgItemTwBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgItemTwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the inflated root is what goes to bind, not the
    // parent that a true attach flag would return.
    View root = inflater.inflate(R.layout.nim_msg_item_tw, parent, false);
    // Calling with true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind a view tree inflated elsewhere, as long as it holds all fourteen ids below its
   * root.
   */
  @NonNull
  public static NimMsgItemTwBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups go in alphabetical id order and stop at the first miss. If iv_tw_pic_2 is absent,
      // the ivTwPic1 just found is dropped, no later id is searched, and the error names
      // iv_tw_pic_2.
      id = R.id.iv_tw_pic_1;
      ImageView ivTwPic1 = rootView.findViewById(id);
      if (ivTwPic1 == null) {
        break missingId;
      }

      id = R.id.iv_tw_pic_2;
      ImageView ivTwPic2 = rootView.findViewById(id);
      if (ivTwPic2 == null) {
        break missingId;
      }

      id = R.id.iv_tw_pic_3;
      ImageView ivTwPic3 = rootView.findViewById(id);
      if (ivTwPic3 == null) {
        break missingId;
      }

      id = R.id.ll_tw_pic;
      LinearLayout llTwPic = rootView.findViewById(id);
      if (llTwPic == null) {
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

      // Reached only after all fourteen lookups succeed. The root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new NimMsgItemTwBinding((RelativeLayout) rootView, ivTwPic1, ivTwPic2, ivTwPic3,
          llTwPic, messageItemBody, messageItemMultiCheckBox, messageItemNameIcon,
          messageItemNameLayout, messageItemNickname, messageItemPortraitLeft,
          messageItemPortraitRight, messageItemTime, tvBaseInfo, tvTwMainSuit);
    }
    // id still holds the lookup that failed, because each step writes id before searching and the
    // break skips all later steps.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view as a NullPointerException carrying the resource name rather than
    // returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
