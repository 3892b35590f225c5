/*
 * Gives typed access to the views of the pf_patient_contact_sild_item_layout layout, which has a
 * LinearLayout root with an ImageView, a RoundedImageView and three TextViews. inflate loads the
 * layout and passes its root to bind, which resolves the five children by id and builds the
 * binding through the private constructor. bind either returns a binding with all five views set
 * or throws a NullPointerException for the first id it cannot find.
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

public final class PfPatientContactSildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * The riv_header, tv_patient_age, tv_patient_name and tv_patient_sex ids and view types match
   * those in PfPatientContactItemLayoutBinding, so code that uses those four fields works the same
   * with either binding.
   */
  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSex;

  private PfPatientContactSildItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull RoundedImageView rivHeader, @NonNull TextView tvPatientAge,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientSex) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.rivHeader = rivHeader;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientName = tvPatientName;
    this.tvPatientSex = tvPatientSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfPatientContactSildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfPatientContactSildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_patient_contact_sild_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfPatientContactSildItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // For example, a root that has iv_del but lacks riv_header leaves here on the second lookup
    // with id set to R.id.riv_header.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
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

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new PfPatientContactSildItemLayoutBinding((LinearLayout) rootView, ivDel, rivHeader,
          tvPatientAge, tvPatientName, tvPatientSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
