/*
 * Gives typed access to the home_fragment_diagnosis_history layout. Its LinearLayout root holds a
 * search Button, four EditText inputs, a no-data LinearLayout, a RelativeLayout for data, a
 * RecycleViewForScroll and a SmartRefreshLayout. Instances come only from bind, reached directly
 * or through either inflate overload. bind runs nine lookups in a fixed order and either returns
 * an instance with every field set or throws.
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

public final class HomeFragmentDiagnosisHistoryBinding implements ViewBinding {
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

  /**
   * Exposed alongside rlData. This class sets no visibility on either container, so choosing which
   * one shows is up to the caller.
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * Declared as the common library's RecycleViewForScroll, so the view with id recyclerView must
   * be that class or a subclass. findViewById's generic result is cast on assignment in bind, and
   * a plain RecyclerView there would throw ClassCastException.
   */
  @NonNull
  public final RecycleViewForScroll recyclerView;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Private, so bind is the only caller and each argument has already passed a null check.
   */
  private HomeFragmentDiagnosisHistoryBinding(@NonNull LinearLayout rootView,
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
  public static HomeFragmentDiagnosisHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentDiagnosisHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // parent's type. The call still returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.home_fragment_diagnosis_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentDiagnosisHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Lookups follow the constructor's parameter order. Example: a layout lacking both et_status
    // and ll_no_data stops at et_status, the fifth check, and only that id is reported.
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

      // Reached only after all nine checks pass. The root must itself be a LinearLayout or this
      // cast throws.
      return new HomeFragmentDiagnosisHistoryBinding((LinearLayout) rootView, btnSearch, etEndTime,
          etMemberName, etStartTime, etStatus, llNoData, recyclerView, rlData, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
