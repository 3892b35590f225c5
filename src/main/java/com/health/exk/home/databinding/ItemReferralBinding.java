/*
 * Binds the views of the item_referral layout to typed fields so callers can read and set them
 * without looking each one up. Either inflate overload builds the view tree and hands it to bind.
 * bind finds nine child views by ID, stops with the name of the first one that is absent, and
 * passes them all to the private constructor. The resulting object only holds references; it keeps
 * no other state and never re-checks the tree after bind returns.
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

public final class ItemReferralBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot exposes it under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView emeTreImg;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView recTreImg;

  @NonNull
  public final TextView referralDept;

  @NonNull
  public final TextView referralHos;

  @NonNull
  public final ImageView referralImg;

  @NonNull
  public final TextView referralStatus;

  /**
   * Not a child view: bind fills it by casting the root itself, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemReferralBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrivalTime,
      @NonNull TextView emeTreImg, @NonNull View lineView, @NonNull TextView patientInfo,
      @NonNull TextView recTreImg, @NonNull TextView referralDept, @NonNull TextView referralHos,
      @NonNull ImageView referralImg, @NonNull TextView referralStatus,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.emeTreImg = emeTreImg;
    this.lineView = lineView;
    this.patientInfo = patientInfo;
    this.recTreImg = recTreImg;
    this.referralDept = referralDept;
    this.referralHos = referralHos;
    this.referralImg = referralImg;
    this.referralStatus = referralStatus;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the view itself when asked. With attachToParent true, parent must be non-null because addView
   * is called on it.
   */
  @NonNull
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any lookup that returns null leaves this block early. The checks run in a fixed order, so if
    // both patientInfo and referralStatus are missing, the error names patientInfo.
    missingId: {
      id = R.id.arrivalTime;
      TextView arrivalTime = rootView.findViewById(id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.emeTreImg;
      TextView emeTreImg = rootView.findViewById(id);
      if (emeTreImg == null) {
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

      id = R.id.recTreImg;
      TextView recTreImg = rootView.findViewById(id);
      if (recTreImg == null) {
        break missingId;
      }

      id = R.id.referralDept;
      TextView referralDept = rootView.findViewById(id);
      if (referralDept == null) {
        break missingId;
      }

      id = R.id.referralHos;
      TextView referralHos = rootView.findViewById(id);
      if (referralHos == null) {
        break missingId;
      }

      id = R.id.referralImg;
      ImageView referralImg = rootView.findViewById(id);
      if (referralImg == null) {
        break missingId;
      }

      id = R.id.referralStatus;
      TextView referralStatus = rootView.findViewById(id);
      if (referralStatus == null) {
        break missingId;
      }

      // Cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemReferralBinding((ConstraintLayout) rootView, arrivalTime, emeTreImg, lineView,
          patientInfo, recTreImg, referralDept, referralHos, referralImg, referralStatus,
          rootLayout);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, used only in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
