/*
 * Holds typed references to the six views of the dg_doctor_contact_item_layout_gov layout under a
 * RelativeLayout root: an auth icon, a RoundedImageView header, three TextViews and a plain View.
 * The inflate methods build the tree and pass it to bind, which can also be called on an existing
 * item view. bind resolves every id once and throws at the first missing one, so each field of a
 * returned binding is set and fixed for the life of the object.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DgDoctorContactItemLayoutGovBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvDoctorHospital;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorPosition;

  /**
   * Declared as a plain View, so any widget carrying the id v_holder satisfies the lookup.
   */
  @NonNull
  public final View vHolder;

  private DgDoctorContactItemLayoutGovBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAuth, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvDoctorHospital, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorPosition, @NonNull View vHolder) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.rivHeader = rivHeader;
    this.tvDoctorHospital = tvDoctorHospital;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorPosition = tvDoctorPosition;
    this.vHolder = vHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgDoctorContactItemLayoutGovBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgDoctorContactItemLayoutGovBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and the root is attached
    // afterward by addView; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dg_doctor_contact_item_layout_gov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgDoctorContactItemLayoutGovBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Order is iv_auth, riv_header, tv_doctor_hospital, tv_doctor_name, tv_doctor_position,
    // v_holder; e.g. a missing riv_header breaks out after iv_auth is found, leaving id as
    // R.id.riv_header, and the text views are not looked up.
    missingId: {
      id = R.id.iv_auth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hospital;
      TextView tvDoctorHospital = rootView.findViewById(id);
      if (tvDoctorHospital == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_position;
      TextView tvDoctorPosition = rootView.findViewById(id);
      if (tvDoctorPosition == null) {
        break missingId;
      }

      id = R.id.v_holder;
      View vHolder = rootView.findViewById(id);
      if (vHolder == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new DgDoctorContactItemLayoutGovBinding((RelativeLayout) rootView, ivAuth, rivHeader,
          tvDoctorHospital, tvDoctorName, tvDoctorPosition, vHolder);
    }
    // Reached only by a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
