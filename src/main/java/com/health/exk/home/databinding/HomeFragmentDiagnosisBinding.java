/*
 * Gives typed access to the home_fragment_diagnosis layout: a FrameLayout root, a RecyclerView, a
 * SmartRefreshLayout and an empty-state view exposed through the common library's
 * ItemNoDataBinding. It follows the same inflate-then-bind path as the other bindings here. The
 * difference is that the view with id iv_no_data is stored as a nested binding rather than as a
 * raw view.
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

public final class HomeFragmentDiagnosisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding for the iv_no_data view, not the view itself, so callers go through
   * this object rather than a View to reach it.
   */
  @NonNull
  public final ItemNoDataBinding ivNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private HomeFragmentDiagnosisBinding(@NonNull FrameLayout rootView,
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
  public static HomeFragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentDiagnosisBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_no_data;
      // Fetched as a plain View, since only its presence is checked before it is wrapped.
      View ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }
      // The nested binding is built before the remaining two lookups. It is therefore created even
      // when a later lookup fails and the result is discarded.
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

      return new HomeFragmentDiagnosisBinding((FrameLayout) rootView, binding_ivNoData, recyclerView,
          swipeRefreshLayout);
    }
    // Shared by all three checks, with id holding whichever view was first missing. Example: it
    // holds R.id.recyclerView when the empty view exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
