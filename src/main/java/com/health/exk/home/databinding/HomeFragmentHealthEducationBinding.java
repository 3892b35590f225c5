/*
 * Binds the home_fragment_health_education layout, a FrameLayout root holding an ImageView, a
 * RecyclerView and a SmartRefreshLayout, to typed fields. Both inflate overloads build the view
 * tree and hand it to bind, which is also the entry point for a tree inflated elsewhere. The
 * returned object holds only these references and keeps no other state.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeFragmentHealthEducationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private HomeFragmentHealthEducationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNoData, @NonNull RecyclerView recyclerView,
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
  public static HomeFragmentHealthEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHealthEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate so that inflate returns the layout's own root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.home_fragment_health_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHealthEducationBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_no_data, recyclerView, swipe_refresh_layout, and the first
    // absent view breaks out with id still naming it. For example, if only swipe_refresh_layout is
    // absent, the first two lookups succeed and the exception names swipe_refresh_layout.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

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

      // The root passed to bind must be a FrameLayout; any other root type throws
      // ClassCastException here even when all three views were found.
      return new HomeFragmentHealthEducationBinding((FrameLayout) rootView, ivNoData, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
