/*
 * Binds the plan expand child item layout and keeps its four child views in final fields next to
 * the RelativeLayout root. Either inflate call creates the tree and passes it to bind. bind checks
 * each id in turn and either builds the binding or throws NullPointerException naming the first id
 * it could not find. Field types follow the casts in bind, not the field names.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeNewPerformPlanExpandChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as an ImageView, and bind assigns the delete_text_view lookup to an ImageView, so
   * callers get ImageView methods here.
   */
  @NonNull
  public final ImageView deleteTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final EditText serviceName;

  @NonNull
  public final View topLine;

  private HomeNewPerformPlanExpandChildItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteTextView, @NonNull TextView hintTextView,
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
  public static HomeNewPerformPlanExpandChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewPerformPlanExpandChildItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; a true attachToParent then needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_new_perform_plan_expand_child_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewPerformPlanExpandChildItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so at a break it always names the view that just came
    // back null.
    missingId: {
      id = R.id.delete_text_view;
      // A view under this id that is not an ImageView throws ClassCastException at this
      // assignment, not the missing-view exception.
      ImageView deleteTextView = rootView.findViewById(id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.hint_text_view;
      TextView hintTextView = rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.service_name;
      EditText serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Only reached when all four views were found; the root must be a RelativeLayout for the
      // cast.
      return new HomeNewPerformPlanExpandChildItemLayoutBinding((RelativeLayout) rootView,
          deleteTextView, hintTextView, serviceName, topLine);
    }
    // Resource name lookup gives a readable id in the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
