/*
 * Binds the home_preview_referral_activity_layout screen to sixteen typed child views: two
 * LinearLayouts and fourteen TextViews, plus the LinearLayout root. The flow is the same as in the
 * other bindings: inflate builds the tree, bind finds each required ID or throws, and the private
 * constructor stores the results in final public fields. After bind returns, no field is null, so
 * callers can use the views without checks.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomePreviewReferralActivityLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the activity that uses this binding shows this view as its content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelCase;

  @NonNull
  public final LinearLayout llSelPatient;

  @NonNull
  public final TextView tvBirth;

  /**
   * tvClose and tvReturn are separate TextViews, each looked up and required on its own.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConType;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvHospitalDept;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvJzlx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDes;

  @NonNull
  public final TextView tvZzlx;

  /**
   * The argument list must stay in the same order as the constructor call in bind, since both are
   * positional and most parameters share the type TextView. Swapping two TextViews would compile
   * but bind the wrong widgets.
   */
  private HomePreviewReferralActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelCase, @NonNull LinearLayout llSelPatient,
      @NonNull TextView tvBirth, @NonNull TextView tvClose, @NonNull TextView tvConType,
      @NonNull TextView tvHospital, @NonNull TextView tvHospitalDept, @NonNull TextView tvIdCard,
      @NonNull TextView tvJzlx, @NonNull TextView tvName, @NonNull TextView tvReturn,
      @NonNull TextView tvSex, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDes, @NonNull TextView tvZzlx) {
    this.rootView = rootView;
    this.llSelCase = llSelCase;
    this.llSelPatient = llSelPatient;
    this.tvBirth = tvBirth;
    this.tvClose = tvClose;
    this.tvConType = tvConType;
    this.tvHospital = tvHospital;
    this.tvHospitalDept = tvHospitalDept;
    this.tvIdCard = tvIdCard;
    this.tvJzlx = tvJzlx;
    this.tvName = tvName;
    this.tvReturn = tvReturn;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeDes = tvTimeDes;
    this.tvZzlx = tvZzlx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePreviewReferralActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePreviewReferralActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done separately below, so that bind gets
    // the inflated root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.home_preview_referral_activity_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePreviewReferralActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in a fixed order. The break on the first null skips the rest, so id
    // identifies exactly that first missing view.
    missingId: {
      id = R.id.ll_sel_case;
      LinearLayout llSelCase = rootView.findViewById(id);
      if (llSelCase == null) {
        break missingId;
      }

      id = R.id.ll_sel_patient;
      LinearLayout llSelPatient = rootView.findViewById(id);
      if (llSelPatient == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The resource names here mix case, as in tv_conType and tv_idCard, so a new ID must match
      // the layout's spelling exactly.
      id = R.id.tv_conType;
      TextView tvConType = rootView.findViewById(id);
      if (tvConType == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_hospital_dept;
      TextView tvHospitalDept = rootView.findViewById(id);
      if (tvHospitalDept == null) {
        break missingId;
      }

      id = R.id.tv_idCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_jzlx;
      TextView tvJzlx = rootView.findViewById(id);
      if (tvJzlx == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      TextView tvTimeDes = rootView.findViewById(id);
      if (tvTimeDes == null) {
        break missingId;
      }

      id = R.id.tv_zzlx;
      TextView tvZzlx = rootView.findViewById(id);
      if (tvZzlx == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The cast of rootView is the one step that
      // can still throw, with ClassCastException if the root is not a LinearLayout.
      return new HomePreviewReferralActivityLayoutBinding((LinearLayout) rootView, llSelCase,
          llSelPatient, tvBirth, tvClose, tvConType, tvHospital, tvHospitalDept, tvIdCard, tvJzlx,
          tvName, tvReturn, tvSex, tvStatus, tvTime, tvTimeDes, tvZzlx);
    }
    // Builds the message from the resource name of id, in the form package:id/entry, rather than
    // from the integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
