/*
 * Binds home_follow_up_item, a LinearLayout root with five Buttons, eight TextViews and a
 * RoundedImageView, and exposes each as a final field. Whatever the entry point, bind performs
 * fourteen lookups in a fixed order, and only a hierarchy containing all of them yields a binding.
 * The first absent id stops the remaining lookups and becomes part of the exception message. The
 * two inflate overloads differ only in whether a parent supplies layout params and whether the new
 * root is added to it.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each public field name is the camel-case form of its layout id: item_tv_jiuzhen_user_name
 * becomes itemTvJiuzhenUserName, and tv_tit_1 becomes tvTit1.
 */
public final class HomeFollowUpItemBinding implements ViewBinding {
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
   * rivHeader is typed by the RoundedImageView library class, so the layout's riv_header must be a
   * view compatible with that type or bind throws ClassCastException.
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
   * The constructor is private and takes every view already resolved, so instances exist only
   * through bind.
   */
  private HomeFollowUpItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnChat,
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
  public static HomeFollowUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFollowUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so the returned view is this item's root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_follow_up_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFollowUpItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Lookups follow the constructor's order: the five buttons, the four item_tv views,
    // riv_header, then tv_num, tv_time, tv_tit_1 and tv_tit_2. For example, if btn_form is
    // missing, btn_chat, btn_check and btn_close are found first, the block exits at btn_form, and
    // btn_sign onward are never searched.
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

      // The root must be a LinearLayout for this cast; any other root class throws
      // ClassCastException here even when all fourteen children were found.
      return new HomeFollowUpItemBinding((LinearLayout) rootView, btnChat, btnCheck, btnClose,
          btnForm, btnSign, itemTvCyContent, itemTvCyTime, itemTvJiuzhenUserName, itemTvStatus,
          rivHeader, tvNum, tvTime, tvTit1, tvTit2);
    }
    // getResourceName turns the failing numeric id into its package-qualified resource name, so
    // the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
