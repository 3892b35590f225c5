/*
 * Gives typed access to the views of the pf_item_family_signing layout, which has a
 * ConstraintLayout root holding two TextViews and an ImageView. inflate loads the layout and hands
 * the root to bind. bind finds the three children by id and builds the binding through the private
 * constructor, or throws a NullPointerException naming the first id not found.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfItemFamilySigningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final ImageView patientPhoto;

  private PfItemFamilySigningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patientInfo, @NonNull TextView patientName,
      @NonNull ImageView patientPhoto) {
    this.rootView = rootView;
    this.patientInfo = patientInfo;
    this.patientName = patientName;
    this.patientPhoto = patientPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemFamilySigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemFamilySigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from the
    // parent. The explicit addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.pf_item_family_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemFamilySigningBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // Lookups run in the order patientInfo, patientName, patientPhoto, so if patientInfo is
    // missing the other two are never looked up.
    missingId: {
      id = R.id.patientInfo;
      TextView patientInfo = rootView.findViewById(id);
      if (patientInfo == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientPhoto;
      ImageView patientPhoto = rootView.findViewById(id);
      if (patientPhoto == null) {
        break missingId;
      }

      // This line is reached only after all three lookups returned non-null views.
      return new PfItemFamilySigningBinding((ConstraintLayout) rootView, patientInfo, patientName,
          patientPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
