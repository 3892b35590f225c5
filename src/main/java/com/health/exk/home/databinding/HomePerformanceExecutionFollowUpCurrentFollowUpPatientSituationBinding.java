/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes final, typed references to
 * the radio buttons, radio groups, text views, edit fields and containers beneath it, including an
 * FNRadioGroup. Both inflate overloads build the tree and hand its root to bind. bind resolves
 * each view by id in a fixed order and only then calls the private constructor, so an instance
 * never holds a null field. If any id is absent, bind throws a NullPointerException naming the
 * first missing resource instead of returning a partial binding. Once built, the fields never
 * change, and callers read views from them rather than searching the tree.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.FNRadioGroup;
import com.health.exk.home.R;

public final class HomePerformanceExecutionFollowUpCurrentFollowUpPatientSituationBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; currentFollowUpPatientSituationLayout
   * points to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton adverseReactions;

  @NonNull
  public final RadioButton complication;

  @NonNull
  public final LinearLayout currentFollowUpPatientSituationContentLayout;

  @NonNull
  public final RelativeLayout currentFollowUpPatientSituationLayout;

  @NonNull
  public final RelativeLayout fastingBloodGlucoseLayout;

  @NonNull
  public final TextView fastingBloodGlucoseTextView;

  /**
   * Typed as EditText, so bind requires the view under fasting_blood_glucose_value_text_view to be
   * an EditText or a subclass of it.
   */
  @NonNull
  public final EditText fastingBloodGlucoseValueTextView;

  @NonNull
  public final TextView followUpType;

  /**
   * Typed as FNRadioGroup from com.health.commonlibrary.widget, so the view under
   * follow_up_type_radio_group must be that class or a subclass, not a plain RadioGroup.
   */
  @NonNull
  public final FNRadioGroup followUpTypeRadioGroup;

  @NonNull
  public final RadioButton frequentlyRadioButton;

  @NonNull
  public final TextView helpCheckTextView;

  @NonNull
  public final RadioButton intermittentRadioButton;

  @NonNull
  public final TextView limitOtherNumTextView;

  @NonNull
  public final RelativeLayout lowBloodSugarLayout;

  @NonNull
  public final RadioGroup lowBloodSugarRadioGroup;

  @NonNull
  public final TextView lowBloodSugarTextView;

  @NonNull
  public final RadioGroup medicationComplianceRadioGroup;

  @NonNull
  public final TextView medicationComplianceTextView;

  @NonNull
  public final RadioButton medicationSideEffectNoRadioButton;

  @NonNull
  public final RadioGroup medicationSideEffectRadioGroup;

  @NonNull
  public final TextView medicationSideEffectTextView;

  @NonNull
  public final RadioButton medicationSideEffectYesRadioButton;

  @NonNull
  public final RadioButton noEatDrugRadioButton;

  @NonNull
  public final RadioButton noRadioButton;

  @NonNull
  public final RadioButton occasionallyRadioButton;

  @NonNull
  public final EditText otherValueTextView;

  @NonNull
  public final RadioButton regularRadioButton;

  @NonNull
  public final RadioButton satisfaction;

  /**
   * tag1 to tag6 are plain TextViews bound to tag_1 through tag_6.
   * HomePerformanceExecutionFollowUpAddUseDrugLayoutBinding also has a tag3 field bound to tag_3,
   * but each binding resolves the id only against its own root.
   */
  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView tag5;

  @NonNull
  public final TextView tag6;

  @NonNull
  public final RadioButton unSatisfaction;

  /**
   * Private, so bind is the only caller. There are over thirty parameters, and many share a type,
   * so the argument order in bind's final call must match this list exactly: swapping two TextView
   * or RadioButton arguments still compiles but wires fields to the wrong views.
   */
  private HomePerformanceExecutionFollowUpCurrentFollowUpPatientSituationBinding(
      @NonNull RelativeLayout rootView, @NonNull RadioButton adverseReactions,
      @NonNull RadioButton complication,
      @NonNull LinearLayout currentFollowUpPatientSituationContentLayout,
      @NonNull RelativeLayout currentFollowUpPatientSituationLayout,
      @NonNull RelativeLayout fastingBloodGlucoseLayout,
      @NonNull TextView fastingBloodGlucoseTextView,
      @NonNull EditText fastingBloodGlucoseValueTextView, @NonNull TextView followUpType,
      @NonNull FNRadioGroup followUpTypeRadioGroup, @NonNull RadioButton frequentlyRadioButton,
      @NonNull TextView helpCheckTextView, @NonNull RadioButton intermittentRadioButton,
      @NonNull TextView limitOtherNumTextView, @NonNull RelativeLayout lowBloodSugarLayout,
      @NonNull RadioGroup lowBloodSugarRadioGroup, @NonNull TextView lowBloodSugarTextView,
      @NonNull RadioGroup medicationComplianceRadioGroup,
      @NonNull TextView medicationComplianceTextView,
      @NonNull RadioButton medicationSideEffectNoRadioButton,
      @NonNull RadioGroup medicationSideEffectRadioGroup,
      @NonNull TextView medicationSideEffectTextView,
      @NonNull RadioButton medicationSideEffectYesRadioButton,
      @NonNull RadioButton noEatDrugRadioButton, @NonNull RadioButton noRadioButton,
      @NonNull RadioButton occasionallyRadioButton, @NonNull EditText otherValueTextView,
      @NonNull RadioButton regularRadioButton, @NonNull RadioButton satisfaction,
      @NonNull TextView tag1, @NonNull TextView tag2, @NonNull TextView tag3,
      @NonNull TextView tag4, @NonNull TextView tag5, @NonNull TextView tag6,
      @NonNull RadioButton unSatisfaction) {
    // Stores each reference as given; the fields are final, so they cannot be reassigned after
    // this point.
    this.rootView = rootView;
    this.adverseReactions = adverseReactions;
    this.complication = complication;
    this.currentFollowUpPatientSituationContentLayout = currentFollowUpPatientSituationContentLayout;
    this.currentFollowUpPatientSituationLayout = currentFollowUpPatientSituationLayout;
    this.fastingBloodGlucoseLayout = fastingBloodGlucoseLayout;
    this.fastingBloodGlucoseTextView = fastingBloodGlucoseTextView;
    this.fastingBloodGlucoseValueTextView = fastingBloodGlucoseValueTextView;
    this.followUpType = followUpType;
    this.followUpTypeRadioGroup = followUpTypeRadioGroup;
    this.frequentlyRadioButton = frequentlyRadioButton;
    this.helpCheckTextView = helpCheckTextView;
    this.intermittentRadioButton = intermittentRadioButton;
    this.limitOtherNumTextView = limitOtherNumTextView;
    this.lowBloodSugarLayout = lowBloodSugarLayout;
    this.lowBloodSugarRadioGroup = lowBloodSugarRadioGroup;
    this.lowBloodSugarTextView = lowBloodSugarTextView;
    this.medicationComplianceRadioGroup = medicationComplianceRadioGroup;
    this.medicationComplianceTextView = medicationComplianceTextView;
    this.medicationSideEffectNoRadioButton = medicationSideEffectNoRadioButton;
    this.medicationSideEffectRadioGroup = medicationSideEffectRadioGroup;
    this.medicationSideEffectTextView = medicationSideEffectTextView;
    this.medicationSideEffectYesRadioButton = medicationSideEffectYesRadioButton;
    this.noEatDrugRadioButton = noEatDrugRadioButton;
    this.noRadioButton = noRadioButton;
    this.occasionallyRadioButton = occasionallyRadioButton;
    this.otherValueTextView = otherValueTextView;
    this.regularRadioButton = regularRadioButton;
    this.satisfaction = satisfaction;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.tag6 = tag6;
    this.unSatisfaction = unSatisfaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpCurrentFollowUpPatientSituationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpCurrentFollowUpPatientSituationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root rather than parent;
    // that root then goes to bind, which needs it to be a RelativeLayout.
    View root = inflater.inflate(R.layout.home_performance_execution_follow_up_current_follow_up_patient_situation, parent, false);
    // Attaching happens after inflation and before binding, and parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpCurrentFollowUpPatientSituationBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in alphabetical order of the field names, and each one sets id first, so a
    // break carries out the id that failed. For example, if complication and tag_2 were both
    // absent, complication is checked first and is the one reported.
    missingId: {
      id = R.id.adverse_reactions;
      // findViewById searches the root and all its descendants; because the result goes into a
      // typed local, a view of the wrong class under this id throws ClassCastException instead of
      // taking the missing-view path.
      RadioButton adverseReactions = rootView.findViewById(id);
      if (adverseReactions == null) {
        break missingId;
      }

      id = R.id.complication;
      RadioButton complication = rootView.findViewById(id);
      if (complication == null) {
        break missingId;
      }

      id = R.id.current_follow_up_patient_situation_content_layout;
      LinearLayout currentFollowUpPatientSituationContentLayout = rootView.findViewById(id);
      if (currentFollowUpPatientSituationContentLayout == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as this field. It can never be the
      // reported missing view, and a root that is not a RelativeLayout throws ClassCastException
      // at this cast.
      RelativeLayout currentFollowUpPatientSituationLayout = (RelativeLayout) rootView;

      id = R.id.fasting_blood_glucose_layout;
      RelativeLayout fastingBloodGlucoseLayout = rootView.findViewById(id);
      if (fastingBloodGlucoseLayout == null) {
        break missingId;
      }

      id = R.id.fasting_blood_glucose_text_view;
      TextView fastingBloodGlucoseTextView = rootView.findViewById(id);
      if (fastingBloodGlucoseTextView == null) {
        break missingId;
      }

      id = R.id.fasting_blood_glucose_value_text_view;
      EditText fastingBloodGlucoseValueTextView = rootView.findViewById(id);
      if (fastingBloodGlucoseValueTextView == null) {
        break missingId;
      }

      id = R.id.follow_up_type;
      TextView followUpType = rootView.findViewById(id);
      if (followUpType == null) {
        break missingId;
      }

      id = R.id.follow_up_type_radio_group;
      // The result is checked against FNRadioGroup, so a plain RadioGroup under this id fails the
      // cast rather than the null check.
      FNRadioGroup followUpTypeRadioGroup = rootView.findViewById(id);
      if (followUpTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.frequently_radio_button;
      RadioButton frequentlyRadioButton = rootView.findViewById(id);
      if (frequentlyRadioButton == null) {
        break missingId;
      }

      id = R.id.help_check_text_view;
      TextView helpCheckTextView = rootView.findViewById(id);
      if (helpCheckTextView == null) {
        break missingId;
      }

      id = R.id.intermittent_radio_button;
      RadioButton intermittentRadioButton = rootView.findViewById(id);
      if (intermittentRadioButton == null) {
        break missingId;
      }

      id = R.id.limit_other_num_text_view;
      TextView limitOtherNumTextView = rootView.findViewById(id);
      if (limitOtherNumTextView == null) {
        break missingId;
      }

      id = R.id.low_blood_sugar_layout;
      RelativeLayout lowBloodSugarLayout = rootView.findViewById(id);
      if (lowBloodSugarLayout == null) {
        break missingId;
      }

      id = R.id.low_blood_sugar_radio_group;
      // Three plain RadioGroups are resolved: this one and those under
      // medication_compliance_radio_group and medication_side_effect_radio_group. Only
      // followUpTypeRadioGroup uses the FNRadioGroup type.
      RadioGroup lowBloodSugarRadioGroup = rootView.findViewById(id);
      if (lowBloodSugarRadioGroup == null) {
        break missingId;
      }

      id = R.id.low_blood_sugar_text_view;
      TextView lowBloodSugarTextView = rootView.findViewById(id);
      if (lowBloodSugarTextView == null) {
        break missingId;
      }

      id = R.id.medication_compliance_radio_group;
      RadioGroup medicationComplianceRadioGroup = rootView.findViewById(id);
      if (medicationComplianceRadioGroup == null) {
        break missingId;
      }

      id = R.id.medication_compliance_text_view;
      // HomePerformanceExecutionFollowUpAddUseDrugLayoutBinding binds the same id name, but each
      // binding searches only within its own root.
      TextView medicationComplianceTextView = rootView.findViewById(id);
      if (medicationComplianceTextView == null) {
        break missingId;
      }

      id = R.id.medication_side_effect_no_radio_button;
      RadioButton medicationSideEffectNoRadioButton = rootView.findViewById(id);
      if (medicationSideEffectNoRadioButton == null) {
        break missingId;
      }

      id = R.id.medication_side_effect_radio_group;
      RadioGroup medicationSideEffectRadioGroup = rootView.findViewById(id);
      if (medicationSideEffectRadioGroup == null) {
        break missingId;
      }

      id = R.id.medication_side_effect_text_view;
      TextView medicationSideEffectTextView = rootView.findViewById(id);
      if (medicationSideEffectTextView == null) {
        break missingId;
      }

      id = R.id.medication_side_effect_yes_radio_button;
      RadioButton medicationSideEffectYesRadioButton = rootView.findViewById(id);
      if (medicationSideEffectYesRadioButton == null) {
        break missingId;
      }

      id = R.id.no_eat_drug_radio_button;
      RadioButton noEatDrugRadioButton = rootView.findViewById(id);
      if (noEatDrugRadioButton == null) {
        break missingId;
      }

      id = R.id.no_radio_button;
      RadioButton noRadioButton = rootView.findViewById(id);
      if (noRadioButton == null) {
        break missingId;
      }

      id = R.id.occasionally_radio_button;
      RadioButton occasionallyRadioButton = rootView.findViewById(id);
      if (occasionallyRadioButton == null) {
        break missingId;
      }

      id = R.id.other_value_text_view;
      EditText otherValueTextView = rootView.findViewById(id);
      if (otherValueTextView == null) {
        break missingId;
      }

      id = R.id.regular_radio_button;
      RadioButton regularRadioButton = rootView.findViewById(id);
      if (regularRadioButton == null) {
        break missingId;
      }

      id = R.id.satisfaction;
      RadioButton satisfaction = rootView.findViewById(id);
      if (satisfaction == null) {
        break missingId;
      }

      id = R.id.tag_1;
      // tag_1 through tag_6 are checked in numeric order, so when several are missing the
      // lowest-numbered one appears in the message.
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag_2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag_3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag_4;
      TextView tag4 = rootView.findViewById(id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.tag_5;
      TextView tag5 = rootView.findViewById(id);
      if (tag5 == null) {
        break missingId;
      }

      id = R.id.tag_6;
      TextView tag6 = rootView.findViewById(id);
      if (tag6 == null) {
        break missingId;
      }

      id = R.id.unSatisfaction;
      // Last lookup; its id keeps the entry name unSatisfaction, so a missing-view message would
      // show that name exactly as written.
      RadioButton unSatisfaction = rootView.findViewById(id);
      if (unSatisfaction == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The same root is passed again as
      // currentFollowUpPatientSituationLayout, so the first and fifth arguments are one object.
      return new HomePerformanceExecutionFollowUpCurrentFollowUpPatientSituationBinding((RelativeLayout) rootView,
          adverseReactions, complication, currentFollowUpPatientSituationContentLayout,
          currentFollowUpPatientSituationLayout, fastingBloodGlucoseLayout,
          fastingBloodGlucoseTextView, fastingBloodGlucoseValueTextView, followUpType,
          followUpTypeRadioGroup, frequentlyRadioButton, helpCheckTextView,
          intermittentRadioButton, limitOtherNumTextView, lowBloodSugarLayout,
          lowBloodSugarRadioGroup, lowBloodSugarTextView, medicationComplianceRadioGroup,
          medicationComplianceTextView, medicationSideEffectNoRadioButton,
          medicationSideEffectRadioGroup, medicationSideEffectTextView,
          medicationSideEffectYesRadioButton, noEatDrugRadioButton, noRadioButton,
          occasionallyRadioButton, otherValueTextView, regularRadioButton, satisfaction, tag1,
          tag2, tag3, tag4, tag5, tag6, unSatisfaction);
    }
    // getResourceName turns the id left by the failed check into a package:type/entry string, e.g.
    // one ending in id/tag_4 when tag_4 was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a layout missing a required
    // view must catch that type; nothing is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
