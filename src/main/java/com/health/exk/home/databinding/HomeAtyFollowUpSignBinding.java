/*
 * Holds direct references to the views of the home_aty_follow_up_sign layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up 24 views by id under that root and passes them, with the root cast to
 * LinearLayout, to the private constructor. The first view not found stops binding with a
 * NullPointerException naming its id, so a built object has every final field set.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;

public final class HomeAtyFollowUpSignBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which returns the
   * same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final EditText etZhenduan;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Typed as RecycleViewForScroll from the common library, so bind casts the view under
   * R.id.rcy_service to that class. A view there that is not that class throws ClassCastException.
   */
  @NonNull
  public final RecycleViewForScroll rcyService;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAddService;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCid;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvEnterTime;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSignTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. The
   * parameter order must match the argument order in bind's return statement.
   */
  private HomeAtyFollowUpSignBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnRefuse, @NonNull EditText etEndTime, @NonNull EditText etStartTime,
      @NonNull EditText etZhenduan, @NonNull ImageView ivMore, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llResult,
      @NonNull RecycleViewForScroll rcyService, @NonNull ScrollView scrollView,
      @NonNull TextView tvAddService, @NonNull TextView tvAge, @NonNull TextView tvCid,
      @NonNull TextView tvDept, @NonNull TextView tvDoctor, @NonNull TextView tvEnterTime,
      @NonNull TextView tvGender, @NonNull TextView tvIdCard, @NonNull TextView tvLeaveTime,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSignTime) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.etZhenduan = etZhenduan;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llMore = llMore;
    this.llResult = llResult;
    this.rcyService = rcyService;
    this.scrollView = scrollView;
    this.tvAddService = tvAddService;
    this.tvAge = tvAge;
    this.tvCid = tvCid;
    this.tvDept = tvDept;
    this.tvDoctor = tvDoctor;
    this.tvEnterTime = tvEnterTime;
    this.tvGender = tvGender;
    this.tvIdCard = tvIdCard;
    this.tvLeaveTime = tvLeaveTime;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSignTime = tvSignTime;
  }

  /**
   * The field is final, so every call returns the same root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's layout attributes are not turned into
   * LayoutParams for any container.
   */
  @NonNull
  public static HomeAtyFollowUpSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyFollowUpSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here. The inflater can then build
    // LayoutParams suited to that parent without adding the view. Attaching is done separately so
    // that bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.home_aty_follow_up_sign, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyFollowUpSignBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it still holds the id of the
    // view that was not found.
    int id;
    // Any failed lookup breaks out to the error path below. Reaching the end of the block means
    // all 24 views were found, and the method returns from inside it.
    missingId: {
      id = R.id.btn_agree;
      // findViewById searches rootView and its descendants. If the id belongs to a view of another
      // type, the cast throws ClassCastException instead of the missing-view error.
      Button btnAgree = (Button) rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = (Button) rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.et_endTime;
      EditText etEndTime = (EditText) rootView.findViewById(id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_startTime;
      EditText etStartTime = (EditText) rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.et_zhenduan;
      EditText etZhenduan = (EditText) rootView.findViewById(id);
      if (etZhenduan == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = (LinearLayout) rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rcy_service;
      RecycleViewForScroll rcyService = (RecycleViewForScroll) rootView.findViewById(id);
      if (rcyService == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_service;
      TextView tvAddService = (TextView) rootView.findViewById(id);
      if (tvAddService == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cid;
      TextView tvCid = (TextView) rootView.findViewById(id);
      if (tvCid == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = (TextView) rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = (TextView) rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_enter_time;
      TextView tvEnterTime = (TextView) rootView.findViewById(id);
      if (tvEnterTime == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_idCard;
      TextView tvIdCard = (TextView) rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_leave_time;
      TextView tvLeaveTime = (TextView) rootView.findViewById(id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = (TextView) rootView.findViewById(id);
      if (tvSignTime == null) {
        break missingId;
      }

      // The root cast assumes the layout's outer element is a LinearLayout. Any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new HomeAtyFollowUpSignBinding((LinearLayout) rootView, btnAgree, btnRefuse, etEndTime,
          etStartTime, etZhenduan, ivMore, llBottom, llMore, llResult, rcyService, scrollView,
          tvAddService, tvAge, tvCid, tvDept, tvDoctor, tvEnterTime, tvGender, tvIdCard,
          tvLeaveTime, tvMore, tvName, tvPhone, tvSignTime);
    }
    // Turns the numeric id into its full resource name. Ids are checked in the order above, so if
    // tv_age is the first absent view, the message ends in id/tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
