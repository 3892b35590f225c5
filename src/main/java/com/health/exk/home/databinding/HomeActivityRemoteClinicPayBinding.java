/*
 * Binds the remote clinic payment layout to fourteen typed child views: a save button, an
 * EditText, a GridViewForScroll, an ImageView, five LinearLayout sections and five TextViews. Both
 * inflate overloads build the tree from the layout resource and hand it to bind. bind resolves the
 * fourteen IDs in a fixed order and throws on the first absent one, so a returned instance never
 * holds a null view. getRoot gives back the root those views were found under.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.exk.home.R;

public final class HomeActivityRemoteClinicPayBinding implements ViewBinding {
  /**
   * The same view given to bind, cast to LinearLayout; a root of another type makes bind throw
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etPayType;

  /**
   * GridViewForScroll comes from the common library; findViewById's generic result is cast to it
   * on assignment, so a view of another type under gv_pic fails with ClassCastException.
   */
  @NonNull
  public final GridViewForScroll gvPic;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llPayLocal;

  @NonNull
  public final LinearLayout llPayPhone;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has succeeded; the fields are final and never
   * reassigned.
   */
  private HomeActivityRemoteClinicPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etPayType, @NonNull GridViewForScroll gvPic,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llPayLocal,
      @NonNull LinearLayout llPayPhone, @NonNull LinearLayout llPayWx,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llSelect, @NonNull TextView tvDept,
      @NonNull TextView tvDoctor, @NonNull TextView tvPerson, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etPayType = etPayType;
    this.gvPic = gvPic;
    this.ivQrCode = ivQrCode;
    this.llPayLocal = llPayLocal;
    this.llPayPhone = llPayPhone;
    this.llPayWx = llPayWx;
    this.llPhoto = llPhoto;
    this.llSelect = llSelect;
    this.tvDept = tvDept;
    this.tvDoctor = tvDoctor;
    this.tvPerson = tvPerson;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityRemoteClinicPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityRemoteClinicPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so inflate returns the layout root itself, which is
    // what bind needs; the parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.home_activity_remote_clinic_pay, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityRemoteClinicPayBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, breaks out with id set to that view's ID.
    int id;
    // The block's only normal exit is the return at its end; every break lands on the error path
    // below, with id naming the failed lookup.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_pay_type;
      EditText etPayType = rootView.findViewById(id);
      if (etPayType == null) {
        break missingId;
      }

      id = R.id.gv_pic;
      GridViewForScroll gvPic = rootView.findViewById(id);
      if (gvPic == null) {
        break missingId;
      }

      id = R.id.iv_qrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_pay_local;
      LinearLayout llPayLocal = rootView.findViewById(id);
      if (llPayLocal == null) {
        break missingId;
      }

      id = R.id.ll_pay_phone;
      LinearLayout llPayPhone = rootView.findViewById(id);
      if (llPayPhone == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = rootView.findViewById(id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new HomeActivityRemoteClinicPayBinding((LinearLayout) rootView, btnSave, etPayType,
          gvPic, ivQrCode, llPayLocal, llPayPhone, llPayWx, llPhoto, llSelect, tvDept, tvDoctor,
          tvPerson, tvPrice, tvTime);
    }
    // Example: if btn_save, et_pay_type and gv_pic are found but iv_qrCode is absent, id holds
    // R.id.iv_qrCode, the ten later IDs are never checked, and getResourceName supplies its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
