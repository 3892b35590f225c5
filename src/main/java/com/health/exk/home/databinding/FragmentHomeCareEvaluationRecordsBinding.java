// Generated-style view binding for R.layout.fragment_home_care_evaluation_records (its binding class was missing).
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.health.exk.home.R;

/**
 * Typed references to the root NestedScrollView and 35 child views of
 * fragment_home_care_evaluation_records; the constructor is private, so instances come only from
 * bind, called directly or through inflate.
 */
public final class FragmentHomeCareEvaluationRecordsBinding implements ViewBinding {
  /**
   * The view given to bind; bind casts it to NestedScrollView, so the layout's top element must be
   * one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only ImageView here; like every view field it is final and non-null once bind has
   * returned.
   */
  @NonNull
  public final ImageView ivOnsiteSignature;

  /**
   * Declared as LinearLayout, so the view at this id must be a LinearLayout or a subclass; the
   * unchecked result of findViewById is cast on assignment, and a mismatch throws
   * ClassCastException in bind instead of reaching the missing-id path.
   */
  @NonNull
  public final LinearLayout llNursRecord;

  @NonNull
  public final LinearLayout llOnsiteAssessmentResult;

  /**
   * The only RecyclerView here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recImg;

  /**
   * This and the TextView fields after it are plain references; this class never reads or sets
   * their text.
   */
  @NonNull
  public final TextView tvCaregiverInfo;

  @NonNull
  public final TextView tvCurrentCommunication;

  @NonNull
  public final TextView tvCurrentConsciousness;

  @NonNull
  public final TextView tvCurrentDefecation;

  @NonNull
  public final TextView tvCurrentEating;

  @NonNull
  public final TextView tvCurrentEmotion;

  @NonNull
  public final TextView tvCurrentExercise;

  @NonNull
  public final TextView tvCurrentSelfCare;

  @NonNull
  public final TextView tvDemandComme;

  @NonNull
  public final TextView tvHealthComment;

  @NonNull
  public final TextView tvHistoryRecord;

  @NonNull
  public final TextView tvLastHospitalDiagnosis;

  @NonNull
  public final TextView tvLastHospitalNameDept;

  @NonNull
  public final TextView tvNursComment;

  @NonNull
  public final TextView tvNursName;

  @NonNull
  public final TextView tvOnsiteAssessmentTitle;

  @NonNull
  public final TextView tvOnsiteBp;

  @NonNull
  public final TextView tvOnsitePulse;

  @NonNull
  public final TextView tvOnsiteResult;

  @NonNull
  public final TextView tvOnsiteRespiration;

  @NonNull
  public final TextView tvOnsiteTemperature;

  @NonNull
  public final TextView tvOtherComment;

  @NonNull
  public final TextView tvPastNursingTimes;

  @NonNull
  public final TextView tvPastOther;

  @NonNull
  public final TextView tvPastSpecialCircumstances;

  @NonNull
  public final TextView tvRemoteRecordPerson;

  @NonNull
  public final TextView tvRemoteRecordTime;

  @NonNull
  public final TextView tvRemoteResult;

  @NonNull
  public final TextView tvRemoteResultReason;

  @NonNull
  public final TextView tvServiceDuration;

  @NonNull
  public final TextView tvTubeCondition;

  /**
   * Only stores the views; it does no lookup or null check because bind has done both before
   * calling it.
   */
  private FragmentHomeCareEvaluationRecordsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivOnsiteSignature, @NonNull LinearLayout llNursRecord, @NonNull LinearLayout llOnsiteAssessmentResult, @NonNull RecyclerView recImg, @NonNull TextView tvCaregiverInfo, @NonNull TextView tvCurrentCommunication, @NonNull TextView tvCurrentConsciousness, @NonNull TextView tvCurrentDefecation, @NonNull TextView tvCurrentEating, @NonNull TextView tvCurrentEmotion, @NonNull TextView tvCurrentExercise, @NonNull TextView tvCurrentSelfCare, @NonNull TextView tvDemandComme, @NonNull TextView tvHealthComment, @NonNull TextView tvHistoryRecord, @NonNull TextView tvLastHospitalDiagnosis, @NonNull TextView tvLastHospitalNameDept, @NonNull TextView tvNursComment, @NonNull TextView tvNursName, @NonNull TextView tvOnsiteAssessmentTitle, @NonNull TextView tvOnsiteBp, @NonNull TextView tvOnsitePulse, @NonNull TextView tvOnsiteResult, @NonNull TextView tvOnsiteRespiration, @NonNull TextView tvOnsiteTemperature, @NonNull TextView tvOtherComment, @NonNull TextView tvPastNursingTimes, @NonNull TextView tvPastOther, @NonNull TextView tvPastSpecialCircumstances, @NonNull TextView tvRemoteRecordPerson, @NonNull TextView tvRemoteRecordTime, @NonNull TextView tvRemoteResult, @NonNull TextView tvRemoteResultReason, @NonNull TextView tvServiceDuration, @NonNull TextView tvTubeCondition) {
    this.rootView = rootView;
    this.ivOnsiteSignature = ivOnsiteSignature;
    this.llNursRecord = llNursRecord;
    this.llOnsiteAssessmentResult = llOnsiteAssessmentResult;
    this.recImg = recImg;
    this.tvCaregiverInfo = tvCaregiverInfo;
    this.tvCurrentCommunication = tvCurrentCommunication;
    this.tvCurrentConsciousness = tvCurrentConsciousness;
    this.tvCurrentDefecation = tvCurrentDefecation;
    this.tvCurrentEating = tvCurrentEating;
    this.tvCurrentEmotion = tvCurrentEmotion;
    this.tvCurrentExercise = tvCurrentExercise;
    this.tvCurrentSelfCare = tvCurrentSelfCare;
    this.tvDemandComme = tvDemandComme;
    this.tvHealthComment = tvHealthComment;
    this.tvHistoryRecord = tvHistoryRecord;
    this.tvLastHospitalDiagnosis = tvLastHospitalDiagnosis;
    this.tvLastHospitalNameDept = tvLastHospitalNameDept;
    this.tvNursComment = tvNursComment;
    this.tvNursName = tvNursName;
    this.tvOnsiteAssessmentTitle = tvOnsiteAssessmentTitle;
    this.tvOnsiteBp = tvOnsiteBp;
    this.tvOnsitePulse = tvOnsitePulse;
    this.tvOnsiteResult = tvOnsiteResult;
    this.tvOnsiteRespiration = tvOnsiteRespiration;
    this.tvOnsiteTemperature = tvOnsiteTemperature;
    this.tvOtherComment = tvOtherComment;
    this.tvPastNursingTimes = tvPastNursingTimes;
    this.tvPastOther = tvPastOther;
    this.tvPastSpecialCircumstances = tvPastSpecialCircumstances;
    this.tvRemoteRecordPerson = tvRemoteRecordPerson;
    this.tvRemoteRecordTime = tvRemoteRecordTime;
    this.tvRemoteResult = tvRemoteResult;
    this.tvRemoteResultReason = tvRemoteResultReason;
    this.tvServiceDuration = tvServiceDuration;
    this.tvTubeCondition = tvTubeCondition;
  }

  /**
   * Returns the same view that bind received, which is the inflated layout root when inflate was
   * used.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentHomeCareEvaluationRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself when asked, so the returned
   * binding's root is the layout's top view, never the parent.
   */
  @NonNull
  public static FragmentHomeCareEvaluationRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be generated for that container even though
    // nothing is attached yet.
    View root = inflater.inflate(R.layout.fragment_home_care_evaluation_records, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException; the
    // one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id and stops at the first one that is missing; the shared id variable
   * always holds the id of the latest lookup, so the exception can name it.
   */
  @NonNull
  public static FragmentHomeCareEvaluationRecordsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the error code below with a plain break;
    // only the return at its end skips the throw.
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the id that was not
      // found, for example R.id.tvOnsiteBp if only that view is absent.
      id = R.id.ivOnsiteSignature;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth;
      // if an id occurs more than once, the first match found is used.
      ImageView ivOnsiteSignature = rootView.findViewById(id);
      if (ivOnsiteSignature == null) {
        break missingId;
      }

      id = R.id.llNursRecord;
      LinearLayout llNursRecord = rootView.findViewById(id);
      if (llNursRecord == null) {
        break missingId;
      }

      id = R.id.llOnsiteAssessmentResult;
      LinearLayout llOnsiteAssessmentResult = rootView.findViewById(id);
      if (llOnsiteAssessmentResult == null) {
        break missingId;
      }

      // Assigned to RecyclerView, so a view of another class at this id throws ClassCastException
      // here rather than being reported as missing.
      id = R.id.recImg;
      RecyclerView recImg = rootView.findViewById(id);
      if (recImg == null) {
        break missingId;
      }

      id = R.id.tvCaregiverInfo;
      TextView tvCaregiverInfo = rootView.findViewById(id);
      if (tvCaregiverInfo == null) {
        break missingId;
      }

      id = R.id.tvCurrentCommunication;
      TextView tvCurrentCommunication = rootView.findViewById(id);
      if (tvCurrentCommunication == null) {
        break missingId;
      }

      id = R.id.tvCurrentConsciousness;
      TextView tvCurrentConsciousness = rootView.findViewById(id);
      if (tvCurrentConsciousness == null) {
        break missingId;
      }

      id = R.id.tvCurrentDefecation;
      TextView tvCurrentDefecation = rootView.findViewById(id);
      if (tvCurrentDefecation == null) {
        break missingId;
      }

      id = R.id.tvCurrentEating;
      TextView tvCurrentEating = rootView.findViewById(id);
      if (tvCurrentEating == null) {
        break missingId;
      }

      id = R.id.tvCurrentEmotion;
      TextView tvCurrentEmotion = rootView.findViewById(id);
      if (tvCurrentEmotion == null) {
        break missingId;
      }

      id = R.id.tvCurrentExercise;
      TextView tvCurrentExercise = rootView.findViewById(id);
      if (tvCurrentExercise == null) {
        break missingId;
      }

      id = R.id.tvCurrentSelfCare;
      TextView tvCurrentSelfCare = rootView.findViewById(id);
      if (tvCurrentSelfCare == null) {
        break missingId;
      }

      id = R.id.tvDemandComme;
      TextView tvDemandComme = rootView.findViewById(id);
      if (tvDemandComme == null) {
        break missingId;
      }

      id = R.id.tvHealthComment;
      TextView tvHealthComment = rootView.findViewById(id);
      if (tvHealthComment == null) {
        break missingId;
      }

      id = R.id.tvHistoryRecord;
      TextView tvHistoryRecord = rootView.findViewById(id);
      if (tvHistoryRecord == null) {
        break missingId;
      }

      id = R.id.tvLastHospitalDiagnosis;
      TextView tvLastHospitalDiagnosis = rootView.findViewById(id);
      if (tvLastHospitalDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvLastHospitalNameDept;
      TextView tvLastHospitalNameDept = rootView.findViewById(id);
      if (tvLastHospitalNameDept == null) {
        break missingId;
      }

      id = R.id.tvNursComment;
      TextView tvNursComment = rootView.findViewById(id);
      if (tvNursComment == null) {
        break missingId;
      }

      id = R.id.tvNursName;
      TextView tvNursName = rootView.findViewById(id);
      if (tvNursName == null) {
        break missingId;
      }

      id = R.id.tvOnsiteAssessmentTitle;
      TextView tvOnsiteAssessmentTitle = rootView.findViewById(id);
      if (tvOnsiteAssessmentTitle == null) {
        break missingId;
      }

      id = R.id.tvOnsiteBp;
      TextView tvOnsiteBp = rootView.findViewById(id);
      if (tvOnsiteBp == null) {
        break missingId;
      }

      id = R.id.tvOnsitePulse;
      TextView tvOnsitePulse = rootView.findViewById(id);
      if (tvOnsitePulse == null) {
        break missingId;
      }

      id = R.id.tvOnsiteResult;
      TextView tvOnsiteResult = rootView.findViewById(id);
      if (tvOnsiteResult == null) {
        break missingId;
      }

      id = R.id.tvOnsiteRespiration;
      TextView tvOnsiteRespiration = rootView.findViewById(id);
      if (tvOnsiteRespiration == null) {
        break missingId;
      }

      id = R.id.tvOnsiteTemperature;
      TextView tvOnsiteTemperature = rootView.findViewById(id);
      if (tvOnsiteTemperature == null) {
        break missingId;
      }

      id = R.id.tvOtherComment;
      TextView tvOtherComment = rootView.findViewById(id);
      if (tvOtherComment == null) {
        break missingId;
      }

      id = R.id.tvPastNursingTimes;
      TextView tvPastNursingTimes = rootView.findViewById(id);
      if (tvPastNursingTimes == null) {
        break missingId;
      }

      id = R.id.tvPastOther;
      TextView tvPastOther = rootView.findViewById(id);
      if (tvPastOther == null) {
        break missingId;
      }

      id = R.id.tvPastSpecialCircumstances;
      TextView tvPastSpecialCircumstances = rootView.findViewById(id);
      if (tvPastSpecialCircumstances == null) {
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

      id = R.id.tvRemoteResultReason;
      TextView tvRemoteResultReason = rootView.findViewById(id);
      if (tvRemoteResultReason == null) {
        break missingId;
      }

      id = R.id.tvServiceDuration;
      TextView tvServiceDuration = rootView.findViewById(id);
      if (tvServiceDuration == null) {
        break missingId;
      }

      id = R.id.tvTubeCondition;
      TextView tvTubeCondition = rootView.findViewById(id);
      if (tvTubeCondition == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null; the cast of rootView throws
      // ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentHomeCareEvaluationRecordsBinding((NestedScrollView) rootView, ivOnsiteSignature, llNursRecord, llOnsiteAssessmentResult, recImg, tvCaregiverInfo, tvCurrentCommunication, tvCurrentConsciousness, tvCurrentDefecation, tvCurrentEating, tvCurrentEmotion, tvCurrentExercise, tvCurrentSelfCare, tvDemandComme, tvHealthComment, tvHistoryRecord, tvLastHospitalDiagnosis, tvLastHospitalNameDept, tvNursComment, tvNursName, tvOnsiteAssessmentTitle, tvOnsiteBp, tvOnsitePulse, tvOnsiteResult, tvOnsiteRespiration, tvOnsiteTemperature, tvOtherComment, tvPastNursingTimes, tvPastOther, tvPastSpecialCircumstances, tvRemoteRecordPerson, tvRemoteRecordTime, tvRemoteResult, tvRemoteResultReason, tvServiceDuration, tvTubeCondition);
    }
    // getResourceName turns the numeric id into its full resource name, ending for example in
    // id/tvOnsiteBp, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block, and the app stops
    // at the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
