/*
 * Holds direct references to the views of the home_improve_medical_record layout: a title bar, a
 * save button, three text views and three EditText fields. Callers get an instance in one of two
 * ways: an inflate overload builds the tree from the layout resource, or bind wraps a tree that
 * already exists. Both inflate paths end in bind, which looks up every view by ID once, so later
 * code reads the final fields instead of searching again. bind throws if any of the eight views is
 * absent.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.layout.XUIButton;

public final class HomeImproveMedicalRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XUIButton btnSave;

  @NonNull
  public final EditText etAllergyDis;

  @NonNull
  public final EditText etFamilyDis;

  @NonNull
  public final EditText etHisDis;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllergyDis;

  @NonNull
  public final TextView tvFamilyDis;

  @NonNull
  public final TextView tvHisDis;

  private HomeImproveMedicalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUIButton btnSave, @NonNull EditText etAllergyDis, @NonNull EditText etFamilyDis,
      @NonNull EditText etHisDis, @NonNull TitleBar titleBar, @NonNull TextView tvAllergyDis,
      @NonNull TextView tvFamilyDis, @NonNull TextView tvHisDis) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAllergyDis = etAllergyDis;
    this.etFamilyDis = etFamilyDis;
    this.etHisDis = etHisDis;
    this.titleBar = titleBar;
    this.tvAllergyDis = tvAllergyDis;
    this.tvFamilyDis = tvFamilyDis;
    this.tvHisDis = tvHisDis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeImproveMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so they are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeImproveMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent. When a
    // parent is given, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.home_improve_medical_record, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeImproveMedicalRecordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break out of this block leaves it naming the
    // first missing view in the order below.
    missingId: {
      id = R.id.btnSave;
      XUIButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAllergyDis;
      EditText etAllergyDis = rootView.findViewById(id);
      if (etAllergyDis == null) {
        break missingId;
      }

      id = R.id.etFamilyDis;
      EditText etFamilyDis = rootView.findViewById(id);
      if (etFamilyDis == null) {
        break missingId;
      }

      id = R.id.etHisDis;
      EditText etHisDis = rootView.findViewById(id);
      if (etHisDis == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAllergyDis;
      TextView tvAllergyDis = rootView.findViewById(id);
      if (tvAllergyDis == null) {
        break missingId;
      }

      id = R.id.tvFamilyDis;
      TextView tvFamilyDis = rootView.findViewById(id);
      if (tvFamilyDis == null) {
        break missingId;
      }

      id = R.id.tvHisDis;
      TextView tvHisDis = rootView.findViewById(id);
      if (tvHisDis == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HomeImproveMedicalRecordBinding((ConstraintLayout) rootView, btnSave,
          etAllergyDis, etFamilyDis, etHisDis, titleBar, tvAllergyDis, tvFamilyDis, tvHisDis);
    }
    // getResourceName gives the package:id/entry form, so a missing etFamilyDis yields a message
    // ending in :id/etFamilyDis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
