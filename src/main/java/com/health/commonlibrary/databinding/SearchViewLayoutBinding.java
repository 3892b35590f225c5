/*
 * Wraps search_view_layout, giving typed access to its LinearLayout root, an EditTextClear field
 * and an inner LinearLayout. Inflation and binding are split, so a root inflated elsewhere can be
 * passed straight to bind, which resolves both children before building the instance.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;
import com.health.commonlibrary.widget.EditTextClear;

public final class SearchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextClear etSearch;

  @NonNull
  public final LinearLayout searchBlockLayout;

  private SearchViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditTextClear etSearch,
      @NonNull LinearLayout searchBlockLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.searchBlockLayout = searchBlockLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attachToRoot being false; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.search_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // et_search is checked before search_block_layout, so when both are missing the thrown message
    // names et_search.
    missingId: {
      id = R.id.et_search;
      EditTextClear etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.search_block_layout;
      LinearLayout searchBlockLayout = rootView.findViewById(id);
      if (searchBlockLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise ClassCastException is thrown.
      return new SearchViewLayoutBinding((LinearLayout) rootView, etSearch, searchBlockLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
