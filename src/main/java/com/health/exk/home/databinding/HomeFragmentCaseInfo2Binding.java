/*
 * Binds the home_fragment_case_info_2 layout, whose root is a ScrollView holding twelve EditTexts,
 * a GridViewForScroll and a TextView. The inflate overloads create the tree and pass it to bind.
 * bind finds all fourteen children by ID, the twelve EditTexts first, then gv_pic, then tv_icd.
 * The first lookup that returns null ends binding with a NullPointerException naming that ID. A
 * root that is not a ScrollView fails the final cast.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.exk.home.R;

public final class HomeFragmentCaseInfo2Binding implements ViewBinding {
  /**
   * A ScrollView accepts only one direct child, so the fourteen views found in bind sit deeper in
   * the tree; findViewById reaches them because it searches all descendants.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each of the twelve EditText fields is a required child; the binding only holds references and
   * never reads or checks their text.
   */
  @NonNull
  public final EditText etBcsm;

  @NonNull
  public final EditText etCbzd;

  @NonNull
  public final EditText etGms;

  @NonNull
  public final EditText etHzbs;

  @NonNull
  public final EditText etHzmd;

  @NonNull
  public final EditText etHzzs;

  @NonNull
  public final EditText etJws;

  @NonNull
  public final EditText etJzs;

  @NonNull
  public final EditText etRyyy;

  @NonNull
  public final EditText etTgjc;

  @NonNull
  public final EditText etXbs;

  @NonNull
  public final EditText etZljg;

  /**
   * Typed as GridViewForScroll from com.health.commonlibrary.widget; its behaviour lives in that
   * class, not here.
   */
  @NonNull
  public final GridViewForScroll gvPic;

  /**
   * Declared as a TextView rather than an EditText, unlike the twelve fields above.
   */
  @NonNull
  public final TextView tvIcd;

  /**
   * Private; reachable only from bind, after all fourteen references have been checked for null.
   */
  private HomeFragmentCaseInfo2Binding(@NonNull ScrollView rootView, @NonNull EditText etBcsm,
      @NonNull EditText etCbzd, @NonNull EditText etGms, @NonNull EditText etHzbs,
      @NonNull EditText etHzmd, @NonNull EditText etHzzs, @NonNull EditText etJws,
      @NonNull EditText etJzs, @NonNull EditText etRyyy, @NonNull EditText etTgjc,
      @NonNull EditText etXbs, @NonNull EditText etZljg, @NonNull GridViewForScroll gvPic,
      @NonNull TextView tvIcd) {
    this.rootView = rootView;
    this.etBcsm = etBcsm;
    this.etCbzd = etCbzd;
    this.etGms = etGms;
    this.etHzbs = etHzbs;
    this.etHzmd = etHzmd;
    this.etHzzs = etHzzs;
    this.etJws = etJws;
    this.etJzs = etJzs;
    this.etRyyy = etRyyy;
    this.etTgjc = etTgjc;
    this.etXbs = etXbs;
    this.etZljg = etZljg;
    this.gvPic = gvPic;
    this.tvIcd = tvIcd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCaseInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; when attachToParent is true the root
   * is added through addView, which needs a non-null parent.
   */
  @NonNull
  public static HomeFragmentCaseInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_case_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block runs fourteen lookups; each one writes its ID into id first, so leaving
   * early keeps the ID of the first missing child for the error message.
   */
  @NonNull
  public static HomeFragmentCaseInfo2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_bcsm;
      EditText etBcsm = rootView.findViewById(id);
      if (etBcsm == null) {
        break missingId;
      }

      id = R.id.et_cbzd;
      EditText etCbzd = rootView.findViewById(id);
      if (etCbzd == null) {
        break missingId;
      }

      id = R.id.et_gms;
      EditText etGms = rootView.findViewById(id);
      if (etGms == null) {
        break missingId;
      }

      id = R.id.et_hzbs;
      EditText etHzbs = rootView.findViewById(id);
      if (etHzbs == null) {
        break missingId;
      }

      id = R.id.et_hzmd;
      EditText etHzmd = rootView.findViewById(id);
      if (etHzmd == null) {
        break missingId;
      }

      id = R.id.et_hzzs;
      EditText etHzzs = rootView.findViewById(id);
      if (etHzzs == null) {
        break missingId;
      }

      id = R.id.et_jws;
      EditText etJws = rootView.findViewById(id);
      if (etJws == null) {
        break missingId;
      }

      id = R.id.et_jzs;
      EditText etJzs = rootView.findViewById(id);
      if (etJzs == null) {
        break missingId;
      }

      id = R.id.et_ryyy;
      EditText etRyyy = rootView.findViewById(id);
      if (etRyyy == null) {
        break missingId;
      }

      id = R.id.et_tgjc;
      EditText etTgjc = rootView.findViewById(id);
      if (etTgjc == null) {
        break missingId;
      }

      id = R.id.et_xbs;
      EditText etXbs = rootView.findViewById(id);
      if (etXbs == null) {
        break missingId;
      }

      id = R.id.et_zljg;
      EditText etZljg = rootView.findViewById(id);
      if (etZljg == null) {
        break missingId;
      }

      // Checked only after all twelve EditTexts are found, so a layout missing both et_bcsm and
      // gv_pic reports et_bcsm.
      id = R.id.gv_pic;
      GridViewForScroll gvPic = rootView.findViewById(id);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.tv_icd;
      TextView tvIcd = rootView.findViewById(id);
      if (tvIcd == null) {
        break missingId;
      }

      // Runs only when every child exists; the root must be a ScrollView, or ClassCastException is
      // thrown.
      return new HomeFragmentCaseInfo2Binding((ScrollView) rootView, etBcsm, etCbzd, etGms, etHzbs,
          etHzmd, etHzzs, etJws, etJzs, etRyyy, etTgjc, etXbs, etZljg, gvPic, tvIcd);
    }
    // getResourceName gives the readable name of the missing ID, for example id/tv_icd, which is
    // then added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
