/*
 * Binds the views of one inflated layout to typed, final fields, so that callers reach each view
 * without their own findViewById calls. Callers either use inflate, which inflates the layout
 * resource and then passes its root to bind, or call bind directly on a root view they already
 * have. bind looks up each required id under that root in a fixed order. If every lookup succeeds,
 * it passes the views and the root, cast to RelativeLayout, to the private constructor. The first
 * absent id stops the lookups and raises a NullPointerException naming that id, and a finished
 * binding only holds these references and never reassigns them.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;

public final class HomeRemoteClinicsApplyActivityLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot. bind fills it by
   * casting the view it was given, so it is the same object the caller passed in, not a child
   * found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is final and set once by the constructor from a view that bind
   * found under the root. No field can be null after construction, because bind refuses to build
   * an instance when any lookup fails.
   */
  @NonNull
  public final RelativeLayout askPersonLayout;

  @NonNull
  public final EditText askPersonNameTextView;

  @NonNull
  public final TextView bottomCommitTextView;

  @NonNull
  public final RelativeLayout casesOfPicturesChooseLayout;

  @NonNull
  public final RelativeLayout casesOfPicturesLayout;

  @NonNull
  public final TextView casesOfPicturesTitle;

  @NonNull
  public final RelativeLayout chooseDepartmentLayout;

  @NonNull
  public final TextView chooseDepartmentTextView;

  @NonNull
  public final RelativeLayout chooseDoctorLayout;

  @NonNull
  public final EditText chooseDoctorTextView;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final EditText descriptionOfTheDiseaseContentEditText;

  @NonNull
  public final RelativeLayout descriptionOfTheDiseaseLayout;

  @NonNull
  public final TextView descriptionOfTheDiseaseTitle;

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
  public final EditText etQwzj;

  @NonNull
  public final EditText etRyyy;

  @NonNull
  public final EditText etTgjc;

  @NonNull
  public final EditText etXbs;

  @NonNull
  public final EditText etZljg;

  /**
   * The declared type comes from the shared widget package. bind assigns the result of
   * findViewById to this type, so a view of another class at this id would fail with a
   * ClassCastException inside bind rather than a missing-view error.
   */
  @NonNull
  public final GridViewForScroll gvPic;

  @NonNull
  public final TextView hint1TextView;

  @NonNull
  public final TextView hint2TextView;

  @NonNull
  public final ImageView ivAddDoc;

  @NonNull
  public final TextView limitHandleDescriptionOfTheDiseaseContentStringNumTextView;

  @NonNull
  public final TextView limitHandleDescriptionOfTheImpressionContentStringNumTextView;

  /**
   * The five line fields are typed as plain View, so any view class placed at those ids satisfies
   * bind. Only their presence is checked.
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
  public final LinearLayout llAddContent;

  @NonNull
  public final LinearLayout llIcd;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final EditText preliminaryDiagnosisContentEditText;

  @NonNull
  public final RelativeLayout preliminaryDiagnosisLayout;

  @NonNull
  public final TextView preliminaryDiagnosisTitle;

  /**
   * As with gvPic, the view found at this id must be an instance of this shared widget class, or
   * bind fails at the assignment.
   */
  @NonNull
  public final RecycleViewForScroll rcyIcd;

  @NonNull
  public final RelativeLayout remoteClinicsCostLayout;

  @NonNull
  public final TextView remoteClinicsCostTextView;

  @NonNull
  public final RelativeLayout remoteClinicsTimeLayout;

  @NonNull
  public final TextView remoteClinicsTimeTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvIcd;

  /**
   * Private so that instances come only from bind, which has already checked every view. Many
   * parameters share a type, such as the EditText and TextView runs, so two of them swapped in
   * bind's call would still compile but bind the wrong views. The argument order in bind must
   * match this list exactly.
   */
  private HomeRemoteClinicsApplyActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout askPersonLayout, @NonNull EditText askPersonNameTextView,
      @NonNull TextView bottomCommitTextView, @NonNull RelativeLayout casesOfPicturesChooseLayout,
      @NonNull RelativeLayout casesOfPicturesLayout, @NonNull TextView casesOfPicturesTitle,
      @NonNull RelativeLayout chooseDepartmentLayout, @NonNull TextView chooseDepartmentTextView,
      @NonNull RelativeLayout chooseDoctorLayout, @NonNull EditText chooseDoctorTextView,
      @NonNull RelativeLayout customToolbar,
      @NonNull EditText descriptionOfTheDiseaseContentEditText,
      @NonNull RelativeLayout descriptionOfTheDiseaseLayout,
      @NonNull TextView descriptionOfTheDiseaseTitle, @NonNull EditText etBcsm,
      @NonNull EditText etGms, @NonNull EditText etHzbs, @NonNull EditText etJws,
      @NonNull EditText etJzs, @NonNull EditText etQwzj, @NonNull EditText etRyyy,
      @NonNull EditText etTgjc, @NonNull EditText etXbs, @NonNull EditText etZljg,
      @NonNull GridViewForScroll gvPic, @NonNull TextView hint1TextView,
      @NonNull TextView hint2TextView, @NonNull ImageView ivAddDoc,
      @NonNull TextView limitHandleDescriptionOfTheDiseaseContentStringNumTextView,
      @NonNull TextView limitHandleDescriptionOfTheImpressionContentStringNumTextView,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull LinearLayout llAddContent, @NonNull LinearLayout llIcd,
      @NonNull ImageView pictureImageView,
      @NonNull EditText preliminaryDiagnosisContentEditText,
      @NonNull RelativeLayout preliminaryDiagnosisLayout,
      @NonNull TextView preliminaryDiagnosisTitle, @NonNull RecycleViewForScroll rcyIcd,
      @NonNull RelativeLayout remoteClinicsCostLayout,
      @NonNull TextView remoteClinicsCostTextView,
      @NonNull RelativeLayout remoteClinicsTimeLayout,
      @NonNull TextView remoteClinicsTimeTextView, @NonNull ScrollView scrollView,
      @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvIcd) {
    // The assignments only store references. The constructor does no lookups or checks of its own
    // and relies on bind having done them.
    this.rootView = rootView;
    this.askPersonLayout = askPersonLayout;
    this.askPersonNameTextView = askPersonNameTextView;
    this.bottomCommitTextView = bottomCommitTextView;
    this.casesOfPicturesChooseLayout = casesOfPicturesChooseLayout;
    this.casesOfPicturesLayout = casesOfPicturesLayout;
    this.casesOfPicturesTitle = casesOfPicturesTitle;
    this.chooseDepartmentLayout = chooseDepartmentLayout;
    this.chooseDepartmentTextView = chooseDepartmentTextView;
    this.chooseDoctorLayout = chooseDoctorLayout;
    this.chooseDoctorTextView = chooseDoctorTextView;
    this.customToolbar = customToolbar;
    this.descriptionOfTheDiseaseContentEditText = descriptionOfTheDiseaseContentEditText;
    this.descriptionOfTheDiseaseLayout = descriptionOfTheDiseaseLayout;
    this.descriptionOfTheDiseaseTitle = descriptionOfTheDiseaseTitle;
    this.etBcsm = etBcsm;
    this.etGms = etGms;
    this.etHzbs = etHzbs;
    this.etJws = etJws;
    this.etJzs = etJzs;
    this.etQwzj = etQwzj;
    this.etRyyy = etRyyy;
    this.etTgjc = etTgjc;
    this.etXbs = etXbs;
    this.etZljg = etZljg;
    this.gvPic = gvPic;
    this.hint1TextView = hint1TextView;
    this.hint2TextView = hint2TextView;
    this.ivAddDoc = ivAddDoc;
    this.limitHandleDescriptionOfTheDiseaseContentStringNumTextView = limitHandleDescriptionOfTheDiseaseContentStringNumTextView;
    this.limitHandleDescriptionOfTheImpressionContentStringNumTextView = limitHandleDescriptionOfTheImpressionContentStringNumTextView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llAddContent = llAddContent;
    this.llIcd = llIcd;
    this.pictureImageView = pictureImageView;
    this.preliminaryDiagnosisContentEditText = preliminaryDiagnosisContentEditText;
    this.preliminaryDiagnosisLayout = preliminaryDiagnosisLayout;
    this.preliminaryDiagnosisTitle = preliminaryDiagnosisTitle;
    this.rcyIcd = rcyIcd;
    this.remoteClinicsCostLayout = remoteClinicsCostLayout;
    this.remoteClinicsCostTextView = remoteClinicsCostTextView;
    this.remoteClinicsTimeLayout = remoteClinicsTimeLayout;
    this.remoteClinicsTimeTextView = remoteClinicsTimeTextView;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvIcd = tvIcd;
  }

  /**
   * The return type narrows View to RelativeLayout, so callers get the concrete root type without
   * a cast. This is the view to hand to an activity's content or a parent container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater cannot
   * build layout params for the root, so the root's own layout_ attributes are not applied until
   * some parent adds it.
   */
  @NonNull
  public static HomeRemoteClinicsApplyActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to generate layout params during inflation. Attaching is done
   * separately, so attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static HomeRemoteClinicsApplyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. That root is what bind expects to receive.
    View root = inflater.inflate(R.layout.home_remote_clinics_apply_activity_layout, parent, false);
    // The root is appended as the parent's last child before bind runs. If bind then throws for a
    // missing view, the root stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a binding obtained by inflating goes through the same checks
    // as one made from an existing view.
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's root, not one of its children. Lookups search rootView
   * and its descendants, and the root itself must be a RelativeLayout for the final cast. Any id
   * missing from the tree makes the method throw instead of returning a partly filled binding.
   */
  @NonNull
  public static HomeRemoteClinicsApplyActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block gives a single exit for every failed lookup. A break skips the rest of the
    // block and jumps to the error code after it, with id still holding the id that failed. Only
    // falling through to the return leaves the method normally.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if
      // ask_person_layout is found but ask_person_name_text_view is not, id is left at
      // R.id.ask_person_name_text_view. The error names that view and no later id is looked up.
      id = R.id.ask_person_layout;
      RelativeLayout askPersonLayout = rootView.findViewById(id);
      if (askPersonLayout == null) {
        break missingId;
      }

      id = R.id.ask_person_name_text_view;
      EditText askPersonNameTextView = rootView.findViewById(id);
      if (askPersonNameTextView == null) {
        break missingId;
      }

      id = R.id.bottom_commit_text_view;
      TextView bottomCommitTextView = rootView.findViewById(id);
      if (bottomCommitTextView == null) {
        break missingId;
      }

      id = R.id.cases_of_pictures_choose_layout;
      RelativeLayout casesOfPicturesChooseLayout = rootView.findViewById(id);
      if (casesOfPicturesChooseLayout == null) {
        break missingId;
      }

      id = R.id.cases_of_pictures_layout;
      RelativeLayout casesOfPicturesLayout = rootView.findViewById(id);
      if (casesOfPicturesLayout == null) {
        break missingId;
      }

      id = R.id.cases_of_pictures_title;
      TextView casesOfPicturesTitle = rootView.findViewById(id);
      if (casesOfPicturesTitle == null) {
        break missingId;
      }

      id = R.id.choose_department_layout;
      RelativeLayout chooseDepartmentLayout = rootView.findViewById(id);
      if (chooseDepartmentLayout == null) {
        break missingId;
      }

      id = R.id.choose_department_text_view;
      TextView chooseDepartmentTextView = rootView.findViewById(id);
      if (chooseDepartmentTextView == null) {
        break missingId;
      }

      id = R.id.choose_doctor_layout;
      RelativeLayout chooseDoctorLayout = rootView.findViewById(id);
      if (chooseDoctorLayout == null) {
        break missingId;
      }

      id = R.id.choose_doctor_text_view;
      EditText chooseDoctorTextView = rootView.findViewById(id);
      if (chooseDoctorTextView == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      RelativeLayout customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.description_of_the_disease_content_edit_text;
      EditText descriptionOfTheDiseaseContentEditText = rootView.findViewById(id);
      if (descriptionOfTheDiseaseContentEditText == null) {
        break missingId;
      }

      id = R.id.description_of_the_disease_layout;
      RelativeLayout descriptionOfTheDiseaseLayout = rootView.findViewById(id);
      if (descriptionOfTheDiseaseLayout == null) {
        break missingId;
      }

      id = R.id.description_of_the_disease_title;
      TextView descriptionOfTheDiseaseTitle = rootView.findViewById(id);
      if (descriptionOfTheDiseaseTitle == null) {
        break missingId;
      }

      // The et_ views are all EditText and are checked one after another like the rest. Any one of
      // them missing aborts the whole binding in the same way.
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

      id = R.id.et_qwzj;
      EditText etQwzj = rootView.findViewById(id);
      if (etQwzj == null) {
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

      id = R.id.gv_pic;
      GridViewForScroll gvPic = rootView.findViewById(id);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.hint_1_text_view;
      TextView hint1TextView = rootView.findViewById(id);
      if (hint1TextView == null) {
        break missingId;
      }

      id = R.id.hint_2_text_view;
      TextView hint2TextView = rootView.findViewById(id);
      if (hint2TextView == null) {
        break missingId;
      }

      id = R.id.iv_add_doc;
      ImageView ivAddDoc = rootView.findViewById(id);
      if (ivAddDoc == null) {
        break missingId;
      }

      // The two counter text views are separate required ids. Both must be present even though
      // their names differ only in one word.
      id = R.id.limit_handle_description_of_the_disease_content_string_num_text_view;
      TextView limitHandleDescriptionOfTheDiseaseContentStringNumTextView = rootView.findViewById(id);
      if (limitHandleDescriptionOfTheDiseaseContentStringNumTextView == null) {
        break missingId;
      }

      id = R.id.limit_handle_description_of_the_impression_content_string_num_text_view;
      TextView limitHandleDescriptionOfTheImpressionContentStringNumTextView = rootView.findViewById(id);
      if (limitHandleDescriptionOfTheImpressionContentStringNumTextView == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.ll_addContent;
      LinearLayout llAddContent = rootView.findViewById(id);
      if (llAddContent == null) {
        break missingId;
      }

      id = R.id.ll_icd;
      LinearLayout llIcd = rootView.findViewById(id);
      if (llIcd == null) {
        break missingId;
      }

      id = R.id.picture_image_view;
      ImageView pictureImageView = rootView.findViewById(id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.preliminary_diagnosis_content_edit_text;
      EditText preliminaryDiagnosisContentEditText = rootView.findViewById(id);
      if (preliminaryDiagnosisContentEditText == null) {
        break missingId;
      }

      id = R.id.preliminary_diagnosis_layout;
      RelativeLayout preliminaryDiagnosisLayout = rootView.findViewById(id);
      if (preliminaryDiagnosisLayout == null) {
        break missingId;
      }

      id = R.id.preliminary_diagnosis_title;
      TextView preliminaryDiagnosisTitle = rootView.findViewById(id);
      if (preliminaryDiagnosisTitle == null) {
        break missingId;
      }

      id = R.id.rcy_icd;
      RecycleViewForScroll rcyIcd = rootView.findViewById(id);
      if (rcyIcd == null) {
        break missingId;
      }

      id = R.id.remote_clinics_cost_layout;
      RelativeLayout remoteClinicsCostLayout = rootView.findViewById(id);
      if (remoteClinicsCostLayout == null) {
        break missingId;
      }

      id = R.id.remote_clinics_cost_text_view;
      TextView remoteClinicsCostTextView = rootView.findViewById(id);
      if (remoteClinicsCostTextView == null) {
        break missingId;
      }

      id = R.id.remote_clinics_time_layout;
      RelativeLayout remoteClinicsTimeLayout = rootView.findViewById(id);
      if (remoteClinicsTimeLayout == null) {
        break missingId;
      }

      id = R.id.remote_clinics_time_text_view;
      TextView remoteClinicsTimeTextView = rootView.findViewById(id);
      if (remoteClinicsTimeTextView == null) {
        break missingId;
      }

      // This id is camelCase, unlike most ids here, and is used exactly as declared in R. A layout
      // that renamed it would fail this lookup.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_icd;
      TextView tvIcd = rootView.findViewById(id);
      if (tvIcd == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast to RelativeLayout
      // only here, so a root of another class throws ClassCastException after all lookups have
      // passed, not as a missing-view error.
      return new HomeRemoteClinicsApplyActivityLayoutBinding((RelativeLayout) rootView,
          askPersonLayout, askPersonNameTextView, bottomCommitTextView,
          casesOfPicturesChooseLayout, casesOfPicturesLayout, casesOfPicturesTitle,
          chooseDepartmentLayout, chooseDepartmentTextView, chooseDoctorLayout, chooseDoctorTextView,
          customToolbar, descriptionOfTheDiseaseContentEditText, descriptionOfTheDiseaseLayout,
          descriptionOfTheDiseaseTitle, etBcsm, etGms, etHzbs, etJws, etJzs, etQwzj, etRyyy,
          etTgjc, etXbs, etZljg, gvPic, hint1TextView, hint2TextView, ivAddDoc,
          limitHandleDescriptionOfTheDiseaseContentStringNumTextView,
          limitHandleDescriptionOfTheImpressionContentStringNumTextView, line1, line2, line3, line4,
          line5, llAddContent, llIcd, pictureImageView, preliminaryDiagnosisContentEditText,
          preliminaryDiagnosisLayout, preliminaryDiagnosisTitle, rcyIcd, remoteClinicsCostLayout,
          remoteClinicsCostTextView, remoteClinicsTimeLayout, remoteClinicsTimeTextView, scrollView,
          tv1, tv3, tv4, tvIcd);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns the int id into its readable package:type/entry name, so the message
    // shows the id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that catch it see this
    // message rather than a later null dereference on a binding field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
