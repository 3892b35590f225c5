/*
 * View binding for activity_coivd_add_person: a LinearLayout root with twenty-one child views,
 * including text fields, image views, a RecyclerView, a ShadowLayout, a TitleBar and six
 * XUIAlphaTextView items. inflate creates the view tree and hands it to bind. bind finds every
 * child by id in a fixed order and throws on the first one not found. Only then does it build the
 * holder, whose fields are all final, through the private constructor.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class ActivityCoivdAddPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etCheckAddress;

  @NonNull
  public final EditText etInputPhone;

  /**
   * Declared as TextView, not EditText like the other et fields, so code using it gets only
   * TextView methods.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCameraCheckPerson;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llCameraCheckPerson;

  @NonNull
  public final LinearLayout llCardType;

  /**
   * Only the reference is kept; the binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recGender;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * All six tv fields are XUIAlphaTextView rather than plain TextView.
   */
  @NonNull
  public final XUIAlphaTextView tvAdd;

  @NonNull
  public final XUIAlphaTextView tvCheckType;

  @NonNull
  public final XUIAlphaTextView tvDeletePerson;

  @NonNull
  public final XUIAlphaTextView tvSelectBirthDay;

  @NonNull
  public final XUIAlphaTextView tvSelectCardType;

  @NonNull
  public final XUIAlphaTextView tvSelectNation;

  /**
   * Private, so instances come only from bind after every view has been found, which means no
   * field is null.
   */
  private ActivityCoivdAddPersonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCardNum, @NonNull EditText etCheckAddress, @NonNull EditText etInputPhone,
      @NonNull TextView etName, @NonNull EditText etPersonName, @NonNull ImageView ivCamera,
      @NonNull ImageView ivCameraCheckPerson, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llCameraCheckPerson,
      @NonNull LinearLayout llCardType, @NonNull RecyclerView recGender,
      @NonNull RelativeLayout rlPhoto, @NonNull ShadowLayout shadowlayout,
      @NonNull TitleBar titleBar, @NonNull XUIAlphaTextView tvAdd,
      @NonNull XUIAlphaTextView tvCheckType, @NonNull XUIAlphaTextView tvDeletePerson,
      @NonNull XUIAlphaTextView tvSelectBirthDay, @NonNull XUIAlphaTextView tvSelectCardType,
      @NonNull XUIAlphaTextView tvSelectNation) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.etCheckAddress = etCheckAddress;
    this.etInputPhone = etInputPhone;
    this.etName = etName;
    this.etPersonName = etPersonName;
    this.ivCamera = ivCamera;
    this.ivCameraCheckPerson = ivCameraCheckPerson;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.llCameraCheckPerson = llCameraCheckPerson;
    this.llCardType = llCardType;
    this.recGender = recGender;
    this.rlPhoto = rlPhoto;
    this.shadowlayout = shadowlayout;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvCheckType = tvCheckType;
    this.tvDeletePerson = tvDeletePerson;
    this.tvSelectBirthDay = tvSelectBirthDay;
    this.tvSelectCardType = tvSelectCardType;
    this.tvSelectNation = tvSelectNation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, the whole inflated tree.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityCoivdAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoivdAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. When attachToParent is true the root is added next,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_coivd_add_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched anywhere beneath rootView, not just among its direct children.
   */
  @NonNull
  public static ActivityCoivdAddPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in constructor-argument order; if several views are absent, only the first in
      // this order is reported.
      id = R.id.etCardNum;
      EditText etCardNum = rootView.findViewById(id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etCheckAddress;
      EditText etCheckAddress = rootView.findViewById(id);
      if (etCheckAddress == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      // The etName id is looked up as a TextView, so an EditText in the layout still matches.
      id = R.id.etName;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPersonName;
      EditText etPersonName = rootView.findViewById(id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivCameraCheckPerson;
      ImageView ivCameraCheckPerson = rootView.findViewById(id);
      if (ivCameraCheckPerson == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llCameraCheckPerson;
      LinearLayout llCameraCheckPerson = rootView.findViewById(id);
      if (llCameraCheckPerson == null) {
        break missingId;
      }

      id = R.id.llCardType;
      LinearLayout llCardType = rootView.findViewById(id);
      if (llCardType == null) {
        break missingId;
      }

      id = R.id.recGender;
      RecyclerView recGender = rootView.findViewById(id);
      if (recGender == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.shadowlayout;
      ShadowLayout shadowlayout = rootView.findViewById(id);
      if (shadowlayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      XUIAlphaTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCheckType;
      XUIAlphaTextView tvCheckType = rootView.findViewById(id);
      if (tvCheckType == null) {
        break missingId;
      }

      id = R.id.tvDeletePerson;
      XUIAlphaTextView tvDeletePerson = rootView.findViewById(id);
      if (tvDeletePerson == null) {
        break missingId;
      }

      id = R.id.tvSelectBirthDay;
      XUIAlphaTextView tvSelectBirthDay = rootView.findViewById(id);
      if (tvSelectBirthDay == null) {
        break missingId;
      }

      id = R.id.tvSelectCardType;
      XUIAlphaTextView tvSelectCardType = rootView.findViewById(id);
      if (tvSelectCardType == null) {
        break missingId;
      }

      id = R.id.tvSelectNation;
      XUIAlphaTextView tvSelectNation = rootView.findViewById(id);
      if (tvSelectNation == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityCoivdAddPersonBinding((LinearLayout) rootView, etCardNum, etCheckAddress,
          etInputPhone, etName, etPersonName, ivCamera, ivCameraCheckPerson, ivDelete, ivPhoto,
          llCameraCheckPerson, llCardType, recGender, rlPhoto, shadowlayout, titleBar, tvAdd,
          tvCheckType, tvDeletePerson, tvSelectBirthDay, tvSelectCardType, tvSelectNation);
    }
    // id still holds the id of the failed lookup, and getResourceName converts it to the readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
