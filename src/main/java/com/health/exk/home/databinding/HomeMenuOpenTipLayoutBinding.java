/*
 * Wraps the home_menu_open_tip_layout layout, whose root is a single ImageView and which exposes
 * no child fields; inflate loads it, optionally attaches it to a parent, and bind casts the root
 * into the holder.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeMenuOpenTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private HomeMenuOpenTipLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuOpenTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuOpenTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_menu_open_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuOpenTipLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check gives a named NullPointerException; the cast below alone would let a
    // null root through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView throws ClassCastException.
    return new HomeMenuOpenTipLayoutBinding((ImageView) rootView);
  }
}
