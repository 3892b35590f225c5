/*
 * Binds the views of one layout resource to typed, final fields so callers can reach them without
 * repeated lookups. An instance comes either from inflate, which inflates the layout and then
 * calls bind, or from bind on a view tree the caller already holds. bind looks up each required id
 * in a fixed order and passes the results to the private constructor. If an id cannot be found, it
 * throws with that id's resource name instead. The root must be a RelativeLayout, because bind
 * casts it without checking.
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

import com.health.exk.home.R;

/**
 * Every field is final and set once by the constructor, and bind is the only caller of that
 * constructor, so an instance that exists always has every one of its views present.
 */
public final class HomePerformanceExecutionFollowUpLifeWayLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same object stored in
   * lifeWayLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * badRadioButton, goodRadioButton and normalRadioButton are found by their own ids anywhere
   * under the root. bind does not tie them to either RadioGroup field.
   */
  @NonNull
  public final RadioButton badRadioButton;

  @NonNull
  public final RadioButton complianceWithMedicalPracticeBadRadioButton;

  @NonNull
  public final RadioButton complianceWithMedicalPracticeGoodRadioButton;

  @NonNull
  public final RadioButton complianceWithMedicalPracticeNormalRadioButton;

  @NonNull
  public final RadioGroup complianceWithMedicalPracticeRadioGroup;

  @NonNull
  public final TextView complianceWithMedicalPracticeTextView;

  /**
   * Declared as EditText although the name ends in TextView, as are the other fields named
   * CurrentValue, SuggestValue or Value. The view under this id must be an EditText or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText drinkAmountPerDayCurrentValueTextView;

  @NonNull
  public final EditText drinkAmountPerDaySuggestValueTextView;

  @NonNull
  public final TextView drinkAmountPerDayTextView;

  @NonNull
  public final RadioButton goodRadioButton;

  @NonNull
  public final LinearLayout lifeWayContentLayout;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot hold the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lifeWayLayout;

  /**
   * The line fields are typed as plain View, so a view of any type under these ids binds without a
   * cast failure.
   */
  @NonNull
  public final View lineDrinkAmountPerDay;

  @NonNull
  public final View lineMotionFrequency;

  @NonNull
  public final View lineMotionTime;

  @NonNull
  public final View lineSaltSituation;

  @NonNull
  public final View lineSmokeAmountPerDay;

  @NonNull
  public final View lineStapleFoodSituation;

  @NonNull
  public final EditText motionFrequencyCurrentValueTextView;

  @NonNull
  public final EditText motionFrequencySuggestValueTextView;

  @NonNull
  public final TextView motionFrequencyTextView;

  @NonNull
  public final EditText motionTimeCurrentValueTextView;

  @NonNull
  public final TextView motionTimeTextView;

  @NonNull
  public final EditText motionTimeValueTextView;

  @NonNull
  public final RadioButton normalRadioButton;

  @NonNull
  public final RadioGroup psychologicalAdjustmentRadioGroup;

  @NonNull
  public final TextView psychologicalAdjustmentTextView;

  @NonNull
  public final EditText saltSituationCurrentValueTextView;

  @NonNull
  public final RelativeLayout saltSituationLayout;

  @NonNull
  public final TextView saltSituationTextView;

  @NonNull
  public final EditText saltSituationValueTextView;

  @NonNull
  public final EditText smokeAmountPerDayCurrentValueTextView;

  @NonNull
  public final EditText smokeAmountPerDaySuggestValueTextView;

  @NonNull
  public final TextView smokeAmountPerDayTextView;

  @NonNull
  public final EditText stapleFoodSituationCurrentValueTextView;

  @NonNull
  public final RelativeLayout stapleFoodSituationLayout;

  @NonNull
  public final TextView stapleFoodSituationTextView;

  @NonNull
  public final EditText stapleFoodSituationValueTextView;

  /**
   * tag1 to tag8 come from ids tag_1 to tag_8, and bind checks them last, after every other view.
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
  public final TextView tag7;

  @NonNull
  public final TextView tag8;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind. Many parameters share a type, so two swapped arguments would still compile but store
   * views in the wrong fields.
   */
  private HomePerformanceExecutionFollowUpLifeWayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton badRadioButton,
      @NonNull RadioButton complianceWithMedicalPracticeBadRadioButton,
      @NonNull RadioButton complianceWithMedicalPracticeGoodRadioButton,
      @NonNull RadioButton complianceWithMedicalPracticeNormalRadioButton,
      @NonNull RadioGroup complianceWithMedicalPracticeRadioGroup,
      @NonNull TextView complianceWithMedicalPracticeTextView,
      @NonNull EditText drinkAmountPerDayCurrentValueTextView,
      @NonNull EditText drinkAmountPerDaySuggestValueTextView,
      @NonNull TextView drinkAmountPerDayTextView, @NonNull RadioButton goodRadioButton,
      @NonNull LinearLayout lifeWayContentLayout, @NonNull RelativeLayout lifeWayLayout,
      @NonNull View lineDrinkAmountPerDay, @NonNull View lineMotionFrequency,
      @NonNull View lineMotionTime, @NonNull View lineSaltSituation,
      @NonNull View lineSmokeAmountPerDay, @NonNull View lineStapleFoodSituation,
      @NonNull EditText motionFrequencyCurrentValueTextView,
      @NonNull EditText motionFrequencySuggestValueTextView,
      @NonNull TextView motionFrequencyTextView,
      @NonNull EditText motionTimeCurrentValueTextView,
      @NonNull TextView motionTimeTextView, @NonNull EditText motionTimeValueTextView,
      @NonNull RadioButton normalRadioButton,
      @NonNull RadioGroup psychologicalAdjustmentRadioGroup,
      @NonNull TextView psychologicalAdjustmentTextView,
      @NonNull EditText saltSituationCurrentValueTextView,
      @NonNull RelativeLayout saltSituationLayout, @NonNull TextView saltSituationTextView,
      @NonNull EditText saltSituationValueTextView,
      @NonNull EditText smokeAmountPerDayCurrentValueTextView,
      @NonNull EditText smokeAmountPerDaySuggestValueTextView,
      @NonNull TextView smokeAmountPerDayTextView,
      @NonNull EditText stapleFoodSituationCurrentValueTextView,
      @NonNull RelativeLayout stapleFoodSituationLayout,
      @NonNull TextView stapleFoodSituationTextView,
      @NonNull EditText stapleFoodSituationValueTextView, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView tag3, @NonNull TextView tag4, @NonNull TextView tag5,
      @NonNull TextView tag6, @NonNull TextView tag7, @NonNull TextView tag8) {
    this.rootView = rootView;
    this.badRadioButton = badRadioButton;
    this.complianceWithMedicalPracticeBadRadioButton = complianceWithMedicalPracticeBadRadioButton;
    this.complianceWithMedicalPracticeGoodRadioButton = complianceWithMedicalPracticeGoodRadioButton;
    this.complianceWithMedicalPracticeNormalRadioButton = complianceWithMedicalPracticeNormalRadioButton;
    this.complianceWithMedicalPracticeRadioGroup = complianceWithMedicalPracticeRadioGroup;
    this.complianceWithMedicalPracticeTextView = complianceWithMedicalPracticeTextView;
    this.drinkAmountPerDayCurrentValueTextView = drinkAmountPerDayCurrentValueTextView;
    this.drinkAmountPerDaySuggestValueTextView = drinkAmountPerDaySuggestValueTextView;
    this.drinkAmountPerDayTextView = drinkAmountPerDayTextView;
    this.goodRadioButton = goodRadioButton;
    this.lifeWayContentLayout = lifeWayContentLayout;
    this.lifeWayLayout = lifeWayLayout;
    this.lineDrinkAmountPerDay = lineDrinkAmountPerDay;
    this.lineMotionFrequency = lineMotionFrequency;
    this.lineMotionTime = lineMotionTime;
    this.lineSaltSituation = lineSaltSituation;
    this.lineSmokeAmountPerDay = lineSmokeAmountPerDay;
    this.lineStapleFoodSituation = lineStapleFoodSituation;
    this.motionFrequencyCurrentValueTextView = motionFrequencyCurrentValueTextView;
    this.motionFrequencySuggestValueTextView = motionFrequencySuggestValueTextView;
    this.motionFrequencyTextView = motionFrequencyTextView;
    this.motionTimeCurrentValueTextView = motionTimeCurrentValueTextView;
    this.motionTimeTextView = motionTimeTextView;
    this.motionTimeValueTextView = motionTimeValueTextView;
    this.normalRadioButton = normalRadioButton;
    this.psychologicalAdjustmentRadioGroup = psychologicalAdjustmentRadioGroup;
    this.psychologicalAdjustmentTextView = psychologicalAdjustmentTextView;
    this.saltSituationCurrentValueTextView = saltSituationCurrentValueTextView;
    this.saltSituationLayout = saltSituationLayout;
    this.saltSituationTextView = saltSituationTextView;
    this.saltSituationValueTextView = saltSituationValueTextView;
    this.smokeAmountPerDayCurrentValueTextView = smokeAmountPerDayCurrentValueTextView;
    this.smokeAmountPerDaySuggestValueTextView = smokeAmountPerDaySuggestValueTextView;
    this.smokeAmountPerDayTextView = smokeAmountPerDayTextView;
    this.stapleFoodSituationCurrentValueTextView = stapleFoodSituationCurrentValueTextView;
    this.stapleFoodSituationLayout = stapleFoodSituationLayout;
    this.stapleFoodSituationTextView = stapleFoodSituationTextView;
    this.stapleFoodSituationValueTextView = stapleFoodSituationValueTextView;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.tag6 = tag6;
    this.tag7 = tag7;
    this.tag8 = tag8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type, narrower than ViewBinding's View, so callers can use
    // RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpLifeWayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container. A container that
    // receives it later through addView without params falls back to its default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpLifeWayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when a parent is given. The parent still supplies
    // LayoutParams for the root's layout attributes, and root stays the inflated view rather than
    // becoming the parent, which is what inflate would return if it attached.
    View root = inflater.inflate(R.layout.home_performance_execution_follow_up_life_way_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView may be any view whose subtree holds all the required ids, since findViewById checks
   * the view itself and then its descendants. The method either returns a fully populated binding
   * or throws. It never returns null.
   */
  @NonNull
  public static HomePerformanceExecutionFollowUpLifeWayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump straight to the error path below the block,
    // with id still holding the lookup that failed. Reaching the return inside the block means
    // every id was found.
    missingId: {
      id = R.id.bad_radio_button;
      // findViewById is generic, so the cast to RadioButton happens at this assignment. A view of
      // another type under this id throws ClassCastException here, not the missing-view error.
      RadioButton badRadioButton = rootView.findViewById(id);
      if (badRadioButton == null) {
        break missingId;
      }

      id = R.id.compliance_with_medical_practice_bad_radio_button;
      RadioButton complianceWithMedicalPracticeBadRadioButton = rootView.findViewById(id);
      if (complianceWithMedicalPracticeBadRadioButton == null) {
        break missingId;
      }

      id = R.id.compliance_with_medical_practice_good_radio_button;
      RadioButton complianceWithMedicalPracticeGoodRadioButton = rootView.findViewById(id);
      if (complianceWithMedicalPracticeGoodRadioButton == null) {
        break missingId;
      }

      id = R.id.compliance_with_medical_practice_normal_radio_button;
      RadioButton complianceWithMedicalPracticeNormalRadioButton = rootView.findViewById(id);
      if (complianceWithMedicalPracticeNormalRadioButton == null) {
        break missingId;
      }

      id = R.id.compliance_with_medical_practice_radio_group;
      RadioGroup complianceWithMedicalPracticeRadioGroup = rootView.findViewById(id);
      if (complianceWithMedicalPracticeRadioGroup == null) {
        break missingId;
      }

      id = R.id.compliance_with_medical_practice_text_view;
      TextView complianceWithMedicalPracticeTextView = rootView.findViewById(id);
      if (complianceWithMedicalPracticeTextView == null) {
        break missingId;
      }

      id = R.id.drink_amount_per_day_current_value_text_view;
      EditText drinkAmountPerDayCurrentValueTextView = rootView.findViewById(id);
      if (drinkAmountPerDayCurrentValueTextView == null) {
        break missingId;
      }

      id = R.id.drink_amount_per_day_suggest_value_text_view;
      EditText drinkAmountPerDaySuggestValueTextView = rootView.findViewById(id);
      if (drinkAmountPerDaySuggestValueTextView == null) {
        break missingId;
      }

      id = R.id.drink_amount_per_day_text_view;
      TextView drinkAmountPerDayTextView = rootView.findViewById(id);
      if (drinkAmountPerDayTextView == null) {
        break missingId;
      }

      id = R.id.good_radio_button;
      RadioButton goodRadioButton = rootView.findViewById(id);
      if (goodRadioButton == null) {
        break missingId;
      }

      // bind only checks that this LinearLayout exists. It does not inspect the children it holds.
      id = R.id.life_way_content_layout;
      LinearLayout lifeWayContentLayout = rootView.findViewById(id);
      if (lifeWayContentLayout == null) {
        break missingId;
      }

      // The root is cast with no id lookup and no type check. A root that is not a RelativeLayout
      // fails here with ClassCastException, before any of the later ids are searched.
      RelativeLayout lifeWayLayout = (RelativeLayout) rootView;

      id = R.id.line_drink_amount_per_day;
      View lineDrinkAmountPerDay = rootView.findViewById(id);
      if (lineDrinkAmountPerDay == null) {
        break missingId;
      }

      id = R.id.line_motion_frequency;
      View lineMotionFrequency = rootView.findViewById(id);
      if (lineMotionFrequency == null) {
        break missingId;
      }

      id = R.id.line_motion_time;
      View lineMotionTime = rootView.findViewById(id);
      if (lineMotionTime == null) {
        break missingId;
      }

      id = R.id.line_salt_situation;
      View lineSaltSituation = rootView.findViewById(id);
      if (lineSaltSituation == null) {
        break missingId;
      }

      id = R.id.line_smoke_amount_per_day;
      View lineSmokeAmountPerDay = rootView.findViewById(id);
      if (lineSmokeAmountPerDay == null) {
        break missingId;
      }

      id = R.id.line_staple_food_situation;
      View lineStapleFoodSituation = rootView.findViewById(id);
      if (lineStapleFoodSituation == null) {
        break missingId;
      }

      id = R.id.motion_frequency_current_value_text_view;
      EditText motionFrequencyCurrentValueTextView = rootView.findViewById(id);
      if (motionFrequencyCurrentValueTextView == null) {
        break missingId;
      }

      id = R.id.motion_frequency_suggest_value_text_view;
      EditText motionFrequencySuggestValueTextView = rootView.findViewById(id);
      if (motionFrequencySuggestValueTextView == null) {
        break missingId;
      }

      id = R.id.motion_frequency_text_view;
      TextView motionFrequencyTextView = rootView.findViewById(id);
      if (motionFrequencyTextView == null) {
        break missingId;
      }

      id = R.id.motion_time_current_value_text_view;
      EditText motionTimeCurrentValueTextView = rootView.findViewById(id);
      if (motionTimeCurrentValueTextView == null) {
        break missingId;
      }

      id = R.id.motion_time_text_view;
      TextView motionTimeTextView = rootView.findViewById(id);
      if (motionTimeTextView == null) {
        break missingId;
      }

      id = R.id.motion_time_value_text_view;
      EditText motionTimeValueTextView = rootView.findViewById(id);
      if (motionTimeValueTextView == null) {
        break missingId;
      }

      id = R.id.normal_radio_button;
      RadioButton normalRadioButton = rootView.findViewById(id);
      if (normalRadioButton == null) {
        break missingId;
      }

      // Both RadioGroup fields are fetched like any other view. bind reads and sets no checked
      // state, so selections start as the layout defines them.
      id = R.id.psychological_adjustment_radio_group;
      RadioGroup psychologicalAdjustmentRadioGroup = rootView.findViewById(id);
      if (psychologicalAdjustmentRadioGroup == null) {
        break missingId;
      }

      id = R.id.psychological_adjustment_text_view;
      TextView psychologicalAdjustmentTextView = rootView.findViewById(id);
      if (psychologicalAdjustmentTextView == null) {
        break missingId;
      }

      id = R.id.salt_situation_current_value_text_view;
      EditText saltSituationCurrentValueTextView = rootView.findViewById(id);
      if (saltSituationCurrentValueTextView == null) {
        break missingId;
      }

      // saltSituationLayout and stapleFoodSituationLayout are typed RelativeLayout, so the views
      // under these ids must be RelativeLayouts or subclasses.
      id = R.id.salt_situation_layout;
      RelativeLayout saltSituationLayout = rootView.findViewById(id);
      if (saltSituationLayout == null) {
        break missingId;
      }

      id = R.id.salt_situation_text_view;
      TextView saltSituationTextView = rootView.findViewById(id);
      if (saltSituationTextView == null) {
        break missingId;
      }

      id = R.id.salt_situation_value_text_view;
      EditText saltSituationValueTextView = rootView.findViewById(id);
      if (saltSituationValueTextView == null) {
        break missingId;
      }

      id = R.id.smoke_amount_per_day_current_value_text_view;
      EditText smokeAmountPerDayCurrentValueTextView = rootView.findViewById(id);
      if (smokeAmountPerDayCurrentValueTextView == null) {
        break missingId;
      }

      id = R.id.smoke_amount_per_day_suggest_value_text_view;
      EditText smokeAmountPerDaySuggestValueTextView = rootView.findViewById(id);
      if (smokeAmountPerDaySuggestValueTextView == null) {
        break missingId;
      }

      id = R.id.smoke_amount_per_day_text_view;
      TextView smokeAmountPerDayTextView = rootView.findViewById(id);
      if (smokeAmountPerDayTextView == null) {
        break missingId;
      }

      id = R.id.staple_food_situation_current_value_text_view;
      EditText stapleFoodSituationCurrentValueTextView = rootView.findViewById(id);
      if (stapleFoodSituationCurrentValueTextView == null) {
        break missingId;
      }

      id = R.id.staple_food_situation_layout;
      RelativeLayout stapleFoodSituationLayout = rootView.findViewById(id);
      if (stapleFoodSituationLayout == null) {
        break missingId;
      }

      id = R.id.staple_food_situation_text_view;
      TextView stapleFoodSituationTextView = rootView.findViewById(id);
      if (stapleFoodSituationTextView == null) {
        break missingId;
      }

      id = R.id.staple_food_situation_value_text_view;
      EditText stapleFoodSituationValueTextView = rootView.findViewById(id);
      if (stapleFoodSituationValueTextView == null) {
        break missingId;
      }

      id = R.id.tag_1;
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

      // Lookups run in this fixed order and stop at the first gap. For example, if tag_5 and tag_7
      // are both absent, the block breaks here with id = R.id.tag_5. The error names only tag_5,
      // and tag_6 to tag_8 are never searched.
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

      id = R.id.tag_7;
      TextView tag7 = rootView.findViewById(id);
      if (tag7 == null) {
        break missingId;
      }

      id = R.id.tag_8;
      TextView tag8 = rootView.findViewById(id);
      if (tag8 == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root is passed twice, once as rootView
      // and once as lifeWayLayout.
      return new HomePerformanceExecutionFollowUpLifeWayLayoutBinding((RelativeLayout) rootView,
          badRadioButton, complianceWithMedicalPracticeBadRadioButton,
          complianceWithMedicalPracticeGoodRadioButton,
          complianceWithMedicalPracticeNormalRadioButton, complianceWithMedicalPracticeRadioGroup,
          complianceWithMedicalPracticeTextView, drinkAmountPerDayCurrentValueTextView,
          drinkAmountPerDaySuggestValueTextView, drinkAmountPerDayTextView, goodRadioButton,
          lifeWayContentLayout, lifeWayLayout, lineDrinkAmountPerDay, lineMotionFrequency,
          lineMotionTime, lineSaltSituation, lineSmokeAmountPerDay, lineStapleFoodSituation,
          motionFrequencyCurrentValueTextView, motionFrequencySuggestValueTextView,
          motionFrequencyTextView, motionTimeCurrentValueTextView, motionTimeTextView,
          motionTimeValueTextView, normalRadioButton, psychologicalAdjustmentRadioGroup,
          psychologicalAdjustmentTextView, saltSituationCurrentValueTextView, saltSituationLayout,
          saltSituationTextView, saltSituationValueTextView, smokeAmountPerDayCurrentValueTextView,
          smokeAmountPerDaySuggestValueTextView, smokeAmountPerDayTextView,
          stapleFoodSituationCurrentValueTextView, stapleFoodSituationLayout,
          stapleFoodSituationTextView, stapleFoodSituationValueTextView, tag1, tag2, tag3, tag4,
          tag5, tag6, tag7, tag8);
    }
    // Runs only after a break, so id is the first id that was not found. getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
