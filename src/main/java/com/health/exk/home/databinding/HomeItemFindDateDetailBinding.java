/*
 * Binds the home_item_find_date_detail layout, rooted in an XUIAlphaLinearLayout, to its two text
 * views. inflate forwards to bind. bind looks up tvCount then tvDate and throws a
 * NullPointerException with the resource name of the first one not found.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class HomeItemFindDateDetailBinding implements ViewBinding {
  /**
   * Typed as XUIAlphaLinearLayout, so bind's cast requires the layout root to be exactly that
   * class or a subclass.
   */
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  private HomeItemFindDateDetailBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemFindDateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemFindDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_find_date_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemFindDateDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first: if both views are missing, the exception names tvCount, since the break
      // skips the tvDate lookup.
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new HomeItemFindDateDetailBinding((XUIAlphaLinearLayout) rootView, tvCount, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
