/*
 * Gives typed access to the views of the home_fragment_case_info layout: a ScrollView root with
 * three EditText fields and two GridViewForScroll grids. The inflate overloads build the view tree
 * and pass its root to bind. bind resolves each view once, so callers afterwards read plain fields
 * instead of calling findViewById again.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.exk.home.R;

public final class HomeFragmentCaseInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ScrollView, so any other root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCbzd;

  @NonNull
  public final EditText etHzmd;

  @NonNull
  public final EditText etHzzs;

  @NonNull
  public final GridViewForScroll gvPic;

  @NonNull
  public final GridViewForScroll gvPic2;

  private HomeFragmentCaseInfoBinding(@NonNull ScrollView rootView, @NonNull EditText etCbzd,
      @NonNull EditText etHzmd, @NonNull EditText etHzzs, @NonNull GridViewForScroll gvPic,
      @NonNull GridViewForScroll gvPic2) {
    this.rootView = rootView;
    this.etCbzd = etCbzd;
    this.etHzmd = etHzmd;
    this.etHzzs = etHzzs;
    this.gvPic = gvPic;
    this.gvPic2 = gvPic2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout's own root rather than the
    // parent. The parent still lets the inflater build layout params for that root, and the
    // attach, when asked for, is done by the separate addView below.
    View root = inflater.inflate(R.layout.home_fragment_case_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCaseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Lookups run in field order, and the first null leaves the block at once. Only that one id is
    // reported, and any views already found are dropped.
    missingId: {
      id = R.id.et_cbzd;
      EditText etCbzd = rootView.findViewById(id);
      if (etCbzd == null) {
        break missingId;
      }

      id = R.id.et_hzmd;
      EditText etHzmd = rootView.findViewById(id);
      if (etHzmd == null) {
        break missingId;
      }

      id = R.id.et_hzzs;
      EditText etHzzs = rootView.findViewById(id);
      if (etHzzs == null) {
        break missingId;
      }

      id = R.id.gv_pic;
      GridViewForScroll gvPic = rootView.findViewById(id);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.gv_pic2;
      GridViewForScroll gvPic2 = rootView.findViewById(id);
      if (gvPic2 == null) {
        break missingId;
      }

      return new HomeFragmentCaseInfoBinding((ScrollView) rootView, etCbzd, etHzmd, etHzzs, gvPic,
          gvPic2);
    }
    // Example: with et_hzzs absent, id still holds R.id.et_hzzs, so the message names it in the
    // resource-name form "<package>:id/et_hzzs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
