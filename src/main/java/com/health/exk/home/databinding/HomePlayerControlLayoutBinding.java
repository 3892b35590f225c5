/*
 * Binds the player control layout: inflate builds the view tree from home_player_control_layout,
 * and bind looks up twelve child views by id and stores them in public final fields next to the
 * RelativeLayout root. Both inflate overloads end in bind, so the same checks run whether a caller
 * inflates through this class or passes in a root it already has. A child view that is missing
 * stops binding with an exception naming its id. A layout edit that drops or renames one of these
 * views therefore fails at bind time rather than at first use of the field.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomePlayerControlLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioRemind;

  @NonNull
  public final LinearLayout bufferingPrompt;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView mediacontrollerPlayPause;

  @NonNull
  public final SeekBar mediacontrollerSeekbar;

  @NonNull
  public final TextView mediacontrollerTimeCurrent;

  @NonNull
  public final TextView mediacontrollerTimeTotal;

  @NonNull
  public final RelativeLayout playToolbar;

  @NonNull
  public final ImageButton playerExit;

  @NonNull
  public final ImageView snapShot;

  @NonNull
  public final ImageView videoPlayerMute;

  @NonNull
  public final ImageView videoPlayerScale;

  private HomePlayerControlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioRemind, @NonNull LinearLayout bufferingPrompt,
      @NonNull TextView fileName, @NonNull ImageView mediacontrollerPlayPause,
      @NonNull SeekBar mediacontrollerSeekbar, @NonNull TextView mediacontrollerTimeCurrent,
      @NonNull TextView mediacontrollerTimeTotal, @NonNull RelativeLayout playToolbar,
      @NonNull ImageButton playerExit, @NonNull ImageView snapShot,
      @NonNull ImageView videoPlayerMute, @NonNull ImageView videoPlayerScale) {
    this.rootView = rootView;
    this.audioRemind = audioRemind;
    this.bufferingPrompt = bufferingPrompt;
    this.fileName = fileName;
    this.mediacontrollerPlayPause = mediacontrollerPlayPause;
    this.mediacontrollerSeekbar = mediacontrollerSeekbar;
    this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
    this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
    this.playToolbar = playToolbar;
    this.playerExit = playerExit;
    this.snapShot = snapShot;
    this.videoPlayerMute = videoPlayerMute;
    this.videoPlayerScale = videoPlayerScale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater so it can build the root's layout params, but
    // attachment is held back here and done by addView below. With attachment on, inflate would
    // return the parent instead of the layout's own root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.home_player_control_layout, parent, false);
    // When attachToParent is true, parent must be non-null for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePlayerControlLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The lookups run in the order below and the first missing view ends the search. If
    // audio_remind and buffering_prompt are found but file_name is not, id still holds
    // R.id.file_name at the break, so the message names file_name even if later views are also
    // absent.
    missingId: {
      id = R.id.audio_remind;
      ImageView audioRemind = rootView.findViewById(id);
      if (audioRemind == null) {
        break missingId;
      }

      id = R.id.buffering_prompt;
      LinearLayout bufferingPrompt = rootView.findViewById(id);
      if (bufferingPrompt == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.mediacontroller_play_pause;
      ImageView mediacontrollerPlayPause = rootView.findViewById(id);
      if (mediacontrollerPlayPause == null) {
        break missingId;
      }

      id = R.id.mediacontroller_seekbar;
      SeekBar mediacontrollerSeekbar = rootView.findViewById(id);
      if (mediacontrollerSeekbar == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_current;
      TextView mediacontrollerTimeCurrent = rootView.findViewById(id);
      if (mediacontrollerTimeCurrent == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_total;
      TextView mediacontrollerTimeTotal = rootView.findViewById(id);
      if (mediacontrollerTimeTotal == null) {
        break missingId;
      }

      id = R.id.play_toolbar;
      RelativeLayout playToolbar = rootView.findViewById(id);
      if (playToolbar == null) {
        break missingId;
      }

      id = R.id.player_exit;
      ImageButton playerExit = rootView.findViewById(id);
      if (playerExit == null) {
        break missingId;
      }

      id = R.id.snapShot;
      ImageView snapShot = rootView.findViewById(id);
      if (snapShot == null) {
        break missingId;
      }

      id = R.id.video_player_mute;
      ImageView videoPlayerMute = rootView.findViewById(id);
      if (videoPlayerMute == null) {
        break missingId;
      }

      id = R.id.video_player_scale;
      ImageView videoPlayerScale = rootView.findViewById(id);
      if (videoPlayerScale == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here even when every child view is present.
      return new HomePlayerControlLayoutBinding((RelativeLayout) rootView, audioRemind,
          bufferingPrompt, fileName, mediacontrollerPlayPause, mediacontrollerSeekbar,
          mediacontrollerTimeCurrent, mediacontrollerTimeTotal, playToolbar, playerExit, snapShot,
          videoPlayerMute, videoPlayerScale);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
