/*
 * Binds the views of the home_consultation_activity_layout layout, whose root is a LinearLayout,
 * to forty-two typed public fields. inflate creates the view tree and passes it to bind, which
 * resolves each view by resource id in a fixed order. bind returns a fully populated binding or
 * throws a NullPointerException naming the first id that cannot be found. Callers then reach the
 * form's inputs, labels and containers through these fields and reach the root through getRoot.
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

public final class HomeConsultationActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the eleven EditText fields. Like every field here, it is final and non-null once bind
   * returns.
   */
  @NonNull
  public final EditText etCbzd;

  @NonNull
  public final EditText etConType;

  @NonNull
  public final EditText etHzmd;

  @NonNull
  public final EditText etHzzs;

  @NonNull
  public final EditText etMode;

  @NonNull
  public final EditText etPatient;

  @NonNull
  public final EditText etPattern;

  @NonNull
  public final EditText etQwzj;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final EditText etType;

  /**
   * gvPic and gvPic2 are looked up from separate ids, and the binding keeps no link between them;
   * each must be present on its own.
   */
  @NonNull
  public final GridViewForScroll gvPic;

  @NonNull
  public final GridViewForScroll gvPic2;

  /**
   * The four hint TextViews are independent lookups. A layout that has hint_1_text_view but lacks
   * hint_1_text_view2 still fails bind.
   */
  @NonNull
  public final TextView hint1TextView;

  @NonNull
  public final TextView hint1TextView2;

  @NonNull
  public final TextView hint2TextView;

  @NonNull
  public final TextView hint2TextView2;

  @NonNull
  public final ImageView ivAddDoc;

  /**
   * The LinearLayout fields hold container rows, found by ids that differ from their EditText
   * counterparts; for example, ll_conType is a separate view from et_conType.
   */
  @NonNull
  public final LinearLayout llConType;

  @NonNull
  public final LinearLayout llQwzj;

  @NonNull
  public final LinearLayout llSelMode;

  @NonNull
  public final LinearLayout llSelPatient;

  @NonNull
  public final LinearLayout llSelPattern;

  @NonNull
  public final LinearLayout llSelType;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final ImageView pictureImageView2;

  /**
   * Declared as the common-library RecycleViewForScroll type, so the view under rcy_doctor must be
   * that class or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final RecycleViewForScroll rcyDoctor;

  @NonNull
  public final RelativeLayout rlPicturesChoose;

  @NonNull
  public final RelativeLayout rlPicturesChoose2;

  /**
   * tvCbzd and etCbzd come from different ids (tv_cbzd and et_cbzd), so a label and an input with
   * similar names are two separate views.
   */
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
  public final TextView tvQwzj;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Distinct from etTime; this field is bound from tv_time, while etTime is bound from et_time.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is bind, which supplies forty-two views it has
   * already checked for null along with the cast root. The arguments must stay in the same order
   * as the fields they fill.
   */
  private HomeConsultationActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCbzd, @NonNull EditText etConType, @NonNull EditText etHzmd,
      @NonNull EditText etHzzs, @NonNull EditText etMode, @NonNull EditText etPatient,
      @NonNull EditText etPattern, @NonNull EditText etQwzj, @NonNull EditText etSubject,
      @NonNull EditText etTime, @NonNull EditText etType, @NonNull GridViewForScroll gvPic,
      @NonNull GridViewForScroll gvPic2, @NonNull TextView hint1TextView,
      @NonNull TextView hint1TextView2, @NonNull TextView hint2TextView,
      @NonNull TextView hint2TextView2, @NonNull ImageView ivAddDoc,
      @NonNull LinearLayout llConType, @NonNull LinearLayout llQwzj, @NonNull LinearLayout llSelMode,
      @NonNull LinearLayout llSelPatient, @NonNull LinearLayout llSelPattern,
      @NonNull LinearLayout llSelType, @NonNull LinearLayout llSubject, @NonNull LinearLayout llTime,
      @NonNull ImageView pictureImageView, @NonNull ImageView pictureImageView2,
      @NonNull RecycleViewForScroll rcyDoctor, @NonNull RelativeLayout rlPicturesChoose,
      @NonNull RelativeLayout rlPicturesChoose2, @NonNull TextView tvCbzd,
      @NonNull TextView tvDocDept, @NonNull TextView tvDocHospital, @NonNull TextView tvDocName,
      @NonNull TextView tvDocTel, @NonNull TextView tvHzmd, @NonNull TextView tvHzzs,
      @NonNull TextView tvQwzj, @NonNull TextView tvSave, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etCbzd = etCbzd;
    this.etConType = etConType;
    this.etHzmd = etHzmd;
    this.etHzzs = etHzzs;
    this.etMode = etMode;
    this.etPatient = etPatient;
    this.etPattern = etPattern;
    this.etQwzj = etQwzj;
    this.etSubject = etSubject;
    this.etTime = etTime;
    this.etType = etType;
    this.gvPic = gvPic;
    this.gvPic2 = gvPic2;
    this.hint1TextView = hint1TextView;
    this.hint1TextView2 = hint1TextView2;
    this.hint2TextView = hint2TextView;
    this.hint2TextView2 = hint2TextView2;
    this.ivAddDoc = ivAddDoc;
    this.llConType = llConType;
    this.llQwzj = llQwzj;
    this.llSelMode = llSelMode;
    this.llSelPatient = llSelPatient;
    this.llSelPattern = llSelPattern;
    this.llSelType = llSelType;
    this.llSubject = llSubject;
    this.llTime = llTime;
    this.pictureImageView = pictureImageView;
    this.pictureImageView2 = pictureImageView2;
    this.rcyDoctor = rcyDoctor;
    this.rlPicturesChoose = rlPicturesChoose;
    this.rlPicturesChoose2 = rlPicturesChoose2;
    this.tvCbzd = tvCbzd;
    this.tvDocDept = tvDocDept;
    this.tvDocHospital = tvDocHospital;
    this.tvDocName = tvDocName;
    this.tvDocTel = tvDocTel;
    this.tvHzmd = tvHzmd;
    this.tvHzzs = tvHzzs;
    this.tvQwzj = tvQwzj;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind. For a binding made by inflate, this is the view to
    // place in a window or in a parent.
    return rootView;
  }

  @NonNull
  public static HomeConsultationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeConsultationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root even when a parent is
    // given. The parent still supplies layout params, so the root fits the container it is added
    // to below.
    View root = inflater.inflate(R.layout.home_consultation_activity_layout, parent, false);
    // A true flag with a null parent throws at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeConsultationActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of this block, and the first failure ends it. The id variable
    // is assigned before each search, so on exit it names the view that could not be found.
    missingId: {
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

      id = R.id.et_subject;
      EditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.et_type;
      EditText etType = rootView.findViewById(id);
      if (etType == null) {
        break missingId;
      }

      // The generic findViewById casts to the declared type at each assignment. A view whose id
      // matches but whose class is not GridViewForScroll throws ClassCastException here instead of
      // breaking out of the block.
      id = R.id.gv_pic;
      GridViewForScroll gvPic = rootView.findViewById(id);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.gv_pic2;
      GridViewForScroll gvPic2 = rootView.findViewById(id);
      if (gvPic2 == null) {
        break missingId;
      }

      id = R.id.hint_1_text_view;
      TextView hint1TextView = rootView.findViewById(id);
      if (hint1TextView == null) {
        break missingId;
      }

      id = R.id.hint_1_text_view2;
      TextView hint1TextView2 = rootView.findViewById(id);
      if (hint1TextView2 == null) {
        break missingId;
      }

      id = R.id.hint_2_text_view;
      TextView hint2TextView = rootView.findViewById(id);
      if (hint2TextView == null) {
        break missingId;
      }

      id = R.id.hint_2_text_view2;
      TextView hint2TextView2 = rootView.findViewById(id);
      if (hint2TextView2 == null) {
        break missingId;
      }

      // If iv_add_doc were missing, the eighteen lookups before it would succeed, and the
      // exception would name iv_add_doc even if later views were also absent.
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

      id = R.id.ll_qwzj;
      LinearLayout llQwzj = rootView.findViewById(id);
      if (llQwzj == null) {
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

      id = R.id.ll_sel_type;
      LinearLayout llSelType = rootView.findViewById(id);
      if (llSelType == null) {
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

      id = R.id.picture_image_view;
      ImageView pictureImageView = rootView.findViewById(id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.picture_image_view2;
      ImageView pictureImageView2 = rootView.findViewById(id);
      if (pictureImageView2 == null) {
        break missingId;
      }

      // findViewById returns the first match in the tree, so if two views share rcy_doctor, only
      // the first one found is bound.
      id = R.id.rcy_doctor;
      RecycleViewForScroll rcyDoctor = rootView.findViewById(id);
      if (rcyDoctor == null) {
        break missingId;
      }

      id = R.id.rl_pictures_choose;
      RelativeLayout rlPicturesChoose = rootView.findViewById(id);
      if (rlPicturesChoose == null) {
        break missingId;
      }

      id = R.id.rl_pictures_choose2;
      RelativeLayout rlPicturesChoose2 = rootView.findViewById(id);
      if (rlPicturesChoose2 == null) {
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

      id = R.id.tv_qwzj;
      TextView tvQwzj = rootView.findViewById(id);
      if (tvQwzj == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Only the first missing id is ever reported. If both tv_save and tv_submit were absent, the
      // message would name tv_save, because it is checked first.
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

      // Runs only when all forty-two lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException here.
      return new HomeConsultationActivityLayoutBinding((LinearLayout) rootView, etCbzd, etConType,
          etHzmd, etHzzs, etMode, etPatient, etPattern, etQwzj, etSubject, etTime, etType, gvPic,
          gvPic2, hint1TextView, hint1TextView2, hint2TextView, hint2TextView2, ivAddDoc, llConType,
          llQwzj, llSelMode, llSelPatient, llSelPattern, llSelType, llSubject, llTime,
          pictureImageView, pictureImageView2, rcyDoctor, rlPicturesChoose, rlPicturesChoose2,
          tvCbzd, tvDocDept, tvDocHospital, tvDocName, tvDocTel, tvHzmd, tvHzzs, tvQwzj, tvSave,
          tvSubmit, tvTime);
    }
    // getResourceName converts the failing id into its package:type/entry name, so the message
    // identifies which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as a NullPointerException, so a caller that wants to recover from a layout
    // without these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
