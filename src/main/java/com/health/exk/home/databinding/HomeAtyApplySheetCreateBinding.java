/*
 * Binds the fifteen required views of the home_aty_apply_sheet_create layout to typed final
 * fields. The inflate overloads inflate the layout without attaching it through the inflater,
 * optionally add the root to a parent, and then hand the root to bind. bind looks up each ID in
 * turn and either builds a fully populated instance or throws, naming the first missing ID. After
 * that, callers reach the views through the fields, and getRoot returns the LinearLayout root.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

/**
 * All fields are final and set once, in the private constructor that only bind calls, so each one
 * refers to a view in the tree bind was given.
 */
public final class HomeAtyApplySheetCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaButton btnSubmit;

  /**
   * Declared as TextView rather than EditText, so callers get only the TextView API from this
   * field without a cast.
   */
  @NonNull
  public final TextView etCurrentAddress;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final LinearLayout layoutIcdDiagnosis;

  @NonNull
  public final LinearLayout layoutIcdDiagnosisHeader;

  @NonNull
  public final LinearLayout llCurrentAddress;

  @NonNull
  public final LinearLayout llServiceTime;

  /**
   * Two separate lists are bound, rvIcdDiagnosis and rvProjects; nothing in this class sets an
   * adapter or layout manager on either of them.
   */
  @NonNull
  public final RecyclerView rvIcdDiagnosis;

  @NonNull
  public final RecyclerView rvProjects;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddProject;

  @NonNull
  public final TextView tvIcdDiagnosisHint;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvServiceTime;

  /**
   * The argument order in bind's new call must follow this parameter order exactly; several
   * parameters share a type, so a swap would compile and bind views to the wrong fields.
   */
  private HomeAtyApplySheetCreateBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaButton btnSubmit, @NonNull TextView etCurrentAddress,
      @NonNull EditText etDetailAddress, @NonNull LinearLayout layoutIcdDiagnosis,
      @NonNull LinearLayout layoutIcdDiagnosisHeader, @NonNull LinearLayout llCurrentAddress,
      @NonNull LinearLayout llServiceTime, @NonNull RecyclerView rvIcdDiagnosis,
      @NonNull RecyclerView rvProjects, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddProject, @NonNull TextView tvIcdDiagnosisHint,
      @NonNull TextView tvPatient, @NonNull TextView tvRemind, @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCurrentAddress = etCurrentAddress;
    this.etDetailAddress = etDetailAddress;
    this.layoutIcdDiagnosis = layoutIcdDiagnosis;
    this.layoutIcdDiagnosisHeader = layoutIcdDiagnosisHeader;
    this.llCurrentAddress = llCurrentAddress;
    this.llServiceTime = llServiceTime;
    this.rvIcdDiagnosis = rvIcdDiagnosis;
    this.rvProjects = rvProjects;
    this.titleBar = titleBar;
    this.tvAddProject = tvAddProject;
    this.tvIcdDiagnosisHint = tvIcdDiagnosisHint;
    this.tvPatient = tvPatient;
    this.tvRemind = tvRemind;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyApplySheetCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyApplySheetCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that the returned root is the layout's LinearLayout,
    // which bind casts; a non-null parent only provides LayoutParams at this step.
    View root = inflater.inflate(R.layout.home_aty_apply_sheet_create, parent, false);
    // Asking to attach with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID below rootView in a fixed order and throws on the first one missing.
   * For example, if btnSubmit and etCurrentAddress are found but etDetailAddress is not, the third
   * lookup breaks out with id set to R.id.etDetailAddress, and the later twelve IDs are never
   * searched.
   */
  @NonNull
  public static HomeAtyApplySheetCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every path out of this block either returns a binding or breaks with id naming the failed
    // lookup; the throw below therefore runs only on a miss.
    missingId: {
      id = R.id.btnSubmit;
      XUIAlphaButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCurrentAddress;
      TextView etCurrentAddress = rootView.findViewById(id);
      if (etCurrentAddress == null) {
        break missingId;
      }

      id = R.id.etDetailAddress;
      EditText etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.layoutIcdDiagnosis;
      LinearLayout layoutIcdDiagnosis = rootView.findViewById(id);
      if (layoutIcdDiagnosis == null) {
        break missingId;
      }

      id = R.id.layoutIcdDiagnosisHeader;
      LinearLayout layoutIcdDiagnosisHeader = rootView.findViewById(id);
      if (layoutIcdDiagnosisHeader == null) {
        break missingId;
      }

      id = R.id.llCurrentAddress;
      LinearLayout llCurrentAddress = rootView.findViewById(id);
      if (llCurrentAddress == null) {
        break missingId;
      }

      id = R.id.llServiceTime;
      LinearLayout llServiceTime = rootView.findViewById(id);
      if (llServiceTime == null) {
        break missingId;
      }

      id = R.id.rvIcdDiagnosis;
      RecyclerView rvIcdDiagnosis = rootView.findViewById(id);
      if (rvIcdDiagnosis == null) {
        break missingId;
      }

      id = R.id.rvProjects;
      RecyclerView rvProjects = rootView.findViewById(id);
      if (rvProjects == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddProject;
      TextView tvAddProject = rootView.findViewById(id);
      if (tvAddProject == null) {
        break missingId;
      }

      id = R.id.tvIcdDiagnosisHint;
      TextView tvIcdDiagnosisHint = rootView.findViewById(id);
      if (tvIcdDiagnosisHint == null) {
        break missingId;
      }

      id = R.id.tvPatient;
      TextView tvPatient = rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvServiceTime;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only if the layout's root is a LinearLayout; any other root
      // throws ClassCastException here, after all children were found.
      return new HomeAtyApplySheetCreateBinding((LinearLayout) rootView, btnSubmit,
          etCurrentAddress, etDetailAddress, layoutIcdDiagnosis, layoutIcdDiagnosisHeader,
          llCurrentAddress, llServiceTime, rvIcdDiagnosis, rvProjects, titleBar, tvAddProject,
          tvIcdDiagnosisHint, tvPatient, tvRemind, tvServiceTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the error shows
    // which layout ID to add or rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
