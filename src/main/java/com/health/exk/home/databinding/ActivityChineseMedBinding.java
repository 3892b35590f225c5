/*
 * Binds the views of the activity_chinese_med layout to 25 typed, final fields, so callers can use
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every view in a fixed order and builds the object only when all of them exist;
 * otherwise it throws, naming the first absent view. The fields never change after construction,
 * and getRoot hands back the LinearLayout that contains them all.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class ActivityChineseMedBinding implements ViewBinding {
  /**
   * Holds the very view passed to bind, cast to LinearLayout, not a child found by id; for inflate
   * it is the freshly inflated layout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView ivCDSS;

  @NonNull
  public final XUIAlphaImageView ivPrescriptionRemind;

  @NonNull
  public final XUIAlphaImageView ivRedDot;

  @NonNull
  public final LinearLayout llDise;

  @NonNull
  public final LinearLayout llPatientInfo;

  @NonNull
  public final LinearLayout llTcmIcdMode;

  @NonNull
  public final RecyclerView recBB;

  @NonNull
  public final RecyclerView recBZ;

  @NonNull
  public final RecyclerView recDise;

  @NonNull
  public final RecyclerView recMed;

  @NonNull
  public final RelativeLayout rlCDSS;

  @NonNull
  public final SwitchCompat scTcmIcdSelectMode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaTextView tvAddBB;

  @NonNull
  public final XUIAlphaTextView tvAddBZ;

  @NonNull
  public final TextView tvDiseTitle;

  @NonNull
  public final XUIAlphaTextView tvEditMed;

  @NonNull
  public final TextView tvMedFrequency;

  /**
   * Typed as an EditText even though its name starts with tv, so its text can be typed into; the
   * view under R.id.tvMedNum must really be an EditText for bind to succeed.
   */
  @NonNull
  public final EditText tvMedNum;

  @NonNull
  public final TextView tvMedWay;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvRpTitle;

  @NonNull
  public final XUIAlphaTextView tvSubmitAudit;

  @NonNull
  public final TextView tvTcmIcdModeDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores the references.
   */
  private ActivityChineseMedBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaImageView ivCDSS, @NonNull XUIAlphaImageView ivPrescriptionRemind,
      @NonNull XUIAlphaImageView ivRedDot, @NonNull LinearLayout llDise,
      @NonNull LinearLayout llPatientInfo, @NonNull LinearLayout llTcmIcdMode,
      @NonNull RecyclerView recBB, @NonNull RecyclerView recBZ, @NonNull RecyclerView recDise,
      @NonNull RecyclerView recMed, @NonNull RelativeLayout rlCDSS,
      @NonNull SwitchCompat scTcmIcdSelectMode, @NonNull TitleBar titleBar,
      @NonNull XUIAlphaTextView tvAddBB, @NonNull XUIAlphaTextView tvAddBZ,
      @NonNull TextView tvDiseTitle, @NonNull XUIAlphaTextView tvEditMed,
      @NonNull TextView tvMedFrequency, @NonNull EditText tvMedNum, @NonNull TextView tvMedWay,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientName, @NonNull TextView tvRpTitle,
      @NonNull XUIAlphaTextView tvSubmitAudit, @NonNull TextView tvTcmIcdModeDesc) {
    this.rootView = rootView;
    this.ivCDSS = ivCDSS;
    this.ivPrescriptionRemind = ivPrescriptionRemind;
    this.ivRedDot = ivRedDot;
    this.llDise = llDise;
    this.llPatientInfo = llPatientInfo;
    this.llTcmIcdMode = llTcmIcdMode;
    this.recBB = recBB;
    this.recBZ = recBZ;
    this.recDise = recDise;
    this.recMed = recMed;
    this.rlCDSS = rlCDSS;
    this.scTcmIcdSelectMode = scTcmIcdSelectMode;
    this.titleBar = titleBar;
    this.tvAddBB = tvAddBB;
    this.tvAddBZ = tvAddBZ;
    this.tvDiseTitle = tvDiseTitle;
    this.tvEditMed = tvEditMed;
    this.tvMedFrequency = tvMedFrequency;
    this.tvMedNum = tvMedNum;
    this.tvMedWay = tvMedWay;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
    this.tvRpTitle = tvRpTitle;
    this.tvSubmitAudit = tvSubmitAudit;
    this.tvTcmIcdModeDesc = tvTcmIcdModeDesc;
  }

  /**
   * Returns the same object given to bind, never a new view, so repeated calls yield the identical
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's own layout_ attributes; use the
   * three-argument form when those must apply.
   */
  @NonNull
  public static ActivityChineseMedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it;
    // attachToParent false here means inflate itself never attaches, and attaching happens just
    // below.
    View root = inflater.inflate(R.layout.activity_chinese_med, parent, false);
    // With attachToParent true the parent must be non-null because addView is called on it
    // directly; for example inflate(inflater, null, true) ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseMedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit: any break skips the constructor call and falls
    // through to the error path, with id still holding the constant of the view that was not
    // found.
    missingId: {
      // findViewById searches rootView and its descendants; since lookups run in this order, when
      // several views are absent only the first in this sequence is reported.
      id = R.id.ivCDSS;
      XUIAlphaImageView ivCDSS = rootView.findViewById(id);
      if (ivCDSS == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is camelCase, so renaming the id in the
      // layout means this constant name must change with it.
      id = R.id.iv_prescription_remind;
      XUIAlphaImageView ivPrescriptionRemind = rootView.findViewById(id);
      if (ivPrescriptionRemind == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      XUIAlphaImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.llDise;
      LinearLayout llDise = rootView.findViewById(id);
      if (llDise == null) {
        break missingId;
      }

      id = R.id.llPatientInfo;
      LinearLayout llPatientInfo = rootView.findViewById(id);
      if (llPatientInfo == null) {
        break missingId;
      }

      id = R.id.llTcmIcdMode;
      LinearLayout llTcmIcdMode = rootView.findViewById(id);
      if (llTcmIcdMode == null) {
        break missingId;
      }

      id = R.id.recBB;
      RecyclerView recBB = rootView.findViewById(id);
      if (recBB == null) {
        break missingId;
      }

      id = R.id.recBZ;
      RecyclerView recBZ = rootView.findViewById(id);
      if (recBZ == null) {
        break missingId;
      }

      id = R.id.recDise;
      RecyclerView recDise = rootView.findViewById(id);
      if (recDise == null) {
        break missingId;
      }

      id = R.id.recMed;
      RecyclerView recMed = rootView.findViewById(id);
      if (recMed == null) {
        break missingId;
      }

      id = R.id.rlCDSS;
      RelativeLayout rlCDSS = rootView.findViewById(id);
      if (rlCDSS == null) {
        break missingId;
      }

      id = R.id.scTcmIcdSelectMode;
      SwitchCompat scTcmIcdSelectMode = rootView.findViewById(id);
      if (scTcmIcdSelectMode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddBB;
      XUIAlphaTextView tvAddBB = rootView.findViewById(id);
      if (tvAddBB == null) {
        break missingId;
      }

      id = R.id.tvAddBZ;
      XUIAlphaTextView tvAddBZ = rootView.findViewById(id);
      if (tvAddBZ == null) {
        break missingId;
      }

      id = R.id.tvDiseTitle;
      TextView tvDiseTitle = rootView.findViewById(id);
      if (tvDiseTitle == null) {
        break missingId;
      }

      id = R.id.tvEditMed;
      XUIAlphaTextView tvEditMed = rootView.findViewById(id);
      if (tvEditMed == null) {
        break missingId;
      }

      id = R.id.tvMedFrequency;
      TextView tvMedFrequency = rootView.findViewById(id);
      if (tvMedFrequency == null) {
        break missingId;
      }

      id = R.id.tvMedNum;
      EditText tvMedNum = rootView.findViewById(id);
      if (tvMedNum == null) {
        break missingId;
      }

      id = R.id.tvMedWay;
      TextView tvMedWay = rootView.findViewById(id);
      if (tvMedWay == null) {
        break missingId;
      }

      id = R.id.tvPatientInfo;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvRpTitle;
      TextView tvRpTitle = rootView.findViewById(id);
      if (tvRpTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmitAudit;
      XUIAlphaTextView tvSubmitAudit = rootView.findViewById(id);
      if (tvSubmitAudit == null) {
        break missingId;
      }

      id = R.id.tvTcmIcdModeDesc;
      TextView tvTcmIcdModeDesc = rootView.findViewById(id);
      if (tvTcmIcdModeDesc == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here even though every child view was found.
      return new ActivityChineseMedBinding((LinearLayout) rootView, ivCDSS, ivPrescriptionRemind,
          ivRedDot, llDise, llPatientInfo, llTcmIcdMode, recBB, recBZ, recDise, recMed, rlCDSS,
          scTcmIcdSelectMode, titleBar, tvAddBB, tvAddBZ, tvDiseTitle, tvEditMed, tvMedFrequency,
          tvMedNum, tvMedWay, tvPatientInfo, tvPatientName, tvRpTitle, tvSubmitAudit,
          tvTcmIcdModeDesc);
    }
    // getResourceName gives the full package:type/entry form, so a missing recMed produces a
    // message such as Missing required view with ID: <package>:id/recMed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
