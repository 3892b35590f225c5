/*
 * Binds the views of the nim_activity_im_med_shop layout, whose root is a LinearLayout, to typed
 * public fields. Callers can inflate the layout through either inflate overload or pass an already
 * inflated root to bind. Both paths end in bind, which finds every required child by id, wraps the
 * ll_jz subtree in its own NimJzImBottomLayoutBinding, and throws if any id is absent. The private
 * constructor only stores what bind found, so an instance exists only when every view was located,
 * and each final field stays non-null from then on.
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
import com.hjq.bar.TitleBar;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NimActivityImMedShopBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; messageActivityLayout holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  /**
   * A nested binding for the ll_jz subtree rather than a plain view, so that subtree's children
   * are reached through llJz's own fields.
   */
  @NonNull
  public final NimJzImBottomLayoutBinding llJz;

  @NonNull
  public final MsgBkImageView messageActivityBackground;

  @NonNull
  public final View messageActivityBottomLayout;

  /**
   * Not looked up by id: bind assigns the root cast to LinearLayout, so this is the same object
   * that getRoot() returns.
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
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DrugTextView tvQuickReply;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vStatus;

  /**
   * Called only by bind after every lookup has succeeded; it copies its arguments into the final
   * fields without checking them.
   */
  private NimActivityImMedShopBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutPlayAudio, @NonNull NimJzImBottomLayoutBinding llJz,
      @NonNull MsgBkImageView messageActivityBackground, @NonNull View messageActivityBottomLayout,
      @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer, @NonNull RecyclerView messageListView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout teamNotifyBarPanel,
      @NonNull Chronometer timer, @NonNull TextView timerTip,
      @NonNull LinearLayout timerTipContainer, @NonNull TitleBar titleBar,
      @NonNull DrugTextView tvQuickReply, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View vStatus) {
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
    this.titleBar = titleBar;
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
  public static NimActivityImMedShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root itself, then adds it
   * to parent by hand only when asked. A non-null parent still lets the inflater build layout
   * params for the root. When attachToParent is true, parent must be non-null because addView is
   * called on it directly.
   */
  @NonNull
  public static NimActivityImMedShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_activity_im_med_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityImMedShopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = (FrameLayout) rootView.findViewById(id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      // ll_jz is fetched as a plain View because it is handed to NimJzImBottomLayoutBinding.bind.
      // That call can throw for a view missing inside the subtree before the remaining lookups
      // here run.
      id = R.id.ll_jz;
      View llJz = rootView.findViewById(id);
      if (llJz == null) {
        break missingId;
      }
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

      // The root fills this slot with no lookup and no null check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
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

      // Lookups run in alphabetical order of field name, and id keeps the last id tried. If timer
      // and tv_time are both absent, the block breaks at timer, so only timer is reported.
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

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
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

      // The root cast here is the same one used for messageActivityLayout, so both fields point at
      // one view.
      return new NimActivityImMedShopBinding((LinearLayout) rootView, layoutPlayAudio,
          binding_llJz, messageActivityBackground, messageActivityBottomLayout,
          messageActivityLayout, messageActivityListViewContainer, messageListView,
          refreshLayout, teamNotifyBarPanel, timer, timerTip, timerTipContainer, titleBar,
          tvQuickReply, tvStatus, tvTime, vStatus);
    }
    // Reached only by a break, when id still holds the id of the failed lookup; getResourceName
    // expands it to the package:type/entry name that the message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
