/*
 * Binds the input-content dialog layout: a RelativeLayout root holding two LinearLayouts, two
 * pairs of cancel and confirm texts, a title text, a limit text, two RelativeLayout sections and
 * two EditTexts. inflate creates the view tree and calls bind, which looks up all twelve views by
 * ID in a fixed order and constructs the binding only if every one exists, otherwise throwing with
 * the name of the first missing ID. All fields are final and public, so the binding is a fixed set
 * of references read directly by callers.
 */
package com.health.commonlibrary.databinding;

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

import com.health.commonlibrary.R;

public final class DialogForInputContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView buttonRemoteClinicApplyCancelWithContentTextView;

  @NonNull
  public final TextView buttonRemoteClinicApplyConfirmWithContentTextView;

  @NonNull
  public final LinearLayout buttonRemoteClinicApplyLayout;

  @NonNull
  public final TextView cancelWithContentTextView;

  /**
   * Despite the TextView in its name, this field is an EditText, as bind assigns its lookup to an
   * EditText variable; refuseApplyReasonContentContentTextView is the same.
   */
  @NonNull
  public final EditText confirmWithContentContentTextView;

  @NonNull
  public final RelativeLayout confirmWithContentLayout;

  @NonNull
  public final TextView confirmWithContentTextView;

  @NonNull
  public final TextView ensureTitleWithContentTextView;

  /**
   * bind requires this view to exist but only stores the reference; it sets no text or limit on
   * it.
   */
  @NonNull
  public final TextView limitRefuseApplyReasonTextView;

  @NonNull
  public final EditText refuseApplyReasonContentContentTextView;

  @NonNull
  public final RelativeLayout refuseApplyReasonContentLayout;

  private DialogForInputContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout,
      @NonNull TextView buttonRemoteClinicApplyCancelWithContentTextView,
      @NonNull TextView buttonRemoteClinicApplyConfirmWithContentTextView,
      @NonNull LinearLayout buttonRemoteClinicApplyLayout,
      @NonNull TextView cancelWithContentTextView,
      @NonNull EditText confirmWithContentContentTextView,
      @NonNull RelativeLayout confirmWithContentLayout,
      @NonNull TextView confirmWithContentTextView,
      @NonNull TextView ensureTitleWithContentTextView,
      @NonNull TextView limitRefuseApplyReasonTextView,
      @NonNull EditText refuseApplyReasonContentContentTextView,
      @NonNull RelativeLayout refuseApplyReasonContentLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.buttonRemoteClinicApplyCancelWithContentTextView = buttonRemoteClinicApplyCancelWithContentTextView;
    this.buttonRemoteClinicApplyConfirmWithContentTextView = buttonRemoteClinicApplyConfirmWithContentTextView;
    this.buttonRemoteClinicApplyLayout = buttonRemoteClinicApplyLayout;
    this.cancelWithContentTextView = cancelWithContentTextView;
    this.confirmWithContentContentTextView = confirmWithContentContentTextView;
    this.confirmWithContentLayout = confirmWithContentLayout;
    this.confirmWithContentTextView = confirmWithContentTextView;
    this.ensureTitleWithContentTextView = ensureTitleWithContentTextView;
    this.limitRefuseApplyReasonTextView = limitRefuseApplyReasonTextView;
    this.refuseApplyReasonContentContentTextView = refuseApplyReasonContentContentTextView;
    this.refuseApplyReasonContentLayout = refuseApplyReasonContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForInputContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForInputContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added to parent through addView only when
    // attachToParent is true; a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.dialog_for_input_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForInputContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in a fixed order and id is overwritten before each, so on a break it
    // holds the ID that failed; for example, if confirm_with_content_layout is missing, six views
    // were found and that ID is reported.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_remote_clinic_apply_cancel_with_content_text_view;
      TextView buttonRemoteClinicApplyCancelWithContentTextView = rootView.findViewById(id);
      if (buttonRemoteClinicApplyCancelWithContentTextView == null) {
        break missingId;
      }

      id = R.id.button_remote_clinic_apply_confirm_with_content_text_view;
      TextView buttonRemoteClinicApplyConfirmWithContentTextView = rootView.findViewById(id);
      if (buttonRemoteClinicApplyConfirmWithContentTextView == null) {
        break missingId;
      }

      id = R.id.button_remote_clinic_apply_layout;
      LinearLayout buttonRemoteClinicApplyLayout = rootView.findViewById(id);
      if (buttonRemoteClinicApplyLayout == null) {
        break missingId;
      }

      id = R.id.cancel_with_content_text_view;
      TextView cancelWithContentTextView = rootView.findViewById(id);
      if (cancelWithContentTextView == null) {
        break missingId;
      }

      id = R.id.confirm_with_content_content_text_view;
      // Assigning the generic findViewById result to an EditText inserts a cast, so a view of
      // another type under this ID throws ClassCastException here rather than the missing-view
      // error.
      EditText confirmWithContentContentTextView = rootView.findViewById(id);
      if (confirmWithContentContentTextView == null) {
        break missingId;
      }

      id = R.id.confirm_with_content_layout;
      RelativeLayout confirmWithContentLayout = rootView.findViewById(id);
      if (confirmWithContentLayout == null) {
        break missingId;
      }

      id = R.id.confirm_with_content_text_view;
      TextView confirmWithContentTextView = rootView.findViewById(id);
      if (confirmWithContentTextView == null) {
        break missingId;
      }

      id = R.id.ensure_title_with_content_text_view;
      TextView ensureTitleWithContentTextView = rootView.findViewById(id);
      if (ensureTitleWithContentTextView == null) {
        break missingId;
      }

      id = R.id.limit_refuse_apply_reason_text_view;
      TextView limitRefuseApplyReasonTextView = rootView.findViewById(id);
      if (limitRefuseApplyReasonTextView == null) {
        break missingId;
      }

      id = R.id.refuse_apply_reason_content_content_text_view;
      EditText refuseApplyReasonContentContentTextView = rootView.findViewById(id);
      if (refuseApplyReasonContentContentTextView == null) {
        break missingId;
      }

      id = R.id.refuse_apply_reason_content_layout;
      RelativeLayout refuseApplyReasonContentLayout = rootView.findViewById(id);
      if (refuseApplyReasonContentLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a RelativeLayout for this
      // cast to pass.
      return new DialogForInputContentLayoutBinding((RelativeLayout) rootView, buttonLayout,
          buttonRemoteClinicApplyCancelWithContentTextView,
          buttonRemoteClinicApplyConfirmWithContentTextView, buttonRemoteClinicApplyLayout,
          cancelWithContentTextView, confirmWithContentContentTextView, confirmWithContentLayout,
          confirmWithContentTextView, ensureTitleWithContentTextView, limitRefuseApplyReasonTextView,
          refuseApplyReasonContentContentTextView, refuseApplyReasonContentLayout);
    }
    // Only the first missing ID is reported, since bind stops at the first null; other missing
    // views show up only on later calls, once this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
