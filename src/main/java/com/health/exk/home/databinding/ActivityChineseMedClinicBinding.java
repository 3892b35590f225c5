/*
 * Binds the views of the activity_chinese_med_clinic layout to 22 typed, final fields by the same
 * inflate-then-bind path as ActivityChineseMedBinding. Compared with that class it has no patient,
 * mode switch or mode description fields and adds scSwitch, tvDelete and tvSave. Both inflate
 * methods end in bind, which checks each view in a fixed order and either builds the object with
 * all of them or throws, naming the first one absent. Many id constants, such as R.id.ivCDSS and
 * R.id.recMed, are used by both classes, yet each bind accepts only a root whose layout contains
 * every id it looks up.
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

public final class ActivityChineseMedClinicBinding implements ViewBinding {
  /**
   * Is the view handed to bind, cast to LinearLayout, and is what getRoot returns unchanged.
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
  public final RecyclerView recBB;

  @NonNull
  public final RecyclerView recBZ;

  @NonNull
  public final RecyclerView recDise;

  @NonNull
  public final RecyclerView recMed;

  @NonNull
  public final RelativeLayout rlCDSS;

  /**
   * Filled from R.id.sc_switch; the camelCase field name follows that id, so renaming the id in
   * the layout means this lookup must follow.
   */
  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaTextView tvAddBB;

  @NonNull
  public final XUIAlphaTextView tvAddBZ;

  @NonNull
  public final XUIAlphaTextView tvDelete;

  @NonNull
  public final TextView tvDiseTitle;

  @NonNull
  public final XUIAlphaTextView tvEditMed;

  @NonNull
  public final TextView tvMedFrequency;

  /**
   * An EditText despite the tv prefix; bind fails unless the view under R.id.tvMedNum is one.
   */
  @NonNull
  public final EditText tvMedNum;

  @NonNull
  public final TextView tvMedWay;

  @NonNull
  public final TextView tvRpTitle;

  @NonNull
  public final XUIAlphaTextView tvSave;

  @NonNull
  public final XUIAlphaTextView tvSubmitAudit;

  /**
   * Only bind calls this, after every argument has passed its null check, so the constructor
   * stores references without checking them again.
   */
  private ActivityChineseMedClinicBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaImageView ivCDSS, @NonNull XUIAlphaImageView ivPrescriptionRemind,
      @NonNull XUIAlphaImageView ivRedDot, @NonNull LinearLayout llDise,
      @NonNull RecyclerView recBB, @NonNull RecyclerView recBZ, @NonNull RecyclerView recDise,
      @NonNull RecyclerView recMed, @NonNull RelativeLayout rlCDSS,
      @NonNull SwitchCompat scSwitch, @NonNull TitleBar titleBar, @NonNull XUIAlphaTextView tvAddBB,
      @NonNull XUIAlphaTextView tvAddBZ, @NonNull XUIAlphaTextView tvDelete,
      @NonNull TextView tvDiseTitle, @NonNull XUIAlphaTextView tvEditMed,
      @NonNull TextView tvMedFrequency, @NonNull EditText tvMedNum, @NonNull TextView tvMedWay,
      @NonNull TextView tvRpTitle, @NonNull XUIAlphaTextView tvSave,
      @NonNull XUIAlphaTextView tvSubmitAudit) {
    this.rootView = rootView;
    this.ivCDSS = ivCDSS;
    this.ivPrescriptionRemind = ivPrescriptionRemind;
    this.ivRedDot = ivRedDot;
    this.llDise = llDise;
    this.recBB = recBB;
    this.recBZ = recBZ;
    this.recDise = recDise;
    this.recMed = recMed;
    this.rlCDSS = rlCDSS;
    this.scSwitch = scSwitch;
    this.titleBar = titleBar;
    this.tvAddBB = tvAddBB;
    this.tvAddBZ = tvAddBZ;
    this.tvDelete = tvDelete;
    this.tvDiseTitle = tvDiseTitle;
    this.tvEditMed = tvEditMed;
    this.tvMedFrequency = tvMedFrequency;
    this.tvMedNum = tvMedNum;
    this.tvMedWay = tvMedWay;
    this.tvRpTitle = tvRpTitle;
    this.tvSave = tvSave;
    this.tvSubmitAudit = tvSubmitAudit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are dropped and nothing is
   * attached.
   */
  @NonNull
  public static ActivityChineseMedClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseMedClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters for the root, and
    // adding the root to it is left to the step below.
    View root = inflater.inflate(R.layout.activity_chinese_med_clinic, parent, false);
    // A true flag needs a non-null parent, as addView is called on it with no check; passing null
    // with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseMedClinicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the code after this block, where id still names the
    // lookup that came back null.
    missingId: {
      // Order matters for the error message: with both recMed and tv_save missing, recMed is
      // reported because it is looked up first.
      id = R.id.ivCDSS;
      XUIAlphaImageView ivCDSS = rootView.findViewById(id);
      if (ivCDSS == null) {
        break missingId;
      }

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

      id = R.id.sc_switch;
      SwitchCompat scSwitch = rootView.findViewById(id);
      if (scSwitch == null) {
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

      // Like tv_save below, this id is snake_case while its field is camelCase.
      id = R.id.tv_delete;
      XUIAlphaTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.tvRpTitle;
      TextView tvRpTitle = rootView.findViewById(id);
      if (tvRpTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      XUIAlphaTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSubmitAudit;
      XUIAlphaTextView tvSubmitAudit = rootView.findViewById(id);
      if (tvSubmitAudit == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityChineseMedClinicBinding((LinearLayout) rootView, ivCDSS,
          ivPrescriptionRemind, ivRedDot, llDise, recBB, recBZ, recDise, recMed, rlCDSS, scSwitch,
          titleBar, tvAddBB, tvAddBZ, tvDelete, tvDiseTitle, tvEditMed, tvMedFrequency, tvMedNum,
          tvMedWay, tvRpTitle, tvSave, tvSubmitAudit);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // <package>:id/tv_delete when the delete view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
