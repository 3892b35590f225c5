/*
 * Binds the views of the group_header_left layout to typed fields: a HeadImageView, a TextView and
 * the root LinearLayout, which also serves as messageItemPortraitLeftLayout. Both inflate
 * overloads end in bind, and bind can also be called on a view tree that already exists. bind
 * throws and names the first id it cannot find, so any constructed instance has every field set.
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

public final class GroupHeaderLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadImageView messageItemPortraitLeft;

  @NonNull
  public final LinearLayout messageItemPortraitLeftLayout;

  @NonNull
  public final TextView messageItemPortraitLeftText;

  private GroupHeaderLeftBinding(@NonNull LinearLayout rootView,
      @NonNull HeadImageView messageItemPortraitLeft,
      @NonNull LinearLayout messageItemPortraitLeftLayout,
      @NonNull TextView messageItemPortraitLeftText) {
    this.rootView = rootView;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitLeftLayout = messageItemPortraitLeftLayout;
    this.messageItemPortraitLeftText = messageItemPortraitLeftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHeaderLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHeaderLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.group_header_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHeaderLeftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.message_item_portrait_left;
      HeadImageView messageItemPortraitLeft = (HeadImageView) rootView.findViewById(id);
      if (messageItemPortraitLeft == null) {
        break missingId;
      }

      // This is the root itself rather than a looked-up child, so it needs no null check. The cast
      // requires the inflated root to be a LinearLayout.
      LinearLayout messageItemPortraitLeftLayout = (LinearLayout) rootView;

      id = R.id.message_item_portrait_left_text;
      TextView messageItemPortraitLeftText = (TextView) rootView.findViewById(id);
      if (messageItemPortraitLeftText == null) {
        break missingId;
      }

      return new GroupHeaderLeftBinding((LinearLayout) rootView, messageItemPortraitLeft,
          messageItemPortraitLeftLayout, messageItemPortraitLeftText);
    }
    // Example: if the portrait is found but the text is not, id still holds
    // R.id.message_item_portrait_left_text, so the message gives that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
