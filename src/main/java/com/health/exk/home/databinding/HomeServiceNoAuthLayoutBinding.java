/*
 * Binds the single icon ImageView of the home_service_no_auth_layout resource, under a
 * LinearLayout root; both inflate methods end in bind, which throws a NullPointerException naming
 * the icon id when that view is absent.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeServiceNoAuthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  private HomeServiceNoAuthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServiceNoAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServiceNoAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; with attachToParent true
    // it must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.home_service_no_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServiceNoAuthLayoutBinding bind(@NonNull View rootView) {
    // With only one view to find, the missing-id case is handled inline instead of with a labelled
    // block.
    int id = R.id.icon;
    ImageView icon = rootView.findViewById(id);
    if (icon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after icon is found, so the layout's root must be a LinearLayout.
    return new HomeServiceNoAuthLayoutBinding((LinearLayout) rootView, icon);
  }
}
