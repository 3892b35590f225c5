/*
 * Binds the personal_rel_info layout to typed fields: seven text inputs, one of them a
 * ContainsEmojiEditText, an ImageView, a LinearLayout and three TextViews, all under a
 * LinearLayout root. inflate builds the tree and defers to bind, which looks up the twelve ids in
 * a fixed order and, once all are found, passes them with the root to the private constructor.
 * Because the constructor is private and reached only from bind, a PersonalRelInfoBinding never
 * holds a null view. The first id not found ends the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.ContainsEmojiEditText;
import com.health.exk.personal.R;

public final class PersonalRelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDeptName;

  @NonNull
  public final EditText etDeptPhone;

  @NonNull
  public final ContainsEmojiEditText etDocName;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etHospitalName;

  @NonNull
  public final EditText etTitleName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final TextView tv1Next;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvHospital;

  private PersonalRelInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etCity,
      @NonNull EditText etDeptName, @NonNull EditText etDeptPhone,
      @NonNull ContainsEmojiEditText etDocName, @NonNull EditText etGender,
      @NonNull EditText etHospitalName, @NonNull EditText etTitleName, @NonNull ImageView ivHead,
      @NonNull LinearLayout llDept, @NonNull TextView tv1Next, @NonNull TextView tvDept,
      @NonNull TextView tvHospital) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etDeptName = etDeptName;
    this.etDeptPhone = etDeptPhone;
    this.etDocName = etDocName;
    this.etGender = etGender;
    this.etHospitalName = etHospitalName;
    this.etTitleName = etTitleName;
    this.ivHead = ivHead;
    this.llDept = llDept;
    this.tv1Next = tv1Next;
    this.tvDept = tvDept;
    this.tvHospital = tvHospital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalRelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from any container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout params here; addView below does the
    // attaching, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.personal_rel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalRelInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step stores the id before its lookup, so on a break the variable names exactly the view
    // that was not found; later ids are never searched, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.et_city;
      EditText etCity = (EditText) rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_deptName;
      EditText etDeptName = (EditText) rootView.findViewById(id);
      if (etDeptName == null) {
        break missingId;
      }

      id = R.id.et_deptPhone;
      EditText etDeptPhone = (EditText) rootView.findViewById(id);
      if (etDeptPhone == null) {
        break missingId;
      }

      id = R.id.et_docName;
      // The cast needs the view under et_docName to be a ContainsEmojiEditText or a subclass; a
      // plain EditText there throws ClassCastException rather than reaching the null check.
      ContainsEmojiEditText etDocName = (ContainsEmojiEditText) rootView.findViewById(id);
      if (etDocName == null) {
        break missingId;
      }

      id = R.id.et_gender;
      EditText etGender = (EditText) rootView.findViewById(id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.et_hospitalName;
      EditText etHospitalName = (EditText) rootView.findViewById(id);
      if (etHospitalName == null) {
        break missingId;
      }

      id = R.id.et_titleName;
      EditText etTitleName = (EditText) rootView.findViewById(id);
      if (etTitleName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_dept;
      LinearLayout llDept = (LinearLayout) rootView.findViewById(id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.tv_1_next;
      TextView tv1Next = (TextView) rootView.findViewById(id);
      if (tv1Next == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = (TextView) rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = (TextView) rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, since getRoot exposes that type; a different
      // top-level view throws ClassCastException here, after all lookups succeed.
      return new PersonalRelInfoBinding((LinearLayout) rootView, etCity, etDeptName, etDeptPhone,
          etDocName, etGender, etHospitalName, etTitleName, ivHead, llDept, tv1Next, tvDept,
          tvHospital);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
