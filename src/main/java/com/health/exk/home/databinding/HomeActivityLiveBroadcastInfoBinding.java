/*
 * Gives typed, final references to the views of the home_activity_live_broadcast_info layout,
 * whose root must be a LinearLayout. Both inflate methods build the tree from that layout and hand
 * its root to bind, which can also be called on a root inflated elsewhere. bind looks up all 34
 * views by ID in a fixed order and calls the private constructor only when every lookup succeeded;
 * otherwise it throws with the name of the first missing ID. getRoot then returns that same root
 * view for the caller to place in a hierarchy.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;

public final class HomeActivityLiveBroadcastInfoBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, stored after the LinearLayout cast there; exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView ivDocHeader;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMenuLeft;

  @NonNull
  public final LinearLayout llMenuRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSelMenu;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Declared as the common library's RecycleViewForScroll, so the view at R.id.mRecyclerView must
   * be that class or a subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RecycleViewForScroll mRecyclerView;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDoctorGood;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvMenuJs;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNumPeople;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTit;

  @NonNull
  public final TextView tvXszk;

  @NonNull
  public final TextView tvZbdjs;

  /**
   * Declared as plain View, so any widget class at R.id.view_pl passes the lookup; callers need a
   * cast for anything beyond View methods.
   */
  @NonNull
  public final View viewPl;

  @NonNull
  public final View viewSj;

  /**
   * Private, so bind is the only way to get an instance; it copies each argument into its field
   * without checks, relying on bind having rejected nulls first.
   */
  private HomeActivityLiveBroadcastInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull ImageView ivDocHeader, @NonNull ImageView ivHeadImg, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llMenuLeft,
      @NonNull LinearLayout llMenuRight, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSelMenu, @NonNull LinearLayout llShare, @NonNull LinearLayout llTime,
      @NonNull RecycleViewForScroll mRecyclerView, @NonNull RelativeLayout rlStatus,
      @NonNull TextView tvD, @NonNull TextView tvDiscountPrice, @NonNull TextView tvDocName,
      @NonNull TextView tvDoctorGood, @NonNull TextView tvEndTime, @NonNull TextView tvH,
      @NonNull TextView tvHospital, @NonNull TextView tvIntroduce, @NonNull TextView tvM,
      @NonNull TextView tvMenuJs, @NonNull TextView tvMore, @NonNull TextView tvNumPeople,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPinglun, @NonNull TextView tvStartTime,
      @NonNull TextView tvTip, @NonNull TextView tvTit, @NonNull TextView tvXszk,
      @NonNull TextView tvZbdjs, @NonNull View viewPl, @NonNull View viewSj) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivDocHeader = ivDocHeader;
    this.ivHeadImg = ivHeadImg;
    this.llBottom = llBottom;
    this.llLeft = llLeft;
    this.llMenuLeft = llMenuLeft;
    this.llMenuRight = llMenuRight;
    this.llRight = llRight;
    this.llSelMenu = llSelMenu;
    this.llShare = llShare;
    this.llTime = llTime;
    this.mRecyclerView = mRecyclerView;
    this.rlStatus = rlStatus;
    this.tvD = tvD;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDocName = tvDocName;
    this.tvDoctorGood = tvDoctorGood;
    this.tvEndTime = tvEndTime;
    this.tvH = tvH;
    this.tvHospital = tvHospital;
    this.tvIntroduce = tvIntroduce;
    this.tvM = tvM;
    this.tvMenuJs = tvMenuJs;
    this.tvMore = tvMore;
    this.tvNumPeople = tvNumPeople;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPinglun = tvPinglun;
    this.tvStartTime = tvStartTime;
    this.tvTip = tvTip;
    this.tvTit = tvTit;
    this.tvXszk = tvXszk;
    this.tvZbdjs = tvZbdjs;
    this.viewPl = viewPl;
    this.viewSj = viewSj;
  }

  /**
   * Returns the same view bind received, already typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so layout attributes on the layout's root that depend on a
   * parent are not applied, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static HomeActivityLiveBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityLiveBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies matching layout params for that root.
    View root = inflater.inflate(R.layout.home_activity_live_broadcast_info, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeActivityLiveBroadcastInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field order and stop at the first null, so if iv_doc_header and tv_tip were
    // both absent, only iv_doc_header would be reported.
    missingId: {
      // id is set before each lookup, not after, so that on a break it names the view that just
      // failed; swapping the two lines would report the previous view's ID instead.
      id = R.id.btn_go;
      // findViewById checks rootView itself and then its descendants, returning the first match it
      // reaches, so with a duplicated ID the first copy in that search is bound.
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.iv_doc_header;
      ImageView ivDocHeader = rootView.findViewById(id);
      if (ivDocHeader == null) {
        break missingId;
      }

      id = R.id.iv_headImg;
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_menu_left;
      LinearLayout llMenuLeft = rootView.findViewById(id);
      if (llMenuLeft == null) {
        break missingId;
      }

      id = R.id.ll_menu_right;
      LinearLayout llMenuRight = rootView.findViewById(id);
      if (llMenuRight == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_sel_menu;
      LinearLayout llSelMenu = rootView.findViewById(id);
      if (llSelMenu == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecycleViewForScroll mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = rootView.findViewById(id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_discountPrice;
      TextView tvDiscountPrice = rootView.findViewById(id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_doctorGood;
      TextView tvDoctorGood = rootView.findViewById(id);
      if (tvDoctorGood == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = rootView.findViewById(id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_menu_js;
      TextView tvMenuJs = rootView.findViewById(id);
      if (tvMenuJs == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_num_people;
      TextView tvNumPeople = rootView.findViewById(id);
      if (tvNumPeople == null) {
        break missingId;
      }

      id = R.id.tv_originalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = rootView.findViewById(id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_startTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = rootView.findViewById(id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.tv_xszk;
      TextView tvXszk = rootView.findViewById(id);
      if (tvXszk == null) {
        break missingId;
      }

      id = R.id.tv_zbdjs;
      TextView tvZbdjs = rootView.findViewById(id);
      if (tvZbdjs == null) {
        break missingId;
      }

      id = R.id.view_pl;
      View viewPl = rootView.findViewById(id);
      if (viewPl == null) {
        break missingId;
      }

      id = R.id.view_sj;
      View viewSj = rootView.findViewById(id);
      if (viewSj == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a root of another class
      // fails here with ClassCastException even after all 34 lookups succeeded.
      return new HomeActivityLiveBroadcastInfoBinding((LinearLayout) rootView, btnGo, ivDocHeader,
          ivHeadImg, llBottom, llLeft, llMenuLeft, llMenuRight, llRight, llSelMenu, llShare,
          llTime, mRecyclerView, rlStatus, tvD, tvDiscountPrice, tvDocName, tvDoctorGood,
          tvEndTime, tvH, tvHospital, tvIntroduce, tvM, tvMenuJs, tvMore, tvNumPeople,
          tvOriginalPrice, tvPinglun, tvStartTime, tvTip, tvTit, tvXszk, tvZbdjs, viewPl, viewSj);
    }
    // Reached only through a break; getResourceName turns the numeric id into text of the form
    // package:id/entry, such as one ending in id/tv_tip when tv_tip was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a partly bound object, so
    // none of the public fields needs a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
