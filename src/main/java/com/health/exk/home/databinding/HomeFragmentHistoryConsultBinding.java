/*
 * Binds the home_fragment_history_consult layout, rooted at a LinearLayout, to ten public view
 * fields that callers read directly. inflate creates the tree, attaches it only if asked, and
 * passes it to bind. bind resolves every field by id in one fixed pass and either returns a fully
 * populated object or throws, so a caller never sees a partly bound instance.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeFragmentHistoryConsultBinding implements ViewBinding {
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

  @NonNull
  public final RadioGroup rbStatus;

  /**
   * Typed as RecycleViewForScroll rather than RecyclerView, so the view carrying the recyclerView
   * id in this layout must be of that class. Other home layouts use the same id name, but each
   * binding searches only its own root.
   */
  @NonNull
  public final RecycleViewForScroll recyclerView;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private HomeFragmentHistoryConsultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText etEndTime, @NonNull EditText etMemberName,
      @NonNull EditText etStartTime, @NonNull EditText etStatus, @NonNull LinearLayout llNoData,
      @NonNull RadioGroup rbStatus, @NonNull RecycleViewForScroll recyclerView,
      @NonNull RelativeLayout rlData, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etEndTime = etEndTime;
    this.etMemberName = etMemberName;
    this.etStartTime = etStartTime;
    this.etStatus = etStatus;
    this.llNoData = llNoData;
    this.rbStatus = rbStatus;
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
  public static HomeFragmentHistoryConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHistoryConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. The false flag keeps
    // the returned view the layout root instead of the parent, and the addView below attaches it
    // on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_history_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHistoryConsultBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by name.
    int id;
    // Each lookup sets id before calling findViewById, so when a break leaves the block, id names
    // exactly the view that was not found. Lookups stop at the first absence: if both et_status
    // and rl_data are absent, only et_status is reported.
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

      id = R.id.rb_status;
      RadioGroup rbStatus = rootView.findViewById(id);
      if (rbStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById is generic, so its result is cast to RecycleViewForScroll on assignment. A
      // view of another class under this id throws ClassCastException before the null check is
      // reached.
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

      // This line is reached only after all ten lookups succeed. The root must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new HomeFragmentHistoryConsultBinding((LinearLayout) rootView, btnSearch, etEndTime,
          etMemberName, etStartTime, etStatus, llNoData, rbStatus, recyclerView, rlData,
          swipeRefreshLayout);
    }
    // getResourceName gives the package-qualified name, such as one ending in id/btn_search, so
    // the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
