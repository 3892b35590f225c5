/*
 * Binds the hospital work tile sub-item layout, rooted at an XUIAlphaRelativeLayout that holds an
 * icon, a red-dot image, a top RelativeLayout and a text view. inflate builds the tree and
 * delegates to bind, which resolves the four children by id and fails with a NullPointerException
 * naming the first one absent. The fields are final and set once in the private constructor, so
 * each binding reflects the views present when bind ran.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;

public final class ItemHospitalWorkTileSubBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as
   * XUIAlphaRelativeLayout.
   */
  @NonNull
  private final XUIAlphaRelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvText;

  private ItemHospitalWorkTileSubBinding(@NonNull XUIAlphaRelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRedDot, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRedDot = ivRedDot;
    this.rlTop = rlTop;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public XUIAlphaRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalWorkTileSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalWorkTileSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hospital_work_tile_sub, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalWorkTileSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = (ImageView) rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.rlTop;
      // Because of the cast to RelativeLayout, a view with this id of another type raises
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all four children were found.
      return new ItemHospitalWorkTileSubBinding((XUIAlphaRelativeLayout) rootView, ivIcon, ivRedDot,
          rlTop, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
