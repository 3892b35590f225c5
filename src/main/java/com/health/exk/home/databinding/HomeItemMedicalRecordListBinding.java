/*
 * Holds typed references to the six required child views of the home_item_medical_record_list
 * layout and to its ConstraintLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks each child up by ID and throws if one is absent, so a returned binding
 * always has every field set.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeItemMedicalRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvHosName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vReadStatus;

  private HomeItemMedicalRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvHosName, @NonNull TextView tvInfo,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull View vReadStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvHosName = tvHosName;
    this.tvInfo = tvInfo;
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
  public static HomeItemMedicalRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMedicalRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return the parent rather than
    // the row. The row is added by hand instead, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.home_item_medical_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMedicalRecordListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found; only the first missing one in this order is reported.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvHosName;
      TextView tvHosName = rootView.findViewById(id);
      if (tvHosName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vReadStatus;
      View vReadStatus = rootView.findViewById(id);
      if (vReadStatus == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException, not as a missing-ID error.
      return new HomeItemMedicalRecordListBinding((ConstraintLayout) rootView, ivAvatar, tvHosName,
          tvInfo, tvStatus, tvTime, vReadStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
