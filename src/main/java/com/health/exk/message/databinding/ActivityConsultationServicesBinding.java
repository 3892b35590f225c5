/*
 * Wraps the root ConstraintLayout of the activity_consultation_services layout so callers can
 * either inflate it or bind to a view that is already inflated. No child views are looked up, so
 * the root is the only reference the binding holds. Both inflate overloads lead into bind, which
 * checks for null and casts.
 */
package com.health.exk.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.message.R;

import java.util.Objects;

public final class ActivityConsultationServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityConsultationServicesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters; if attaching is
    // asked for, it is done separately below.
    View root = inflater.inflate(R.layout.activity_consultation_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationServicesBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityConsultationServicesBinding((ConstraintLayout) rootView);
  }
}
