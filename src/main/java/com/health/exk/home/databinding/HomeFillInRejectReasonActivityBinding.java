/*
 * Gives typed access to the seven child views of home_fill_in_reject_reason_activity under a
 * ConstraintLayout root, among them an AppCompatEditText, an EditText, an XUIAlphaButton, a
 * TitleBar and a plain View. Both inflate overloads build the hierarchy and pass its root to bind.
 * bind walks the ids in a fixed order and either returns a fully populated binding or throws on
 * the first one missing.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

public final class HomeFillInRejectReasonActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  /**
   * Typed as a plain View, so bind accepts any view class for line1.
   */
  @NonNull
  public final View line1;

  /**
   * Declared as EditText, unlike etContent's AppCompatEditText. findViewById's generic result is
   * cast to the declared type at assignment, so a view of an incompatible class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final EditText medInsuranceType;

  @NonNull
  public final XUIAlphaButton rejectBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMaxLength;

  @NonNull
  public final TextView tvMedInsuranceType;

  private HomeFillInRejectReasonActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull View line1, @NonNull EditText medInsuranceType,
      @NonNull XUIAlphaButton rejectBtn, @NonNull TitleBar titleBar, @NonNull TextView tvMaxLength,
      @NonNull TextView tvMedInsuranceType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.line1 = line1;
    this.medInsuranceType = medInsuranceType;
    this.rejectBtn = rejectBtn;
    this.titleBar = titleBar;
    this.tvMaxLength = tvMaxLength;
    this.tvMedInsuranceType = tvMedInsuranceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFillInRejectReasonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFillInRejectReasonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result as the layout root that bind needs. When
    // attachToParent is true, addView then runs on parent, which must be non-null.
    View root = inflater.inflate(R.layout.home_fill_in_reject_reason_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFillInRejectReasonActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Seven lookups run in this order: etContent, line1, medInsuranceType, rejectBtn, titleBar,
    // tvMaxLength, tvMedInsuranceType. If rejectBtn and titleBar are both missing, the block exits
    // at rejectBtn and titleBar is never searched.
    missingId: {
      id = R.id.etContent;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.medInsuranceType;
      EditText medInsuranceType = rootView.findViewById(id);
      if (medInsuranceType == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      XUIAlphaButton rejectBtn = rootView.findViewById(id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMaxLength;
      TextView tvMaxLength = rootView.findViewById(id);
      if (tvMaxLength == null) {
        break missingId;
      }

      id = R.id.tvMedInsuranceType;
      TextView tvMedInsuranceType = rootView.findViewById(id);
      if (tvMedInsuranceType == null) {
        break missingId;
      }

      return new HomeFillInRejectReasonActivityBinding((ConstraintLayout) rootView, etContent, line1,
          medInsuranceType, rejectBtn, titleBar, tvMaxLength, tvMedInsuranceType);
    }
    // getResourceName converts the numeric id into its resource name, so the message identifies
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
