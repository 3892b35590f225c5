/*
 * Holds typed references to the seventeen TextViews of the item_debug_today_order layout, whose
 * root is a LinearLayout. Callers either inflate the layout with one of the two inflate overloads
 * or pass an already inflated view to bind. Both routes end in bind, which looks up every child by
 * id and builds an instance only when all of them are present. Once built, every field is final
 * and non-null, so callers read the views directly without more lookups.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class ItemDebugTodayOrderBinding implements ViewBinding {
  /**
   * The layout root is kept private and returned through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClinicId;

  @NonNull
  public final TextView tvClinicStatus;

  @NonNull
  public final TextView tvClinicTime;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDrugType;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvMenuEdit;

  @NonNull
  public final TextView tvOperatorInfo;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSceneInfo;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * view tree; the constructor itself checks nothing.
   */
  private ItemDebugTodayOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClinicId,
      @NonNull TextView tvClinicStatus, @NonNull TextView tvClinicTime,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDrugType,
      @NonNull TextView tvHospitalName, @NonNull TextView tvIdcard, @NonNull TextView tvMenuEdit,
      @NonNull TextView tvOperatorInfo, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPatientName, @NonNull TextView tvPayWay,
      @NonNull TextView tvPhone, @NonNull TextView tvSceneInfo, @NonNull TextView tvSource,
      @NonNull TextView tvTransactionId) {
    this.rootView = rootView;
    this.tvClinicId = tvClinicId;
    this.tvClinicStatus = tvClinicStatus;
    this.tvClinicTime = tvClinicTime;
    this.tvDoctorName = tvDoctorName;
    this.tvDrugType = tvDrugType;
    this.tvHospitalName = tvHospitalName;
    this.tvIdcard = tvIdcard;
    this.tvMenuEdit = tvMenuEdit;
    this.tvOperatorInfo = tvOperatorInfo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPatientName = tvPatientName;
    this.tvPayWay = tvPayWay;
    this.tvPhone = tvPhone;
    this.tvSceneInfo = tvSceneInfo;
    this.tvSource = tvSource;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
   * and whoever adds the root later supplies them.
   */
  @NonNull
  public static ItemDebugTodayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugTodayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies
    // LayoutParams and the inflater returns the item root rather than the parent. The addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_debug_today_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and returns a binding only if all seventeen are found.
   * The root must also be a LinearLayout, or the cast at construction throws ClassCastException
   * after the lookups have succeeded.
   */
  @NonNull
  public static ItemDebugTodayOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block past the return, with id still holding the id
    // that failed. For example, if tvClinicTime is absent, the first two lookups succeed, id is
    // set to R.id.tvClinicTime, and the null check jumps to the throw, which names that resource.
    missingId: {
      id = R.id.tvClinicId;
      TextView tvClinicId = rootView.findViewById(id);
      if (tvClinicId == null) {
        break missingId;
      }

      id = R.id.tvClinicStatus;
      TextView tvClinicStatus = rootView.findViewById(id);
      if (tvClinicStatus == null) {
        break missingId;
      }

      id = R.id.tvClinicTime;
      TextView tvClinicTime = rootView.findViewById(id);
      if (tvClinicTime == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDrugType;
      TextView tvDrugType = rootView.findViewById(id);
      if (tvDrugType == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvIdcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tvMenuEdit;
      TextView tvMenuEdit = rootView.findViewById(id);
      if (tvMenuEdit == null) {
        break missingId;
      }

      id = R.id.tvOperatorInfo;
      TextView tvOperatorInfo = rootView.findViewById(id);
      if (tvOperatorInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPayWay;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSceneInfo;
      TextView tvSceneInfo = rootView.findViewById(id);
      if (tvSceneInfo == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = rootView.findViewById(id);
      if (tvTransactionId == null) {
        break missingId;
      }

      return new ItemDebugTodayOrderBinding((LinearLayout) rootView, tvClinicId, tvClinicStatus,
          tvClinicTime, tvDoctorName, tvDrugType, tvHospitalName, tvIdcard, tvMenuEdit,
          tvOperatorInfo, tvOrderNumber, tvOrderStatus, tvPatientName, tvPayWay, tvPhone,
          tvSceneInfo, tvSource, tvTransactionId);
    }
    // getResourceName turns the integer id into its full resource name for the message. Only the
    // first missing view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
