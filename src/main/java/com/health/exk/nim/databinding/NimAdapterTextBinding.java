/*
 * Binds a LinearLayout-rooted layout holding two TextViews, message_item_time and text, through
 * inflate or directly through bind on an existing view. bind throws a NullPointerException naming
 * the first absent ID. It then casts the root to LinearLayout, which throws ClassCastException for
 * any other root type.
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

public final class NimAdapterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageItemTime;

  @NonNull
  public final TextView text;

  private NimAdapterTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageItemTime, @NonNull TextView text) {
    this.rootView = rootView;
    this.messageItemTime = messageItemTime;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdapterTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdapterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.nim_adapter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdapterTextBinding bind(@NonNull View rootView) {
    // Each required view must be present; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked before text, so if both are missing the message names message_item_time.
      id = R.id.message_item_time;
      TextView messageItemTime = rootView.findViewById(id);
      if (messageItemTime == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed.
      return new NimAdapterTextBinding((LinearLayout) rootView, messageItemTime, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
