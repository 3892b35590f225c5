/*
 * Binds the activity_special_drug_batch_add layout's submit button, batch-data text field and
 * title bar to final fields. inflate builds the layout and routes it through bind, the one place
 * where views are found. bind checks the three ids in order and throws NullPointerException with
 * the resource name of the first missing one.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

/**
 * 页面资源
 */
public final class ActivitySpecialDrugBatchAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaButton btnSubmit;

  @NonNull
  public final EditText etBatchData;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySpecialDrugBatchAddBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaButton btnSubmit, @NonNull EditText etBatchData,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBatchData = etBatchData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialDrugBatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialDrugBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root instead of the parent. The
    // optional attach step below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_special_drug_batch_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialDrugBatchAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      XUIAlphaButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etBatchData;
      EditText etBatchData = rootView.findViewById(id);
      if (etBatchData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to LinearLayout to match the
      // type getRoot returns.
      return new ActivitySpecialDrugBatchAddBinding((LinearLayout) rootView, btnSubmit, etBatchData,
          titleBar);
    }
    // id still holds the failed lookup, for example R.id.etBatchData when that field is absent,
    // and its name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
