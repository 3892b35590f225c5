/*
 * Binds the activity_hospital_data_board layout, whose root is a NestedScrollView, to twenty-six
 * typed child views. They are layout containers, a background image, a return control, a
 * SlidingTabLayout with its ScrollByViewpager, and seventeen TextViews. Either inflate overload
 * inflates the tree and passes its root to bind, which looks each child up by ID in declaration
 * order and throws a NullPointerException naming the first one missing. Only when all are found
 * does bind call the private constructor, so every field of an instance is non-null and points
 * into the same tree that getRoot returns.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;

import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.hospitaldatamanage.widget.ScrollByViewpager;

public final class ActivityHospitalDataBoardBinding implements ViewBinding {
  /**
   * The NestedScrollView root; bind casts the passed view to this type, so the layout must have a
   * NestedScrollView at its top.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * csInHospital and csOutpatient are found by cs_in_hospital and cs_outpatient and must be
   * declared as ConstraintLayout or a subclass in the layout, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout csInHospital;

  @NonNull
  public final ConstraintLayout csOutpatient;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llRegisterAnalysis;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as XUIAlphaRelativeLayout, so a plain RelativeLayout with ID rl_return would make bind
   * throw ClassCastException.
   */
  @NonNull
  public final XUIAlphaRelativeLayout rlReturn;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * The TextViews are looked up one after another in groups, such as the in-hospital income,
   * percent, tag and title views, and bind requires each one separately.
   */
  @NonNull
  public final TextView tvInHospitalIncome;

  @NonNull
  public final TextView tvInHospitalPercent;

  @NonNull
  public final TextView tvInHospitalTag;

  @NonNull
  public final TextView tvInHospitalTitle;

  /**
   * Each count field has a matching Percent field with its own ID, such as tv_number_of_register
   * and tv_number_of_register_percent; bind requires both of every pair.
   */
  @NonNull
  public final TextView tvNumberOfAppointment;

  @NonNull
  public final TextView tvNumberOfAppointmentPercent;

  @NonNull
  public final TextView tvNumberOfInHospital;

  @NonNull
  public final TextView tvNumberOfInHospitalPercent;

  @NonNull
  public final TextView tvNumberOfOutHospital;

  @NonNull
  public final TextView tvNumberOfOutHospitalPercent;

  @NonNull
  public final TextView tvNumberOfRegister;

  @NonNull
  public final TextView tvNumberOfRegisterPercent;

  /**
   * Field names mix OutPatient and Outpatient, and the IDs do too: tv_out_patient_percent and
   * tv_out_patient_tag, but tv_outpatient_income and tv_outpatient_title. Any rename must keep
   * each field paired with its exact ID.
   */
  @NonNull
  public final TextView tvOutPatientPercent;

  @NonNull
  public final TextView tvOutPatientTag;

  @NonNull
  public final TextView tvOutpatientIncome;

  @NonNull
  public final TextView tvOutpatientTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same ScrollByViewpager class as in the analysis binding, looked up by the same vp_charts ID
   * within this layout.
   */
  @NonNull
  public final ScrollByViewpager vpCharts;

  /**
   * Stores the root and the twenty-six children; it is private, so any instance comes through bind
   * after every argument has passed its null check.
   */
  private ActivityHospitalDataBoardBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout csInHospital, @NonNull ConstraintLayout csOutpatient,
      @NonNull ImageView ivBg, @NonNull LinearLayout llRegisterAnalysis,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop,
      @NonNull XUIAlphaRelativeLayout rlReturn, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvInHospitalIncome, @NonNull TextView tvInHospitalPercent,
      @NonNull TextView tvInHospitalTag, @NonNull TextView tvInHospitalTitle,
      @NonNull TextView tvNumberOfAppointment, @NonNull TextView tvNumberOfAppointmentPercent,
      @NonNull TextView tvNumberOfInHospital, @NonNull TextView tvNumberOfInHospitalPercent,
      @NonNull TextView tvNumberOfOutHospital, @NonNull TextView tvNumberOfOutHospitalPercent,
      @NonNull TextView tvNumberOfRegister, @NonNull TextView tvNumberOfRegisterPercent,
      @NonNull TextView tvOutPatientPercent, @NonNull TextView tvOutPatientTag,
      @NonNull TextView tvOutpatientIncome, @NonNull TextView tvOutpatientTitle,
      @NonNull TextView tvTitle, @NonNull ScrollByViewpager vpCharts) {
    this.rootView = rootView;
    this.csInHospital = csInHospital;
    this.csOutpatient = csOutpatient;
    this.ivBg = ivBg;
    this.llRegisterAnalysis = llRegisterAnalysis;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.rlReturn = rlReturn;
    this.tabLayout = tabLayout;
    this.tvInHospitalIncome = tvInHospitalIncome;
    this.tvInHospitalPercent = tvInHospitalPercent;
    this.tvInHospitalTag = tvInHospitalTag;
    this.tvInHospitalTitle = tvInHospitalTitle;
    this.tvNumberOfAppointment = tvNumberOfAppointment;
    this.tvNumberOfAppointmentPercent = tvNumberOfAppointmentPercent;
    this.tvNumberOfInHospital = tvNumberOfInHospital;
    this.tvNumberOfInHospitalPercent = tvNumberOfInHospitalPercent;
    this.tvNumberOfOutHospital = tvNumberOfOutHospital;
    this.tvNumberOfOutHospitalPercent = tvNumberOfOutHospitalPercent;
    this.tvNumberOfRegister = tvNumberOfRegister;
    this.tvNumberOfRegisterPercent = tvNumberOfRegisterPercent;
    this.tvOutPatientPercent = tvOutPatientPercent;
    this.tvOutPatientTag = tvOutPatientTag;
    this.tvOutpatientIncome = tvOutpatientIncome;
    this.tvOutpatientTitle = tvOutpatientTitle;
    this.tvTitle = tvTitle;
    this.vpCharts = vpCharts;
  }

  /**
   * Returns the NestedScrollView type rather than a plain View, as the override narrows the
   * ViewBinding return type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false; with no parent, the root's
   * layout_ attributes have no container to produce parameters for.
   */
  @NonNull
  public static ActivityHospitalDataBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalDataBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; when attachToParent is true the root is added with
    // addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_hospital_data_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalDataBoardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // The twenty-six lookups run in field order, and id always holds the ID of the current lookup,
    // so a break leaves the ID of the first missing view. With both iv_bg and tv_title absent, for
    // instance, the message names iv_bg, which comes third.
    missingId: {
      id = R.id.cs_in_hospital;
      ConstraintLayout csInHospital = rootView.findViewById(id);
      if (csInHospital == null) {
        break missingId;
      }

      id = R.id.cs_outpatient;
      ConstraintLayout csOutpatient = rootView.findViewById(id);
      if (csOutpatient == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_register_analysis;
      LinearLayout llRegisterAnalysis = rootView.findViewById(id);
      if (llRegisterAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_return;
      XUIAlphaRelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        break missingId;
      }

      // tab_layout may sit anywhere under the NestedScrollView, not only among its direct
      // children, because findViewById walks the whole subtree.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_in_hospital_income;
      TextView tvInHospitalIncome = rootView.findViewById(id);
      if (tvInHospitalIncome == null) {
        break missingId;
      }

      id = R.id.tv_in_hospital_percent;
      TextView tvInHospitalPercent = rootView.findViewById(id);
      if (tvInHospitalPercent == null) {
        break missingId;
      }

      id = R.id.tv_in_hospital_tag;
      TextView tvInHospitalTag = rootView.findViewById(id);
      if (tvInHospitalTag == null) {
        break missingId;
      }

      id = R.id.tv_in_hospital_title;
      TextView tvInHospitalTitle = rootView.findViewById(id);
      if (tvInHospitalTitle == null) {
        break missingId;
      }

      id = R.id.tv_number_of_appointment;
      TextView tvNumberOfAppointment = rootView.findViewById(id);
      if (tvNumberOfAppointment == null) {
        break missingId;
      }

      id = R.id.tv_number_of_appointment_percent;
      TextView tvNumberOfAppointmentPercent = rootView.findViewById(id);
      if (tvNumberOfAppointmentPercent == null) {
        break missingId;
      }

      id = R.id.tv_number_of_in_hospital;
      TextView tvNumberOfInHospital = rootView.findViewById(id);
      if (tvNumberOfInHospital == null) {
        break missingId;
      }

      id = R.id.tv_number_of_in_hospital_percent;
      TextView tvNumberOfInHospitalPercent = rootView.findViewById(id);
      if (tvNumberOfInHospitalPercent == null) {
        break missingId;
      }

      id = R.id.tv_number_of_out_hospital;
      TextView tvNumberOfOutHospital = rootView.findViewById(id);
      if (tvNumberOfOutHospital == null) {
        break missingId;
      }

      id = R.id.tv_number_of_out_hospital_percent;
      TextView tvNumberOfOutHospitalPercent = rootView.findViewById(id);
      if (tvNumberOfOutHospitalPercent == null) {
        break missingId;
      }

      id = R.id.tv_number_of_register;
      TextView tvNumberOfRegister = rootView.findViewById(id);
      if (tvNumberOfRegister == null) {
        break missingId;
      }

      id = R.id.tv_number_of_register_percent;
      TextView tvNumberOfRegisterPercent = rootView.findViewById(id);
      if (tvNumberOfRegisterPercent == null) {
        break missingId;
      }

      id = R.id.tv_out_patient_percent;
      TextView tvOutPatientPercent = rootView.findViewById(id);
      if (tvOutPatientPercent == null) {
        break missingId;
      }

      id = R.id.tv_out_patient_tag;
      TextView tvOutPatientTag = rootView.findViewById(id);
      if (tvOutPatientTag == null) {
        break missingId;
      }

      id = R.id.tv_outpatient_income;
      TextView tvOutpatientIncome = rootView.findViewById(id);
      if (tvOutpatientIncome == null) {
        break missingId;
      }

      id = R.id.tv_outpatient_title;
      TextView tvOutpatientTitle = rootView.findViewById(id);
      if (tvOutpatientTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_charts;
      ScrollByViewpager vpCharts = rootView.findViewById(id);
      if (vpCharts == null) {
        break missingId;
      }

      // Runs only after every lookup above returned a view; the NestedScrollView cast throws
      // ClassCastException if bind is given a root of another type.
      return new ActivityHospitalDataBoardBinding((NestedScrollView) rootView, csInHospital,
          csOutpatient, ivBg, llRegisterAnalysis, llTitle, llTop, rlReturn, tabLayout,
          tvInHospitalIncome, tvInHospitalPercent, tvInHospitalTag, tvInHospitalTitle,
          tvNumberOfAppointment, tvNumberOfAppointmentPercent, tvNumberOfInHospital,
          tvNumberOfInHospitalPercent, tvNumberOfOutHospital, tvNumberOfOutHospitalPercent,
          tvNumberOfRegister, tvNumberOfRegisterPercent, tvOutPatientPercent, tvOutPatientTag,
          tvOutpatientIncome, tvOutpatientTitle, tvTitle, vpCharts);
    }
    // Turns the int ID into its full resource name for the message; an ID with no resource entry
    // would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
