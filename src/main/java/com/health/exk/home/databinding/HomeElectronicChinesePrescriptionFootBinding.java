/*
 * Gives typed access to the two text views of the home_electronic_chinese_prescription_foot
 * layout, whose root is a LinearLayout. Every path goes through bind, which resolves tvNum and
 * then tvUseMethod and throws a NullPointerException carrying the resource name of the view it
 * could not find.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeElectronicChinesePrescriptionFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUseMethod;

  private HomeElectronicChinesePrescriptionFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNum, @NonNull TextView tvUseMethod) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvUseMethod = tvUseMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeElectronicChinesePrescriptionFootBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false creates the view standalone, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeElectronicChinesePrescriptionFootBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here; the code below attaches it only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.home_electronic_chinese_prescription_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeElectronicChinesePrescriptionFootBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // tvNum is checked before tvUseMethod, so if both are missing, only tvNum's name appears in
    // the message.
    missingId: {
      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvUseMethod;
      TextView tvUseMethod = rootView.findViewById(id);
      if (tvUseMethod == null) {
        break missingId;
      }

      return new HomeElectronicChinesePrescriptionFootBinding((LinearLayout) rootView, tvNum,
          tvUseMethod);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
