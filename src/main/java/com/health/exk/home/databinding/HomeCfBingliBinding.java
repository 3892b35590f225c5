/*
 * Binds a layout of text inputs and counters under a LinearLayout root. It holds four EditText
 * fields, four TextViews whose names end in Size, TextViews for name, age and sex, a LinearLayout,
 * a RecycleViewForScroll list and an XUIAlphaRelativeLayout. This class only locates the views and
 * sets no text or listeners. Both inflate methods end in bind, which runs fourteen lookups in a
 * fixed order. bind returns a fully populated binding or throws, naming the first view it could
 * not find.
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
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;

/**
 * A view binding class for a layout file.
 */
public final class HomeCfBingliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClyj;

  @NonNull
  public final EditText etKgjc;

  @NonNull
  public final EditText etMainSuit;

  @NonNull
  public final EditText etZdms;

  @NonNull
  public final LinearLayout llAddIcd;

  /**
   * Typed as RecycleViewForScroll, so bind's cast throws ClassCastException if rcy_icd is a plain
   * RecyclerView, or any other class that is not RecycleViewForScroll or a subclass of it, in the
   * layout.
   */
  @NonNull
  public final RecycleViewForScroll rcyIcd;

  /**
   * The cast in bind needs this exact class, or a subclass of it, at rlPerfect.
   */
  @NonNull
  public final XUIAlphaRelativeLayout rlPerfect;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvClyjSize;

  @NonNull
  public final TextView tvKgjcSize;

  @NonNull
  public final TextView tvMsSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvZdmsSize;

  private HomeCfBingliBinding(@NonNull LinearLayout rootView, @NonNull EditText etClyj,
      @NonNull EditText etKgjc, @NonNull EditText etMainSuit, @NonNull EditText etZdms,
      @NonNull LinearLayout llAddIcd, @NonNull RecycleViewForScroll rcyIcd,
      @NonNull XUIAlphaRelativeLayout rlPerfect, @NonNull TextView tvAge,
      @NonNull TextView tvClyjSize, @NonNull TextView tvKgjcSize, @NonNull TextView tvMsSize,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvZdmsSize) {
    this.rootView = rootView;
    this.etClyj = etClyj;
    this.etKgjc = etKgjc;
    this.etMainSuit = etMainSuit;
    this.etZdms = etZdms;
    this.llAddIcd = llAddIcd;
    this.rcyIcd = rcyIcd;
    this.rlPerfect = rlPerfect;
    this.tvAge = tvAge;
    this.tvClyjSize = tvClyjSize;
    this.tvKgjcSize = tvKgjcSize;
    this.tvMsSize = tvMsSize;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvZdmsSize = tvZdmsSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCfBingliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCfBingliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by hand so that bind gets the
    // root, and it fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.home_cf_bingli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCfBingliBinding bind(@NonNull View rootView) {
    int id;
    // There are fourteen lookups in field order. A break at rcy_icd, for instance, means the four
    // EditText views and ll_add_icd were found, the later eight lookups never ran, and the message
    // names rcy_icd.
    missingId: {
      id = R.id.et_clyj;
      EditText etClyj = (EditText) rootView.findViewById(id);
      if (etClyj == null) {
        break missingId;
      }

      id = R.id.et_kgjc;
      EditText etKgjc = (EditText) rootView.findViewById(id);
      if (etKgjc == null) {
        break missingId;
      }

      // R.id names are case-sensitive, so et_mainSuit, and rlPerfect further down, keep their
      // mixed case exactly.
      id = R.id.et_mainSuit;
      EditText etMainSuit = (EditText) rootView.findViewById(id);
      if (etMainSuit == null) {
        break missingId;
      }

      id = R.id.et_zdms;
      EditText etZdms = (EditText) rootView.findViewById(id);
      if (etZdms == null) {
        break missingId;
      }

      id = R.id.ll_add_icd;
      LinearLayout llAddIcd = (LinearLayout) rootView.findViewById(id);
      if (llAddIcd == null) {
        break missingId;
      }

      id = R.id.rcy_icd;
      RecycleViewForScroll rcyIcd = (RecycleViewForScroll) rootView.findViewById(id);
      if (rcyIcd == null) {
        break missingId;
      }

      id = R.id.rlPerfect;
      XUIAlphaRelativeLayout rlPerfect = (XUIAlphaRelativeLayout) rootView.findViewById(id);
      if (rlPerfect == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_clyj_size;
      TextView tvClyjSize = (TextView) rootView.findViewById(id);
      if (tvClyjSize == null) {
        break missingId;
      }

      id = R.id.tv_kgjc_size;
      TextView tvKgjcSize = (TextView) rootView.findViewById(id);
      if (tvKgjcSize == null) {
        break missingId;
      }

      id = R.id.tv_ms_size;
      TextView tvMsSize = (TextView) rootView.findViewById(id);
      if (tvMsSize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_zdms_size;
      TextView tvZdmsSize = (TextView) rootView.findViewById(id);
      if (tvZdmsSize == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The root cast can still fail if the
      // top-level view is not a LinearLayout.
      return new HomeCfBingliBinding((LinearLayout) rootView, etClyj, etKgjc, etMainSuit, etZdms,
          llAddIcd, rcyIcd, rlPerfect, tvAge, tvClyjSize, tvKgjcSize, tvMsSize, tvName, tvSex,
          tvZdmsSize);
    }
    // The numeric id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
