/*
 * Binds the item_work_tile layout, rooted at an XUIAlphaLinearLayout, to a RecyclerView and a
 * title TextView. inflate creates the tree and bind resolves the two child views, throwing with
 * the missing ID's name if either is absent.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class ItemWorkTileBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  /**
   * Found under the ID rec_content; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final TextView tvTitle;

  private ItemWorkTileBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull RecyclerView recContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recContent = recContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null when attachToParent is true, as addView is called on it directly.
   */
  @NonNull
  public static ItemWorkTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkTileBinding bind(@NonNull View rootView) {
    int id;
    // rec_content is checked before tv_title, so if both are missing the message names
    // rec_content.
    missingId: {
      id = R.id.rec_content;
      RecyclerView recContent = rootView.findViewById(id);
      if (recContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast throws ClassCastException when the root is some other view type.
      return new ItemWorkTileBinding((XUIAlphaLinearLayout) rootView, recContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
