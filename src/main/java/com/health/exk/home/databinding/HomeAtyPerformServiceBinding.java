/*
 * Binds the views of the home_aty_perform_service layout into one holder with final fields. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds the
 * RecycleViewForScroll and the ScrollView by ID and stores them with the root. The root must be a
 * LinearLayout and both views must be present, or bind throws and no binding is returned.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;

public final class HomeAtyPerformServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecycleViewForScroll rcyService;

  @NonNull
  public final ScrollView scrollView;

  private HomeAtyPerformServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecycleViewForScroll rcyService, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.rcyService = rcyService;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyPerformServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and the inflater applies no parent
    // layout parameters to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyPerformServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes inflate return the layout root itself rather than the parent. A
    // non-null parent still supplies layout parameters. Attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_aty_perform_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyPerformServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.rcy_service;
      RecycleViewForScroll rcyService = rootView.findViewById(id);
      if (rcyService == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new HomeAtyPerformServiceBinding((LinearLayout) rootView, rcyService, scrollView);
    }
    // Reached only through a break, while id still holds the ID that failed. For example, if
    // rcy_service is found but scrollView is not, id equals R.id.scrollView and that resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
