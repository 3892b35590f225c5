/*
 * Binds the added-person layout: a LinearLayout root holding a delete icon, a RoundedImageView
 * header image and a name TextView. inflate builds the tree from item_added_person and passes it
 * to bind, which finds the three children and stores them in final fields. Callers that inflate
 * one of these per entry get direct field access to each entry's views. A layout missing any child
 * throws at creation rather than yielding a partial binding.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import net.cyvofen.familydoctor.R;

public final class ItemAddedPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvDoctorName;

  private ItemAddedPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvDoctorName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rivHeader = rivHeader;
    this.tvDoctorName = tvDoctorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root takes that parent's layout parameters but
    // stays detached; inflate returns the root itself.
    View root = inflater.inflate(R.layout.item_added_person, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedPersonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Checks run in the order iv_delete, riv_header, tv_doctor_name. If the header image and name
    // are both missing, only riv_header is named.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAddedPersonBinding((LinearLayout) rootView, ivDelete, rivHeader, tvDoctorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
