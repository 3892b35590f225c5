/*
 * Binds the nim_cf_left layout, a LinearLayout root with five TextViews: tv_doctor_left,
 * tv_openTime_left, tv_rp_left, tv_user_left and tv_zd_left. inflate builds the tree and delegates
 * to bind. bind resolves the five IDs in a fixed order and either returns the binding or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class NimCfLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoctorLeft;

  @NonNull
  public final TextView tvOpenTimeLeft;

  @NonNull
  public final TextView tvRpLeft;

  @NonNull
  public final TextView tvUserLeft;

  @NonNull
  public final TextView tvZdLeft;

  private NimCfLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDoctorLeft,
      @NonNull TextView tvOpenTimeLeft, @NonNull TextView tvRpLeft, @NonNull TextView tvUserLeft,
      @NonNull TextView tvZdLeft) {
    this.rootView = rootView;
    this.tvDoctorLeft = tvDoctorLeft;
    this.tvOpenTimeLeft = tvOpenTimeLeft;
    this.tvRpLeft = tvRpLeft;
    this.tvUserLeft = tvUserLeft;
    this.tvZdLeft = tvZdLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimCfLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimCfLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only affects how the root's layout attributes
    // are applied.
    View root = inflater.inflate(R.layout.nim_cf_left, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimCfLeftBinding bind(@NonNull View rootView) {
    // Each required view must be present; the first missing one is reported by its ID.
    int id;
    // Lookups run from tv_doctor_left to tv_zd_left; with tv_rp_left and tv_zd_left both missing,
    // the block breaks at tv_rp_left and id keeps that value.
    missingId: {
      id = R.id.tv_doctor_left;
      TextView tvDoctorLeft = rootView.findViewById(id);
      if (tvDoctorLeft == null) {
        break missingId;
      }

      id = R.id.tv_openTime_left;
      TextView tvOpenTimeLeft = rootView.findViewById(id);
      if (tvOpenTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_rp_left;
      TextView tvRpLeft = rootView.findViewById(id);
      if (tvRpLeft == null) {
        break missingId;
      }

      id = R.id.tv_user_left;
      TextView tvUserLeft = rootView.findViewById(id);
      if (tvUserLeft == null) {
        break missingId;
      }

      id = R.id.tv_zd_left;
      TextView tvZdLeft = rootView.findViewById(id);
      if (tvZdLeft == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast can still fail if the
      // layout root is not a LinearLayout.
      return new NimCfLeftBinding((LinearLayout) rootView, tvDoctorLeft, tvOpenTimeLeft, tvRpLeft,
          tvUserLeft, tvZdLeft);
    }
    // Converts the stored ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
