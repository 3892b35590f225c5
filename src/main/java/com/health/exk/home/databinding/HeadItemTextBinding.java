/*
 * Wraps the head_item_text layout and keeps typed references to its two text views. Both inflate
 * overloads end in bind, which checks each required id and either builds the instance or throws,
 * naming the first missing id. Because the private constructor is reached only from bind, an
 * instance never holds a null view.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HeadItemTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvTime;

  private HeadItemTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPersonNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvPersonNum = tvPersonNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static HeadItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the layout root rather than the parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.head_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadItemTextBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_person_num;
      TextView tvPersonNum = rootView.findViewById(id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HeadItemTextBinding((RelativeLayout) rootView, tvPersonNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
