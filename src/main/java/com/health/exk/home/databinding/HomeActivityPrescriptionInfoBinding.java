/*
 * Binds the prescription detail layout to twelve typed child views: a button, two LinearLayout
 * sections, two RecycleViewForScroll lists, five TextViews and two XUIAlphaTextViews. Both inflate
 * overloads create the tree from the layout resource and pass it to bind. bind looks the twelve up
 * by ID in a fixed order and throws on the first one absent. The private constructor only stores
 * what bind found, so no field of a returned instance is null.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class HomeActivityPrescriptionInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llPatient;

  /**
   * RecycleViewForScroll comes from the common library; findViewById's generic result is cast to
   * this declared type on assignment, so a view of another type under rcy_drug or rcy_icd fails
   * bind.
   */
  @NonNull
  public final RecycleViewForScroll rcyDrug;

  @NonNull
  public final RecycleViewForScroll rcyIcd;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatusCode;

  /**
   * XUIAlphaTextView comes from the XUI library; as with every field, a view under the same ID but
   * of an incompatible type makes bind throw ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final XUIAlphaTextView tvSubmitCheck;

  @NonNull
  public final XUIAlphaTextView tvWithdraw;

  private HomeActivityPrescriptionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReturn, @NonNull LinearLayout llCase, @NonNull LinearLayout llPatient,
      @NonNull RecycleViewForScroll rcyDrug, @NonNull RecycleViewForScroll rcyIcd,
      @NonNull TextView tvBirth, @NonNull TextView tvIdCard, @NonNull TextView tvName,
      @NonNull TextView tvSex, @NonNull TextView tvStatusCode,
      @NonNull XUIAlphaTextView tvSubmitCheck, @NonNull XUIAlphaTextView tvWithdraw) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.llCase = llCase;
    this.llPatient = llPatient;
    this.rcyDrug = rcyDrug;
    this.rcyIcd = rcyIcd;
    this.tvBirth = tvBirth;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvStatusCode = tvStatusCode;
    this.tvSubmitCheck = tvSubmitCheck;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with a null parent and no attachment; the returned binding's root must then
    // be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPrescriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the value returned is the layout root, which bind requires;
    // attaching here would hand back the parent instead.
    View root = inflater.inflate(R.layout.home_activity_prescription_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPrescriptionInfoBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, breaks out with id set to that view's ID.
    int id;
    // IDs are checked in field order, so with several views absent only the first, starting from
    // btn_return, is reported.
    missingId: {
      id = R.id.btn_return;
      Button btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.ll_case;
      LinearLayout llCase = rootView.findViewById(id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.ll_patient;
      LinearLayout llPatient = rootView.findViewById(id);
      if (llPatient == null) {
        break missingId;
      }

      id = R.id.rcy_drug;
      RecycleViewForScroll rcyDrug = rootView.findViewById(id);
      if (rcyDrug == null) {
        break missingId;
      }

      id = R.id.rcy_icd;
      RecycleViewForScroll rcyIcd = rootView.findViewById(id);
      if (rcyIcd == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_idCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_statusCode;
      TextView tvStatusCode = rootView.findViewById(id);
      if (tvStatusCode == null) {
        break missingId;
      }

      id = R.id.tv_submit_check;
      XUIAlphaTextView tvSubmitCheck = rootView.findViewById(id);
      if (tvSubmitCheck == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      XUIAlphaTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new HomeActivityPrescriptionInfoBinding((LinearLayout) rootView, btnReturn, llCase,
          llPatient, rcyDrug, rcyIcd, tvBirth, tvIdCard, tvName, tvSex, tvStatusCode, tvSubmitCheck,
          tvWithdraw);
    }
    // Example: if everything through tv_sex is found but tv_statusCode is absent, id holds
    // R.id.tv_statusCode here, tv_submit_check and tv_withdraw are never looked up, and the
    // message ends in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
