/*
 * Binds the views of the activity_referral_common layout to typed fields. Both inflate overloads
 * build the view tree from that layout resource and hand its root to bind, which finds the list
 * and the pager by ID and builds the holder. Callers either inflate a new tree or bind one that
 * already exists. A missing view makes bind throw, so it never returns a partly filled holder.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.health.commonlibrary.R;

public final class ActivityReferralCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityReferralCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recList, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.recList = recList;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root, which bind needs. Attaching is then done by
    // hand below. If attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.activity_referral_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralCommonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so when both views are missing the error names recList.
    missingId: {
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

      // Both views were found by this point. The cast assumes the layout root is a
      // ConstraintLayout; a root of any other type throws ClassCastException.
      return new ActivityReferralCommonBinding((ConstraintLayout) rootView, recList, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
