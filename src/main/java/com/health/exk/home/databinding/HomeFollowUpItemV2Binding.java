/*
 * Holds direct references to the fifteen child views of the home_follow_up_item_v2 layout under a
 * LinearLayout root, so callers can read and change them without repeated lookups. Both inflate
 * overloads create the view tree and pass it to bind. bind finds each child by ID in a fixed order
 * and builds the instance only when every one is found. A missing child stops binding with a
 * NullPointerException that names its ID, and a root that is not a LinearLayout fails the cast.
 * The fields are final and set once by the private constructor, so an instance stays tied to the
 * one tree it was bound to.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

public final class HomeFollowUpItemV2Binding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and exposed only through getRoot; it is the same
   * object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five buttons are XUIAlphaButton instances from the XUI library; like every field here they
   * are non-null once construction finishes, because bind refuses to build the object when any
   * lookup fails.
   */
  @NonNull
  public final XUIAlphaButton btnChat;

  @NonNull
  public final XUIAlphaButton btnCheck;

  @NonNull
  public final XUIAlphaButton btnClose;

  @NonNull
  public final XUIAlphaButton btnForm;

  @NonNull
  public final XUIAlphaButton btnSign;

  @NonNull
  public final TextView itemTvCyContent;

  @NonNull
  public final TextView itemTvCyTime;

  @NonNull
  public final TextView itemTvJiuzhenUserName;

  @NonNull
  public final TextView itemTvStatus;

  /**
   * Found by ID inside the root, so it is a separate LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTit1;

  @NonNull
  public final TextView tvTit2;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind has
   * already checked every argument for null.
   */
  private HomeFollowUpItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaButton btnChat, @NonNull XUIAlphaButton btnCheck,
      @NonNull XUIAlphaButton btnClose, @NonNull XUIAlphaButton btnForm,
      @NonNull XUIAlphaButton btnSign, @NonNull TextView itemTvCyContent,
      @NonNull TextView itemTvCyTime, @NonNull TextView itemTvJiuzhenUserName,
      @NonNull TextView itemTvStatus, @NonNull LinearLayout llOperate,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTit1, @NonNull TextView tvTit2) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.btnForm = btnForm;
    this.btnSign = btnSign;
    this.itemTvCyContent = itemTvCyContent;
    this.itemTvCyTime = itemTvCyTime;
    this.itemTvJiuzhenUserName = itemTvJiuzhenUserName;
    this.itemTvStatus = itemTvStatus;
    this.llOperate = llOperate;
    this.rivHeader = rivHeader;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTit1 = tvTit1;
    this.tvTit2 = tvTit2;
  }

  /**
   * Returns the same LinearLayout that was given to bind; the narrowed return type lets callers
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HomeFollowUpItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching happens afterwards through
   * addView, so bind receives the layout's own root rather than the parent. Example: inflate(i,
   * list, true) adds the row to list and returns a binding whose getRoot() is that row. With
   * attachToParent true and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static HomeFollowUpItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_follow_up_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup the child's ID is written into id, so when the block is left early id holds
   * the first child that was not found; findViewById also searches descendants, so nested children
   * are found.
   */
  @NonNull
  public static HomeFollowUpItemV2Binding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and drops to the error path below; the label can share its
    // name with the later String because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.btn_chat;
      XUIAlphaButton btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_check;
      XUIAlphaButton btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_close;
      XUIAlphaButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_form;
      XUIAlphaButton btnForm = rootView.findViewById(id);
      if (btnForm == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      XUIAlphaButton btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.item_tv_cy_content;
      TextView itemTvCyContent = rootView.findViewById(id);
      if (itemTvCyContent == null) {
        break missingId;
      }

      id = R.id.item_tv_cy_time;
      TextView itemTvCyTime = rootView.findViewById(id);
      if (itemTvCyTime == null) {
        break missingId;
      }

      id = R.id.item_tv_jiuzhen_user_name;
      TextView itemTvJiuzhenUserName = rootView.findViewById(id);
      if (itemTvJiuzhenUserName == null) {
        break missingId;
      }

      id = R.id.item_tv_status;
      TextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tit_1;
      TextView tvTit1 = rootView.findViewById(id);
      if (tvTit1 == null) {
        break missingId;
      }

      id = R.id.tv_tit_2;
      TextView tvTit2 = rootView.findViewById(id);
      if (tvTit2 == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new HomeFollowUpItemV2Binding((LinearLayout) rootView, btnChat, btnCheck, btnClose,
          btnForm, btnSign, itemTvCyContent, itemTvCyTime, itemTvJiuzhenUserName, itemTvStatus,
          llOperate, rivHeader, tvNum, tvTime, tvTit1, tvTit2);
    }
    // getResourceName turns the int ID into its full resource name, so a missing btn_sign yields a
    // message ending in id/btn_sign.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null return, so callers of
    // bind and inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
