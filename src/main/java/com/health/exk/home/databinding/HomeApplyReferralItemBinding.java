/*
 * Binds the ten child views of one home_apply_referral_item layout to typed final fields, for code
 * that fills in a single row. inflate creates a fresh row and passes its root to bind, while bind
 * can also wrap a row that already exists. bind checks every required ID first and only then
 * builds the instance, so a returned binding never holds a null field. getRoot returns the
 * LinearLayout root that the row's owner attaches or recycles.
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
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * One instance describes one inflated row; binding a second row needs a second call to inflate or
 * bind.
 */
public final class HomeApplyReferralItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAssessmentContent;

  @NonNull
  public final TextView tvConsultType;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private HomeApplyReferralItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llLabel, @NonNull ImageView redDot, @NonNull TextView tvAge,
      @NonNull TextView tvAssessmentContent, @NonNull TextView tvConsultType,
      @NonNull TextView tvGender, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llInfo = llInfo;
    this.llLabel = llLabel;
    this.redDot = redDot;
    this.tvAge = tvAge;
    this.tvAssessmentContent = tvAssessmentContent;
    this.tvConsultType = tvConsultType;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeApplyReferralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeApplyReferralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_apply_referral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten IDs in a fixed order and throws NullPointerException for the first one that is
   * absent, so later IDs are never looked up.
   */
  @NonNull
  public static HomeApplyReferralItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource IDs are snake_case while the fields are camelCase, for example R.id.tv_age
      // feeds tvAge. An error message therefore shows the layout name tv_age, not the field name.
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_assessmentContent;
      TextView tvAssessmentContent = rootView.findViewById(id);
      if (tvAssessmentContent == null) {
        break missingId;
      }

      id = R.id.tv_consultType;
      TextView tvConsultType = rootView.findViewById(id);
      if (tvConsultType == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new HomeApplyReferralItemBinding((LinearLayout) rootView, ivHeader, llInfo, llLabel,
          redDot, tvAge, tvAssessmentContent, tvConsultType, tvGender, tvName, tvStatus);
    }
    // The message uses the full resource name of the last ID tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
