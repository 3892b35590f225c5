/*
 * Binds the home_doctor_list_item2 layout: a LinearLayout root with an ImageView, a nested
 * LinearLayout and two TextViews, all required. inflate builds the tree and calls bind, which
 * returns a binding only when all four ids resolve.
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

public final class HomeDoctorListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Called only by bind after each view passed its null check, so no field can be null.
   */
  private HomeDoctorListItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull LinearLayout ll, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ll = ll;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDoctorListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDoctorListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the returned root is the item itself; attaching
    // with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.home_doctor_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDoctorListItem2Binding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order iv_del, ll, tv_name, tv_position, and the first failure ends the
    // search with its id kept in id.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new HomeDoctorListItem2Binding((LinearLayout) rootView, ivDel, ll, tvName, tvPosition);
    }
    // getResourceName turns the failing id into a readable name, so the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
