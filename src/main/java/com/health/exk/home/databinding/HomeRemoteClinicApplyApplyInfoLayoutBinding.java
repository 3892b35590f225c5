/*
 * Gives typed, final references to every view of the home_remote_clinic_apply_apply_info_layout
 * resource, so callers can reach them without their own id lookups. Callers get an instance from
 * either inflate overload, which builds the view tree and passes it to bind, or by calling bind on
 * a tree inflated elsewhere. bind finds each required view by id in a fixed order and throws
 * NullPointerException naming the first id it could not find. An instance therefore exists only
 * when every view was found, and the private constructor only stores what bind found.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeRemoteClinicApplyApplyInfoLayoutBinding implements ViewBinding {
  /**
   * The outermost view that bind received, cast to RelativeLayout; getRoot hands it out and the
   * other fields are found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyDoctorContentTextView;

  @NonNull
  public final TextView applyDoctorContentTitleTextView;

  @NonNull
  public final RelativeLayout applyDoctorLayout;

  @NonNull
  public final TextView applyTimeContentTextView;

  @NonNull
  public final TextView applyTimeContentTitleTextView;

  @NonNull
  public final RelativeLayout applyTimeLayout;

  @NonNull
  public final TextView assessmentContentTextView;

  @NonNull
  public final TextView assessmentContentTitleTextView;

  @NonNull
  public final RelativeLayout assessmentHeightLayout;

  @NonNull
  public final TextView costContentTextView;

  @NonNull
  public final TextView costContentTitleTextView;

  @NonNull
  public final RelativeLayout costLayout;

  @NonNull
  public final TextView departmentContentTextView;

  @NonNull
  public final RelativeLayout departmentLayout;

  @NonNull
  public final TextView departmentTitleTextView;

  @NonNull
  public final RelativeLayout descriptionContentLayout;

  @NonNull
  public final TextView descriptionContentTextView;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final TextView descriptionTitleTextView;

  @NonNull
  public final RelativeLayout doctorLayout;

  @NonNull
  public final TextView doctorTitleTextView;

  /**
   * The EditText fields are the layout's editable inputs; the binding holds no text of its own, so
   * callers read and write values through these views directly.
   */
  @NonNull
  public final EditText etBcsm;

  @NonNull
  public final EditText etGms;

  @NonNull
  public final EditText etHzbs;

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

  @NonNull
  public final TextView hospitalContentTextView;

  @NonNull
  public final RelativeLayout hospitalLayout;

  @NonNull
  public final TextView hospitalTitleTextView;

  @NonNull
  public final LinearLayout llAddContent;

  @NonNull
  public final RelativeLayout patientInformationTitleLayout;

  /**
   * Only the view reference is held here; showing items still needs the caller to set a layout
   * manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView pictureRecyclerView;

  @NonNull
  public final RelativeLayout pictureTitleLayout;

  @NonNull
  public final TextView pictureTitleTextView;

  @NonNull
  public final TextView remoteApplyApplyTitleTextView;

  @NonNull
  public final TextView remoteClinicDoctorContentTextView;

  @NonNull
  public final TextView timeContentTextView;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timeTitleTextView;

  @NonNull
  public final TextView tvIcd;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the body only assigns and does no checks of its own.
   */
  private HomeRemoteClinicApplyApplyInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyDoctorContentTextView,
      @NonNull TextView applyDoctorContentTitleTextView,
      @NonNull RelativeLayout applyDoctorLayout, @NonNull TextView applyTimeContentTextView,
      @NonNull TextView applyTimeContentTitleTextView, @NonNull RelativeLayout applyTimeLayout,
      @NonNull TextView assessmentContentTextView,
      @NonNull TextView assessmentContentTitleTextView,
      @NonNull RelativeLayout assessmentHeightLayout, @NonNull TextView costContentTextView,
      @NonNull TextView costContentTitleTextView, @NonNull RelativeLayout costLayout,
      @NonNull TextView departmentContentTextView, @NonNull RelativeLayout departmentLayout,
      @NonNull TextView departmentTitleTextView,
      @NonNull RelativeLayout descriptionContentLayout,
      @NonNull TextView descriptionContentTextView, @NonNull RelativeLayout descriptionLayout,
      @NonNull TextView descriptionTitleTextView, @NonNull RelativeLayout doctorLayout,
      @NonNull TextView doctorTitleTextView, @NonNull EditText etBcsm, @NonNull EditText etGms,
      @NonNull EditText etHzbs, @NonNull EditText etJws, @NonNull EditText etJzs,
      @NonNull EditText etRyyy, @NonNull EditText etTgjc, @NonNull EditText etXbs,
      @NonNull EditText etZljg, @NonNull TextView hospitalContentTextView,
      @NonNull RelativeLayout hospitalLayout, @NonNull TextView hospitalTitleTextView,
      @NonNull LinearLayout llAddContent,
      @NonNull RelativeLayout patientInformationTitleLayout,
      @NonNull RecyclerView pictureRecyclerView, @NonNull RelativeLayout pictureTitleLayout,
      @NonNull TextView pictureTitleTextView, @NonNull TextView remoteApplyApplyTitleTextView,
      @NonNull TextView remoteClinicDoctorContentTextView, @NonNull TextView timeContentTextView,
      @NonNull RelativeLayout timeLayout, @NonNull TextView timeTitleTextView,
      @NonNull TextView tvIcd) {
    this.rootView = rootView;
    this.applyDoctorContentTextView = applyDoctorContentTextView;
    this.applyDoctorContentTitleTextView = applyDoctorContentTitleTextView;
    this.applyDoctorLayout = applyDoctorLayout;
    this.applyTimeContentTextView = applyTimeContentTextView;
    this.applyTimeContentTitleTextView = applyTimeContentTitleTextView;
    this.applyTimeLayout = applyTimeLayout;
    this.assessmentContentTextView = assessmentContentTextView;
    this.assessmentContentTitleTextView = assessmentContentTitleTextView;
    this.assessmentHeightLayout = assessmentHeightLayout;
    this.costContentTextView = costContentTextView;
    this.costContentTitleTextView = costContentTitleTextView;
    this.costLayout = costLayout;
    this.departmentContentTextView = departmentContentTextView;
    this.departmentLayout = departmentLayout;
    this.departmentTitleTextView = departmentTitleTextView;
    this.descriptionContentLayout = descriptionContentLayout;
    this.descriptionContentTextView = descriptionContentTextView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTitleTextView = descriptionTitleTextView;
    this.doctorLayout = doctorLayout;
    this.doctorTitleTextView = doctorTitleTextView;
    this.etBcsm = etBcsm;
    this.etGms = etGms;
    this.etHzbs = etHzbs;
    this.etJws = etJws;
    this.etJzs = etJzs;
    this.etRyyy = etRyyy;
    this.etTgjc = etTgjc;
    this.etXbs = etXbs;
    this.etZljg = etZljg;
    this.hospitalContentTextView = hospitalContentTextView;
    this.hospitalLayout = hospitalLayout;
    this.hospitalTitleTextView = hospitalTitleTextView;
    this.llAddContent = llAddContent;
    this.patientInformationTitleLayout = patientInformationTitleLayout;
    this.pictureRecyclerView = pictureRecyclerView;
    this.pictureTitleLayout = pictureTitleLayout;
    this.pictureTitleTextView = pictureTitleTextView;
    this.remoteApplyApplyTitleTextView = remoteApplyApplyTitleTextView;
    this.remoteClinicDoctorContentTextView = remoteClinicDoctorContentTextView;
    this.timeContentTextView = timeContentTextView;
    this.timeLayout = timeLayout;
    this.timeTitleTextView = timeTitleTextView;
    this.tvIcd = tvIcd;
  }

  /**
   * Returns the same root object every call, the view a caller adds to the screen when inflate was
   * not told to attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static HomeRemoteClinicApplyApplyInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes how the root's layout attributes are read; attaching is a
   * separate step driven by attachToParent.
   */
  @NonNull
  public static HomeRemoteClinicApplyApplyInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose, because with true the inflater would return the
    // parent instead of the layout's own root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.home_remote_clinic_apply_apply_info_layout, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it directly with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as its root is a RelativeLayout and
   * it contains every id looked up below.
   */
  @NonNull
  public static HomeRemoteClinicApplyApplyInfoLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after the block can still read the id that
    // was last tried.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw, so no partly filled binding is ever built.
    missingId: {
      // Lookups run in this order and stop at the first null; for example, if the layout lacks
      // apply_time_layout, the five lookups before it succeed, the sixth returns null, id still
      // holds R.id.apply_time_layout, and the message names that id.
      id = R.id.apply_doctor_content_text_view;
      // findViewById searches the root and all of its descendants and returns null when no view
      // has the id.
      TextView applyDoctorContentTextView = rootView.findViewById(id);
      if (applyDoctorContentTextView == null) {
        break missingId;
      }

      id = R.id.apply_doctor_content_title_text_view;
      TextView applyDoctorContentTitleTextView = rootView.findViewById(id);
      if (applyDoctorContentTitleTextView == null) {
        break missingId;
      }

      id = R.id.apply_doctor_layout;
      RelativeLayout applyDoctorLayout = rootView.findViewById(id);
      if (applyDoctorLayout == null) {
        break missingId;
      }

      id = R.id.apply_time_content_text_view;
      TextView applyTimeContentTextView = rootView.findViewById(id);
      if (applyTimeContentTextView == null) {
        break missingId;
      }

      id = R.id.apply_time_content_title_text_view;
      TextView applyTimeContentTitleTextView = rootView.findViewById(id);
      if (applyTimeContentTitleTextView == null) {
        break missingId;
      }

      id = R.id.apply_time_layout;
      RelativeLayout applyTimeLayout = rootView.findViewById(id);
      if (applyTimeLayout == null) {
        break missingId;
      }

      id = R.id.assessment_content_text_view;
      TextView assessmentContentTextView = rootView.findViewById(id);
      if (assessmentContentTextView == null) {
        break missingId;
      }

      id = R.id.assessment_content_title_text_view;
      TextView assessmentContentTitleTextView = rootView.findViewById(id);
      if (assessmentContentTitleTextView == null) {
        break missingId;
      }

      id = R.id.assessment_height_layout;
      RelativeLayout assessmentHeightLayout = rootView.findViewById(id);
      if (assessmentHeightLayout == null) {
        break missingId;
      }

      id = R.id.cost_content_text_view;
      TextView costContentTextView = rootView.findViewById(id);
      if (costContentTextView == null) {
        break missingId;
      }

      id = R.id.cost_content_title_text_view;
      TextView costContentTitleTextView = rootView.findViewById(id);
      if (costContentTitleTextView == null) {
        break missingId;
      }

      id = R.id.cost_layout;
      RelativeLayout costLayout = rootView.findViewById(id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.department_content_text_view;
      TextView departmentContentTextView = rootView.findViewById(id);
      if (departmentContentTextView == null) {
        break missingId;
      }

      id = R.id.department_layout;
      RelativeLayout departmentLayout = rootView.findViewById(id);
      if (departmentLayout == null) {
        break missingId;
      }

      id = R.id.department_title_text_view;
      TextView departmentTitleTextView = rootView.findViewById(id);
      if (departmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.description_content_layout;
      RelativeLayout descriptionContentLayout = rootView.findViewById(id);
      if (descriptionContentLayout == null) {
        break missingId;
      }

      id = R.id.description_content_text_view;
      TextView descriptionContentTextView = rootView.findViewById(id);
      if (descriptionContentTextView == null) {
        break missingId;
      }

      id = R.id.description_layout;
      RelativeLayout descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.description_title_text_view;
      TextView descriptionTitleTextView = rootView.findViewById(id);
      if (descriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.doctor_layout;
      RelativeLayout doctorLayout = rootView.findViewById(id);
      if (doctorLayout == null) {
        break missingId;
      }

      id = R.id.doctor_title_text_view;
      TextView doctorTitleTextView = rootView.findViewById(id);
      if (doctorTitleTextView == null) {
        break missingId;
      }

      // findViewById is generic, so if a view with this id exists but is not an EditText, the
      // assignment throws ClassCastException rather than the missing-view NullPointerException.
      id = R.id.et_bcsm;
      EditText etBcsm = rootView.findViewById(id);
      if (etBcsm == null) {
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

      id = R.id.hospital_content_text_view;
      TextView hospitalContentTextView = rootView.findViewById(id);
      if (hospitalContentTextView == null) {
        break missingId;
      }

      id = R.id.hospital_layout;
      RelativeLayout hospitalLayout = rootView.findViewById(id);
      if (hospitalLayout == null) {
        break missingId;
      }

      id = R.id.hospital_title_text_view;
      TextView hospitalTitleTextView = rootView.findViewById(id);
      if (hospitalTitleTextView == null) {
        break missingId;
      }

      // The id uses camel case after the prefix, unlike the other ids here; the lookup must match
      // the layout's spelling exactly or it returns null.
      id = R.id.ll_addContent;
      LinearLayout llAddContent = rootView.findViewById(id);
      if (llAddContent == null) {
        break missingId;
      }

      id = R.id.patient_information_title_layout;
      RelativeLayout patientInformationTitleLayout = rootView.findViewById(id);
      if (patientInformationTitleLayout == null) {
        break missingId;
      }

      // This lookup fails at runtime with ClassCastException rather than null if the view with
      // this id is not a RecyclerView.
      id = R.id.picture_recycler_view;
      RecyclerView pictureRecyclerView = rootView.findViewById(id);
      if (pictureRecyclerView == null) {
        break missingId;
      }

      id = R.id.picture_title_layout;
      RelativeLayout pictureTitleLayout = rootView.findViewById(id);
      if (pictureTitleLayout == null) {
        break missingId;
      }

      id = R.id.picture_title_text_view;
      TextView pictureTitleTextView = rootView.findViewById(id);
      if (pictureTitleTextView == null) {
        break missingId;
      }

      id = R.id.remote_apply_apply_title_text_view;
      TextView remoteApplyApplyTitleTextView = rootView.findViewById(id);
      if (remoteApplyApplyTitleTextView == null) {
        break missingId;
      }

      id = R.id.remote_clinic_doctor_content_text_view;
      TextView remoteClinicDoctorContentTextView = rootView.findViewById(id);
      if (remoteClinicDoctorContentTextView == null) {
        break missingId;
      }

      id = R.id.time_content_text_view;
      TextView timeContentTextView = rootView.findViewById(id);
      if (timeContentTextView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_title_text_view;
      TextView timeTitleTextView = rootView.findViewById(id);
      if (timeTitleTextView == null) {
        break missingId;
      }

      // Last lookup of the chain; reaching the constructor below means every one of the 44 views
      // was found.
      id = R.id.tv_icd;
      TextView tvIcd = rootView.findViewById(id);
      if (tvIcd == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout itself; any other root
      // type throws ClassCastException here, after all lookups have passed.
      return new HomeRemoteClinicApplyApplyInfoLayoutBinding((RelativeLayout) rootView,
          applyDoctorContentTextView, applyDoctorContentTitleTextView, applyDoctorLayout,
          applyTimeContentTextView, applyTimeContentTitleTextView, applyTimeLayout,
          assessmentContentTextView, assessmentContentTitleTextView, assessmentHeightLayout,
          costContentTextView, costContentTitleTextView, costLayout, departmentContentTextView,
          departmentLayout, departmentTitleTextView, descriptionContentLayout,
          descriptionContentTextView, descriptionLayout, descriptionTitleTextView, doctorLayout,
          doctorTitleTextView, etBcsm, etGms, etHzbs, etJws, etJzs, etRyyy, etTgjc, etXbs, etZljg,
          hospitalContentTextView, hospitalLayout, hospitalTitleTextView, llAddContent,
          patientInformationTitleLayout, pictureRecyclerView, pictureTitleLayout,
          pictureTitleTextView, remoteApplyApplyTitleTextView, remoteClinicDoctorContentTextView,
          timeContentTextView, timeLayout, timeTitleTextView, tvIcd);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
