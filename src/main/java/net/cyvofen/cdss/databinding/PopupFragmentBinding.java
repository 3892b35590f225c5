/*
 * Binds popup_fragment, whose FrameLayout root holds one required FrameLayout, popContent. inflate
 * creates the tree and calls bind, which finds popContent by ID and throws NullPointerException
 * naming it if it is absent.
 */
package net.cyvofen.cdss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.cdss.R;

public final class PopupFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout popContent;

  private PopupFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout popContent) {
    this.rootView = rootView;
    this.popContent = popContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below so that bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.popup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure reports "net.cyvofen.cdss:id/popContent".
    missingId: {
      id = R.id.popContent;
      FrameLayout popContent = rootView.findViewById(id);
      if (popContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new PopupFragmentBinding((FrameLayout) rootView, popContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
