/*
 * Holds typed references for a received-message list row: two image views, a text view, and four
 * nested bindings for container views inside the row. bind looks up each child by ID in a fixed
 * order. Each container view it finds is passed straight to the matching nested type's bind, so
 * the row keeps those sub-layouts as binding objects rather than raw views. Both inflate overloads
 * go through the same bind path. A missing ID at this level ends in a NullPointerException that
 * names it.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RoundImageView;
import com.health.exk.nim.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class NimLeftListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadImageView ivChatImagrLeft;

  @NonNull
  public final RoundImageView ivRoundLeft;

  /**
   * Stores the binding built from the view with this ID, not the view itself. The same applies to
   * the three ll_ fields below.
   */
  @NonNull
  public final NimCfLeftBinding llCfLeft;

  @NonNull
  public final NimFzLeftBinding llFzLeft;

  @NonNull
  public final NimItemAudioLeftBinding llLeftAudio;

  @NonNull
  public final NimTwLeftBinding llTwLeft;

  @NonNull
  public final TextView tvChatReceiveMessage;

  private NimLeftListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView ivChatImagrLeft, @NonNull RoundImageView ivRoundLeft,
      @NonNull NimCfLeftBinding llCfLeft, @NonNull NimFzLeftBinding llFzLeft,
      @NonNull NimItemAudioLeftBinding llLeftAudio, @NonNull NimTwLeftBinding llTwLeft,
      @NonNull TextView tvChatReceiveMessage) {
    this.rootView = rootView;
    this.ivChatImagrLeft = ivChatImagrLeft;
    this.ivRoundLeft = ivRoundLeft;
    this.llCfLeft = llCfLeft;
    this.llFzLeft = llFzLeft;
    this.llLeftAudio = llLeftAudio;
    this.llTwLeft = llTwLeft;
    this.tvChatReceiveMessage = tvChatReceiveMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimLeftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimLeftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it. Adding happens only in the branch below.
    View root = inflater.inflate(R.layout.nim_left_list_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimLeftListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so a break leaves it holding the ID of the first child
    // that was not found.
    missingId: {
      id = R.id.iv_chat_imagr_left;
      HeadImageView ivChatImagrLeft = rootView.findViewById(id);
      if (ivChatImagrLeft == null) {
        break missingId;
      }

      id = R.id.iv_round_left;
      RoundImageView ivRoundLeft = rootView.findViewById(id);
      if (ivRoundLeft == null) {
        break missingId;
      }

      id = R.id.ll_cf_left;
      // Kept as a plain View only long enough to bind it. The null check comes first, so a missing
      // container is reported with this method's own message instead of being passed to
      // NimCfLeftBinding.bind.
      View llCfLeft = rootView.findViewById(id);
      if (llCfLeft == null) {
        break missingId;
      }
      // This runs before the next lookup, so any exception from the nested bind leaves this method
      // before later IDs such as ll_fz_left are checked.
      NimCfLeftBinding binding_llCfLeft = NimCfLeftBinding.bind(llCfLeft);

      id = R.id.ll_fz_left;
      View llFzLeft = rootView.findViewById(id);
      if (llFzLeft == null) {
        break missingId;
      }
      NimFzLeftBinding binding_llFzLeft = NimFzLeftBinding.bind(llFzLeft);

      id = R.id.ll_left_audio;
      View llLeftAudio = rootView.findViewById(id);
      if (llLeftAudio == null) {
        break missingId;
      }
      NimItemAudioLeftBinding binding_llLeftAudio = NimItemAudioLeftBinding.bind(llLeftAudio);

      id = R.id.ll_tw_left;
      View llTwLeft = rootView.findViewById(id);
      if (llTwLeft == null) {
        break missingId;
      }
      NimTwLeftBinding binding_llTwLeft = NimTwLeftBinding.bind(llTwLeft);

      id = R.id.tv_chat_receive_message;
      TextView tvChatReceiveMessage = rootView.findViewById(id);
      if (tvChatReceiveMessage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new NimLeftListItemBinding((RelativeLayout) rootView, ivChatImagrLeft, ivRoundLeft,
          binding_llCfLeft, binding_llFzLeft, binding_llLeftAudio, binding_llTwLeft,
          tvChatReceiveMessage);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
