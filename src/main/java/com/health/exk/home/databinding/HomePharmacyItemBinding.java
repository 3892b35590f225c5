/*
 * Binds the views of the home_pharmacy_item layout to typed, final fields so callers can reach
 * them without doing their own lookups. Both inflate overloads end in bind. bind looks up
 * twenty-two child views by resource id in a fixed order, then passes them to the private
 * constructor along with the root cast to LinearLayout. A binding is therefore returned only when
 * every reference is non-null; if any view is absent, bind throws instead. The instance holds no
 * state beyond those references, and getRoot exposes the root so the caller can place it in a
 * parent or set it as content.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomePharmacyItemBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five LinearLayout fields are containers found inside the root. Like every public field
   * here, they are final, set once in the constructor and never null.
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
   * XUIAlphaTextView fields must match that exact class, or a subclass, in the layout; a view of
   * another class throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final XUIAlphaTextView itemTvCallHuifang;

  @NonNull
  public final XUIAlphaTextView itemTvClose;

  @NonNull
  public final TextView itemTvFankuiTime;

  @NonNull
  public final XUIAlphaTextView itemTvFormHuifang;

  @NonNull
  public final TextView itemTvHuifangForm;

  @NonNull
  public final TextView itemTvJiuzhenUserName;

  @NonNull
  public final XUIAlphaTextView itemTvLookChufang;

  @NonNull
  public final XUIAlphaTextView itemTvLookDetail;

  @NonNull
  public final XUIAlphaTextView itemTvLookHuanzhe;

  @NonNull
  public final XUIAlphaTextView itemTvPingGu;

  @NonNull
  public final TextView itemTvPingguTime;

  @NonNull
  public final TextView itemTvShouhuoTime;

  @NonNull
  public final TextView itemTvStatus;

  @NonNull
  public final XUIAlphaTextView itemTvSubmitAgain;

  @NonNull
  public final TextView itemTvSuifangTime;

  @NonNull
  public final TextView itemTvZhenduanResult;

  /**
   * Unlike the other item fields, this one holds a CircleImageView, an image view, so bind accepts
   * only that class for the tv_inq id.
   */
  @NonNull
  public final CircleImageView tvInq;

  /**
   * Private, so bind is the only way to build a binding. It stores the references without checking
   * them, relying on bind having already rejected nulls.
   */
  private HomePharmacyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLlFankuiTime, @NonNull LinearLayout itemLlHuifangForm,
      @NonNull LinearLayout itemLlHuifangTime, @NonNull LinearLayout itemLlPingguTime,
      @NonNull LinearLayout itemLlShouhuoTime, @NonNull XUIAlphaTextView itemTvCallHuifang,
      @NonNull XUIAlphaTextView itemTvClose, @NonNull TextView itemTvFankuiTime,
      @NonNull XUIAlphaTextView itemTvFormHuifang, @NonNull TextView itemTvHuifangForm,
      @NonNull TextView itemTvJiuzhenUserName, @NonNull XUIAlphaTextView itemTvLookChufang,
      @NonNull XUIAlphaTextView itemTvLookDetail, @NonNull XUIAlphaTextView itemTvLookHuanzhe,
      @NonNull XUIAlphaTextView itemTvPingGu, @NonNull TextView itemTvPingguTime,
      @NonNull TextView itemTvShouhuoTime, @NonNull TextView itemTvStatus,
      @NonNull XUIAlphaTextView itemTvSubmitAgain, @NonNull TextView itemTvSuifangTime,
      @NonNull TextView itemTvZhenduanResult, @NonNull CircleImageView tvInq) {
    this.rootView = rootView;
    this.itemLlFankuiTime = itemLlFankuiTime;
    this.itemLlHuifangForm = itemLlHuifangForm;
    this.itemLlHuifangTime = itemLlHuifangTime;
    this.itemLlPingguTime = itemLlPingguTime;
    this.itemLlShouhuoTime = itemLlShouhuoTime;
    this.itemTvCallHuifang = itemTvCallHuifang;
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
    this.tvInq = tvInq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, so adding it to a parent or changing it
    // affects the views the fields point to.
    return rootView;
  }

  @NonNull
  public static HomePharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params generated from a parent and stays
    // detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies matching layout
    // params for the root, and attaching happens separately below, so bind receives the layout
    // root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.home_pharmacy_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly; with attachToParent false, parent may be null.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflate time with
    // the exception from bind.
    return bind(root);
  }

  @NonNull
  public static HomePharmacyItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and go straight to the
    // error path, with id still holding the resource id that was not found.
    missingId: {
      // id is reassigned before each lookup so that a break leaves it naming the failed one, and
      // no later lookup runs. For example, if item_ll_fankui_time is found but
      // item_ll_huifang_form is not, the break leaves id at R.id.item_ll_huifang_form and the
      // other twenty lookups are skipped.
      id = R.id.item_ll_fankui_time;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id. The assignment casts the result to the local's type, so a view of the wrong class
      // throws ClassCastException here rather than reaching the missing-view message.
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
      XUIAlphaTextView itemTvCallHuifang = rootView.findViewById(id);
      if (itemTvCallHuifang == null) {
        break missingId;
      }

      id = R.id.item_tv_close;
      XUIAlphaTextView itemTvClose = rootView.findViewById(id);
      if (itemTvClose == null) {
        break missingId;
      }

      id = R.id.item_tv_fankui_time;
      TextView itemTvFankuiTime = rootView.findViewById(id);
      if (itemTvFankuiTime == null) {
        break missingId;
      }

      id = R.id.item_tv_form_huifang;
      XUIAlphaTextView itemTvFormHuifang = rootView.findViewById(id);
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
      XUIAlphaTextView itemTvLookChufang = rootView.findViewById(id);
      if (itemTvLookChufang == null) {
        break missingId;
      }

      id = R.id.item_tv_look_detail;
      XUIAlphaTextView itemTvLookDetail = rootView.findViewById(id);
      if (itemTvLookDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_look_huanzhe;
      XUIAlphaTextView itemTvLookHuanzhe = rootView.findViewById(id);
      if (itemTvLookHuanzhe == null) {
        break missingId;
      }

      id = R.id.item_tv_ping_gu;
      XUIAlphaTextView itemTvPingGu = rootView.findViewById(id);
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
      XUIAlphaTextView itemTvSubmitAgain = rootView.findViewById(id);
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

      id = R.id.tv_inq;
      // tv_inq is looked up last, so a layout missing both it and an earlier id reports the
      // earlier one.
      CircleImageView tvInq = rootView.findViewById(id);
      if (tvInq == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout, and that failure bypasses the missing-id message.
      return new HomePharmacyItemBinding((LinearLayout) rootView, itemLlFankuiTime,
          itemLlHuifangForm, itemLlHuifangTime, itemLlPingguTime, itemLlShouhuoTime,
          itemTvCallHuifang, itemTvClose, itemTvFankuiTime, itemTvFormHuifang, itemTvHuifangForm,
          itemTvJiuzhenUserName, itemTvLookChufang, itemTvLookDetail, itemTvLookHuanzhe,
          itemTvPingGu, itemTvPingguTime, itemTvShouhuoTime, itemTvStatus, itemTvSubmitAgain,
          itemTvSuifangTime, itemTvZhenduanResult, tvInq);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the entry, such as item_ll_huifang_form, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means callers never receive a binding with
    // an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
