/*
 * Wraps the inflated layout of this screen, with its edit texts, alpha linear layouts, image view,
 * picture grid, title bar and save button, behind typed fields. Either inflate overload builds the
 * view tree and passes the root to bind, which looks up each required child by id and calls the
 * private constructor only when all are found. A returned instance therefore never holds a null
 * field, and all of its views belong to one tree.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

/**
 * The EditText fields and the alpha linear layout fields are separate references; nothing here
 * links an input to a container, since any nesting comes from the layout resource.
 */
public final class HomePerfectMedicalRecordInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView addImages;

  @NonNull
  public final XUIAlphaLinearLayout checkLayout;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final EditText etFam;

  @NonNull
  public final EditText etGuoMin;

  @NonNull
  public final EditText etInHos;

  @NonNull
  public final EditText etPatSuit;

  @NonNull
  public final EditText etSupplement;

  @NonNull
  public final EditText etTrePro;

  @NonNull
  public final XUIAlphaLinearLayout famLayout;

  @NonNull
  public final XUIAlphaLinearLayout guoMinLayout;

  /**
   * The lookup in bind casts to this project widget type, so the layout must place that class or a
   * subclass at this id.
   */
  @NonNull
  public final GridViewForScroll gvPic;

  @NonNull
  public final XUIAlphaLinearLayout inHosLayout;

  @NonNull
  public final XUIAlphaLinearLayout jiWangLayout;

  /**
   * This child is also a LinearLayoutCompat, but getRoot returns the root passed to bind, not this
   * view.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final XUIAlphaButton saveBtn;

  @NonNull
  public final XUIAlphaLinearLayout supLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaLinearLayout treProLayout;

  private HomePerfectMedicalRecordInfoActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView addImages, @NonNull XUIAlphaLinearLayout checkLayout,
      @NonNull EditText etCheck, @NonNull EditText etFam, @NonNull EditText etGuoMin,
      @NonNull EditText etInHos, @NonNull EditText etPatSuit, @NonNull EditText etSupplement,
      @NonNull EditText etTrePro, @NonNull XUIAlphaLinearLayout famLayout,
      @NonNull XUIAlphaLinearLayout guoMinLayout, @NonNull GridViewForScroll gvPic,
      @NonNull XUIAlphaLinearLayout inHosLayout, @NonNull XUIAlphaLinearLayout jiWangLayout,
      @NonNull LinearLayoutCompat linearLayout, @NonNull XUIAlphaButton saveBtn,
      @NonNull XUIAlphaLinearLayout supLayout, @NonNull TitleBar titleBar,
      @NonNull XUIAlphaLinearLayout treProLayout) {
    this.rootView = rootView;
    this.addImages = addImages;
    this.checkLayout = checkLayout;
    this.etCheck = etCheck;
    this.etFam = etFam;
    this.etGuoMin = etGuoMin;
    this.etInHos = etInHos;
    this.etPatSuit = etPatSuit;
    this.etSupplement = etSupplement;
    this.etTrePro = etTrePro;
    this.famLayout = famLayout;
    this.guoMinLayout = guoMinLayout;
    this.gvPic = gvPic;
    this.inHosLayout = inHosLayout;
    this.jiWangLayout = jiWangLayout;
    this.linearLayout = linearLayout;
    this.saveBtn = saveBtn;
    this.supLayout = supLayout;
    this.titleBar = titleBar;
    this.treProLayout = treProLayout;
  }

  /**
   * Returns the LinearLayoutCompat received by bind, typed as such so callers avoid a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must attach the returned root itself.
   */
  @NonNull
  public static HomePerfectMedicalRecordInfoActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it directly.
   */
  @NonNull
  public static HomePerfectMedicalRecordInfoActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, while
    // the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.home_perfect_medical_record_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 19 children in field order and stops at the first missing one; for example, with etFam
   * and saveBtn both absent, only etFam's name appears in the message.
   */
  @NonNull
  public static HomePerfectMedicalRecordInfoActivityBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addImages;
      ImageView addImages = rootView.findViewById(id);
      if (addImages == null) {
        break missingId;
      }

      id = R.id.checkLayout;
      XUIAlphaLinearLayout checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.etCheck;
      EditText etCheck = rootView.findViewById(id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.etFam;
      EditText etFam = rootView.findViewById(id);
      if (etFam == null) {
        break missingId;
      }

      id = R.id.etGuoMin;
      EditText etGuoMin = rootView.findViewById(id);
      if (etGuoMin == null) {
        break missingId;
      }

      id = R.id.etInHos;
      EditText etInHos = rootView.findViewById(id);
      if (etInHos == null) {
        break missingId;
      }

      id = R.id.etPatSuit;
      EditText etPatSuit = rootView.findViewById(id);
      if (etPatSuit == null) {
        break missingId;
      }

      id = R.id.etSupplement;
      EditText etSupplement = rootView.findViewById(id);
      if (etSupplement == null) {
        break missingId;
      }

      id = R.id.etTrePro;
      EditText etTrePro = rootView.findViewById(id);
      if (etTrePro == null) {
        break missingId;
      }

      id = R.id.famLayout;
      XUIAlphaLinearLayout famLayout = rootView.findViewById(id);
      if (famLayout == null) {
        break missingId;
      }

      id = R.id.guoMinLayout;
      XUIAlphaLinearLayout guoMinLayout = rootView.findViewById(id);
      if (guoMinLayout == null) {
        break missingId;
      }

      id = R.id.gvPic;
      GridViewForScroll gvPic = rootView.findViewById(id);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.inHosLayout;
      XUIAlphaLinearLayout inHosLayout = rootView.findViewById(id);
      if (inHosLayout == null) {
        break missingId;
      }

      id = R.id.jiWangLayout;
      XUIAlphaLinearLayout jiWangLayout = rootView.findViewById(id);
      if (jiWangLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      XUIAlphaButton saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.supLayout;
      XUIAlphaLinearLayout supLayout = rootView.findViewById(id);
      if (supLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.treProLayout;
      XUIAlphaLinearLayout treProLayout = rootView.findViewById(id);
      if (treProLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given root is not a LinearLayoutCompat.
      // Argument order must match the constructor's parameters; the seven EditText arguments, like
      // the seven alpha linear layouts, could be swapped without a compile error.
      return new HomePerfectMedicalRecordInfoActivityBinding((LinearLayoutCompat) rootView,
          addImages, checkLayout, etCheck, etFam, etGuoMin, etInHos, etPatSuit, etSupplement,
          etTrePro, famLayout, guoMinLayout, gvPic, inHosLayout, jiWangLayout, linearLayout,
          saveBtn, supLayout, titleBar, treProLayout);
    }
    // Reached only after a break, when id holds the one lookup that returned null; its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
