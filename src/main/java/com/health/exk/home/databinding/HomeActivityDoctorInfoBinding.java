/*
 * Binds the home_activity_doctor_info layout to sixteen typed view fields plus its LinearLayout
 * root. inflate inflates the layout and delegates to bind, which walks the ids in a fixed order.
 * bind stops at the first id the tree lacks and reports it, and otherwise builds the holder
 * through the private constructor. The fields are final and set once, so a caller keeps one
 * instance for the life of the inflated view and reads the references from it.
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

public final class HomeActivityDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDocHeader;

  /**
   * llTel, llTuwen and llVideo must each be a LinearLayout in the layout. A view of another class
   * under these ids makes the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final LinearLayout llTuwen;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RecyclerView rcyDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDocDept;

  @NonNull
  public final TextView tvDocHospital;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocPosition;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvHosAddress;

  @NonNull
  public final TextView tvHosInfo;

  @NonNull
  public final TextView tvHosTel;

  /**
   * Typed as plain View, so any widget with id view_blue satisfies bind.
   */
  @NonNull
  public final View viewBlue;

  /**
   * Private. The only caller is bind, which passes each argument after its null check.
   */
  private HomeActivityDoctorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDocHeader, @NonNull LinearLayout llTel, @NonNull LinearLayout llTuwen,
      @NonNull LinearLayout llVideo, @NonNull RecyclerView rcyDate, @NonNull TextView tvDescription,
      @NonNull TextView tvDocDept, @NonNull TextView tvDocHospital, @NonNull TextView tvDocName,
      @NonNull TextView tvDocPosition, @NonNull TextView tvFollow, @NonNull TextView tvGoods,
      @NonNull TextView tvHosAddress, @NonNull TextView tvHosInfo, @NonNull TextView tvHosTel,
      @NonNull View viewBlue) {
    this.rootView = rootView;
    this.ivDocHeader = ivDocHeader;
    this.llTel = llTel;
    this.llTuwen = llTuwen;
    this.llVideo = llVideo;
    this.rcyDate = rcyDate;
    this.tvDescription = tvDescription;
    this.tvDocDept = tvDocDept;
    this.tvDocHospital = tvDocHospital;
    this.tvDocName = tvDocName;
    this.tvDocPosition = tvDocPosition;
    this.tvFollow = tvFollow;
    this.tvGoods = tvGoods;
    this.tvHosAddress = tvHosAddress;
    this.tvHosInfo = tvHosInfo;
    this.tvHosTel = tvHosTel;
    this.viewBlue = viewBlue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, the addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDoctorInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Sixteen lookups run in field order, each setting id first. If, say, tv_follow is absent
    // while the ten ids before it exist, the break leaves id as R.id.tv_follow and the remaining
    // five are not searched.
    missingId: {
      id = R.id.iv_doc_header;
      ImageView ivDocHeader = rootView.findViewById(id);
      if (ivDocHeader == null) {
        break missingId;
      }

      id = R.id.ll_tel;
      LinearLayout llTel = rootView.findViewById(id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.ll_tuwen;
      LinearLayout llTuwen = rootView.findViewById(id);
      if (llTuwen == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rcy_date;
      RecyclerView rcyDate = rootView.findViewById(id);
      if (rcyDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_doc_dept;
      TextView tvDocDept = rootView.findViewById(id);
      if (tvDocDept == null) {
        break missingId;
      }

      id = R.id.tv_doc_hospital;
      TextView tvDocHospital = rootView.findViewById(id);
      if (tvDocHospital == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_doc_position;
      TextView tvDocPosition = rootView.findViewById(id);
      if (tvDocPosition == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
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

      id = R.id.view_blue;
      View viewBlue = rootView.findViewById(id);
      if (viewBlue == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The root must be a LinearLayout for the
      // cast.
      return new HomeActivityDoctorInfoBinding((LinearLayout) rootView, ivDocHeader, llTel, llTuwen,
          llVideo, rcyDate, tvDescription, tvDocDept, tvDocHospital, tvDocName, tvDocPosition,
          tvFollow, tvGoods, tvHosAddress, tvHosInfo, tvHosTel, viewBlue);
    }
    // getResourceName maps the int id to its full entry name, so the error reads, for example,
    // Missing required view with ID: <package>:id/tv_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
