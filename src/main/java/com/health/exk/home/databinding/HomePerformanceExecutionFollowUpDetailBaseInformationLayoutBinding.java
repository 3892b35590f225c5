/*
 * Finds and holds every view of the follow-up detail base-information layout so callers can read
 * and set them without their own lookups. Callers either call an inflate method, which creates the
 * layout from its resource and then hands the new root to bind, or call bind on a view tree they
 * already have. bind looks up each required view by id in a fixed order. It stops at the first
 * view that is missing and throws with that view's resource name; if every view is found, it
 * passes all of them to the private constructor. After that, each field keeps a reference to its
 * view and never changes, because all the fields are final.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * @noinspection ALL
 */
public final class HomePerformanceExecutionFollowUpDetailBaseInformationLayoutBinding implements ViewBinding {
  /**
   * Top view of the bound tree and the value getRoot returns; bind fills it with the view it was
   * given, cast to RelativeLayout, so it is the same object as baseInformationLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the root; it must be present, or bind throws before any binding is created.
   */
  @NonNull
  public final LinearLayout baseInformationContentLayout;

  /**
   * Unlike every other view field, this one is not looked up by id: bind assigns the root view
   * itself here, so it and getRoot always refer to one object.
   */
  @NonNull
  public final RelativeLayout baseInformationLayout;

  /**
   * First of eight diabetes check boxes, numbered 1 to 8; each is a separate required lookup in
   * bind, and the binding keeps no list or count of them, so callers address each one by its own
   * field.
   */
  @NonNull
  public final CheckBox diabetesSymptomContent1;

  @NonNull
  public final CheckBox diabetesSymptomContent2;

  @NonNull
  public final CheckBox diabetesSymptomContent3;

  @NonNull
  public final CheckBox diabetesSymptomContent4;

  @NonNull
  public final CheckBox diabetesSymptomContent5;

  @NonNull
  public final CheckBox diabetesSymptomContent6;

  @NonNull
  public final CheckBox diabetesSymptomContent7;

  @NonNull
  public final CheckBox diabetesSymptomContent8;

  /**
   * First of three diabetes content rows; the binding only holds the references and does not
   * record which check boxes sit inside which row.
   */
  @NonNull
  public final LinearLayout diabetesSymptomContentLayout;

  @NonNull
  public final LinearLayout diabetesSymptomContentLayout2;

  @NonNull
  public final LinearLayout diabetesSymptomContentLayout3;

  /**
   * Distinct from diabetesSymptomContentLayout and its numbered siblings; all four are required
   * and are looked up separately.
   */
  @NonNull
  public final LinearLayout diabetesSymptomLayout;

  @NonNull
  public final TextView diabetesSymptomTextView;

  /**
   * First of the three radio buttons held here, with outpatientRadioButton and
   * telephoneRadioButton; any grouping with followUpWayRadioGroup comes from the layout, since the
   * binding keeps the buttons as separate fields and does not link them.
   */
  @NonNull
  public final RadioButton familyRadioButton;

  @NonNull
  public final TextView followUpDateTextView;

  /**
   * Kept apart from followUpDateTextView so that a caller can write into one view while leaving
   * the other as it is.
   */
  @NonNull
  public final TextView followUpDateValueTextView;

  @NonNull
  public final TextView followUpPersonTextView;

  /**
   * Bound as a plain RadioGroup reference; the binding adds no check-change listener, so reacting
   * to a selection is up to the caller.
   */
  @NonNull
  public final RadioGroup followUpWayRadioGroup;

  @NonNull
  public final TextView followUpWayTextView;

  /**
   * The high blood pressure check boxes run 1 to 10, but the fields and lookups order their
   * suffixes as strings: 1, 10, 2, and on up to 9. Code that walks them by number must name each
   * field and must not depend on the order in which they are declared.
   */
  @NonNull
  public final CheckBox highBloodPressureSymptomContent1;

  @NonNull
  public final CheckBox highBloodPressureSymptomContent10;

  @NonNull
  public final CheckBox highBloodPressureSymptomContent2;

  @NonNull
  public final CheckBox highBloodPressureSymptomContent3;

  @NonNull
  public final CheckBox highBloodPressureSymptomContent4;

  @NonNull
  public final CheckBox highBloodPressureSymptomContent5;

  @NonNull
  public final CheckBox highBloodPressureSymptomContent6;

  @NonNull
  public final CheckBox highBloodPressureSymptomContent7;

  @NonNull
  public final CheckBox highBloodPressureSymptomContent8;

  @NonNull
  public final CheckBox highBloodPressureSymptomContent9;

  /**
   * First of four high blood pressure content rows, each looked up on its own; a missing one
   * aborts bind just as a missing check box would.
   */
  @NonNull
  public final LinearLayout highBloodPressureSymptomContentLayout;

  @NonNull
  public final LinearLayout highBloodPressureSymptomContentLayout2;

  @NonNull
  public final LinearLayout highBloodPressureSymptomContentLayout3;

  @NonNull
  public final LinearLayout highBloodPressureSymptomContentLayout4;

  @NonNull
  public final LinearLayout highBloodPressureSymptomLayout;

  @NonNull
  public final TextView highBloodPressureSymptomTextView;

  /**
   * This layout shares the required-lookup rule but has no matching text view or check boxes in
   * this binding.
   */
  @NonNull
  public final LinearLayout highSugarSymptomLayout;

  @NonNull
  public final RadioButton outpatientRadioButton;

  /**
   * The three person text views are bound only as references; whatever text they show is set by
   * callers after bind returns.
   */
  @NonNull
  public final TextView personAgeTextView;

  @NonNull
  public final TextView personGenderTextView;

  @NonNull
  public final TextView personNameTextView;

  /**
   * The general symptom check boxes follow the same string order of suffixes as the blood pressure
   * group (1, 10, 2 … 9), ten in all, each one required.
   */
  @NonNull
  public final CheckBox symptomContent1;

  @NonNull
  public final CheckBox symptomContent10;

  @NonNull
  public final CheckBox symptomContent2;

  @NonNull
  public final CheckBox symptomContent3;

  @NonNull
  public final CheckBox symptomContent4;

  @NonNull
  public final CheckBox symptomContent5;

  @NonNull
  public final CheckBox symptomContent6;

  @NonNull
  public final CheckBox symptomContent7;

  @NonNull
  public final CheckBox symptomContent8;

  @NonNull
  public final CheckBox symptomContent9;

  /**
   * First of four general symptom content rows, mirroring the four blood pressure rows; all are
   * required by bind.
   */
  @NonNull
  public final LinearLayout symptomContentLayout;

  @NonNull
  public final LinearLayout symptomContentLayout2;

  @NonNull
  public final LinearLayout symptomContentLayout3;

  @NonNull
  public final LinearLayout symptomContentLayout4;

  @NonNull
  public final TextView symptomTextView;

  /**
   * First of five tag text views, tag1 to tag5, each required and each looked up after
   * symptomTextView in bind.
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
  public final RadioButton telephoneRadioButton;

  private HomePerformanceExecutionFollowUpDetailBaseInformationLayoutBinding(
      @NonNull RelativeLayout rootView, @NonNull LinearLayout baseInformationContentLayout,
      @NonNull RelativeLayout baseInformationLayout, @NonNull CheckBox diabetesSymptomContent1,
      @NonNull CheckBox diabetesSymptomContent2, @NonNull CheckBox diabetesSymptomContent3,
      @NonNull CheckBox diabetesSymptomContent4, @NonNull CheckBox diabetesSymptomContent5,
      @NonNull CheckBox diabetesSymptomContent6, @NonNull CheckBox diabetesSymptomContent7,
      @NonNull CheckBox diabetesSymptomContent8, @NonNull LinearLayout diabetesSymptomContentLayout,
      @NonNull LinearLayout diabetesSymptomContentLayout2,
      @NonNull LinearLayout diabetesSymptomContentLayout3, @NonNull LinearLayout diabetesSymptomLayout,
      @NonNull TextView diabetesSymptomTextView, @NonNull RadioButton familyRadioButton,
      @NonNull TextView followUpDateTextView, @NonNull TextView followUpDateValueTextView,
      @NonNull TextView followUpPersonTextView, @NonNull RadioGroup followUpWayRadioGroup,
      @NonNull TextView followUpWayTextView, @NonNull CheckBox highBloodPressureSymptomContent1,
      @NonNull CheckBox highBloodPressureSymptomContent10,
      @NonNull CheckBox highBloodPressureSymptomContent2,
      @NonNull CheckBox highBloodPressureSymptomContent3,
      @NonNull CheckBox highBloodPressureSymptomContent4,
      @NonNull CheckBox highBloodPressureSymptomContent5,
      @NonNull CheckBox highBloodPressureSymptomContent6,
      @NonNull CheckBox highBloodPressureSymptomContent7,
      @NonNull CheckBox highBloodPressureSymptomContent8,
      @NonNull CheckBox highBloodPressureSymptomContent9,
      @NonNull LinearLayout highBloodPressureSymptomContentLayout,
      @NonNull LinearLayout highBloodPressureSymptomContentLayout2,
      @NonNull LinearLayout highBloodPressureSymptomContentLayout3,
      @NonNull LinearLayout highBloodPressureSymptomContentLayout4,
      @NonNull LinearLayout highBloodPressureSymptomLayout,
      @NonNull TextView highBloodPressureSymptomTextView,
      @NonNull LinearLayout highSugarSymptomLayout, @NonNull RadioButton outpatientRadioButton,
      @NonNull TextView personAgeTextView, @NonNull TextView personGenderTextView,
      @NonNull TextView personNameTextView, @NonNull CheckBox symptomContent1,
      @NonNull CheckBox symptomContent10, @NonNull CheckBox symptomContent2,
      @NonNull CheckBox symptomContent3, @NonNull CheckBox symptomContent4,
      @NonNull CheckBox symptomContent5, @NonNull CheckBox symptomContent6,
      @NonNull CheckBox symptomContent7, @NonNull CheckBox symptomContent8,
      @NonNull CheckBox symptomContent9, @NonNull LinearLayout symptomContentLayout,
      @NonNull LinearLayout symptomContentLayout2, @NonNull LinearLayout symptomContentLayout3,
      @NonNull LinearLayout symptomContentLayout4, @NonNull TextView symptomTextView,
      @NonNull TextView tag1, @NonNull TextView tag2, @NonNull TextView tag3, @NonNull TextView tag4,
      @NonNull TextView tag5, @NonNull RadioButton telephoneRadioButton) {
    // Plain one-to-one assignments, so their order does not matter; each parameter fills the field
    // of the same name.
    this.rootView = rootView;
    this.baseInformationContentLayout = baseInformationContentLayout;
    this.baseInformationLayout = baseInformationLayout;
    this.diabetesSymptomContent1 = diabetesSymptomContent1;
    this.diabetesSymptomContent2 = diabetesSymptomContent2;
    this.diabetesSymptomContent3 = diabetesSymptomContent3;
    this.diabetesSymptomContent4 = diabetesSymptomContent4;
    this.diabetesSymptomContent5 = diabetesSymptomContent5;
    this.diabetesSymptomContent6 = diabetesSymptomContent6;
    this.diabetesSymptomContent7 = diabetesSymptomContent7;
    this.diabetesSymptomContent8 = diabetesSymptomContent8;
    this.diabetesSymptomContentLayout = diabetesSymptomContentLayout;
    this.diabetesSymptomContentLayout2 = diabetesSymptomContentLayout2;
    this.diabetesSymptomContentLayout3 = diabetesSymptomContentLayout3;
    this.diabetesSymptomLayout = diabetesSymptomLayout;
    this.diabetesSymptomTextView = diabetesSymptomTextView;
    this.familyRadioButton = familyRadioButton;
    this.followUpDateTextView = followUpDateTextView;
    this.followUpDateValueTextView = followUpDateValueTextView;
    this.followUpPersonTextView = followUpPersonTextView;
    this.followUpWayRadioGroup = followUpWayRadioGroup;
    this.followUpWayTextView = followUpWayTextView;
    this.highBloodPressureSymptomContent1 = highBloodPressureSymptomContent1;
    this.highBloodPressureSymptomContent10 = highBloodPressureSymptomContent10;
    this.highBloodPressureSymptomContent2 = highBloodPressureSymptomContent2;
    this.highBloodPressureSymptomContent3 = highBloodPressureSymptomContent3;
    this.highBloodPressureSymptomContent4 = highBloodPressureSymptomContent4;
    this.highBloodPressureSymptomContent5 = highBloodPressureSymptomContent5;
    this.highBloodPressureSymptomContent6 = highBloodPressureSymptomContent6;
    this.highBloodPressureSymptomContent7 = highBloodPressureSymptomContent7;
    this.highBloodPressureSymptomContent8 = highBloodPressureSymptomContent8;
    this.highBloodPressureSymptomContent9 = highBloodPressureSymptomContent9;
    this.highBloodPressureSymptomContentLayout = highBloodPressureSymptomContentLayout;
    this.highBloodPressureSymptomContentLayout2 = highBloodPressureSymptomContentLayout2;
    this.highBloodPressureSymptomContentLayout3 = highBloodPressureSymptomContentLayout3;
    this.highBloodPressureSymptomContentLayout4 = highBloodPressureSymptomContentLayout4;
    this.highBloodPressureSymptomLayout = highBloodPressureSymptomLayout;
    this.highBloodPressureSymptomTextView = highBloodPressureSymptomTextView;
    this.highSugarSymptomLayout = highSugarSymptomLayout;
    this.outpatientRadioButton = outpatientRadioButton;
    this.personAgeTextView = personAgeTextView;
    this.personGenderTextView = personGenderTextView;
    this.personNameTextView = personNameTextView;
    this.symptomContent1 = symptomContent1;
    this.symptomContent10 = symptomContent10;
    this.symptomContent2 = symptomContent2;
    this.symptomContent3 = symptomContent3;
    this.symptomContent4 = symptomContent4;
    this.symptomContent5 = symptomContent5;
    this.symptomContent6 = symptomContent6;
    this.symptomContent7 = symptomContent7;
    this.symptomContent8 = symptomContent8;
    this.symptomContent9 = symptomContent9;
    this.symptomContentLayout = symptomContentLayout;
    this.symptomContentLayout2 = symptomContentLayout2;
    this.symptomContentLayout3 = symptomContentLayout3;
    this.symptomContentLayout4 = symptomContentLayout4;
    this.symptomTextView = symptomTextView;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.telephoneRadioButton = telephoneRadioButton;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, not a copy, so adding it to a container or changing it
    // affects the bound tree itself.
    return rootView;
  }

  /**
   * Convenience overload for a layout that is not placed in any container.
   */
  @NonNull
  public static HomePerformanceExecutionFollowUpDetailBaseInformationLayoutBinding inflate(@NonNull
      LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached tree; the caller
    // must add getRoot to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call; parent may be null only when attachToParent is
   * false, because attaching adds the root to the parent.
   */
  @NonNull
  public static HomePerformanceExecutionFollowUpDetailBaseInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment here, so the inflater builds the tree without adding it
    // anywhere and returns the new root itself rather than the parent; if a parent is given, it is
    // still used for layout parameters.
    View root = inflater.inflate(R.layout.home_performance_execution_follow_up_detail_base_information_layout, parent, false);
    // The attach happens here, after inflation, so root is added as the parent's last child;
    // without this step a caller asking for attachment would get a binding whose views are not on
    // screen.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that contains every required id
   * beneath it. It returns a fully filled binding or throws, and never returns a partial one.
   */
  @NonNull
  public static HomePerformanceExecutionFollowUpDetailBaseInformationLayoutBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block early skips the return below and drops straight to the error
    // path; id holds the last value assigned before the break.
    missingId: {
      // Each id is stored in id before its lookup, so when a lookup fails, id already names the
      // view that was missing.
      id = R.id.base_information_content_layout;
      LinearLayout baseInformationContentLayout = rootView.findViewById(id);
      if (baseInformationContentLayout == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it cannot end in the missing-view branch; if the root is
      // not a RelativeLayout, this line throws ClassCastException instead.
      RelativeLayout baseInformationLayout = (RelativeLayout) rootView;

      // The diabetes check boxes are checked in order 1 to 8; if, for example, number 5 is
      // missing, numbers 6 to 8 and everything after them are never looked up.
      id = R.id.diabetes_symptom_content_1;
      CheckBox diabetesSymptomContent1 = rootView.findViewById(id);
      if (diabetesSymptomContent1 == null) {
        break missingId;
      }

      id = R.id.diabetes_symptom_content_2;
      CheckBox diabetesSymptomContent2 = rootView.findViewById(id);
      if (diabetesSymptomContent2 == null) {
        break missingId;
      }

      id = R.id.diabetes_symptom_content_3;
      CheckBox diabetesSymptomContent3 = rootView.findViewById(id);
      if (diabetesSymptomContent3 == null) {
        break missingId;
      }

      id = R.id.diabetes_symptom_content_4;
      CheckBox diabetesSymptomContent4 = rootView.findViewById(id);
      if (diabetesSymptomContent4 == null) {
        break missingId;
      }

      id = R.id.diabetes_symptom_content_5;
      CheckBox diabetesSymptomContent5 = rootView.findViewById(id);
      if (diabetesSymptomContent5 == null) {
        break missingId;
      }

      id = R.id.diabetes_symptom_content_6;
      CheckBox diabetesSymptomContent6 = rootView.findViewById(id);
      if (diabetesSymptomContent6 == null) {
        break missingId;
      }

      id = R.id.diabetes_symptom_content_7;
      CheckBox diabetesSymptomContent7 = rootView.findViewById(id);
      if (diabetesSymptomContent7 == null) {
        break missingId;
      }

      id = R.id.diabetes_symptom_content_8;
      CheckBox diabetesSymptomContent8 = rootView.findViewById(id);
      if (diabetesSymptomContent8 == null) {
        break missingId;
      }

      // The content rows are checked after the check boxes, so when both a check box and a row are
      // missing, the check box is the one reported.
      id = R.id.diabetes_symptom_content_layout;
      LinearLayout diabetesSymptomContentLayout = rootView.findViewById(id);
      if (diabetesSymptomContentLayout == null) {
        break missingId;
      }

      id = R.id.diabetes_symptom_content_layout_2;
      LinearLayout diabetesSymptomContentLayout2 = rootView.findViewById(id);
      if (diabetesSymptomContentLayout2 == null) {
        break missingId;
      }

      id = R.id.diabetes_symptom_content_layout_3;
      LinearLayout diabetesSymptomContentLayout3 = rootView.findViewById(id);
      if (diabetesSymptomContentLayout3 == null) {
        break missingId;
      }

      id = R.id.diabetes_symptom_layout;
      LinearLayout diabetesSymptomLayout = rootView.findViewById(id);
      if (diabetesSymptomLayout == null) {
        break missingId;
      }

      id = R.id.diabetes_symptom_text_view;
      TextView diabetesSymptomTextView = rootView.findViewById(id);
      if (diabetesSymptomTextView == null) {
        break missingId;
      }

      // Each radio button is looked up from the root by id, not from inside followUpWayRadioGroup,
      // so the order of these lookups does not depend on how the views are nested.
      id = R.id.family_radio_button;
      RadioButton familyRadioButton = rootView.findViewById(id);
      if (familyRadioButton == null) {
        break missingId;
      }

      id = R.id.follow_up_date_text_view;
      TextView followUpDateTextView = rootView.findViewById(id);
      if (followUpDateTextView == null) {
        break missingId;
      }

      id = R.id.follow_up_date_value_text_view;
      TextView followUpDateValueTextView = rootView.findViewById(id);
      if (followUpDateValueTextView == null) {
        break missingId;
      }

      id = R.id.follow_up_person_text_view;
      TextView followUpPersonTextView = rootView.findViewById(id);
      if (followUpPersonTextView == null) {
        break missingId;
      }

      id = R.id.follow_up_way_radio_group;
      RadioGroup followUpWayRadioGroup = rootView.findViewById(id);
      if (followUpWayRadioGroup == null) {
        break missingId;
      }

      id = R.id.follow_up_way_text_view;
      TextView followUpWayTextView = rootView.findViewById(id);
      if (followUpWayTextView == null) {
        break missingId;
      }

      // Here the order is _1 then _10 then _2; if both _10 and _2 were absent, the error would
      // name _10.
      id = R.id.high_blood_pressure_symptom_content_1;
      CheckBox highBloodPressureSymptomContent1 = rootView.findViewById(id);
      if (highBloodPressureSymptomContent1 == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_content_10;
      CheckBox highBloodPressureSymptomContent10 = rootView.findViewById(id);
      if (highBloodPressureSymptomContent10 == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_content_2;
      CheckBox highBloodPressureSymptomContent2 = rootView.findViewById(id);
      if (highBloodPressureSymptomContent2 == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_content_3;
      CheckBox highBloodPressureSymptomContent3 = rootView.findViewById(id);
      if (highBloodPressureSymptomContent3 == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_content_4;
      CheckBox highBloodPressureSymptomContent4 = rootView.findViewById(id);
      if (highBloodPressureSymptomContent4 == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_content_5;
      CheckBox highBloodPressureSymptomContent5 = rootView.findViewById(id);
      if (highBloodPressureSymptomContent5 == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_content_6;
      CheckBox highBloodPressureSymptomContent6 = rootView.findViewById(id);
      if (highBloodPressureSymptomContent6 == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_content_7;
      CheckBox highBloodPressureSymptomContent7 = rootView.findViewById(id);
      if (highBloodPressureSymptomContent7 == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_content_8;
      CheckBox highBloodPressureSymptomContent8 = rootView.findViewById(id);
      if (highBloodPressureSymptomContent8 == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_content_9;
      CheckBox highBloodPressureSymptomContent9 = rootView.findViewById(id);
      if (highBloodPressureSymptomContent9 == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_content_layout;
      LinearLayout highBloodPressureSymptomContentLayout = rootView.findViewById(id);
      if (highBloodPressureSymptomContentLayout == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_content_layout_2;
      LinearLayout highBloodPressureSymptomContentLayout2 = rootView.findViewById(id);
      if (highBloodPressureSymptomContentLayout2 == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_content_layout_3;
      LinearLayout highBloodPressureSymptomContentLayout3 = rootView.findViewById(id);
      if (highBloodPressureSymptomContentLayout3 == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_content_layout_4;
      LinearLayout highBloodPressureSymptomContentLayout4 = rootView.findViewById(id);
      if (highBloodPressureSymptomContentLayout4 == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_layout;
      LinearLayout highBloodPressureSymptomLayout = rootView.findViewById(id);
      if (highBloodPressureSymptomLayout == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_symptom_text_view;
      TextView highBloodPressureSymptomTextView = rootView.findViewById(id);
      if (highBloodPressureSymptomTextView == null) {
        break missingId;
      }

      // Checked on its own, between the blood pressure views and the radio buttons; a tree that
      // lacks only this view fails here.
      id = R.id.high_sugar_symptom_layout;
      LinearLayout highSugarSymptomLayout = rootView.findViewById(id);
      if (highSugarSymptomLayout == null) {
        break missingId;
      }

      id = R.id.outpatient_radio_button;
      RadioButton outpatientRadioButton = rootView.findViewById(id);
      if (outpatientRadioButton == null) {
        break missingId;
      }

      id = R.id.person_age_text_view;
      TextView personAgeTextView = rootView.findViewById(id);
      if (personAgeTextView == null) {
        break missingId;
      }

      id = R.id.person_gender_text_view;
      TextView personGenderTextView = rootView.findViewById(id);
      if (personGenderTextView == null) {
        break missingId;
      }

      id = R.id.person_name_text_view;
      TextView personNameTextView = rootView.findViewById(id);
      if (personNameTextView == null) {
        break missingId;
      }

      // Same string order of suffixes as the blood pressure group: _1, _10, _2 up to _9.
      id = R.id.symptom_content_1;
      CheckBox symptomContent1 = rootView.findViewById(id);
      if (symptomContent1 == null) {
        break missingId;
      }

      id = R.id.symptom_content_10;
      CheckBox symptomContent10 = rootView.findViewById(id);
      if (symptomContent10 == null) {
        break missingId;
      }

      id = R.id.symptom_content_2;
      CheckBox symptomContent2 = rootView.findViewById(id);
      if (symptomContent2 == null) {
        break missingId;
      }

      id = R.id.symptom_content_3;
      CheckBox symptomContent3 = rootView.findViewById(id);
      if (symptomContent3 == null) {
        break missingId;
      }

      id = R.id.symptom_content_4;
      CheckBox symptomContent4 = rootView.findViewById(id);
      if (symptomContent4 == null) {
        break missingId;
      }

      id = R.id.symptom_content_5;
      CheckBox symptomContent5 = rootView.findViewById(id);
      if (symptomContent5 == null) {
        break missingId;
      }

      id = R.id.symptom_content_6;
      CheckBox symptomContent6 = rootView.findViewById(id);
      if (symptomContent6 == null) {
        break missingId;
      }

      id = R.id.symptom_content_7;
      CheckBox symptomContent7 = rootView.findViewById(id);
      if (symptomContent7 == null) {
        break missingId;
      }

      id = R.id.symptom_content_8;
      CheckBox symptomContent8 = rootView.findViewById(id);
      if (symptomContent8 == null) {
        break missingId;
      }

      id = R.id.symptom_content_9;
      CheckBox symptomContent9 = rootView.findViewById(id);
      if (symptomContent9 == null) {
        break missingId;
      }

      // The four symptom rows come after all ten symptom check boxes in the lookup order.
      id = R.id.symptom_content_layout;
      LinearLayout symptomContentLayout = rootView.findViewById(id);
      if (symptomContentLayout == null) {
        break missingId;
      }

      id = R.id.symptom_content_layout_2;
      LinearLayout symptomContentLayout2 = rootView.findViewById(id);
      if (symptomContentLayout2 == null) {
        break missingId;
      }

      id = R.id.symptom_content_layout_3;
      LinearLayout symptomContentLayout3 = rootView.findViewById(id);
      if (symptomContentLayout3 == null) {
        break missingId;
      }

      id = R.id.symptom_content_layout_4;
      LinearLayout symptomContentLayout4 = rootView.findViewById(id);
      if (symptomContentLayout4 == null) {
        break missingId;
      }

      id = R.id.symptom_text_view;
      TextView symptomTextView = rootView.findViewById(id);
      if (symptomTextView == null) {
        break missingId;
      }

      // The tags are looked up one by one rather than in a loop, so each local variable keeps its
      // own concrete type for the constructor call.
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

      id = R.id.tag_5;
      TextView tag5 = rootView.findViewById(id);
      if (tag5 == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id above resolved to a view of
      // the declared type.
      id = R.id.telephone_radio_button;
      RadioButton telephoneRadioButton = rootView.findViewById(id);
      if (telephoneRadioButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as baseInformationLayout, so both
      // fields refer to the same RelativeLayout.
      return new HomePerformanceExecutionFollowUpDetailBaseInformationLayoutBinding((RelativeLayout) rootView,
          baseInformationContentLayout, baseInformationLayout, diabetesSymptomContent1,
          diabetesSymptomContent2, diabetesSymptomContent3, diabetesSymptomContent4,
          diabetesSymptomContent5, diabetesSymptomContent6, diabetesSymptomContent7,
          diabetesSymptomContent8, diabetesSymptomContentLayout, diabetesSymptomContentLayout2,
          diabetesSymptomContentLayout3, diabetesSymptomLayout, diabetesSymptomTextView,
          familyRadioButton, followUpDateTextView, followUpDateValueTextView, followUpPersonTextView,
          followUpWayRadioGroup, followUpWayTextView, highBloodPressureSymptomContent1,
          highBloodPressureSymptomContent10, highBloodPressureSymptomContent2,
          highBloodPressureSymptomContent3, highBloodPressureSymptomContent4,
          highBloodPressureSymptomContent5, highBloodPressureSymptomContent6,
          highBloodPressureSymptomContent7, highBloodPressureSymptomContent8,
          highBloodPressureSymptomContent9, highBloodPressureSymptomContentLayout,
          highBloodPressureSymptomContentLayout2, highBloodPressureSymptomContentLayout3,
          highBloodPressureSymptomContentLayout4, highBloodPressureSymptomLayout,
          highBloodPressureSymptomTextView, highSugarSymptomLayout, outpatientRadioButton,
          personAgeTextView, personGenderTextView, personNameTextView, symptomContent1,
          symptomContent10, symptomContent2, symptomContent3, symptomContent4, symptomContent5,
          symptomContent6, symptomContent7, symptomContent8, symptomContent9,
          symptomContentLayout, symptomContentLayout2, symptomContentLayout3, symptomContentLayout4,
          symptomTextView, tag1, tag2, tag3, tag4, tag5, telephoneRadioButton);
    }
    // Reached only through a break, so id is the view that failed. For example, if tag_3 is the
    // first view missing, id equals R.id.tag_3, and getResourceName returns the full
    // package:id/tag_3 name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a binding either has every field set or is not created
    // at all; callers of bind and inflate see this exception as the signal that the layout does
    // not match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
