/*
 * Binds the date choosing dialog layout: a RelativeLayout root with cancel, confirm and title
 * texts, a LinearLayout, and three WheelPicker widgets for day, month and year. inflate creates
 * the tree and calls bind, which looks up all seven views by ID and returns an instance only when
 * every one is found. The binding offers nothing beyond getRoot and these final view fields, so
 * callers work on the widgets directly.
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

public final class DialogDataChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelDialog;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * bind only checks that this layout and each wheel picker exist somewhere under the root; it
   * does not check that the pickers sit inside this layout.
   */
  @NonNull
  public final LinearLayout wheelLayout;

  /**
   * WheelPicker comes from the imported wheelpicker library; the lookup assigns to that type, so a
   * view of another type under this ID would throw ClassCastException in bind.
   */
  @NonNull
  public final WheelPicker wheelPickerDay;

  @NonNull
  public final WheelPicker wheelPickerMonth;

  @NonNull
  public final WheelPicker wheelPickerYear;

  private DialogDataChooseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelDialog, @NonNull TextView confirmTextView,
      @NonNull TextView titleTextView, @NonNull LinearLayout wheelLayout,
      @NonNull WheelPicker wheelPickerDay, @NonNull WheelPicker wheelPickerMonth,
      @NonNull WheelPicker wheelPickerYear) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.confirmTextView = confirmTextView;
    this.titleTextView = titleTextView;
    this.wheelLayout = wheelLayout;
    this.wheelPickerDay = wheelPickerDay;
    this.wheelPickerMonth = wheelPickerMonth;
    this.wheelPickerYear = wheelPickerYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added by addView only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_data_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out leaves id at the first missing
    // view; for example, if the month wheel is absent, the day wheel was already found and the
    // message names wheel_picker_month.
    missingId: {
      id = R.id.cancel_dialog;
      TextView cancelDialog = rootView.findViewById(id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.confirm_text_view;
      TextView confirmTextView = rootView.findViewById(id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wheel_layout;
      LinearLayout wheelLayout = rootView.findViewById(id);
      if (wheelLayout == null) {
        break missingId;
      }

      id = R.id.wheel_picker_day;
      WheelPicker wheelPickerDay = rootView.findViewById(id);
      if (wheelPickerDay == null) {
        break missingId;
      }

      id = R.id.wheel_picker_month;
      WheelPicker wheelPickerMonth = rootView.findViewById(id);
      if (wheelPickerMonth == null) {
        break missingId;
      }

      id = R.id.wheel_picker_year;
      WheelPicker wheelPickerYear = rootView.findViewById(id);
      if (wheelPickerYear == null) {
        break missingId;
      }

      // This RelativeLayout cast runs only after all seven lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new DialogDataChooseLayoutBinding((RelativeLayout) rootView, cancelDialog,
          confirmTextView, titleTextView, wheelLayout, wheelPickerDay, wheelPickerMonth,
          wheelPickerYear);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
