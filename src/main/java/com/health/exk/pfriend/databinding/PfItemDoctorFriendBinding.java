/*
 * Gives typed access to the views of the pf_item_doctor_friend layout, which has a
 * ConstraintLayout root with two ImageViews, a CardView and three TextViews. inflate loads the
 * layout and defers to bind, which resolves all six children by id and passes them with the root
 * to the private constructor. The first id that resolves to no view aborts with a
 * NullPointerException, so a returned binding never holds a null view.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfItemDoctorFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and assigned once in the constructor, so they point at the same views for the
   * binding's lifetime, and binding another root needs a new instance.
   */
  @NonNull
  public final ImageView auth;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView doctorHospital;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView doctorPhoto;

  @NonNull
  public final TextView doctorPosition;

  private PfItemDoctorFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView auth,
      @NonNull CardView cardView, @NonNull TextView doctorHospital, @NonNull TextView doctorName,
      @NonNull ImageView doctorPhoto, @NonNull TextView doctorPosition) {
    this.rootView = rootView;
    this.auth = auth;
    this.cardView = cardView;
    this.doctorHospital = doctorHospital;
    this.doctorName = doctorName;
    this.doctorPhoto = doctorPhoto;
    this.doctorPosition = doctorPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemDoctorFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemDoctorFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The single-argument overload reaches here
    // with a null parent and false, which produces a detached root.
    View root = inflater.inflate(R.layout.pf_item_doctor_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemDoctorFriendBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // With six lookups, a layout missing both doctorName and doctorPhoto still reports only
    // doctorName, because it comes first in the order below.
    missingId: {
      id = R.id.auth;
      ImageView auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.doctorHospital;
      TextView doctorHospital = rootView.findViewById(id);
      if (doctorHospital == null) {
        break missingId;
      }

      id = R.id.doctorName;
      TextView doctorName = rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.doctorPhoto;
      ImageView doctorPhoto = rootView.findViewById(id);
      if (doctorPhoto == null) {
        break missingId;
      }

      id = R.id.doctorPosition;
      TextView doctorPosition = rootView.findViewById(id);
      if (doctorPosition == null) {
        break missingId;
      }

      return new PfItemDoctorFriendBinding((ConstraintLayout) rootView, auth, cardView,
          doctorHospital, doctorName, doctorPhoto, doctorPosition);
    }
    // The int id is looked up through the root's Resources, which turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
