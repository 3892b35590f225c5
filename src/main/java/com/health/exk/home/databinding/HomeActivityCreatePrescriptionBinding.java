/*
 * Binds the views of the home_activity_create_prescription layout to typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind resolves every required id in a fixed order and only then builds
 * the object through the private constructor. Three of the fields hold nested bindings built for
 * included sub-layouts. Once built, the instance holds only references and keeps no other state.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class HomeActivityCreatePrescriptionBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, so a root of any other class
   * fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNextOrSubmit;

  @NonNull
  public final XUIAlphaImageView ivCDSS;

  @NonNull
  public final XUIAlphaImageView ivRedDot;

  /**
   * Binding for the sub-layout under id ll_1, built by HomeCfPatientInfoBinding.bind on that view,
   * so that view's own children are checked too. ll2 and ll3 follow the same pattern with their
   * own binding types.
   */
  @NonNull
  public final HomeCfPatientInfoBinding ll1;

  @NonNull
  public final HomeCfBingliBinding ll2;

  @NonNull
  public final HomeCfDrugInfoBinding ll3;

  @NonNull
  public final RelativeLayout rlCDSS;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final XUIAlphaTextView tvSave;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private HomeActivityCreatePrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnNextOrSubmit, @NonNull XUIAlphaImageView ivCDSS,
      @NonNull XUIAlphaImageView ivRedDot, @NonNull HomeCfPatientInfoBinding ll1,
      @NonNull HomeCfBingliBinding ll2, @NonNull HomeCfDrugInfoBinding ll3,
      @NonNull RelativeLayout rlCDSS, @NonNull ScrollView scrollview, @NonNull TextView tvReason,
      @NonNull XUIAlphaTextView tvSave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNextOrSubmit = btnNextOrSubmit;
    this.ivCDSS = ivCDSS;
    this.ivRedDot = ivRedDot;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rlCDSS = rlCDSS;
    this.scrollview = scrollview;
    this.tvReason = tvReason;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no parent to resolve against
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params and the addView below does the attaching. A true attachToParent therefore
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_activity_create_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCreatePrescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each lookup sets id before searching, and findViewById searches the whole subtree of
    // rootView. For example, if btn_back is found but btn_nextOrSubmit is not, the break leaves id
    // equal to R.id.btn_nextOrSubmit and the error names that entry.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_nextOrSubmit;
      Button btnNextOrSubmit = rootView.findViewById(id);
      if (btnNextOrSubmit == null) {
        break missingId;
      }

      id = R.id.ivCDSS;
      XUIAlphaImageView ivCDSS = rootView.findViewById(id);
      if (ivCDSS == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      XUIAlphaImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ll_1;
      View ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }
      // The included view is found as a plain View and then wrapped by its own binding. That bind
      // may throw for a child missing inside it before the remaining ids here are checked.
      HomeCfPatientInfoBinding binding_ll1 = HomeCfPatientInfoBinding.bind(ll1);

      id = R.id.ll_2;
      View ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }
      HomeCfBingliBinding binding_ll2 = HomeCfBingliBinding.bind(ll2);

      id = R.id.ll_3;
      View ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }
      HomeCfDrugInfoBinding binding_ll3 = HomeCfDrugInfoBinding.bind(ll3);

      id = R.id.rlCDSS;
      RelativeLayout rlCDSS = rootView.findViewById(id);
      if (rlCDSS == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSave;
      XUIAlphaTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new HomeActivityCreatePrescriptionBinding((LinearLayout) rootView, btnBack,
          btnNextOrSubmit, ivCDSS, ivRedDot, binding_ll1, binding_ll2, binding_ll3, rlCDSS,
          scrollview, tvReason, tvSave);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in, say, id/tv_reason instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
