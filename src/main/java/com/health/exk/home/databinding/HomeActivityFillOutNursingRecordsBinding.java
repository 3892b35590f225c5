/*
 * Gives typed access to the home_activity_fill_out_nursing_records layout, whose ConstraintLayout
 * root holds a TitleBar, a RecyclerView, an EditText, three TextViews and an XUIAlphaButton.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves each id in
 * turn and throws on the first one absent, so only a full set reaches the private constructor.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

public final class HomeActivityFillOutNursingRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the camelCase id R.id.btnSubmit and the XUIAlphaButton type, so the view with that id
   * must be an XUIAlphaButton or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XUIAlphaButton btnSubmit;

  @NonNull
  public final EditText etNursingEff;

  /**
   * Only found here, with no adapter or layout manager attached; the code that uses this binding
   * must set both before any record appears.
   */
  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvNursingEff;

  @NonNull
  public final TextView tvUpload;

  /**
   * tvLength, tvNursingEff and tvUpload share the TextView type, so their order in bind's call
   * must match this list or the fields get swapped without a compile error.
   */
  private HomeActivityFillOutNursingRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUIAlphaButton btnSubmit, @NonNull EditText etNursingEff,
      @NonNull RecyclerView rvRecordList, @NonNull TitleBar titleBar, @NonNull TextView tvLength,
      @NonNull TextView tvNursingEff, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNursingEff = etNursingEff;
    this.rvRecordList = rvRecordList;
    this.titleBar = titleBar;
    this.tvLength = tvLength;
    this.tvNursingEff = tvNursingEff;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityFillOutNursingRecordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityFillOutNursingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply LayoutParams while still returning
    // the layout's own root for bind.
    View root = inflater.inflate(R.layout.home_activity_fill_out_nursing_records, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityFillOutNursingRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // id is reassigned before each lookup so that the failure path can name whichever view was not
    // found.
    missingId: {
      id = R.id.btnSubmit;
      XUIAlphaButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etNursingEff;
      EditText etNursingEff = rootView.findViewById(id);
      if (etNursingEff == null) {
        break missingId;
      }

      id = R.id.rvRecordList;
      RecyclerView rvRecordList = rootView.findViewById(id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvNursingEff;
      TextView tvNursingEff = rootView.findViewById(id);
      if (tvNursingEff == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast then requires rootView to be the
      // layout's ConstraintLayout root.
      return new HomeActivityFillOutNursingRecordsBinding((ConstraintLayout) rootView, btnSubmit,
          etNursingEff, rvRecordList, titleBar, tvLength, tvNursingEff, tvUpload);
    }
    // Builds the message from the last id tried. For example, if only tvUpload is absent, the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
