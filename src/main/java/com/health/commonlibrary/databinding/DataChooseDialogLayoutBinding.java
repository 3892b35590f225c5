/*
 * Holds typed references to the seven views of the data_choose_dialog_layout layout: three
 * TextViews, a LinearLayout and three WheelPicker widgets for day, month and year, under a
 * RelativeLayout root. The inflate methods create the tree and pass it to bind; bind can also wrap
 * a tree built elsewhere. bind finds each view by id in a fixed order and throws a
 * NullPointerException naming the first missing id, so a returned binding always has every field
 * set. The fields are final, so they keep the views found at bind time.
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

public final class DataChooseDialogLayoutBinding implements ViewBinding {
  /**
   * Private root view, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelDialog;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout wheelLayout;

  @NonNull
  public final WheelPicker wheelPickerDay;

  @NonNull
  public final WheelPicker wheelPickerMonth;

  @NonNull
  public final WheelPicker wheelPickerYear;

  private DataChooseDialogLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DataChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.data_choose_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataChooseDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups follow the order cancel, confirm, title, wheel layout, then the day, month and year
    // pickers; e.g. if wheel_picker_month is missing, the day picker has already been found, id
    // holds R.id.wheel_picker_month, and the year picker is never searched for.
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

      // The cast requires a RelativeLayout root; another root type fails here with
      // ClassCastException even though every child view was found.
      return new DataChooseDialogLayoutBinding((RelativeLayout) rootView, cancelDialog,
          confirmTextView, titleTextView, wheelLayout, wheelPickerDay, wheelPickerMonth,
          wheelPickerYear);
    }
    // getResourceName converts the id left in id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
