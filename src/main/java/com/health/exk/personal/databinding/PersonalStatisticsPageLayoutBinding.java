/*
 * Binds the personal_statistics_page_layout layout, whose root LinearLayout is also exposed as
 * statisticsItems, so both fields refer to the same view. Callers either inflate through a
 * LayoutInflater, optionally attaching the result to a parent, or pass an already inflated root to
 * bind. Both routes end in bind, which only casts the root and wraps it.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalStatisticsPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout statisticsItems;

  private PersonalStatisticsPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout statisticsItems) {
    this.rootView = rootView;
    this.statisticsItems = statisticsItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalStatisticsPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalStatisticsPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so bind always receives this layout's root
    // rather than the parent. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.personal_statistics_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalStatisticsPageLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the items container. The cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout statisticsItems = (LinearLayout) rootView;

    return new PersonalStatisticsPageLayoutBinding((LinearLayout) rootView, statisticsItems);
  }
}
