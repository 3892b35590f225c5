/*
 * Binds the grid cell layout for an image or video item, whose root is a SquareLayout holding a
 * delete button and two image views. inflate creates the tree from the layout resource and passes
 * its root to bind. bind resolves the three children by id in a fixed order and stops at the first
 * missing one, throwing a NullPointerException with that id's resource name.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;
import com.health.commonlibrary.widget.SquareLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class ItemGridImageOrVideoBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final XUIAlphaImageView icDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRecord;

  private ItemGridImageOrVideoBinding(@NonNull SquareLayout rootView,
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
  public static ItemGridImageOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays detached and the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImageOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_image_or_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImageOrVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // icDelete is checked first. If both it and iv_img are missing, the exception names icDelete
      // only, because the block is left at the first failure.
      id = R.id.icDelete;
      XUIAlphaImageView icDelete = (XUIAlphaImageView) rootView.findViewById(id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = (ImageView) rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a SquareLayout.
      return new ItemGridImageOrVideoBinding((SquareLayout) rootView, icDelete, ivImg, ivRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
