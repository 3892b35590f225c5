/*
 * Binds a form layout that is held in a LinearLayout root. It turns the inflated view tree into
 * one object whose public final fields point at the buttons, text inputs, containers and labels
 * the screen code reads and updates. inflate builds the tree from
 * R.layout.home_activity_update_evaluation_records and hands its root to bind. bind looks up every
 * ID and throws if any is absent, so a caller that gets an instance back can use every field
 * without null checks. Instances hold only view references and add no state or behaviour of their
 * own.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

/**
 * Instances can be built only by bind, because the constructor is private, and inflate goes
 * through bind. Every field is therefore set exactly once to a non-null view that lives in the
 * same tree as rootView.
 */
public final class HomeActivityUpdateEvaluationRecordsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, this is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The submit button is an XUIAlphaButton rather than a plain Button, so screen code sees that
   * library's type and can use its API directly.
   */
  @NonNull
  public final XUIAlphaButton btnSubmit;

  /**
   * The et fields, from etBp through etTemperature, are the editable inputs. Their current text is
   * read from these references, and nothing in the binding caches or copies it.
   */
  @NonNull
  public final EditText etBp;

  @NonNull
  public final EditText etCommunication;

  @NonNull
  public final EditText etDiagnosis;

  @NonNull
  public final EditText etOnSiteResultReason;

  @NonNull
  public final EditText etPastOther;

  @NonNull
  public final EditText etPulse;

  @NonNull
  public final EditText etRemoteAssessmentReason;

  @NonNull
  public final EditText etRespiration;

  @NonNull
  public final EditText etSelfCare;

  @NonNull
  public final EditText etSpecialCircumstances;

  @NonNull
  public final EditText etTemperature;

  /**
   * flexTubeCondition is typed as a FlexboxLayout, which wraps children onto new lines as space
   * runs out. Any children it shows are added by other code, because bind only finds the
   * container.
   */
  @NonNull
  public final FlexboxLayout flexTubeCondition;

  /**
   * Some names repeat across prefixes, such as llAgreeRelationShip, rlAgreeRelationShip and
   * tvAgreeRelationShip. Each of these is a separate view with its own ID, so editing one field's
   * type or ID does not affect the others.
   */
  @NonNull
  public final LinearLayout llAgreeRelationShip;

  @NonNull
  public final LinearLayout llCurrentPhysicalCondition;

  @NonNull
  public final LinearLayout llLastHospitalization;

  @NonNull
  public final LinearLayout llOnSiteAssessment;

  @NonNull
  public final LinearLayout llOnSiteResult;

  @NonNull
  public final LinearLayout llOnSiteResultOptions;

  @NonNull
  public final LinearLayout llPastNursing;

  @NonNull
  public final LinearLayout llPatientSign;

  @NonNull
  public final LinearLayout llRemoteAssessmentResult;

  @NonNull
  public final LinearLayout llRemoteAssessmentTrue;

  @NonNull
  public final LinearLayout llTubeCondition;

  /**
   * The rl fields are RelativeLayout rows, looked up by their own IDs in the same way as the ll
   * containers.
   */
  @NonNull
  public final RelativeLayout rlAgreeRelationShip;

  @NonNull
  public final RelativeLayout rlBloodPressure;

  @NonNull
  public final RelativeLayout rlConsciousness;

  @NonNull
  public final RelativeLayout rlDefecation;

  @NonNull
  public final RelativeLayout rlEating;

  @NonNull
  public final RelativeLayout rlEmotion;

  @NonNull
  public final RelativeLayout rlExercise;

  @NonNull
  public final RelativeLayout rlPatientSign;

  @NonNull
  public final RelativeLayout rlSpecialCircumstances;

  /**
   * titleBar is typed with the TitleBar class from com.hjq.bar, so any header set-up done through
   * this field uses that library's methods.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The tv fields are read-only TextViews for labels and values. Text set on them is kept by the
   * view itself, not by this binding.
   */
  @NonNull
  public final TextView tvAgreeRelationShip;

  @NonNull
  public final TextView tvConsciousness;

  @NonNull
  public final TextView tvDefecation;

  @NonNull
  public final TextView tvEating;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvHospitalNameDept;

  @NonNull
  public final TextView tvOnSiteCanService;

  @NonNull
  public final TextView tvOnSiteHospitalVisit;

  @NonNull
  public final TextView tvPastNursingTimes;

  @NonNull
  public final TextView tvPatientSignStatus;

  @NonNull
  public final TextView tvRemoteAssessmentNo;

  @NonNull
  public final TextView tvRemoteAssessmentYes;

  @NonNull
  public final TextView tvRemoteRecordPerson;

  @NonNull
  public final TextView tvRemoteRecordTime;

  @NonNull
  public final TextView tvRemoteResult;

  @NonNull
  public final TextView tvRemoteResultReason;

  /**
   * The parameters follow the same order as the fields and as the call in bind. Many of them share
   * a type, so swapping two EditText or TextView arguments would still compile but would bind the
   * wrong views; both lists must be changed together.
   */
  private HomeActivityUpdateEvaluationRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaButton btnSubmit, @NonNull EditText etBp,
      @NonNull EditText etCommunication, @NonNull EditText etDiagnosis,
      @NonNull EditText etOnSiteResultReason, @NonNull EditText etPastOther,
      @NonNull EditText etPulse, @NonNull EditText etRemoteAssessmentReason,
      @NonNull EditText etRespiration, @NonNull EditText etSelfCare,
      @NonNull EditText etSpecialCircumstances, @NonNull EditText etTemperature,
      @NonNull FlexboxLayout flexTubeCondition, @NonNull LinearLayout llAgreeRelationShip,
      @NonNull LinearLayout llCurrentPhysicalCondition, @NonNull LinearLayout llLastHospitalization,
      @NonNull LinearLayout llOnSiteAssessment, @NonNull LinearLayout llOnSiteResult,
      @NonNull LinearLayout llOnSiteResultOptions, @NonNull LinearLayout llPastNursing,
      @NonNull LinearLayout llPatientSign, @NonNull LinearLayout llRemoteAssessmentResult,
      @NonNull LinearLayout llRemoteAssessmentTrue, @NonNull LinearLayout llTubeCondition,
      @NonNull RelativeLayout rlAgreeRelationShip, @NonNull RelativeLayout rlBloodPressure,
      @NonNull RelativeLayout rlConsciousness, @NonNull RelativeLayout rlDefecation,
      @NonNull RelativeLayout rlEating, @NonNull RelativeLayout rlEmotion,
      @NonNull RelativeLayout rlExercise, @NonNull RelativeLayout rlPatientSign,
      @NonNull RelativeLayout rlSpecialCircumstances, @NonNull TitleBar titleBar,
      @NonNull TextView tvAgreeRelationShip, @NonNull TextView tvConsciousness,
      @NonNull TextView tvDefecation, @NonNull TextView tvEating, @NonNull TextView tvEmotion,
      @NonNull TextView tvExercise, @NonNull TextView tvHospitalNameDept,
      @NonNull TextView tvOnSiteCanService, @NonNull TextView tvOnSiteHospitalVisit,
      @NonNull TextView tvPastNursingTimes, @NonNull TextView tvPatientSignStatus,
      @NonNull TextView tvRemoteAssessmentNo, @NonNull TextView tvRemoteAssessmentYes,
      @NonNull TextView tvRemoteRecordPerson, @NonNull TextView tvRemoteRecordTime,
      @NonNull TextView tvRemoteResult, @NonNull TextView tvRemoteResultReason) {
    // No argument is checked here, so the non-null guarantee depends entirely on bind having
    // checked each lookup first.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBp = etBp;
    this.etCommunication = etCommunication;
    this.etDiagnosis = etDiagnosis;
    this.etOnSiteResultReason = etOnSiteResultReason;
    this.etPastOther = etPastOther;
    this.etPulse = etPulse;
    this.etRemoteAssessmentReason = etRemoteAssessmentReason;
    this.etRespiration = etRespiration;
    this.etSelfCare = etSelfCare;
    this.etSpecialCircumstances = etSpecialCircumstances;
    this.etTemperature = etTemperature;
    this.flexTubeCondition = flexTubeCondition;
    this.llAgreeRelationShip = llAgreeRelationShip;
    this.llCurrentPhysicalCondition = llCurrentPhysicalCondition;
    this.llLastHospitalization = llLastHospitalization;
    this.llOnSiteAssessment = llOnSiteAssessment;
    this.llOnSiteResult = llOnSiteResult;
    this.llOnSiteResultOptions = llOnSiteResultOptions;
    this.llPastNursing = llPastNursing;
    this.llPatientSign = llPatientSign;
    this.llRemoteAssessmentResult = llRemoteAssessmentResult;
    this.llRemoteAssessmentTrue = llRemoteAssessmentTrue;
    this.llTubeCondition = llTubeCondition;
    this.rlAgreeRelationShip = rlAgreeRelationShip;
    this.rlBloodPressure = rlBloodPressure;
    this.rlConsciousness = rlConsciousness;
    this.rlDefecation = rlDefecation;
    this.rlEating = rlEating;
    this.rlEmotion = rlEmotion;
    this.rlExercise = rlExercise;
    this.rlPatientSign = rlPatientSign;
    this.rlSpecialCircumstances = rlSpecialCircumstances;
    this.titleBar = titleBar;
    this.tvAgreeRelationShip = tvAgreeRelationShip;
    this.tvConsciousness = tvConsciousness;
    this.tvDefecation = tvDefecation;
    this.tvEating = tvEating;
    this.tvEmotion = tvEmotion;
    this.tvExercise = tvExercise;
    this.tvHospitalNameDept = tvHospitalNameDept;
    this.tvOnSiteCanService = tvOnSiteCanService;
    this.tvOnSiteHospitalVisit = tvOnSiteHospitalVisit;
    this.tvPastNursingTimes = tvPastNursingTimes;
    this.tvPatientSignStatus = tvPatientSignStatus;
    this.tvRemoteAssessmentNo = tvRemoteAssessmentNo;
    this.tvRemoteAssessmentYes = tvRemoteAssessmentYes;
    this.tvRemoteRecordPerson = tvRemoteRecordPerson;
    this.tvRemoteRecordTime = tvRemoteRecordTime;
    this.tvRemoteResult = tvRemoteResult;
    this.tvRemoteResultReason = tvRemoteResultReason;
  }

  /**
   * Returning LinearLayout instead of ViewBinding's plain View lets callers use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not resolved against any container. The
   * returned tree is detached, so the caller must attach it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static HomeActivityUpdateEvaluationRecordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced on the
   * addView line.
   */
  @NonNull
  public static HomeActivityUpdateEvaluationRecordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build LayoutParams for the
    // root from the parent's type without attaching it. With true, LayoutInflater would return the
    // parent instead of the inflated root, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.home_activity_update_evaluation_records, parent, false);
    // The view is added only after inflation, so the root keeps the LayoutParams that were built
    // against parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was already added to parent stays attached; the exception does
    // not undo the addView.
    return bind(root);
  }

  /**
   * bind accepts any view whose subtree contains all the IDs below, not only a root that inflate
   * has just built. That root must itself be a LinearLayout, otherwise the cast at the final
   * return throws ClassCastException.
   */
  @NonNull
  public static HomeActivityUpdateEvaluationRecordsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing breaks out and its ID is reported.
    int id;
    // The labeled block has only two exits. Falling through every check reaches the return inside
    // it, and any break skips straight to the error code after it, carrying the last ID tried.
    missingId: {
      // id is assigned before each lookup so that on a break it still names the view that failed.
      // For example, if btnSubmit is found but etBp is not, id equals R.id.etBp when control
      // leaves the block.
      id = R.id.btnSubmit;
      // findViewById searches rootView and its descendants. The generic result is cast to the
      // declared local type, so a view with the right ID but the wrong class causes a
      // ClassCastException rather than the missing-view error.
      XUIAlphaButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etBp;
      EditText etBp = rootView.findViewById(id);
      if (etBp == null) {
        break missingId;
      }

      id = R.id.etCommunication;
      EditText etCommunication = rootView.findViewById(id);
      if (etCommunication == null) {
        break missingId;
      }

      id = R.id.etDiagnosis;
      EditText etDiagnosis = rootView.findViewById(id);
      if (etDiagnosis == null) {
        break missingId;
      }

      id = R.id.etOnSiteResultReason;
      EditText etOnSiteResultReason = rootView.findViewById(id);
      if (etOnSiteResultReason == null) {
        break missingId;
      }

      id = R.id.etPastOther;
      EditText etPastOther = rootView.findViewById(id);
      if (etPastOther == null) {
        break missingId;
      }

      id = R.id.etPulse;
      EditText etPulse = rootView.findViewById(id);
      if (etPulse == null) {
        break missingId;
      }

      id = R.id.etRemoteAssessmentReason;
      EditText etRemoteAssessmentReason = rootView.findViewById(id);
      if (etRemoteAssessmentReason == null) {
        break missingId;
      }

      id = R.id.etRespiration;
      EditText etRespiration = rootView.findViewById(id);
      if (etRespiration == null) {
        break missingId;
      }

      id = R.id.etSelfCare;
      EditText etSelfCare = rootView.findViewById(id);
      if (etSelfCare == null) {
        break missingId;
      }

      id = R.id.etSpecialCircumstances;
      EditText etSpecialCircumstances = rootView.findViewById(id);
      if (etSpecialCircumstances == null) {
        break missingId;
      }

      id = R.id.etTemperature;
      EditText etTemperature = rootView.findViewById(id);
      if (etTemperature == null) {
        break missingId;
      }

      // The lookups run in field order. When several IDs are missing, only the first in this
      // sequence is reported, and fixing it may bring the next one to light.
      id = R.id.flexTubeCondition;
      FlexboxLayout flexTubeCondition = rootView.findViewById(id);
      if (flexTubeCondition == null) {
        break missingId;
      }

      // From here on the ll containers are checked, each on its own ID, and none is assumed to
      // exist because a sibling was found.
      id = R.id.llAgreeRelationShip;
      LinearLayout llAgreeRelationShip = rootView.findViewById(id);
      if (llAgreeRelationShip == null) {
        break missingId;
      }

      id = R.id.llCurrentPhysicalCondition;
      LinearLayout llCurrentPhysicalCondition = rootView.findViewById(id);
      if (llCurrentPhysicalCondition == null) {
        break missingId;
      }

      id = R.id.llLastHospitalization;
      LinearLayout llLastHospitalization = rootView.findViewById(id);
      if (llLastHospitalization == null) {
        break missingId;
      }

      id = R.id.llOnSiteAssessment;
      LinearLayout llOnSiteAssessment = rootView.findViewById(id);
      if (llOnSiteAssessment == null) {
        break missingId;
      }

      id = R.id.llOnSiteResult;
      LinearLayout llOnSiteResult = rootView.findViewById(id);
      if (llOnSiteResult == null) {
        break missingId;
      }

      id = R.id.llOnSiteResultOptions;
      LinearLayout llOnSiteResultOptions = rootView.findViewById(id);
      if (llOnSiteResultOptions == null) {
        break missingId;
      }

      id = R.id.llPastNursing;
      LinearLayout llPastNursing = rootView.findViewById(id);
      if (llPastNursing == null) {
        break missingId;
      }

      id = R.id.llPatientSign;
      LinearLayout llPatientSign = rootView.findViewById(id);
      if (llPatientSign == null) {
        break missingId;
      }

      id = R.id.llRemoteAssessmentResult;
      LinearLayout llRemoteAssessmentResult = rootView.findViewById(id);
      if (llRemoteAssessmentResult == null) {
        break missingId;
      }

      id = R.id.llRemoteAssessmentTrue;
      LinearLayout llRemoteAssessmentTrue = rootView.findViewById(id);
      if (llRemoteAssessmentTrue == null) {
        break missingId;
      }

      id = R.id.llTubeCondition;
      LinearLayout llTubeCondition = rootView.findViewById(id);
      if (llTubeCondition == null) {
        break missingId;
      }

      // The rl rows are resolved the same way. A null for any one of them aborts the whole bind,
      // even though the earlier lookups succeeded.
      id = R.id.rlAgreeRelationShip;
      RelativeLayout rlAgreeRelationShip = rootView.findViewById(id);
      if (rlAgreeRelationShip == null) {
        break missingId;
      }

      id = R.id.rlBloodPressure;
      RelativeLayout rlBloodPressure = rootView.findViewById(id);
      if (rlBloodPressure == null) {
        break missingId;
      }

      id = R.id.rlConsciousness;
      RelativeLayout rlConsciousness = rootView.findViewById(id);
      if (rlConsciousness == null) {
        break missingId;
      }

      id = R.id.rlDefecation;
      RelativeLayout rlDefecation = rootView.findViewById(id);
      if (rlDefecation == null) {
        break missingId;
      }

      id = R.id.rlEating;
      RelativeLayout rlEating = rootView.findViewById(id);
      if (rlEating == null) {
        break missingId;
      }

      id = R.id.rlEmotion;
      RelativeLayout rlEmotion = rootView.findViewById(id);
      if (rlEmotion == null) {
        break missingId;
      }

      id = R.id.rlExercise;
      RelativeLayout rlExercise = rootView.findViewById(id);
      if (rlExercise == null) {
        break missingId;
      }

      id = R.id.rlPatientSign;
      RelativeLayout rlPatientSign = rootView.findViewById(id);
      if (rlPatientSign == null) {
        break missingId;
      }

      id = R.id.rlSpecialCircumstances;
      RelativeLayout rlSpecialCircumstances = rootView.findViewById(id);
      if (rlSpecialCircumstances == null) {
        break missingId;
      }

      // titleBar is looked up like any other view, so a layout that puts a plain view under this
      // ID would fail the cast instead of reaching the null check.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The TextView lookups come last. A layout that lacks only these IDs still fails after every
      // input and container has been found.
      id = R.id.tvAgreeRelationShip;
      TextView tvAgreeRelationShip = rootView.findViewById(id);
      if (tvAgreeRelationShip == null) {
        break missingId;
      }

      id = R.id.tvConsciousness;
      TextView tvConsciousness = rootView.findViewById(id);
      if (tvConsciousness == null) {
        break missingId;
      }

      id = R.id.tvDefecation;
      TextView tvDefecation = rootView.findViewById(id);
      if (tvDefecation == null) {
        break missingId;
      }

      id = R.id.tvEating;
      TextView tvEating = rootView.findViewById(id);
      if (tvEating == null) {
        break missingId;
      }

      id = R.id.tvEmotion;
      TextView tvEmotion = rootView.findViewById(id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tvExercise;
      TextView tvExercise = rootView.findViewById(id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tvHospitalNameDept;
      TextView tvHospitalNameDept = rootView.findViewById(id);
      if (tvHospitalNameDept == null) {
        break missingId;
      }

      id = R.id.tvOnSiteCanService;
      TextView tvOnSiteCanService = rootView.findViewById(id);
      if (tvOnSiteCanService == null) {
        break missingId;
      }

      id = R.id.tvOnSiteHospitalVisit;
      TextView tvOnSiteHospitalVisit = rootView.findViewById(id);
      if (tvOnSiteHospitalVisit == null) {
        break missingId;
      }

      id = R.id.tvPastNursingTimes;
      TextView tvPastNursingTimes = rootView.findViewById(id);
      if (tvPastNursingTimes == null) {
        break missingId;
      }

      id = R.id.tvPatientSignStatus;
      TextView tvPatientSignStatus = rootView.findViewById(id);
      if (tvPatientSignStatus == null) {
        break missingId;
      }

      id = R.id.tvRemoteAssessmentNo;
      TextView tvRemoteAssessmentNo = rootView.findViewById(id);
      if (tvRemoteAssessmentNo == null) {
        break missingId;
      }

      id = R.id.tvRemoteAssessmentYes;
      TextView tvRemoteAssessmentYes = rootView.findViewById(id);
      if (tvRemoteAssessmentYes == null) {
        break missingId;
      }

      id = R.id.tvRemoteRecordPerson;
      TextView tvRemoteRecordPerson = rootView.findViewById(id);
      if (tvRemoteRecordPerson == null) {
        break missingId;
      }

      id = R.id.tvRemoteRecordTime;
      TextView tvRemoteRecordTime = rootView.findViewById(id);
      if (tvRemoteRecordTime == null) {
        break missingId;
      }

      id = R.id.tvRemoteResult;
      TextView tvRemoteResult = rootView.findViewById(id);
      if (tvRemoteResult == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means all fifty-one child references are non-null,
      // which is why the constructor call that follows needs no further checks.
      id = R.id.tvRemoteResultReason;
      TextView tvRemoteResultReason = rootView.findViewById(id);
      if (tvRemoteResultReason == null) {
        break missingId;
      }

      // The cast here is what ties rootView to the LinearLayout returned by getRoot. The argument
      // order must match the constructor's parameter list exactly.
      return new HomeActivityUpdateEvaluationRecordsBinding((LinearLayout) rootView, btnSubmit,
          etBp, etCommunication, etDiagnosis, etOnSiteResultReason, etPastOther, etPulse,
          etRemoteAssessmentReason, etRespiration, etSelfCare, etSpecialCircumstances,
          etTemperature, flexTubeCondition, llAgreeRelationShip, llCurrentPhysicalCondition,
          llLastHospitalization, llOnSiteAssessment, llOnSiteResult, llOnSiteResultOptions,
          llPastNursing, llPatientSign, llRemoteAssessmentResult, llRemoteAssessmentTrue,
          llTubeCondition, rlAgreeRelationShip, rlBloodPressure, rlConsciousness, rlDefecation,
          rlEating, rlEmotion, rlExercise, rlPatientSign, rlSpecialCircumstances, titleBar,
          tvAgreeRelationShip, tvConsciousness, tvDefecation, tvEating, tvEmotion, tvExercise,
          tvHospitalNameDept, tvOnSiteCanService, tvOnSiteHospitalVisit, tvPastNursingTimes,
          tvPatientSignStatus, tvRemoteAssessmentNo, tvRemoteAssessmentYes, tvRemoteRecordPerson,
          tvRemoteRecordTime, tvRemoteResult, tvRemoteResultReason);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/etBp, so
    // the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, keeps the @NonNull return contract. Callers therefore
    // never see a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
