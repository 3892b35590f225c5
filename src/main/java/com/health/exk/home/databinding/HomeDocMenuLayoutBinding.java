/*
 * Binds the home_doc_menu_layout layout: a LinearLayout root with eight required TextViews that
 * come in pairs, each base name such as tv_cf matched by a tv_cf_no partner. bind looks up all
 * eight and either returns a binding holding them or throws on the first one missing.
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

public final class HomeDocMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCf;

  @NonNull
  public final TextView tvCfNo;

  @NonNull
  public final TextView tvFz;

  @NonNull
  public final TextView tvFzNo;

  @NonNull
  public final TextView tvWz;

  @NonNull
  public final TextView tvWzNo;

  @NonNull
  public final TextView tvZx;

  @NonNull
  public final TextView tvZxNo;

  /**
   * Called only from bind, once all eight views are known to be non-null.
   */
  private HomeDocMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCf,
      @NonNull TextView tvCfNo, @NonNull TextView tvFz, @NonNull TextView tvFzNo,
      @NonNull TextView tvWz, @NonNull TextView tvWzNo, @NonNull TextView tvZx,
      @NonNull TextView tvZxNo) {
    this.rootView = rootView;
    this.tvCf = tvCf;
    this.tvCfNo = tvCfNo;
    this.tvFz = tvFz;
    this.tvFzNo = tvFzNo;
    this.tvWz = tvWz;
    this.tvWzNo = tvWzNo;
    this.tvZx = tvZx;
    this.tvZxNo = tvZxNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDocMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDocMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.home_doc_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDocMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pair by pair in the order cf, fz, wz, zx, and the id left in id after a break is
    // the first absent one; if tv_fz_no and tv_zx are both missing, tv_fz_no is reported.
    missingId: {
      id = R.id.tv_cf;
      TextView tvCf = rootView.findViewById(id);
      if (tvCf == null) {
        break missingId;
      }

      // Each _no view is checked just after its partner, so a missing partner is reported before
      // its _no view is searched.
      id = R.id.tv_cf_no;
      TextView tvCfNo = rootView.findViewById(id);
      if (tvCfNo == null) {
        break missingId;
      }

      id = R.id.tv_fz;
      TextView tvFz = rootView.findViewById(id);
      if (tvFz == null) {
        break missingId;
      }

      id = R.id.tv_fz_no;
      TextView tvFzNo = rootView.findViewById(id);
      if (tvFzNo == null) {
        break missingId;
      }

      id = R.id.tv_wz;
      TextView tvWz = rootView.findViewById(id);
      if (tvWz == null) {
        break missingId;
      }

      id = R.id.tv_wz_no;
      TextView tvWzNo = rootView.findViewById(id);
      if (tvWzNo == null) {
        break missingId;
      }

      id = R.id.tv_zx;
      TextView tvZx = rootView.findViewById(id);
      if (tvZx == null) {
        break missingId;
      }

      id = R.id.tv_zx_no;
      TextView tvZxNo = rootView.findViewById(id);
      if (tvZxNo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new HomeDocMenuLayoutBinding((LinearLayout) rootView, tvCf, tvCfNo, tvFz, tvFzNo,
          tvWz, tvWzNo, tvZx, tvZxNo);
    }
    // Only a break reaches this line; the message carries the resource name of the one failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
