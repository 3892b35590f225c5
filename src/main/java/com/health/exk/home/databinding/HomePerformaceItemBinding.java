/*
 * Wraps one row of the home_performace_item layout in final typed references: a LinearLayout root
 * containing two nested LinearLayouts, a plain View, a Button and several TextViews. The inflate
 * methods build the row and pass its root to bind, which looks up each id in a fixed order. It
 * returns a binding only when every id is present, otherwise it throws a NullPointerException
 * naming the first absent id. All references point into the tree returned by getRoot, so callers
 * fill a row by setting text or listeners on these fields.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * Built only through bind because the constructor is private, so a non-null instance always has
 * every field set.
 */
public final class HomePerformaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * infoLayout and topLayout are typed as LinearLayout, so children can be added, removed or
   * reordered through them without a cast; a layout that changes either to another ViewGroup makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout infoLayout;

  /**
   * label is a plain View, so only View methods are available on it without a cast; bind checks
   * only that the id exists.
   */
  @NonNull
  public final View label;

  /**
   * The field name drops the underscores of its id see_follow_up_record_text_view, which is the
   * pattern every field here follows.
   */
  @NonNull
  public final TextView seeFollowUpRecordTextView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  private HomePerformaceItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout infoLayout, @NonNull View label,
      @NonNull TextView seeFollowUpRecordTextView, @NonNull LinearLayout topLayout,
      @NonNull TextView tvAge, @NonNull TextView tvDoctor, @NonNull TextView tvName,
      @NonNull TextView tvService, @NonNull TextView tvSex, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.infoLayout = infoLayout;
    this.label = label;
    this.seeFollowUpRecordTextView = seeFollowUpRecordTextView;
    this.topLayout = topLayout;
    this.tvAge = tvAge;
    this.tvDoctor = tvDoctor;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePerformaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePerformaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row root rather than the parent; parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.home_performace_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePerformaceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, btn_ok through tv_time, and stop at the first null; if both
    // tv_name and tv_age are missing, tv_age is reported because it is checked earlier.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.info_layout;
      // The assignment casts the lookup result to LinearLayout, so a view of another class under
      // info_layout throws ClassCastException here instead of the missing-id error.
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.label;
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.see_follow_up_record_text_view;
      TextView seeFollowUpRecordTextView = rootView.findViewById(id);
      if (seeFollowUpRecordTextView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast assumes the root is a
      // LinearLayout, and any other root type throws ClassCastException.
      return new HomePerformaceItemBinding((LinearLayout) rootView, btnOk, infoLayout, label,
          seeFollowUpRecordTextView, topLayout, tvAge, tvDoctor, tvName, tvService, tvSex, tvTime);
    }
    // id still holds the failed lookup after the break, and getResourceName converts it to a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
