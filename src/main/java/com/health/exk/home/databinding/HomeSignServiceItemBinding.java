/*
 * Wraps the home_sign_service_item layout, exposing twelve child views of its LinearLayout root: a
 * CircleImageView, an ImageView, two nested LinearLayouts and eight TextViews. bind looks them up
 * one id at a time in a fixed order and stops at the first that is missing. The exception
 * therefore names only that id, even when several are absent. The inflate overloads only create
 * the view tree and hand it to bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeSignServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the circleimageview library and extends ImageView, so ImageView
   * methods such as setImageResource apply to this field.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivSignTuan;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root and the twelve views in field order. The TextView and LinearLayout arguments
   * share types, so swapping two of them would still compile and silently bind each field to the
   * wrong view.
   */
  private HomeSignServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivSignTuan,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llLabel, @NonNull TextView tvAge,
      @NonNull TextView tvGender, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSignTuan = ivSignTuan;
    this.llInfo = llInfo;
    this.llLabel = llLabel;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSignServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_width and layout_height set on the root in XML are not turned
    // into layout params. The returned root has none until a parent assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSignServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_sign_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSignServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_header;
      // findViewById searches rootView and its descendants depth-first and returns the first
      // match. If the layout reused an id, only the first view carrying it would be bound.
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_sign_tuan;
      ImageView ivSignTuan = rootView.findViewById(id);
      if (ivSignTuan == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      // The result is assigned to LinearLayout through findViewById's generic return type. A view
      // of another class under this id therefore fails with ClassCastException on this line,
      // before the null check below.
      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so all twelve references are non-null. The root
      // cast adds one more requirement: the layout's top view must be a LinearLayout.
      return new HomeSignServiceItemBinding((LinearLayout) rootView, ivHeader, ivSignTuan, llInfo,
          llLabel, tvAge, tvGender, tvLabel1, tvLabel2, tvLabel3, tvName, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
