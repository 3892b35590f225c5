/*
 * Binds three EditTexts and an ExpandableListView of the home_aty_new_perform_plan layout to final
 * fields, with the root typed as LinearLayout. inflate creates the view tree and delegates to
 * bind. bind looks up et_pack, et_plan_name, et_time and expand_list_view in that order. It stops
 * at the first absent one with a NullPointerException that names it.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeAtyNewPerformPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPack;

  @NonNull
  public final EditText etPlanName;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final ExpandableListView expandListView;

  private HomeAtyNewPerformPlanBinding(@NonNull LinearLayout rootView, @NonNull EditText etPack,
      @NonNull EditText etPlanName, @NonNull EditText etTime,
      @NonNull ExpandableListView expandListView) {
    this.rootView = rootView;
    this.etPack = etPack;
    this.etPlanName = etPlanName;
    this.etTime = etTime;
    this.expandListView = expandListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyNewPerformPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyNewPerformPlanBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only shapes the root's LayoutParams here. Adding to it happens next, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.home_aty_new_perform_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyNewPerformPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves the missing view's id for the error message
    // below.
    missingId: {
      id = R.id.et_pack;
      EditText etPack = (EditText) rootView.findViewById(id);
      if (etPack == null) {
        break missingId;
      }

      id = R.id.et_plan_name;
      EditText etPlanName = (EditText) rootView.findViewById(id);
      if (etPlanName == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = (EditText) rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.expand_list_view;
      // If the view under expand_list_view is of another type, this cast throws ClassCastException
      // before the null check runs.
      ExpandableListView expandListView = (ExpandableListView) rootView.findViewById(id);
      if (expandListView == null) {
        break missingId;
      }

      return new HomeAtyNewPerformPlanBinding((LinearLayout) rootView, etPack, etPlanName, etTime,
          expandListView);
    }
    // For example, if et_time is missing, id still equals R.id.et_time, and getResourceName turns
    // it into a full name ending in id/et_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
