/*
 * Wraps the simple_list_itme layout, whose root is itself a TextView, so the binding holds that
 * one view under two names.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;

public final class SimpleListItmeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SimpleListItmeBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the TextView root, which bind then casts
    // directly.
    View root = inflater.inflate(R.layout.simple_list_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItmeBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check keeps the non-null contract of
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made: text1 is the root view itself, and a root that is not a TextView
    // throws ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new SimpleListItmeBinding((TextView) rootView, text1);
  }
}
