/*
 * Holds typed references to the views of the pf_pt_pharmacy_item layout: a LinearLayout root with
 * five nested LinearLayouts and seventeen text views. inflate inflates the layout and hands the
 * root to bind, or a caller passes an already inflated view to bind. bind finds each of the
 * twenty-two views by id in a fixed order and throws on the first id that finds nothing, so the
 * constructor only runs with a complete set. The fields are final and are set once, so later
 * changes to the view tree are not reflected in them.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfPtPharmacyItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. If the layout's root element has another type,
   * bind fails with ClassCastException instead of returning a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five LinearLayout fields are containers inside the item rather than leaf views. bind
   * requires that each of their ids resolves to a LinearLayout, or the typed assignment fails.
   */
  @NonNull
  public final LinearLayout itemLlFankuiTime;

  @NonNull
  public final LinearLayout itemLlHuifangForm;

  @NonNull
  public final LinearLayout itemLlHuifangTime;

  @NonNull
  public final LinearLayout itemLlPingguTime;

  @NonNull
  public final LinearLayout itemLlShouhuoTime;

  /**
   * The seventeen TextView fields follow, in the same alphabetical-by-id order that bind looks
   * them up.
   */
  @NonNull
  public final TextView itemTvCallHuifang;

  @NonNull
  public final TextView itemTvCancel;

  @NonNull
  public final TextView itemTvClose;

  @NonNull
  public final TextView itemTvFankuiTime;

  @NonNull
  public final TextView itemTvFormHuifang;

  @NonNull
  public final TextView itemTvHuifangForm;

  @NonNull
  public final TextView itemTvJiuzhenUserName;

  @NonNull
  public final TextView itemTvLookChufang;

  @NonNull
  public final TextView itemTvLookDetail;

  @NonNull
  public final TextView itemTvLookHuanzhe;

  @NonNull
  public final TextView itemTvPingGu;

  @NonNull
  public final TextView itemTvPingguTime;

  @NonNull
  public final TextView itemTvShouhuoTime;

  @NonNull
  public final TextView itemTvStatus;

  @NonNull
  public final TextView itemTvSubmitAgain;

  @NonNull
  public final TextView itemTvSuifangTime;

  @NonNull
  public final TextView itemTvZhenduanResult;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null. The parameter order has to match the argument order in bind's constructor call, because
   * all the parameters after the first five share the TextView type.
   */
  private PfPtPharmacyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLlFankuiTime, @NonNull LinearLayout itemLlHuifangForm,
      @NonNull LinearLayout itemLlHuifangTime, @NonNull LinearLayout itemLlPingguTime,
      @NonNull LinearLayout itemLlShouhuoTime, @NonNull TextView itemTvCallHuifang,
      @NonNull TextView itemTvCancel, @NonNull TextView itemTvClose,
      @NonNull TextView itemTvFankuiTime, @NonNull TextView itemTvFormHuifang,
      @NonNull TextView itemTvHuifangForm, @NonNull TextView itemTvJiuzhenUserName,
      @NonNull TextView itemTvLookChufang, @NonNull TextView itemTvLookDetail,
      @NonNull TextView itemTvLookHuanzhe, @NonNull TextView itemTvPingGu,
      @NonNull TextView itemTvPingguTime, @NonNull TextView itemTvShouhuoTime,
      @NonNull TextView itemTvStatus, @NonNull TextView itemTvSubmitAgain,
      @NonNull TextView itemTvSuifangTime, @NonNull TextView itemTvZhenduanResult) {
    this.rootView = rootView;
    this.itemLlFankuiTime = itemLlFankuiTime;
    this.itemLlHuifangForm = itemLlHuifangForm;
    this.itemLlHuifangTime = itemLlHuifangTime;
    this.itemLlPingguTime = itemLlPingguTime;
    this.itemLlShouhuoTime = itemLlShouhuoTime;
    this.itemTvCallHuifang = itemTvCallHuifang;
    this.itemTvCancel = itemTvCancel;
    this.itemTvClose = itemTvClose;
    this.itemTvFankuiTime = itemTvFankuiTime;
    this.itemTvFormHuifang = itemTvFormHuifang;
    this.itemTvHuifangForm = itemTvHuifangForm;
    this.itemTvJiuzhenUserName = itemTvJiuzhenUserName;
    this.itemTvLookChufang = itemTvLookChufang;
    this.itemTvLookDetail = itemTvLookDetail;
    this.itemTvLookHuanzhe = itemTvLookHuanzhe;
    this.itemTvPingGu = itemTvPingGu;
    this.itemTvPingguTime = itemTvPingguTime;
    this.itemTvShouhuoTime = itemTvShouhuoTime;
    this.itemTvStatus = itemTvStatus;
    this.itemTvSubmitAgain = itemTvSubmitAgain;
    this.itemTvSuifangTime = itemTvSuifangTime;
    this.itemTvZhenduanResult = itemTvZhenduanResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfPtPharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfPtPharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root itself, which is what bind
    // needs. Passing parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.pf_pt_pharmacy_item, parent, false);
    // Attaching happens here instead. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same checks as a directly bound view, so a layout missing any id
    // throws here.
    return bind(root);
  }

  @NonNull
  public static PfPtPharmacyItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so each view may sit at any
      // depth in the item.
      id = R.id.item_ll_fankui_time;
      LinearLayout itemLlFankuiTime = rootView.findViewById(id);
      if (itemLlFankuiTime == null) {
        break missingId;
      }

      id = R.id.item_ll_huifang_form;
      LinearLayout itemLlHuifangForm = rootView.findViewById(id);
      if (itemLlHuifangForm == null) {
        break missingId;
      }

      id = R.id.item_ll_huifang_time;
      LinearLayout itemLlHuifangTime = rootView.findViewById(id);
      if (itemLlHuifangTime == null) {
        break missingId;
      }

      id = R.id.item_ll_pinggu_time;
      LinearLayout itemLlPingguTime = rootView.findViewById(id);
      if (itemLlPingguTime == null) {
        break missingId;
      }

      id = R.id.item_ll_shouhuo_time;
      LinearLayout itemLlShouhuoTime = rootView.findViewById(id);
      if (itemLlShouhuoTime == null) {
        break missingId;
      }

      id = R.id.item_tv_call_huifang;
      TextView itemTvCallHuifang = rootView.findViewById(id);
      if (itemTvCallHuifang == null) {
        break missingId;
      }

      id = R.id.item_tv_cancel;
      TextView itemTvCancel = rootView.findViewById(id);
      if (itemTvCancel == null) {
        break missingId;
      }

      id = R.id.item_tv_close;
      TextView itemTvClose = rootView.findViewById(id);
      if (itemTvClose == null) {
        break missingId;
      }

      id = R.id.item_tv_fankui_time;
      TextView itemTvFankuiTime = rootView.findViewById(id);
      if (itemTvFankuiTime == null) {
        break missingId;
      }

      // item_tv_form_huifang and, below, item_tv_huifang_form are separate ids bound to separate
      // fields. Both must exist in the layout.
      id = R.id.item_tv_form_huifang;
      TextView itemTvFormHuifang = rootView.findViewById(id);
      if (itemTvFormHuifang == null) {
        break missingId;
      }

      id = R.id.item_tv_huifang_form;
      TextView itemTvHuifangForm = rootView.findViewById(id);
      if (itemTvHuifangForm == null) {
        break missingId;
      }

      id = R.id.item_tv_jiuzhen_user_name;
      TextView itemTvJiuzhenUserName = rootView.findViewById(id);
      if (itemTvJiuzhenUserName == null) {
        break missingId;
      }

      id = R.id.item_tv_look_chufang;
      TextView itemTvLookChufang = rootView.findViewById(id);
      if (itemTvLookChufang == null) {
        break missingId;
      }

      id = R.id.item_tv_look_detail;
      TextView itemTvLookDetail = rootView.findViewById(id);
      if (itemTvLookDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_look_huanzhe;
      TextView itemTvLookHuanzhe = rootView.findViewById(id);
      if (itemTvLookHuanzhe == null) {
        break missingId;
      }

      // item_tv_ping_gu and the next id, item_tv_pinggu_time, are distinct resources, so the
      // layout needs both.
      id = R.id.item_tv_ping_gu;
      TextView itemTvPingGu = rootView.findViewById(id);
      if (itemTvPingGu == null) {
        break missingId;
      }

      id = R.id.item_tv_pinggu_time;
      TextView itemTvPingguTime = rootView.findViewById(id);
      if (itemTvPingguTime == null) {
        break missingId;
      }

      id = R.id.item_tv_shouhuo_time;
      TextView itemTvShouhuoTime = rootView.findViewById(id);
      if (itemTvShouhuoTime == null) {
        break missingId;
      }

      id = R.id.item_tv_status;
      TextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.item_tv_submit_again;
      TextView itemTvSubmitAgain = rootView.findViewById(id);
      if (itemTvSubmitAgain == null) {
        break missingId;
      }

      id = R.id.item_tv_suifang_time;
      TextView itemTvSuifangTime = rootView.findViewById(id);
      if (itemTvSuifangTime == null) {
        break missingId;
      }

      id = R.id.item_tv_zhenduan_result;
      TextView itemTvZhenduanResult = rootView.findViewById(id);
      if (itemTvZhenduanResult == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned a view. Any one null would have broken
      // out before this line.
      return new PfPtPharmacyItemBinding((LinearLayout) rootView, itemLlFankuiTime,
          itemLlHuifangForm, itemLlHuifangTime, itemLlPingguTime, itemLlShouhuoTime,
          itemTvCallHuifang, itemTvCancel, itemTvClose, itemTvFankuiTime, itemTvFormHuifang,
          itemTvHuifangForm, itemTvJiuzhenUserName, itemTvLookChufang, itemTvLookDetail,
          itemTvLookHuanzhe, itemTvPingGu, itemTvPingguTime, itemTvShouhuoTime, itemTvStatus,
          itemTvSubmitAgain, itemTvSuifangTime, itemTvZhenduanResult);
    }
    // Maps the id left by the failing lookup to its full resource name. For example, if only
    // item_tv_status is absent, id still holds R.id.item_tv_status and that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException rather than returning a binding with a
    // null field. Callers see the failure at binding time, not at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
