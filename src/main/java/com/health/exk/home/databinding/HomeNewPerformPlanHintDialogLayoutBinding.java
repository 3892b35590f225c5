/*
 * Binds the hint dialog layout: a RelativeLayout root with content, confirm and title text views.
 * inflate produces the tree and calls bind, which finds the three TextViews by id before the
 * private constructor stores them. A missing id makes bind throw NullPointerException naming it.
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

public final class HomeNewPerformPlanHintDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView ensureTextView;

  @NonNull
  public final TextView hintTitleTextView;

  private HomeNewPerformPlanHintDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView ensureTextView,
      @NonNull TextView hintTitleTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.ensureTextView = ensureTextView;
    this.hintTitleTextView = hintTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewPerformPlanHintDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller, so the root is free to be placed
    // in a dialog or any other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewPerformPlanHintDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attach stays false so the layout root is returned; addView below attaches it only
    // when asked, and then parent cannot be null.
    View root = inflater.inflate(R.layout.home_new_perform_plan_hint_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewPerformPlanHintDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Three checks in a fixed order: with ensure_text_view and hint_title_text_view both missing,
    // ensure_text_view is the one reported.
    missingId: {
      id = R.id.content_text_view;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.ensure_text_view;
      TextView ensureTextView = rootView.findViewById(id);
      if (ensureTextView == null) {
        break missingId;
      }

      id = R.id.hint_title_text_view;
      TextView hintTitleTextView = rootView.findViewById(id);
      if (hintTitleTextView == null) {
        break missingId;
      }

      // The cast needs the dialog layout's root to be a RelativeLayout; otherwise
      // ClassCastException is thrown after all lookups pass.
      return new HomeNewPerformPlanHintDialogLayoutBinding((RelativeLayout) rootView,
          contentTextView, ensureTextView, hintTitleTextView);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
