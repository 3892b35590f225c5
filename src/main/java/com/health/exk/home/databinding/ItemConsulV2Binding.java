/*
 * Binds item_consul_v2, a LinearLayout holding a RecyclerView and two text views, tv_person_num
 * and tv_time. inflate builds the tree and passes it to bind, which checks rec_consul,
 * tv_person_num and tv_time in that order and stores them in final fields. This class sets no
 * adapter or layout manager on the RecyclerView; that is left to the code that uses the binding.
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

public final class ItemConsulV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recConsul;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvTime;

  private ItemConsulV2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView recConsul,
      @NonNull TextView tvPersonNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.recConsul = recConsul;
    this.tvPersonNum = tvPersonNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsulV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsulV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as this layout's root rather than parent. parent
    // still supplies matching layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_consul_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsulV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If rec_consul is absent, tv_person_num and tv_time are never
    // searched and the error names rec_consul.
    missingId: {
      id = R.id.rec_consul;
      RecyclerView recConsul = (RecyclerView) rootView.findViewById(id);
      if (recConsul == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = (TextView) rootView.findViewById(id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, or, at the casts above, if
      // rec_consul is not a RecyclerView.
      return new ItemConsulV2Binding((LinearLayout) rootView, recConsul, tvPersonNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
