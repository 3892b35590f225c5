/*
 * Wraps the ConstraintLayout root of the msg_activity_launcher layout, with no child views looked
 * up, so the binding holds only the root. Either inflate overload creates the view tree and passes
 * it to bind, which checks for null and casts.
 */
package com.health.exk.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.message.R;

import java.util.Objects;

public final class MsgActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MsgActivityLauncherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_activity_launcher, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called on it; the
    // one-argument inflate passes false, so its null parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActivityLauncherBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new MsgActivityLauncherBinding((ConstraintLayout) rootView);
  }
}
