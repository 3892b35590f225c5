/*
 * Gives typed access to the eighteen child views of the home_remote_clinic_suggest_layout
 * resource: title, content and container views, grouped by the field name prefixes diagnose,
 * handleSuggest, organizationDepartment, suggestDoctor, suggestInformation and suggestTime. An
 * instance comes from either inflate overload, which inflates the resource and passes the result
 * to bind, or from bind on an existing tree. bind finds each child by ID and constructs the object
 * only when all eighteen are present. Otherwise it throws with the name of the first missing ID.
 * All fields are final and point into the tree returned by getRoot.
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

/**
 * Only bind can create an instance, because the constructor is private. Holding an instance
 * therefore means every required view was found.
 */
public final class HomeRemoteClinicSuggestLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, stored as a RelativeLayout. It stays private and is exposed through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is rootView or one of its descendants, found by its matching
   * R.id in bind. Each is non-null once the object exists.
   */
  @NonNull
  public final TextView diagnoseContentTextView;

  @NonNull
  public final RelativeLayout diagnoseLayout;

  @NonNull
  public final TextView diagnoseTitleTextView;

  @NonNull
  public final RelativeLayout handleSuggestContentLayout;

  @NonNull
  public final TextView handleSuggestContentTextView;

  @NonNull
  public final RelativeLayout handleSuggestLayout;

  @NonNull
  public final TextView handleSuggestTitleTextView;

  @NonNull
  public final TextView organizationDepartmentContentTextView;

  @NonNull
  public final RelativeLayout organizationDepartmentLayout;

  @NonNull
  public final TextView organizationDepartmentTitleTextView;

  @NonNull
  public final TextView suggestDoctorContentTextView;

  @NonNull
  public final RelativeLayout suggestDoctorLayout;

  @NonNull
  public final TextView suggestDoctorTitleTextView;

  @NonNull
  public final RelativeLayout suggestInformationTitleLayout;

  @NonNull
  public final TextView suggestInformationTitleTextView;

  @NonNull
  public final TextView suggestTimeContentTextView;

  @NonNull
  public final RelativeLayout suggestTimeLayout;

  @NonNull
  public final TextView suggestTimeTitleTextView;

  /**
   * The parameters are positional and many adjacent ones have the same type. A reordering here
   * that is not mirrored in the call from bind would compile but wire the wrong views to the
   * fields.
   */
  private HomeRemoteClinicSuggestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView diagnoseContentTextView, @NonNull RelativeLayout diagnoseLayout,
      @NonNull TextView diagnoseTitleTextView,
      @NonNull RelativeLayout handleSuggestContentLayout,
      @NonNull TextView handleSuggestContentTextView, @NonNull RelativeLayout handleSuggestLayout,
      @NonNull TextView handleSuggestTitleTextView,
      @NonNull TextView organizationDepartmentContentTextView,
      @NonNull RelativeLayout organizationDepartmentLayout,
      @NonNull TextView organizationDepartmentTitleTextView,
      @NonNull TextView suggestDoctorContentTextView, @NonNull RelativeLayout suggestDoctorLayout,
      @NonNull TextView suggestDoctorTitleTextView,
      @NonNull RelativeLayout suggestInformationTitleLayout,
      @NonNull TextView suggestInformationTitleTextView,
      @NonNull TextView suggestTimeContentTextView, @NonNull RelativeLayout suggestTimeLayout,
      @NonNull TextView suggestTimeTitleTextView) {
    this.rootView = rootView;
    this.diagnoseContentTextView = diagnoseContentTextView;
    this.diagnoseLayout = diagnoseLayout;
    this.diagnoseTitleTextView = diagnoseTitleTextView;
    this.handleSuggestContentLayout = handleSuggestContentLayout;
    this.handleSuggestContentTextView = handleSuggestContentTextView;
    this.handleSuggestLayout = handleSuggestLayout;
    this.handleSuggestTitleTextView = handleSuggestTitleTextView;
    this.organizationDepartmentContentTextView = organizationDepartmentContentTextView;
    this.organizationDepartmentLayout = organizationDepartmentLayout;
    this.organizationDepartmentTitleTextView = organizationDepartmentTitleTextView;
    this.suggestDoctorContentTextView = suggestDoctorContentTextView;
    this.suggestDoctorLayout = suggestDoctorLayout;
    this.suggestDoctorTitleTextView = suggestDoctorTitleTextView;
    this.suggestInformationTitleLayout = suggestInformationTitleLayout;
    this.suggestInformationTitleTextView = suggestInformationTitleTextView;
    this.suggestTimeContentTextView = suggestTimeContentTextView;
    this.suggestTimeLayout = suggestTimeLayout;
    this.suggestTimeTitleTextView = suggestTimeTitleTextView;
  }

  /**
   * Returns the covariant RelativeLayout type instead of View, as permitted by the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attachment. The root gets no parent layout params, and the caller
   * is responsible for placing getRoot() in a container.
   */
  @NonNull
  public static HomeRemoteClinicSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRemoteClinicSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToRoot false, LayoutInflater applies the parent's layout params and
    // returns the inflated layout, not the parent. That is the view bind expects as its root.
    View root = inflater.inflate(R.layout.home_remote_clinic_suggest_layout, parent, false);
    // parent is used here whenever attachToParent is true, so a null parent is only valid when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains all eighteen IDs. If the root view is not a RelativeLayout,
   * the cast in the constructor call throws ClassCastException even though every lookup succeeded.
   */
  @NonNull
  public static HomeRemoteClinicSuggestLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Lookups run in the order written, so the error always reports the earliest missing ID in
    // that order. For example, if diagnose_content_text_view and handle_suggest_layout are both
    // absent, only diagnose_content_text_view is named, because the block exits at the first
    // failure.
    missingId: {
      id = R.id.diagnose_content_text_view;
      TextView diagnoseContentTextView = rootView.findViewById(id);
      if (diagnoseContentTextView == null) {
        break missingId;
      }

      id = R.id.diagnose_layout;
      RelativeLayout diagnoseLayout = rootView.findViewById(id);
      if (diagnoseLayout == null) {
        break missingId;
      }

      id = R.id.diagnose_title_text_view;
      TextView diagnoseTitleTextView = rootView.findViewById(id);
      if (diagnoseTitleTextView == null) {
        break missingId;
      }

      id = R.id.handle_suggest_content_layout;
      RelativeLayout handleSuggestContentLayout = rootView.findViewById(id);
      if (handleSuggestContentLayout == null) {
        break missingId;
      }

      id = R.id.handle_suggest_content_text_view;
      TextView handleSuggestContentTextView = rootView.findViewById(id);
      if (handleSuggestContentTextView == null) {
        break missingId;
      }

      id = R.id.handle_suggest_layout;
      RelativeLayout handleSuggestLayout = rootView.findViewById(id);
      if (handleSuggestLayout == null) {
        break missingId;
      }

      id = R.id.handle_suggest_title_text_view;
      TextView handleSuggestTitleTextView = rootView.findViewById(id);
      if (handleSuggestTitleTextView == null) {
        break missingId;
      }

      id = R.id.organization_department_content_text_view;
      TextView organizationDepartmentContentTextView = rootView.findViewById(id);
      if (organizationDepartmentContentTextView == null) {
        break missingId;
      }

      id = R.id.organization_department_layout;
      RelativeLayout organizationDepartmentLayout = rootView.findViewById(id);
      if (organizationDepartmentLayout == null) {
        break missingId;
      }

      id = R.id.organization_department_title_text_view;
      TextView organizationDepartmentTitleTextView = rootView.findViewById(id);
      if (organizationDepartmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.suggest_doctor_content_text_view;
      TextView suggestDoctorContentTextView = rootView.findViewById(id);
      if (suggestDoctorContentTextView == null) {
        break missingId;
      }

      id = R.id.suggest_doctor_layout;
      RelativeLayout suggestDoctorLayout = rootView.findViewById(id);
      if (suggestDoctorLayout == null) {
        break missingId;
      }

      id = R.id.suggest_doctor_title_text_view;
      TextView suggestDoctorTitleTextView = rootView.findViewById(id);
      if (suggestDoctorTitleTextView == null) {
        break missingId;
      }

      id = R.id.suggest_information_title_layout;
      RelativeLayout suggestInformationTitleLayout = rootView.findViewById(id);
      if (suggestInformationTitleLayout == null) {
        break missingId;
      }

      id = R.id.suggest_information_title_text_view;
      TextView suggestInformationTitleTextView = rootView.findViewById(id);
      if (suggestInformationTitleTextView == null) {
        break missingId;
      }

      id = R.id.suggest_time_content_text_view;
      TextView suggestTimeContentTextView = rootView.findViewById(id);
      if (suggestTimeContentTextView == null) {
        break missingId;
      }

      id = R.id.suggest_time_layout;
      RelativeLayout suggestTimeLayout = rootView.findViewById(id);
      if (suggestTimeLayout == null) {
        break missingId;
      }

      id = R.id.suggest_time_title_text_view;
      TextView suggestTimeTitleTextView = rootView.findViewById(id);
      if (suggestTimeTitleTextView == null) {
        break missingId;
      }

      // Reached only when no break occurred, so all eighteen arguments are non-null views.
      return new HomeRemoteClinicSuggestLayoutBinding((RelativeLayout) rootView,
          diagnoseContentTextView, diagnoseLayout, diagnoseTitleTextView, handleSuggestContentLayout,
          handleSuggestContentTextView, handleSuggestLayout, handleSuggestTitleTextView,
          organizationDepartmentContentTextView, organizationDepartmentLayout,
          organizationDepartmentTitleTextView, suggestDoctorContentTextView, suggestDoctorLayout,
          suggestDoctorTitleTextView, suggestInformationTitleLayout,
          suggestInformationTitleTextView, suggestTimeContentTextView, suggestTimeLayout,
          suggestTimeTitleTextView);
    }
    // id still holds the ID that failed. getResourceName turns it into package:type/entry text so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a binding with null fields, so field access after bind
    // never needs null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
