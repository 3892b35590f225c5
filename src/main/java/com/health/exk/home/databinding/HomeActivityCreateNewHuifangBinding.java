/*
 * Binds the four required views of home_activity_create_new_huifang, two labels, an image view and
 * a submit control, to final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each id in order and builds the instance only when all four are present;
 * otherwise it throws naming the first missing one.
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

public final class HomeActivityCreateNewHuifangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn_submit view is cast to TextView in this layout. A Button there would still bind
   * because Button extends TextView, but any other view type would throw ClassCastException.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivFpPost;

  @NonNull
  public final TextView tvHuifangForm;

  @NonNull
  public final TextView tvHuifangTime;

  /**
   * Called only from bind once every lookup has succeeded, so no field here is null.
   */
  private HomeActivityCreateNewHuifangBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView ivFpPost, @NonNull TextView tvHuifangForm,
      @NonNull TextView tvHuifangTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivFpPost = ivFpPost;
    this.tvHuifangForm = tvHuifangForm;
    this.tvHuifangTime = tvHuifangTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCreateNewHuifangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCreateNewHuifangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_create_new_huifang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCreateNewHuifangBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_submit, iv_fp_post, tv_huifang_form, tv_huifang_time. When several views
    // are missing, the first in that order is the one reported.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_fp_post;
      ImageView ivFpPost = (ImageView) rootView.findViewById(id);
      if (ivFpPost == null) {
        break missingId;
      }

      id = R.id.tv_huifang_form;
      TextView tvHuifangForm = (TextView) rootView.findViewById(id);
      if (tvHuifangForm == null) {
        break missingId;
      }

      id = R.id.tv_huifang_time;
      TextView tvHuifangTime = (TextView) rootView.findViewById(id);
      if (tvHuifangTime == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other top view type throws ClassCastException.
      return new HomeActivityCreateNewHuifangBinding((LinearLayout) rootView, btnSubmit, ivFpPost,
          tvHuifangForm, tvHuifangTime);
    }
    // id still holds the failed lookup, so getResourceName yields that view's package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
