/*
 * Ties the home_fragment_pharmacy_status layout, rooted at a RelativeLayout, to typed fields: a
 * status row and a time row with their texts, a list inside a SmartRefreshLayout, and an included
 * no-data layout. inflate produces the view tree and passes its root to bind. bind resolves eight
 * ids in order, wraps the included layout in ItemNoDataBinding, and throws a NullPointerException
 * naming the first id it does not find.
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

public final class HomeFragmentPharmacyStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemNoDataBinding ivNoData;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views under rl_status and rl_time must be XUIRelativeLayout instances, or bind fails with
   * ClassCastException when assigning them.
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

  private HomeFragmentPharmacyStatusBinding(@NonNull RelativeLayout rootView,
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
  public static HomeFragmentPharmacyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentPharmacyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.home_fragment_pharmacy_status, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentPharmacyStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_no_data;
      View ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }
      // Wrapping runs only after iv_no_data is found, so this method never passes null to the
      // nested binding.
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

      // This is reached only if all eight lookups succeed. The root is then cast to
      // RelativeLayout, which throws ClassCastException for any other root type.
      return new HomeFragmentPharmacyStatusBinding((RelativeLayout) rootView, binding_ivNoData,
          llStatus, recyclerView, rlStatus, rlTime, swipeRefreshLayout, tvStatus, tvTime);
    }
    // getResourceName turns the stored int id into its full resource name, so the message reads as
    // a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
