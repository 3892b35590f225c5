/*
 * Gives typed access to the home_fragment_education_article layout. Its ConstraintLayout root
 * holds an empty-state view exposed through ItemNoDataBinding, an XUIAlphaTextView, a RecyclerView
 * and a ViewPager2. bind resolves the ids emptyView, etSearch, recList and viewPager2 in that
 * order and wraps the first in its nested binding. It throws on the first id it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.health.commonlibrary.databinding.ItemNoDataBinding;
import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class HomeFragmentEducationArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the emptyView view, not the view itself.
   */
  @NonNull
  public final ItemNoDataBinding emptyView;

  /**
   * An XUIAlphaTextView, not an EditText. bind's implicit cast makes that the required type of the
   * view with id etSearch.
   */
  @NonNull
  public final XUIAlphaTextView etSearch;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final ViewPager2 viewPager2;

  private HomeFragmentEducationArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemNoDataBinding emptyView, @NonNull XUIAlphaTextView etSearch,
      @NonNull RecyclerView recList, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.recList = recList;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentEducationArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentEducationArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_education_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentEducationArticleBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is made before the other three lookups and is discarded if any of them
      // fails.
      ItemNoDataBinding binding_emptyView = ItemNoDataBinding.bind(emptyView);

      id = R.id.etSearch;
      XUIAlphaTextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recList;
      RecyclerView recList = rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails after all
      // lookups have succeeded.
      return new HomeFragmentEducationArticleBinding((ConstraintLayout) rootView,
          binding_emptyView, etSearch, recList, viewPager2);
    }
    // Example: a missing viewPager2 is found only at the fourth check, after the nested binding
    // was already built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
