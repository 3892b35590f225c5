/*
 * Wraps the view tree of the home_aty_apply_sign_info layout in an object holding a typed,
 * non-null reference to the root LinearLayout and to seventeen child views. Either inflate
 * overload builds the tree and hands it to bind. bind looks each child up by id once and throws if
 * any is absent. Callers then read the public final fields instead of searching the tree
 * themselves. No field is reassigned after construction, so an instance stays tied to the one tree
 * it was bound to.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeAtyApplySignInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so the ViewBinding contract is the single way to
   * get the top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llElector;

  @NonNull
  public final LinearLayout llServicePack;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSigningBeginTime;

  @NonNull
  public final TextView tvSigningCycle;

  @NonNull
  public final TextView tvSigningEndTime;

  /**
   * Private, so instances come only from bind, which ensures every argument was found in the same
   * tree; the parameter order must match the call at the end of bind.
   */
  private HomeAtyApplySignInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llElector,
      @NonNull LinearLayout llServicePack, @NonNull LinearLayout llXieyi,
      @NonNull TextView tvAddress, @NonNull TextView tvAgree, @NonNull TextView tvApplyTime,
      @NonNull TextView tvBirthday, @NonNull TextView tvGender, @NonNull TextView tvIdCard,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRefuse,
      @NonNull TextView tvSigningBeginTime, @NonNull TextView tvSigningCycle,
      @NonNull TextView tvSigningEndTime) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.llBtn = llBtn;
    this.llElector = llElector;
    this.llServicePack = llServicePack;
    this.llXieyi = llXieyi;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvApplyTime = tvApplyTime;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRefuse = tvRefuse;
    this.tvSigningBeginTime = tvSigningBeginTime;
    this.tvSigningCycle = tvSigningCycle;
    this.tvSigningEndTime = tvSigningEndTime;
  }

  /**
   * Returns the same LinearLayout that bind received; the narrower return type is allowed by
   * covariant overriding, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not resolved
   * against any container, and the result is left detached.
   */
  @NonNull
  public static HomeAtyApplySignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyApplySignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while leaving attachment to the next step, so root is the inflated view itself and not the
    // parent.
    View root = inflater.inflate(R.layout.home_aty_apply_sign_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, because of the cast before
   * construction.
   */
  @NonNull
  public static HomeAtyApplySignInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id that was
      // not found; findViewById searches rootView and all its descendants.
      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_elector;
      LinearLayout llElector = rootView.findViewById(id);
      if (llElector == null) {
        break missingId;
      }

      id = R.id.ll_service_pack;
      LinearLayout llServicePack = rootView.findViewById(id);
      if (llServicePack == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = rootView.findViewById(id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_idCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_signing_begin_time;
      TextView tvSigningBeginTime = rootView.findViewById(id);
      if (tvSigningBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_signing_cycle;
      TextView tvSigningCycle = rootView.findViewById(id);
      if (tvSigningCycle == null) {
        break missingId;
      }

      id = R.id.tv_signing_end_time;
      TextView tvSigningEndTime = rootView.findViewById(id);
      if (tvSigningEndTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new HomeAtyApplySignInfoBinding((LinearLayout) rootView, ivSign, llBtn, llElector,
          llServicePack, llXieyi, tvAddress, tvAgree, tvApplyTime, tvBirthday, tvGender, tvIdCard,
          tvName, tvPhone, tvRefuse, tvSigningBeginTime, tvSigningCycle, tvSigningEndTime);
    }
    // Lookups run in this fixed order and stop at the first failure, so only one missing view is
    // ever reported. For example, if every view up to tv_name exists but tv_phone does not, id is
    // left as tv_phone's id and the message names it; the four views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
