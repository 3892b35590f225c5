/*
 * Binds a LinearLayout root holding two ListViews, lv_dept and lv_hospital. inflate creates the
 * tree, and bind looks up both ids in that order, throwing with the resource name of the first one
 * missing.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalAtyHospitalDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDept;

  @NonNull
  public final ListView lvHospital;

  /**
   * Private, so instances are made only by bind once both lists are found.
   */
  private PersonalAtyHospitalDeptBinding(@NonNull LinearLayout rootView, @NonNull ListView lvDept,
      @NonNull ListView lvHospital) {
    this.rootView = rootView;
    this.lvDept = lvDept;
    this.lvHospital = lvHospital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAtyHospitalDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAtyHospitalDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.personal_aty_hospital_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAtyHospitalDeptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If lv_dept is missing, id keeps R.id.lv_dept and lv_hospital is not looked up, so the
    // message names only the first gap even when both are absent.
    missingId: {
      id = R.id.lv_dept;
      ListView lvDept = (ListView) rootView.findViewById(id);
      if (lvDept == null) {
        break missingId;
      }

      id = R.id.lv_hospital;
      ListView lvHospital = (ListView) rootView.findViewById(id);
      if (lvHospital == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new PersonalAtyHospitalDeptBinding((LinearLayout) rootView, lvDept, lvHospital);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
