/*
 * Gives typed access to the views of the home_remote_clinic_apply_activity_layout resource, whose
 * root must be a RelativeLayout. Either inflate method builds the view tree and passes its root to
 * bind. bind finds each required view by ID, wraps each included sub-layout in that sub-layout's
 * own binding class, and hands everything to the private constructor. All references are final and
 * set once, so a binding always matches the one view tree it was built from. If a required view is
 * absent, bind throws a NullPointerException naming the resource ID of the first view it could not
 * find.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.ScrollViewNoAutoScroll;
import com.health.exk.home.R;

public final class HomeRemoteClinicApplyActivityLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot so the ViewBinding contract returns the
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptApplyTextView;

  @NonNull
  public final RelativeLayout confirmApplyLayout;

  @NonNull
  public final TextView currentStatusTextView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView payWayTextView;

  @NonNull
  public final TextView refuseApplyTextView;

  /**
   * This and the next four fields are not raw views: each holds a binding for an included
   * sub-layout, built by calling that sub-layout's bind on the view found under the include's ID.
   */
  @NonNull
  public final HomeRemoteClinicApplyApplyInfoLayoutBinding remoteClinicApplyApplyInfoLayout;

  @NonNull
  public final HomeRemoteClinicApplyConfirmInformationLayoutBinding remoteClinicApplyConfirmInformationLayout;

  @NonNull
  public final HomeRemoteClinicApplyPatientInfoLayoutBinding remoteClinicApplyPatientInfoLayout;

  @NonNull
  public final HomeRemoteClinicSuggestLayoutBinding remoteClinicSuggestLayout;

  @NonNull
  public final HomeSupplementSuggestLayoutBinding remoteClinicSupplementSuggestLayout;

  /**
   * Typed as the project's own ScrollViewNoAutoScroll, so the element in the layout must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ScrollViewNoAutoScroll scrollView;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView supplementRemoteClinicSuggestCommitTextView;

  @NonNull
  public final TextView supplementRemoteClinicSuggestTextView;

  @NonNull
  public final TextView tabApplyTextView;

  /**
   * Both tab indicators are held as plain View, so callers get only the base View API on them
   * without a cast.
   */
  @NonNull
  public final View tabIndicatorApply;

  @NonNull
  public final View tabIndicatorSuggest;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TextView tabSuggestTextView;

  @NonNull
  public final TextView urgeRemoteDoctorConfirmTextView;

  /**
   * Private, so bind is the only way to create an instance, and every argument it receives has
   * already been checked for null. The constructor only stores each reference.
   */
  private HomeRemoteClinicApplyActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptApplyTextView, @NonNull RelativeLayout confirmApplyLayout,
      @NonNull TextView currentStatusTextView, @NonNull LinearLayout ll,
      @NonNull TextView payWayTextView, @NonNull TextView refuseApplyTextView,
      @NonNull HomeRemoteClinicApplyApplyInfoLayoutBinding remoteClinicApplyApplyInfoLayout,
      @NonNull HomeRemoteClinicApplyConfirmInformationLayoutBinding remoteClinicApplyConfirmInformationLayout,
      @NonNull HomeRemoteClinicApplyPatientInfoLayoutBinding remoteClinicApplyPatientInfoLayout,
      @NonNull HomeRemoteClinicSuggestLayoutBinding remoteClinicSuggestLayout,
      @NonNull HomeSupplementSuggestLayoutBinding remoteClinicSupplementSuggestLayout,
      @NonNull ScrollViewNoAutoScroll scrollView, @NonNull RelativeLayout statusLayout,
      @NonNull TextView supplementRemoteClinicSuggestCommitTextView,
      @NonNull TextView supplementRemoteClinicSuggestTextView, @NonNull TextView tabApplyTextView,
      @NonNull View tabIndicatorApply, @NonNull View tabIndicatorSuggest,
      @NonNull RelativeLayout tabLayout, @NonNull TextView tabSuggestTextView,
      @NonNull TextView urgeRemoteDoctorConfirmTextView) {
    this.rootView = rootView;
    this.acceptApplyTextView = acceptApplyTextView;
    this.confirmApplyLayout = confirmApplyLayout;
    this.currentStatusTextView = currentStatusTextView;
    this.ll = ll;
    this.payWayTextView = payWayTextView;
    this.refuseApplyTextView = refuseApplyTextView;
    this.remoteClinicApplyApplyInfoLayout = remoteClinicApplyApplyInfoLayout;
    this.remoteClinicApplyConfirmInformationLayout = remoteClinicApplyConfirmInformationLayout;
    this.remoteClinicApplyPatientInfoLayout = remoteClinicApplyPatientInfoLayout;
    this.remoteClinicSuggestLayout = remoteClinicSuggestLayout;
    this.remoteClinicSupplementSuggestLayout = remoteClinicSupplementSuggestLayout;
    this.scrollView = scrollView;
    this.statusLayout = statusLayout;
    this.supplementRemoteClinicSuggestCommitTextView = supplementRemoteClinicSuggestCommitTextView;
    this.supplementRemoteClinicSuggestTextView = supplementRemoteClinicSuggestTextView;
    this.tabApplyTextView = tabApplyTextView;
    this.tabIndicatorApply = tabIndicatorApply;
    this.tabIndicatorSuggest = tabIndicatorSuggest;
    this.tabLayout = tabLayout;
    this.tabSuggestTextView = tabSuggestTextView;
    this.urgeRemoteDoctorConfirmTextView = urgeRemoteDoctorConfirmTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, not a copy or a parent.
    return rootView;
  }

  @NonNull
  public static HomeRemoteClinicApplyActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent-derived layout params and is
    // left detached for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRemoteClinicApplyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. LayoutInflater would
    // otherwise return the parent instead of the layout's own root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.home_remote_clinic_apply_activity_layout, parent, false);
    // When attachToParent is true, parent is dereferenced here, so callers must pass a non-null
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs, so if bind throws, the root has already
    // been attached.
    return bind(root);
  }

  @NonNull
  public static HomeRemoteClinicApplyActivityLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break out of the labelled block, it still
    // names the view that was missing, and the error message is built from it.
    int id;
    // Every failed null check breaks out of this labelled block and skips the return, so control
    // only reaches the throw below when some required view is absent.
    missingId: {
      id = R.id.accept_apply_text_view;
      // findViewById searches rootView and all its descendants, so a view nested at any depth
      // inside the layout is found.
      TextView acceptApplyTextView = rootView.findViewById(id);
      if (acceptApplyTextView == null) {
        break missingId;
      }

      id = R.id.confirm_apply_layout;
      RelativeLayout confirmApplyLayout = rootView.findViewById(id);
      if (confirmApplyLayout == null) {
        break missingId;
      }

      id = R.id.current_status_text_view;
      TextView currentStatusTextView = rootView.findViewById(id);
      if (currentStatusTextView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.pay_way_text_view;
      TextView payWayTextView = rootView.findViewById(id);
      if (payWayTextView == null) {
        break missingId;
      }

      id = R.id.refuse_apply_text_view;
      TextView refuseApplyTextView = rootView.findViewById(id);
      if (refuseApplyTextView == null) {
        break missingId;
      }

      // An include is looked up as a plain View first, because its binding can only be created
      // once the view is known to exist.
      id = R.id.remote_clinic_apply_apply_info_layout;
      View remoteClinicApplyApplyInfoLayout = rootView.findViewById(id);
      if (remoteClinicApplyApplyInfoLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, so a view missing inside the included layout raises that
      // binding's own exception before the remaining lookups here run.
      HomeRemoteClinicApplyApplyInfoLayoutBinding binding_remoteClinicApplyApplyInfoLayout = HomeRemoteClinicApplyApplyInfoLayoutBinding.bind(remoteClinicApplyApplyInfoLayout);

      id = R.id.remote_clinic_apply_confirm_information_layout;
      View remoteClinicApplyConfirmInformationLayout = rootView.findViewById(id);
      if (remoteClinicApplyConfirmInformationLayout == null) {
        break missingId;
      }
      HomeRemoteClinicApplyConfirmInformationLayoutBinding binding_remoteClinicApplyConfirmInformationLayout = HomeRemoteClinicApplyConfirmInformationLayoutBinding.bind(remoteClinicApplyConfirmInformationLayout);

      id = R.id.remote_clinic_apply_patient_info_layout;
      View remoteClinicApplyPatientInfoLayout = rootView.findViewById(id);
      if (remoteClinicApplyPatientInfoLayout == null) {
        break missingId;
      }
      HomeRemoteClinicApplyPatientInfoLayoutBinding binding_remoteClinicApplyPatientInfoLayout = HomeRemoteClinicApplyPatientInfoLayoutBinding.bind(remoteClinicApplyPatientInfoLayout);

      id = R.id.remote_clinic_suggest_layout;
      View remoteClinicSuggestLayout = rootView.findViewById(id);
      if (remoteClinicSuggestLayout == null) {
        break missingId;
      }
      HomeRemoteClinicSuggestLayoutBinding binding_remoteClinicSuggestLayout = HomeRemoteClinicSuggestLayoutBinding.bind(remoteClinicSuggestLayout);

      id = R.id.remote_clinic_supplement_suggest_layout;
      View remoteClinicSupplementSuggestLayout = rootView.findViewById(id);
      if (remoteClinicSupplementSuggestLayout == null) {
        break missingId;
      }
      HomeSupplementSuggestLayoutBinding binding_remoteClinicSupplementSuggestLayout = HomeSupplementSuggestLayoutBinding.bind(remoteClinicSupplementSuggestLayout);

      // This resource ID is camelCase, unlike the snake_case IDs around it. The lookup uses
      // R.id.scrollView exactly as it stands, so renaming the ID in the layout means changing it
      // here too.
      id = R.id.scrollView;
      ScrollViewNoAutoScroll scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      RelativeLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.supplement_remote_clinic_suggest_commit_text_view;
      TextView supplementRemoteClinicSuggestCommitTextView = rootView.findViewById(id);
      if (supplementRemoteClinicSuggestCommitTextView == null) {
        break missingId;
      }

      id = R.id.supplement_remote_clinic_suggest_text_view;
      TextView supplementRemoteClinicSuggestTextView = rootView.findViewById(id);
      if (supplementRemoteClinicSuggestTextView == null) {
        break missingId;
      }

      id = R.id.tab_apply_text_view;
      TextView tabApplyTextView = rootView.findViewById(id);
      if (tabApplyTextView == null) {
        break missingId;
      }

      id = R.id.tab_indicator_apply;
      View tabIndicatorApply = rootView.findViewById(id);
      if (tabIndicatorApply == null) {
        break missingId;
      }

      id = R.id.tab_indicator_suggest;
      View tabIndicatorSuggest = rootView.findViewById(id);
      if (tabIndicatorSuggest == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_suggest_text_view;
      TextView tabSuggestTextView = rootView.findViewById(id);
      if (tabSuggestTextView == null) {
        break missingId;
      }

      id = R.id.urge_remote_doctor_confirm_text_view;
      TextView urgeRemoteDoctorConfirmTextView = rootView.findViewById(id);
      if (urgeRemoteDoctorConfirmTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // a ClassCastException, even though every child lookup succeeded.
      return new HomeRemoteClinicApplyActivityLayoutBinding((RelativeLayout) rootView,
          acceptApplyTextView, confirmApplyLayout, currentStatusTextView, ll, payWayTextView,
          refuseApplyTextView, binding_remoteClinicApplyApplyInfoLayout,
          binding_remoteClinicApplyConfirmInformationLayout,
          binding_remoteClinicApplyPatientInfoLayout, binding_remoteClinicSuggestLayout,
          binding_remoteClinicSupplementSuggestLayout, scrollView, statusLayout,
          supplementRemoteClinicSuggestCommitTextView, supplementRemoteClinicSuggestTextView,
          tabApplyTextView, tabIndicatorApply, tabIndicatorSuggest, tabLayout, tabSuggestTextView,
          urgeRemoteDoctorConfirmTextView);
    }
    // getResourceName gives the full package:type/entry name. For example, if pay_way_text_view
    // were the first view missing, every earlier lookup succeeds, id still holds
    // R.id.pay_way_text_view, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, so callers see a missing required view as a
    // null failure right away rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
