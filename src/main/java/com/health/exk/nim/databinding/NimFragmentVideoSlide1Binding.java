/*
 * Binds the video-slide layout that has a VideoView, a seek bar, a play/pause button and several
 * hint texts, and hands out typed references to its views. Callers get an instance from one of the
 * inflate methods, or from bind on a view they already inflated. Either way, every reference goes
 * through bind. Bind checks each required id and either returns a fully populated instance or
 * throws. After that, the instance only holds final references, and getRoot gives back the
 * top-level RelativeLayout.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;

public final class NimFragmentVideoSlide1Binding implements ViewBinding {
  /**
   * Same object as llContent: bind passes the cast root view for both, so changes made through
   * either field affect one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final ImageView ivMainPic;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvBufferHint;

  @NonNull
  public final TextView tvGestureHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so the only way to build an instance is through bind, which has already rejected any
   * null view before calling this.
   */
  private NimFragmentVideoSlide1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPlayPause, @NonNull LinearLayout controlPanel,
      @NonNull ImageView ivMainPic, @NonNull ImageView ivRecord, @NonNull RelativeLayout llContent,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlVideo, @NonNull SeekBar seekBar,
      @NonNull TextView tvBufferHint, @NonNull TextView tvGestureHint, @NonNull TextView tvTime,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.controlPanel = controlPanel;
    this.ivMainPic = ivMainPic;
    this.ivRecord = ivRecord;
    this.llContent = llContent;
    this.progressBar = progressBar;
    this.rlVideo = rlVideo;
    this.seekBar = seekBar;
    this.tvBufferHint = tvBufferHint;
    this.tvGestureHint = tvGestureHint;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no LayoutParams from a parent; whatever
   * container later adds it must supply or generate them.
   */
  @NonNull
  public static NimFragmentVideoSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when attachToParent is true, so the parent is used only
   * to create LayoutParams, and the root is then added explicitly. With attachToParent true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static NimFragmentVideoSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_fragment_video_slide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order inside one labeled block. The first lookup that returns
   * null breaks out while id still holds that view's id, so only the first missing view is
   * reported even when several are absent.
   */
  @NonNull
  public static NimFragmentVideoSlide1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPlayPause;
      ImageButton btnPlayPause = rootView.findViewById(id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.controlPanel;
      LinearLayout controlPanel = rootView.findViewById(id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.iv_main_pic;
      ImageView ivMainPic = rootView.findViewById(id);
      if (ivMainPic == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      // llContent is not looked up: it is the root itself cast to RelativeLayout. A root of
      // another type therefore fails here with ClassCastException instead of the missing-view
      // error.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_buffer_hint;
      TextView tvBufferHint = rootView.findViewById(id);
      if (tvBufferHint == null) {
        break missingId;
      }

      id = R.id.tvGestureHint;
      TextView tvGestureHint = rootView.findViewById(id);
      if (tvGestureHint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is cast again here for
      // the private rootView field.
      return new NimFragmentVideoSlide1Binding((RelativeLayout) rootView, btnPlayPause,
          controlPanel, ivMainPic, ivRecord, llContent, progressBar, rlVideo, seekBar, tvBufferHint,
          tvGestureHint, tvTime, videoView);
    }
    // Example: if the layout lacks tvTime, id still equals R.id.tvTime, and getResourceName
    // expands it to the full package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; a layout missing any required id fails at
    // bind time, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
