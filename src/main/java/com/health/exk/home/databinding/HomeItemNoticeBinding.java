/*
 * Binds the home_item_notice layout, a LinearLayout root holding a CustomTextSwitcher and a more
 * label. inflate creates the views and calls bind, which requires both children and throws naming
 * the first one absent.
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

import com.health.commonlibrary.widget.CustomTextSwitcher;
import com.health.exk.home.R;

public final class HomeItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextSwitcher customTextSwitcher;

  @NonNull
  public final TextView tvMore;

  private HomeItemNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextSwitcher customTextSwitcher, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.customTextSwitcher = customTextSwitcher;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false: with true the inflater would return the parent, and bind
    // would then work on the parent instead of this item.
    View root = inflater.inflate(R.layout.home_item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // left at the ID whose lookup gave null.
    missingId: {
      id = R.id.customTextSwitcher;
      CustomTextSwitcher customTextSwitcher = rootView.findViewById(id);
      if (customTextSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Both children were found, so the root cast is the only remaining step that can fail.
      return new HomeItemNoticeBinding((LinearLayout) rootView, customTextSwitcher, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
