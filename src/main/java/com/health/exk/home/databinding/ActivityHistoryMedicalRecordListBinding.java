/*
 * Holds typed references to the activity_history_medical_record_list layout: a LinearLayout root
 * with a FrameLayout content area and a TitleBar. inflate builds the layout and passes its root to
 * bind, which looks up both children by id and builds the binding only when both exist.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;

public final class ActivityHistoryMedicalRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHistoryMedicalRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frContent, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryMedicalRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryMedicalRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the view handed to bind is the layout root even when a parent is
    // given; parent is then attached by hand and must be non-null.
    View root = inflater.inflate(R.layout.activity_history_medical_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryMedicalRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order is frContent, then titleBar. If frContent is missing, id still equals
    // R.id.frContent at the break and titleBar is never searched.
    missingId: {
      id = R.id.frContent;
      FrameLayout frContent = rootView.findViewById(id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityHistoryMedicalRecordListBinding((LinearLayout) rootView, frContent,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
