/*
 * Gives typed access to the views of the home_activity_electroic_prescription layout, so callers
 * need no findViewById calls of their own. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up every required view by id and only then calls the private
 * constructor, which stores them all. Callers who already hold an inflated tree can call bind
 * directly. The instance keeps no state beyond these final references. A missing id, or a root of
 * the wrong class, fails the whole bind instead of leaving any field null.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

/**
 * Every public view field is final and non-null once construction ends, because bind reaches the
 * constructor only after all lookups succeed; callers can use any field without a null check.
 */
public final class HomeActivityElectroicPrescriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its ConstraintLayout type is why bind casts the root
   * it receives, so a layout whose top element is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * againRx, modifyAgain and withdrawalRx are typed XUIAlphaTextView. The views with those ids
   * must be of that class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final XUIAlphaTextView againRx;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView checkNoPassTextView;

  @NonNull
  public final TextView checkPassTextView;

  /**
   * A Guideline only positions other views in a ConstraintLayout, yet it is looked up like any
   * other view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCfsh;

  @NonNull
  public final ImageView ivCfys;

  @NonNull
  public final ImageView ivEpSeal;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivYptp;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llDocReason;

  @NonNull
  public final XUIAlphaTextView modifyAgain;

  /**
   * rcyDrugs and recChinesedrugs are only found here; no adapter or layout manager is set, so the
   * code using this binding must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rcyDrugs;

  @NonNull
  public final RecyclerView recChinesedrugs;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRec;

  @NonNull
  public final TitleBar titleLayout;

  /**
   * tv1 to tv14 and tv81 come from ids tv1 to tv14 and tv8_1; the underscore is dropped in the
   * field name, so tv81 is the field for R.id.tv8_1.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv81;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCfsh;

  @NonNull
  public final TextView tvCfys;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDocReason;

  @NonNull
  public final TextView tvDzcfh;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvMzh;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRxStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvYptp;

  /**
   * view1 to view4 are declared as plain View, so a widget of any class with these ids passes the
   * lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final XUIAlphaTextView withdrawalRx;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share the TextView
   * type, so swapping two arguments in bind's call, such as tv10 and tv2, still compiles but
   * stores the wrong widget in each field. The call must keep this exact order.
   */
  private HomeActivityElectroicPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUIAlphaTextView againRx, @NonNull LinearLayout bottomLayout,
      @NonNull TextView checkNoPassTextView, @NonNull TextView checkPassTextView,
      @NonNull Guideline guideline, @NonNull ImageView ivCfsh, @NonNull ImageView ivCfys,
      @NonNull ImageView ivEpSeal, @NonNull ImageView ivQrCode, @NonNull ImageView ivYptp,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llDocReason,
      @NonNull XUIAlphaTextView modifyAgain, @NonNull RecyclerView rcyDrugs,
      @NonNull RecyclerView recChinesedrugs, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlRec, @NonNull TitleBar titleLayout, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv81, @NonNull TextView tv9,
      @NonNull TextView tvAge, @NonNull TextView tvCfsh, @NonNull TextView tvCfys,
      @NonNull TextView tvDept, @NonNull TextView tvDocReason, @NonNull TextView tvDzcfh,
      @NonNull TextView tvGender, @NonNull TextView tvHospital, @NonNull TextView tvMzh,
      @NonNull TextView tvPatient, @NonNull TextView tvReason, @NonNull TextView tvResult,
      @NonNull TextView tvRxStatus, @NonNull TextView tvTime, @NonNull TextView tvTimer,
      @NonNull TextView tvYptp, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull XUIAlphaTextView withdrawalRx) {
    this.rootView = rootView;
    this.againRx = againRx;
    this.bottomLayout = bottomLayout;
    this.checkNoPassTextView = checkNoPassTextView;
    this.checkPassTextView = checkPassTextView;
    this.guideline = guideline;
    this.ivCfsh = ivCfsh;
    this.ivCfys = ivCfys;
    this.ivEpSeal = ivEpSeal;
    this.ivQrCode = ivQrCode;
    this.ivYptp = ivYptp;
    this.linearLayout = linearLayout;
    this.llDocReason = llDocReason;
    this.modifyAgain = modifyAgain;
    this.rcyDrugs = rcyDrugs;
    this.recChinesedrugs = recChinesedrugs;
    this.rlBottom = rlBottom;
    this.rlRec = rlRec;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv81 = tv81;
    this.tv9 = tv9;
    this.tvAge = tvAge;
    this.tvCfsh = tvCfsh;
    this.tvCfys = tvCfys;
    this.tvDept = tvDept;
    this.tvDocReason = tvDocReason;
    this.tvDzcfh = tvDzcfh;
    this.tvGender = tvGender;
    this.tvHospital = tvHospital;
    this.tvMzh = tvMzh;
    this.tvPatient = tvPatient;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
    this.tvRxStatus = tvRxStatus;
    this.tvTime = tvTime;
    this.tvTimer = tvTimer;
    this.tvYptp = tvYptp;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.withdrawalRx = withdrawalRx;
  }

  /**
   * Returns the same object that was passed to bind, the top of the inflated tree, as the
   * ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no LayoutParams are built from the root's layout_ attributes; use the
   * three-argument form when the target container is known.
   */
  @NonNull
  public static HomeActivityElectroicPrescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityElectroicPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. Inflating with
    // true would return the parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.home_activity_electroic_prescription, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout's own root. parent must
    // be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already contains these ids, not only one made by inflate. The search
   * uses findViewById on rootView, so matching ids anywhere beneath it count.
   */
  @NonNull
  public static HomeActivityElectroicPrescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // id always holds the id tried last, so when a break leaves this block the statement after it
    // can report the exact view that was not found.
    missingId: {
      // The order of these lookups decides which id an error names. If againRx exists but
      // bottom_layout does not, bind stops at the second lookup and reports bottom_layout, even
      // when later ids are missing too.
      id = R.id.againRx;
      XUIAlphaTextView againRx = rootView.findViewById(id);
      if (againRx == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.check_no_pass_text_view;
      TextView checkNoPassTextView = rootView.findViewById(id);
      if (checkNoPassTextView == null) {
        break missingId;
      }

      id = R.id.check_pass_text_view;
      TextView checkPassTextView = rootView.findViewById(id);
      if (checkPassTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_cfsh;
      ImageView ivCfsh = rootView.findViewById(id);
      if (ivCfsh == null) {
        break missingId;
      }

      id = R.id.iv_cfys;
      ImageView ivCfys = rootView.findViewById(id);
      if (ivCfys == null) {
        break missingId;
      }

      id = R.id.ivEpSeal;
      ImageView ivEpSeal = rootView.findViewById(id);
      if (ivEpSeal == null) {
        break missingId;
      }

      id = R.id.iv_qrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_yptp;
      ImageView ivYptp = rootView.findViewById(id);
      if (ivYptp == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_doc_reason;
      LinearLayout llDocReason = rootView.findViewById(id);
      if (llDocReason == null) {
        break missingId;
      }

      id = R.id.modifyAgain;
      XUIAlphaTextView modifyAgain = rootView.findViewById(id);
      if (modifyAgain == null) {
        break missingId;
      }

      id = R.id.rcy_drugs;
      RecyclerView rcyDrugs = rootView.findViewById(id);
      if (rcyDrugs == null) {
        break missingId;
      }

      id = R.id.recChinesedrugs;
      RecyclerView recChinesedrugs = rootView.findViewById(id);
      if (recChinesedrugs == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlRec;
      RelativeLayout rlRec = rootView.findViewById(id);
      if (rlRec == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleBar titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Ids are tried in text order, tv1, tv10 to tv14, then tv2, rather than in numeric order,
      // matching the constructor's parameter list.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = rootView.findViewById(id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      // The resource id has an underscore, but the local variable and field drop it.
      id = R.id.tv8_1;
      TextView tv81 = rootView.findViewById(id);
      if (tv81 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cfsh;
      TextView tvCfsh = rootView.findViewById(id);
      if (tvCfsh == null) {
        break missingId;
      }

      id = R.id.tv_cfys;
      TextView tvCfys = rootView.findViewById(id);
      if (tvCfys == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_doc_reason;
      TextView tvDocReason = rootView.findViewById(id);
      if (tvDocReason == null) {
        break missingId;
      }

      id = R.id.tv_dzcfh;
      TextView tvDzcfh = rootView.findViewById(id);
      if (tvDzcfh == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_mzh;
      TextView tvMzh = rootView.findViewById(id);
      if (tvMzh == null) {
        break missingId;
      }

      id = R.id.tv_patient;
      TextView tvPatient = rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvRxStatus;
      TextView tvRxStatus = rootView.findViewById(id);
      if (tvRxStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_yptp;
      TextView tvYptp = rootView.findViewById(id);
      if (tvYptp == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // This is the final lookup; once past it, every local view is non-null.
      id = R.id.withdrawalRx;
      XUIAlphaTextView withdrawalRx = rootView.findViewById(id);
      if (withdrawalRx == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child lookup passes, so a wrong root
      // class shows up as a ClassCastException, not as the missing-view message.
      return new HomeActivityElectroicPrescriptionBinding((ConstraintLayout) rootView, againRx,
          bottomLayout, checkNoPassTextView, checkPassTextView, guideline, ivCfsh, ivCfys,
          ivEpSeal, ivQrCode, ivYptp, linearLayout, llDocReason, modifyAgain, rcyDrugs,
          recChinesedrugs, rlBottom, rlRec, titleLayout, tv1, tv10, tv11, tv12, tv13, tv14, tv2, tv3,
          tv4, tv5, tv6, tv7, tv8, tv81, tv9, tvAge, tvCfsh, tvCfys, tvDept, tvDocReason, tvDzcfh,
          tvGender, tvHospital, tvMzh, tvPatient, tvReason, tvResult, tvRxStatus, tvTime, tvTimer,
          tvYptp, view1, view2, view3, view4, withdrawalRx);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id. It throws Resources.NotFoundException if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no instance ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
