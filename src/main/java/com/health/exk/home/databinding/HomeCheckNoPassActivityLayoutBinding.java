/*
 * Gives typed access to a layout that holds one EditText and a RadioGroup with three RadioButton
 * fields under a LinearLayout root. inflate creates the tree from
 * R.layout.home_check_no_pass_activity_layout and forwards its root to bind. bind resolves each id
 * and builds the binding through the private constructor, so every public field is non-null once
 * construction succeeds. A missing id stops bind with a NullPointerException that names it.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeCheckNoPassActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText checkNoPassEditText;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  /**
   * The group and the three buttons are bound as separate fields; bind does not check that rb1 to
   * rb3 sit inside rg.
   */
  @NonNull
  public final RadioGroup rg;

  private HomeCheckNoPassActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText checkNoPassEditText, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.checkNoPassEditText = checkNoPassEditText;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCheckNoPassActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCheckNoPassActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_check_no_pass_activity_layout, parent, false);
    // The view is added by hand, so a true flag with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCheckNoPassActivityLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in a fixed order, edit text first and group last; when several views are
    // missing, this order decides which id the error names.
    missingId: {
      id = R.id.check_no_pass_edit_text;
      EditText checkNoPassEditText = rootView.findViewById(id);
      if (checkNoPassEditText == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // Assumes the root of the layout is a LinearLayout; any other root type throws
      // ClassCastException.
      return new HomeCheckNoPassActivityLayoutBinding((LinearLayout) rootView, checkNoPassEditText,
          rb1, rb2, rb3, rg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
