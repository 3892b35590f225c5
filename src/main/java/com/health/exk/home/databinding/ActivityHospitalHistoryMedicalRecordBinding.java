/*
 * Wraps the inflated activity_hospital_history_medical_record layout as a LinearLayout root plus a
 * RecyclerView, a TitleBar and eighteen TextViews, each held in a final field. Callers get an
 * instance from inflate, which inflates the layout and hands the root to bind, or from bind
 * directly on a tree already inflated from this layout. bind looks up every view by id beneath the
 * root and builds the object only when all are present, so no field of a built instance is null;
 * the first absent view ends the lookup with a NullPointerException naming its resource.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;

public final class ActivityHospitalHistoryMedicalRecordBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast there to LinearLayout; a layout whose root has another
   * type fails with ClassCastException at that cast, which runs only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recMed;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCf;

  @NonNull
  public final TextView tvDateOfVisit;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvFzjc;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGms;

  @NonNull
  public final TextView tvJws;

  @NonNull
  public final TextView tvJzs;

  @NonNull
  public final TextView tvMainSuit;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTgjc;

  @NonNull
  public final TextView tvVisitDept;

  @NonNull
  public final TextView tvVisitNo;

  @NonNull
  public final TextView tvXbs;

  @NonNull
  public final TextView tvZZ;

  @NonNull
  public final TextView tvZdms;

  /**
   * Private, so instances come only from bind; the arguments are positional and mostly of the same
   * TextView type, so a reordering here or in bind's call would still compile while wiring fields
   * to the wrong views.
   */
  private ActivityHospitalHistoryMedicalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recMed, @NonNull TitleBar titleBar, @NonNull TextView tvAge,
      @NonNull TextView tvCf, @NonNull TextView tvDateOfVisit, @NonNull TextView tvDoctorName,
      @NonNull TextView tvFzjc, @NonNull TextView tvGender, @NonNull TextView tvGms,
      @NonNull TextView tvJws, @NonNull TextView tvJzs, @NonNull TextView tvMainSuit,
      @NonNull TextView tvPatientName, @NonNull TextView tvPhone, @NonNull TextView tvTgjc,
      @NonNull TextView tvVisitDept, @NonNull TextView tvVisitNo, @NonNull TextView tvXbs,
      @NonNull TextView tvZZ, @NonNull TextView tvZdms) {
    this.rootView = rootView;
    this.recMed = recMed;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvCf = tvCf;
    this.tvDateOfVisit = tvDateOfVisit;
    this.tvDoctorName = tvDoctorName;
    this.tvFzjc = tvFzjc;
    this.tvGender = tvGender;
    this.tvGms = tvGms;
    this.tvJws = tvJws;
    this.tvJzs = tvJzs;
    this.tvMainSuit = tvMainSuit;
    this.tvPatientName = tvPatientName;
    this.tvPhone = tvPhone;
    this.tvTgjc = tvTgjc;
    this.tvVisitDept = tvVisitDept;
    this.tvVisitNo = tvVisitNo;
    this.tvXbs = tvXbs;
    this.tvZZ = tvZZ;
    this.tvZdms = tvZdms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalHistoryMedicalRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false builds the root without layout params from any container and
    // leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalHistoryMedicalRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params here; attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hospital_history_medical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalHistoryMedicalRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found: with tvCf absent, recMed, titleBar and tvAge are found, id becomes R.id.tvCf and
      // the report names tvCf. Lookups run in the written order, so when several views are absent
      // only the earliest is named.
      id = R.id.recMed;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // declared type on assignment, so a view with this id but an incompatible class throws
      // ClassCastException here instead of reaching the null check.
      RecyclerView recMed = rootView.findViewById(id);
      if (recMed == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCf;
      TextView tvCf = rootView.findViewById(id);
      if (tvCf == null) {
        break missingId;
      }

      id = R.id.tvDateOfVisit;
      TextView tvDateOfVisit = rootView.findViewById(id);
      if (tvDateOfVisit == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvFzjc;
      TextView tvFzjc = rootView.findViewById(id);
      if (tvFzjc == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGms;
      TextView tvGms = rootView.findViewById(id);
      if (tvGms == null) {
        break missingId;
      }

      id = R.id.tvJws;
      TextView tvJws = rootView.findViewById(id);
      if (tvJws == null) {
        break missingId;
      }

      id = R.id.tvJzs;
      TextView tvJzs = rootView.findViewById(id);
      if (tvJzs == null) {
        break missingId;
      }

      id = R.id.tvMainSuit;
      TextView tvMainSuit = rootView.findViewById(id);
      if (tvMainSuit == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTgjc;
      TextView tvTgjc = rootView.findViewById(id);
      if (tvTgjc == null) {
        break missingId;
      }

      id = R.id.tvVisitDept;
      TextView tvVisitDept = rootView.findViewById(id);
      if (tvVisitDept == null) {
        break missingId;
      }

      id = R.id.tvVisitNo;
      TextView tvVisitNo = rootView.findViewById(id);
      if (tvVisitNo == null) {
        break missingId;
      }

      id = R.id.tvXbs;
      TextView tvXbs = rootView.findViewById(id);
      if (tvXbs == null) {
        break missingId;
      }

      id = R.id.tvZZ;
      TextView tvZZ = rootView.findViewById(id);
      if (tvZZ == null) {
        break missingId;
      }

      id = R.id.tvZdms;
      TextView tvZdms = rootView.findViewById(id);
      if (tvZdms == null) {
        break missingId;
      }

      return new ActivityHospitalHistoryMedicalRecordBinding((LinearLayout) rootView, recMed,
          titleBar, tvAge, tvCf, tvDateOfVisit, tvDoctorName, tvFzjc, tvGender, tvGms, tvJws, tvJzs,
          tvMainSuit, tvPatientName, tvPhone, tvTgjc, tvVisitDept, tvVisitNo, tvXbs, tvZZ, tvZdms);
    }
    // getResourceName turns the numeric id into a readable string of the form package:id/name for
    // the message; an id with no matching resource would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
