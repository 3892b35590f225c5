/*
 * Wraps one inflated layout whose root is a LinearLayout and gives final, typed references to
 * seven views beneath it. Both inflate overloads pass the new tree's root to bind, which looks up
 * each view by id once. Only after every lookup succeeds does bind call the private constructor,
 * so an instance exists only when every view is present. The fields never change after that, and
 * callers read views from them instead of searching the tree again.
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

import com.health.exk.home.R;

public final class HomePerformanceExecutionFollowUpAddUseDrugActivityBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseDrugFrequencyTextView;

  @NonNull
  public final RelativeLayout chooseDrugLayout;

  @NonNull
  public final EditText drugNameTextView;

  @NonNull
  public final RelativeLayout singleUseMeasureLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final RelativeLayout useDrugFrequencyLayout;

  private HomePerformanceExecutionFollowUpAddUseDrugActivityBinding(
      @NonNull LinearLayout rootView, @NonNull TextView chooseDrugFrequencyTextView,
      @NonNull RelativeLayout chooseDrugLayout, @NonNull EditText drugNameTextView,
      @NonNull RelativeLayout singleUseMeasureLayout, @NonNull TextView tvName,
      @NonNull TextView tvPl, @NonNull RelativeLayout useDrugFrequencyLayout) {
    this.rootView = rootView;
    this.chooseDrugFrequencyTextView = chooseDrugFrequencyTextView;
    this.chooseDrugLayout = chooseDrugLayout;
    this.drugNameTextView = drugNameTextView;
    this.singleUseMeasureLayout = singleUseMeasureLayout;
    this.tvName = tvName;
    this.tvPl = tvPl;
    this.useDrugFrequencyLayout = useDrugFrequencyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpAddUseDrugActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpAddUseDrugActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns this layout's own root
    // rather than parent, and bind needs that root; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.home_performance_execution_follow_up_add_use_drug_activity, parent, false);
    // Attaching happens by hand after inflation, so attachToParent true requires a non-null parent
    // for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpAddUseDrugActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check sets id before its lookup, so after a break id names the view that was absent.
    // The order of the checks decides which id is reported, e.g. with tv_name and tv_pl both
    // absent the message names tv_name.
    missingId: {
      id = R.id.choose_drug_frequency_text_view;
      TextView chooseDrugFrequencyTextView = rootView.findViewById(id);
      if (chooseDrugFrequencyTextView == null) {
        break missingId;
      }

      id = R.id.choose_drug_layout;
      RelativeLayout chooseDrugLayout = rootView.findViewById(id);
      if (chooseDrugLayout == null) {
        break missingId;
      }

      id = R.id.drug_name_text_view;
      EditText drugNameTextView = rootView.findViewById(id);
      if (drugNameTextView == null) {
        break missingId;
      }

      id = R.id.single_use_measure_layout;
      RelativeLayout singleUseMeasureLayout = rootView.findViewById(id);
      if (singleUseMeasureLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = rootView.findViewById(id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.use_drug_frequency_layout;
      RelativeLayout useDrugFrequencyLayout = rootView.findViewById(id);
      if (useDrugFrequencyLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new HomePerformanceExecutionFollowUpAddUseDrugActivityBinding((LinearLayout) rootView,
          chooseDrugFrequencyTextView, chooseDrugLayout, drugNameTextView, singleUseMeasureLayout,
          tvName, tvPl, useDrugFrequencyLayout);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
