/*
 * Collects the views of the activity_drugstore_thirdparty_edit layout: a submit button, code and
 * name fields, a radio group with two buttons, and a title bar. inflate builds the layout without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind resolves all
 * seven children in a fixed order and fails fast with a NullPointerException carrying the resource
 * name of the first missing id. The private constructor is the only way to create an instance, so
 * every returned binding has all fields non-null.
 */
package com.health.exk.personal.databinding;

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

import com.health.exk.personal.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

/**
 * 页面资源
 */
public final class ActivityDrugstoreThirdpartyEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaButton btnSubmit;

  @NonNull
  public final EditText etThirdCode;

  @NonNull
  public final EditText etThirdName;

  @NonNull
  public final RadioButton rbYQDYT001;

  @NonNull
  public final RadioButton rbYQHT001;

  @NonNull
  public final RadioGroup rgParentCode;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDrugstoreThirdpartyEditBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaButton btnSubmit, @NonNull EditText etThirdCode,
      @NonNull EditText etThirdName, @NonNull RadioButton rbYQDYT001,
      @NonNull RadioButton rbYQHT001, @NonNull RadioGroup rgParentCode,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etThirdCode = etThirdCode;
    this.etThirdName = etThirdName;
    this.rbYQDYT001 = rbYQDYT001;
    this.rbYQHT001 = rbYQHT001;
    this.rgParentCode = rgParentCode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugstoreThirdpartyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugstoreThirdpartyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater, so the returned root
    // is always the layout's top view, which is what bind casts. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_drugstore_thirdparty_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugstoreThirdpartyEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so at the break id names exactly the view that
    // was absent. For example, if only rgParentCode is missing, the four earlier lookups succeed
    // and the message carries its resource name.
    missingId: {
      id = R.id.btnSubmit;
      XUIAlphaButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etThirdCode;
      EditText etThirdCode = rootView.findViewById(id);
      if (etThirdCode == null) {
        break missingId;
      }

      id = R.id.etThirdName;
      EditText etThirdName = rootView.findViewById(id);
      if (etThirdName == null) {
        break missingId;
      }

      id = R.id.rbYQDYT001;
      RadioButton rbYQDYT001 = rootView.findViewById(id);
      if (rbYQDYT001 == null) {
        break missingId;
      }

      id = R.id.rbYQHT001;
      RadioButton rbYQHT001 = rootView.findViewById(id);
      if (rbYQHT001 == null) {
        break missingId;
      }

      id = R.id.rgParentCode;
      RadioGroup rgParentCode = rootView.findViewById(id);
      if (rgParentCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityDrugstoreThirdpartyEditBinding((LinearLayout) rootView, btnSubmit,
          etThirdCode, etThirdName, rbYQDYT001, rbYQHT001, rgParentCode, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
