/*
 * Keeps typed references to the six looked-up views of the item_hospital_medical_record layout,
 * whose root is a ConstraintLayout. Both inflate overloads pass the inflated root to bind, which
 * either builds the binding from all six views or throws a NullPointerException naming the first
 * id not found.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class ItemHospitalMedicalRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvDiseaseType;

  @NonNull
  public final TextView tvName;

  /**
   * Holds an ImageView, which bind looks up by the id tv_status; that id is also the name an error
   * message shows.
   */
  @NonNull
  public final ImageView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View, so any view class with id vReadStatus passes bind.
   */
  @NonNull
  public final View vReadStatus;

  private ItemHospitalMedicalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAvatar, @NonNull TextView tvDiseaseType, @NonNull TextView tvName,
      @NonNull ImageView tvStatus, @NonNull TextView tvTime, @NonNull View vReadStatus) {
    this.rootView = rootView;
    this.tvAvatar = tvAvatar;
    this.tvDiseaseType = tvDiseaseType;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vReadStatus = vReadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the new root; attaching happens below only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hospital_medical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalMedicalRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break skips the return and leaves id at the failed lookup.
    missingId: {
      id = R.id.tvAvatar;
      TextView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvDiseaseType;
      TextView tvDiseaseType = rootView.findViewById(id);
      if (tvDiseaseType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // A non-ImageView under tv_status throws ClassCastException here instead of breaking out.
      ImageView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vReadStatus;
      View vReadStatus = rootView.findViewById(id);
      if (vReadStatus == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so missing views are reported before a wrong root
      // type fails.
      return new ItemHospitalMedicalRecordBinding((ConstraintLayout) rootView, tvAvatar,
          tvDiseaseType, tvName, tvStatus, tvTime, vReadStatus);
    }
    // getResourceName turns the id into package:type/entry form, so the first missing entry is
    // named readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
