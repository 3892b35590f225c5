/*
 * Binds a dialog layout with a LinearLayout root: a close image view, two LinearLayout containers
 * and seventeen text views, all exposed as final public fields. inflate creates the layout and
 * passes its root to bind, which finds each of the twenty views in a fixed order and builds the
 * binding only when every one exists; otherwise it throws, naming the first missing id. The
 * instance holds no other state, so callers reach the views directly through these fields.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;

public final class NimSuggestDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llRp;

  @NonNull
  public final TextView tvAdviceKey;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvAllergyHistoryKey;

  @NonNull
  public final TextView tvCheckKey;

  @NonNull
  public final TextView tvDiagnosisKey;

  @NonNull
  public final TextView tvDialogCbzd;

  @NonNull
  public final TextView tvDialogClyj;

  @NonNull
  public final TextView tvDialogKgjc;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogZs;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFamilyKey;

  @NonNull
  public final TextView tvMainSuitKey;

  @NonNull
  public final TextView tvPastHistory;

  @NonNull
  public final TextView tvPastHistoryKey;

  @NonNull
  public final TextView tvRpKey;

  /**
   * Takes the twenty views in field order; most share the TextView type, so two swapped arguments
   * still compile. A new view needs its field, this parameter list and a lookup in bind changed
   * together.
   */
  private NimSuggestDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llRp, @NonNull TextView tvAdviceKey,
      @NonNull TextView tvAllergyHistory, @NonNull TextView tvAllergyHistoryKey,
      @NonNull TextView tvCheckKey, @NonNull TextView tvDiagnosisKey, @NonNull TextView tvDialogCbzd,
      @NonNull TextView tvDialogClyj, @NonNull TextView tvDialogKgjc, @NonNull TextView tvDialogName,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogZs, @NonNull TextView tvFamily,
      @NonNull TextView tvFamilyKey, @NonNull TextView tvMainSuitKey,
      @NonNull TextView tvPastHistory, @NonNull TextView tvPastHistoryKey,
      @NonNull TextView tvRpKey) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llHistory = llHistory;
    this.llRp = llRp;
    this.tvAdviceKey = tvAdviceKey;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvAllergyHistoryKey = tvAllergyHistoryKey;
    this.tvCheckKey = tvCheckKey;
    this.tvDiagnosisKey = tvDiagnosisKey;
    this.tvDialogCbzd = tvDialogCbzd;
    this.tvDialogClyj = tvDialogClyj;
    this.tvDialogKgjc = tvDialogKgjc;
    this.tvDialogName = tvDialogName;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogZs = tvDialogZs;
    this.tvFamily = tvFamily;
    this.tvFamilyKey = tvFamilyKey;
    this.tvMainSuitKey = tvMainSuitKey;
    this.tvPastHistory = tvPastHistory;
    this.tvPastHistoryKey = tvPastHistoryKey;
    this.tvRpKey = tvRpKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimSuggestDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimSuggestDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the inflater is told not to attach and
    // addView is called on parent directly.
    View root = inflater.inflate(R.layout.nim_suggest_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimSuggestDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order and stop at the first miss: if both tvFamily and tvRpKey
    // were absent, id would still hold R.id.tvFamily when the block is left, so only that one is
    // reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The ids mix camelCase (llHistory) and underscore (ll_rp) styles while every field is
      // camelCase, so search the layout by the R.id name in each step, not by the field name.
      id = R.id.llHistory;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_rp;
      LinearLayout llRp = rootView.findViewById(id);
      if (llRp == null) {
        break missingId;
      }

      id = R.id.tvAdviceKey;
      // findViewById is generic, so the assignment casts the result; a view of another type under
      // this id throws ClassCastException rather than taking the missing-id path.
      TextView tvAdviceKey = rootView.findViewById(id);
      if (tvAdviceKey == null) {
        break missingId;
      }

      id = R.id.tvAllergyHistory;
      TextView tvAllergyHistory = rootView.findViewById(id);
      if (tvAllergyHistory == null) {
        break missingId;
      }

      id = R.id.tvAllergyHistoryKey;
      TextView tvAllergyHistoryKey = rootView.findViewById(id);
      if (tvAllergyHistoryKey == null) {
        break missingId;
      }

      id = R.id.tvCheckKey;
      TextView tvCheckKey = rootView.findViewById(id);
      if (tvCheckKey == null) {
        break missingId;
      }

      id = R.id.tvDiagnosisKey;
      TextView tvDiagnosisKey = rootView.findViewById(id);
      if (tvDiagnosisKey == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cbzd;
      TextView tvDialogCbzd = rootView.findViewById(id);
      if (tvDialogCbzd == null) {
        break missingId;
      }

      id = R.id.tv_dialog_clyj;
      TextView tvDialogClyj = rootView.findViewById(id);
      if (tvDialogClyj == null) {
        break missingId;
      }

      id = R.id.tv_dialog_kgjc;
      TextView tvDialogKgjc = rootView.findViewById(id);
      if (tvDialogKgjc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_name;
      TextView tvDialogName = rootView.findViewById(id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_zs;
      TextView tvDialogZs = rootView.findViewById(id);
      if (tvDialogZs == null) {
        break missingId;
      }

      id = R.id.tvFamily;
      TextView tvFamily = rootView.findViewById(id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tvFamilyKey;
      TextView tvFamilyKey = rootView.findViewById(id);
      if (tvFamilyKey == null) {
        break missingId;
      }

      id = R.id.tvMainSuitKey;
      TextView tvMainSuitKey = rootView.findViewById(id);
      if (tvMainSuitKey == null) {
        break missingId;
      }

      id = R.id.tvPastHistory;
      TextView tvPastHistory = rootView.findViewById(id);
      if (tvPastHistory == null) {
        break missingId;
      }

      id = R.id.tvPastHistoryKey;
      TextView tvPastHistoryKey = rootView.findViewById(id);
      if (tvPastHistoryKey == null) {
        break missingId;
      }

      id = R.id.tvRpKey;
      TextView tvRpKey = rootView.findViewById(id);
      if (tvRpKey == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly; the cast requires the layout root
      // to be a LinearLayout.
      return new NimSuggestDialogLayoutBinding((LinearLayout) rootView, ivClose, llHistory, llRp,
          tvAdviceKey, tvAllergyHistory, tvAllergyHistoryKey, tvCheckKey, tvDiagnosisKey,
          tvDialogCbzd, tvDialogClyj, tvDialogKgjc, tvDialogName, tvDialogTitle, tvDialogZs,
          tvFamily, tvFamilyKey, tvMainSuitKey, tvPastHistory, tvPastHistoryKey, tvRpKey);
    }
    // Reached only by a break, so id is always the id of a view just searched and found null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
