/*
 * Binds the plan expand parent item layout, exposing nine child views plus the RelativeLayout root
 * through final fields. inflate creates the tree from the layout resource and hands it to bind;
 * bind finds each child by id in declaration order and calls the private constructor only when all
 * are present. Any missing id ends bind with a NullPointerException carrying that id's resource
 * name. Each field's type comes from the cast bind applies to its lookup.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeNewPerformPlanExpandParentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView, as bind assigns it, so image calls apply here rather than text calls.
   */
  @NonNull
  public final ImageView addServiceItemTextView;

  @NonNull
  public final TextView chooseDrugFrequencyTextView;

  @NonNull
  public final ImageView ivTagDel;

  @NonNull
  public final RelativeLayout rlAddContent;

  /**
   * A TextView, as bind assigns it, so callers set text on it.
   */
  @NonNull
  public final TextView selectTimeImageView;

  @NonNull
  public final ImageView tagImageView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAddPlanTime;

  private HomeNewPerformPlanExpandParentItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addServiceItemTextView, @NonNull TextView chooseDrugFrequencyTextView,
      @NonNull ImageView ivTagDel, @NonNull RelativeLayout rlAddContent,
      @NonNull TextView selectTimeImageView, @NonNull ImageView tagImageView,
      @NonNull RelativeLayout topLayout, @NonNull View topLine, @NonNull TextView tvAddPlanTime) {
    this.rootView = rootView;
    this.addServiceItemTextView = addServiceItemTextView;
    this.chooseDrugFrequencyTextView = chooseDrugFrequencyTextView;
    this.ivTagDel = ivTagDel;
    this.rlAddContent = rlAddContent;
    this.selectTimeImageView = selectTimeImageView;
    this.tagImageView = tagImageView;
    this.topLayout = topLayout;
    this.topLine = topLine;
    this.tvAddPlanTime = tvAddPlanTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewPerformPlanExpandParentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout attributes are not applied against any container
    // until the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewPerformPlanExpandParentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the layout root; when attachToParent is true,
    // parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.home_new_perform_plan_expand_parent_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewPerformPlanExpandParentItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With nine checks in a fixed order the first gap wins; if iv_tag_del and tv_add_plan_time are
    // both absent, id equals iv_tag_del at the break and only that name is reported.
    missingId: {
      id = R.id.add_service_item_text_view;
      ImageView addServiceItemTextView = rootView.findViewById(id);
      if (addServiceItemTextView == null) {
        break missingId;
      }

      id = R.id.choose_drug_frequency_text_view;
      TextView chooseDrugFrequencyTextView = rootView.findViewById(id);
      if (chooseDrugFrequencyTextView == null) {
        break missingId;
      }

      id = R.id.iv_tag_del;
      ImageView ivTagDel = rootView.findViewById(id);
      if (ivTagDel == null) {
        break missingId;
      }

      // The id is used exactly as declared in the resources; a view found under it must be a
      // RelativeLayout or the assignment throws ClassCastException.
      id = R.id.rl_addContent;
      RelativeLayout rlAddContent = rootView.findViewById(id);
      if (rlAddContent == null) {
        break missingId;
      }

      id = R.id.select_time_image_view;
      TextView selectTimeImageView = rootView.findViewById(id);
      if (selectTimeImageView == null) {
        break missingId;
      }

      id = R.id.tag_image_view;
      ImageView tagImageView = rootView.findViewById(id);
      if (tagImageView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_add_plan_time;
      TextView tvAddPlanTime = rootView.findViewById(id);
      if (tvAddPlanTime == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point; the root cast requires the layout's top element
      // to be a RelativeLayout.
      return new HomeNewPerformPlanExpandParentItemLayoutBinding((RelativeLayout) rootView,
          addServiceItemTextView, chooseDrugFrequencyTextView, ivTagDel, rlAddContent,
          selectTimeImageView, tagImageView, topLayout, topLine, tvAddPlanTime);
    }
    // The resource name of the id held at the break becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
