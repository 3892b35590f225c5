/*
 * Gives typed access to the home_fragment_education_records layout. Its LinearLayoutCompat root
 * holds an empty-state view exposed through ItemNoDataBinding, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind, which checks the three ids in order and
 * returns a binding only when all are present.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.databinding.ItemNoDataBinding;
import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeFragmentEducationRecordsBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the inflated root to it. A root of any other
   * class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemNoDataBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from id smart_refresh_layout, not the swipe_refresh_layout id that the other list
   * bindings here use, so the layout must declare that exact id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private HomeFragmentEducationRecordsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemNoDataBinding emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentEducationRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentEducationRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_education_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentEducationRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Wrapped before the list and refresh views are looked up. It therefore exists even if one
      // of them then turns out to be missing.
      ItemNoDataBinding binding_emptyView = ItemNoDataBinding.bind(emptyView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new HomeFragmentEducationRecordsBinding((LinearLayoutCompat) rootView, binding_emptyView,
          recyclerView, smartRefreshLayout);
    }
    // Example: with emptyView missing, the first check fails at once and the message names
    // emptyView, even if the other two views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
