/*
 * Gives typed access to the verification dialog's views: a RelativeLayout root holding one
 * EditText and five TextViews. Both inflate methods create the view tree and pass it to bind, and
 * bind can also wrap a tree that was inflated elsewhere. bind looks up each child by ID in a fixed
 * order and builds an instance only when all six are present. The fields are final, so every
 * reference stays fixed once the binding exists.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class DialogHomeCareWorkOrderVerifyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  private DialogHomeCareWorkOrderVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etVerifyCode, @NonNull TextView tvClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvError, @NonNull TextView tvScan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvError = tvError;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeCareWorkOrderVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout parameters from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeCareWorkOrderVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root instead of
    // the parent, while the parent still supplies the root's layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_home_care_work_order_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeCareWorkOrderVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each findViewById, so breaking out of this block leaves id
    // holding the first ID that was not found, and the lookups after it never run.
    missingId: {
      id = R.id.etVerifyCode;
      EditText etVerifyCode = (EditText) rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = (TextView) rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all six children were found.
      return new DialogHomeCareWorkOrderVerifyBinding((RelativeLayout) rootView, etVerifyCode,
          tvClose, tvConfirm, tvError, tvScan, tvTitle);
    }
    // Example: if tvConfirm is absent, the block breaks with id = R.id.tvConfirm, and the message
    // ends with a package:id/tvConfirm resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
