/*
 * Gives typed access to the controls of the home_fragment_pharmacy_history layout, whose root must
 * be a LinearLayout. inflate creates the view tree and hands its root to bind. bind resolves
 * eleven children by id in a fixed order and builds the instance only if all of them are present;
 * otherwise it throws a NullPointerException naming the first absent id. All fields are final, so
 * a binding always refers to the views of the single tree it was made from.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeFragmentPharmacyHistoryBinding implements ViewBinding {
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
  public final ImageView ivCloseE;

  @NonNull
  public final ImageView ivCloseS;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * The view with id recyclerView must be a RecycleViewForScroll, because the result of
   * findViewById is assigned to this type without a check; a view of another class makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final RecycleViewForScroll recyclerView;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * The constructor is private, so every instance comes from bind with all eleven views already
   * confirmed non-null.
   */
  private HomeFragmentPharmacyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText etEndTime, @NonNull EditText etMemberName,
      @NonNull EditText etStartTime, @NonNull EditText etStatus, @NonNull ImageView ivCloseE,
      @NonNull ImageView ivCloseS, @NonNull LinearLayout llNoData,
      @NonNull RecycleViewForScroll recyclerView, @NonNull RelativeLayout rlData,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etEndTime = etEndTime;
    this.etMemberName = etMemberName;
    this.etStartTime = etStartTime;
    this.etStatus = etStatus;
    this.ivCloseE = ivCloseE;
    this.ivCloseS = ivCloseS;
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
  public static HomeFragmentPharmacyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the root is returned detached from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentPharmacyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Passing true would return
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.home_fragment_pharmacy_history, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, which therefore requires parent to
      // be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentPharmacyHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // findViewById on the root matches the root itself and any descendant, so these views do not
      // have to be direct children.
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

      id = R.id.iv_close_e;
      ImageView ivCloseE = rootView.findViewById(id);
      if (ivCloseE == null) {
        break missingId;
      }

      id = R.id.iv_close_s;
      ImageView ivCloseS = rootView.findViewById(id);
      if (ivCloseS == null) {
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

      // The LinearLayout cast runs after all eleven lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new HomeFragmentPharmacyHistoryBinding((LinearLayout) rootView, btnSearch, etEndTime,
          etMemberName, etStartTime, etStatus, ivCloseE, ivCloseS, llNoData, recyclerView, rlData,
          swipeRefreshLayout);
    }
    // For example, if every view up to iv_close_s is present but ll_no_data is absent, id still
    // holds R.id.ll_no_data and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
