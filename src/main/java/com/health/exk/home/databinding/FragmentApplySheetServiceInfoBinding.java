/*
 * Binds the service-information layout of an apply sheet: a LinearLayout root with thirteen
 * TextViews covering patient, appointment, address and medical-history text. The two inflate
 * methods create the view tree and hand it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves the children in alphabetical order of their IDs, stops at the first
 * missing one and reports it by resource name. Only when all thirteen are present does the private
 * constructor store them, and every reference is final and non-null from then on.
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

import com.health.exk.home.R;

public final class FragmentApplySheetServiceInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvChiefComplaint;

  @NonNull
  public final TextView tvDiagnosisDescription;

  @NonNull
  public final TextView tvFamilyHistory;

  @NonNull
  public final TextView tvMedicalRecordTip;

  @NonNull
  public final TextView tvPastIllness;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientPhoneNo;

  @NonNull
  public final TextView tvPresentIllness;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceAddressLabel;

  @NonNull
  public final TextView tvTreatmentSuggestion;

  private FragmentApplySheetServiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllergyHistory, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvChiefComplaint, @NonNull TextView tvDiagnosisDescription,
      @NonNull TextView tvFamilyHistory, @NonNull TextView tvMedicalRecordTip,
      @NonNull TextView tvPastIllness, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientPhoneNo, @NonNull TextView tvPresentIllness,
      @NonNull TextView tvServiceAddress, @NonNull TextView tvServiceAddressLabel,
      @NonNull TextView tvTreatmentSuggestion) {
    this.rootView = rootView;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvChiefComplaint = tvChiefComplaint;
    this.tvDiagnosisDescription = tvDiagnosisDescription;
    this.tvFamilyHistory = tvFamilyHistory;
    this.tvMedicalRecordTip = tvMedicalRecordTip;
    this.tvPastIllness = tvPastIllness;
    this.tvPatientName = tvPatientName;
    this.tvPatientPhoneNo = tvPatientPhoneNo;
    this.tvPresentIllness = tvPresentIllness;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceAddressLabel = tvServiceAddressLabel;
    this.tvTreatmentSuggestion = tvTreatmentSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplySheetServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplySheetServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is applied afterwards by addView.
    // This way the returned binding is always built from this layout's root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apply_sheet_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplySheetServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each findViewById, so when a lookup returns null and breaks
    // out, id still names that view. Order matters only for error reporting: if both
    // tv_chief_complaint and tv_past_illness are absent, the exception names tv_chief_complaint
    // because it is checked first.
    missingId: {
      id = R.id.tv_allergy_history;
      TextView tvAllergyHistory = (TextView) rootView.findViewById(id);
      if (tvAllergyHistory == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = (TextView) rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_chief_complaint;
      TextView tvChiefComplaint = (TextView) rootView.findViewById(id);
      if (tvChiefComplaint == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_description;
      TextView tvDiagnosisDescription = (TextView) rootView.findViewById(id);
      if (tvDiagnosisDescription == null) {
        break missingId;
      }

      id = R.id.tv_family_history;
      TextView tvFamilyHistory = (TextView) rootView.findViewById(id);
      if (tvFamilyHistory == null) {
        break missingId;
      }

      id = R.id.tv_medical_record_tip;
      TextView tvMedicalRecordTip = (TextView) rootView.findViewById(id);
      if (tvMedicalRecordTip == null) {
        break missingId;
      }

      id = R.id.tv_past_illness;
      TextView tvPastIllness = (TextView) rootView.findViewById(id);
      if (tvPastIllness == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = (TextView) rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_phone_no;
      TextView tvPatientPhoneNo = (TextView) rootView.findViewById(id);
      if (tvPatientPhoneNo == null) {
        break missingId;
      }

      id = R.id.tv_present_illness;
      TextView tvPresentIllness = (TextView) rootView.findViewById(id);
      if (tvPresentIllness == null) {
        break missingId;
      }

      id = R.id.tv_service_address;
      TextView tvServiceAddress = (TextView) rootView.findViewById(id);
      if (tvServiceAddress == null) {
        break missingId;
      }

      // The label is a separate required view from tv_service_address, so a layout that has the
      // address text but no label still makes bind throw.
      id = R.id.tv_service_address_label;
      TextView tvServiceAddressLabel = (TextView) rootView.findViewById(id);
      if (tvServiceAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_treatment_suggestion;
      TextView tvTreatmentSuggestion = (TextView) rootView.findViewById(id);
      if (tvTreatmentSuggestion == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast of rootView to LinearLayout is
      // the last check and throws ClassCastException for any other root type.
      return new FragmentApplySheetServiceInfoBinding((LinearLayout) rootView, tvAllergyHistory,
          tvAppointmentTime, tvChiefComplaint, tvDiagnosisDescription, tvFamilyHistory,
          tvMedicalRecordTip, tvPastIllness, tvPatientName, tvPatientPhoneNo, tvPresentIllness,
          tvServiceAddress, tvServiceAddressLabel, tvTreatmentSuggestion);
    }
    // Runs only on the break path. The int ID is turned into its resource name, for example
    // package:id/tv_family_history, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
