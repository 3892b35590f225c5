/*
 * Holds typed references to the views of the home_item_appointment layout, so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and bind can also be given an
 * existing root directly. bind looks up eight child views by ID and builds the instance only when
 * every one is found. Otherwise it throws, naming the first missing ID. Fields are final and set
 * once in the private constructor, so a binding always points at the tree it was built from.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeItemAppointmentBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointDate;

  @NonNull
  public final TextView appointStatus;

  @NonNull
  public final ImageView checkPro;

  @NonNull
  public final TextView departRoom;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView tvPro;

  private HomeItemAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointDate, @NonNull TextView appointStatus, @NonNull ImageView checkPro,
      @NonNull TextView departRoom, @NonNull View lineView, @NonNull TextView patientInfo,
      @NonNull TextView proName, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.appointDate = appointDate;
    this.appointStatus = appointStatus;
    this.checkPro = checkPro;
    this.departRoom = departRoom;
    this.lineView = lineView;
    this.patientInfo = patientInfo;
    this.proName = proName;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done below with addView, so bind always receives the
    // layout's own root rather than the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_item_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemAppointmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that was not
      // found. Lookups stop at the first miss: if appointStatus is absent, the error names
      // appointStatus and the later views are never checked.
      id = R.id.appointDate;
      TextView appointDate = rootView.findViewById(id);
      if (appointDate == null) {
        break missingId;
      }

      id = R.id.appointStatus;
      TextView appointStatus = rootView.findViewById(id);
      if (appointStatus == null) {
        break missingId;
      }

      id = R.id.checkPro;
      ImageView checkPro = rootView.findViewById(id);
      if (checkPro == null) {
        break missingId;
      }

      id = R.id.departRoom;
      TextView departRoom = rootView.findViewById(id);
      if (departRoom == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.patientInfo;
      TextView patientInfo = rootView.findViewById(id);
      if (patientInfo == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      return new HomeItemAppointmentBinding((ConstraintLayout) rootView, appointDate,
          appointStatus, checkPro, departRoom, lineView, patientInfo, proName, tvPro);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
