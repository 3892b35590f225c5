/*
 * Gives typed access to the nim_msg_item layout: a LinearLayout holding a left block, a right
 * block and a tip-time label. The two blocks are not kept as plain views but wrapped in their own
 * binding classes. Those classes are built by passing each found view to their bind methods. A
 * missing id raises a NullPointerException naming it, as in the other item bindings.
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

public final class NimMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the view with id lay_left, not the view itself. Its children are reached through
   * this object.
   */
  @NonNull
  public final NimLeftListItemBinding layLeft;

  @NonNull
  public final NimRightListItemBinding layRight;

  @NonNull
  public final TextView tvTipTime;

  private NimMsgItemBinding(@NonNull LinearLayout rootView, @NonNull NimLeftListItemBinding layLeft,
      @NonNull NimRightListItemBinding layRight, @NonNull TextView tvTipTime) {
    this.rootView = rootView;
    this.layLeft = layLeft;
    this.layRight = layRight;
    this.tvTipTime = tvTipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each block is bound right after it is found, so the left binding is created before lay_right
   * and tv_tip_time are checked.
   */
  @NonNull
  public static NimMsgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lay_left;
      View layLeft = rootView.findViewById(id);
      if (layLeft == null) {
        break missingId;
      }
      // The found lay_left view becomes the root passed to NimLeftListItemBinding.bind.
      NimLeftListItemBinding binding_layLeft = NimLeftListItemBinding.bind(layLeft);

      id = R.id.lay_right;
      View layRight = rootView.findViewById(id);
      if (layRight == null) {
        break missingId;
      }
      NimRightListItemBinding binding_layRight = NimRightListItemBinding.bind(layRight);

      id = R.id.tv_tip_time;
      TextView tvTipTime = rootView.findViewById(id);
      if (tvTipTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NimMsgItemBinding((LinearLayout) rootView, binding_layLeft, binding_layRight,
          tvTipTime);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
