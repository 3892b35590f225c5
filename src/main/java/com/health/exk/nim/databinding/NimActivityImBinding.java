/*
 * Binds the nim_activity_im layout to seventeen typed public fields, including a nested
 * NimJzImBottomLayoutBinding, two DrugTextViews, status and time text views and a status view. The
 * remaining fields are the list, refresh, background, audio-play frame, team notify bar panel and
 * timer views. Both inflate overloads call bind, which looks up sixteen children in a fixed order
 * and reuses the root LinearLayout as messageActivityLayout. The included layout under ll_jz is
 * bound through its own binding class. A missing child makes bind throw with that child's resource
 * name, so any returned binding has every field non-null.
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

import com.health.commonlibrary.widget.DrugTextView;
import com.health.exk.nim.R;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NimActivityImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  /**
   * This field holds the nested binding built from the view found under R.id.ll_jz, not that view
   * itself. Its views are reached through this object.
   */
  @NonNull
  public final NimJzImBottomLayoutBinding llJz;

  @NonNull
  public final MsgBkImageView messageActivityBackground;

  @NonNull
  public final View messageActivityBottomLayout;

  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final DrugTextView tvFollowUpRx;

  @NonNull
  public final DrugTextView tvQuickReply;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * vStatus is a plain View because bind stores it without a cast.
   */
  @NonNull
  public final View vStatus;

  private NimActivityImBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutPlayAudio, @NonNull NimJzImBottomLayoutBinding llJz,
      @NonNull MsgBkImageView messageActivityBackground, @NonNull View messageActivityBottomLayout,
      @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer,
      @NonNull RecyclerView messageListView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout teamNotifyBarPanel, @NonNull Chronometer timer,
      @NonNull TextView timerTip, @NonNull LinearLayout timerTipContainer,
      @NonNull DrugTextView tvFollowUpRx, @NonNull DrugTextView tvQuickReply,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull View vStatus) {
    this.rootView = rootView;
    this.layoutPlayAudio = layoutPlayAudio;
    this.llJz = llJz;
    this.messageActivityBackground = messageActivityBackground;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.refreshLayout = refreshLayout;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvFollowUpRx = tvFollowUpRx;
    this.tvQuickReply = tvQuickReply;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The parent only supplies layout params, and
    // the addView call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_activity_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityImBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Missing views break out to the shared throw after this block. Only a fully bound tree
    // returns from inside it.
    missingId: {
      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = (FrameLayout) rootView.findViewById(id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.ll_jz;
      // Only the presence of the included root is checked here. Its inner views are checked by the
      // nested bind call below.
      View llJz = rootView.findViewById(id);
      if (llJz == null) {
        break missingId;
      }
      // The nested bind runs as soon as ll_jz is found, before the later lookups. An exception
      // from it passes straight out of this method rather than through the missing-ID message
      // below.
      NimJzImBottomLayoutBinding binding_llJz = NimJzImBottomLayoutBinding.bind(llJz);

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

      // The root is reused as messageActivityLayout. A root that is not a LinearLayout fails this
      // cast.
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

      id = R.id.team_notify_bar_panel;
      FrameLayout teamNotifyBarPanel = (FrameLayout) rootView.findViewById(id);
      if (teamNotifyBarPanel == null) {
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

      id = R.id.tvFollowUpRx;
      DrugTextView tvFollowUpRx = (DrugTextView) rootView.findViewById(id);
      if (tvFollowUpRx == null) {
        break missingId;
      }

      id = R.id.tvQuickReply;
      DrugTextView tvQuickReply = (DrugTextView) rootView.findViewById(id);
      if (tvQuickReply == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      // binding_llJz takes the llJz parameter slot, so the constructor stores the nested binding.
      // The remaining arguments follow the constructor's order.
      return new NimActivityImBinding((LinearLayout) rootView, layoutPlayAudio, binding_llJz,
          messageActivityBackground, messageActivityBottomLayout, messageActivityLayout,
          messageActivityListViewContainer, messageListView, refreshLayout, teamNotifyBarPanel,
          timer, timerTip, timerTipContainer, tvFollowUpRx, tvQuickReply, tvStatus, tvTime,
          vStatus);
    }
    // Example: with every view through tvQuickReply present but no tv_status, id holds
    // R.id.tv_status and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
