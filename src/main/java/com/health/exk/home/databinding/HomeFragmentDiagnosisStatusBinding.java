/*
 * Gives typed access to the home_fragment_diagnosis_status layout. Its RelativeLayout root holds a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout, two XUIRelativeLayouts, two TextViews and an
 * empty-state view exposed through ItemNoDataBinding. inflate builds the view tree and hands its
 * root to bind. bind checks the eight ids in order and constructs the binding only when all are
 * present.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.databinding.ItemNoDataBinding;
import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class HomeFragmentDiagnosisStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the view with id iv_no_data, not the raw view.
   */
  @NonNull
  public final ItemNoDataBinding ivNoData;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rlStatus and rlTime are XUIRelativeLayouts, unlike the plain RelativeLayout root. The views
   * with ids rl_status and rl_time must be of that XUI type, or bind fails on the implicit cast.
   */
  @NonNull
  public final XUIRelativeLayout rlStatus;

  @NonNull
  public final XUIRelativeLayout rlTime;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private HomeFragmentDiagnosisStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemNoDataBinding ivNoData, @NonNull LinearLayout llStatus,
      @NonNull RecyclerView recyclerView, @NonNull XUIRelativeLayout rlStatus,
      @NonNull XUIRelativeLayout rlTime, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llStatus = llStatus;
    this.recyclerView = recyclerView;
    this.rlStatus = rlStatus;
    this.rlTime = rlTime;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentDiagnosisStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentDiagnosisStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_diagnosis_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentDiagnosisStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_no_data;
      View ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }
      // Wrapped right after its null check and before the other seven lookups. This nested binding
      // is therefore created even if a later lookup then fails.
      ItemNoDataBinding binding_ivNoData = ItemNoDataBinding.bind(ivNoData);

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_status;
      XUIRelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rl_time;
      XUIRelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All eight checks passed at this point, and the root itself is cast to RelativeLayout.
      return new HomeFragmentDiagnosisStatusBinding((RelativeLayout) rootView, binding_ivNoData,
          llStatus, recyclerView, rlStatus, rlTime, swipeRefreshLayout, tvStatus, tvTime);
    }
    // Example: a layout with every view except tv_time passes seven checks and reports tv_time,
    // the last one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
