/*
 * Gives typed, non-null references to every view with an id in the
 * home_perfect_patient_info_activity layout, whose root is a LinearLayoutCompat holding TextViews,
 * EditTexts, plain Views, a TitleBar and an XUIAlphaButton. The static inflate methods build the
 * view tree and pass its root to bind. bind looks up each id under that root and either returns a
 * filled-in binding or throws on the first view it cannot find. After construction every reference
 * is final and points into the tree returned by getRoot, so callers change the views themselves,
 * never the fields.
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
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

/**
 * Final with a private constructor, so instances come only from inflate or bind; each public field
 * is non-null once built because bind rejects a missing view before the constructor runs.
 */
public final class HomePerfectPatientInfoActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bir;

  /**
   * Typed as XUIAlphaButton rather than Button, so that widget's own methods are reachable
   * directly; if the view under this id has another class, bind fails with ClassCastException
   * instead of the missing-id error.
   */
  @NonNull
  public final XUIAlphaButton btnSave;

  /**
   * The EditText fields hand back the live widgets, so reading their text gives whatever the user
   * has typed at the moment of the call, not a copy taken at bind time.
   */
  @NonNull
  public final EditText career;

  @NonNull
  public final TextView cm;

  @NonNull
  public final EditText etBirPla;

  @NonNull
  public final EditText etFamPla;

  @NonNull
  public final EditText etNation;

  @NonNull
  public final TextView gender;

  @NonNull
  public final EditText height;

  @NonNull
  public final TextView ideNum;

  @NonNull
  public final TextView ideType;

  @NonNull
  public final TextView kg;

  /**
   * line1 through line12 are typed as plain View, so only View methods such as visibility are
   * available without a cast; bind checks only that each id exists, not what class it is.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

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
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final EditText medInsuranceNum;

  @NonNull
  public final EditText medInsuranceType;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText phone;

  /**
   * TitleBar is the hjq bar widget; the binding only holds it, and any listener or title must be
   * set by the caller.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBir;

  @NonNull
  public final TextView tvBirPla;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvFamilyPlace;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIdeNum;

  @NonNull
  public final TextView tvIdeType;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvMedInsuranceNum;

  @NonNull
  public final TextView tvMedInsuranceType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWorkPlace;

  @NonNull
  public final EditText weight;

  @NonNull
  public final EditText workPlace;

  /**
   * Stores the references it receives and does nothing else; all lookups and null checks happen in
   * bind, its only caller, so the parameter order must match the argument order at the end of
   * bind.
   */
  private HomePerfectPatientInfoActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bir, @NonNull XUIAlphaButton btnSave, @NonNull EditText career,
      @NonNull TextView cm, @NonNull EditText etBirPla, @NonNull EditText etFamPla,
      @NonNull EditText etNation, @NonNull TextView gender, @NonNull EditText height,
      @NonNull TextView ideNum, @NonNull TextView ideType, @NonNull TextView kg, @NonNull View line1,
      @NonNull View line10, @NonNull View line11, @NonNull View line12, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull EditText medInsuranceNum, @NonNull EditText medInsuranceType, @NonNull TextView name,
      @NonNull EditText phone, @NonNull TitleBar titleBar, @NonNull TextView tvBir,
      @NonNull TextView tvBirPla, @NonNull TextView tvCareer, @NonNull TextView tvFamilyPlace,
      @NonNull TextView tvGender, @NonNull TextView tvHeight, @NonNull TextView tvIdeNum,
      @NonNull TextView tvIdeType, @NonNull TextView tvLength,
      @NonNull TextView tvMedInsuranceNum, @NonNull TextView tvMedInsuranceType,
      @NonNull TextView tvName, @NonNull TextView tvNation, @NonNull TextView tvPhone,
      @NonNull TextView tvWeight, @NonNull TextView tvWorkPlace, @NonNull EditText weight,
      @NonNull EditText workPlace) {
    this.rootView = rootView;
    this.bir = bir;
    this.btnSave = btnSave;
    this.career = career;
    this.cm = cm;
    this.etBirPla = etBirPla;
    this.etFamPla = etFamPla;
    this.etNation = etNation;
    this.gender = gender;
    this.height = height;
    this.ideNum = ideNum;
    this.ideType = ideType;
    this.kg = kg;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.medInsuranceNum = medInsuranceNum;
    this.medInsuranceType = medInsuranceType;
    this.name = name;
    this.phone = phone;
    this.titleBar = titleBar;
    this.tvBir = tvBir;
    this.tvBirPla = tvBirPla;
    this.tvCareer = tvCareer;
    this.tvFamilyPlace = tvFamilyPlace;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvIdeNum = tvIdeNum;
    this.tvIdeType = tvIdeType;
    this.tvLength = tvLength;
    this.tvMedInsuranceNum = tvMedInsuranceNum;
    this.tvMedInsuranceType = tvMedInsuranceType;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvPhone = tvPhone;
    this.tvWeight = tvWeight;
    this.tvWorkPlace = tvWorkPlace;
    this.weight = weight;
    this.workPlace = workPlace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePerfectPatientInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePerfectPatientInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attaching, so the parent only supplies layout
    // params and the call returns the layout root itself rather than the parent; the add step
    // below then attaches it.
    View root = inflater.inflate(R.layout.home_perfect_patient_info_activity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly and a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a layout inflated elsewhere, and searches it with
   * findViewById, which matches the root itself and its descendants at any depth.
   */
  @NonNull
  public static HomePerfectPatientInfoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so that after a break it still holds the id of the failed
    // lookup; the label shares its name with the String declared after the block, which Java
    // allows because labels and local variables are separate namespaces.
    missingId: {
      // Lookups run in the same order as the fields, sorted by name, and stop at the first null;
      // for example, if both line2 and line10 are absent, the error names line10, since it sorts
      // and is checked before line2.
      id = R.id.bir;
      // findViewById is generic, so the assignment casts the result to TextView; a view of a
      // different class under this id raises ClassCastException here rather than the missing-id
      // error.
      TextView bir = rootView.findViewById(id);
      if (bir == null) {
        break missingId;
      }

      id = R.id.btnSave;
      XUIAlphaButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.career;
      EditText career = rootView.findViewById(id);
      if (career == null) {
        break missingId;
      }

      id = R.id.cm;
      TextView cm = rootView.findViewById(id);
      if (cm == null) {
        break missingId;
      }

      id = R.id.etBirPla;
      EditText etBirPla = rootView.findViewById(id);
      if (etBirPla == null) {
        break missingId;
      }

      id = R.id.etFamPla;
      EditText etFamPla = rootView.findViewById(id);
      if (etFamPla == null) {
        break missingId;
      }

      id = R.id.etNation;
      EditText etNation = rootView.findViewById(id);
      if (etNation == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.height;
      EditText height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.ideNum;
      TextView ideNum = rootView.findViewById(id);
      if (ideNum == null) {
        break missingId;
      }

      id = R.id.ideType;
      TextView ideType = rootView.findViewById(id);
      if (ideType == null) {
        break missingId;
      }

      id = R.id.kg;
      TextView kg = rootView.findViewById(id);
      if (kg == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = rootView.findViewById(id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = rootView.findViewById(id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = rootView.findViewById(id);
      if (line12 == null) {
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

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = rootView.findViewById(id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.medInsuranceNum;
      EditText medInsuranceNum = rootView.findViewById(id);
      if (medInsuranceNum == null) {
        break missingId;
      }

      id = R.id.medInsuranceType;
      EditText medInsuranceType = rootView.findViewById(id);
      if (medInsuranceType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBir;
      TextView tvBir = rootView.findViewById(id);
      if (tvBir == null) {
        break missingId;
      }

      id = R.id.tvBirPla;
      TextView tvBirPla = rootView.findViewById(id);
      if (tvBirPla == null) {
        break missingId;
      }

      id = R.id.tvCareer;
      TextView tvCareer = rootView.findViewById(id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tvFamilyPlace;
      TextView tvFamilyPlace = rootView.findViewById(id);
      if (tvFamilyPlace == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvIdeNum;
      TextView tvIdeNum = rootView.findViewById(id);
      if (tvIdeNum == null) {
        break missingId;
      }

      id = R.id.tvIdeType;
      TextView tvIdeType = rootView.findViewById(id);
      if (tvIdeType == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvMedInsuranceNum;
      TextView tvMedInsuranceNum = rootView.findViewById(id);
      if (tvMedInsuranceNum == null) {
        break missingId;
      }

      id = R.id.tvMedInsuranceType;
      TextView tvMedInsuranceType = rootView.findViewById(id);
      if (tvMedInsuranceType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWorkPlace;
      TextView tvWorkPlace = rootView.findViewById(id);
      if (tvWorkPlace == null) {
        break missingId;
      }

      id = R.id.weight;
      EditText weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.workPlace;
      EditText workPlace = rootView.findViewById(id);
      if (workPlace == null) {
        break missingId;
      }

      // Reached only when all 47 lookups found a view; the cast assumes the root passed in is a
      // LinearLayoutCompat and throws ClassCastException if it is any other root that happens to
      // hold these ids.
      return new HomePerfectPatientInfoActivityBinding((LinearLayoutCompat) rootView, bir, btnSave,
          career, cm, etBirPla, etFamPla, etNation, gender, height, ideNum, ideType, kg, line1,
          line10, line11, line12, line2, line3, line4, line5, line6, line7, line8, line9,
          medInsuranceNum, medInsuranceType, name, phone, titleBar, tvBir, tvBirPla, tvCareer,
          tvFamilyPlace, tvGender, tvHeight, tvIdeNum, tvIdeType, tvLength, tvMedInsuranceNum,
          tvMedInsuranceType, tvName, tvNation, tvPhone, tvWeight, tvWorkPlace, weight, workPlace);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name, so
    // the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches that type also catches a layout
    // lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
