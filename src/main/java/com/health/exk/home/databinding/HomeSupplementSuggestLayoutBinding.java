/*
 * Wraps the home_supplement_suggest_layout layout, exposing 21 descendants of its RelativeLayout
 * root: eight RelativeLayouts, eleven TextViews and two EditTexts. Control runs from either
 * inflate overload into bind. bind fetches each id in a fixed order, breaks out of its labeled
 * block at the first null and turns that id into a readable name for the exception. Only a fully
 * resolved set reaches the private constructor, which copies the references into final fields in
 * the same order, so callers can use any field without null checks.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeSupplementSuggestLayoutBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is private and reached through getRoot, which returns it
   * already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is one of eight RelativeLayout containers. Each is found by id anywhere below the root,
   * not only among the root's direct children, because findViewById walks the whole subtree.
   */
  @NonNull
  public final RelativeLayout diagnoseLayout;

  @NonNull
  public final TextView diagnoseTitleTextView;

  @NonNull
  public final RelativeLayout handleSuggestContentLayout;

  @NonNull
  public final RelativeLayout handleSuggestLayout;

  @NonNull
  public final TextView handleSuggestTitleTextView;

  /**
   * Typed TextView. Because EditText extends TextView, the view under this id may be of either
   * class and the assignment in bind still succeeds.
   */
  @NonNull
  public final TextView limitSupplementHandleSuggestContentEditTextTextView;

  @NonNull
  public final TextView limitSupplementRemoteDiagnoseTextView;

  @NonNull
  public final RelativeLayout organizationDepartmentLayout;

  @NonNull
  public final TextView organizationDepartmentTitleTextView;

  @NonNull
  public final RelativeLayout suggestDoctorLayout;

  @NonNull
  public final TextView suggestDoctorTitleTextView;

  @NonNull
  public final RelativeLayout suggestInformationTitleLayout;

  @NonNull
  public final RelativeLayout suggestTimeLayout;

  @NonNull
  public final TextView suggestTimeTitleTextView;

  /**
   * One of only two fields typed EditText. The view under
   * supplement_handle_suggest_content_edit_text must be an EditText or a subclass, or bind fails
   * with ClassCastException before its null check.
   */
  @NonNull
  public final EditText supplementHandleSuggestContentEditText;

  @NonNull
  public final TextView supplementOrganizationDepartmentContentTextView;

  @NonNull
  public final RelativeLayout supplementRemoteDiagnoseEditLayout;

  /**
   * Same requirement as the other EditText field: a plain TextView with this id would pass a null
   * check but not the cast.
   */
  @NonNull
  public final EditText supplementRemoteDiagnoseEditText;

  @NonNull
  public final TextView supplementSuggestDoctorContentTextView;

  @NonNull
  public final TextView supplementSuggestInformationTitleTextView;

  @NonNull
  public final TextView supplementSuggestTimeContentTextView;

  /**
   * The 22 parameters are positional and many share a type, so the call at the end of bind must
   * list its arguments in exactly this order. Swapping two TextView arguments would still compile
   * and bind each field to the other's view.
   */
  private HomeSupplementSuggestLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout diagnoseLayout, @NonNull TextView diagnoseTitleTextView,
      @NonNull RelativeLayout handleSuggestContentLayout,
      @NonNull RelativeLayout handleSuggestLayout, @NonNull TextView handleSuggestTitleTextView,
      @NonNull TextView limitSupplementHandleSuggestContentEditTextTextView,
      @NonNull TextView limitSupplementRemoteDiagnoseTextView,
      @NonNull RelativeLayout organizationDepartmentLayout,
      @NonNull TextView organizationDepartmentTitleTextView,
      @NonNull RelativeLayout suggestDoctorLayout, @NonNull TextView suggestDoctorTitleTextView,
      @NonNull RelativeLayout suggestInformationTitleLayout,
      @NonNull RelativeLayout suggestTimeLayout, @NonNull TextView suggestTimeTitleTextView,
      @NonNull EditText supplementHandleSuggestContentEditText,
      @NonNull TextView supplementOrganizationDepartmentContentTextView,
      @NonNull RelativeLayout supplementRemoteDiagnoseEditLayout,
      @NonNull EditText supplementRemoteDiagnoseEditText,
      @NonNull TextView supplementSuggestDoctorContentTextView,
      @NonNull TextView supplementSuggestInformationTitleTextView,
      @NonNull TextView supplementSuggestTimeContentTextView) {
    this.rootView = rootView;
    this.diagnoseLayout = diagnoseLayout;
    this.diagnoseTitleTextView = diagnoseTitleTextView;
    this.handleSuggestContentLayout = handleSuggestContentLayout;
    this.handleSuggestLayout = handleSuggestLayout;
    this.handleSuggestTitleTextView = handleSuggestTitleTextView;
    this.limitSupplementHandleSuggestContentEditTextTextView = limitSupplementHandleSuggestContentEditTextTextView;
    this.limitSupplementRemoteDiagnoseTextView = limitSupplementRemoteDiagnoseTextView;
    this.organizationDepartmentLayout = organizationDepartmentLayout;
    this.organizationDepartmentTitleTextView = organizationDepartmentTitleTextView;
    this.suggestDoctorLayout = suggestDoctorLayout;
    this.suggestDoctorTitleTextView = suggestDoctorTitleTextView;
    this.suggestInformationTitleLayout = suggestInformationTitleLayout;
    this.suggestTimeLayout = suggestTimeLayout;
    this.suggestTimeTitleTextView = suggestTimeTitleTextView;
    this.supplementHandleSuggestContentEditText = supplementHandleSuggestContentEditText;
    this.supplementOrganizationDepartmentContentTextView = supplementOrganizationDepartmentContentTextView;
    this.supplementRemoteDiagnoseEditLayout = supplementRemoteDiagnoseEditLayout;
    this.supplementRemoteDiagnoseEditText = supplementRemoteDiagnoseEditText;
    this.supplementSuggestDoctorContentTextView = supplementSuggestDoctorContentTextView;
    this.supplementSuggestInformationTitleTextView = supplementSuggestInformationTitleTextView;
    this.supplementSuggestTimeContentTextView = supplementSuggestTimeContentTextView;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSupplementSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere and the layout params
    // written on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSupplementSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when attachToParent is true, and attaching is
    // done separately by addView. This keeps the returned view the layout's own root, which bind
    // needs; with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.home_supplement_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSupplementSuggestLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of id name, from diagnose_layout to
    // supplement_suggest_time_content_text_view. If both handle_suggest_layout and
    // suggest_time_layout were missing, the break at handle_suggest_layout comes first, so only
    // that id is reported.
    int id;
    missingId: {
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

      // findViewById is generic, so the cast to TextView happens on this assignment. A view under
      // this id that is not a TextView throws ClassCastException instead of reaching the null
      // check.
      id = R.id.limit_supplement_handle_suggest_content_edit_text_text_view;
      TextView limitSupplementHandleSuggestContentEditTextTextView = rootView.findViewById(id);
      if (limitSupplementHandleSuggestContentEditTextTextView == null) {
        break missingId;
      }

      id = R.id.limit_supplement_remote_diagnose_text_view;
      TextView limitSupplementRemoteDiagnoseTextView = rootView.findViewById(id);
      if (limitSupplementRemoteDiagnoseTextView == null) {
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

      id = R.id.supplement_handle_suggest_content_edit_text;
      EditText supplementHandleSuggestContentEditText = rootView.findViewById(id);
      if (supplementHandleSuggestContentEditText == null) {
        break missingId;
      }

      id = R.id.supplement_organization_department_content_text_view;
      TextView supplementOrganizationDepartmentContentTextView = rootView.findViewById(id);
      if (supplementOrganizationDepartmentContentTextView == null) {
        break missingId;
      }

      id = R.id.supplement_remote_diagnose_edit_layout;
      RelativeLayout supplementRemoteDiagnoseEditLayout = rootView.findViewById(id);
      if (supplementRemoteDiagnoseEditLayout == null) {
        break missingId;
      }

      // Eighteenth of the 21 lookups; reaching it means the seventeen before it have all found
      // their views.
      id = R.id.supplement_remote_diagnose_edit_text;
      EditText supplementRemoteDiagnoseEditText = rootView.findViewById(id);
      if (supplementRemoteDiagnoseEditText == null) {
        break missingId;
      }

      id = R.id.supplement_suggest_doctor_content_text_view;
      TextView supplementSuggestDoctorContentTextView = rootView.findViewById(id);
      if (supplementSuggestDoctorContentTextView == null) {
        break missingId;
      }

      id = R.id.supplement_suggest_information_title_text_view;
      TextView supplementSuggestInformationTitleTextView = rootView.findViewById(id);
      if (supplementSuggestInformationTitleTextView == null) {
        break missingId;
      }

      // Last of the 21 lookups. Once it passes, the labeled block falls through to the return, and
      // the exception code after the block is skipped.
      id = R.id.supplement_suggest_time_content_text_view;
      TextView supplementSuggestTimeContentTextView = rootView.findViewById(id);
      if (supplementSuggestTimeContentTextView == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, not to LinearLayout as in the item layouts above. If
      // the layout's root changed class, this cast would throw ClassCastException even with all 21
      // ids found.
      return new HomeSupplementSuggestLayoutBinding((RelativeLayout) rootView, diagnoseLayout,
          diagnoseTitleTextView, handleSuggestContentLayout, handleSuggestLayout,
          handleSuggestTitleTextView, limitSupplementHandleSuggestContentEditTextTextView,
          limitSupplementRemoteDiagnoseTextView, organizationDepartmentLayout,
          organizationDepartmentTitleTextView, suggestDoctorLayout, suggestDoctorTitleTextView,
          suggestInformationTitleLayout, suggestTimeLayout, suggestTimeTitleTextView,
          supplementHandleSuggestContentEditText, supplementOrganizationDepartmentContentTextView,
          supplementRemoteDiagnoseEditLayout, supplementRemoteDiagnoseEditText,
          supplementSuggestDoctorContentTextView, supplementSuggestInformationTitleTextView,
          supplementSuggestTimeContentTextView);
    }
    // getResourceName yields a name of the form package:id/suggest_time_layout, which concat
    // appends to the fixed message. If the id were unknown to these resources,
    // Resources.NotFoundException would be thrown in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
