/*
 * Binds the views of the home_apply_info_activity layout to typed final fields, so callers reach
 * each one without calling findViewById again. An instance comes from one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or from calling bind directly on
 * a view tree that is already inflated. bind looks up every required ID in a fixed order and
 * throws on the first one it cannot find. Only after all lookups succeed does it call the private
 * constructor, which stores each reference. getRoot then returns the root view, for example for an
 * activity's setContentView.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class HomeApplyInfoActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as LinearLayoutCompat because
   * bind casts the root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final XUIAlphaTextView addDis;

  @NonNull
  public final XUIAlphaTextView arrivalTime;

  @NonNull
  public final XUIAlphaTextView bed;

  @NonNull
  public final XUIAlphaLinearLayout cliDisLayout;

  /**
   * A ConstraintLayout Group is not a container: changing its visibility changes the views it
   * references in the layout, so a single call here can hide or show several of the other bound
   * views at once.
   */
  @NonNull
  public final Group docGroup;

  @NonNull
  public final XUIAlphaTextView editPatInfo;

  @NonNull
  public final EditText etArrivalTime;

  @NonNull
  public final EditText etBed;

  @NonNull
  public final EditText etCliDis;

  @NonNull
  public final EditText etPJClinic;

  @NonNull
  public final EditText etPatSuit;

  @NonNull
  public final EditText etPurpose;

  @NonNull
  public final EditText etRecDoc;

  @NonNull
  public final EditText etRecHosDept;

  @NonNull
  public final EditText etReceptionType;

  @NonNull
  public final EditText etReferral;

  @NonNull
  public final TextView icd10;

  @NonNull
  public final ConstraintLayout icdLayout;

  /**
   * line1 to line6 are typed only as View, so bind accepts any widget carrying these IDs and
   * callers get only the View API without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final XUIAlphaTextView medRec;

  @NonNull
  public final XUIAlphaTextView pJClinic;

  @NonNull
  public final XUIAlphaLinearLayout patSuitLayout;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final XUIAlphaButton preBut;

  @NonNull
  public final XUIAlphaLinearLayout purposeLayout;

  @NonNull
  public final XUIAlphaTextView recDoc;

  @NonNull
  public final XUIAlphaTextView recHosDept;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; the code that owns the
   * binding must configure it before any rows can appear.
   */
  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final XUIAlphaTextView receptionType;

  @NonNull
  public final XUIAlphaTextView referralType;

  @NonNull
  public final XUIAlphaButton saveBut;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvPatient;

  /**
   * Private, so bind is its only caller. The parameter order must match the argument order at the
   * new call in bind; swapping two arguments of the same type would compile and silently bind the
   * wrong views.
   */
  private HomeApplyInfoActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull XUIAlphaTextView addDis, @NonNull XUIAlphaTextView arrivalTime,
      @NonNull XUIAlphaTextView bed, @NonNull XUIAlphaLinearLayout cliDisLayout,
      @NonNull Group docGroup, @NonNull XUIAlphaTextView editPatInfo, @NonNull EditText etArrivalTime,
      @NonNull EditText etBed, @NonNull EditText etCliDis, @NonNull EditText etPJClinic,
      @NonNull EditText etPatSuit, @NonNull EditText etPurpose, @NonNull EditText etRecDoc,
      @NonNull EditText etRecHosDept, @NonNull EditText etReceptionType,
      @NonNull EditText etReferral, @NonNull TextView icd10,
      @NonNull ConstraintLayout icdLayout, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull XUIAlphaTextView medRec, @NonNull XUIAlphaTextView pJClinic,
      @NonNull XUIAlphaLinearLayout patSuitLayout, @NonNull TextView patientInfo,
      @NonNull XUIAlphaButton preBut, @NonNull XUIAlphaLinearLayout purposeLayout,
      @NonNull XUIAlphaTextView recDoc, @NonNull XUIAlphaTextView recHosDept,
      @NonNull RecyclerView recList, @NonNull XUIAlphaTextView receptionType,
      @NonNull XUIAlphaTextView referralType, @NonNull XUIAlphaButton saveBut,
      @NonNull TitleBar titleBar, @NonNull View topView, @NonNull TextView tvPatient) {
    this.rootView = rootView;
    this.addDis = addDis;
    this.arrivalTime = arrivalTime;
    this.bed = bed;
    this.cliDisLayout = cliDisLayout;
    this.docGroup = docGroup;
    this.editPatInfo = editPatInfo;
    this.etArrivalTime = etArrivalTime;
    this.etBed = etBed;
    this.etCliDis = etCliDis;
    this.etPJClinic = etPJClinic;
    this.etPatSuit = etPatSuit;
    this.etPurpose = etPurpose;
    this.etRecDoc = etRecDoc;
    this.etRecHosDept = etRecHosDept;
    this.etReceptionType = etReceptionType;
    this.etReferral = etReferral;
    this.icd10 = icd10;
    this.icdLayout = icdLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.medRec = medRec;
    this.pJClinic = pJClinic;
    this.patSuitLayout = patSuitLayout;
    this.patientInfo = patientInfo;
    this.preBut = preBut;
    this.purposeLayout = purposeLayout;
    this.recDoc = recDoc;
    this.recHosDept = recHosDept;
    this.recList = recList;
    this.receptionType = receptionType;
    this.referralType = referralType;
    this.saveBut = saveBut;
    this.titleBar = titleBar;
    this.topView = topView;
    this.tvPatient = tvPatient;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root instance on every call; it is the view that bind received.
    return rootView;
  }

  @NonNull
  public static HomeApplyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root LayoutParams are not resolved against a parent and
    // the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeApplyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, even when the caller asked to attach;
    // the parent only supplies LayoutParams here, and attaching happens in the next step. This
    // keeps the returned root equal to the layout's own root rather than the parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.home_apply_info_activity, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation of every required child happens in bind, so a layout missing an ID fails here,
    // right after inflation.
    return bind(root);
  }

  /**
   * Searches the subtree under rootView for each required ID and stops at the first that is
   * missing. For example, if addDis and arrivalTime are found but no view has R.id.bed, the block
   * exits with id equal to R.id.bed and the exception names bed; no view after it is looked up. If
   * an ID occurs more than once in the tree, findViewById returns only one match, so only that one
   * is bound.
   */
  @NonNull
  public static HomeApplyInfoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after any break it still holds the ID that failed. The
    // code after this labeled block runs only through a break, because the success path returns
    // from inside the block.
    missingId: {
      id = R.id.addDis;
      XUIAlphaTextView addDis = rootView.findViewById(id);
      if (addDis == null) {
        break missingId;
      }

      id = R.id.arrivalTime;
      XUIAlphaTextView arrivalTime = rootView.findViewById(id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.bed;
      XUIAlphaTextView bed = rootView.findViewById(id);
      if (bed == null) {
        break missingId;
      }

      id = R.id.cliDisLayout;
      XUIAlphaLinearLayout cliDisLayout = rootView.findViewById(id);
      if (cliDisLayout == null) {
        break missingId;
      }

      id = R.id.docGroup;
      Group docGroup = rootView.findViewById(id);
      if (docGroup == null) {
        break missingId;
      }

      id = R.id.editPatInfo;
      XUIAlphaTextView editPatInfo = rootView.findViewById(id);
      if (editPatInfo == null) {
        break missingId;
      }

      id = R.id.etArrivalTime;
      EditText etArrivalTime = rootView.findViewById(id);
      if (etArrivalTime == null) {
        break missingId;
      }

      id = R.id.etBed;
      EditText etBed = rootView.findViewById(id);
      if (etBed == null) {
        break missingId;
      }

      id = R.id.etCliDis;
      EditText etCliDis = rootView.findViewById(id);
      if (etCliDis == null) {
        break missingId;
      }

      id = R.id.etPJClinic;
      EditText etPJClinic = rootView.findViewById(id);
      if (etPJClinic == null) {
        break missingId;
      }

      id = R.id.etPatSuit;
      EditText etPatSuit = rootView.findViewById(id);
      if (etPatSuit == null) {
        break missingId;
      }

      id = R.id.etPurpose;
      EditText etPurpose = rootView.findViewById(id);
      if (etPurpose == null) {
        break missingId;
      }

      id = R.id.etRecDoc;
      EditText etRecDoc = rootView.findViewById(id);
      if (etRecDoc == null) {
        break missingId;
      }

      id = R.id.etRecHosDept;
      EditText etRecHosDept = rootView.findViewById(id);
      if (etRecHosDept == null) {
        break missingId;
      }

      id = R.id.etReceptionType;
      EditText etReceptionType = rootView.findViewById(id);
      if (etReceptionType == null) {
        break missingId;
      }

      id = R.id.etReferral;
      EditText etReferral = rootView.findViewById(id);
      if (etReferral == null) {
        break missingId;
      }

      id = R.id.icd10;
      TextView icd10 = rootView.findViewById(id);
      if (icd10 == null) {
        break missingId;
      }

      id = R.id.icdLayout;
      ConstraintLayout icdLayout = rootView.findViewById(id);
      if (icdLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.medRec;
      XUIAlphaTextView medRec = rootView.findViewById(id);
      if (medRec == null) {
        break missingId;
      }

      id = R.id.pJClinic;
      XUIAlphaTextView pJClinic = rootView.findViewById(id);
      if (pJClinic == null) {
        break missingId;
      }

      id = R.id.patSuitLayout;
      XUIAlphaLinearLayout patSuitLayout = rootView.findViewById(id);
      if (patSuitLayout == null) {
        break missingId;
      }

      id = R.id.patientInfo;
      TextView patientInfo = rootView.findViewById(id);
      if (patientInfo == null) {
        break missingId;
      }

      id = R.id.preBut;
      XUIAlphaButton preBut = rootView.findViewById(id);
      if (preBut == null) {
        break missingId;
      }

      id = R.id.purposeLayout;
      XUIAlphaLinearLayout purposeLayout = rootView.findViewById(id);
      if (purposeLayout == null) {
        break missingId;
      }

      id = R.id.recDoc;
      XUIAlphaTextView recDoc = rootView.findViewById(id);
      if (recDoc == null) {
        break missingId;
      }

      id = R.id.recHosDept;
      XUIAlphaTextView recHosDept = rootView.findViewById(id);
      if (recHosDept == null) {
        break missingId;
      }

      id = R.id.recList;
      RecyclerView recList = rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.receptionType;
      XUIAlphaTextView receptionType = rootView.findViewById(id);
      if (receptionType == null) {
        break missingId;
      }

      id = R.id.referralType;
      XUIAlphaTextView referralType = rootView.findViewById(id);
      if (referralType == null) {
        break missingId;
      }

      id = R.id.saveBut;
      XUIAlphaButton saveBut = rootView.findViewById(id);
      if (saveBut == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvPatient;
      TextView tvPatient = rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      // Reached only when all forty lookups have succeeded. The cast requires the root itself to
      // be a LinearLayoutCompat; a root of another type throws ClassCastException here rather than
      // the missing-view exception below.
      return new HomeApplyInfoActivityBinding((LinearLayoutCompat) rootView, addDis, arrivalTime,
          bed, cliDisLayout, docGroup, editPatInfo, etArrivalTime, etBed, etCliDis, etPJClinic,
          etPatSuit, etPurpose, etRecDoc, etRecHosDept, etReceptionType, etReferral, icd10,
          icdLayout, line1, line2, line3, line4, line5, line6, medRec, pJClinic, patSuitLayout,
          patientInfo, preBut, purposeLayout, recDoc, recHosDept, recList, receptionType,
          referralType, saveBut, titleBar, topView, tvPatient);
    }
    // getResourceName gives the full resource name of the failing ID, in package:type/entry form,
    // so a missing tvPatient produces a message ending in id/tvPatient, which points straight at
    // the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
