/*
 * Wraps the personal_fragment_auth_check layout, whose RelativeLayout root is the only view it
 * exposes. bind looks up no children, so it succeeds for any non-null RelativeLayout root.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalFragmentAuthCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PersonalFragmentAuthCheckBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentAuthCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentAuthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_fragment_auth_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentAuthCheckBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation. Casting null would otherwise
    // succeed and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a RelativeLayout throws ClassCastException here.
    return new PersonalFragmentAuthCheckBinding((RelativeLayout) rootView);
  }
}
