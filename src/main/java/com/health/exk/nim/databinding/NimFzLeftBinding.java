/*
 * Binds a LinearLayout holding six TextViews and exposes them as final fields. The inflate methods
 * build the tree and delegate to bind. Bind resolves each id and either returns the populated
 * instance or throws for the first missing one.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;

/**
 * Fields are assigned once by the constructor and never reassigned, so a held instance keeps
 * pointing at the views from the tree it was bound to.
 */
public final class NimFzLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFzDoctorLeft;

  @NonNull
  public final TextView tvFzJyLeft;

  @NonNull
  public final TextView tvFzRecordLeft;

  @NonNull
  public final TextView tvFzRpLeft;

  @NonNull
  public final TextView tvFzZdLeft;

  @NonNull
  public final TextView tvFzZsLeft;

  private NimFzLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFzDoctorLeft,
      @NonNull TextView tvFzJyLeft, @NonNull TextView tvFzRecordLeft, @NonNull TextView tvFzRpLeft,
      @NonNull TextView tvFzZdLeft, @NonNull TextView tvFzZsLeft) {
    this.rootView = rootView;
    this.tvFzDoctorLeft = tvFzDoctorLeft;
    this.tvFzJyLeft = tvFzJyLeft;
    this.tvFzRecordLeft = tvFzRecordLeft;
    this.tvFzRpLeft = tvFzRpLeft;
    this.tvFzZdLeft = tvFzZdLeft;
    this.tvFzZsLeft = tvFzZsLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimFzLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for LayoutParams, then adds the root when attachToParent is true;
   * in that case a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static NimFzLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_fz_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six TextViews in a fixed order. If tv_fz_rp_left and tv_fz_zs_left were both
   * missing, only tv_fz_rp_left would be reported, because it is checked first and breaks out of
   * the block.
   */
  @NonNull
  public static NimFzLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_fz_doctor_left;
      TextView tvFzDoctorLeft = rootView.findViewById(id);
      if (tvFzDoctorLeft == null) {
        break missingId;
      }

      id = R.id.tv_fz_jy_left;
      TextView tvFzJyLeft = rootView.findViewById(id);
      if (tvFzJyLeft == null) {
        break missingId;
      }

      id = R.id.tv_fz_record_left;
      TextView tvFzRecordLeft = rootView.findViewById(id);
      if (tvFzRecordLeft == null) {
        break missingId;
      }

      id = R.id.tv_fz_rp_left;
      TextView tvFzRpLeft = rootView.findViewById(id);
      if (tvFzRpLeft == null) {
        break missingId;
      }

      id = R.id.tv_fz_zd_left;
      TextView tvFzZdLeft = rootView.findViewById(id);
      if (tvFzZdLeft == null) {
        break missingId;
      }

      id = R.id.tv_fz_zs_left;
      TextView tvFzZsLeft = rootView.findViewById(id);
      if (tvFzZsLeft == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, even
      // though all six children were found.
      return new NimFzLeftBinding((LinearLayout) rootView, tvFzDoctorLeft, tvFzJyLeft,
          tvFzRecordLeft, tvFzRpLeft, tvFzZdLeft, tvFzZsLeft);
    }
    // id still holds the value assigned just before the failing lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
