/*
 * Binds the home_fragment_pharmacy layout, whose root must be a FrameLayout, to typed fields: a
 * list, a SmartRefreshLayout and an included no-data layout wrapped in its own binding. inflate
 * builds the view tree and passes its root to bind. bind looks up the three children in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.databinding.ItemNoDataBinding;
import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeFragmentPharmacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a nested binding rather than a plain view: bind wraps the view found under iv_no_data
   * with ItemNoDataBinding.bind.
   */
  @NonNull
  public final ItemNoDataBinding ivNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private HomeFragmentPharmacyBinding(@NonNull FrameLayout rootView,
      @NonNull ItemNoDataBinding ivNoData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout root, not parent, is returned and bound.
    // Attaching, if asked for, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentPharmacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_no_data;
      View ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }
      // This runs only after iv_no_data is known to exist, and before the remaining lookups.
      ItemNoDataBinding binding_ivNoData = ItemNoDataBinding.bind(ivNoData);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, after every child lookup has succeeded; a root of any
      // other type throws ClassCastException here rather than the missing-view exception.
      return new HomeFragmentPharmacyBinding((FrameLayout) rootView, binding_ivNoData, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
