/*
 * Gives typed access to the views of the personal_inquiry_item_layout layout, whose root is a
 * RelativeLayout rather than a LinearLayout. The fifteen children are one ImageView, three
 * LinearLayouts and eleven TextViews, and bind looks them up in the alphabetical order of their
 * ids. Both inflate overloads build the tree from that layout and hand it to bind. bind builds the
 * binding only when every lookup returns a view, and otherwise throws a NullPointerException
 * naming the first absent id. Fields are final and set once by the private constructor.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalInquiryItemLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, which is also the return type of getRoot; bind casts the root to this
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  /**
   * The LinearLayouts llDiagnosis, llDrugs and llMainSuit are bound separately from the TextViews
   * tvDiagnosis, tvDrugs and tvMainSuit. Each has its own id and its own lookup.
   */
  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llDrugs;

  @NonNull
  public final LinearLayout llMainSuit;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDrugs;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHospitalDoctor;

  @NonNull
  public final TextView tvInqType;

  @NonNull
  public final TextView tvMainSuit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private PersonalInquiryItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivType, @NonNull LinearLayout llDiagnosis, @NonNull LinearLayout llDrugs,
      @NonNull LinearLayout llMainSuit, @NonNull TextView tvAge, @NonNull TextView tvDiagnosis,
      @NonNull TextView tvDrugs, @NonNull TextView tvGender, @NonNull TextView tvHospitalDoctor,
      @NonNull TextView tvInqType, @NonNull TextView tvMainSuit, @NonNull TextView tvName,
      @NonNull TextView tvRelation, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llDiagnosis = llDiagnosis;
    this.llDrugs = llDrugs;
    this.llMainSuit = llMainSuit;
    this.tvAge = tvAge;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDrugs = tvDrugs;
    this.tvGender = tvGender;
    this.tvHospitalDoctor = tvHospitalDoctor;
    this.tvInqType = tvInqType;
    this.tvMainSuit = tvMainSuit;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInquiryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and its layout_ attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInquiryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does. Passing a parent with attachToParent
    // false therefore only builds the root's layout params for it.
    View root = inflater.inflate(R.layout.personal_inquiry_item_layout, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInquiryItemLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any break out of this block goes straight to the error path with id naming the failed
    // lookup.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_diagnosis;
      LinearLayout llDiagnosis = rootView.findViewById(id);
      if (llDiagnosis == null) {
        break missingId;
      }

      id = R.id.ll_drugs;
      LinearLayout llDrugs = rootView.findViewById(id);
      if (llDrugs == null) {
        break missingId;
      }

      id = R.id.ll_mainSuit;
      LinearLayout llMainSuit = rootView.findViewById(id);
      if (llMainSuit == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_drugs;
      TextView tvDrugs = rootView.findViewById(id);
      if (tvDrugs == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_hospital_doctor;
      TextView tvHospitalDoctor = rootView.findViewById(id);
      if (tvHospitalDoctor == null) {
        break missingId;
      }

      id = R.id.tv_inq_type;
      TextView tvInqType = rootView.findViewById(id);
      if (tvInqType == null) {
        break missingId;
      }

      id = R.id.tv_mainSuit;
      TextView tvMainSuit = rootView.findViewById(id);
      if (tvMainSuit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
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

      // Reached only after all fifteen lookups succeed; the view given to bind must be a
      // RelativeLayout or this cast throws ClassCastException.
      return new PersonalInquiryItemLayoutBinding((RelativeLayout) rootView, ivType, llDiagnosis,
          llDrugs, llMainSuit, tvAge, tvDiagnosis, tvDrugs, tvGender, tvHospitalDoctor, tvInqType,
          tvMainSuit, tvName, tvRelation, tvStatus, tvTime);
    }
    // Example: if only tv_time is missing, all fourteen earlier lookups run first and id is left
    // as R.id.tv_time. The message then ends with its full package:id/tv_time name. With several
    // views missing, only the first in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
