/*
 * Binds the home_item_gridview layout, rooted in a SquareLayout, to a delete icon and two image
 * views. inflate delegates to bind. bind finds the three views in order and throws a
 * NullPointerException naming the first ID it cannot resolve.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.SquareLayout;
import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class HomeItemGridviewBinding implements ViewBinding {
  /**
   * Root typed as SquareLayout, so bind's cast throws ClassCastException for a root of any other
   * class.
   */
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final XUIAlphaImageView icDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRecord;

  private HomeItemGridviewBinding(@NonNull SquareLayout rootView,
      @NonNull XUIAlphaImageView icDelete, @NonNull ImageView ivImg, @NonNull ImageView ivRecord) {
    this.rootView = rootView;
    this.icDelete = icDelete;
    this.ivImg = ivImg;
    this.ivRecord = ivRecord;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemGridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icDelete;
      XUIAlphaImageView icDelete = rootView.findViewById(id);
      if (icDelete == null) {
        break missingId;
      }

      // The resource ID is iv_img while the field is ivImg. The field name, not the ID, is what
      // callers use.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      return new HomeItemGridviewBinding((SquareLayout) rootView, icDelete, ivImg, ivRecord);
    }
    // The message uses the full resource name from getResourceName, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
