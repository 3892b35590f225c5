/*
 * Wraps the item_hospital_analysis_head layout, keeping its root FrameLayout and the four text
 * views tv_medical_income_percent, tv_medical_total_income, tv_out_patient_total_income and
 * tv_time. Either inflate overload inflates the layout and routes it through bind. bind looks the
 * four views up in that order and throws on the first absent one, so a returned binding has all
 * fields set.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

/**
 * ItemHospitalAnalysisHeadBinding 自动生成的binding类
 */
public final class ItemHospitalAnalysisHeadBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final TextView tvMedicalIncomePercent;

  public final TextView tvMedicalTotalIncome;

  public final TextView tvOutPatientTotalIncome;

  public final TextView tvTime;

  private ItemHospitalAnalysisHeadBinding(FrameLayout rootView, TextView tvMedicalIncomePercent,
                                          TextView tvMedicalTotalIncome, TextView tvOutPatientTotalIncome, TextView tvTime) {
    this.rootView = rootView;
    this.tvMedicalIncomePercent = tvMedicalIncomePercent;
    this.tvMedicalTotalIncome = tvMedicalTotalIncome;
    this.tvOutPatientTotalIncome = tvOutPatientTotalIncome;
    this.tvTime = tvTime;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemHospitalAnalysisHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHospitalAnalysisHeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the view handed to bind. Attachment, if asked for,
    // happens through addView, so parent must then be non-null.
    View view = inflater.inflate(R.layout.item_hospital_analysis_head, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemHospitalAnalysisHeadBinding bind(View rootView) {

    int id;
// If the first two views resolve but tv_out_patient_total_income does not, id holds that ID when
// the break fires and the message names it; tv_time is then never looked up.
missingId: {
      id = R.id.tv_medical_income_percent;
      TextView tvMedicalIncomePercent = rootView.findViewById(id);
      if (tvMedicalIncomePercent == null) {
        break missingId;
      }

      id = R.id.tv_medical_total_income;
      TextView tvMedicalTotalIncome = rootView.findViewById(id);
      if (tvMedicalTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_out_patient_total_income;
      TextView tvOutPatientTotalIncome = rootView.findViewById(id);
      if (tvOutPatientTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemHospitalAnalysisHeadBinding((FrameLayout) rootView, tvMedicalIncomePercent,
          tvMedicalTotalIncome, tvOutPatientTotalIncome, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
