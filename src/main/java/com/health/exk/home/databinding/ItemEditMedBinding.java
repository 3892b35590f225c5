/*
 * Binds item_edit_med, a RelativeLayout holding an EditText for usage, a delete icon, an XUI alpha
 * relative layout named rlDelete, a medicine-name text view and an XUI alpha text view named
 * tvSelectUse. inflate builds the tree and hands its root to bind, which looks up the five
 * children in field order and casts each to its field's type. The object keeps them in final
 * fields, so it refers to the same views for its whole life.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class ItemEditMedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable child in this binding. Because the field is final and set once in the
   * constructor, it keeps pointing at the same EditText.
   */
  @NonNull
  public final EditText etUsage;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Must be an XUIAlphaRelativeLayout in the layout, because bind casts the view found under
   * rlDelete to that class.
   */
  @NonNull
  public final XUIAlphaRelativeLayout rlDelete;

  @NonNull
  public final TextView tvMedName;

  @NonNull
  public final XUIAlphaTextView tvSelectUse;

  private ItemEditMedBinding(@NonNull RelativeLayout rootView, @NonNull EditText etUsage,
      @NonNull ImageView ivDelete, @NonNull XUIAlphaRelativeLayout rlDelete,
      @NonNull TextView tvMedName, @NonNull XUIAlphaTextView tvSelectUse) {
    this.rootView = rootView;
    this.etUsage = etUsage;
    this.ivDelete = ivDelete;
    this.rlDelete = rlDelete;
    this.tvMedName = tvMedName;
    this.tvSelectUse = tvSelectUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditMedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout params are not fitted to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root and not parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_edit_med, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditMedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order: etUsage, ivDelete, rlDelete, tvMedName, tvSelectUse. If ivDelete is
      // absent, the break leaves its ID in id and the later views are never searched.
      id = R.id.etUsage;
      EditText etUsage = (EditText) rootView.findViewById(id);
      if (etUsage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      XUIAlphaRelativeLayout rlDelete = (XUIAlphaRelativeLayout) rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.tvMedName;
      TextView tvMedName = (TextView) rootView.findViewById(id);
      if (tvMedName == null) {
        break missingId;
      }

      id = R.id.tvSelectUse;
      XUIAlphaTextView tvSelectUse = (XUIAlphaTextView) rootView.findViewById(id);
      if (tvSelectUse == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemEditMedBinding((RelativeLayout) rootView, etUsage, ivDelete, rlDelete,
          tvMedName, tvSelectUse);
    }
    // Gives the NullPointerException a readable resource name instead of the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
