/*
 * Binds the video-slide layout that plays through an ExoPlayer PlayerView, and exposes its views
 * as final fields. The inflate methods create the view tree and pass it to bind. Bind checks each
 * required id and constructs the instance only if all of them resolve. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.health.exk.nim.R;

public final class NimFragmentVideoSlideBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout as llContent, because bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMainPic;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvRotate;

  private NimFragmentVideoSlideBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMainPic,
      @NonNull ImageView ivRecord, @NonNull FrameLayout llContent,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvRotate) {
    this.rootView = rootView;
    this.ivMainPic = ivMainPic;
    this.ivRecord = ivRecord;
    this.llContent = llContent;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.tvRotate = tvRotate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimFragmentVideoSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the parent supply LayoutParams. The explicit
   * addView then attaches it, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static NimFragmentVideoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_fragment_video_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five views are looked up in the order below, and llContent is taken from the root itself. The
   * first null result leaves its id in id for the error message.
   */
  @NonNull
  public static NimFragmentVideoSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // A cast rather than a lookup: a root that is not a FrameLayout throws ClassCastException
      // here, before playerView is searched.
      FrameLayout llContent = (FrameLayout) rootView;

      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvRotate;
      TextView tvRotate = rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so no field of the new instance is null.
      return new NimFragmentVideoSlideBinding((FrameLayout) rootView, ivMainPic, ivRecord, llContent,
          playerView, progressBar, tvRotate);
    }
    // Turns the int id of the first missing view into its resource name, for example the
    // playerView id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
