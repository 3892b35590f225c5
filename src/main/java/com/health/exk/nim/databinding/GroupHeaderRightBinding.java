/*
 * Maps the group_header_right layout onto typed fields: a portrait HeadImageView, a TextView, and
 * the root LinearLayout, which is also exposed as messageItemPortraitRightLayout. Each inflate
 * overload inflates the layout and then calls bind, which checks the children by id and throws on
 * the first one that is missing.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class GroupHeaderRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView messageItemPortraitRight;

  @NonNull
  public final LinearLayout messageItemPortraitRightLayout;

  @NonNull
  public final TextView messageItemPortraitRightText;

  private GroupHeaderRightBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView messageItemPortraitRight,
      @NonNull LinearLayout messageItemPortraitRightLayout,
      @NonNull TextView messageItemPortraitRightText) {
    this.rootView = rootView;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemPortraitRightLayout = messageItemPortraitRightLayout;
    this.messageItemPortraitRightText = messageItemPortraitRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHeaderRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHeaderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in the inflate call, so the root only gets the parent's
    // layout params. Attaching happens through addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.group_header_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHeaderRightBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the error code. A full match returns
    // from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.message_item_portrait_right;
      HeadImageView messageItemPortraitRight = (HeadImageView) rootView.findViewById(id);
      if (messageItemPortraitRight == null) {
        break missingId;
      }

      // The layout field reuses the root, so it cannot be missing. A root that is not a
      // LinearLayout fails this cast with a ClassCastException.
      LinearLayout messageItemPortraitRightLayout = (LinearLayout) rootView;

      id = R.id.message_item_portrait_right_text;
      TextView messageItemPortraitRightText = (TextView) rootView.findViewById(id);
      if (messageItemPortraitRightText == null) {
        break missingId;
      }

      return new GroupHeaderRightBinding((LinearLayout) rootView, messageItemPortraitRight,
          messageItemPortraitRightLayout, messageItemPortraitRightText);
    }
    // Example: a tree with the portrait but no R.id.message_item_portrait_right_text leaves id on
    // that text id, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
