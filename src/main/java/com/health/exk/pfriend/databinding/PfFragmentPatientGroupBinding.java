/*
 * Gives typed access to the views of the pf_fragment_patient_group layout: an EditText, an
 * ImageView, two RecyclerViews and a WaveSideBar. inflate builds the layout and hands its root to
 * bind. bind checks the five ids in sequence and returns an instance only if all of them resolve,
 * with the LinearLayout root available through getRoot.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.WaveSideBar;
import com.health.exk.pfriend.R;

public final class PfFragmentPatientGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it only after casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rcyChoose;

  /**
   * This and rcyChoose are both RecyclerViews under different ids, rcy_choose and recyclerView.
   * Each field holds whichever view findViewById finds for its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WaveSideBar sideBar;

  private PfFragmentPatientGroupBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rcyChoose,
      @NonNull RecyclerView recyclerView, @NonNull WaveSideBar sideBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.rcyChoose = rcyChoose;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFragmentPatientGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left unattached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFragmentPatientGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The manual addView below does that instead and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pf_fragment_patient_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFragmentPatientGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id the error reports when several views are missing.
      // Only the first absent one is named.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rcy_choose;
      RecyclerView rcyChoose = rootView.findViewById(id);
      if (rcyChoose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sideBar;
      WaveSideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      // Only reached with all five views found. The cast requires a LinearLayout root.
      return new PfFragmentPatientGroupBinding((LinearLayout) rootView, etSearch, ivNoData,
          rcyChoose, recyclerView, sideBar);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
