/*
 * Holds typed references to the views of one row layout whose root is a RelativeLayout: two image
 * views, two text views and four nested sections, each wrapped in its own binding. Both inflate
 * overloads end in bind, and bind can also wrap a root that was inflated elsewhere. It looks up
 * every view once, and the finished instance only returns the references it was given.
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

public final class NimRightListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadImageView ivChatImagrRight;

  @NonNull
  public final RoundImageView ivRoundRight;

  @NonNull
  public final NimOverBinding llOver;

  @NonNull
  public final NimItemAudioRightBinding llRightAudio;

  @NonNull
  public final NimXjRightBinding llXjRight;

  @NonNull
  public final NimZxRightBinding llZxRight;

  @NonNull
  public final TextView tvChatMeMessage;

  @NonNull
  public final TextView tvTips;

  private NimRightListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView ivChatImagrRight, @NonNull RoundImageView ivRoundRight,
      @NonNull NimOverBinding llOver, @NonNull NimItemAudioRightBinding llRightAudio,
      @NonNull NimXjRightBinding llXjRight, @NonNull NimZxRightBinding llZxRight,
      @NonNull TextView tvChatMeMessage, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivChatImagrRight = ivChatImagrRight;
    this.ivRoundRight = ivRoundRight;
    this.llOver = llOver;
    this.llRightAudio = llRightAudio;
    this.llXjRight = llXjRight;
    this.llZxRight = llZxRight;
    this.tvChatMeMessage = tvChatMeMessage;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimRightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimRightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nim_right_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimRightListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id pointing
    // at the first view that was not found, and no later view is searched.
    missingId: {
      id = R.id.iv_chat_imagr_right;
      HeadImageView ivChatImagrRight = rootView.findViewById(id);
      if (ivChatImagrRight == null) {
        break missingId;
      }

      id = R.id.iv_round_right;
      RoundImageView ivRoundRight = rootView.findViewById(id);
      if (ivRoundRight == null) {
        break missingId;
      }

      id = R.id.ll_over;
      View llOver = rootView.findViewById(id);
      if (llOver == null) {
        break missingId;
      }
      // The nested binding's bind checks that section's own children as well, so a child missing
      // there throws from that call, naming the child's id rather than ll_over.
      NimOverBinding binding_llOver = NimOverBinding.bind(llOver);

      id = R.id.ll_right_audio;
      View llRightAudio = rootView.findViewById(id);
      if (llRightAudio == null) {
        break missingId;
      }
      NimItemAudioRightBinding binding_llRightAudio = NimItemAudioRightBinding.bind(llRightAudio);

      id = R.id.ll_xj_right;
      View llXjRight = rootView.findViewById(id);
      if (llXjRight == null) {
        break missingId;
      }
      NimXjRightBinding binding_llXjRight = NimXjRightBinding.bind(llXjRight);

      id = R.id.ll_zx_right;
      View llZxRight = rootView.findViewById(id);
      if (llZxRight == null) {
        break missingId;
      }
      NimZxRightBinding binding_llZxRight = NimZxRightBinding.bind(llZxRight);

      id = R.id.tv_chat_me_message;
      TextView tvChatMeMessage = rootView.findViewById(id);
      if (tvChatMeMessage == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new NimRightListItemBinding((RelativeLayout) rootView, ivChatImagrRight, ivRoundRight,
          binding_llOver, binding_llRightAudio, binding_llXjRight, binding_llZxRight,
          tvChatMeMessage, tvTips);
    }
    // getResourceName turns the number into package:type/name form, so a missing tv_tips gives a
    // message ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
