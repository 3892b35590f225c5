/*
 * Gives typed access to the views of the pf_patient_contact_item_layout layout, which has a
 * LinearLayout root with two ImageViews, a RoundedImageView and four TextViews. Both inflate
 * overloads load the layout and call bind, which resolves the seven children by id in field order
 * and passes them with the root to the private constructor. A binding is returned only when every
 * lookup succeeds. Otherwise bind throws a NullPointerException naming the first missing id, and
 * later ids are never checked.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PfPatientContactItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView personCheck;

  /**
   * The field is typed as RoundedImageView, so if the layout declares another view type under
   * riv_header, the assignment in bind fails with ClassCastException.
   */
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

  private PfPatientContactItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEdit, @NonNull ImageView personCheck,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvPatientAge,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientSex, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.personCheck = personCheck;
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
  public static PfPatientContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfPatientContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is always detached at this point. Only a true attachToParent adds it, and
    // only to the given parent.
    View root = inflater.inflate(R.layout.pf_patient_contact_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfPatientContactItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // Seven checks run in the order below. A layout missing both tv_patient_sex and tv_sign
    // reports tv_patient_sex, because the block is left at the sixth step.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.person_check;
      ImageView personCheck = rootView.findViewById(id);
      if (personCheck == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      TextView tvPatientAge = rootView.findViewById(id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = rootView.findViewById(id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      return new PfPatientContactItemLayoutBinding((LinearLayout) rootView, ivEdit, personCheck,
          rivHeader, tvPatientAge, tvPatientName, tvPatientSex, tvSign);
    }
    // The int id is turned into its full resource name, so the exception shows which id in the
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
