/*
 * Binds the views of one RelativeLayout-rooted layout resource to typed, final fields. inflate
 * builds the view tree and calls bind, and bind finds eight required views by id in a fixed order,
 * adds the root itself, and passes everything to the private constructor. A missing id ends the
 * lookup at once and throws with that id's resource name, so any instance that exists has all its
 * fields set.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomePerformanceExecutionFollowUpReferralLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView limitReferralReasonNumTextView;

  @NonNull
  public final LinearLayout referralContentLayout;

  @NonNull
  public final TextView referralDepartmentTypeTextView;

  @NonNull
  public final EditText referralDepartmentTypeValueTextView;

  /**
   * Not looked up by id: bind stores the root view here, so this field is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout referralLayout;

  @NonNull
  public final TextView referralOrganizationTextView;

  @NonNull
  public final EditText referralOrganizationValueTextView;

  @NonNull
  public final TextView referralReasonTextView;

  @NonNull
  public final EditText referralReasonValueTextView;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind, because several parameters share a type and a swapped pair would still compile.
   */
  private HomePerformanceExecutionFollowUpReferralLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView limitReferralReasonNumTextView,
      @NonNull LinearLayout referralContentLayout,
      @NonNull TextView referralDepartmentTypeTextView,
      @NonNull EditText referralDepartmentTypeValueTextView,
      @NonNull RelativeLayout referralLayout,
      @NonNull TextView referralOrganizationTextView,
      @NonNull EditText referralOrganizationValueTextView,
      @NonNull TextView referralReasonTextView,
      @NonNull EditText referralReasonValueTextView) {
    this.rootView = rootView;
    this.limitReferralReasonNumTextView = limitReferralReasonNumTextView;
    this.referralContentLayout = referralContentLayout;
    this.referralDepartmentTypeTextView = referralDepartmentTypeTextView;
    this.referralDepartmentTypeValueTextView = referralDepartmentTypeValueTextView;
    this.referralLayout = referralLayout;
    this.referralOrganizationTextView = referralOrganizationTextView;
    this.referralOrganizationValueTextView = referralOrganizationValueTextView;
    this.referralReasonTextView = referralReasonTextView;
    this.referralReasonValueTextView = referralReasonValueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpReferralLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpReferralLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so that root stays the inflated view while the parent, if given,
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.home_performance_execution_follow_up_referral_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpReferralLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out to the error path below this block, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.limit_referral_reason_num_text_view;
      TextView limitReferralReasonNumTextView = rootView.findViewById(id);
      if (limitReferralReasonNumTextView == null) {
        break missingId;
      }

      id = R.id.referral_content_layout;
      LinearLayout referralContentLayout = rootView.findViewById(id);
      if (referralContentLayout == null) {
        break missingId;
      }

      id = R.id.referral_department_type_text_view;
      TextView referralDepartmentTypeTextView = rootView.findViewById(id);
      if (referralDepartmentTypeTextView == null) {
        break missingId;
      }

      id = R.id.referral_department_type_value_text_view;
      EditText referralDepartmentTypeValueTextView = rootView.findViewById(id);
      if (referralDepartmentTypeValueTextView == null) {
        break missingId;
      }

      // The root is cast without an id lookup or a type check. A root of another type throws
      // ClassCastException here, before the organization and reason views are searched.
      RelativeLayout referralLayout = (RelativeLayout) rootView;

      id = R.id.referral_organization_text_view;
      TextView referralOrganizationTextView = rootView.findViewById(id);
      if (referralOrganizationTextView == null) {
        break missingId;
      }

      id = R.id.referral_organization_value_text_view;
      EditText referralOrganizationValueTextView = rootView.findViewById(id);
      if (referralOrganizationValueTextView == null) {
        break missingId;
      }

      id = R.id.referral_reason_text_view;
      TextView referralReasonTextView = rootView.findViewById(id);
      if (referralReasonTextView == null) {
        break missingId;
      }

      id = R.id.referral_reason_value_text_view;
      EditText referralReasonValueTextView = rootView.findViewById(id);
      if (referralReasonValueTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is passed both as rootView and as
      // referralLayout.
      return new HomePerformanceExecutionFollowUpReferralLayoutBinding((RelativeLayout) rootView,
          limitReferralReasonNumTextView, referralContentLayout, referralDepartmentTypeTextView,
          referralDepartmentTypeValueTextView, referralLayout, referralOrganizationTextView,
          referralOrganizationValueTextView, referralReasonTextView, referralReasonValueTextView);
    }
    // For example, if referral_reason_text_view is absent, id still holds
    // R.id.referral_reason_text_view, referral_reason_value_text_view is never searched, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
