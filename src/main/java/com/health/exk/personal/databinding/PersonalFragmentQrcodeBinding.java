/*
 * Gives typed access to the views of the personal_fragment_qrcode layout: a LinearLayout root and
 * nine children. Both inflate overloads build the tree from that layout and pass its root to bind.
 * bind looks up each child id in a fixed order and calls the private constructor only when all of
 * them are found. The first id that is not found ends the lookup with a NullPointerException
 * naming it. Every field is final and set once, so a binding keeps pointing at the same views.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalFragmentQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDocNum;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private PersonalFragmentQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout ll, @NonNull TextView tv1,
      @NonNull TextView tvDept, @NonNull TextView tvDocNum, @NonNull TextView tvHospital,
      @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivQrCode = ivQrCode;
    this.ll = ll;
    this.tv1 = tv1;
    this.tvDept = tvDept;
    this.tvDocNum = tvDocNum;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and gives the inflater no parent to build the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed only so the root's layout_
    // attributes become params for that parent.
    View root = inflater.inflate(R.layout.personal_fragment_qrcode, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentQrcodeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_docNum;
      TextView tvDocNum = rootView.findViewById(id);
      if (tvDocNum == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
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

      // Reached only after all nine lookups succeed; the cast requires the view given to bind to
      // be a LinearLayout.
      return new PersonalFragmentQrcodeBinding((LinearLayout) rootView, ivHeader, ivQrCode, ll,
          tv1, tvDept, tvDocNum, tvHospital, tvName, tvPosition);
    }
    // Example: if tv_dept is absent, the lookups from iv_header to tv_1 succeed and id stays
    // R.id.tv_dept. The message then ends with its full name in package:id/tv_dept form, and later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
