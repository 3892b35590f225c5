/*
 * Holds typed references to the nim_msg_item_unknown layout, whose RelativeLayout root doubles as
 * the container field, and to two TextViews and an ImageView inside it. inflate builds the tree
 * and passes it to bind, which checks three ids and hands everything to the private constructor.
 * Fields are final and set once.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;

public final class NimMsgItemUnknownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout messageItemUnsupportContainer;

  @NonNull
  public final TextView messageItemUnsupportDesc;

  @NonNull
  public final ImageView messageItemUnsupportImage;

  @NonNull
  public final TextView messageItemUnsupportTitle;

  /**
   * The root is passed twice, once as rootView and once as the container, so both refer to the
   * same object.
   */
  private NimMsgItemUnknownBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageItemUnsupportContainer,
      @NonNull TextView messageItemUnsupportDesc, @NonNull ImageView messageItemUnsupportImage,
      @NonNull TextView messageItemUnsupportTitle) {
    this.rootView = rootView;
    this.messageItemUnsupportContainer = messageItemUnsupportContainer;
    this.messageItemUnsupportDesc = messageItemUnsupportDesc;
    this.messageItemUnsupportImage = messageItemUnsupportImage;
    this.messageItemUnsupportTitle = messageItemUnsupportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMsgItemUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies the root's layout params, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nim_msg_item_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMsgItemUnknownBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    RelativeLayout messageItemUnsupportContainer = (RelativeLayout) rootView;

    // Because the cast above runs before any lookup, a root that is not a RelativeLayout fails
    // with ClassCastException before any missing view is checked.
    int id;
    missingId: {
      // Three lookups in alphabetical order; the first missing id stops the rest and is the one
      // named in the error.
      id = R.id.message_item_unsupport_desc;
      TextView messageItemUnsupportDesc = rootView.findViewById(id);
      if (messageItemUnsupportDesc == null) {
        break missingId;
      }

      id = R.id.message_item_unsupport_image;
      ImageView messageItemUnsupportImage = rootView.findViewById(id);
      if (messageItemUnsupportImage == null) {
        break missingId;
      }

      id = R.id.message_item_unsupport_title;
      TextView messageItemUnsupportTitle = rootView.findViewById(id);
      if (messageItemUnsupportTitle == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail here, since the first cast already succeeded.
      return new NimMsgItemUnknownBinding((RelativeLayout) rootView,
          messageItemUnsupportContainer, messageItemUnsupportDesc, messageItemUnsupportImage,
          messageItemUnsupportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
