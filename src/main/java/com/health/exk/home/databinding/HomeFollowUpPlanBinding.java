/*
 * Binds the home_follow_up_plan layout, a ConstraintLayout root holding an add button, a
 * RecyclerView, a SmartRefreshLayout and a TitleBar, and exposes the four children as final
 * fields. inflate builds the tree and passes it to bind. bind finds the children by ID in order
 * and throws a NullPointerException naming the first one it cannot find.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

public final class HomeFollowUpPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XUIAlphaButton btnAddPlan;

  @NonNull
  public final RecyclerView rvPlanList;

  /**
   * The SmartRefreshLayout and the RecyclerView are looked up separately by ID, so the binding
   * makes no assumption about which one contains the other.
   */
  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private HomeFollowUpPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUIAlphaButton btnAddPlan, @NonNull RecyclerView rvPlanList,
      @NonNull SmartRefreshLayout srlRefreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAddPlan = btnAddPlan;
    this.rvPlanList = rvPlanList;
    this.srlRefreshLayout = srlRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFollowUpPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflated root; with attachToParent true it must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static HomeFollowUpPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_follow_up_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run btnAddPlan, rvPlanList, srlRefreshLayout, titleBar; if several are missing,
   * the error names the earliest in that order.
   */
  @NonNull
  public static HomeFollowUpPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddPlan;
      XUIAlphaButton btnAddPlan = rootView.findViewById(id);
      if (btnAddPlan == null) {
        break missingId;
      }

      id = R.id.rvPlanList;
      RecyclerView rvPlanList = rootView.findViewById(id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.srlRefreshLayout;
      SmartRefreshLayout srlRefreshLayout = rootView.findViewById(id);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new HomeFollowUpPlanBinding((ConstraintLayout) rootView, btnAddPlan, rvPlanList,
          srlRefreshLayout, titleBar);
    }
    // Resolves the failing int ID to its resource name so the exception text shows, for example,
    // id/titleBar rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
