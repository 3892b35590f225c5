/*
 * Binds home_fill_content_activity and keeps an AppCompatEditText, a TitleBar and a TextView found
 * under its ConstraintLayout root. The inflate pair creates the view hierarchy and bind does the
 * lookups, so a hierarchy that already exists can be wrapped by calling bind directly. A binding
 * is returned only when all three views are present; otherwise bind throws with the name of the
 * first one missing.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;

public final class HomeFillContentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMaxLength;

  private HomeFillContentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull TitleBar titleBar,
      @NonNull TextView tvMaxLength) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.tvMaxLength = tvMaxLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFillContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor sized by a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFillContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to this layout's root. A
    // true attachToParent is then applied through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fill_content_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFillContentActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // etContent is checked first, then titleBar, then tvMaxLength, so a hierarchy lacking several
    // of them reports only the earliest.
    missingId: {
      id = R.id.etContent;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMaxLength;
      TextView tvMaxLength = rootView.findViewById(id);
      if (tvMaxLength == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, even when all three children were found.
      return new HomeFillContentActivityBinding((ConstraintLayout) rootView, etContent, titleBar,
          tvMaxLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
