/*
 * Binds the patient-group layout by finding a Button, an ExpandableListView and an ImageView under
 * a LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind, the
 * only place lookups happen. bind returns a binding only when all three ids are found; otherwise
 * it throws a NullPointerException with the resource name of the first missing id.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfAtyPatientGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Only bind calls this constructor, passing views already known to be non-null.
   */
  private PfAtyPatientGroupBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull ExpandableListView expandableListView, @NonNull ImageView ivNoData) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.expandableListView = expandableListView;
    this.ivNoData = ivNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfAtyPatientGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAtyPatientGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned View is its root. When attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.pf_aty_patient_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAtyPatientGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_apply;
      // A view found under btn_apply that is not a Button throws ClassCastException here instead
      // of the missing-view error.
      Button btnApply = (Button) rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = (ExpandableListView) rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = (ImageView) rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PfAtyPatientGroupBinding((LinearLayout) rootView, btnApply, expandableListView,
          ivNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
