/*
 * Wraps the home_activity_find_doctor layout so callers get its search box, no-data image, five
 * LinearLayout rows, list and more-doctor text as typed, non-null fields instead of repeated
 * lookups. Both inflate overloads end in bind, which looks up every child by id once. bind then
 * either builds the holder or throws, naming the first id it could not find. The private
 * constructor is reached only through bind, and callers show the tree through getRoot.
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

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound from.
 */
public final class HomeActivityFindDoctorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its LinearLayout type matches the cast that bind
   * applies to the top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llFindByDept;

  @NonNull
  public final LinearLayout llFindByHospital;

  @NonNull
  public final LinearLayout llFindByPositionType;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llSearchType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMoreDoctor;

  private HomeActivityFindDoctorBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llFindByDept,
      @NonNull LinearLayout llFindByHospital, @NonNull LinearLayout llFindByPositionType,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llSearchType,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMoreDoctor) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.llFindByDept = llFindByDept;
    this.llFindByHospital = llFindByHospital;
    this.llFindByPositionType = llFindByPositionType;
    this.llRecommend = llRecommend;
    this.llSearchType = llSearchType;
    this.recyclerView = recyclerView;
    this.tvMoreDoctor = tvMoreDoctor;
  }

  /**
   * Returns the narrower LinearLayout type allowed by the interface, so callers can use the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree gets no layout params from a parent and
   * stays detached.
   */
  @NonNull
  public static HomeActivityFindDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityFindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own top view rather
    // than the parent, which bind needs. A non-null parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_activity_find_doctor, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityFindDoctorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in this fixed order, so when several views are absent the message names the
      // earliest one; with both et_search and iv_no_data missing it reports et_search.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_find_by_dept;
      LinearLayout llFindByDept = rootView.findViewById(id);
      if (llFindByDept == null) {
        break missingId;
      }

      id = R.id.ll_find_by_hospital;
      LinearLayout llFindByHospital = rootView.findViewById(id);
      if (llFindByHospital == null) {
        break missingId;
      }

      id = R.id.ll_find_by_positionType;
      LinearLayout llFindByPositionType = rootView.findViewById(id);
      if (llFindByPositionType == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_searchType;
      LinearLayout llSearchType = rootView.findViewById(id);
      if (llSearchType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more_doctor;
      TextView tvMoreDoctor = rootView.findViewById(id);
      if (tvMoreDoctor == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HomeActivityFindDoctorBinding((LinearLayout) rootView, etSearch, ivNoData,
          llFindByDept, llFindByHospital, llFindByPositionType, llRecommend, llSearchType,
          recyclerView, tvMoreDoctor);
    }
    // Reached only through a break, where id still holds the id that failed. It is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
