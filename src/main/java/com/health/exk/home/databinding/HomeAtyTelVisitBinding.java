/*
 * Binds the telephone-visit layout, giving final public references to ten views under a
 * LinearLayout root: seven TextViews (two of them named as buttons), an EditText, an ImageView and
 * a LinearLayout. The static inflate methods build the view tree and pass its root to bind. bind
 * does all the lookups and is the only place an instance is constructed. A caller keeps the
 * binding, works with the views through its fields, and adds getRoot to a parent unless
 * attachToParent was true.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * A view binding class for a layout file.
 */
public final class HomeAtyTelVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView although named as a button. bind's cast therefore accepts any TextView
   * subclass under btn_cancel, Button included.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etResultContent;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final LinearLayout llBottomBtnLayout;

  @NonNull
  public final TextView tvChakanChufang;

  @NonNull
  public final TextView tvGuominshi;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvXinxi;

  @NonNull
  public final TextView tvZhenduan;

  private HomeAtyTelVisitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull EditText etResultContent, @NonNull ImageView ivCallPhone,
      @NonNull LinearLayout llBottomBtnLayout, @NonNull TextView tvChakanChufang,
      @NonNull TextView tvGuominshi, @NonNull TextView tvPhoneNumber, @NonNull TextView tvXinxi,
      @NonNull TextView tvZhenduan) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etResultContent = etResultContent;
    this.ivCallPhone = ivCallPhone;
    this.llBottomBtnLayout = llBottomBtnLayout;
    this.tvChakanChufang = tvChakanChufang;
    this.tvGuominshi = tvGuominshi;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvXinxi = tvXinxi;
    this.tvZhenduan = tvZhenduan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyTelVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyTelVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root. Attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_aty_tel_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyTelVisitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id,
    // so the message points at the earliest missing view. For example, a layout lacking both
    // iv_call_phone and tv_xinxi reports iv_call_phone.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_result_content;
      EditText etResultContent = (EditText) rootView.findViewById(id);
      if (etResultContent == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = (ImageView) rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn_layout;
      LinearLayout llBottomBtnLayout = (LinearLayout) rootView.findViewById(id);
      if (llBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.tv_chakan_chufang;
      TextView tvChakanChufang = (TextView) rootView.findViewById(id);
      if (tvChakanChufang == null) {
        break missingId;
      }

      id = R.id.tv_guominshi;
      TextView tvGuominshi = (TextView) rootView.findViewById(id);
      if (tvGuominshi == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_xinxi;
      TextView tvXinxi = (TextView) rootView.findViewById(id);
      if (tvXinxi == null) {
        break missingId;
      }

      id = R.id.tv_zhenduan;
      TextView tvZhenduan = (TextView) rootView.findViewById(id);
      if (tvZhenduan == null) {
        break missingId;
      }

      // All ten references are non-null here, which is what the @NonNull fields promise.
      return new HomeAtyTelVisitBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          etResultContent, ivCallPhone, llBottomBtnLayout, tvChakanChufang, tvGuominshi,
          tvPhoneNumber, tvXinxi, tvZhenduan);
    }
    // Control reaches this point only through a break. The NullPointerException carries the
    // resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
