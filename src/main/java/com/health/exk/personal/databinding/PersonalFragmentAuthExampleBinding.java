/*
 * Binds the personal_fragment_auth_example layout, whose ScrollView root contains an ImageView, to
 * typed fields. inflate inflates the root and optionally attaches it. bind then looks up
 * iv_example and either returns the holder or throws NullPointerException naming that id.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalFragmentAuthExampleBinding implements ViewBinding {
  /**
   * Typed as ScrollView so that getRoot hands callers the scrolling container directly, with no
   * cast on their side.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivExample;

  private PersonalFragmentAuthExampleBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivExample) {
    this.rootView = rootView;
    this.ivExample = ivExample;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentAuthExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentAuthExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_fragment_auth_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentAuthExampleBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_example;
      ImageView ivExample = rootView.findViewById(id);
      if (ivExample == null) {
        break missingId;
      }

      // The root must really be a ScrollView; a layout with any other root type throws
      // ClassCastException after iv_example is found.
      return new PersonalFragmentAuthExampleBinding((ScrollView) rootView, ivExample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
