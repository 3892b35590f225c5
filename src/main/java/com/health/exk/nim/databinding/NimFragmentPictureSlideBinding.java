/*
 * Binds the picture slide fragment layout, a FrameLayout root holding an ImageView and a
 * LargeImageView. bind finds the two children by ID and takes the root itself as llContent. It
 * throws a NullPointerException naming the first absent ID.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;
import com.shizhefei.view.largeimage.LargeImageView;

public final class NimFragmentPictureSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMainPic;

  @NonNull
  public final LargeImageView largeImageView;

  /**
   * Same object as the root, filled in bind by a cast rather than a lookup.
   */
  @NonNull
  public final FrameLayout llContent;

  private NimFragmentPictureSlideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMainPic, @NonNull LargeImageView largeImageView,
      @NonNull FrameLayout llContent) {
    this.rootView = rootView;
    this.ivMainPic = ivMainPic;
    this.largeImageView = largeImageView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimFragmentPictureSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimFragmentPictureSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_fragment_picture_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimFragmentPictureSlideBinding bind(@NonNull View rootView) {
    // Each required view must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_main_pic;
      ImageView ivMainPic = rootView.findViewById(id);
      if (ivMainPic == null) {
        break missingId;
      }

      id = R.id.largeImageView;
      LargeImageView largeImageView = rootView.findViewById(id);
      if (largeImageView == null) {
        break missingId;
      }

      // Assigned after both lookups and without setting id, so a root that is not a FrameLayout
      // fails with ClassCastException rather than the missing-view message.
      FrameLayout llContent = (FrameLayout) rootView;

      return new NimFragmentPictureSlideBinding((FrameLayout) rootView, ivMainPic, largeImageView,
          llContent);
    }
    // Builds the error text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
