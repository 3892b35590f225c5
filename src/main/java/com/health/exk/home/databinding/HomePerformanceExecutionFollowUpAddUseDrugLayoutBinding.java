/*
 * Wraps one inflated layout whose root is a RelativeLayout, giving final, typed references to a
 * text view, a LinearLayout container, a RecyclerView and two more text views beneath it. inflate
 * builds the tree and passes its root to bind, which resolves each view by id. bind constructs the
 * instance only if no view is missing; otherwise it throws, naming the first absent id.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomePerformanceExecutionFollowUpAddUseDrugLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDrug;

  @NonNull
  public final LinearLayout addUseDrugContentLayout;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout addUseDrugLayout;

  @NonNull
  public final RecyclerView drugRecyclerView;

  @NonNull
  public final TextView medicationComplianceTextView;

  @NonNull
  public final TextView tag3;

  private HomePerformanceExecutionFollowUpAddUseDrugLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDrug, @NonNull LinearLayout addUseDrugContentLayout,
      @NonNull RelativeLayout addUseDrugLayout, @NonNull RecyclerView drugRecyclerView,
      @NonNull TextView medicationComplianceTextView, @NonNull TextView tag3) {
    this.rootView = rootView;
    this.addDrug = addDrug;
    this.addUseDrugContentLayout = addUseDrugContentLayout;
    this.addUseDrugLayout = addUseDrugLayout;
    this.drugRecyclerView = drugRecyclerView;
    this.medicationComplianceTextView = medicationComplianceTextView;
    this.tag3 = tag3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpAddUseDrugLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpAddUseDrugLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root, which bind casts to
    // RelativeLayout. Attaching is done afterward with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_performance_execution_follow_up_add_use_drug_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePerformanceExecutionFollowUpAddUseDrugLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so after a break it holds the id whose lookup returned null.
    // The five lookups run in a fixed order, and only the first missing one is reported.
    missingId: {
      id = R.id.add_drug;
      TextView addDrug = rootView.findViewById(id);
      if (addDrug == null) {
        break missingId;
      }

      id = R.id.add_use_drug_content_layout;
      LinearLayout addUseDrugContentLayout = rootView.findViewById(id);
      if (addUseDrugContentLayout == null) {
        break missingId;
      }

      // There is no lookup or null check here, so this field can never be the reported missing
      // view; a root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout addUseDrugLayout = (RelativeLayout) rootView;

      id = R.id.drug_recycler_view;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type, so an id bound to another view class throws ClassCastException instead of reaching
      // the missing-view path.
      RecyclerView drugRecyclerView = rootView.findViewById(id);
      if (drugRecyclerView == null) {
        break missingId;
      }

      id = R.id.medication_compliance_text_view;
      TextView medicationComplianceTextView = rootView.findViewById(id);
      if (medicationComplianceTextView == null) {
        break missingId;
      }

      id = R.id.tag_3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      return new HomePerformanceExecutionFollowUpAddUseDrugLayoutBinding((RelativeLayout) rootView,
          addDrug, addUseDrugContentLayout, addUseDrugLayout, drugRecyclerView,
          medicationComplianceTextView, tag3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
