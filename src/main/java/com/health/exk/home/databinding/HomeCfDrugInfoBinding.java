/*
 * Binds a drug-information layout under a LinearLayout root: two LinearLayouts, two
 * RecycleViewForScroll lists and four TextViews (tvAge2, tvIcdDes, tvName2, tvSex2). Either
 * inflate method builds the tree and calls bind. bind checks eight ids in order and returns a
 * binding only when each is present; otherwise it throws with the missing id's name. The instance
 * keeps no state beyond these final references.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;

/**
 * A view binding class for a layout file.
 */
public final class HomeCfDrugInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddDrug;

  @NonNull
  public final LinearLayout llAddPlan;

  /**
   * planRecyclerView and rcyDrug share the RecycleViewForScroll type, so both casts in bind need
   * that class or a subclass in the layout.
   */
  @NonNull
  public final RecycleViewForScroll planRecyclerView;

  @NonNull
  public final RecycleViewForScroll rcyDrug;

  /**
   * tv_age2 is a separate resource id from the tv_age used by HomeCfBingliBinding, so each
   * layout's views are looked up under their own ids.
   */
  @NonNull
  public final TextView tvAge2;

  @NonNull
  public final TextView tvIcdDes;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvSex2;

  private HomeCfDrugInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAddDrug,
      @NonNull LinearLayout llAddPlan, @NonNull RecycleViewForScroll planRecyclerView,
      @NonNull RecycleViewForScroll rcyDrug, @NonNull TextView tvAge2, @NonNull TextView tvIcdDes,
      @NonNull TextView tvName2, @NonNull TextView tvSex2) {
    this.rootView = rootView;
    this.llAddDrug = llAddDrug;
    this.llAddPlan = llAddPlan;
    this.planRecyclerView = planRecyclerView;
    this.rcyDrug = rcyDrug;
    this.tvAge2 = tvAge2;
    this.tvIcdDes = tvIcdDes;
    this.tvName2 = tvName2;
    this.tvSex2 = tvSex2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCfDrugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCfDrugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params while keeping
    // the inflated root as the value handed to bind. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.home_cf_drug_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCfDrugInfoBinding bind(@NonNull View rootView) {
    int id;
    // There are eight lookups in order. For example, a layout missing only tv_icdDes passes the
    // first five checks, breaks at the sixth, and throws with tv_icdDes's resource name.
    missingId: {
      id = R.id.ll_add_drug;
      LinearLayout llAddDrug = (LinearLayout) rootView.findViewById(id);
      if (llAddDrug == null) {
        break missingId;
      }

      id = R.id.ll_add_plan;
      LinearLayout llAddPlan = (LinearLayout) rootView.findViewById(id);
      if (llAddPlan == null) {
        break missingId;
      }

      id = R.id.plan_recycler_view;
      RecycleViewForScroll planRecyclerView = (RecycleViewForScroll) rootView.findViewById(id);
      if (planRecyclerView == null) {
        break missingId;
      }

      id = R.id.rcy_drug;
      RecycleViewForScroll rcyDrug = (RecycleViewForScroll) rootView.findViewById(id);
      if (rcyDrug == null) {
        break missingId;
      }

      id = R.id.tv_age2;
      TextView tvAge2 = (TextView) rootView.findViewById(id);
      if (tvAge2 == null) {
        break missingId;
      }

      id = R.id.tv_icdDes;
      TextView tvIcdDes = (TextView) rootView.findViewById(id);
      if (tvIcdDes == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_sex2;
      TextView tvSex2 = (TextView) rootView.findViewById(id);
      if (tvSex2 == null) {
        break missingId;
      }

      // Reached only if all eight views were found. The root cast still throws ClassCastException
      // for a root that is not a LinearLayout.
      return new HomeCfDrugInfoBinding((LinearLayout) rootView, llAddDrug, llAddPlan,
          planRecyclerView, rcyDrug, tvAge2, tvIcdDes, tvName2, tvSex2);
    }
    // Converts the id held at the break into its resource name so the exception shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
