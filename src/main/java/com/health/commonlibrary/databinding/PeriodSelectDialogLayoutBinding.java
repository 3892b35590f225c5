/*
 * Binds the period selection dialog layout: a RelativeLayout root with cancel, confirm and title
 * text views, a LinearLayout named wheelLayout, and two WheelPicker controls named for unit and
 * value. inflate builds the tree from the layout resource and passes the root to bind, which
 * resolves all six children by id in a fixed order. A missing id stops the lookup and throws a
 * NullPointerException naming it, so a returned binding never holds a null reference. No picker
 * data or button handling is set here.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.health.commonlibrary.R;

public final class PeriodSelectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelDialog;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Looked up independently of the pickers; bind does not check how the pickers are nested
   * relative to it.
   */
  @NonNull
  public final LinearLayout wheelLayout;

  @NonNull
  public final WheelPicker wheelPickerUnit;

  @NonNull
  public final WheelPicker wheelPickerValue;

  private PeriodSelectDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelDialog, @NonNull TextView confirmTextView,
      @NonNull TextView titleTextView, @NonNull LinearLayout wheelLayout,
      @NonNull WheelPicker wheelPickerUnit, @NonNull WheelPicker wheelPickerValue) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.confirmTextView = confirmTextView;
    this.titleTextView = titleTextView;
    this.wheelLayout = wheelLayout;
    this.wheelPickerUnit = wheelPickerUnit;
    this.wheelPickerValue = wheelPickerValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the dialog content is inflated detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.period_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodSelectDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order starting with cancel_dialog. For example, if both pickers are
      // missing, the message names wheel_picker_unit because it is checked first.
      id = R.id.cancel_dialog;
      TextView cancelDialog = (TextView) rootView.findViewById(id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.confirm_text_view;
      TextView confirmTextView = (TextView) rootView.findViewById(id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wheel_layout;
      LinearLayout wheelLayout = (LinearLayout) rootView.findViewById(id);
      if (wheelLayout == null) {
        break missingId;
      }

      id = R.id.wheel_picker_unit;
      // The cast requires the view with this id to be a WheelPicker; otherwise ClassCastException
      // is thrown.
      WheelPicker wheelPickerUnit = (WheelPicker) rootView.findViewById(id);
      if (wheelPickerUnit == null) {
        break missingId;
      }

      id = R.id.wheel_picker_value;
      WheelPicker wheelPickerValue = (WheelPicker) rootView.findViewById(id);
      if (wheelPickerValue == null) {
        break missingId;
      }

      return new PeriodSelectDialogLayoutBinding((RelativeLayout) rootView, cancelDialog,
          confirmTextView, titleTextView, wheelLayout, wheelPickerUnit, wheelPickerValue);
    }
    // Runs only after a break. id then holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
