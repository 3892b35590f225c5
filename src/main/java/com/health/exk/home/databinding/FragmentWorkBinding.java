/*
 * Binds the work fragment layout, a LinearLayout holding a RecyclerView and a title bar, to typed
 * fields. inflate creates the tree and calls bind, which finds rec_work and then titleBar. bind
 * throws with the first missing id's resource name if either lookup returns null.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;

public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recWork;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private FragmentWorkBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recWork,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recWork = recWork;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only builds layout params. Attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // rec_work is searched before titleBar, so a layout missing both reports rec_work.
    missingId: {
      id = R.id.rec_work;
      RecyclerView recWork = rootView.findViewById(id);
      if (recWork == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentWorkBinding((LinearLayout) rootView, recWork, titleBar);
    }
    // Converting id to a name throws its own exception if the id isn't in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
