/*
 * Gives typed access to the home_activity_entry layout, which has a LinearLayout root, three
 * EditText views, a Button, a RadioGroup and two RadioButtons. inflate passes the inflated root to
 * bind. bind finds each view by id and stops at the first missing one, and only a complete set
 * reaches the private constructor.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeActivityEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitleName;

  @NonNull
  public final EditText etType;

  /**
   * rbCancelTopping and rbTopping are bound apart from rg. Reading the choice through rg works
   * only if the layout nests them inside it, and bind does not check that.
   */
  @NonNull
  public final RadioButton rbCancelTopping;

  @NonNull
  public final RadioButton rbTopping;

  @NonNull
  public final RadioGroup rg;

  /**
   * etContent, etTitleName and etType share the EditText type, so swapping them in bind's call
   * compiles but stores the wrong field in each.
   */
  private HomeActivityEntryBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull EditText etTitleName, @NonNull EditText etType,
      @NonNull RadioButton rbCancelTopping, @NonNull RadioButton rbTopping, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etTitleName = etTitleName;
    this.etType = etType;
    this.rbCancelTopping = rbCancelTopping;
    this.rbTopping = rbTopping;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below, so the returned view is the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.home_activity_entry, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityEntryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title_name;
      EditText etTitleName = rootView.findViewById(id);
      if (etTitleName == null) {
        break missingId;
      }

      id = R.id.et_type;
      EditText etType = rootView.findViewById(id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.rb_cancel_topping;
      RadioButton rbCancelTopping = rootView.findViewById(id);
      if (rbCancelTopping == null) {
        break missingId;
      }

      id = R.id.rb_topping;
      RadioButton rbTopping = rootView.findViewById(id);
      if (rbTopping == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // The cast needs rootView to be this layout's LinearLayout root, not a container that holds
      // it.
      return new HomeActivityEntryBinding((LinearLayout) rootView, btnSubmit, etContent,
          etTitleName, etType, rbCancelTopping, rbTopping, rg);
    }
    // id still holds the id that failed. For example, it is R.id.et_type when btn_submit,
    // et_content and et_title_name were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
