/*
 * Gives typed access to the child views of the home_fragment_smart_refresh layout, so callers
 * don't repeat id lookups. Both inflate overloads end in bind, which resolves each required child
 * by id and builds the instance only when every child is found. The instance keeps final
 * references and no other state.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.databinding.ItemNoDataBinding;
import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeFragmentSmartRefreshBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the incoming root to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemNoDataBinding emptyView;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private HomeFragmentSmartRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNoDataBinding emptyView, @NonNull RecyclerView recList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recList = recList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentSmartRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. The addView call below then attaches it, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_smart_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentSmartRefreshBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the shared error path after the block. Because id always
    // holds the id tried last, the message names the first missing view.
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The included empty-state layout is exposed as a nested binding built on the found view
      // rather than as a plain View.
      ItemNoDataBinding binding_emptyView = ItemNoDataBinding.bind(emptyView);

      id = R.id.recList;
      RecyclerView recList = (RecyclerView) rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new HomeFragmentSmartRefreshBinding((ConstraintLayout) rootView, binding_emptyView,
          recList, smartRefreshLayout);
    }
    // Turns the numeric id into its qualified resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
