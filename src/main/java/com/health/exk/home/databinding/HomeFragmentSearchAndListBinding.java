/*
 * Binds the layout home_fragment_search_and_list: a ConstraintLayout root with a nested no-data
 * layout, a search EditText, an ImageView, a RecyclerView and a SmartRefreshLayout. Inflation goes
 * through the two inflate overloads into bind, which resolves each child by id and throws a
 * NullPointerException naming the first one missing. The nested layout is not stored as a View but
 * wrapped in an ItemNoDataBinding, so the field holds that binding object rather than the view.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.databinding.ItemNoDataBinding;
import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeFragmentSearchAndListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included view with id emptyView, built from it before the remaining lookups
   * run.
   */
  @NonNull
  public final ItemNoDataBinding emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recConsult;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private HomeFragmentSearchAndListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNoDataBinding emptyView, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull RecyclerView recConsult, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.recConsult = recConsult;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentSearchAndListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentSearchAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root fitting layout params while keeping it
    // as the value handed to bind.
    View root = inflater.inflate(R.layout.home_fragment_search_and_list, parent, false);
    if (attachToParent) {
      // Dereferences parent, so passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentSearchAndListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Only the include's root is checked for null here; anything ItemNoDataBinding.bind throws
      // passes straight out of this method rather than through the missingId message.
      ItemNoDataBinding binding_emptyView = ItemNoDataBinding.bind(emptyView);

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.recConsult;
      RecyclerView recConsult = rootView.findViewById(id);
      if (recConsult == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new HomeFragmentSearchAndListBinding((ConstraintLayout) rootView, binding_emptyView,
          etSearch, ivClear, recConsult, smartRefreshLayout);
    }
    // Example: if recConsult is absent, emptyView, etSearch and ivClear were already found, id
    // equals R.id.recConsult, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
