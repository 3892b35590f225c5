/*
 * Binds a dialog layout with a GridView, a close ImageView and two TextViews, rooted at a
 * LinearLayout. Inflation and binding form one path: each inflate builds the tree and calls bind.
 * Bind verifies all four ids before constructing the holder, and otherwise throws for the first
 * one missing.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;

public final class NimInqConDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvPic;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogZs;

  /**
   * Only bind calls this, after confirming each argument is non-null, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private NimInqConDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull GridView gvPic,
      @NonNull ImageView ivClose, @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogZs) {
    this.rootView = rootView;
    this.gvPic = gvPic;
    this.ivClose = ivClose;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogZs = tvDialogZs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimInqConDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for LayoutParams during inflation, and the root is attached only by the
   * explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static NimInqConDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_inq_con_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run gv_pic, iv_close, tv_dialog_title, then tv_dialog_zs; the first to come back null
   * is the only one reported.
   */
  @NonNull
  public static NimInqConDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_pic;
      GridView gvPic = rootView.findViewById(id);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_zs;
      TextView tvDialogZs = rootView.findViewById(id);
      if (tvDialogZs == null) {
        break missingId;
      }

      // Reached only with all four views found; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new NimInqConDialogLayoutBinding((LinearLayout) rootView, gvPic, ivClose,
          tvDialogTitle, tvDialogZs);
    }
    // Resolves the failing id to its full resource name so the exception identifies the view, not
    // just a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
