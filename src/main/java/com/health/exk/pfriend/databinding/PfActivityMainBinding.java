/*
 * Binds a layout whose ConstraintLayout root is its only exposed view: inflate produces the root,
 * and bind wraps it without looking up any child ids.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PfActivityMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.pf_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfActivityMainBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. With no children to find, any non-null ConstraintLayout
    // root always yields a binding, and a root of any other type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PfActivityMainBinding((ConstraintLayout) rootView);
  }
}
