/*
 * Holds typed references to the views of the activity_p2p_call layout, so screen code reaches them
 * as fields instead of repeated lookups. inflate creates the layout and hands its root to bind.
 * bind finds each view by id under that root, throws a NullPointerException naming the first id it
 * cannot find, and otherwise passes them all to the private constructor. The fields are final and
 * set once, so an instance stays tied to the one view tree it was bound to, and re-inflating needs
 * a new binding.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public final class ActivityP2pCallBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references, so
   * changing the visibility of this or any other Group field shows or hides a whole set of
   * controls at once.
   */
  @NonNull
  public final Group calledOperationGroup;

  @NonNull
  public final Group calledSwitchGroup;

  @NonNull
  public final Group callerAudioOperationGroup;

  @NonNull
  public final Group callerOperationGroup;

  @NonNull
  public final Group callerSwitchGroup;

  /**
   * Not looked up by id: bind assigns the root itself here, so clRoot and getRoot() are one object
   * and a change made through either is seen through both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCallChannelTypeChange;

  @NonNull
  public final ImageView ivCallMuteAudio;

  @NonNull
  public final ImageView ivCallSpeaker;

  @NonNull
  public final ImageView ivCallSwitchType;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivMuteAudio;

  @NonNull
  public final ImageView ivMuteSpeaker;

  @NonNull
  public final ImageView ivMuteVideo;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchType;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llOnTheCallOperation;

  @NonNull
  public final TextView tvAcceptTip;

  @NonNull
  public final TextView tvCallMuteAudioTip;

  @NonNull
  public final TextView tvCallSpeakerTip;

  @NonNull
  public final TextView tvCallSwitchTypeDesc;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvConnectingTip;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvOtherCallTip;

  @NonNull
  public final TextView tvRejectDesc;

  @NonNull
  public final TextView tvRemoteVideoCloseTip;

  @NonNull
  public final TextView tvSwitchTypeDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final Group userInfoGroup;

  /**
   * The three video views use the imported RTC SDK's view type, and bind casts whatever view
   * carries each id to that type.
   */
  @NonNull
  public final NERtcVideoView videoViewLocalBig;

  @NonNull
  public final NERtcVideoView videoViewLocalSmall;

  @NonNull
  public final NERtcVideoView videoViewRemote;

  /**
   * Only bind calls this, and it stores the views as given with no null checks of its own, because
   * bind has already rejected nulls. The argument order must match the call in bind, so adding a
   * view means editing the field, the parameter list, the assignments and that call together.
   */
  private ActivityP2pCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group calledOperationGroup, @NonNull Group calledSwitchGroup,
      @NonNull Group callerAudioOperationGroup, @NonNull Group callerOperationGroup,
      @NonNull Group callerSwitchGroup, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivAccept, @NonNull ImageView ivBg,
      @NonNull ImageView ivCallChannelTypeChange, @NonNull ImageView ivCallMuteAudio,
      @NonNull ImageView ivCallSpeaker, @NonNull ImageView ivCallSwitchType,
      @NonNull ImageView ivCancel, @NonNull ImageView ivHangUp, @NonNull ImageView ivMuteAudio,
      @NonNull ImageView ivMuteSpeaker, @NonNull ImageView ivMuteVideo,
      @NonNull ImageView ivReject, @NonNull ImageView ivSwitchCamera,
      @NonNull ImageView ivSwitchType, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llOnTheCallOperation, @NonNull TextView tvAcceptTip,
      @NonNull TextView tvCallMuteAudioTip, @NonNull TextView tvCallSpeakerTip,
      @NonNull TextView tvCallSwitchTypeDesc, @NonNull TextView tvCancelTip,
      @NonNull TextView tvConnectingTip, @NonNull TextView tvCountdown,
      @NonNull TextView tvOtherCallTip, @NonNull TextView tvRejectDesc,
      @NonNull TextView tvRemoteVideoCloseTip, @NonNull TextView tvSwitchTypeDesc,
      @NonNull TextView tvUserName, @NonNull Group userInfoGroup,
      @NonNull NERtcVideoView videoViewLocalBig, @NonNull NERtcVideoView videoViewLocalSmall,
      @NonNull NERtcVideoView videoViewRemote) {
    this.rootView = rootView;
    this.calledOperationGroup = calledOperationGroup;
    this.calledSwitchGroup = calledSwitchGroup;
    this.callerAudioOperationGroup = callerAudioOperationGroup;
    this.callerOperationGroup = callerOperationGroup;
    this.callerSwitchGroup = callerSwitchGroup;
    this.clRoot = clRoot;
    this.ivAccept = ivAccept;
    this.ivBg = ivBg;
    this.ivCallChannelTypeChange = ivCallChannelTypeChange;
    this.ivCallMuteAudio = ivCallMuteAudio;
    this.ivCallSpeaker = ivCallSpeaker;
    this.ivCallSwitchType = ivCallSwitchType;
    this.ivCancel = ivCancel;
    this.ivHangUp = ivHangUp;
    this.ivMuteAudio = ivMuteAudio;
    this.ivMuteSpeaker = ivMuteSpeaker;
    this.ivMuteVideo = ivMuteVideo;
    this.ivReject = ivReject;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchType = ivSwitchType;
    this.ivUserAvatar = ivUserAvatar;
    this.llOnTheCallOperation = llOnTheCallOperation;
    this.tvAcceptTip = tvAcceptTip;
    this.tvCallMuteAudioTip = tvCallMuteAudioTip;
    this.tvCallSpeakerTip = tvCallSpeakerTip;
    this.tvCallSwitchTypeDesc = tvCallSwitchTypeDesc;
    this.tvCancelTip = tvCancelTip;
    this.tvConnectingTip = tvConnectingTip;
    this.tvCountdown = tvCountdown;
    this.tvOtherCallTip = tvOtherCallTip;
    this.tvRejectDesc = tvRejectDesc;
    this.tvRemoteVideoCloseTip = tvRemoteVideoCloseTip;
    this.tvSwitchTypeDesc = tvSwitchTypeDesc;
    this.tvUserName = tvUserName;
    this.userInfoGroup = userInfoGroup;
    this.videoViewLocalBig = videoViewLocalBig;
    this.videoViewLocalSmall = videoViewLocalSmall;
    this.videoViewRemote = videoViewRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityP2pCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater builds layout parameters from
    // it without attaching; the addView below attaches only when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_p2p_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated activity_p2p_call tree. rootView must be a ConstraintLayout, because
   * it is cast both for clRoot and for the root field, and every id looked up below must exist
   * somewhere beneath it.
   */
  @NonNull
  public static ActivityP2pCallBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported;
      // with ivAccept and ivBg both missing, for example, the message names ivAccept.
      id = R.id.calledOperationGroup;
      // findViewById is generic, so its result is cast to the declared type. A view with this id
      // but another class throws ClassCastException here instead of reaching the null check.
      Group calledOperationGroup = rootView.findViewById(id);
      if (calledOperationGroup == null) {
        break missingId;
      }

      id = R.id.calledSwitchGroup;
      Group calledSwitchGroup = rootView.findViewById(id);
      if (calledSwitchGroup == null) {
        break missingId;
      }

      id = R.id.callerAudioOperationGroup;
      Group callerAudioOperationGroup = rootView.findViewById(id);
      if (callerAudioOperationGroup == null) {
        break missingId;
      }

      id = R.id.callerOperationGroup;
      Group callerOperationGroup = rootView.findViewById(id);
      if (callerOperationGroup == null) {
        break missingId;
      }

      id = R.id.callerSwitchGroup;
      Group callerSwitchGroup = rootView.findViewById(id);
      if (callerSwitchGroup == null) {
        break missingId;
      }

      // clRoot needs no lookup and cannot be missing, but this cast throws before any later lookup
      // runs if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivAccept;
      ImageView ivAccept = rootView.findViewById(id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCallChannelTypeChange;
      ImageView ivCallChannelTypeChange = rootView.findViewById(id);
      if (ivCallChannelTypeChange == null) {
        break missingId;
      }

      id = R.id.ivCallMuteAudio;
      ImageView ivCallMuteAudio = rootView.findViewById(id);
      if (ivCallMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivCallSpeaker;
      ImageView ivCallSpeaker = rootView.findViewById(id);
      if (ivCallSpeaker == null) {
        break missingId;
      }

      id = R.id.ivCallSwitchType;
      ImageView ivCallSwitchType = rootView.findViewById(id);
      if (ivCallSwitchType == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      ImageView ivHangUp = rootView.findViewById(id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.ivMuteAudio;
      ImageView ivMuteAudio = rootView.findViewById(id);
      if (ivMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivMuteSpeaker;
      ImageView ivMuteSpeaker = rootView.findViewById(id);
      if (ivMuteSpeaker == null) {
        break missingId;
      }

      id = R.id.ivMuteVideo;
      ImageView ivMuteVideo = rootView.findViewById(id);
      if (ivMuteVideo == null) {
        break missingId;
      }

      id = R.id.ivReject;
      ImageView ivReject = rootView.findViewById(id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivSwitchType;
      ImageView ivSwitchType = rootView.findViewById(id);
      if (ivSwitchType == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // This is the only LinearLayout looked up, so a different container class under this id
      // would fail the cast.
      id = R.id.llOnTheCallOperation;
      LinearLayout llOnTheCallOperation = rootView.findViewById(id);
      if (llOnTheCallOperation == null) {
        break missingId;
      }

      id = R.id.tvAcceptTip;
      TextView tvAcceptTip = rootView.findViewById(id);
      if (tvAcceptTip == null) {
        break missingId;
      }

      id = R.id.tvCallMuteAudioTip;
      TextView tvCallMuteAudioTip = rootView.findViewById(id);
      if (tvCallMuteAudioTip == null) {
        break missingId;
      }

      id = R.id.tvCallSpeakerTip;
      TextView tvCallSpeakerTip = rootView.findViewById(id);
      if (tvCallSpeakerTip == null) {
        break missingId;
      }

      id = R.id.tvCallSwitchTypeDesc;
      TextView tvCallSwitchTypeDesc = rootView.findViewById(id);
      if (tvCallSwitchTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvCancelTip;
      TextView tvCancelTip = rootView.findViewById(id);
      if (tvCancelTip == null) {
        break missingId;
      }

      id = R.id.tvConnectingTip;
      TextView tvConnectingTip = rootView.findViewById(id);
      if (tvConnectingTip == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = rootView.findViewById(id);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      id = R.id.tvRejectDesc;
      TextView tvRejectDesc = rootView.findViewById(id);
      if (tvRejectDesc == null) {
        break missingId;
      }

      id = R.id.tvRemoteVideoCloseTip;
      TextView tvRemoteVideoCloseTip = rootView.findViewById(id);
      if (tvRemoteVideoCloseTip == null) {
        break missingId;
      }

      id = R.id.tvSwitchTypeDesc;
      TextView tvSwitchTypeDesc = rootView.findViewById(id);
      if (tvSwitchTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // userInfoGroup is searched after the text views rather than with the other Group fields;
      // its place only decides which id is named when several are absent.
      id = R.id.userInfoGroup;
      Group userInfoGroup = rootView.findViewById(id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.videoViewLocalBig;
      NERtcVideoView videoViewLocalBig = rootView.findViewById(id);
      if (videoViewLocalBig == null) {
        break missingId;
      }

      id = R.id.videoViewLocalSmall;
      NERtcVideoView videoViewLocalSmall = rootView.findViewById(id);
      if (videoViewLocalSmall == null) {
        break missingId;
      }

      // Last lookup; getting past its null check means every required view was found.
      id = R.id.videoViewRemote;
      NERtcVideoView videoViewRemote = rootView.findViewById(id);
      if (videoViewRemote == null) {
        break missingId;
      }

      // Control reaches this line only when no lookup broke out, so every argument is non-null.
      // rootView is cast again for the root field and is the same object already held in clRoot.
      return new ActivityP2pCallBinding((ConstraintLayout) rootView, calledOperationGroup,
          calledSwitchGroup, callerAudioOperationGroup, callerOperationGroup, callerSwitchGroup,
          clRoot, ivAccept, ivBg, ivCallChannelTypeChange, ivCallMuteAudio, ivCallSpeaker,
          ivCallSwitchType, ivCancel, ivHangUp, ivMuteAudio, ivMuteSpeaker, ivMuteVideo, ivReject,
          ivSwitchCamera, ivSwitchType, ivUserAvatar, llOnTheCallOperation, tvAcceptTip,
          tvCallMuteAudioTip, tvCallSpeakerTip, tvCallSwitchTypeDesc, tvCancelTip, tvConnectingTip,
          tvCountdown, tvOtherCallTip, tvRejectDesc, tvRemoteVideoCloseTip, tvSwitchTypeDesc,
          tvUserName, userInfoGroup, videoViewLocalBig, videoViewLocalSmall, videoViewRemote);
    }
    // Reached only through a break, with id still holding the first absent view's id.
    // getResourceName turns that id into the package:type/entry form, ending in id/ivHangUp for
    // example, so the message names the view. The local String can reuse the name missingId
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means any binding that exists has all of its fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
