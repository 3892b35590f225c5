/*
 * Gives typed access to the views of the pf_health_document_choose_content_dialog_layout layout,
 * which has a RelativeLayout root with three TextViews and a WheelPicker. The inflate overloads
 * load that layout and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves the four children by id in a fixed order. It either returns a binding
 * with all of them set or throws a NullPointerException naming the first id it could not find.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.health.exk.pfriend.R;

public final class PfHealthDocumentChooseContentDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout so
   * callers need no cast.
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
  public final WheelPicker wheelPickerContent;

  private PfHealthDocumentChooseContentDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelDialog, @NonNull TextView confirmTextView,
      @NonNull TextView titleTextView, @NonNull WheelPicker wheelPickerContent) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.confirmTextView = confirmTextView;
    this.titleTextView = titleTextView;
    this.wheelPickerContent = wheelPickerContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfHealthDocumentChooseContentDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent at inflate time and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfHealthDocumentChooseContentDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_health_document_choose_content_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfHealthDocumentChooseContentDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // Each step stores the id before the lookup, so the code after the block can name exactly the
    // view that was null. For example, a layout lacking confirm_text_view stops at the second step
    // with id equal to R.id.confirm_text_view.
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

      id = R.id.wheel_picker_content;
      WheelPicker wheelPickerContent = rootView.findViewById(id);
      if (wheelPickerContent == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a RelativeLayout. Any other root type
      // throws ClassCastException rather than the missing-view error.
      return new PfHealthDocumentChooseContentDialogLayoutBinding((RelativeLayout) rootView,
          cancelDialog, confirmTextView, titleTextView, wheelPickerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
