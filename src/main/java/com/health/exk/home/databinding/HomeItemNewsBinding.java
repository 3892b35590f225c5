/*
 * Exposes the four required children of the home_item_news layout under a LinearLayout root: a
 * MagicIndicator, a WrapContentHeightViewPager, and the more icon and text. inflate produces the
 * tree and defers to bind, which looks the children up in a fixed order and builds the holder only
 * when all are found. The fields are final, so the binding keeps pointing at these same view
 * objects for its lifetime.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.WrapContentHeightViewPager;
import com.health.exk.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  private HomeItemNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvMore,
      @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.magicIndicator = magicIndicator;
    this.tvMore = tvMore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lends its layout params to the root; attaching is done separately
    // below so that bind gets the row root and not the parent.
    View root = inflater.inflate(R.layout.home_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_more, magic_indicator, tv_more, then view_pager, and the first absent one
    // ends the block with id still holding its value for the error below.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_pager;
      WrapContentHeightViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeItemNewsBinding((LinearLayout) rootView, ivMore, magicIndicator, tvMore,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
