/*
 * Binds the home_activity_doctor_grade_info layout to twelve typed view fields plus its
 * LinearLayout root. inflate creates the view tree and delegates to bind, which resolves each id
 * in field order. bind constructs the holder only when every id is present, and otherwise reports
 * the first missing one. The instance is filled once through the private constructor and then only
 * exposes final references, so callers read the fields after bind returns.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HomeActivityDoctorGradeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Bound from R.id.ll and typed as LinearLayout, so the view with that id must be one, or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rcyDate;

  /**
   * bind only checks that a view with id tag_flowLayout exists and can be assigned to this type.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHosAddress;

  @NonNull
  public final TextView tvHosInfo;

  @NonNull
  public final TextView tvHosTel;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private HomeActivityDoctorGradeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeader, @NonNull LinearLayout ll, @NonNull RecyclerView rcyDate,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvDept,
      @NonNull TextView tvDescription, @NonNull TextView tvHosAddress, @NonNull TextView tvHosInfo,
      @NonNull TextView tvHosTel, @NonNull TextView tvHospital, @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ll = ll;
    this.rcyDate = rcyDate;
    this.tagFlowLayout = tagFlowLayout;
    this.tvDept = tvDept;
    this.tvDescription = tvDescription;
    this.tvHosAddress = tvHosAddress;
    this.tvHosInfo = tvHosInfo;
    this.tvHosTel = tvHosTel;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDoctorGradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is returned detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDoctorGradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here and addView below does the attaching, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_doctor_grade_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDoctorGradeInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Twelve lookups run in field order, and the first null one breaks out with id still set to
    // it. For example, if every view up to tv_hos_info exists but tv_hos_tel is missing, the
    // message names tv_hos_tel, and tv_hospital, tv_name and tv_position are never searched.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rcy_date;
      RecyclerView rcyDate = rootView.findViewById(id);
      if (rcyDate == null) {
        break missingId;
      }

      id = R.id.tag_flowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_hos_address;
      TextView tvHosAddress = rootView.findViewById(id);
      if (tvHosAddress == null) {
        break missingId;
      }

      id = R.id.tv_hos_info;
      TextView tvHosInfo = rootView.findViewById(id);
      if (tvHosInfo == null) {
        break missingId;
      }

      id = R.id.tv_hos_tel;
      TextView tvHosTel = rootView.findViewById(id);
      if (tvHosTel == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast requires a LinearLayout
      // root.
      return new HomeActivityDoctorGradeInfoBinding((LinearLayout) rootView, ivHeader, ll, rcyDate,
          tagFlowLayout, tvDept, tvDescription, tvHosAddress, tvHosInfo, tvHosTel, tvHospital,
          tvName, tvPosition);
    }
    // Turns the numeric id back into its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
