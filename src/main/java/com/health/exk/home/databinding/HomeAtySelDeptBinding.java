/*
 * Binds the home_aty_sel_dept layout: a LinearLayout root holding two ListViews, lv_left and
 * lv_right. The inflate overloads build the tree and pass the root to bind. bind finds both lists
 * by ID and stores them with the root in final fields, throwing if either is absent.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeAtySelDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvLeft;

  @NonNull
  public final ListView lvRight;

  private HomeAtySelDeptBinding(@NonNull LinearLayout rootView, @NonNull ListView lvLeft,
      @NonNull ListView lvRight) {
    this.rootView = rootView;
    this.lvLeft = lvLeft;
    this.lvRight = lvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtySelDeptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is unattached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtySelDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. When attachToParent is true, the addView
    // below attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.home_aty_sel_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtySelDeptBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.lv_left;
      ListView lvLeft = rootView.findViewById(id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.lv_right;
      ListView lvRight = rootView.findViewById(id);
      if (lvRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HomeAtySelDeptBinding((LinearLayout) rootView, lvLeft, lvRight);
    }
    // id still names the view that failed. If lv_left is found but lv_right is not, lv_right is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
