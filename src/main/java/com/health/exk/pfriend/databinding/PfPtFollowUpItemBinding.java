/*
 * Holds typed references to the views of the pf_pt_follow_up_item layout: a LinearLayout root with
 * five buttons, eight text views and one rounded image view. The inflate methods inflate that
 * layout and pass the result to bind; bind can also be called directly on a view that is already
 * inflated. bind finds every view by id in a fixed order and throws on the first one that is
 * absent. Because the constructor is private, an instance only exists once all fourteen views were
 * found.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PfPtFollowUpItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the bound view to LinearLayout, so binding a view
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnForm;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final TextView itemTvCyContent;

  @NonNull
  public final TextView itemTvCyTime;

  @NonNull
  public final TextView itemTvJiuzhenUserName;

  @NonNull
  public final TextView itemTvStatus;

  /**
   * findViewById is generic, so if the view with this id is not a RoundedImageView, bind fails
   * with ClassCastException when it assigns the result.
   */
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
   * Private so that bind is the only caller, and bind has already checked every argument for null.
   */
  private PfPtFollowUpItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnChat,
      @NonNull Button btnCheck, @NonNull Button btnClose, @NonNull Button btnForm,
      @NonNull Button btnSign, @NonNull TextView itemTvCyContent, @NonNull TextView itemTvCyTime,
      @NonNull TextView itemTvJiuzhenUserName, @NonNull TextView itemTvStatus,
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
    this.rivHeader = rivHeader;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTit1 = tvTit1;
    this.tvTit2 = tvTit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfPtFollowUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfPtFollowUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the inflated root itself rather than the
    // parent. Passing parent still builds the root's layout parameters for that container type.
    View root = inflater.inflate(R.layout.pf_pt_follow_up_item, parent, false);
    // With attachToParent true, parent has to be non-null even though it is marked nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfPtFollowUpItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btn_chat;
      Button btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_check;
      Button btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_form;
      Button btnForm = rootView.findViewById(id);
      if (btnForm == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button btnSign = rootView.findViewById(id);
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

      // Reached only when all fourteen lookups returned a view.
      return new PfPtFollowUpItemBinding((LinearLayout) rootView, btnChat, btnCheck, btnClose,
          btnForm, btnSign, itemTvCyContent, itemTvCyTime, itemTvJiuzhenUserName, itemTvStatus,
          rivHeader, tvNum, tvTime, tvTit1, tvTit2);
    }
    // Turns the numeric id into its full resource name, so a missing tv_num is reported by that
    // name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
