/*
 * Wraps the nim_activity_launcher layout, whose root is a ConstraintLayout, without looking up any
 * child views. Both inflate and bind end with the root stored as the only field.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;

import java.util.Objects;

public final class NimActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NimActivityLauncherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the view to parent only when attachToParent is true, which needs
   * a non-null parent.
   */
  @NonNull
  public static NimActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityLauncherBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is on the root: a null root fails here with the
    // message rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new NimActivityLauncherBinding((ConstraintLayout) rootView);
  }
}
