/*
 * Binds a message row whose root is a LinearLayout and exposes an avatar HeadImageView and a text
 * view as fields. bind finds those two children by ID and casts the root for the third field.
 * Inflation goes through bind, and a missing ID throws a NullPointerException that names it.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimLiveMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView ivChatImagrLeft;

  /**
   * This is the same object that getRoot returns, so layout changes made through llMsg affect the
   * whole row.
   */
  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView tvChatReceiveMessage;

  private NimLiveMsgItemBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView ivChatImagrLeft, @NonNull LinearLayout llMsg,
      @NonNull TextView tvChatReceiveMessage) {
    this.rootView = rootView;
    this.ivChatImagrLeft = ivChatImagrLeft;
    this.llMsg = llMsg;
    this.tvChatReceiveMessage = tvChatReceiveMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimLiveMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimLiveMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that bind always receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.nim_live_msg_item, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimLiveMsgItemBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups can fail. id names whichever of iv_chat_imagr_left or
    // tv_chat_receive_message was missing first.
    missingId: {
      id = R.id.iv_chat_imagr_left;
      HeadImageView ivChatImagrLeft = rootView.findViewById(id);
      if (ivChatImagrLeft == null) {
        break missingId;
      }

      // The root layout itself is the message container
      LinearLayout llMsg = (LinearLayout) rootView;

      // This runs only after the root cast above has succeeded. A root that is not a LinearLayout
      // throws ClassCastException before this check.
      id = R.id.tv_chat_receive_message;
      TextView tvChatReceiveMessage = rootView.findViewById(id);
      if (tvChatReceiveMessage == null) {
        break missingId;
      }

      return new NimLiveMsgItemBinding((LinearLayout) rootView, ivChatImagrLeft, llMsg,
          tvChatReceiveMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
