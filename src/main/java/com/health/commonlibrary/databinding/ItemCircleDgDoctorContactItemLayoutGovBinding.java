/*
 * Binds the doctor contact item layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up six child views by id and stores them
 * in final fields. A caller may also call bind directly on a view already inflated from the same
 * layout. Every lookup must succeed or bind throws a NullPointerException naming the missing id,
 * so a returned binding never holds a null view reference.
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

public final class ItemCircleDgDoctorContactItemLayoutGovBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind.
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

  @NonNull
  public final View vHolder;

  private ItemCircleDgDoctorContactItemLayoutGovBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCircleDgDoctorContactItemLayoutGovBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDgDoctorContactItemLayoutGovBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent without adding it. Attaching is done separately below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_dg_doctor_contact_item_layout_gov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleDgDoctorContactItemLayoutGovBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each id only has to appear
      // somewhere in this tree.
      id = R.id.iv_auth;
      ImageView ivAuth = (ImageView) rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = (RoundedImageView) rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hospital;
      TextView tvDoctorHospital = (TextView) rootView.findViewById(id);
      if (tvDoctorHospital == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = (TextView) rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_position;
      TextView tvDoctorPosition = (TextView) rootView.findViewById(id);
      if (tvDoctorPosition == null) {
        break missingId;
      }

      id = R.id.v_holder;
      View vHolder = rootView.findViewById(id);
      if (vHolder == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root itself to be a
      // RelativeLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ItemCircleDgDoctorContactItemLayoutGovBinding((RelativeLayout) rootView, ivAuth,
          rivHeader, tvDoctorHospital, tvDoctorName, tvDoctorPosition, vHolder);
    }
    // getResourceName turns the stored int id into its full resource name. For example, a missing
    // header image gives a name ending in id/riv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
