/*
 * Holds typed references to the online-prescription layout: a FrameLayout root, an ImageView, a
 * RecyclerView and a SmartRefreshLayout. A caller inflates through one of the inflate methods or
 * wraps an existing view with bind; either way bind finds the three children by id, in the order
 * ImageView, RecyclerView, refresh layout, and throws on the first that is missing.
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

/**
 * A view binding for the {@link R.layout#home_fragment_online_prescription
 * home_fragment_online_prescription.xml} layout.
 */
public final class HomeFragmentOnlinePrescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are final and set once in the constructor, so a binding keeps pointing at
   * the same views.
   */
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private HomeFragmentOnlinePrescriptionBinding(@NonNull FrameLayout rootView,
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
  public static HomeFragmentOnlinePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentOnlinePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_online_prescription, parent, false);
    // Only a true flag attaches the root, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentOnlinePrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id still set is how a missing view is reported; a lookup
    // that returns null skips every later lookup.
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

      // Casting requires the root to be a FrameLayout.
      return new HomeFragmentOnlinePrescriptionBinding((FrameLayout) rootView, ivNoData,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
