/*
 * Binds the home_activity_add_fp layout and exposes its save button, two edit fields and banner
 * image as final fields. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves four ids in a fixed order and constructs the instance only when all are found;
 * otherwise it throws with the resource name of the missing id.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeActivityAddFpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final ImageView ivBanner;

  private HomeActivityAddFpBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etName, @NonNull EditText etTime, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.etTime = etTime;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityAddFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAddFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself.
    // Attaching is done separately below and dereferences parent, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_add_fp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAddFpBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast.
      return new HomeActivityAddFpBinding((LinearLayout) rootView, btnSave, etName, etTime,
          ivBanner);
    }
    // This is reached only through a break, so id holds the id that failed. For example, if
    // btn_save exists but et_name does not, the message names et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
