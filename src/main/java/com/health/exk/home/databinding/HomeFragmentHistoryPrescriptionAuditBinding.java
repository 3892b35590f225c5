/*
 * Binds the home_fragment_history_prescription_audit layout, rooted at a LinearLayout, to nine
 * public view fields. Either inflate overload builds the tree and passes it to bind, which can
 * also take a tree the caller inflated. bind looks up each view once, in a fixed order, and
 * returns only when all nine are present, so every field of a returned instance is non-null.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeFragmentHistoryPrescriptionAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etMemberName;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final EditText etStatus;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Declared as RecycleViewForScroll, so the view with the recyclerView id in this layout must be
   * of that class. Unlike the consult history layout, which otherwise uses the same ids, this
   * layout has no RadioGroup.
   */
  @NonNull
  public final RecycleViewForScroll recyclerView;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private HomeFragmentHistoryPrescriptionAuditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText etEndTime, @NonNull EditText etMemberName,
      @NonNull EditText etStartTime, @NonNull EditText etStatus, @NonNull LinearLayout llNoData,
      @NonNull RecycleViewForScroll recyclerView, @NonNull RelativeLayout rlData,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etEndTime = etEndTime;
    this.etMemberName = etMemberName;
    this.etStartTime = etStartTime;
    this.etStatus = etStatus;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.rlData = rlData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHistoryPrescriptionAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHistoryPrescriptionAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new layout root rather than parent, so bind gets the
    // tree it expects; parent is still used for layout parameters. With attachToParent true,
    // parent has to be non-null for the addView below.
    View root = inflater.inflate(R.layout.home_fragment_history_prescription_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHistoryPrescriptionAuditBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so a break carries the id of the first absent view, and
    // the views after it are never searched. For example, if et_memberName is absent, btn_search
    // and et_endTime are found, the search stops, and the exception names et_memberName.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_endTime;
      EditText etEndTime = rootView.findViewById(id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_memberName;
      EditText etMemberName = rootView.findViewById(id);
      if (etMemberName == null) {
        break missingId;
      }

      id = R.id.et_startTime;
      EditText etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.et_status;
      EditText etStatus = rootView.findViewById(id);
      if (etStatus == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecycleViewForScroll recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Only a run in which all nine lookups found a view reaches this line. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new HomeFragmentHistoryPrescriptionAuditBinding((LinearLayout) rootView, btnSearch,
          etEndTime, etMemberName, etStartTime, etStatus, llNoData, recyclerView, rlData,
          swipeRefreshLayout);
    }
    // The resource name is looked up only on this failure path, so a successful bind does no
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
