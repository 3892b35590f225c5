/*
 * Gives typed access to a layout whose ConstraintLayout root holds a RecyclerView and a
 * ViewPager2. Callers inflate through either inflate overload or pass an existing view to bind;
 * both paths meet in bind, which finds the two children by id, throws if either is absent, and
 * otherwise wraps them with the root.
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

import com.health.exk.home.R;

/**
 * A view binding for the {@link R.layout#home_fragment_list_and_viewpager2
 * home_fragment_list_and_viewpager2.xml} layout.
 */
public final class HomeFragmentListAndViewpager2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so an instance exists only once bind has found every required view.
   */
  private HomeFragmentListAndViewpager2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView topList, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.topList = topList;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentListAndViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentListAndViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, which is
    // what bind expects; the root is added by hand below when asked.
    View root = inflater.inflate(R.layout.home_fragment_list_and_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentListAndViewpager2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topList;
      RecyclerView topList = rootView.findViewById(id);
      if (topList == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new HomeFragmentListAndViewpager2Binding((ConstraintLayout) rootView, topList,
          viewPager2);
    }
    // Reached only by a break; id still holds the failed lookup, e.g. R.id.viewPager2 when topList
    // was found but the pager was not, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
