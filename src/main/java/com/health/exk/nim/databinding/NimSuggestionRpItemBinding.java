/*
 * Binds an input row whose LinearLayout root holds three EditText fields, so callers read or
 * prefill etDrugName, etRemark and etYfyl through one object. inflate creates the row and passes
 * its root to bind; bind requires all three fields and otherwise throws, naming the first absent
 * id.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;

public final class NimSuggestionRpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDrugName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etYfyl;

  private NimSuggestionRpItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etDrugName,
      @NonNull EditText etRemark, @NonNull EditText etYfyl) {
    this.rootView = rootView;
    this.etDrugName = etDrugName;
    this.etRemark = etRemark;
    this.etYfyl = etYfyl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimSuggestionRpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimSuggestionRpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach off gives the root layout params from that parent;
    // when attachToParent is true the root is then added with addView, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.nim_suggestion_rp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimSuggestionRpItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order et_drug_name, et_remark, et_yfyl; with both of the last two missing,
      // the message names et_remark.
      id = R.id.et_drug_name;
      EditText etDrugName = rootView.findViewById(id);
      if (etDrugName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_yfyl;
      EditText etYfyl = rootView.findViewById(id);
      if (etYfyl == null) {
        break missingId;
      }

      return new NimSuggestionRpItemBinding((LinearLayout) rootView, etDrugName, etRemark, etYfyl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
