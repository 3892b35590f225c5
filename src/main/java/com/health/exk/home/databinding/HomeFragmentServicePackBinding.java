/*
 * Binds the layout home_fragment_service_pack, whose FrameLayout root holds an ExpandableListView
 * and an ImageView, to final fields. Inflation through either overload ends in bind, which finds
 * both children by id, list first, and throws a NullPointerException naming the first missing one.
 * On success the instance only returns its stored views.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeFragmentServicePackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ImageView ivNoData;

  private HomeFragmentServicePackBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull ImageView ivNoData) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.ivNoData = ivNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentServicePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentServicePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.home_fragment_service_pack, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentServicePackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that returned null.
    missingId: {
      id = R.id.expandableListView;
      ExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout.
      return new HomeFragmentServicePackBinding((FrameLayout) rootView, expandableListView,
          ivNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
