/*
 * Binds the home_aty_performance_plan_aty layout: a banner ImageView, a SlideRecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. The inflate overloads create the tree and defer to
 * bind. bind resolves the three children in a fixed order and stores them with the root in final
 * fields. The first child that cannot be found stops the lookups and is reported by its resource
 * name.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.SlideRecyclerView;
import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeAtyPerformancePlanAtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final SlideRecyclerView swipeTarget;

  @NonNull
  public final SmartRefreshLayout swipeToLoadLayout;

  private HomeAtyPerformancePlanAtyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBanner, @NonNull SlideRecyclerView swipeTarget,
      @NonNull SmartRefreshLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyPerformancePlanAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyPerformancePlanAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root itself, not the parent.
    // Attachment is done separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_aty_performance_plan_aty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyPerformancePlanAtyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // The refreshing list is looked up after the banner, so a layout missing both reports
      // iv_banner first.
      id = R.id.swipe_target;
      SlideRecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SmartRefreshLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is of another type.
      return new HomeAtyPerformancePlanAtyBinding((LinearLayout) rootView, ivBanner, swipeTarget,
          swipeToLoadLayout);
    }
    // The failing ID is still in id. For example, with iv_banner and swipe_target found but
    // swipeToLoadLayout absent, id equals R.id.swipeToLoadLayout and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
