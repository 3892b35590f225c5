/*
 * Wraps the item_type_medical_record layout, whose root is a RelativeLayout, and exposes four
 * child views that bind finds by ID. Both inflate overloads end in bind, so a layout missing any
 * of those IDs fails when the binding is created rather than on later use.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class ItemTypeMedicalRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDiseaseType;

  @NonNull
  public final TextView tvName;

  /**
   * Despite the name this is an ImageView, looked up under the ID tv_status.
   */
  @NonNull
  public final ImageView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemTypeMedicalRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDiseaseType, @NonNull TextView tvName, @NonNull ImageView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDiseaseType = tvDiseaseType;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ItemTypeMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_medical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeMedicalRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvDiseaseType, tvName, tv_status, tvTime. The first one that
    // returns null stops the block, and its ID, left in id, goes into the exception message.
    missingId: {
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
      ImageView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemTypeMedicalRecordBinding((RelativeLayout) rootView, tvDiseaseType, tvName,
          tvStatus, tvTime);
    }
    // getResourceName converts the ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
