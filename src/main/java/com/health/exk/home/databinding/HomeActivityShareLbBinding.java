/*
 * Gives typed access to the views of layout home_activity_share_lb, so callers don't look them up
 * by id themselves. Either inflate overload builds the layout and passes its root to bind. bind
 * can also be called on a root that is already inflated. bind resolves fourteen child ids below
 * that root and stores them with the root in final fields. An instance exists only after every
 * lookup has succeeded, so none of its fields is ever null, and getRoot returns the same
 * LinearLayout the lookups ran against.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeActivityShareLbBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind and reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareDocHeader;

  @NonNull
  public final ImageView ivShareQrCode;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvShareDept;

  @NonNull
  public final TextView tvShareDes;

  @NonNull
  public final TextView tvShareDocName;

  @NonNull
  public final TextView tvShareHospital;

  @NonNull
  public final TextView tvShareTime;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvShareZhicheng;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZsqy;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; this constructor checks nothing itself.
   */
  private HomeActivityShareLbBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShareDocHeader, @NonNull ImageView ivShareQrCode,
      @NonNull ScrollView scrollview, @NonNull TextView tvJj, @NonNull TextView tvShareDept,
      @NonNull TextView tvShareDes, @NonNull TextView tvShareDocName,
      @NonNull TextView tvShareHospital, @NonNull TextView tvShareTime,
      @NonNull TextView tvShareTitle, @NonNull TextView tvShareZhicheng, @NonNull TextView tvTitle,
      @NonNull TextView tvZsqy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShareDocHeader = ivShareDocHeader;
    this.ivShareQrCode = ivShareQrCode;
    this.scrollview = scrollview;
    this.tvJj = tvJj;
    this.tvShareDept = tvShareDept;
    this.tvShareDes = tvShareDes;
    this.tvShareDocName = tvShareDocName;
    this.tvShareHospital = tvShareHospital;
    this.tvShareTime = tvShareTime;
    this.tvShareTitle = tvShareTitle;
    this.tvShareZhicheng = tvShareZhicheng;
    this.tvTitle = tvTitle;
    this.tvZsqy = tvZsqy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must place it in a hierarchy.
   */
  @NonNull
  public static HomeActivityShareLbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityShareLbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent still supplies layout params, but the call returns the
    // layout root instead of the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.home_activity_share_lb, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first id findViewById cannot find under rootView,
   * so only one missing view is reported even when several are absent.
   */
  @NonNull
  public static HomeActivityShareLbBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, leaving id set to the id
    // that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share_doc_header;
      ImageView ivShareDocHeader = rootView.findViewById(id);
      if (ivShareDocHeader == null) {
        break missingId;
      }

      id = R.id.iv_share_qrCode;
      ImageView ivShareQrCode = rootView.findViewById(id);
      if (ivShareQrCode == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_jj;
      TextView tvJj = rootView.findViewById(id);
      if (tvJj == null) {
        break missingId;
      }

      id = R.id.tv_share_dept;
      TextView tvShareDept = rootView.findViewById(id);
      if (tvShareDept == null) {
        break missingId;
      }

      id = R.id.tv_share_des;
      TextView tvShareDes = rootView.findViewById(id);
      if (tvShareDes == null) {
        break missingId;
      }

      id = R.id.tv_share_doc_name;
      TextView tvShareDocName = rootView.findViewById(id);
      if (tvShareDocName == null) {
        break missingId;
      }

      id = R.id.tv_share_hospital;
      TextView tvShareHospital = rootView.findViewById(id);
      if (tvShareHospital == null) {
        break missingId;
      }

      id = R.id.tv_share_time;
      TextView tvShareTime = rootView.findViewById(id);
      if (tvShareTime == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_zhicheng;
      TextView tvShareZhicheng = rootView.findViewById(id);
      if (tvShareZhicheng == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zsqy;
      TextView tvZsqy = rootView.findViewById(id);
      if (tvZsqy == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child lookup succeeded.
      return new HomeActivityShareLbBinding((LinearLayout) rootView, ivBack, ivShareDocHeader,
          ivShareQrCode, scrollview, tvJj, tvShareDept, tvShareDes, tvShareDocName, tvShareHospital,
          tvShareTime, tvShareTitle, tvShareZhicheng, tvTitle, tvZsqy);
    }
    // getResourceName turns the integer into a package:id/name string. For example, if iv_back is
    // found but iv_share_doc_header is not, the message ends with the name for
    // iv_share_doc_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
