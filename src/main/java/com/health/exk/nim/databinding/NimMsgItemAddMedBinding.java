/*
 * Holds direct references to eleven child views of a message row rooted in a RelativeLayout. They
 * include a multi-select checkbox, name and time labels, a body container, a nested
 * RelativeLayout, and several text and image views. Both inflate overloads pass the new tree to
 * bind, which resolves the IDs in field order. The first absent ID stops binding with a
 * NullPointerException that names it, so every one of the eleven views must exist in the layout.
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

public final class NimMsgItemAddMedBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. rlBottom is a separate RelativeLayout, even though the
   * two share a type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRxed;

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
  public final TextView messageItemTime;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvAddMed;

  @NonNull
  public final TextView tvMsgItemText;

  @NonNull
  public final TextView tvReVisit;

  private NimMsgItemAddMedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRxed,
      @NonNull LinearLayout messageItemBody, @NonNull AppCompatCheckBox messageItemMultiCheckBox,
      @NonNull ImageView messageItemNameIcon, @NonNull LinearLayout messageItemNameLayout,
      @NonNull TextView messageItemNickname, @NonNull TextView messageItemTime,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvAddMed,
      @NonNull TextView tvMsgItemText, @NonNull TextView tvReVisit) {
    this.rootView = rootView;
    this.ivRxed = ivRxed;
    this.messageItemBody = messageItemBody;
    this.messageItemMultiCheckBox = messageItemMultiCheckBox;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemTime = messageItemTime;
    this.rlBottom = rlBottom;
    this.tvAddMed = tvAddMed;
    this.tvMsgItemText = tvMsgItemText;
    this.tvReVisit = tvReVisit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMsgItemAddMedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgItemAddMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind works on the inflated root. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.nim_msg_item_add_med, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMsgItemAddMedBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order. For example, if only message_item_name_icon is
    // missing, the three earlier lookups succeed, the break skips the remaining seven, and the
    // message names message_item_name_icon.
    missingId: {
      id = R.id.ivRxed;
      ImageView ivRxed = rootView.findViewById(id);
      if (ivRxed == null) {
        break missingId;
      }

      id = R.id.message_item_body;
      LinearLayout messageItemBody = rootView.findViewById(id);
      if (messageItemBody == null) {
        break missingId;
      }

      id = R.id.message_item_multi_check_box;
      // findViewById's generic result is cast on assignment, so a view with this ID that is not an
      // AppCompatCheckBox fails with ClassCastException instead of being reported as missing.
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

      id = R.id.message_item_time;
      TextView messageItemTime = rootView.findViewById(id);
      if (messageItemTime == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      // The search covers the root and all of its descendants. This is a separate RelativeLayout
      // found by ID, not the root.
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvAddMed;
      TextView tvAddMed = rootView.findViewById(id);
      if (tvAddMed == null) {
        break missingId;
      }

      id = R.id.tv_msg_item_text;
      TextView tvMsgItemText = rootView.findViewById(id);
      if (tvMsgItemText == null) {
        break missingId;
      }

      id = R.id.tvReVisit;
      TextView tvReVisit = rootView.findViewById(id);
      if (tvReVisit == null) {
        break missingId;
      }

      // Built only when all eleven views are found. Arguments follow constructor order, and the
      // root cast requires a RelativeLayout.
      return new NimMsgItemAddMedBinding((RelativeLayout) rootView, ivRxed, messageItemBody,
          messageItemMultiCheckBox, messageItemNameIcon, messageItemNameLayout, messageItemNickname,
          messageItemTime, rlBottom, tvAddMed, tvMsgItemText, tvReVisit);
    }
    // id still holds the failing ID, which getResourceName turns into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
