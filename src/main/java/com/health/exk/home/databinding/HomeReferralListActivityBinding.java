/*
 * Turns an inflated home_referral_list_activity layout into one object whose final fields point at
 * its child views, so callers get typed views without doing their own lookups. The static inflate
 * methods inflate the layout and pass its root to bind, and bind can also be called directly on a
 * tree that is already inflated. bind looks up each required id in a fixed order and builds the
 * object only when every one is found. Otherwise it throws a NullPointerException that names the
 * first id it could not find. getRoot returns the root layout, which must be a LinearLayoutCompat
 * because bind casts it.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

/**
 * The constructor is private, so instances come only from bind, and each instance stays tied to
 * the one view tree it was bound from.
 */
public final class HomeReferralListActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final XUIAlphaTextView arrivalTime;

  @NonNull
  public final XUIAlphaTextView bed;

  @NonNull
  public final XUIAlphaButton blueButton;

  @NonNull
  public final XUIAlphaTextView disInfo;

  @NonNull
  public final XUIAlphaTextView editPatInfo;

  @NonNull
  public final TextView etArrivalTime;

  @NonNull
  public final TextView etBed;

  /**
   * line1 to line7, like topView, are looked up without a cast, so any view type under those ids
   * satisfies them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final TextView pJClinicType;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView recClinicType;

  @NonNull
  public final TextView recDoc;

  @NonNull
  public final TextView recHosDept;

  @NonNull
  public final XUIAlphaButton redButton;

  @NonNull
  public final TextView referralStatus;

  @NonNull
  public final TextView referralType;

  /**
   * A ConstraintLayout Group is found by id like any other view, so it must have an id in this
   * layout for bind to succeed.
   */
  @NonNull
  public final Group rejectGroup;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final TextView rejectReason2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View topView;

  @NonNull
  public final XUIAlphaTextView tvPJClinicType;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final XUIAlphaTextView tvRecClinicType;

  @NonNull
  public final XUIAlphaTextView tvRecDoc;

  @NonNull
  public final XUIAlphaTextView tvRecHosDept;

  @NonNull
  public final XUIAlphaTextView tvReferralStatus;

  @NonNull
  public final XUIAlphaTextView tvReferralType;

  @NonNull
  public final XUIAlphaTextView tvRejectReason;

  @NonNull
  public final XUIAlphaTextView tvRejectReason2;

  @NonNull
  public final XUIAlphaButton whiteButton;

  /**
   * This takes 37 child views plus the root. Several parameters share a type, such as the many
   * TextView and XUIAlphaTextView ones. Swapping two of them would still compile but would bind
   * the wrong widgets, so the parameter order must match the call in bind exactly.
   */
  private HomeReferralListActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull XUIAlphaTextView arrivalTime, @NonNull XUIAlphaTextView bed,
      @NonNull XUIAlphaButton blueButton, @NonNull XUIAlphaTextView disInfo,
      @NonNull XUIAlphaTextView editPatInfo, @NonNull TextView etArrivalTime,
      @NonNull TextView etBed, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull TextView pJClinicType, @NonNull TextView patientInfo,
      @NonNull TextView recClinicType, @NonNull TextView recDoc, @NonNull TextView recHosDept,
      @NonNull XUIAlphaButton redButton, @NonNull TextView referralStatus,
      @NonNull TextView referralType, @NonNull Group rejectGroup, @NonNull TextView rejectReason,
      @NonNull TextView rejectReason2, @NonNull TitleBar titleBar, @NonNull View topView,
      @NonNull XUIAlphaTextView tvPJClinicType, @NonNull TextView tvPatient,
      @NonNull XUIAlphaTextView tvRecClinicType, @NonNull XUIAlphaTextView tvRecDoc,
      @NonNull XUIAlphaTextView tvRecHosDept, @NonNull XUIAlphaTextView tvReferralStatus,
      @NonNull XUIAlphaTextView tvReferralType, @NonNull XUIAlphaTextView tvRejectReason,
      @NonNull XUIAlphaTextView tvRejectReason2, @NonNull XUIAlphaButton whiteButton) {
    this.rootView = rootView;
    this.arrivalTime = arrivalTime;
    this.bed = bed;
    this.blueButton = blueButton;
    this.disInfo = disInfo;
    this.editPatInfo = editPatInfo;
    this.etArrivalTime = etArrivalTime;
    this.etBed = etBed;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.pJClinicType = pJClinicType;
    this.patientInfo = patientInfo;
    this.recClinicType = recClinicType;
    this.recDoc = recDoc;
    this.recHosDept = recHosDept;
    this.redButton = redButton;
    this.referralStatus = referralStatus;
    this.referralType = referralType;
    this.rejectGroup = rejectGroup;
    this.rejectReason = rejectReason;
    this.rejectReason2 = rejectReason2;
    this.titleBar = titleBar;
    this.topView = topView;
    this.tvPJClinicType = tvPJClinicType;
    this.tvPatient = tvPatient;
    this.tvRecClinicType = tvRecClinicType;
    this.tvRecDoc = tvRecDoc;
    this.tvRecHosDept = tvRecHosDept;
    this.tvReferralStatus = tvReferralStatus;
    this.tvReferralType = tvReferralType;
    this.tvRejectReason = tvRejectReason;
    this.tvRejectReason2 = tvRejectReason2;
    this.whiteButton = whiteButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeReferralListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeReferralListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. Giving the parent
    // still lets the inflater build LayoutParams for the root. If true were passed, inflate would
    // return the parent instead of the layout root, and bind would then search from, and cast, the
    // wrong view.
    View root = inflater.inflate(R.layout.home_referral_list_activity, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeReferralListActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    // A labelled block stands in for a loop. Each break jumps straight past the return to the
    // error code, with the assignments before each lookup keeping id current.
    missingId: {
      id = R.id.arrivalTime;
      // findViewById searches rootView and all its descendants. If a view exists under this id but
      // has another type, the cast throws ClassCastException instead of taking the missing-view
      // path.
      XUIAlphaTextView arrivalTime = (XUIAlphaTextView) rootView.findViewById(id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.bed;
      XUIAlphaTextView bed = (XUIAlphaTextView) rootView.findViewById(id);
      if (bed == null) {
        break missingId;
      }

      id = R.id.blueButton;
      XUIAlphaButton blueButton = (XUIAlphaButton) rootView.findViewById(id);
      if (blueButton == null) {
        break missingId;
      }

      id = R.id.disInfo;
      XUIAlphaTextView disInfo = (XUIAlphaTextView) rootView.findViewById(id);
      if (disInfo == null) {
        break missingId;
      }

      id = R.id.editPatInfo;
      XUIAlphaTextView editPatInfo = (XUIAlphaTextView) rootView.findViewById(id);
      if (editPatInfo == null) {
        break missingId;
      }

      id = R.id.etArrivalTime;
      TextView etArrivalTime = (TextView) rootView.findViewById(id);
      if (etArrivalTime == null) {
        break missingId;
      }

      id = R.id.etBed;
      TextView etBed = (TextView) rootView.findViewById(id);
      if (etBed == null) {
        break missingId;
      }

      id = R.id.line1;
      // With no cast, a null check is the only requirement this view must meet.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.pJClinicType;
      TextView pJClinicType = (TextView) rootView.findViewById(id);
      if (pJClinicType == null) {
        break missingId;
      }

      id = R.id.patientInfo;
      TextView patientInfo = (TextView) rootView.findViewById(id);
      if (patientInfo == null) {
        break missingId;
      }

      id = R.id.recClinicType;
      TextView recClinicType = (TextView) rootView.findViewById(id);
      if (recClinicType == null) {
        break missingId;
      }

      id = R.id.recDoc;
      TextView recDoc = (TextView) rootView.findViewById(id);
      if (recDoc == null) {
        break missingId;
      }

      id = R.id.recHosDept;
      TextView recHosDept = (TextView) rootView.findViewById(id);
      if (recHosDept == null) {
        break missingId;
      }

      id = R.id.redButton;
      XUIAlphaButton redButton = (XUIAlphaButton) rootView.findViewById(id);
      if (redButton == null) {
        break missingId;
      }

      id = R.id.referralStatus;
      TextView referralStatus = (TextView) rootView.findViewById(id);
      if (referralStatus == null) {
        break missingId;
      }

      id = R.id.referralType;
      TextView referralType = (TextView) rootView.findViewById(id);
      if (referralType == null) {
        break missingId;
      }

      id = R.id.rejectGroup;
      Group rejectGroup = (Group) rootView.findViewById(id);
      if (rejectGroup == null) {
        break missingId;
      }

      id = R.id.rejectReason;
      TextView rejectReason = (TextView) rootView.findViewById(id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.rejectReason2;
      TextView rejectReason2 = (TextView) rootView.findViewById(id);
      if (rejectReason2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // TitleBar is a library widget. If the layout uses a different class under this id, the cast
      // fails here.
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvPJClinicType;
      XUIAlphaTextView tvPJClinicType = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvPJClinicType == null) {
        break missingId;
      }

      id = R.id.tvPatient;
      TextView tvPatient = (TextView) rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tvRecClinicType;
      XUIAlphaTextView tvRecClinicType = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvRecClinicType == null) {
        break missingId;
      }

      id = R.id.tvRecDoc;
      XUIAlphaTextView tvRecDoc = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvRecDoc == null) {
        break missingId;
      }

      id = R.id.tvRecHosDept;
      XUIAlphaTextView tvRecHosDept = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvRecHosDept == null) {
        break missingId;
      }

      id = R.id.tvReferralStatus;
      XUIAlphaTextView tvReferralStatus = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvReferralStatus == null) {
        break missingId;
      }

      id = R.id.tvReferralType;
      XUIAlphaTextView tvReferralType = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvReferralType == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      XUIAlphaTextView tvRejectReason = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvRejectReason2;
      XUIAlphaTextView tvRejectReason2 = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvRejectReason2 == null) {
        break missingId;
      }

      id = R.id.whiteButton;
      XUIAlphaButton whiteButton = (XUIAlphaButton) rootView.findViewById(id);
      if (whiteButton == null) {
        break missingId;
      }

      // This is reached only after every lookup returned non-null. The root itself is cast to
      // LinearLayoutCompat, so binding a tree with another root type throws ClassCastException at
      // this point.
      return new HomeReferralListActivityBinding((LinearLayoutCompat) rootView, arrivalTime, bed,
          blueButton, disInfo, editPatInfo, etArrivalTime, etBed, line1, line2, line3, line4, line5,
          line6, line7, pJClinicType, patientInfo, recClinicType, recDoc, recHosDept, redButton,
          referralStatus, referralType, rejectGroup, rejectReason, rejectReason2, titleBar, topView,
          tvPJClinicType, tvPatient, tvRecClinicType, tvRecDoc, tvRecHosDept, tvReferralStatus,
          tvReferralType, tvRejectReason, tvRejectReason2, whiteButton);
    }
    // getResourceName turns the int id into a readable package:type/entry string. For example, if
    // bed is missing, id still holds R.id.bed and the message ends in id/bed. An id unknown to
    // these Resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, with the resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
