/*
 * Binds the home_aty_consult_suggest layout to typed fields for its twenty-three child views. The
 * fields are a button, four text inputs, three lists, a scroll container, four LinearLayout
 * sections and ten TextViews. inflate builds the tree and delegates to bind, which resolves every
 * child by id in a fixed order before calling the private constructor. If any lookup fails, bind
 * throws and no object is returned. Every field is final and non-null, so code using an instance
 * never has to check for absent views.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;

public final class HomeAtyConsultSuggestBinding implements ViewBinding {
  /**
   * Only getRoot exposes this; the ScrollView and all other fields are descendants of it, not the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Three fields share the RecycleViewForScroll type and are told apart only by their ids, so
   * renaming or swapping those ids in the layout would silently swap which list each field refers
   * to.
   */
  @NonNull
  public final RecycleViewForScroll drugRecyclerView;

  @NonNull
  public final EditText etJbzd;

  @NonNull
  public final EditText etMainSuit;

  @NonNull
  public final EditText etObjective;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final LinearLayout llDrug;

  @NonNull
  public final LinearLayout llMedicalTreatment;

  @NonNull
  public final LinearLayout llMtPrice;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final RecycleViewForScroll mtRecyclerView;

  @NonNull
  public final RecycleViewForScroll planRecyclerView;

  @NonNull
  public final TextView preliminaryDiagnosisTitle;

  /**
   * A descendant of the LinearLayout root, found by id like the other children.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAddDrug;

  @NonNull
  public final TextView tvAddIcd;

  @NonNull
  public final TextView tvAddMt;

  @NonNull
  public final TextView tvAddPlan;

  @NonNull
  public final TextView tvCljyCt;

  @NonNull
  public final TextView tvKgjcCt;

  @NonNull
  public final TextView tvMtPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZsCt;

  /**
   * Twenty-four parameters, the root first and then the children in the same order bind finds
   * them; since several share a type, the compiler cannot catch a transposed pair, so any edit
   * must keep this order in step with the call in bind.
   */
  private HomeAtyConsultSuggestBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull RecycleViewForScroll drugRecyclerView, @NonNull EditText etJbzd,
      @NonNull EditText etMainSuit, @NonNull EditText etObjective, @NonNull EditText etSuggestion,
      @NonNull LinearLayout llDrug, @NonNull LinearLayout llMedicalTreatment,
      @NonNull LinearLayout llMtPrice, @NonNull LinearLayout llPlan,
      @NonNull RecycleViewForScroll mtRecyclerView,
      @NonNull RecycleViewForScroll planRecyclerView,
      @NonNull TextView preliminaryDiagnosisTitle, @NonNull ScrollView scrollView,
      @NonNull TextView tvAddDrug, @NonNull TextView tvAddIcd, @NonNull TextView tvAddMt,
      @NonNull TextView tvAddPlan, @NonNull TextView tvCljyCt, @NonNull TextView tvKgjcCt,
      @NonNull TextView tvMtPrice, @NonNull TextView tvName, @NonNull TextView tvZsCt) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.drugRecyclerView = drugRecyclerView;
    this.etJbzd = etJbzd;
    this.etMainSuit = etMainSuit;
    this.etObjective = etObjective;
    this.etSuggestion = etSuggestion;
    this.llDrug = llDrug;
    this.llMedicalTreatment = llMedicalTreatment;
    this.llMtPrice = llMtPrice;
    this.llPlan = llPlan;
    this.mtRecyclerView = mtRecyclerView;
    this.planRecyclerView = planRecyclerView;
    this.preliminaryDiagnosisTitle = preliminaryDiagnosisTitle;
    this.scrollView = scrollView;
    this.tvAddDrug = tvAddDrug;
    this.tvAddIcd = tvAddIcd;
    this.tvAddMt = tvAddMt;
    this.tvAddPlan = tvAddPlan;
    this.tvCljyCt = tvCljyCt;
    this.tvKgjcCt = tvKgjcCt;
    this.tvMtPrice = tvMtPrice;
    this.tvName = tvName;
    this.tvZsCt = tvZsCt;
  }

  /**
   * Returns the root LinearLayout that was cast and stored by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the caller must add
   * the returned root to a container itself.
   */
  @NonNull
  public static HomeAtyConsultSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyConsultSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.home_aty_consult_suggest, parent, false);
    // Attaching after inflation keeps root pointing at the inflated view; a null parent with
    // attachToParent true fails on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, but the cast before construction requires it to be a
   * LinearLayout or ClassCastException follows.
   */
  @NonNull
  public static HomeAtyConsultSuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigned first so that, if findViewById returns null, the labeled break leaves the failing
      // id for the error message.
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // findViewById is generic, so its result is assigned without a visible cast; a view of
      // another type under this id fails with ClassCastException at this assignment, not with the
      // missing-view error below.
      id = R.id.drug_recycler_view;
      RecycleViewForScroll drugRecyclerView = rootView.findViewById(id);
      if (drugRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_jbzd;
      EditText etJbzd = rootView.findViewById(id);
      if (etJbzd == null) {
        break missingId;
      }

      id = R.id.et_mainSuit;
      EditText etMainSuit = rootView.findViewById(id);
      if (etMainSuit == null) {
        break missingId;
      }

      id = R.id.et_objective;
      EditText etObjective = rootView.findViewById(id);
      if (etObjective == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      EditText etSuggestion = rootView.findViewById(id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.ll_drug;
      LinearLayout llDrug = rootView.findViewById(id);
      if (llDrug == null) {
        break missingId;
      }

      id = R.id.ll_medicalTreatment;
      LinearLayout llMedicalTreatment = rootView.findViewById(id);
      if (llMedicalTreatment == null) {
        break missingId;
      }

      id = R.id.ll_mt_price;
      LinearLayout llMtPrice = rootView.findViewById(id);
      if (llMtPrice == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = rootView.findViewById(id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.mt_recycler_view;
      RecycleViewForScroll mtRecyclerView = rootView.findViewById(id);
      if (mtRecyclerView == null) {
        break missingId;
      }

      id = R.id.plan_recycler_view;
      RecycleViewForScroll planRecyclerView = rootView.findViewById(id);
      if (planRecyclerView == null) {
        break missingId;
      }

      id = R.id.preliminary_diagnosis_title;
      TextView preliminaryDiagnosisTitle = rootView.findViewById(id);
      if (preliminaryDiagnosisTitle == null) {
        break missingId;
      }

      // This id is spelled scrollView in the layout, unlike the snake_case ids around it; the
      // lookup needs the exact resource name.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_drug;
      TextView tvAddDrug = rootView.findViewById(id);
      if (tvAddDrug == null) {
        break missingId;
      }

      id = R.id.tv_add_icd;
      TextView tvAddIcd = rootView.findViewById(id);
      if (tvAddIcd == null) {
        break missingId;
      }

      id = R.id.tv_add_mt;
      TextView tvAddMt = rootView.findViewById(id);
      if (tvAddMt == null) {
        break missingId;
      }

      id = R.id.tv_add_plan;
      TextView tvAddPlan = rootView.findViewById(id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.tv_cljy_ct;
      TextView tvCljyCt = rootView.findViewById(id);
      if (tvCljyCt == null) {
        break missingId;
      }

      id = R.id.tv_kgjc_ct;
      TextView tvKgjcCt = rootView.findViewById(id);
      if (tvKgjcCt == null) {
        break missingId;
      }

      id = R.id.tv_mt_price;
      TextView tvMtPrice = rootView.findViewById(id);
      if (tvMtPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zs_ct;
      TextView tvZsCt = rootView.findViewById(id);
      if (tvZsCt == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views.
      return new HomeAtyConsultSuggestBinding((LinearLayout) rootView, btnCommit, drugRecyclerView,
          etJbzd, etMainSuit, etObjective, etSuggestion, llDrug, llMedicalTreatment, llMtPrice,
          llPlan, mtRecyclerView, planRecyclerView, preliminaryDiagnosisTitle, scrollView,
          tvAddDrug, tvAddIcd, tvAddMt, tvAddPlan, tvCljyCt, tvKgjcCt, tvMtPrice, tvName, tvZsCt);
    }
    // getResourceName turns the numeric id left by the break into the full resource name for the
    // message; for example, if everything through tv_name is present but tv_zs_ct is absent, the
    // message names tv_zs_ct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
