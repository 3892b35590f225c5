/*
 * Gives typed access to the views of the home_preview_consultation_activity_layout screen. These
 * are four LinearLayouts, one RecycleViewForScroll and fifteen TextViews under a LinearLayout
 * root. Either inflate overload produces the tree and delegates to bind. bind resolves all twenty
 * child IDs in a fixed order and then constructs the binding. The object only holds references:
 * setting text, click handling and filling rcyDoctor are left to the code that owns the binding.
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

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;

public final class HomePreviewConsultationActivityLayoutBinding implements ViewBinding {
  /**
   * The top view of the layout. getRoot returns it typed as LinearLayout, so callers can pass it
   * to setContentView or add it to a container without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQwzj;

  @NonNull
  public final LinearLayout llSelCase;

  @NonNull
  public final LinearLayout llSelPatient;

  @NonNull
  public final LinearLayout llSelReport;

  /**
   * Typed as the library class RecycleViewForScroll, so the view carrying this ID in the layout
   * must be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final RecycleViewForScroll rcyDoctor;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvConType;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPattern;

  @NonNull
  public final TextView tvQwzj;

  @NonNull
  public final TextView tvReportStatus;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDes;

  @NonNull
  public final TextView tvType;

  /**
   * The parameter order matches the order of the lookups in bind and the order of the constructor
   * call there. Adding a view means changing all three places together.
   */
  private HomePreviewConsultationActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQwzj, @NonNull LinearLayout llSelCase,
      @NonNull LinearLayout llSelPatient, @NonNull LinearLayout llSelReport,
      @NonNull RecycleViewForScroll rcyDoctor, @NonNull TextView tvBirth,
      @NonNull TextView tvConType, @NonNull TextView tvIdCard, @NonNull TextView tvMode,
      @NonNull TextView tvName, @NonNull TextView tvPattern, @NonNull TextView tvQwzj,
      @NonNull TextView tvReportStatus, @NonNull TextView tvReturn, @NonNull TextView tvSex,
      @NonNull TextView tvStatus, @NonNull TextView tvSubject, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDes, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llQwzj = llQwzj;
    this.llSelCase = llSelCase;
    this.llSelPatient = llSelPatient;
    this.llSelReport = llSelReport;
    this.rcyDoctor = rcyDoctor;
    this.tvBirth = tvBirth;
    this.tvConType = tvConType;
    this.tvIdCard = tvIdCard;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvPattern = tvPattern;
    this.tvQwzj = tvQwzj;
    this.tvReportStatus = tvReportStatus;
    this.tvReturn = tvReturn;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvTimeDes = tvTimeDes;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePreviewConsultationActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePreviewConsultationActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflate always returns the layout root. The
    // parent is used only to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.home_preview_consultation_activity_layout, parent, false);
    // Attaching here is a precondition that parent is non-null; adding manually keeps the returned
    // binding tied to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePreviewConsultationActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, from ll_qwzj to tv_type. If both tv_mode and tv_type were
    // absent, only tv_mode would be reported, because the break happens at the first null. Each
    // search covers only rootView's subtree, so IDs reused by other layouts, such as tv_birth, do
    // not clash.
    missingId: {
      id = R.id.ll_qwzj;
      LinearLayout llQwzj = rootView.findViewById(id);
      if (llQwzj == null) {
        break missingId;
      }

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

      id = R.id.ll_sel_report;
      LinearLayout llSelReport = rootView.findViewById(id);
      if (llSelReport == null) {
        break missingId;
      }

      // Declared as RecycleViewForScroll, so a view with this ID of an incompatible type raises
      // ClassCastException here rather than returning null.
      id = R.id.rcy_doctor;
      RecycleViewForScroll rcyDoctor = rootView.findViewById(id);
      if (rcyDoctor == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_conType;
      TextView tvConType = rootView.findViewById(id);
      if (tvConType == null) {
        break missingId;
      }

      id = R.id.tv_idCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = rootView.findViewById(id);
      if (tvPattern == null) {
        break missingId;
      }

      id = R.id.tv_qwzj;
      TextView tvQwzj = rootView.findViewById(id);
      if (tvQwzj == null) {
        break missingId;
      }

      id = R.id.tv_report_status;
      TextView tvReportStatus = rootView.findViewById(id);
      if (tvReportStatus == null) {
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

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout. All twenty local views
      // are known to be non-null at this point.
      return new HomePreviewConsultationActivityLayoutBinding((LinearLayout) rootView, llQwzj,
          llSelCase, llSelPatient, llSelReport, rcyDoctor, tvBirth, tvConType, tvIdCard, tvMode,
          tvName, tvPattern, tvQwzj, tvReportStatus, tvReturn, tvSex, tvStatus, tvSubject, tvTime,
          tvTimeDes, tvType);
    }
    // id still holds the ID of the failed lookup because each assignment to id comes immediately
    // before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
