/*
 * Holds typed references to the seven views of the dg_doctor_contact_item_layout_gov_select layout
 * under a RelativeLayout root. It looks up the same six ids as DgDoctorContactItemLayoutGovBinding
 * plus iv_select, but binds its own layout resource. The inflate methods build the tree and hand
 * it to bind; bind also works on an existing tree and throws a NullPointerException naming the
 * first missing id, so a returned binding has all seven fields set.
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

public final class DgDoctorContactItemLayoutGovSelectBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvDoctorHospital;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorPosition;

  /**
   * Plain View type, so the v_holder lookup accepts any view with that id.
   */
  @NonNull
  public final View vHolder;

  private DgDoctorContactItemLayoutGovSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAuth, @NonNull ImageView ivSelect,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvDoctorHospital,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorPosition, @NonNull View vHolder) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivSelect = ivSelect;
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
  public static DgDoctorContactItemLayoutGovSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgDoctorContactItemLayoutGovSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true, addView runs on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.dg_doctor_contact_item_layout_gov_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgDoctorContactItemLayoutGovSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // iv_select is looked up second, right after iv_auth; e.g. reusing a tree from the layout
    // without iv_select breaks here with id set to R.id.iv_select and the remaining five lookups
    // skipped.
    missingId: {
      id = R.id.iv_auth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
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

      // The cast requires the root to be a RelativeLayout.
      return new DgDoctorContactItemLayoutGovSelectBinding((RelativeLayout) rootView, ivAuth,
          ivSelect, rivHeader, tvDoctorHospital, tvDoctorName, tvDoctorPosition, vHolder);
    }
    // Builds the message from the name of the id held in id at the time of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
