/*
 * Binds the views of the home_remote_clinic_apply_confirm_information_layout resource to final
 * fields, in the same way as the apply-info binding. inflate builds the view tree and hands it to
 * bind, which finds all nine required views under a RelativeLayout root or throws
 * NullPointerException naming the first one missing.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeRemoteClinicApplyConfirmInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmDoctorContentTextView;

  @NonNull
  public final RelativeLayout confirmDoctorLayout;

  @NonNull
  public final TextView confirmDoctorTitleTextView;

  @NonNull
  public final RelativeLayout confirmInformationTitleLayout;

  @NonNull
  public final TextView confirmInformationTitleTextView;

  @NonNull
  public final RelativeLayout noticeEventContentLayout;

  @NonNull
  public final TextView noticeEventContentTextView;

  @NonNull
  public final RelativeLayout noticeEventLayout;

  @NonNull
  public final TextView noticeEventTitleTextView;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private HomeRemoteClinicApplyConfirmInformationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmDoctorContentTextView,
      @NonNull RelativeLayout confirmDoctorLayout,
      @NonNull TextView confirmDoctorTitleTextView,
      @NonNull RelativeLayout confirmInformationTitleLayout,
      @NonNull TextView confirmInformationTitleTextView,
      @NonNull RelativeLayout noticeEventContentLayout,
      @NonNull TextView noticeEventContentTextView, @NonNull RelativeLayout noticeEventLayout,
      @NonNull TextView noticeEventTitleTextView) {
    this.rootView = rootView;
    this.confirmDoctorContentTextView = confirmDoctorContentTextView;
    this.confirmDoctorLayout = confirmDoctorLayout;
    this.confirmDoctorTitleTextView = confirmDoctorTitleTextView;
    this.confirmInformationTitleLayout = confirmInformationTitleLayout;
    this.confirmInformationTitleTextView = confirmInformationTitleTextView;
    this.noticeEventContentLayout = noticeEventContentLayout;
    this.noticeEventContentTextView = noticeEventContentTextView;
    this.noticeEventLayout = noticeEventLayout;
    this.noticeEventTitleTextView = noticeEventTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRemoteClinicApplyConfirmInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only affects how the root's layout attributes are read; attaching is done
   * separately, and a non-null parent is needed when attachToParent is true.
   */
  @NonNull
  public static HomeRemoteClinicApplyConfirmInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.home_remote_clinic_apply_confirm_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view throws here even when the root was already added to the parent above.
    return bind(root);
  }

  @NonNull
  public static HomeRemoteClinicApplyConfirmInformationLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw can name the id that failed.
    int id;
    // A break skips the constructor and lands on the throw, so no binding is built with a null
    // field.
    missingId: {
      // Lookups stop at the first null; for example, if notice_event_layout is absent, the first
      // seven succeed, the eighth breaks, and the message names R.id.notice_event_layout.
      id = R.id.confirm_doctor_content_text_view;
      TextView confirmDoctorContentTextView = rootView.findViewById(id);
      if (confirmDoctorContentTextView == null) {
        break missingId;
      }

      id = R.id.confirm_doctor_layout;
      RelativeLayout confirmDoctorLayout = rootView.findViewById(id);
      if (confirmDoctorLayout == null) {
        break missingId;
      }

      id = R.id.confirm_doctor_title_text_view;
      TextView confirmDoctorTitleTextView = rootView.findViewById(id);
      if (confirmDoctorTitleTextView == null) {
        break missingId;
      }

      id = R.id.confirm_information_title_layout;
      RelativeLayout confirmInformationTitleLayout = rootView.findViewById(id);
      if (confirmInformationTitleLayout == null) {
        break missingId;
      }

      id = R.id.confirm_information_title_text_view;
      TextView confirmInformationTitleTextView = rootView.findViewById(id);
      if (confirmInformationTitleTextView == null) {
        break missingId;
      }

      id = R.id.notice_event_content_layout;
      RelativeLayout noticeEventContentLayout = rootView.findViewById(id);
      if (noticeEventContentLayout == null) {
        break missingId;
      }

      id = R.id.notice_event_content_text_view;
      TextView noticeEventContentTextView = rootView.findViewById(id);
      if (noticeEventContentTextView == null) {
        break missingId;
      }

      id = R.id.notice_event_layout;
      RelativeLayout noticeEventLayout = rootView.findViewById(id);
      if (noticeEventLayout == null) {
        break missingId;
      }

      id = R.id.notice_event_title_text_view;
      TextView noticeEventTitleTextView = rootView.findViewById(id);
      if (noticeEventTitleTextView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though every lookup succeeded.
      return new HomeRemoteClinicApplyConfirmInformationLayoutBinding((RelativeLayout) rootView,
          confirmDoctorContentTextView, confirmDoctorLayout, confirmDoctorTitleTextView,
          confirmInformationTitleLayout, confirmInformationTitleTextView, noticeEventContentLayout,
          noticeEventContentTextView, noticeEventLayout, noticeEventTitleTextView);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
