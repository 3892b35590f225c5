/*
 * Wraps an inflated home_doctor_recommend_item layout in typed references to fourteen child views
 * under a LinearLayout root: an image, a RatingBar, a TagFlowLayout from the flowlayout library
 * and eleven text views. Callers either use an inflate overload, which inflates and then hands the
 * root to bind, or call bind directly on a view inflated elsewhere. bind checks the children in a
 * fixed order. It either returns a fully populated binding or throws, so the public fields never
 * need null checks.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HomeDoctorRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RatingBar rbPingfen;

  /**
   * Comes from the external flowlayout library rather than the Android widget set, so the layout
   * must declare a view of exactly this class under tag_flowLayout.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocPosition;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvHao;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvPriceTel;

  @NonNull
  public final TextView tvPriceTw;

  @NonNull
  public final TextView tvPriceVideo;

  @NonNull
  public final TextView tvProblemNum;

  @NonNull
  public final TextView tvWen;

  private HomeDoctorRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeader, @NonNull RatingBar rbPingfen,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvDept, @NonNull TextView tvDocName,
      @NonNull TextView tvDocPosition, @NonNull TextView tvGoods, @NonNull TextView tvHao,
      @NonNull TextView tvHospital, @NonNull TextView tvPriceTel, @NonNull TextView tvPriceTw,
      @NonNull TextView tvPriceVideo, @NonNull TextView tvProblemNum, @NonNull TextView tvWen) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.rbPingfen = rbPingfen;
    this.tagFlowLayout = tagFlowLayout;
    this.tvDept = tvDept;
    this.tvDocName = tvDocName;
    this.tvDocPosition = tvDocPosition;
    this.tvGoods = tvGoods;
    this.tvHao = tvHao;
    this.tvHospital = tvHospital;
    this.tvPriceTel = tvPriceTel;
    this.tvPriceTw = tvPriceTw;
    this.tvPriceVideo = tvPriceVideo;
    this.tvProblemNum = tvProblemNum;
    this.tvWen = tvWen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDoctorRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDoctorRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_doctor_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDoctorRecommendItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.iv_header;
      // Each findViewById result is cast to the declared local type. A view found under the right
      // ID but of a different class therefore fails with ClassCastException, not with the
      // missing-view error below.
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rb_pingfen;
      RatingBar rbPingfen = rootView.findViewById(id);
      if (rbPingfen == null) {
        break missingId;
      }

      id = R.id.tag_flowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_doc_position;
      TextView tvDocPosition = rootView.findViewById(id);
      if (tvDocPosition == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_hao;
      TextView tvHao = rootView.findViewById(id);
      if (tvHao == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_price_tel;
      TextView tvPriceTel = rootView.findViewById(id);
      if (tvPriceTel == null) {
        break missingId;
      }

      id = R.id.tv_price_tw;
      TextView tvPriceTw = rootView.findViewById(id);
      if (tvPriceTw == null) {
        break missingId;
      }

      id = R.id.tv_price_video;
      TextView tvPriceVideo = rootView.findViewById(id);
      if (tvPriceVideo == null) {
        break missingId;
      }

      id = R.id.tv_problem_num;
      TextView tvProblemNum = rootView.findViewById(id);
      if (tvProblemNum == null) {
        break missingId;
      }

      id = R.id.tv_wen;
      TextView tvWen = rootView.findViewById(id);
      if (tvWen == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast assumes the top-level view is a
      // LinearLayout.
      return new HomeDoctorRecommendItemBinding((LinearLayout) rootView, ivHeader, rbPingfen,
          tagFlowLayout, tvDept, tvDocName, tvDocPosition, tvGoods, tvHao, tvHospital, tvPriceTel,
          tvPriceTw, tvPriceVideo, tvProblemNum, tvWen);
    }
    // Only the first gap is reported. If every view through tv_hospital is found but tv_price_tel
    // is missing, id was last set to R.id.tv_price_tel, and the message names it even when tv_wen
    // is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
