/*
 * Gives typed access to the clinic drug usage form: nine EditText inputs, a submit Button, two
 * LinearLayout containers, two XUIAlphaTextView widgets and three TextView fields, all under a
 * LinearLayout root. inflate builds the tree from R.layout.home_clinic_drug_use_method_aty and
 * calls bind. bind resolves all seventeen ids in a fixed order and passes the views to the private
 * constructor. Field names follow both id styles in the layout: et_bzsm maps to etBzsm, while
 * llChs keeps its name. A missing view stops bind with a NullPointerException naming the resource.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class HomeClinicDrugUseMethodAtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etBzsm;

  @NonNull
  public final EditText etDcjl;

  @NonNull
  public final EditText etDcjldw;

  @NonNull
  public final EditText etDrugName;

  @NonNull
  public final EditText etGytj;

  @NonNull
  public final EditText etYpgg;

  @NonNull
  public final EditText etYypl;

  @NonNull
  public final EditText etYyts;

  @NonNull
  public final EditText etYyzl;

  @NonNull
  public final LinearLayout llChs;

  @NonNull
  public final LinearLayout llDrugRemind;

  /**
   * Typed as XUIAlphaTextView rather than TextView, so the view with this id must be that class or
   * a subclass; otherwise the lookup throws ClassCastException.
   */
  @NonNull
  public final XUIAlphaTextView tvChsClassic;

  @NonNull
  public final XUIAlphaTextView tvChsMin;

  @NonNull
  public final TextView tvChsNumKey;

  @NonNull
  public final TextView tvDrugRemind;

  @NonNull
  public final TextView tvZxdw;

  /**
   * Nine parameters share the EditText type, so the argument order here must match the call in
   * bind exactly. Swapping two of them would compile but would leave fields bound to the wrong
   * inputs.
   */
  private HomeClinicDrugUseMethodAtyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etBzsm, @NonNull EditText etDcjl,
      @NonNull EditText etDcjldw, @NonNull EditText etDrugName, @NonNull EditText etGytj,
      @NonNull EditText etYpgg, @NonNull EditText etYypl, @NonNull EditText etYyts,
      @NonNull EditText etYyzl, @NonNull LinearLayout llChs, @NonNull LinearLayout llDrugRemind,
      @NonNull XUIAlphaTextView tvChsClassic, @NonNull XUIAlphaTextView tvChsMin,
      @NonNull TextView tvChsNumKey, @NonNull TextView tvDrugRemind, @NonNull TextView tvZxdw) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBzsm = etBzsm;
    this.etDcjl = etDcjl;
    this.etDcjldw = etDcjldw;
    this.etDrugName = etDrugName;
    this.etGytj = etGytj;
    this.etYpgg = etYpgg;
    this.etYypl = etYypl;
    this.etYyts = etYyts;
    this.etYyzl = etYyzl;
    this.llChs = llChs;
    this.llDrugRemind = llDrugRemind;
    this.tvChsClassic = tvChsClassic;
    this.tvChsMin = tvChsMin;
    this.tvChsNumKey = tvChsNumKey;
    this.tvDrugRemind = tvDrugRemind;
    this.tvZxdw = tvZxdw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeClinicDrugUseMethodAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent; the caller adds and sizes it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeClinicDrugUseMethodAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the layout root for bind, while a given parent still
    // supplies suitable layout parameters.
    View root = inflater.inflate(R.layout.home_clinic_drug_use_method_aty, parent, false);
    // The root is added by hand here, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeClinicDrugUseMethodAtyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets any null lookup break out while id still holds the constant just
    // tried. For example, if et_yypl is absent, seven views from btn_submit through et_ypgg are
    // found first and the error names et_yypl.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_bzsm;
      EditText etBzsm = rootView.findViewById(id);
      if (etBzsm == null) {
        break missingId;
      }

      id = R.id.et_dcjl;
      EditText etDcjl = rootView.findViewById(id);
      if (etDcjl == null) {
        break missingId;
      }

      id = R.id.et_dcjldw;
      EditText etDcjldw = rootView.findViewById(id);
      if (etDcjldw == null) {
        break missingId;
      }

      id = R.id.et_drugName;
      EditText etDrugName = rootView.findViewById(id);
      if (etDrugName == null) {
        break missingId;
      }

      id = R.id.et_gytj;
      EditText etGytj = rootView.findViewById(id);
      if (etGytj == null) {
        break missingId;
      }

      id = R.id.et_ypgg;
      EditText etYpgg = rootView.findViewById(id);
      if (etYpgg == null) {
        break missingId;
      }

      id = R.id.et_yypl;
      EditText etYypl = rootView.findViewById(id);
      if (etYypl == null) {
        break missingId;
      }

      id = R.id.et_yyts;
      EditText etYyts = rootView.findViewById(id);
      if (etYyts == null) {
        break missingId;
      }

      id = R.id.et_yyzl;
      EditText etYyzl = rootView.findViewById(id);
      if (etYyzl == null) {
        break missingId;
      }

      // From here the ids use camel-case names instead of underscores; the lookups work the same
      // way.
      id = R.id.llChs;
      LinearLayout llChs = rootView.findViewById(id);
      if (llChs == null) {
        break missingId;
      }

      id = R.id.llDrugRemind;
      LinearLayout llDrugRemind = rootView.findViewById(id);
      if (llDrugRemind == null) {
        break missingId;
      }

      id = R.id.tvChsClassic;
      XUIAlphaTextView tvChsClassic = rootView.findViewById(id);
      if (tvChsClassic == null) {
        break missingId;
      }

      id = R.id.tvChsMin;
      XUIAlphaTextView tvChsMin = rootView.findViewById(id);
      if (tvChsMin == null) {
        break missingId;
      }

      id = R.id.tvChsNumKey;
      TextView tvChsNumKey = rootView.findViewById(id);
      if (tvChsNumKey == null) {
        break missingId;
      }

      id = R.id.tvDrugRemind;
      TextView tvDrugRemind = rootView.findViewById(id);
      if (tvDrugRemind == null) {
        break missingId;
      }

      id = R.id.tv_zxdw;
      TextView tvZxdw = rootView.findViewById(id);
      if (tvZxdw == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      // The arguments follow the constructor's parameter order.
      return new HomeClinicDrugUseMethodAtyBinding((LinearLayout) rootView, btnSubmit, etBzsm,
          etDcjl, etDcjldw, etDrugName, etGytj, etYpgg, etYypl, etYyts, etYyzl, llChs, llDrugRemind,
          tvChsClassic, tvChsMin, tvChsNumKey, tvDrugRemind, tvZxdw);
    }
    // Reached only through a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
