/*
 * Gives typed access to the patient information layout: fourteen EditText inputs and two ImageView
 * icons under a LinearLayout root. Either inflate overload builds the view tree from
 * R.layout.home_cf_patient_info and passes its root to bind. bind looks up each id below that root
 * and hands the views to the private constructor, which stores them in final fields, so a binding
 * stays tied to one tree. bind can also wrap a view that was inflated elsewhere. If any view is
 * absent, bind throws a NullPointerException that names the resource.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * Implementing ViewBinding lets generic code fetch the root through getRoot, while callers of this
 * class get the narrower LinearLayout type.
 */
public final class HomeCfPatientInfoBinding implements ViewBinding {
  /**
   * Private: callers reach it through getRoot, which returns the same LinearLayout that bind
   * received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etCardType;

  @NonNull
  public final EditText etCurrentAddress;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etHospitalVisitCard;

  @NonNull
  public final EditText etHouseholdRegister;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etMedicalInsuranceNumber;

  @NonNull
  public final EditText etMedicalInsuranceType;

  @NonNull
  public final EditText etNation;

  @NonNull
  public final EditText etNativePlace;

  @NonNull
  public final EditText etPatientName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etResidentHealthCard;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivScan;

  /**
   * Private, so instances come only from bind, where every argument is a view found under the same
   * root.
   */
  private HomeCfPatientInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etBirthday,
      @NonNull EditText etCardType, @NonNull EditText etCurrentAddress, @NonNull EditText etGender,
      @NonNull EditText etHospitalVisitCard, @NonNull EditText etHouseholdRegister,
      @NonNull EditText etIdCard, @NonNull EditText etMedicalInsuranceNumber,
      @NonNull EditText etMedicalInsuranceType, @NonNull EditText etNation,
      @NonNull EditText etNativePlace, @NonNull EditText etPatientName, @NonNull EditText etPhone,
      @NonNull EditText etResidentHealthCard, @NonNull ImageView ivContact,
      @NonNull ImageView ivScan) {
    this.rootView = rootView;
    this.etBirthday = etBirthday;
    this.etCardType = etCardType;
    this.etCurrentAddress = etCurrentAddress;
    this.etGender = etGender;
    this.etHospitalVisitCard = etHospitalVisitCard;
    this.etHouseholdRegister = etHouseholdRegister;
    this.etIdCard = etIdCard;
    this.etMedicalInsuranceNumber = etMedicalInsuranceNumber;
    this.etMedicalInsuranceType = etMedicalInsuranceType;
    this.etNation = etNation;
    this.etNativePlace = etNativePlace;
    this.etPatientName = etPatientName;
    this.etPhone = etPhone;
    this.etResidentHealthCard = etResidentHealthCard;
    this.ivContact = ivContact;
    this.ivScan = ivScan;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static HomeCfPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters that suit that container, even
   * though inflation itself never attaches the root.
   */
  @NonNull
  public static HomeCfPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs because it searches below that view and casts it to LinearLayout.
    View root = inflater.inflate(R.layout.home_cf_patient_info, parent, false);
    // Attachment is done by hand after inflation, so a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCfPatientInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup skip the return and reach the error path while id
    // still holds the constant just tried. For example, if et_gender is absent, the first three
    // lookups succeed and id equals R.id.et_gender when the break runs.
    missingId: {
      id = R.id.et_birthday;
      // findViewById searches rootView and its descendants. Its generic result is assigned to
      // EditText, so a view with this id but of another type throws ClassCastException before the
      // null check.
      EditText etBirthday = rootView.findViewById(id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_cardType;
      EditText etCardType = rootView.findViewById(id);
      if (etCardType == null) {
        break missingId;
      }

      id = R.id.et_currentAddress;
      EditText etCurrentAddress = rootView.findViewById(id);
      if (etCurrentAddress == null) {
        break missingId;
      }

      id = R.id.et_gender;
      EditText etGender = rootView.findViewById(id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.et_hospitalVisitCard;
      EditText etHospitalVisitCard = rootView.findViewById(id);
      if (etHospitalVisitCard == null) {
        break missingId;
      }

      id = R.id.et_householdRegister;
      EditText etHouseholdRegister = rootView.findViewById(id);
      if (etHouseholdRegister == null) {
        break missingId;
      }

      id = R.id.et_idCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_medicalInsuranceNumber;
      EditText etMedicalInsuranceNumber = rootView.findViewById(id);
      if (etMedicalInsuranceNumber == null) {
        break missingId;
      }

      id = R.id.et_medicalInsuranceType;
      EditText etMedicalInsuranceType = rootView.findViewById(id);
      if (etMedicalInsuranceType == null) {
        break missingId;
      }

      id = R.id.et_nation;
      EditText etNation = rootView.findViewById(id);
      if (etNation == null) {
        break missingId;
      }

      id = R.id.et_nativePlace;
      EditText etNativePlace = rootView.findViewById(id);
      if (etNativePlace == null) {
        break missingId;
      }

      id = R.id.et_patientName;
      EditText etPatientName = rootView.findViewById(id);
      if (etPatientName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_residentHealthCard;
      EditText etResidentHealthCard = rootView.findViewById(id);
      if (etResidentHealthCard == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast even after all
      // sixteen children were found.
      return new HomeCfPatientInfoBinding((LinearLayout) rootView, etBirthday, etCardType,
          etCurrentAddress, etGender, etHospitalVisitCard, etHouseholdRegister, etIdCard,
          etMedicalInsuranceNumber, etMedicalInsuranceType, etNation, etNativePlace, etPatientName,
          etPhone, etResidentHealthCard, ivContact, ivScan);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
