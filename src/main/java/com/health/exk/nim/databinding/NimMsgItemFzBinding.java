/*
 * Gives typed access to the views of the nim_msg_item_fz layout through final public fields. Both
 * inflate overloads inflate that layout and pass the new root to bind; bind also accepts a root
 * inflated elsewhere. bind searches for fourteen child views by id in a fixed order, the shared
 * message row views first and the tv_fz_* text views last, and creates the object only when every
 * lookup succeeds. As a result each public field is non-null on any instance, and beyond these
 * references and the root no other state is held.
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

public final class NimMsgItemFzBinding implements ViewBinding {
  /**
   * Private, and handed out only by getRoot typed as a RelativeLayout.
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

  @NonNull
  public final HeadImageView messageItemPortraitLeft;

  @NonNull
  public final HeadImageView messageItemPortraitRight;

  @NonNull
  public final TextView messageItemTime;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvFzDoctor;

  @NonNull
  public final TextView tvFzPerson;

  @NonNull
  public final TextView tvFzRp;

  @NonNull
  public final TextView tvFzTime;

  @NonNull
  public final TextView tvFzZd;

  /**
   * Private so that bind is the only caller; bind has already rejected a null for any of the
   * fourteen views before passing them in.
   */
  private NimMsgItemFzBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout messageItemBody, @NonNull AppCompatCheckBox messageItemMultiCheckBox,
      @NonNull ImageView messageItemNameIcon, @NonNull LinearLayout messageItemNameLayout,
      @NonNull TextView messageItemNickname, @NonNull HeadImageView messageItemPortraitLeft,
      @NonNull HeadImageView messageItemPortraitRight, @NonNull TextView messageItemTime,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvFzDoctor, @NonNull TextView tvFzPerson,
      @NonNull TextView tvFzRp, @NonNull TextView tvFzTime, @NonNull TextView tvFzZd) {
    this.rootView = rootView;
    this.messageItemBody = messageItemBody;
    this.messageItemMultiCheckBox = messageItemMultiCheckBox;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemTime = messageItemTime;
    this.tvBaseInfo = tvBaseInfo;
    this.tvFzDoctor = tvFzDoctor;
    this.tvFzPerson = tvFzPerson;
    this.tvFzRp = tvFzRp;
    this.tvFzTime = tvFzTime;
    this.tvFzZd = tvFzZd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout params and no attaching, so the caller must place the
   * returned root itself.
   */
  @NonNull
  public static NimMsgItemFzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgItemFzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with false so layout params can be derived from it, and attaching, when
    // asked for, happens through the addView call below.
    View root = inflater.inflate(R.layout.nim_msg_item_fz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the inflated row's own root, not on the parent.
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root; any other View type makes the cast at construction throw
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static NimMsgItemFzBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message_item_body;
      LinearLayout messageItemBody = rootView.findViewById(id);
      if (messageItemBody == null) {
        break missingId;
      }

      // Example: body found, check box missing, leaves id at message_item_multi_check_box when the
      // break fires, and the remaining twelve ids are not searched.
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

      // The tv_fz_* views come after the shared row views, so a layout missing both a shared view
      // and one of these reports the shared one.
      id = R.id.tv_fz_doctor;
      TextView tvFzDoctor = rootView.findViewById(id);
      if (tvFzDoctor == null) {
        break missingId;
      }

      id = R.id.tv_fz_person;
      TextView tvFzPerson = rootView.findViewById(id);
      if (tvFzPerson == null) {
        break missingId;
      }

      id = R.id.tv_fz_rp;
      TextView tvFzRp = rootView.findViewById(id);
      if (tvFzRp == null) {
        break missingId;
      }

      id = R.id.tv_fz_time;
      TextView tvFzTime = rootView.findViewById(id);
      if (tvFzTime == null) {
        break missingId;
      }

      id = R.id.tv_fz_zd;
      TextView tvFzZd = rootView.findViewById(id);
      if (tvFzZd == null) {
        break missingId;
      }

      // Only reached once all fourteen lookups have found their views.
      return new NimMsgItemFzBinding((RelativeLayout) rootView, messageItemBody,
          messageItemMultiCheckBox, messageItemNameIcon, messageItemNameLayout, messageItemNickname,
          messageItemPortraitLeft, messageItemPortraitRight, messageItemTime, tvBaseInfo,
          tvFzDoctor, tvFzPerson, tvFzRp, tvFzTime, tvFzZd);
    }
    // id is still the id of the lookup that failed and is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends here with a NullPointerException, never with a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
