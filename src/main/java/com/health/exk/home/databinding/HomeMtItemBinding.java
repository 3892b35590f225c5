/*
 * Holds typed references to the views of the home_mt_item layout. inflate always inflates with
 * attachToRoot false, then adds the root to parent itself when attachToParent is set, and calls
 * bind. bind searches the LinearLayout root for six ids in field order, keeping the current id so
 * that the first one not found becomes a NullPointerException naming it; otherwise it builds the
 * holder. Its ids and types match HomeMtItem2Binding, which loads home_mt_item2 instead.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeMtItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hasAddTextView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvIns;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvNum;

  /**
   * Private: holders are built only by bind, after every argument has been checked for null.
   */
  private HomeMtItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hasAddTextView,
      @NonNull ImageView ivImg, @NonNull TextView tvIns, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPrice, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.hasAddTextView = hasAddTextView;
    this.ivImg = ivImg;
    this.tvIns = tvIns;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root keeps no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_mt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMtItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.has_add_text_view;
      TextView hasAddTextView = rootView.findViewById(id);
      if (hasAddTextView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Example: if tv_ins is missing, the first two lookups succeed, id becomes R.id.tv_ins, and
      // the break skips tv_itemName, tv_itemPrice and tv_num.
      id = R.id.tv_ins;
      TextView tvIns = rootView.findViewById(id);
      if (tvIns == null) {
        break missingId;
      }

      id = R.id.tv_itemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_itemPrice;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new HomeMtItemBinding((LinearLayout) rootView, hasAddTextView, ivImg, tvIns, tvItemName,
          tvItemPrice, tvNum);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
