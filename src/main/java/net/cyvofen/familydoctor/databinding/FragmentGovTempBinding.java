/*
 * Binds a layout whose LinearLayout root contains a FrameLayout content area and a TitleBar.
 * inflate builds the tree from fragment_gov_temp and passes it to bind, which resolves both
 * children by ID and stores them in final fields. An instance exists only if both views were
 * found.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;

public final class FragmentGovTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final TitleBar titleBar;

  private FragmentGovTempBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frContent,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGovTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGovTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; a given parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_gov_temp, parent, false);
    if (attachToParent) {
      // Manual attach; throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGovTempBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // fr_content is checked before titleBar, so a layout missing both reports fr_content in the
    // exception.
    missingId: {
      id = R.id.fr_content;
      FrameLayout frContent = rootView.findViewById(id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new FragmentGovTempBinding((LinearLayout) rootView, frContent, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
