/*
 * Gives typed access to the patient selection screen under a ConstraintLayout root: a search
 * EditText, a RecyclerView, a SmartRefreshLayout, a TitleBar and a plain top View. It looks up the
 * same five id constants as HomeChooseDoctorsActivityBinding but inflates its own layout,
 * R.layout.home_choose_patients_activity. The flow is the same: inflate passes the new root to
 * bind, and bind builds the instance or throws a NullPointerException naming the first missing
 * view.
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

public final class HomeChoosePatientsActivityBinding implements ViewBinding {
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
   * Plain View type, so this lookup fails only when no view has the id, never because of a type
   * mismatch.
   */
  @NonNull
  public final View topView;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private HomeChoosePatientsActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeChoosePatientsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChoosePatientsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachment off so the inflater returns the root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.home_choose_patients_activity, parent, false);
    if (attachToParent) {
      // Adding by hand requires a non-null parent whenever attachToParent is true; a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChoosePatientsActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each lookup sets id first, so a break carries the failing constant out of the block. For
    // example, if only searPat is absent, recList and refreshLayout succeed and the error names
    // searPat.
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

      // This cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new HomeChoosePatientsActivityBinding((ConstraintLayout) rootView, recList,
          refreshLayout, searPat, titleBar, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
