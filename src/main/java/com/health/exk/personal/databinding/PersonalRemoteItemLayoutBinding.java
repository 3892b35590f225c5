/*
 * Binds the personal_remote_item_layout layout to typed references: two LinearLayouts and eight
 * TextViews under a RelativeLayout root. The two inflate overloads create the tree and call bind,
 * which searches the root and its descendants for the ten ids in declaration order and builds the
 * object through the private constructor. Since bind is the constructor's only caller, every field
 * of an instance refers to a real view. The first id that returns null halts binding and is turned
 * into its resource name for a NullPointerException.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalRemoteItemLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot hands callers that type directly; bind casts the passed
   * view to match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llDrugs;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvApplyDoctor;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemoteDoctor;

  @NonNull
  public final TextView tvStatus;

  private PersonalRemoteItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDiagnosis, @NonNull LinearLayout llDrugs, @NonNull TextView tvAge,
      @NonNull TextView tvApplyDoctor, @NonNull TextView tvCheckTime, @NonNull TextView tvGender,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRemoteDoctor,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llDiagnosis = llDiagnosis;
    this.llDrugs = llDrugs;
    this.tvAge = tvAge;
    this.tvApplyDoctor = tvApplyDoctor;
    this.tvCheckTime = tvCheckTime;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRemoteDoctor = tvRemoteDoctor;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalRemoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root carries no container-specific layout params and is left for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRemoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater produce layout params matching parent
    // while leaving attachment to the addView call below; that call needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_remote_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalRemoteItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ll_diagnosis;
      LinearLayout llDiagnosis = (LinearLayout) rootView.findViewById(id);
      if (llDiagnosis == null) {
        break missingId;
      }

      id = R.id.ll_drugs;
      LinearLayout llDrugs = (LinearLayout) rootView.findViewById(id);
      if (llDrugs == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_apply_doctor;
      TextView tvApplyDoctor = (TextView) rootView.findViewById(id);
      if (tvApplyDoctor == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = (TextView) rootView.findViewById(id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remote_doctor;
      TextView tvRemoteDoctor = (TextView) rootView.findViewById(id);
      if (tvRemoteDoctor == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after all ten
      // child lookups have passed.
      return new PersonalRemoteItemLayoutBinding((RelativeLayout) rootView, llDiagnosis, llDrugs,
          tvAge, tvApplyDoctor, tvCheckTime, tvGender, tvName, tvPrice, tvRemoteDoctor, tvStatus);
    }
    // For example, if tv_price is absent, id was set to R.id.tv_price just before the failed
    // lookup, so the exception text ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
