/*
 * Binds an ImageView and three TextViews of the home_aty_notice_item_layout layout to final
 * fields. Its root is a RelativeLayout rather than the LinearLayout used by the other bindings
 * here. inflate creates the tree, and bind looks up iv_content, tv_source, tv_time and
 * tv_title_name in turn. It throws a NullPointerException for the first absent id.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeAtyNoticeItemLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot and bind both depend on the layout's outer element being that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  private HomeAtyNoticeItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContent, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyNoticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyNoticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so a container can supply LayoutParams while
    // the call still returns the item's own root. attachToParent true then adds it to parent and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_aty_notice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyNoticeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = (TextView) rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // All four views were found. Casting rootView to RelativeLayout throws ClassCastException if
      // bind is handed a root of another type.
      return new HomeAtyNoticeItemLayoutBinding((RelativeLayout) rootView, ivContent, tvSource,
          tvTime, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
