/*
 * Wraps the view tree of the home_consultation_and_prescription_activity layout and holds typed
 * references to its root ConstraintLayout and eight child views. Both inflate overloads inflate
 * the layout and pass the root to bind. bind finds every view by id and fails on the first one
 * that is absent. bind can also be called directly on a tree that was inflated elsewhere.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class HomeConsultationAndPrescriptionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XUIAlphaButton btnAddRx;

  @NonNull
  public final LinearLayout llWestChinese;

  @NonNull
  public final RelativeLayout rlAddRx;

  @NonNull
  public final RecyclerView rvRxList;

  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaTextView tvChinese;

  @NonNull
  public final XUIAlphaTextView tvWest;

  private HomeConsultationAndPrescriptionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUIAlphaButton btnAddRx, @NonNull LinearLayout llWestChinese,
      @NonNull RelativeLayout rlAddRx, @NonNull RecyclerView rvRxList,
      @NonNull SmartRefreshLayout srlRefreshLayout, @NonNull TitleBar titleBar,
      @NonNull XUIAlphaTextView tvChinese, @NonNull XUIAlphaTextView tvWest) {
    this.rootView = rootView;
    this.btnAddRx = btnAddRx;
    this.llWestChinese = llWestChinese;
    this.rlAddRx = rlAddRx;
    this.rvRxList = rvRxList;
    this.srlRefreshLayout = srlRefreshLayout;
    this.titleBar = titleBar;
    this.tvChinese = tvChinese;
    this.tvWest = tvWest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeConsultationAndPrescriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeConsultationAndPrescriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops the inflater
    // from attaching; attaching by hand below means bind always gets the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.home_consultation_and_prescription_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeConsultationAndPrescriptionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found; checks run in field order, so if tvChinese and tvWest are both absent, only
    // tvChinese is reported.
    missingId: {
      id = R.id.btnAddRx;
      XUIAlphaButton btnAddRx = rootView.findViewById(id);
      if (btnAddRx == null) {
        break missingId;
      }

      id = R.id.llWestChinese;
      LinearLayout llWestChinese = rootView.findViewById(id);
      if (llWestChinese == null) {
        break missingId;
      }

      id = R.id.rlAddRx;
      RelativeLayout rlAddRx = rootView.findViewById(id);
      if (rlAddRx == null) {
        break missingId;
      }

      id = R.id.rvRxList;
      RecyclerView rvRxList = rootView.findViewById(id);
      if (rvRxList == null) {
        break missingId;
      }

      id = R.id.srlRefreshLayout;
      SmartRefreshLayout srlRefreshLayout = rootView.findViewById(id);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChinese;
      XUIAlphaTextView tvChinese = rootView.findViewById(id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tvWest;
      XUIAlphaTextView tvWest = rootView.findViewById(id);
      if (tvWest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HomeConsultationAndPrescriptionActivityBinding((ConstraintLayout) rootView,
          btnAddRx, llWestChinese, rlAddRx, rvRxList, srlRefreshLayout, titleBar, tvChinese,
          tvWest);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
