/*
 * Binds the home_activity_doctor_grade layout. inflate inflates it and passes the root to bind,
 * which looks up an image view and two RecyclerViews by id and builds the immutable holder only
 * when all three exist. The first missing id stops the lookup and is reported by name in a
 * NullPointerException.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeActivityDoctorGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rcyDate;

  @NonNull
  public final RecyclerView rcyDoctor;

  private HomeActivityDoctorGradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull RecyclerView rcyDate, @NonNull RecyclerView rcyDoctor) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.rcyDate = rcyDate;
    this.rcyDoctor = rcyDoctor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityDoctorGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDoctorGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. When attachToParent is true the addView below does it,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.home_activity_doctor_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDoctorGradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in the order iv_no_data, rcy_date, rcy_doctor. If rcy_date is null, the message
    // names rcy_date and rcy_doctor is never searched.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rcy_date;
      RecyclerView rcyDate = rootView.findViewById(id);
      if (rcyDate == null) {
        break missingId;
      }

      id = R.id.rcy_doctor;
      RecyclerView rcyDoctor = rootView.findViewById(id);
      if (rcyDoctor == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new HomeActivityDoctorGradeBinding((LinearLayout) rootView, ivNoData, rcyDate,
          rcyDoctor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
