/*
 * Turns an inflated home_referral_review_fragment layout into one object holding its RecyclerView,
 * SmartRefreshLayout and TitleBar. inflate inflates the layout and hands the root to bind. bind
 * looks up each id in order and throws a NullPointerException naming the first one it cannot find.
 * getRoot returns the root, which bind casts to ConstraintLayout.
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

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeReferralReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private HomeReferralReviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recList = recList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeReferralReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeReferralReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself. Any
    // attaching happens below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.home_referral_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeReferralReviewFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    missingId: {
      // If a view under this id is not a RecyclerView, the cast throws ClassCastException rather
      // than taking the missing-view path.
      id = R.id.recList;
      RecyclerView recList = (RecyclerView) rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root of a type other than
      // ConstraintLayout throws ClassCastException here.
      return new HomeReferralReviewFragmentBinding((ConstraintLayout) rootView, recList,
          refreshLayout, titleBar);
    }
    // id still holds whichever lookup failed. For example, if refreshLayout is absent, the message
    // ends in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
