/*
 * Binds the home_activity_assessment layout, exposing two buttons, an edit field, three
 * LinearLayout containers and two text views. inflate builds the view tree, and bind resolves
 * eight ids in a fixed order. bind returns an instance only when every one is present; the first
 * absent id produces a NullPointerException naming it. Because the constructor is private, every
 * instance has all eight views set.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeActivityAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etPingguContent;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llPatientInfo;

  @NonNull
  public final LinearLayout llPingguLayout;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvUserInfo;

  private HomeActivityAssessmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnSend, @NonNull EditText etPingguContent, @NonNull LinearLayout llForm,
      @NonNull LinearLayout llPatientInfo, @NonNull LinearLayout llPingguLayout,
      @NonNull TextView tvForm, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.etPingguContent = etPingguContent;
    this.llForm = llForm;
    this.llPatientInfo = llPatientInfo;
    this.llPingguLayout = llPingguLayout;
    this.tvForm = tvForm;
    this.tvUserInfo = tvUserInfo;
  }

  /**
   * Returns the view given to bind, typed as the LinearLayout it was cast to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static HomeActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. When attachToParent is true
    // the root is added afterwards, and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAssessmentBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_pinggu_content;
      EditText etPingguContent = rootView.findViewById(id);
      if (etPingguContent == null) {
        break missingId;
      }

      id = R.id.ll_form;
      // ll_form must resolve to a LinearLayout. A view of another class with this id throws
      // ClassCastException here rather than taking the missing-id path.
      LinearLayout llForm = rootView.findViewById(id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.ll_patient_info;
      LinearLayout llPatientInfo = rootView.findViewById(id);
      if (llPatientInfo == null) {
        break missingId;
      }

      id = R.id.ll_pinggu_layout;
      LinearLayout llPingguLayout = rootView.findViewById(id);
      if (llPingguLayout == null) {
        break missingId;
      }

      id = R.id.tv_form;
      TextView tvForm = rootView.findViewById(id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The root view itself must also be a LinearLayout for this cast to succeed.
      return new HomeActivityAssessmentBinding((LinearLayout) rootView, btnClose, btnSend,
          etPingguContent, llForm, llPatientInfo, llPingguLayout, tvForm, tvUserInfo);
    }
    // id holds the failing lookup. With btn_close and btn_send present but et_pinggu_content
    // absent, the message names et_pinggu_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
