/*
 * Holds typed references to the views of the lecture error dialog layout: a relative-layout root
 * with two buttons, a linear layout and two text views. Both inflate methods end in bind, and bind
 * can also be given a root that was inflated elsewhere. bind looks up every child and stops at the
 * first one it cannot find, so a binding that is returned never holds a null view.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * Binding class for layout {@code home_lecture_err_dialog_layout}.
 */
public final class HomeLectureErrDialogLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout, so a root of any other class fails with a
   * ClassCastException instead of producing a binding.
   */
  private final RelativeLayout rootView;

  public final Button btnFresh;

  public final Button btnOk;

  public final LinearLayout ll;

  public final TextView tvDialogContent;

  public final TextView tvDialogTitle;

  private HomeLectureErrDialogLayoutBinding(RelativeLayout rootView, Button btnFresh, Button btnOk,
      LinearLayout ll, TextView tvDialogContent, TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnFresh = btnFresh;
    this.btnOk = btnOk;
    this.ll = ll;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HomeLectureErrDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeLectureErrDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_lecture_err_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeLectureErrDialogLayoutBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID whose lookup returned
    // null. The code after the block turns that ID into its resource name for the exception
    // message.
    missingId: {
      id = R.id.btn_fresh;
      Button btnFresh = rootView.findViewById(id);
      if (btnFresh == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new HomeLectureErrDialogLayoutBinding((RelativeLayout) rootView, btnFresh, btnOk, ll,
          tvDialogContent, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
