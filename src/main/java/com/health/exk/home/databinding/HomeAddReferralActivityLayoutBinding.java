/*
 * Binds a form layout to typed view references so callers can reach each widget without their own
 * lookups. Either inflate overload builds the view tree from home_add_referral_activity_layout and
 * hands its root to bind. bind finds 46 views by id in a fixed order and passes them to the
 * private constructor, which stores them in final fields. The first id that is not found stops the
 * process, and bind throws an exception naming that id. No binding object is returned in that
 * case.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;

/**
 * Instances can only come from bind, because the constructor is private. Every public field is
 * final and non-null, so a caller can use any view directly without a null check. The references
 * stay fixed for the life of the binding.
 */
public final class HomeAddReferralActivityLayoutBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout. It is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twenty EditText fields, from etBcsm through etZzbz, are the input widgets found by id in
   * bind. Reading or changing their text is left to whoever holds this binding.
   */
  @NonNull
  public final EditText etBcsm;

  @NonNull
  public final EditText etCbzd;

  @NonNull
  public final EditText etConType;

  @NonNull
  public final EditText etGms;

  @NonNull
  public final EditText etHzbs;

  @NonNull
  public final EditText etHzmd;

  @NonNull
  public final EditText etHzzs;

  @NonNull
  public final EditText etJws;

  @NonNull
  public final EditText etJzs;

  @NonNull
  public final EditText etMode;

  @NonNull
  public final EditText etPatient;

  @NonNull
  public final EditText etPattern;

  @NonNull
  public final EditText etQwzj;

  @NonNull
  public final EditText etRyyy;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final EditText etTgjc;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final EditText etXbs;

  @NonNull
  public final EditText etZljg;

  @NonNull
  public final EditText etZzbz;

  /**
   * gvPic and rcyIcd use widget types from the common library. findViewById is generic, so the
   * view under each id must really be of the declared type. If the layout holds a different type
   * there, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GridViewForScroll gvPic;

  @NonNull
  public final TextView hint1TextView;

  @NonNull
  public final TextView hint2TextView;

  @NonNull
  public final ImageView ivAddDoc;

  @NonNull
  public final LinearLayout llConType;

  @NonNull
  public final LinearLayout llIcd;

  @NonNull
  public final LinearLayout llSelMode;

  @NonNull
  public final LinearLayout llSelPatient;

  @NonNull
  public final LinearLayout llSelPattern;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llZzbz;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final RecycleViewForScroll rcyIcd;

  @NonNull
  public final RelativeLayout rlPicturesChoose;

  @NonNull
  public final TextView tvCbzd;

  @NonNull
  public final TextView tvDocDept;

  @NonNull
  public final TextView tvDocHospital;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocTel;

  @NonNull
  public final TextView tvHzmd;

  @NonNull
  public final TextView tvHzzs;

  @NonNull
  public final TextView tvIcd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments come in the same order the fields are declared, which is alphabetical by view id.
   * bind passes them by position, so moving one parameter without changing the call would silently
   * swap two views of the same type, for example etCbzd and etConType.
   */
  private HomeAddReferralActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBcsm, @NonNull EditText etCbzd, @NonNull EditText etConType,
      @NonNull EditText etGms, @NonNull EditText etHzbs, @NonNull EditText etHzmd,
      @NonNull EditText etHzzs, @NonNull EditText etJws, @NonNull EditText etJzs,
      @NonNull EditText etMode, @NonNull EditText etPatient, @NonNull EditText etPattern,
      @NonNull EditText etQwzj, @NonNull EditText etRyyy, @NonNull EditText etSubject,
      @NonNull EditText etTgjc, @NonNull EditText etTime, @NonNull EditText etXbs,
      @NonNull EditText etZljg, @NonNull EditText etZzbz, @NonNull GridViewForScroll gvPic,
      @NonNull TextView hint1TextView, @NonNull TextView hint2TextView, @NonNull ImageView ivAddDoc,
      @NonNull LinearLayout llConType, @NonNull LinearLayout llIcd, @NonNull LinearLayout llSelMode,
      @NonNull LinearLayout llSelPatient, @NonNull LinearLayout llSelPattern,
      @NonNull LinearLayout llSubject, @NonNull LinearLayout llTime, @NonNull LinearLayout llZzbz,
      @NonNull ImageView pictureImageView, @NonNull RecycleViewForScroll rcyIcd,
      @NonNull RelativeLayout rlPicturesChoose, @NonNull TextView tvCbzd,
      @NonNull TextView tvDocDept, @NonNull TextView tvDocHospital, @NonNull TextView tvDocName,
      @NonNull TextView tvDocTel, @NonNull TextView tvHzmd, @NonNull TextView tvHzzs,
      @NonNull TextView tvIcd, @NonNull TextView tvSave, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etBcsm = etBcsm;
    this.etCbzd = etCbzd;
    this.etConType = etConType;
    this.etGms = etGms;
    this.etHzbs = etHzbs;
    this.etHzmd = etHzmd;
    this.etHzzs = etHzzs;
    this.etJws = etJws;
    this.etJzs = etJzs;
    this.etMode = etMode;
    this.etPatient = etPatient;
    this.etPattern = etPattern;
    this.etQwzj = etQwzj;
    this.etRyyy = etRyyy;
    this.etSubject = etSubject;
    this.etTgjc = etTgjc;
    this.etTime = etTime;
    this.etXbs = etXbs;
    this.etZljg = etZljg;
    this.etZzbz = etZzbz;
    this.gvPic = gvPic;
    this.hint1TextView = hint1TextView;
    this.hint2TextView = hint2TextView;
    this.ivAddDoc = ivAddDoc;
    this.llConType = llConType;
    this.llIcd = llIcd;
    this.llSelMode = llSelMode;
    this.llSelPatient = llSelPatient;
    this.llSelPattern = llSelPattern;
    this.llSubject = llSubject;
    this.llTime = llTime;
    this.llZzbz = llZzbz;
    this.pictureImageView = pictureImageView;
    this.rcyIcd = rcyIcd;
    this.rlPicturesChoose = rlPicturesChoose;
    this.tvCbzd = tvCbzd;
    this.tvDocDept = tvDocDept;
    this.tvDocHospital = tvDocHospital;
    this.tvDocName = tvDocName;
    this.tvDocTel = tvDocTel;
    this.tvHzmd = tvHzmd;
    this.tvHzzs = tvHzzs;
    this.tvIcd = tvIcd;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the view given to bind, which the caller typically sets as the activity content
    // or adds to a container.
    return rootView;
  }

  @NonNull
  public static HomeAddReferralActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a
    // container, so they do not take effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddReferralActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params for the root that suit
    // the parent's type. Attaching is left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.home_add_referral_activity_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added with the layout params created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddReferralActivityLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup just failed. That is why each step assigns id before calling findViewById.
    int id;
    // The labeled block is a single exit for every failed lookup. The first null result breaks out
    // and skips all later lookups and the constructor. A full pass returns from inside the block
    // and never reaches the throw below. For example, if et_bcsm is found but et_cbzd is not, id
    // equals R.id.et_cbzd when control leaves the block.
    missingId: {
      id = R.id.et_bcsm;
      // findViewById searches rootView and all its descendants, so a required view may sit at any
      // depth of the layout.
      EditText etBcsm = rootView.findViewById(id);
      if (etBcsm == null) {
        break missingId;
      }

      id = R.id.et_cbzd;
      EditText etCbzd = rootView.findViewById(id);
      if (etCbzd == null) {
        break missingId;
      }

      id = R.id.et_conType;
      EditText etConType = rootView.findViewById(id);
      if (etConType == null) {
        break missingId;
      }

      id = R.id.et_gms;
      EditText etGms = rootView.findViewById(id);
      if (etGms == null) {
        break missingId;
      }

      id = R.id.et_hzbs;
      EditText etHzbs = rootView.findViewById(id);
      if (etHzbs == null) {
        break missingId;
      }

      id = R.id.et_hzmd;
      EditText etHzmd = rootView.findViewById(id);
      if (etHzmd == null) {
        break missingId;
      }

      id = R.id.et_hzzs;
      EditText etHzzs = rootView.findViewById(id);
      if (etHzzs == null) {
        break missingId;
      }

      id = R.id.et_jws;
      EditText etJws = rootView.findViewById(id);
      if (etJws == null) {
        break missingId;
      }

      id = R.id.et_jzs;
      EditText etJzs = rootView.findViewById(id);
      if (etJzs == null) {
        break missingId;
      }

      id = R.id.et_mode;
      EditText etMode = rootView.findViewById(id);
      if (etMode == null) {
        break missingId;
      }

      id = R.id.et_patient;
      EditText etPatient = rootView.findViewById(id);
      if (etPatient == null) {
        break missingId;
      }

      id = R.id.et_pattern;
      EditText etPattern = rootView.findViewById(id);
      if (etPattern == null) {
        break missingId;
      }

      id = R.id.et_qwzj;
      EditText etQwzj = rootView.findViewById(id);
      if (etQwzj == null) {
        break missingId;
      }

      id = R.id.et_ryyy;
      EditText etRyyy = rootView.findViewById(id);
      if (etRyyy == null) {
        break missingId;
      }

      id = R.id.et_subject;
      EditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.et_tgjc;
      EditText etTgjc = rootView.findViewById(id);
      if (etTgjc == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.et_xbs;
      EditText etXbs = rootView.findViewById(id);
      if (etXbs == null) {
        break missingId;
      }

      id = R.id.et_zljg;
      EditText etZljg = rootView.findViewById(id);
      if (etZljg == null) {
        break missingId;
      }

      id = R.id.et_zzbz;
      EditText etZzbz = rootView.findViewById(id);
      if (etZzbz == null) {
        break missingId;
      }

      id = R.id.gv_pic;
      GridViewForScroll gvPic = rootView.findViewById(id);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.hint_1_text_view;
      TextView hint1TextView = rootView.findViewById(id);
      if (hint1TextView == null) {
        break missingId;
      }

      id = R.id.hint_2_text_view;
      TextView hint2TextView = rootView.findViewById(id);
      if (hint2TextView == null) {
        break missingId;
      }

      id = R.id.iv_add_doc;
      ImageView ivAddDoc = rootView.findViewById(id);
      if (ivAddDoc == null) {
        break missingId;
      }

      id = R.id.ll_conType;
      LinearLayout llConType = rootView.findViewById(id);
      if (llConType == null) {
        break missingId;
      }

      id = R.id.ll_icd;
      LinearLayout llIcd = rootView.findViewById(id);
      if (llIcd == null) {
        break missingId;
      }

      id = R.id.ll_sel_mode;
      LinearLayout llSelMode = rootView.findViewById(id);
      if (llSelMode == null) {
        break missingId;
      }

      id = R.id.ll_sel_patient;
      LinearLayout llSelPatient = rootView.findViewById(id);
      if (llSelPatient == null) {
        break missingId;
      }

      id = R.id.ll_sel_pattern;
      LinearLayout llSelPattern = rootView.findViewById(id);
      if (llSelPattern == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_zzbz;
      LinearLayout llZzbz = rootView.findViewById(id);
      if (llZzbz == null) {
        break missingId;
      }

      id = R.id.picture_image_view;
      ImageView pictureImageView = rootView.findViewById(id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.rcy_icd;
      RecycleViewForScroll rcyIcd = rootView.findViewById(id);
      if (rcyIcd == null) {
        break missingId;
      }

      id = R.id.rl_pictures_choose;
      RelativeLayout rlPicturesChoose = rootView.findViewById(id);
      if (rlPicturesChoose == null) {
        break missingId;
      }

      id = R.id.tv_cbzd;
      TextView tvCbzd = rootView.findViewById(id);
      if (tvCbzd == null) {
        break missingId;
      }

      id = R.id.tv_doc_dept;
      TextView tvDocDept = rootView.findViewById(id);
      if (tvDocDept == null) {
        break missingId;
      }

      id = R.id.tv_doc_hospital;
      TextView tvDocHospital = rootView.findViewById(id);
      if (tvDocHospital == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_doc_tel;
      TextView tvDocTel = rootView.findViewById(id);
      if (tvDocTel == null) {
        break missingId;
      }

      id = R.id.tv_hzmd;
      TextView tvHzmd = rootView.findViewById(id);
      if (tvHzmd == null) {
        break missingId;
      }

      id = R.id.tv_hzzs;
      TextView tvHzzs = rootView.findViewById(id);
      if (tvHzzs == null) {
        break missingId;
      }

      id = R.id.tv_icd;
      TextView tvIcd = rootView.findViewById(id);
      if (tvIcd == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It runs only after all 46 lookups
      // succeed, so a wrong root type with every id present fails here with ClassCastException,
      // not the missing-view error.
      return new HomeAddReferralActivityLayoutBinding((LinearLayout) rootView, etBcsm, etCbzd,
          etConType, etGms, etHzbs, etHzmd, etHzzs, etJws, etJzs, etMode, etPatient, etPattern,
          etQwzj, etRyyy, etSubject, etTgjc, etTime, etXbs, etZljg, etZzbz, gvPic, hint1TextView,
          hint2TextView, ivAddDoc, llConType, llIcd, llSelMode, llSelPatient, llSelPattern,
          llSubject, llTime, llZzbz, pictureImageView, rcyIcd, rlPicturesChoose, tvCbzd,
          tvDocDept, tvDocHospital, tvDocName, tvDocTel, tvHzmd, tvHzzs, tvIcd, tvSave, tvSubmit,
          tvTime);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message names the view. In the earlier case the name would end in id/et_cbzd. The call
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
