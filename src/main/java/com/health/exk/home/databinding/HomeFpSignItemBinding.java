/*
 * Binds the home_fp_sign_item layout, a LinearLayout root with two EditTexts and an ImageView.
 * bind finds them in the order et_name, et_startTime, iv_img and throws a NullPointerException
 * naming the first one missing.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeFpSignItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both EditTexts are stored as plain references; nothing here reads, checks or formats their
   * text, including the start-time field.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final ImageView ivImg;

  private HomeFpSignItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etStartTime, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.etName = etName;
    this.etStartTime = etStartTime;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFpSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; the row is added through addView when attachToParent is
   * true.
   */
  @NonNull
  public static HomeFpSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fp_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order; if et_name and iv_img are both absent, the error names
   * et_name because the block is left at the first failure.
   */
  @NonNull
  public static HomeFpSignItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_startTime;
      EditText etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The three children exist by now; the root must be a LinearLayout, or ClassCastException is
      // thrown here.
      return new HomeFpSignItemBinding((LinearLayout) rootView, etName, etStartTime, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
