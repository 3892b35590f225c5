/*
 * Binds the plan calendar child item layout, a RelativeLayout holding a delete view, a hint view,
 * an editable service name field and a top line. inflate builds the tree and defers to bind, which
 * finds all four children by id before the private constructor stores them in final fields. The
 * first absent id ends bind with a NullPointerException carrying that id's resource name.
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

public final class HomeNewPerformPlanCalendarChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final EditText serviceName;

  @NonNull
  public final View topLine;

  private HomeNewPerformPlanCalendarChildItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteTextView, @NonNull TextView hintTextView,
      @NonNull EditText serviceName, @NonNull View topLine) {
    this.rootView = rootView;
    this.deleteTextView = deleteTextView;
    this.hintTextView = hintTextView;
    this.serviceName = serviceName;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewPerformPlanCalendarChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewPerformPlanCalendarChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root; addView below
    // is the only attach step.
    View root = inflater.inflate(R.layout.home_new_perform_plan_calendar_child_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewPerformPlanCalendarChildItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of checks decides the reported id: if hint_text_view and service_name are both
    // missing, the message names hint_text_view.
    missingId: {
      id = R.id.delete_text_view;
      TextView deleteTextView = rootView.findViewById(id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.hint_text_view;
      TextView hintTextView = rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.service_name;
      // Typed as EditText, so a view under service_name that is not an EditText fails here with
      // ClassCastException.
      EditText serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a RelativeLayout.
      return new HomeNewPerformPlanCalendarChildItemLayoutBinding((RelativeLayout) rootView,
          deleteTextView, hintTextView, serviceName, topLine);
    }
    // Builds the message from the resource name of the id that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
