/*
 * Binds the activity_drugstore_thirdparty_batch_add layout: a submit button, a batch-code text
 * field, a radio group with two radio buttons, and a title bar. inflate creates the view tree and
 * delegates to bind, which checks the six children by id in declaration order and throws
 * NullPointerException naming the first absent one. Once built, the binding keeps the same view
 * objects for its life, and getRoot returns the LinearLayout that contains them all.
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
public final class ActivityDrugstoreThirdpartyBatchAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaButton btnSubmit;

  @NonNull
  public final EditText etBatchCodes;

  /**
   * rbYQDYT001 and rbYQHT001 are held as their own fields next to rgParentCode, so each button can
   * be reached directly as well as through the group.
   */
  @NonNull
  public final RadioButton rbYQDYT001;

  @NonNull
  public final RadioButton rbYQHT001;

  @NonNull
  public final RadioGroup rgParentCode;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDrugstoreThirdpartyBatchAddBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaButton btnSubmit, @NonNull EditText etBatchCodes,
      @NonNull RadioButton rbYQDYT001, @NonNull RadioButton rbYQHT001,
      @NonNull RadioGroup rgParentCode, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBatchCodes = etBatchCodes;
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
  public static ActivityDrugstoreThirdpartyBatchAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugstoreThirdpartyBatchAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root, which bind needs to cast
    // to LinearLayout. With attachToParent true the root is added to parent afterwards, so parent
    // must then not be null.
    View root = inflater.inflate(R.layout.activity_drugstore_thirdparty_batch_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugstoreThirdpartyBatchAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      XUIAlphaButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etBatchCodes;
      EditText etBatchCodes = rootView.findViewById(id);
      if (etBatchCodes == null) {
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

      return new ActivityDrugstoreThirdpartyBatchAddBinding((LinearLayout) rootView, btnSubmit,
          etBatchCodes, rbYQDYT001, rbYQHT001, rgParentCode, titleBar);
    }
    // Reached only by a break, with id set to the lookup that returned null; getResourceName turns
    // that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
