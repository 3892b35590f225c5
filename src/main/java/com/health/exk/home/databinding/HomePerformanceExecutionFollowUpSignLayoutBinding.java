/*
 * Holds typed references to the views of the home_performance_execution_follow_up_sign_layout
 * resource, whose root is a RelativeLayout. Callers either use one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind resolves each
 * child by resource ID, stops at the first one it cannot find and throws, and otherwise hands all
 * of them to the private constructor, so a returned instance never holds a null field. The
 * references are final and set once at construction; the class keeps no other state and never
 * queries the hierarchy again.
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

public final class HomePerformanceExecutionFollowUpSignLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as signLayout, because bind uses the root it was
   * given for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyMassIndexTextView;

  /**
   * Declared as EditText although the name ends in TextView; bind assigns the lookup result to an
   * EditText, so the view under this ID must be an EditText or a subclass, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final EditText bodyMassIndexValueTextView;

  @NonNull
  public final RelativeLayout dorsalArteryPulsationLayout;

  @NonNull
  public final RadioGroup dorsalArteryPulsationRadioGroup;

  @NonNull
  public final TextView dorsalArteryPulsationTextView;

  @NonNull
  public final EditText heartRateCurrentValueTextView;

  @NonNull
  public final RelativeLayout heartRateInHighBloodPressureLayout;

  @NonNull
  public final RelativeLayout heartRateLayout;

  @NonNull
  public final EditText heartRateSuggestValueTextView;

  @NonNull
  public final TextView heartRateTextView;

  @NonNull
  public final EditText heartRateValueEditView;

  @NonNull
  public final TextView heightTextView;

  @NonNull
  public final EditText heightValueTextView;

  @NonNull
  public final TextView highBloodPressureTextView;

  @NonNull
  public final EditText highBloodPressureValueTextView;

  @NonNull
  public final TextView limitOtherNumTextView;

  /**
   * Typed only as View, so any view class placed under line_heart_rate passes the lookup.
   */
  @NonNull
  public final View lineHeartRate;

  @NonNull
  public final View lineWeight;

  @NonNull
  public final TextView lowBloodPressureTextView;

  @NonNull
  public final EditText lowBloodPressureValueTextView;

  /**
   * Both radio buttons are found through rootView rather than through
   * dorsalArteryPulsationRadioGroup, so bind does not require them to be children of that group.
   */
  @NonNull
  public final RadioButton noTouchRadioButton;

  @NonNull
  public final TextView otherTextView;

  @NonNull
  public final EditText otherValueTextView;

  @NonNull
  public final LinearLayout signContentLayout;

  /**
   * Not found by ID: it is the root passed to bind, cast to RelativeLayout, and so identical to
   * rootView.
   */
  @NonNull
  public final RelativeLayout signLayout;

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
  public final RadioButton touchRadioButton;

  @NonNull
  public final EditText weightCurrentValueTextView;

  @NonNull
  public final EditText weightSuggestValueTextView;

  @NonNull
  public final TextView weightTextView;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null; the constructor itself stores them without checks.
   */
  private HomePerformanceExecutionFollowUpSignLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bodyMassIndexTextView, @NonNull EditText bodyMassIndexValueTextView,
      @NonNull RelativeLayout dorsalArteryPulsationLayout,
      @NonNull RadioGroup dorsalArteryPulsationRadioGroup,
      @NonNull TextView dorsalArteryPulsationTextView,
      @NonNull EditText heartRateCurrentValueTextView,
      @NonNull RelativeLayout heartRateInHighBloodPressureLayout,
      @NonNull RelativeLayout heartRateLayout, @NonNull EditText heartRateSuggestValueTextView,
      @NonNull TextView heartRateTextView, @NonNull EditText heartRateValueEditView,
      @NonNull TextView heightTextView, @NonNull EditText heightValueTextView,
      @NonNull TextView highBloodPressureTextView,
      @NonNull EditText highBloodPressureValueTextView,
      @NonNull TextView limitOtherNumTextView, @NonNull View lineHeartRate,
      @NonNull View lineWeight, @NonNull TextView lowBloodPressureTextView,
      @NonNull EditText lowBloodPressureValueTextView, @NonNull RadioButton noTouchRadioButton,
      @NonNull TextView otherTextView, @NonNull EditText otherValueTextView,
      @NonNull LinearLayout signContentLayout, @NonNull RelativeLayout signLayout,
      @NonNull TextView tag1, @NonNull TextView tag2, @NonNull TextView tag3,
      @NonNull TextView tag4, @NonNull TextView tag5, @NonNull TextView tag6,
      @NonNull TextView tag7, @NonNull RadioButton touchRadioButton,
      @NonNull EditText weightCurrentValueTextView, @NonNull EditText weightSuggestValueTextView,
      @NonNull TextView weightTextView) {
    this.rootView = rootView;
    this.bodyMassIndexTextView = bodyMassIndexTextView;
    this.bodyMassIndexValueTextView = bodyMassIndexValueTextView;
    this.dorsalArteryPulsationLayout = dorsalArteryPulsationLayout;
    this.dorsalArteryPulsationRadioGroup = dorsalArteryPulsationRadioGroup;
    this.dorsalArteryPulsationTextView = dorsalArteryPulsationTextView;
    this.heartRateCurrentValueTextView = heartRateCurrentValueTextView;
    this.heartRateInHighBloodPressureLayout = heartRateInHighBloodPressureLayout;
    this.heartRateLayout = heartRateLayout;
    this.heartRateSuggestValueTextView = heartRateSuggestValueTextView;
    this.heartRateTextView = heartRateTextView;
    this.heartRateValueEditView = heartRateValueEditView;
    this.heightTextView = heightTextView;
    this.heightValueTextView = heightValueTextView;
    this.highBloodPressureTextView = highBloodPressureTextView;
    this.highBloodPressureValueTextView = highBloodPressureValueTextView;
    this.limitOtherNumTextView = limitOtherNumTextView;
    this.lineHeartRate = lineHeartRate;
    this.lineWeight = lineWeight;
    this.lowBloodPressureTextView = lowBloodPressureTextView;
    this.lowBloodPressureValueTextView = lowBloodPressureValueTextView;
    this.noTouchRadioButton = noTouchRadioButton;
    this.otherTextView = otherTextView;
    this.otherValueTextView = otherValueTextView;
    this.signContentLayout = signContentLayout;
    this.signLayout = signLayout;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.tag6 = tag6;
    this.tag7 = tag7;
    this.touchRadioButton = touchRadioButton;
    this.weightCurrentValueTextView = weightCurrentValueTextView;
    this.weightSuggestValueTextView = weightSuggestValueTextView;
    this.weightTextView = weightTextView;
  }

  /**
   * When inflate was called without attaching, this root is the view the caller still has to add
   * to a parent or window.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes from XML produce no LayoutParams until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static HomePerformanceExecutionFollowUpSignLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build matching LayoutParams, because
   * attachToRoot is false; addView does the attaching. parent must be non-null whenever
   * attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static HomePerformanceExecutionFollowUpSignLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_performance_execution_follow_up_sign_layout, parent, false);
    // Attaching by hand keeps root pointing at the inflated layout; with attachToRoot true,
    // inflater.inflate would return the parent instead, and bind would search the wrong root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown while the view
    // is already inside parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the IDs may sit at any depth. The
   * lookup order decides which ID is reported: if tag_3 and weight_text_view are both absent, the
   * message names tag_3.
   */
  @NonNull
  public static HomePerformanceExecutionFollowUpSignLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // Each break leaves the labelled block and skips the return, so control reaches the throw only
    // with id still holding the ID that failed. Completing every lookup returns from inside the
    // block instead.
    missingId: {
      id = R.id.body_mass_index_text_view;
      TextView bodyMassIndexTextView = rootView.findViewById(id);
      if (bodyMassIndexTextView == null) {
        break missingId;
      }

      id = R.id.body_mass_index_value_text_view;
      EditText bodyMassIndexValueTextView = rootView.findViewById(id);
      if (bodyMassIndexValueTextView == null) {
        break missingId;
      }

      id = R.id.dorsal_artery_pulsation_layout;
      RelativeLayout dorsalArteryPulsationLayout = rootView.findViewById(id);
      if (dorsalArteryPulsationLayout == null) {
        break missingId;
      }

      id = R.id.dorsal_artery_pulsation_radio_group;
      RadioGroup dorsalArteryPulsationRadioGroup = rootView.findViewById(id);
      if (dorsalArteryPulsationRadioGroup == null) {
        break missingId;
      }

      id = R.id.dorsal_artery_pulsation_text_view;
      TextView dorsalArteryPulsationTextView = rootView.findViewById(id);
      if (dorsalArteryPulsationTextView == null) {
        break missingId;
      }

      id = R.id.heart_rate_current_value_text_view;
      EditText heartRateCurrentValueTextView = rootView.findViewById(id);
      if (heartRateCurrentValueTextView == null) {
        break missingId;
      }

      id = R.id.heart_rate_in_high_blood_pressure_layout;
      RelativeLayout heartRateInHighBloodPressureLayout = rootView.findViewById(id);
      if (heartRateInHighBloodPressureLayout == null) {
        break missingId;
      }

      id = R.id.heart_rate_layout;
      RelativeLayout heartRateLayout = rootView.findViewById(id);
      if (heartRateLayout == null) {
        break missingId;
      }

      id = R.id.heart_rate_suggest_value_text_view;
      EditText heartRateSuggestValueTextView = rootView.findViewById(id);
      if (heartRateSuggestValueTextView == null) {
        break missingId;
      }

      id = R.id.heart_rate_text_view;
      TextView heartRateTextView = rootView.findViewById(id);
      if (heartRateTextView == null) {
        break missingId;
      }

      id = R.id.heart_rate_value_edit_view;
      EditText heartRateValueEditView = rootView.findViewById(id);
      if (heartRateValueEditView == null) {
        break missingId;
      }

      id = R.id.height_text_view;
      TextView heightTextView = rootView.findViewById(id);
      if (heightTextView == null) {
        break missingId;
      }

      id = R.id.height_value_text_view;
      EditText heightValueTextView = rootView.findViewById(id);
      if (heightValueTextView == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_text_view;
      TextView highBloodPressureTextView = rootView.findViewById(id);
      if (highBloodPressureTextView == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_value_text_view;
      EditText highBloodPressureValueTextView = rootView.findViewById(id);
      if (highBloodPressureValueTextView == null) {
        break missingId;
      }

      id = R.id.limit_other_num_text_view;
      TextView limitOtherNumTextView = rootView.findViewById(id);
      if (limitOtherNumTextView == null) {
        break missingId;
      }

      id = R.id.line_heart_rate;
      View lineHeartRate = rootView.findViewById(id);
      if (lineHeartRate == null) {
        break missingId;
      }

      id = R.id.line_weight;
      View lineWeight = rootView.findViewById(id);
      if (lineWeight == null) {
        break missingId;
      }

      id = R.id.low_blood_pressure_text_view;
      TextView lowBloodPressureTextView = rootView.findViewById(id);
      if (lowBloodPressureTextView == null) {
        break missingId;
      }

      id = R.id.low_blood_pressure_value_text_view;
      EditText lowBloodPressureValueTextView = rootView.findViewById(id);
      if (lowBloodPressureValueTextView == null) {
        break missingId;
      }

      id = R.id.no_touch_radio_button;
      RadioButton noTouchRadioButton = rootView.findViewById(id);
      if (noTouchRadioButton == null) {
        break missingId;
      }

      id = R.id.other_text_view;
      TextView otherTextView = rootView.findViewById(id);
      if (otherTextView == null) {
        break missingId;
      }

      id = R.id.other_value_text_view;
      EditText otherValueTextView = rootView.findViewById(id);
      if (otherValueTextView == null) {
        break missingId;
      }

      id = R.id.sign_content_layout;
      LinearLayout signContentLayout = rootView.findViewById(id);
      if (signContentLayout == null) {
        break missingId;
      }

      // The root needs no null check because it is the argument itself. The cast throws
      // ClassCastException for any other root type, and it runs before tag_1 through
      // weight_text_view are checked, so that exception wins over any later missing ID.
      RelativeLayout signLayout = (RelativeLayout) rootView;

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

      id = R.id.touch_radio_button;
      RadioButton touchRadioButton = rootView.findViewById(id);
      if (touchRadioButton == null) {
        break missingId;
      }

      id = R.id.weight_current_value_text_view;
      EditText weightCurrentValueTextView = rootView.findViewById(id);
      if (weightCurrentValueTextView == null) {
        break missingId;
      }

      id = R.id.weight_suggest_value_text_view;
      EditText weightSuggestValueTextView = rootView.findViewById(id);
      if (weightSuggestValueTextView == null) {
        break missingId;
      }

      id = R.id.weight_text_view;
      TextView weightTextView = rootView.findViewById(id);
      if (weightTextView == null) {
        break missingId;
      }

      // The root has already passed the cast for signLayout, so this second cast gives rootView
      // the same object.
      return new HomePerformanceExecutionFollowUpSignLayoutBinding((RelativeLayout) rootView,
          bodyMassIndexTextView, bodyMassIndexValueTextView, dorsalArteryPulsationLayout,
          dorsalArteryPulsationRadioGroup, dorsalArteryPulsationTextView,
          heartRateCurrentValueTextView, heartRateInHighBloodPressureLayout, heartRateLayout,
          heartRateSuggestValueTextView, heartRateTextView, heartRateValueEditView, heightTextView,
          heightValueTextView, highBloodPressureTextView, highBloodPressureValueTextView,
          limitOtherNumTextView, lineHeartRate, lineWeight, lowBloodPressureTextView,
          lowBloodPressureValueTextView, noTouchRadioButton, otherTextView, otherValueTextView,
          signContentLayout, signLayout, tag1, tag2, tag3, tag4, tag5, tag6, tag7, touchRadioButton,
          weightCurrentValueTextView, weightSuggestValueTextView, weightTextView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the missing view by its layout ID rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and inflate need no try
    // block. Any layout variant that lacks one of these IDs fails on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
