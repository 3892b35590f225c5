/*
 * Binds the performance plan calendar screen layout, whose RelativeLayout root holds an
 * ExpandableListView, a button area and delete and save text views. inflate creates the tree and
 * passes it to bind. bind finds the five children by id in order and constructs the binding only
 * if all exist, otherwise it throws NullPointerException naming the first missing id. Callers read
 * the views through the public final fields and attach the tree through getRoot.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeNewPerformancePlanCalendarActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final RelativeLayout editButtonLayout;

  /**
   * Typed as ExpandableListView, so adapters for it must be ExpandableListAdapter implementations.
   */
  @NonNull
  public final ExpandableListView expandListView;

  @NonNull
  public final TextView saveDataTextView;

  @NonNull
  public final TextView saveTextView;

  private HomeNewPerformancePlanCalendarActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteTextView, @NonNull RelativeLayout editButtonLayout,
      @NonNull ExpandableListView expandListView, @NonNull TextView saveDataTextView,
      @NonNull TextView saveTextView) {
    this.rootView = rootView;
    this.deleteTextView = deleteTextView;
    this.editButtonLayout = editButtonLayout;
    this.expandListView = expandListView;
    this.saveDataTextView = saveDataTextView;
    this.saveTextView = saveTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewPerformancePlanCalendarActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot itself, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewPerformancePlanCalendarActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the layout root, not the parent; only the explicit
    // addView attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.home_new_performance_plan_calendar_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewPerformancePlanCalendarActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first missing id stops the checks; if edit_button_layout and save_text_view are both
    // absent, edit_button_layout is named.
    missingId: {
      id = R.id.delete_text_view;
      TextView deleteTextView = rootView.findViewById(id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.edit_button_layout;
      RelativeLayout editButtonLayout = rootView.findViewById(id);
      if (editButtonLayout == null) {
        break missingId;
      }

      id = R.id.expand_list_view;
      // A view under expand_list_view that is not an ExpandableListView throws ClassCastException
      // here rather than the missing-view exception.
      ExpandableListView expandListView = rootView.findViewById(id);
      if (expandListView == null) {
        break missingId;
      }

      id = R.id.save_data_text_view;
      TextView saveDataTextView = rootView.findViewById(id);
      if (saveDataTextView == null) {
        break missingId;
      }

      id = R.id.save_text_view;
      TextView saveTextView = rootView.findViewById(id);
      if (saveTextView == null) {
        break missingId;
      }

      // Reached once all five views are found; the root must be a RelativeLayout for this cast.
      return new HomeNewPerformancePlanCalendarActivityLayoutBinding((RelativeLayout) rootView,
          deleteTextView, editButtonLayout, expandListView, saveDataTextView, saveTextView);
    }
    // Looks up the resource name of the failing id to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
