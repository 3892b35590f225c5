/*
 * Gives typed access to the doctor selection screen under a ConstraintLayout root: a search
 * EditText, a RecyclerView, a SmartRefreshLayout, a TitleBar and a plain top View. inflate builds
 * the tree from R.layout.home_choose_doctors_activity and hands the root to bind. bind finds each
 * id and passes the views to the private constructor. The first absent id stops bind with a
 * NullPointerException naming that resource.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeChooseDoctorsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searPat;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as plain View, so any widget with this id passes the lookup; only its absence fails.
   */
  @NonNull
  public final View topView;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has
   * succeeded.
   */
  private HomeChooseDoctorsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searPat, @NonNull TitleBar titleBar, @NonNull View topView) {
    this.rootView = rootView;
    this.recList = recList;
    this.refreshLayout = refreshLayout;
    this.searPat = searPat;
    this.titleBar = titleBar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeChooseDoctorsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChooseDoctorsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the ConstraintLayout root itself, which bind needs; a true value
    // would return parent instead.
    View root = inflater.inflate(R.layout.home_choose_doctors_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChooseDoctorsActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break leaves id set to the constant just tried, so the message after the block names that
    // view. For example, if titleBar is missing, recList, refreshLayout and searPat were found
    // first and id is R.id.titleBar.
    missingId: {
      id = R.id.recList;
      RecyclerView recList = rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searPat;
      EditText searPat = rootView.findViewById(id);
      if (searPat == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HomeChooseDoctorsActivityBinding((ConstraintLayout) rootView, recList,
          refreshLayout, searPat, titleBar, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
