/*
 * Gives typed access to the views of the pf_item_patient_name layout, which has a ConstraintLayout
 * root with two TextViews and an ImageView. inflate loads the layout and hands the root to bind.
 * bind finds the three children by id, in the order patientInfo, patientName, patientPhoto, and
 * builds the binding through the private constructor. The first id with no view ends bind with a
 * NullPointerException naming it.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfItemPatientNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final ImageView patientPhoto;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and bind passes
   * only views it has already checked for null.
   */
  private PfItemPatientNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patientInfo, @NonNull TextView patientName,
      @NonNull ImageView patientPhoto) {
    this.rootView = rootView;
    this.patientInfo = patientInfo;
    this.patientName = patientName;
    this.patientPhoto = patientPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemPatientNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemPatientNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_item_patient_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemPatientNameBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.patientInfo;
      TextView patientInfo = rootView.findViewById(id);
      if (patientInfo == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientPhoto;
      ImageView patientPhoto = rootView.findViewById(id);
      if (patientPhoto == null) {
        break missingId;
      }

      return new PfItemPatientNameBinding((ConstraintLayout) rootView, patientInfo, patientName,
          patientPhoto);
    }
    // This line is reached only by a break, when id still holds the id whose lookup returned null,
    // for example R.id.patientPhoto if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
