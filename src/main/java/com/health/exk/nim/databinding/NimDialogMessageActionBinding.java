/*
 * Binds the message action dialog layout, a LinearLayout root with top and bottom arrow ImageViews
 * and two LinearLayout rows, ll_quick_reply and ll_revoke. Either inflate overload builds the tree
 * and passes it to bind. bind finds the four children by ID and returns the binding, or throws a
 * NullPointerException naming the first one missing.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;

public final class NimDialogMessageActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivArrowTop;

  /**
   * Typed as LinearLayout, so bind's assignment fails with ClassCastException if this ID sits on a
   * different widget class.
   */
  @NonNull
  public final LinearLayout llQuickReply;

  @NonNull
  public final LinearLayout llRevoke;

  private NimDialogMessageActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowBottom, @NonNull ImageView ivArrowTop,
      @NonNull LinearLayout llQuickReply, @NonNull LinearLayout llRevoke) {
    this.rootView = rootView;
    this.ivArrowBottom = ivArrowBottom;
    this.ivArrowTop = ivArrowTop;
    this.llQuickReply = llQuickReply;
    this.llRevoke = llRevoke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimDialogMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimDialogMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is always the layout root; attaching, if asked for,
    // happens below.
    View root = inflater.inflate(R.layout.nim_dialog_message_action, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimDialogMessageActionBinding bind(@NonNull View rootView) {
    // Each required view must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Both arrows are checked before the two rows; if iv_arrow_bottom is missing, id stays on it
      // and the rows are never looked up.
      id = R.id.iv_arrow_bottom;
      ImageView ivArrowBottom = rootView.findViewById(id);
      if (ivArrowBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow_top;
      ImageView ivArrowTop = rootView.findViewById(id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.ll_quick_reply;
      LinearLayout llQuickReply = rootView.findViewById(id);
      if (llQuickReply == null) {
        break missingId;
      }

      id = R.id.ll_revoke;
      LinearLayout llRevoke = rootView.findViewById(id);
      if (llRevoke == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded.
      return new NimDialogMessageActionBinding((LinearLayout) rootView, ivArrowBottom, ivArrowTop,
          llQuickReply, llRevoke);
    }
    // The resource name of the missing ID goes into the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
