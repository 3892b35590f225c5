/*
 * Binds a privacy and permission dialog whose LinearLayout root also serves as one of its named
 * views, alongside a ScrollView and five TextViews. inflate creates the tree and hands it to bind.
 * bind resolves the remaining six children by ID before it calls the private constructor. Because
 * the root fills both the rootView and llComfirmScrollview slots, getRoot and that field return
 * the same object.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;

public final class DialogPrivacyPermissionFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by lookup: bind stores the root view here, so this field is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llComfirmScrollview;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvSvCancel;

  @NonNull
  public final TextView tvSvConfirm;

  @NonNull
  public final TextView tvSvContent;

  @NonNull
  public final TextView tvSvPermission;

  @NonNull
  public final TextView tvSvTitle;

  private DialogPrivacyPermissionFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComfirmScrollview, @NonNull ScrollView svContent,
      @NonNull TextView tvSvCancel, @NonNull TextView tvSvConfirm, @NonNull TextView tvSvContent,
      @NonNull TextView tvSvPermission, @NonNull TextView tvSvTitle) {
    this.rootView = rootView;
    this.llComfirmScrollview = llComfirmScrollview;
    this.svContent = svContent;
    this.tvSvCancel = tvSvCancel;
    this.tvSvConfirm = tvSvConfirm;
    this.tvSvContent = tvSvContent;
    this.tvSvPermission = tvSvPermission;
    this.tvSvTitle = tvSvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPermissionFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPermissionFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_permission_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPermissionFirstBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is used directly, with no findViewById call, so no ID check can fail for it. The
      // cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-child check.
      LinearLayout llComfirmScrollview = (LinearLayout) rootView;

      id = R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_sv_cancel;
      TextView tvSvCancel = rootView.findViewById(id);
      if (tvSvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sv_confirm;
      TextView tvSvConfirm = rootView.findViewById(id);
      if (tvSvConfirm == null) {
        break missingId;
      }

      // Unlike the snake_case IDs around it, this resource is named tvSvContent, so renaming it in
      // the layout means changing this reference too.
      id = R.id.tvSvContent;
      TextView tvSvContent = rootView.findViewById(id);
      if (tvSvContent == null) {
        break missingId;
      }

      id = R.id.tv_sv_permission;
      TextView tvSvPermission = rootView.findViewById(id);
      if (tvSvPermission == null) {
        break missingId;
      }

      id = R.id.tv_sv_title;
      TextView tvSvTitle = rootView.findViewById(id);
      if (tvSvTitle == null) {
        break missingId;
      }

      // The root view fills the first two arguments, which is why it needs no separate lookup
      // above.
      return new DialogPrivacyPermissionFirstBinding(llComfirmScrollview, llComfirmScrollview,
          svContent, tvSvCancel, tvSvConfirm, tvSvContent, tvSvPermission, tvSvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
