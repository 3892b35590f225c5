/*
 * Holds typed references to the views of the home_fragment_performance_execution_history layout,
 * so callers can reach them without repeated lookups. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a view that
 * already holds the layout. bind looks up each required child by id in a fixed order, and the
 * first one it cannot find ends the search with a NullPointerException naming that id. The root
 * must be a SmartRefreshLayout, because it serves both as the binding root and as the
 * swipeRefreshLayout field.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeFragmentPerformanceExecutionHistoryBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to SmartRefreshLayout; getRoot returns this same object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout endtimeSelect;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText redisentName;

  @NonNull
  public final TextView searchClick;

  @NonNull
  public final LinearLayout serviceDoctorSelect;

  @NonNull
  public final TextView servicePerson;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout starttimeSelect;

  /**
   * This is the same instance as rootView, not a separate child, because bind fills both fields
   * from the root view.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private HomeFragmentPerformanceExecutionHistoryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView endTime, @NonNull LinearLayout endtimeSelect, @NonNull ImageView ivNoData,
      @NonNull RecyclerView recyclerView, @NonNull EditText redisentName,
      @NonNull TextView searchClick, @NonNull LinearLayout serviceDoctorSelect,
      @NonNull TextView servicePerson, @NonNull TextView startTime,
      @NonNull LinearLayout starttimeSelect, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endtimeSelect = endtimeSelect;
    this.ivNoData = ivNoData;
    this.recyclerView = recyclerView;
    this.redisentName = redisentName;
    this.searchClick = searchClick;
    this.serviceDoctorSelect = serviceDoctorSelect;
    this.servicePerson = servicePerson;
    this.startTime = startTime;
    this.starttimeSelect = starttimeSelect;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentPerformanceExecutionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, and the returned
    // root is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentPerformanceExecutionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, and that root is what bind searches and casts; attaching, when asked for, is done
    // separately by addView.
    View root = inflater.inflate(R.layout.home_fragment_performance_execution_history, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentPerformanceExecutionHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      // As an example of the lookup order, if end_time exists but endtime_select does not, id is
      // left at R.id.endtime_select and the exception names that id.
      id = R.id.endtime_select;
      LinearLayout endtimeSelect = rootView.findViewById(id);
      if (endtimeSelect == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redisent_name;
      EditText redisentName = rootView.findViewById(id);
      if (redisentName == null) {
        break missingId;
      }

      id = R.id.search_click;
      TextView searchClick = rootView.findViewById(id);
      if (searchClick == null) {
        break missingId;
      }

      id = R.id.service_doctor_select;
      LinearLayout serviceDoctorSelect = rootView.findViewById(id);
      if (serviceDoctorSelect == null) {
        break missingId;
      }

      id = R.id.service_person;
      TextView servicePerson = rootView.findViewById(id);
      if (servicePerson == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.starttime_select;
      LinearLayout starttimeSelect = rootView.findViewById(id);
      if (starttimeSelect == null) {
        break missingId;
      }

      // The swipe refresh view is the root itself, so it needs no lookup or null check; the cast
      // throws ClassCastException here, before top_layout is checked, if the root is another type.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed, and the root is passed twice: once
      // as rootView and once as swipeRefreshLayout.
      return new HomeFragmentPerformanceExecutionHistoryBinding((SmartRefreshLayout) rootView,
          endTime, endtimeSelect, ivNoData, recyclerView, redisentName, searchClick,
          serviceDoctorSelect, servicePerson, startTime, starttimeSelect, swipeRefreshLayout,
          topLayout);
    }
    // getResourceName turns the id that stopped the search into its full resource name, so the
    // message names the layout element instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
