/*
 * Binds the home_item_banner layout, whose root is a RelativeLayout, to typed fields for its
 * banner view and its hospital text view. inflate always delegates to bind. bind resolves both
 * views by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.health.exk.home.R;

public final class HomeItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner bannerGuide;

  @NonNull
  public final TextView tvHospital;

  private HomeItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner bannerGuide,
      @NonNull TextView tvHospital) {
    this.rootView = rootView;
    this.bannerGuide = bannerGuide;
    this.tvHospital = tvHospital;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.home_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block, skips the return and falls through to the throw, with id naming
    // the lookup that failed.
    missingId: {
      id = R.id.banner_guide;
      BGABanner bannerGuide = rootView.findViewById(id);
      if (bannerGuide == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new HomeItemBannerBinding((RelativeLayout) rootView, bannerGuide, tvHospital);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
