/*
 * Holds typed references to the four children of the lecture item layout under a relative-layout
 * root. Both inflate methods end in bind, which finds an image view and three text views in order.
 * bind returns a fully populated binding, or throws a NullPointerException naming the first ID it
 * could not resolve.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * Binding class for layout {@code home_lecture_item_layout}.
 */
public final class HomeLectureItemLayoutBinding implements ViewBinding {
  /**
   * Filled by casting the root passed to bind, so that root must be a RelativeLayout or the cast
   * throws.
   */
  private final RelativeLayout rootView;

  public final ImageView ivContent;

  public final TextView tvDoc;

  public final TextView tvLiveName;

  public final TextView tvStatus;

  private HomeLectureItemLayoutBinding(RelativeLayout rootView, ImageView ivContent, TextView tvDoc,
      TextView tvLiveName, TextView tvStatus) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvDoc = tvDoc;
    this.tvLiveName = tvLiveName;
    this.tvStatus = tvStatus;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HomeLectureItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeLectureItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView does it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.home_lecture_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeLectureItemLayoutBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id pointing at the view that was
    // not found. That ID is used for the message thrown after the block.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_doc;
      TextView tvDoc = rootView.findViewById(id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = rootView.findViewById(id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views. The constructor just stores
      // the references.
      return new HomeLectureItemLayoutBinding((RelativeLayout) rootView, ivContent, tvDoc,
          tvLiveName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
