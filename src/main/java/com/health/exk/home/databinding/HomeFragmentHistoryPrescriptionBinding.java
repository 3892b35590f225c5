/*
 * Holds direct references to the nine views of the home_fragment_history_prescription layout under
 * a LinearLayout root. Apart from the class and the layout resource, its views and ids match the
 * audit history binding. inflate creates the tree, attaches it only if asked, and delegates to
 * bind. bind resolves the views in declaration order and either returns a complete binding or
 * throws, naming the first absent id.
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

public final class HomeFragmentHistoryPrescriptionBinding implements ViewBinding {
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
   * The view must be a RecycleViewForScroll; a plain RecyclerView under this id fails the cast in
   * bind.
   */
  @NonNull
  public final RecycleViewForScroll recyclerView;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private HomeFragmentHistoryPrescriptionBinding(@NonNull LinearLayout rootView,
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
  public static HomeFragmentHistoryPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no layout parameters from a parent and never attaches the tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHistoryPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which is what bind wraps. Attaching
    // afterwards through addView keeps that return value, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_history_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHistoryPrescriptionBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still set.
    // Order matters only for reporting: if ll_no_data and swipe_refresh_layout are both absent,
    // the exception names ll_no_data, the earlier one.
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

      // All nine views were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new HomeFragmentHistoryPrescriptionBinding((LinearLayout) rootView, btnSearch,
          etEndTime, etMemberName, etStartTime, etStatus, llNoData, recyclerView, rlData,
          swipeRefreshLayout);
    }
    // The message joins a fixed prefix with the package-qualified resource name of the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
