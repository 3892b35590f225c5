/*
 * Binds the home_fragment_case_diagnosis layout: a LinearLayout root holding two
 * RecycleViewForScroll lists from the project's common library and seven TextViews. Both inflate
 * overloads build the tree and pass it to bind. bind finds the nine children by ID in a fixed
 * order and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * that names the first missing ID.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;

public final class HomeFragmentCaseDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecycleViewForScroll from com.health.commonlibrary.widget; this binding only holds
   * the reference and adds no behaviour of its own.
   */
  @NonNull
  public final RecycleViewForScroll rcyDrug;

  @NonNull
  public final RecycleViewForScroll rcyIcd;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvClyj;

  @NonNull
  public final TextView tvKgjc;

  @NonNull
  public final TextView tvMainSuit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvZdms;

  /**
   * Private, so every instance passes through bind's null checks before any field is set.
   */
  private HomeFragmentCaseDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull RecycleViewForScroll rcyDrug, @NonNull RecycleViewForScroll rcyIcd,
      @NonNull TextView tvAge, @NonNull TextView tvClyj, @NonNull TextView tvKgjc,
      @NonNull TextView tvMainSuit, @NonNull TextView tvName, @NonNull TextView tvSex,
      @NonNull TextView tvZdms) {
    this.rootView = rootView;
    this.rcyDrug = rcyDrug;
    this.rcyIcd = rcyIcd;
    this.tvAge = tvAge;
    this.tvClyj = tvClyj;
    this.tvKgjc = tvKgjc;
    this.tvMainSuit = tvMainSuit;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvZdms = tvZdms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCaseDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attaching is done by addView afterwards, so bind receives
   * the layout root and not the parent.
   */
  @NonNull
  public static HomeFragmentCaseDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_case_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run rcy_drug, rcy_icd, then the seven TextViews; id is updated before each one, so the
   * thrown message names the first child in this order that is absent.
   */
  @NonNull
  public static HomeFragmentCaseDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy_drug;
      RecycleViewForScroll rcyDrug = rootView.findViewById(id);
      if (rcyDrug == null) {
        break missingId;
      }

      id = R.id.rcy_icd;
      RecycleViewForScroll rcyIcd = rootView.findViewById(id);
      if (rcyIcd == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_clyj;
      TextView tvClyj = rootView.findViewById(id);
      if (tvClyj == null) {
        break missingId;
      }

      id = R.id.tv_kgjc;
      TextView tvKgjc = rootView.findViewById(id);
      if (tvKgjc == null) {
        break missingId;
      }

      id = R.id.tv_mainSuit;
      TextView tvMainSuit = rootView.findViewById(id);
      if (tvMainSuit == null) {
        break missingId;
      }

      // tv_name is also used by the form and member item layouts, but findViewById searches only
      // this rootView's subtree, so a view with that ID in another layout is not picked up.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_zdms;
      TextView tvZdms = rootView.findViewById(id);
      if (tvZdms == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException after all nine
      // lookups have succeeded.
      return new HomeFragmentCaseDiagnosisBinding((LinearLayout) rootView, rcyDrug, rcyIcd, tvAge,
          tvClyj, tvKgjc, tvMainSuit, tvName, tvSex, tvZdms);
    }
    // The int ID is turned into its resource name for the message, so a missing tv_zdms reads as
    // id/tv_zdms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
