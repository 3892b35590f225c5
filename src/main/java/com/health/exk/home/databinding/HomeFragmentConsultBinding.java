/*
 * Gives typed access to the home_fragment_consult layout: a FrameLayout root holding an ImageView,
 * a RecyclerView and a SmartRefreshLayout. Every path to an instance ends in bind, which finds all
 * three views or throws, so the public fields are never null.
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

public final class HomeFragmentConsultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private HomeFragmentConsultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNoData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefreshLayout) {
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
  public static HomeFragmentConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_consult, parent, false);
    // Runs only after inflation with attach turned off, so bind receives the inflated root rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentConsultBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Example: if only swipe_refresh_layout is absent, the first two lookups succeed and the third
    // breaks out. The message then names swipe_refresh_layout.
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

      // The root itself must be a FrameLayout. Any other root type fails this cast even when all
      // three children were found.
      return new HomeFragmentConsultBinding((FrameLayout) rootView, ivNoData, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
