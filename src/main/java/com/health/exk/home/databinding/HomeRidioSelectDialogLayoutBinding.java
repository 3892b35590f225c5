/*
 * Binds the three child views of the home_ridio_select_dialog_layout resource, under a
 * RelativeLayout root, to typed fields. Both inflate paths finish in bind, which looks up each
 * child by id in order and throws a NullPointerException naming the first one that is absent.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeRidioSelectDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to RelativeLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelDialog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  private HomeRidioSelectDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelDialog, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRidioSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRidioSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; attaching happens
    // below, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.home_ridio_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRidioSelectDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If cancel_dialog is present but recycler_view is not, id stays R.id.recycler_view and
    // title_text_view is never looked up.
    missingId: {
      id = R.id.cancel_dialog;
      TextView cancelDialog = rootView.findViewById(id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new HomeRidioSelectDialogLayoutBinding((RelativeLayout) rootView, cancelDialog,
          recyclerView, titleTextView);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
