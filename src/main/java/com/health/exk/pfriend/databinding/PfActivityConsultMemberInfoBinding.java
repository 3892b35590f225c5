/*
 * Wraps the member-info layout: it inflates R.layout.pf_activity_consult_member_info, finds
 * seventeen child views by id, keeps them in public final fields and exposes the LinearLayout root
 * through getRoot. Both inflate overloads end in bind, and bind is the only place views are looked
 * up. A binding object therefore exists only when every id was found. A layout that lacks any of
 * the ids fails with a NullPointerException naming that id, so no caller ever gets a half-filled
 * binding.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;

public final class PfActivityConsultMemberInfoBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot. getRoot returns LinearLayout rather
   * than View, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ten EditText, two LinearLayout and five TextView fields follow. All are final and set once in
   * the constructor, so a binding never mixes views from two different inflations.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etGuoji;

  @NonNull
  public final EditText etGzdw;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etMinzu;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final EditText etYbkh;

  @NonNull
  public final EditText etYblx;

  @NonNull
  public final EditText etZhiye;

  @NonNull
  public final LinearLayout llGuoji;

  @NonNull
  public final LinearLayout llMinzu;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  /**
   * Only bind calls this constructor, and only after each view has been checked for null. The
   * constructor itself does no lookups and no checks.
   */
  private PfActivityConsultMemberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etGuoji, @NonNull EditText etGzdw,
      @NonNull EditText etHeight, @NonNull EditText etMinzu, @NonNull EditText etPhone,
      @NonNull EditText etWeight, @NonNull EditText etYbkh, @NonNull EditText etYblx,
      @NonNull EditText etZhiye, @NonNull LinearLayout llGuoji, @NonNull LinearLayout llMinzu,
      @NonNull TextView tvBirthday, @NonNull TextView tvCardType, @NonNull TextView tvIdCard,
      @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etGuoji = etGuoji;
    this.etGzdw = etGzdw;
    this.etHeight = etHeight;
    this.etMinzu = etMinzu;
    this.etPhone = etPhone;
    this.etWeight = etWeight;
    this.etYbkh = etYbkh;
    this.etYblx = etYblx;
    this.etZhiye = etZhiye;
    this.llGuoji = llGuoji;
    this.llMinzu = llMinzu;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static PfActivityConsultMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced, so parent must then be non-null.
   */
  @NonNull
  public static PfActivityConsultMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent,
    // while the call still returns the layout's own root rather than parent. Attaching is done
    // separately below, so bind always receives that root.
    View root = inflater.inflate(R.layout.pf_activity_consult_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view whose tree contains the ids, but the root itself must be a LinearLayout
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static PfActivityConsultMemberInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order written and stop at the first null, so only the first missing id is
    // reported. For example, if both et_guoji and tv_sex are absent, the message names et_guoji.
    missingId: {
      id = R.id.et_address;
      // A view found under this id that is not an EditText throws ClassCastException here, not the
      // missing-view NullPointerException below.
      EditText etAddress = (EditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_guoji;
      EditText etGuoji = (EditText) rootView.findViewById(id);
      if (etGuoji == null) {
        break missingId;
      }

      id = R.id.et_gzdw;
      EditText etGzdw = (EditText) rootView.findViewById(id);
      if (etGzdw == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = (EditText) rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_minzu;
      EditText etMinzu = (EditText) rootView.findViewById(id);
      if (etMinzu == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = (EditText) rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.et_ybkh;
      EditText etYbkh = (EditText) rootView.findViewById(id);
      if (etYbkh == null) {
        break missingId;
      }

      id = R.id.et_yblx;
      EditText etYblx = (EditText) rootView.findViewById(id);
      if (etYblx == null) {
        break missingId;
      }

      id = R.id.et_zhiye;
      EditText etZhiye = (EditText) rootView.findViewById(id);
      if (etZhiye == null) {
        break missingId;
      }

      id = R.id.ll_guoji;
      LinearLayout llGuoji = (LinearLayout) rootView.findViewById(id);
      if (llGuoji == null) {
        break missingId;
      }

      id = R.id.ll_minzu;
      LinearLayout llMinzu = (LinearLayout) rootView.findViewById(id);
      if (llMinzu == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_cardType;
      TextView tvCardType = (TextView) rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_idCard;
      TextView tvIdCard = (TextView) rootView.findViewById(id);
      if (tvIdCard == null) {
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

      // This line is reached only when all seventeen lookups succeeded.
      return new PfActivityConsultMemberInfoBinding((LinearLayout) rootView, etAddress, etGuoji,
          etGzdw, etHeight, etMinzu, etPhone, etWeight, etYbkh, etYblx, etZhiye, llGuoji, llMinzu,
          tvBirthday, tvCardType, tvIdCard, tvName, tvSex);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a
    // package:type/entry string ending in, for example, id/et_phone. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
