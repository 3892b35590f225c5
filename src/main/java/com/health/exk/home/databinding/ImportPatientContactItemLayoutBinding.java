/*
 * Wraps the view tree of the import_patient_contact_item_layout layout. inflate builds the tree
 * and hands its root to bind, which finds six child views by ID and stores them, with the
 * LinearLayout root, in final fields. Callers then use the edit icon, the rounded header image and
 * the four text views directly, with no repeated findViewById calls. Calling bind alone suits a
 * row whose view was inflated somewhere else.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ImportPatientContactItemLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout, so a layout with a
   * different top element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final TextView tvSign;

  private ImportPatientContactItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEdit, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvPatientAge, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientSex, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.rivHeader = rivHeader;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientName = tvPatientName;
    this.tvPatientSex = tvPatientSex;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportPatientContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportPatientContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by hand below, while parent still lets
    // the inflater build layout params that fit that container. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.import_patient_contact_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportPatientContactItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view. Checks run in field order: if both iv_edit and tv_sign are absent, the error
    // names iv_edit.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = (RoundedImageView) rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      TextView tvPatientAge = (TextView) rootView.findViewById(id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = (TextView) rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = (TextView) rootView.findViewById(id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      return new ImportPatientContactItemLayoutBinding((LinearLayout) rootView, ivEdit, rivHeader,
          tvPatientAge, tvPatientName, tvPatientSex, tvSign);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
