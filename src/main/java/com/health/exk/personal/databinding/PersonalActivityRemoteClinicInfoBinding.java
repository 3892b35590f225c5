/*
 * Gives typed access to the eighteen child views of the remote clinic info layout: one
 * GridViewForScroll and seventeen TextViews under a LinearLayout root. inflate creates the view
 * tree and passes its root to bind. bind finds each view by id, stops at the first one missing,
 * and only then calls the private constructor, so a returned binding always has every field set.
 * Fields are final, so rebinding after the layout changes needs a new bind call.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.exk.personal.R;

public final class PersonalActivityRemoteClinicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GridViewForScroll from the common library, so the view with id gv_pic must be of that
   * class or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final GridViewForScroll gvPic;

  @NonNull
  public final TextView tvApplyDoctorName;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvAssessmentcontent;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemoteDateTime;

  @NonNull
  public final TextView tvRemoteDepartmentName;

  /**
   * Bound to tv_remote_doctor, an id separate from tv_remoteDoctorName below; both must be present
   * in the layout.
   */
  @NonNull
  public final TextView tvRemoteDoctor;

  @NonNull
  public final TextView tvRemoteDoctorName;

  @NonNull
  public final TextView tvRemoteHospitalName;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so only bind can create an instance, after it has found every argument. The parameter
   * order must match the call in bind, where many adjacent TextView arguments could be swapped
   * without a compile error.
   */
  private PersonalActivityRemoteClinicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull GridViewForScroll gvPic, @NonNull TextView tvApplyDoctorName,
      @NonNull TextView tvApplyTime, @NonNull TextView tvAssessmentcontent,
      @NonNull TextView tvBirthday, @NonNull TextView tvCost, @NonNull TextView tvDescription,
      @NonNull TextView tvGender, @NonNull TextView tvHeight, @NonNull TextView tvMemberName,
      @NonNull TextView tvPhone, @NonNull TextView tvRemoteDateTime,
      @NonNull TextView tvRemoteDepartmentName, @NonNull TextView tvRemoteDoctor,
      @NonNull TextView tvRemoteDoctorName, @NonNull TextView tvRemoteHospitalName,
      @NonNull TextView tvSuggestion, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.gvPic = gvPic;
    this.tvApplyDoctorName = tvApplyDoctorName;
    this.tvApplyTime = tvApplyTime;
    this.tvAssessmentcontent = tvAssessmentcontent;
    this.tvBirthday = tvBirthday;
    this.tvCost = tvCost;
    this.tvDescription = tvDescription;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvMemberName = tvMemberName;
    this.tvPhone = tvPhone;
    this.tvRemoteDateTime = tvRemoteDateTime;
    this.tvRemoteDepartmentName = tvRemoteDepartmentName;
    this.tvRemoteDoctor = tvRemoteDoctor;
    this.tvRemoteDoctorName = tvRemoteDoctorName;
    this.tvRemoteHospitalName = tvRemoteHospitalName;
    this.tvSuggestion = tvSuggestion;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the root that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityRemoteClinicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityRemoteClinicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.personal_activity_remote_clinic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityRemoteClinicInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups follow the field order. If, say, tv_cost is absent, the first five views are found,
    // id is left at R.id.tv_cost, and the twelve ids after it are never searched.
    missingId: {
      id = R.id.gv_pic;
      // findViewById searches the root and its descendants, so the grid may sit at any depth under
      // the root.
      GridViewForScroll gvPic = (GridViewForScroll) rootView.findViewById(id);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.tv_applyDoctorName;
      TextView tvApplyDoctorName = (TextView) rootView.findViewById(id);
      if (tvApplyDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_applyTime;
      TextView tvApplyTime = (TextView) rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_assessmentcontent;
      TextView tvAssessmentcontent = (TextView) rootView.findViewById(id);
      if (tvAssessmentcontent == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = (TextView) rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = (TextView) rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_memberName;
      TextView tvMemberName = (TextView) rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remoteDateTime;
      TextView tvRemoteDateTime = (TextView) rootView.findViewById(id);
      if (tvRemoteDateTime == null) {
        break missingId;
      }

      id = R.id.tv_remoteDepartmentName;
      TextView tvRemoteDepartmentName = (TextView) rootView.findViewById(id);
      if (tvRemoteDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_remote_doctor;
      TextView tvRemoteDoctor = (TextView) rootView.findViewById(id);
      if (tvRemoteDoctor == null) {
        break missingId;
      }

      id = R.id.tv_remoteDoctorName;
      TextView tvRemoteDoctorName = (TextView) rootView.findViewById(id);
      if (tvRemoteDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_remoteHospitalName;
      TextView tvRemoteHospitalName = (TextView) rootView.findViewById(id);
      if (tvRemoteHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = (TextView) rootView.findViewById(id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. Casting the root throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new PersonalActivityRemoteClinicInfoBinding((LinearLayout) rootView, gvPic,
          tvApplyDoctorName, tvApplyTime, tvAssessmentcontent, tvBirthday, tvCost, tvDescription,
          tvGender, tvHeight, tvMemberName, tvPhone, tvRemoteDateTime, tvRemoteDepartmentName,
          tvRemoteDoctor, tvRemoteDoctorName, tvRemoteHospitalName, tvSuggestion, tvWeight);
    }
    // Converts the id left by the break into a resource name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
