/*
 * Binds the eight child views of the home_schedul_item resource, under a LinearLayout root, to
 * typed fields. The views come in pairs of the ll_am/ll_pm, tv_am/tv_pm and tv_full_am/tv_full_pm
 * ids, plus tv_date and tv_week. Both inflate methods end in bind, which looks up each child by id
 * in a fixed order. An instance is built only when all eight are found; otherwise a
 * NullPointerException names the first missing id.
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

import com.health.exk.home.R;

public final class HomeSchedulItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's root must be
   * of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAm;

  @NonNull
  public final LinearLayout llPm;

  @NonNull
  public final TextView tvAm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFullAm;

  @NonNull
  public final TextView tvFullPm;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private HomeSchedulItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAm,
      @NonNull LinearLayout llPm, @NonNull TextView tvAm, @NonNull TextView tvDate,
      @NonNull TextView tvFullAm, @NonNull TextView tvFullPm, @NonNull TextView tvPm,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llAm = llAm;
    this.llPm = llPm;
    this.tvAm = tvAm;
    this.tvDate = tvDate;
    this.tvFullAm = tvFullAm;
    this.tvFullPm = tvFullPm;
    this.tvPm = tvPm;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSchedulItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSchedulItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, since attachToRoot is false; with attachToParent true
    // the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.home_schedul_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSchedulItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if ll_am, ll_pm and tv_am are found but tv_date is not, id is left as
    // R.id.tv_date and the four later ids are not searched.
    missingId: {
      id = R.id.ll_am;
      LinearLayout llAm = rootView.findViewById(id);
      if (llAm == null) {
        break missingId;
      }

      id = R.id.ll_pm;
      LinearLayout llPm = rootView.findViewById(id);
      if (llPm == null) {
        break missingId;
      }

      id = R.id.tv_am;
      TextView tvAm = rootView.findViewById(id);
      if (tvAm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_full_am;
      TextView tvFullAm = rootView.findViewById(id);
      if (tvFullAm == null) {
        break missingId;
      }

      id = R.id.tv_full_pm;
      TextView tvFullPm = rootView.findViewById(id);
      if (tvFullPm == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView tvPm = rootView.findViewById(id);
      if (tvPm == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast after the children are
      // checked.
      return new HomeSchedulItemBinding((LinearLayout) rootView, llAm, llPm, tvAm, tvDate, tvFullAm,
          tvFullPm, tvPm, tvWeek);
    }
    // Reports the id left by the break by its full resource name, for example one ending in
    // id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
