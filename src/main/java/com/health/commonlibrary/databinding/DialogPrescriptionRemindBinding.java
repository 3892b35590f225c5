/*
 * Exposes six children of a ConstraintLayout-rooted reminder dialog as final fields that are
 * checked at bind time. The children are two alpha image views and two alpha text views from the
 * XUI library, plus two plain TextViews. inflate builds the view tree and forwards it to bind, the
 * single place where the children are resolved, in the order of the fields. A missing child stops
 * binding at that point with a NullPointerException carrying its resource name, so no half-filled
 * instance can reach a caller.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class DialogPrescriptionRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XUIAlphaImageView ivClose;

  @NonNull
  public final XUIAlphaImageView ivRemind;

  @NonNull
  public final XUIAlphaTextView tvChange;

  @NonNull
  public final TextView tvDisableRemind;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final XUIAlphaTextView tvSave;

  private DialogPrescriptionRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUIAlphaImageView ivClose, @NonNull XUIAlphaImageView ivRemind,
      @NonNull XUIAlphaTextView tvChange, @NonNull TextView tvDisableRemind,
      @NonNull TextView tvRemind, @NonNull XUIAlphaTextView tvSave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRemind = ivRemind;
    this.tvChange = tvChange;
    this.tvDisableRemind = tvDisableRemind;
    this.tvRemind = tvRemind;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, typed as ConstraintLayout; every child held in the
    // fields was found beneath it.
    return rootView;
  }

  @NonNull
  public static DialogPrescriptionRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrescriptionRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while deferring attachment lets layout attributes on the root resolve
    // against that container. The addView that follows then attaches it once.
    View root = inflater.inflate(R.layout.dialog_prescription_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrescriptionRemindBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findViewById returns the first view with this ID in the root's subtree, so if an ID is
      // reused in the layout, only the first match is bound.
      XUIAlphaImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      XUIAlphaImageView ivRemind = rootView.findViewById(id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.tv_change;
      XUIAlphaTextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_disable_remind;
      TextView tvDisableRemind = rootView.findViewById(id);
      if (tvDisableRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_save;
      XUIAlphaTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogPrescriptionRemindBinding((ConstraintLayout) rootView, ivClose, ivRemind,
          tvChange, tvDisableRemind, tvRemind, tvSave);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // that integer into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
