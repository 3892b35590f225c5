/*
 * Binds the home_health_document_detail_common_title_layout layout, a RelativeLayout root with a
 * title text and a more text. bind resolves the two texts by id and exposes the root twice, as the
 * root and as titleLayout. A missing text raises a NullPointerException that names its id.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeHealthDocumentDetailCommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moreTextView;

  /**
   * Holds the same RelativeLayout as rootView, assigned from the root in bind rather than found by
   * lookup.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleNameTextView;

  private HomeHealthDocumentDetailCommonTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView moreTextView, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleNameTextView) {
    this.rootView = rootView;
    this.moreTextView = moreTextView;
    this.titleLayout = titleLayout;
    this.titleNameTextView = titleNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHealthDocumentDetailCommonTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHealthDocumentDetailCommonTitleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so only layout params are resolved; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.home_health_document_detail_common_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHealthDocumentDetailCommonTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: more_text_view is checked first, so when both texts are
    // missing the message names that one.
    missingId: {
      id = R.id.more_text_view;
      TextView moreTextView = (TextView) rootView.findViewById(id);
      if (moreTextView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step can fail only by ClassCastException
      // when the root is not a RelativeLayout.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.title_name_text_view;
      TextView titleNameTextView = (TextView) rootView.findViewById(id);
      if (titleNameTextView == null) {
        break missingId;
      }

      return new HomeHealthDocumentDetailCommonTitleLayoutBinding((RelativeLayout) rootView,
          moreTextView, titleLayout, titleNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
