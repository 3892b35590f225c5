/*
 * Binds the views of the medical record info screen. Under a LinearLayoutCompat root it holds a
 * TitleBar, eleven EditText fields, ten XUIAlphaLinearLayout containers, a TextView, a
 * RecyclerView and a GridViewForScroll. Both inflate methods pass their inflated root to bind, and
 * bind is also the entry point for a root inflated elsewhere. bind resolves all twenty-four
 * children one after another. It returns a binding holding every reference, or throws a
 * NullPointerException naming the first ID that could not be found.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

/**
 * Instances exist only through bind, since the constructor is private; after that the references
 * never change because every field is final.
 */
public final class HomeMedicalRecordInfoActivityBinding implements ViewBinding {
  /**
   * Filled by casting the root passed to bind, so the root must be a LinearLayoutCompat or bind
   * throws a ClassCastException.
   */
  private final LinearLayoutCompat rootView;

  /**
   * Typed as XUIAlphaLinearLayout, so the view found under checkLayout must be of that class or a
   * subclass. The same holds for the other nine layout fields.
   */
  public final XUIAlphaLinearLayout checkLayout;

  /**
   * The eleven EditText fields are looked up straight after checkLayout and before any of the
   * other layouts, following the order bind uses.
   */
  public final EditText etCheck;

  public final EditText etFam;

  public final EditText etGuoMin;

  public final EditText etInHos;

  public final EditText etJiWang;

  public final EditText etLCClinic;

  public final EditText etPatSuit;

  public final EditText etRefPur;

  public final EditText etSupplement;

  public final EditText etTrePro;

  public final XUIAlphaLinearLayout famLayout;

  public final XUIAlphaLinearLayout guoMinLayout;

  public final TextView icd10;

  /**
   * Typed as RecyclerView, so whatever is laid out under icdList must be a RecyclerView or a
   * subclass for the binding to work.
   */
  public final RecyclerView icdList;

  public final XUIAlphaLinearLayout inHosLayout;

  public final XUIAlphaLinearLayout jiWangLayout;

  public final XUIAlphaLinearLayout lCClinicLayout;

  public final XUIAlphaLinearLayout patSuitLayout;

  /**
   * The view under recList must be a GridViewForScroll, the class this field is declared with.
   */
  public final GridViewForScroll recList;

  public final XUIAlphaLinearLayout refPurLayout;

  public final XUIAlphaLinearLayout supLayout;

  /**
   * The view under titleBar must be a TitleBar from the com.hjq.bar package.
   */
  public final TitleBar titleBar;

  public final XUIAlphaLinearLayout treProLayout;

  /**
   * Takes the root plus all twenty-four children in the same order bind finds them; the body only
   * stores each argument.
   */
  private HomeMedicalRecordInfoActivityBinding(LinearLayoutCompat rootView,
      XUIAlphaLinearLayout checkLayout, EditText etCheck, EditText etFam, EditText etGuoMin,
      EditText etInHos, EditText etJiWang, EditText etLCClinic, EditText etPatSuit,
      EditText etRefPur, EditText etSupplement, EditText etTrePro, XUIAlphaLinearLayout famLayout,
      XUIAlphaLinearLayout guoMinLayout, TextView icd10, RecyclerView icdList,
      XUIAlphaLinearLayout inHosLayout, XUIAlphaLinearLayout jiWangLayout,
      XUIAlphaLinearLayout lCClinicLayout, XUIAlphaLinearLayout patSuitLayout,
      GridViewForScroll recList, XUIAlphaLinearLayout refPurLayout,
      XUIAlphaLinearLayout supLayout, TitleBar titleBar, XUIAlphaLinearLayout treProLayout) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.etCheck = etCheck;
    this.etFam = etFam;
    this.etGuoMin = etGuoMin;
    this.etInHos = etInHos;
    this.etJiWang = etJiWang;
    this.etLCClinic = etLCClinic;
    this.etPatSuit = etPatSuit;
    this.etRefPur = etRefPur;
    this.etSupplement = etSupplement;
    this.etTrePro = etTrePro;
    this.famLayout = famLayout;
    this.guoMinLayout = guoMinLayout;
    this.icd10 = icd10;
    this.icdList = icdList;
    this.inHosLayout = inHosLayout;
    this.jiWangLayout = jiWangLayout;
    this.lCClinicLayout = lCClinicLayout;
    this.patSuitLayout = patSuitLayout;
    this.recList = recList;
    this.refPurLayout = refPurLayout;
    this.supLayout = supLayout;
    this.titleBar = titleBar;
    this.treProLayout = treProLayout;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static HomeMedicalRecordInfoActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeMedicalRecordInfoActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it. The inflater is
    // told not to attach, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.home_medical_record_info_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With twenty-four lookups, the order below decides which ID the error reports. For example, if
   * both etFam and titleBar were missing, the exception would name etFam, because the block is
   * left at the first null.
   */
  public static HomeMedicalRecordInfoActivityBinding bind(View rootView) {
    int id;
    // Every lookup stores its ID in id first, so a break leaves id set to the ID that returned
    // null, and no later lookup runs.
    missingId: {
      id = R.id.checkLayout;
      XUIAlphaLinearLayout checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.etCheck;
      EditText etCheck = rootView.findViewById(id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.etFam;
      EditText etFam = rootView.findViewById(id);
      if (etFam == null) {
        break missingId;
      }

      id = R.id.etGuoMin;
      EditText etGuoMin = rootView.findViewById(id);
      if (etGuoMin == null) {
        break missingId;
      }

      id = R.id.etInHos;
      EditText etInHos = rootView.findViewById(id);
      if (etInHos == null) {
        break missingId;
      }

      id = R.id.etJiWang;
      EditText etJiWang = rootView.findViewById(id);
      if (etJiWang == null) {
        break missingId;
      }

      id = R.id.etLCClinic;
      EditText etLCClinic = rootView.findViewById(id);
      if (etLCClinic == null) {
        break missingId;
      }

      id = R.id.etPatSuit;
      EditText etPatSuit = rootView.findViewById(id);
      if (etPatSuit == null) {
        break missingId;
      }

      id = R.id.etRefPur;
      EditText etRefPur = rootView.findViewById(id);
      if (etRefPur == null) {
        break missingId;
      }

      id = R.id.etSupplement;
      EditText etSupplement = rootView.findViewById(id);
      if (etSupplement == null) {
        break missingId;
      }

      id = R.id.etTrePro;
      EditText etTrePro = rootView.findViewById(id);
      if (etTrePro == null) {
        break missingId;
      }

      id = R.id.famLayout;
      XUIAlphaLinearLayout famLayout = rootView.findViewById(id);
      if (famLayout == null) {
        break missingId;
      }

      id = R.id.guoMinLayout;
      XUIAlphaLinearLayout guoMinLayout = rootView.findViewById(id);
      if (guoMinLayout == null) {
        break missingId;
      }

      // icd10 is a plain TextView. It only has to be found, and bind does not check its text or
      // visibility.
      id = R.id.icd10;
      TextView icd10 = rootView.findViewById(id);
      if (icd10 == null) {
        break missingId;
      }

      id = R.id.icdList;
      RecyclerView icdList = rootView.findViewById(id);
      if (icdList == null) {
        break missingId;
      }

      id = R.id.inHosLayout;
      XUIAlphaLinearLayout inHosLayout = rootView.findViewById(id);
      if (inHosLayout == null) {
        break missingId;
      }

      id = R.id.jiWangLayout;
      XUIAlphaLinearLayout jiWangLayout = rootView.findViewById(id);
      if (jiWangLayout == null) {
        break missingId;
      }

      id = R.id.lCClinicLayout;
      XUIAlphaLinearLayout lCClinicLayout = rootView.findViewById(id);
      if (lCClinicLayout == null) {
        break missingId;
      }

      id = R.id.patSuitLayout;
      XUIAlphaLinearLayout patSuitLayout = rootView.findViewById(id);
      if (patSuitLayout == null) {
        break missingId;
      }

      // findViewById returns null both when no view has this ID and when the root is not a
      // ViewGroup containing it. Either case ends the block here.
      id = R.id.recList;
      GridViewForScroll recList = rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.refPurLayout;
      XUIAlphaLinearLayout refPurLayout = rootView.findViewById(id);
      if (refPurLayout == null) {
        break missingId;
      }

      id = R.id.supLayout;
      XUIAlphaLinearLayout supLayout = rootView.findViewById(id);
      if (supLayout == null) {
        break missingId;
      }

      // The search covers the root and all of its descendants, so titleBar can sit at any depth
      // under the root.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.treProLayout;
      XUIAlphaLinearLayout treProLayout = rootView.findViewById(id);
      if (treProLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded, so the cast of the root is the one
      // step left that can still fail.
      return new HomeMedicalRecordInfoActivityBinding((LinearLayoutCompat) rootView, checkLayout,
          etCheck, etFam, etGuoMin, etInHos, etJiWang, etLCClinic, etPatSuit, etRefPur,
          etSupplement, etTrePro, famLayout, guoMinLayout, icd10, icdList, inHosLayout,
          jiWangLayout, lCClinicLayout, patSuitLayout, recList, refPurLayout, supLayout, titleBar,
          treProLayout);
    }
    // getResourceName turns the remaining ID into its package-qualified resource name, which the
    // NullPointerException message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
