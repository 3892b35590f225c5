/*
 * Binds the service-record layout of an apply sheet: a LinearLayout root with a RecyclerView and
 * two TextViews. Inflation goes through bind, which checks the three children by ID in turn and
 * either returns an instance holding all of them or throws, naming the first one missing.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class FragmentApplySheetServiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is only looked up and stored here; this class sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recImg;

  @NonNull
  public final TextView tvServiceEffectiveness;

  @NonNull
  public final TextView tvUpdateTime;

  private FragmentApplySheetServiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recImg, @NonNull TextView tvServiceEffectiveness,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.recImg = recImg;
    this.tvServiceEffectiveness = tvServiceEffectiveness;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplySheetServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplySheetServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView if asked, so the returned binding always
    // wraps this layout's root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apply_sheet_service_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplySheetServiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rec_img, then tv_service_effectiveness, then tv_update_time. id keeps the last
    // ID tried, which on a break is the missing one.
    missingId: {
      id = R.id.rec_img;
      RecyclerView recImg = (RecyclerView) rootView.findViewById(id);
      if (recImg == null) {
        break missingId;
      }

      id = R.id.tv_service_effectiveness;
      TextView tvServiceEffectiveness = (TextView) rootView.findViewById(id);
      if (tvServiceEffectiveness == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = (TextView) rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new FragmentApplySheetServiceRecordBinding((LinearLayout) rootView, recImg,
          tvServiceEffectiveness, tvUpdateTime);
    }
    // Example: if rec_img and tv_service_effectiveness are found but tv_update_time is not, id
    // equals R.id.tv_update_time here, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
