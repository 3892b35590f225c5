/*
 * Gives typed access to the two XUIAlphaTextView options of a dialog with a RelativeLayout root.
 * inflate produces the view tree, and bind checks that both tvChinese and tvWest exist before it
 * builds the binding, throwing with the name of the missing resource otherwise.
 */
package com.health.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class DialogSelectRxTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XUIAlphaTextView tvChinese;

  @NonNull
  public final XUIAlphaTextView tvWest;

  private DialogSelectRxTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull XUIAlphaTextView tvChinese, @NonNull XUIAlphaTextView tvWest) {
    this.rootView = rootView;
    this.tvChinese = tvChinese;
    this.tvWest = tvWest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRxTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. The root stays detached, and its layout
    // attributes are not resolved against any parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_rx_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRxTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If the layout lacks tvChinese, binding fails at once and tvWest is never searched. If
    // tvChinese is present but tvWest is not, the message names tvWest.
    missingId: {
      id = R.id.tvChinese;
      XUIAlphaTextView tvChinese = rootView.findViewById(id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tvWest;
      XUIAlphaTextView tvWest = rootView.findViewById(id);
      if (tvWest == null) {
        break missingId;
      }

      return new DialogSelectRxTypeBinding((RelativeLayout) rootView, tvChinese, tvWest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
