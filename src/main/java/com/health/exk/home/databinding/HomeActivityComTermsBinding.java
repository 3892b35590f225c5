/*
 * Binds the home_activity_com_terms layout: a search field, a TagFlowLayout, a SlideRecyclerView
 * inside a SmartRefreshLayout, a description text view, and a no-data RelativeLayout with its
 * image. The inflate overloads hand the tree to bind, which resolves seven ids in order. bind
 * creates the instance only when all exist; the first missing id ends in a NullPointerException
 * carrying its resource name.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.SlideRecyclerView;
import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HomeActivityComTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final RelativeLayout noDataLayout;

  /**
   * Typed as SlideRecyclerView, so the view with id recycler_view must be that class or a
   * subclass. A plain RecyclerView there throws ClassCastException in bind.
   */
  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  private HomeActivityComTermsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull EditText etSearch,
      @NonNull ImageView noDataImageView, @NonNull RelativeLayout noDataLayout,
      @NonNull SlideRecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TagFlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.etSearch = etSearch;
    this.noDataImageView = noDataImageView;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without parent or attachment; the caller attaches getRoot().
   */
  @NonNull
  public static HomeActivityComTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityComTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The separate addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_com_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityComTermsBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.no_data_image_view;
      ImageView noDataImageView = rootView.findViewById(id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The cast to the declared type happens at this assignment, before the null check. A wrong
      // class therefore throws ClassCastException rather than the missing-id exception.
      SlideRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all seven ids resolved.
      id = R.id.tag_flowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast.
      return new HomeActivityComTermsBinding((LinearLayout) rootView, descriptionTextView, etSearch,
          noDataImageView, noDataLayout, recyclerView, swipeRefreshLayout, tagFlowLayout);
    }
    // Only reached by a break. For example, a layout with description_text_view but no et_search
    // reports et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
