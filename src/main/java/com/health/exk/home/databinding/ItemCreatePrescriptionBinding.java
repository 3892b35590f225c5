/*
 * Binds item_create_prescription, a LinearLayout holding a clock icon, a RecyclerView and two text
 * views, tv_add_person and tv_status. inflate builds the tree and hands its root to bind, which
 * looks up iv_clock, rec_consul, tv_add_person and tv_status in order and keeps them in final
 * fields. The RecyclerView is only located here, and this class sets no adapter on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class ItemCreatePrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final RecyclerView recConsul;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvStatus;

  private ItemCreatePrescriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClock,
      @NonNull RecyclerView recConsul, @NonNull TextView tvAddPerson, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.recConsul = recConsul;
    this.tvAddPerson = tvAddPerson;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_create_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePrescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_clock;
      ImageView ivClock = (ImageView) rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      // rec_consul is also an ID in item_consul_v2. findViewById searches only below rootView, so
      // the shared ID finds this layout's list.
      id = R.id.rec_consul;
      RecyclerView recConsul = (RecyclerView) rootView.findViewById(id);
      if (recConsul == null) {
        break missingId;
      }

      id = R.id.tv_add_person;
      TextView tvAddPerson = (TextView) rootView.findViewById(id);
      if (tvAddPerson == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemCreatePrescriptionBinding((LinearLayout) rootView, ivClock, recConsul,
          tvAddPerson, tvStatus);
    }
    // Reports the first ID that was not found. For example, if iv_clock and tv_status are both
    // missing, iv_clock is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
