/*
 * Binds the nim_activity_fp_team_im_origin layout to ten typed public fields: an audio-play frame,
 * a MsgBkImageView background, a bottom layout, a list container, a RecyclerView, a
 * SmartRefreshLayout, and a Chronometer with its tip text and tip container. The inflate overloads
 * inflate the layout and pass the root to bind. bind checks nine children by id, reuses the root
 * LinearLayout as messageActivityLayout, and builds the binding only when all nine are present.
 * Otherwise it throws with the first missing id's resource name.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NimActivityFpTeamImOriginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final MsgBkImageView messageActivityBackground;

  /**
   * This field is held as a plain View. The lookup casts nothing, so the layout may use any view
   * type for this id.
   */
  @NonNull
  public final View messageActivityBottomLayout;

  /**
   * This field refers to the same LinearLayout as the private rootView.
   */
  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  private NimActivityFpTeamImOriginBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutPlayAudio, @NonNull MsgBkImageView messageActivityBackground,
      @NonNull View messageActivityBottomLayout, @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer,
      @NonNull RecyclerView messageListView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Chronometer timer, @NonNull TextView timerTip,
      @NonNull LinearLayout timerTipContainer) {
    this.rootView = rootView;
    this.layoutPlayAudio = layoutPlayAudio;
    this.messageActivityBackground = messageActivityBackground;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.refreshLayout = refreshLayout;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityFpTeamImOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityFpTeamImOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only shapes the root's layout params, and
    // attaching is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_activity_fp_team_im_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityFpTeamImOriginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed null check breaks out of this block to the shared error code. The success path
    // returns from inside it.
    missingId: {
      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = (FrameLayout) rootView.findViewById(id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.message_activity_background;
      MsgBkImageView messageActivityBackground = (MsgBkImageView) rootView.findViewById(id);
      if (messageActivityBackground == null) {
        break missingId;
      }

      id = R.id.messageActivityBottomLayout;
      View messageActivityBottomLayout = rootView.findViewById(id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      // The root itself is taken as the layout, so there is nothing to look up. The root must be a
      // LinearLayout for this cast to succeed.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = (FrameLayout) rootView.findViewById(id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = (RecyclerView) rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = (Chronometer) rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = (TextView) rootView.findViewById(id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = (LinearLayout) rootView.findViewById(id);
      if (timerTipContainer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. timer, timerTip and
      // timerTipContainer come last, in that order.
      return new NimActivityFpTeamImOriginBinding((LinearLayout) rootView, layoutPlayAudio,
          messageActivityBackground, messageActivityBottomLayout, messageActivityLayout,
          messageActivityListViewContainer, messageListView, refreshLayout, timer, timerTip,
          timerTipContainer);
    }
    // Example: if every view up to refreshLayout is found and timer is missing, id was last set to
    // R.id.timer, so the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
