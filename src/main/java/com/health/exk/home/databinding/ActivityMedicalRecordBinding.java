/*
 * Wraps the activity_medical_record layout, whose root is a ConstraintLayout, exposing its text
 * fields, buttons, lists and containers as final fields typed to the framework, AndroidX, XUI and
 * TitleBar widget classes used there. inflate inflates the layout and hands the root to bind, and
 * bind may also be called on a tree inflated elsewhere from the same layout. bind resolves each
 * child id in turn and calls the private constructor only when all are found, so no field of a
 * built instance is null. The first missing id aborts with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class ActivityMedicalRecordBinding implements ViewBinding {
  /**
   * Root typed as ConstraintLayout; csWestIcd is a different field of the same type, found by its
   * own id, so the two are not interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XUIAlphaTextView btnSave;

  @NonNull
  public final XUIAlphaTextView btnSaveSend;

  @NonNull
  public final ConstraintLayout csWestIcd;

  @NonNull
  public final EditText etDiaDescription;

  @NonNull
  public final EditText etDisSug;

  @NonNull
  public final EditText etMainSuit;

  @NonNull
  public final EditText etPreHis;

  @NonNull
  public final XUIAlphaImageView ivCDSS;

  @NonNull
  public final XUIAlphaImageView ivRedDot;

  @NonNull
  public final LinearLayout llChineseIcd;

  @NonNull
  public final LinearLayout llIcd;

  @NonNull
  public final NestedScrollView nsview;

  @NonNull
  public final RecyclerView recBB;

  @NonNull
  public final RecyclerView recBZ;

  @NonNull
  public final RelativeLayout rlCDSS;

  @NonNull
  public final RecyclerView rvIcdList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaTextView tvAddBB;

  @NonNull
  public final XUIAlphaTextView tvAddBZ;

  @NonNull
  public final XUIAlphaTextView tvAddIcd10;

  @NonNull
  public final TextView tvBB;

  @NonNull
  public final TextView tvBZ;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHis;

  @NonNull
  public final TextView tvIcd10;

  @NonNull
  public final TextView tvIcd10Remind;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final XUIAlphaTextView tvPerfectInfo;

  @NonNull
  public final TextView tvSug;

  @NonNull
  public final TextView tvSuit;

  /**
   * Private and reached only from bind, which passes the views in this exact positional order;
   * neighbours often share a type, such as the TextViews from tvBB to tvPatientInfo, so a
   * reordered argument list would still compile while binding fields to the wrong views.
   */
  private ActivityMedicalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUIAlphaTextView btnSave, @NonNull XUIAlphaTextView btnSaveSend,
      @NonNull ConstraintLayout csWestIcd, @NonNull EditText etDiaDescription,
      @NonNull EditText etDisSug, @NonNull EditText etMainSuit, @NonNull EditText etPreHis,
      @NonNull XUIAlphaImageView ivCDSS, @NonNull XUIAlphaImageView ivRedDot,
      @NonNull LinearLayout llChineseIcd, @NonNull LinearLayout llIcd,
      @NonNull NestedScrollView nsview, @NonNull RecyclerView recBB, @NonNull RecyclerView recBZ,
      @NonNull RelativeLayout rlCDSS, @NonNull RecyclerView rvIcdList,
      @NonNull TitleBar titleBar, @NonNull XUIAlphaTextView tvAddBB,
      @NonNull XUIAlphaTextView tvAddBZ, @NonNull XUIAlphaTextView tvAddIcd10,
      @NonNull TextView tvBB, @NonNull TextView tvBZ, @NonNull TextView tvDescription,
      @NonNull TextView tvHis, @NonNull TextView tvIcd10, @NonNull TextView tvIcd10Remind,
      @NonNull TextView tvInfo, @NonNull TextView tvPatientInfo,
      @NonNull XUIAlphaTextView tvPerfectInfo, @NonNull TextView tvSug, @NonNull TextView tvSuit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSaveSend = btnSaveSend;
    this.csWestIcd = csWestIcd;
    this.etDiaDescription = etDiaDescription;
    this.etDisSug = etDisSug;
    this.etMainSuit = etMainSuit;
    this.etPreHis = etPreHis;
    this.ivCDSS = ivCDSS;
    this.ivRedDot = ivRedDot;
    this.llChineseIcd = llChineseIcd;
    this.llIcd = llIcd;
    this.nsview = nsview;
    this.recBB = recBB;
    this.recBZ = recBZ;
    this.rlCDSS = rlCDSS;
    this.rvIcdList = rvIcdList;
    this.titleBar = titleBar;
    this.tvAddBB = tvAddBB;
    this.tvAddBZ = tvAddBZ;
    this.tvAddIcd10 = tvAddIcd10;
    this.tvBB = tvBB;
    this.tvBZ = tvBZ;
    this.tvDescription = tvDescription;
    this.tvHis = tvHis;
    this.tvIcd10 = tvIcd10;
    this.tvIcd10Remind = tvIcd10Remind;
    this.tvInfo = tvInfo;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPerfectInfo = tvPerfectInfo;
    this.tvSug = tvSug;
    this.tvSuit = tvSuit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, keeping attachment under this method's control; parent
    // still supplies layout params, and addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_medical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each step stores the id before the lookup, which lets the code after the block name the
      // exact view that failed; lookups go in the written order, so when several are absent only
      // the earliest, starting from btnSave, is reported.
      id = R.id.btnSave;
      // The generic findViewById result is cast to the declared type on assignment, so an id bound
      // to a view of another class throws ClassCastException here instead of reaching the null
      // check.
      XUIAlphaTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSaveSend;
      XUIAlphaTextView btnSaveSend = rootView.findViewById(id);
      if (btnSaveSend == null) {
        break missingId;
      }

      id = R.id.csWestIcd;
      ConstraintLayout csWestIcd = rootView.findViewById(id);
      if (csWestIcd == null) {
        break missingId;
      }

      id = R.id.etDiaDescription;
      EditText etDiaDescription = rootView.findViewById(id);
      if (etDiaDescription == null) {
        break missingId;
      }

      id = R.id.etDisSug;
      EditText etDisSug = rootView.findViewById(id);
      if (etDisSug == null) {
        break missingId;
      }

      id = R.id.etMainSuit;
      EditText etMainSuit = rootView.findViewById(id);
      if (etMainSuit == null) {
        break missingId;
      }

      id = R.id.etPreHis;
      EditText etPreHis = rootView.findViewById(id);
      if (etPreHis == null) {
        break missingId;
      }

      id = R.id.ivCDSS;
      XUIAlphaImageView ivCDSS = rootView.findViewById(id);
      if (ivCDSS == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      XUIAlphaImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.llChineseIcd;
      LinearLayout llChineseIcd = rootView.findViewById(id);
      if (llChineseIcd == null) {
        break missingId;
      }

      id = R.id.llIcd;
      LinearLayout llIcd = rootView.findViewById(id);
      if (llIcd == null) {
        break missingId;
      }

      id = R.id.nsview;
      NestedScrollView nsview = rootView.findViewById(id);
      if (nsview == null) {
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

      id = R.id.rlCDSS;
      RelativeLayout rlCDSS = rootView.findViewById(id);
      if (rlCDSS == null) {
        break missingId;
      }

      id = R.id.rvIcdList;
      RecyclerView rvIcdList = rootView.findViewById(id);
      if (rvIcdList == null) {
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

      id = R.id.tvAddIcd10;
      XUIAlphaTextView tvAddIcd10 = rootView.findViewById(id);
      if (tvAddIcd10 == null) {
        break missingId;
      }

      id = R.id.tvBB;
      TextView tvBB = rootView.findViewById(id);
      if (tvBB == null) {
        break missingId;
      }

      id = R.id.tvBZ;
      TextView tvBZ = rootView.findViewById(id);
      if (tvBZ == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHis;
      TextView tvHis = rootView.findViewById(id);
      if (tvHis == null) {
        break missingId;
      }

      id = R.id.tvIcd10;
      TextView tvIcd10 = rootView.findViewById(id);
      if (tvIcd10 == null) {
        break missingId;
      }

      id = R.id.tvIcd10Remind;
      TextView tvIcd10Remind = rootView.findViewById(id);
      if (tvIcd10Remind == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPatientInfo;
      TextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tvPerfectInfo;
      XUIAlphaTextView tvPerfectInfo = rootView.findViewById(id);
      if (tvPerfectInfo == null) {
        break missingId;
      }

      id = R.id.tvSug;
      TextView tvSug = rootView.findViewById(id);
      if (tvSug == null) {
        break missingId;
      }

      id = R.id.tvSuit;
      TextView tvSuit = rootView.findViewById(id);
      if (tvSuit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast to ConstraintLayout comes last, so
      // a wrong root type surfaces as ClassCastException only after every child id resolved.
      return new ActivityMedicalRecordBinding((ConstraintLayout) rootView, btnSave, btnSaveSend,
          csWestIcd, etDiaDescription, etDisSug, etMainSuit, etPreHis, ivCDSS, ivRedDot,
          llChineseIcd, llIcd, nsview, recBB, recBZ, rlCDSS, rvIcdList, titleBar, tvAddBB, tvAddBZ,
          tvAddIcd10, tvBB, tvBZ, tvDescription, tvHis, tvIcd10, tvIcd10Remind, tvInfo, tvPatientInfo,
          tvPerfectInfo, tvSug, tvSuit);
    }
    // getResourceName renders the id as package:id/name for the message, for instance ending in
    // id/tvSuit when that was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
