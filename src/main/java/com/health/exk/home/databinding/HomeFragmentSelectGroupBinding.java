/*
 * Binds the layout home_fragment_select_group, a FrameLayout root with an ExpandableListView and
 * an ImageView, to two final fields. The inflate overloads build the tree and call bind. bind
 * looks up the list first and the image second, and throws a NullPointerException naming whichever
 * is absent first.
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

public final class HomeFragmentSelectGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ImageView ivNoData;

  private HomeFragmentSelectGroupBinding(@NonNull FrameLayout rootView,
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
  public static HomeFragmentSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.home_fragment_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentSelectGroupBinding bind(@NonNull View rootView) {
    int id;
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

      // Both views exist at this point; the root must be a FrameLayout or the cast fails.
      return new HomeFragmentSelectGroupBinding((FrameLayout) rootView, expandableListView,
          ivNoData);
    }
    // If only iv_no_data is missing, id was reassigned to R.id.iv_no_data after the list was
    // found, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
