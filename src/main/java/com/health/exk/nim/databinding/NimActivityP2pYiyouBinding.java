/*
 * Binds the inflated nim_activity_p2p_yiyou layout into typed fields for its message list, refresh
 * layout, background, bottom area and timer views. Either inflate overload creates the view tree
 * and hands its root to bind. bind fetches each child by ID and builds the object through the
 * private constructor only when all of them are present. The root must be a LinearLayout and is
 * shared by getRoot and the messageActivityLayout field. No team notify bar panel is looked up
 * here, so that ID need not exist in this layout.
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

public final class NimActivityP2pYiyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final MsgBkImageView messageActivityBackground;

  /**
   * Declared as View, so the lookup succeeds whatever widget type carries this ID.
   */
  @NonNull
  public final View messageActivityBottomLayout;

  /**
   * Points at the root view itself, because bind fills it by casting rather than by an ID lookup.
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

  private NimActivityP2pYiyouBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutPlayAudio, @NonNull MsgBkImageView messageActivityBackground,
      @NonNull View messageActivityBottomLayout, @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer, @NonNull RecyclerView messageListView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Chronometer timer,
      @NonNull TextView timerTip, @NonNull LinearLayout timerTipContainer) {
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
  public static NimActivityP2pYiyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates detached, with no parent to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityP2pYiyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's own root is returned for binding; a
    // non-null parent only shapes layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.nim_activity_p2p_yiyou, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityP2pYiyouBinding bind(@NonNull View rootView) {
    // Each required view must be present; the first missing one is reported by its ID.
    int id;
    // The label lets any missing child jump straight to the error path with id still holding that
    // child's ID; checks run in field order, layoutPlayAudio first and timer_tip_container last.
    missingId: {
      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = rootView.findViewById(id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.message_activity_background;
      MsgBkImageView messageActivityBackground = rootView.findViewById(id);
      if (messageActivityBackground == null) {
        break missingId;
      }

      id = R.id.messageActivityBottomLayout;
      View messageActivityBottomLayout = rootView.findViewById(id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      // This cast sets no ID; if the root is not a LinearLayout it fails with ClassCastException
      // instead of the missing-view message.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = rootView.findViewById(id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = rootView.findViewById(id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = rootView.findViewById(id);
      if (timerTipContainer == null) {
        break missingId;
      }

      return new NimActivityP2pYiyouBinding((LinearLayout) rootView, layoutPlayAudio,
          messageActivityBackground, messageActivityBottomLayout, messageActivityLayout,
          messageActivityListViewContainer, messageListView, refreshLayout, timer, timerTip,
          timerTipContainer);
    }
    // getResourceName expands the stored numeric ID into its package-qualified name, so a missing
    // timer_tip is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
