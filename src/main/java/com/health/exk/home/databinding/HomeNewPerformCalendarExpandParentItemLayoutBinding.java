/*
 * Gives typed, non-null access to the views of the calendar expand parent item layout. Both
 * inflate overloads build the view tree from the layout resource and hand its root to bind. bind
 * looks up each required child by id and passes them to the private constructor, so every instance
 * comes from bind. A layout that lacks any listed id fails with a NullPointerException naming that
 * id rather than yielding a partly filled binding.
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

public final class HomeNewPerformCalendarExpandParentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addServiceItemTextView;

  @NonNull
  public final TextView chooseDataTextView;

  @NonNull
  public final TextView chooseDrugFrequencyTextView;

  /**
   * Held as a TextView, matching the type bind assigns from the lookup, so callers use TextView
   * methods on it.
   */
  @NonNull
  public final TextView selectTimeImageView;

  @NonNull
  public final ImageView tagImageView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final View topLine;

  private HomeNewPerformCalendarExpandParentItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addServiceItemTextView, @NonNull TextView chooseDataTextView,
      @NonNull TextView chooseDrugFrequencyTextView, @NonNull TextView selectTimeImageView,
      @NonNull ImageView tagImageView, @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout topLayout, @NonNull View topLine) {
    this.rootView = rootView;
    this.addServiceItemTextView = addServiceItemTextView;
    this.chooseDataTextView = chooseDataTextView;
    this.chooseDrugFrequencyTextView = chooseDrugFrequencyTextView;
    this.selectTimeImageView = selectTimeImageView;
    this.tagImageView = tagImageView;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind received, so the binding and the inflated
    // tree share one root.
    return rootView;
  }

  @NonNull
  public static HomeNewPerformCalendarExpandParentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewPerformCalendarExpandParentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, and the
    // parent only supplies layout params; attaching is left to addView. If attachToParent is true
    // while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_new_perform_calendar_expand_parent_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewPerformCalendarExpandParentItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several ids are missing only the earliest is reported;
    // for example, with choose_data_text_view and top_line both absent, id still holds
    // choose_data_text_view when the break runs.
    missingId: {
      id = R.id.add_service_item_text_view;
      // findViewById searches rootView and its descendants; a view of another class under this id
      // makes the assignment throw ClassCastException instead of reaching the null check.
      TextView addServiceItemTextView = rootView.findViewById(id);
      if (addServiceItemTextView == null) {
        break missingId;
      }

      id = R.id.choose_data_text_view;
      TextView chooseDataTextView = rootView.findViewById(id);
      if (chooseDataTextView == null) {
        break missingId;
      }

      id = R.id.choose_drug_frequency_text_view;
      TextView chooseDrugFrequencyTextView = rootView.findViewById(id);
      if (chooseDrugFrequencyTextView == null) {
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

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new HomeNewPerformCalendarExpandParentItemLayoutBinding((RelativeLayout) rootView,
          addServiceItemTextView, chooseDataTextView, chooseDrugFrequencyTextView,
          selectTimeImageView, tagImageView, titleLayout, topLayout, topLine);
    }
    // Converts the numeric id held at the break into its resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
