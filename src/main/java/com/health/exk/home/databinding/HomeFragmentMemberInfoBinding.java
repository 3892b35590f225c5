/*
 * Binds the member-info layout, a LinearLayout root with ten EditText fields followed by five
 * TextView fields, into typed public references. Both inflate overloads finish in bind, and bind
 * can also wrap a view tree inflated elsewhere. bind looks the fifteen children up in a set order
 * and returns an instance only when all are present; otherwise it throws with the resource name of
 * the first missing id.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * A view binding for the {@link R.layout#home_fragment_member_info home_fragment_member_info.xml}
 * layout.
 */
public final class HomeFragmentMemberInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten EditText fields, through etZhiye, come before the five TextView fields, matching the
   * lookup order in bind.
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
   * Called only from bind with non-null views; since fourteen parameters share two types, argument
   * order at the call site is all that ties each view to its field.
   */
  private HomeFragmentMemberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etGuoji, @NonNull EditText etGzdw,
      @NonNull EditText etHeight, @NonNull EditText etMinzu, @NonNull EditText etPhone,
      @NonNull EditText etWeight, @NonNull EditText etYbkh, @NonNull EditText etYblx,
      @NonNull EditText etZhiye, @NonNull TextView tvBirthday, @NonNull TextView tvCardType,
      @NonNull TextView tvIdCard, @NonNull TextView tvName, @NonNull TextView tvSex) {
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

  @NonNull
  public static HomeFragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs; a given parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.home_fragment_member_info, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation; with attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMemberInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already set
    // to the id being searched.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_guoji;
      EditText etGuoji = rootView.findViewById(id);
      if (etGuoji == null) {
        break missingId;
      }

      id = R.id.et_gzdw;
      EditText etGzdw = rootView.findViewById(id);
      if (etGzdw == null) {
        break missingId;
      }

      // Example: if et_height is absent, the break below exits with id equal to R.id.et_height,
      // and the eleven lookups after it are skipped.
      id = R.id.et_height;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_minzu;
      EditText etMinzu = rootView.findViewById(id);
      if (etMinzu == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.et_ybkh;
      EditText etYbkh = rootView.findViewById(id);
      if (etYbkh == null) {
        break missingId;
      }

      id = R.id.et_yblx;
      EditText etYblx = rootView.findViewById(id);
      if (etYblx == null) {
        break missingId;
      }

      id = R.id.et_zhiye;
      EditText etZhiye = rootView.findViewById(id);
      if (etZhiye == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_cardType;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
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

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is some other view type.
      return new HomeFragmentMemberInfoBinding((LinearLayout) rootView, etAddress, etGuoji, etGzdw,
          etHeight, etMinzu, etPhone, etWeight, etYbkh, etYblx, etZhiye, tvBirthday, tvCardType,
          tvIdCard, tvName, tvSex);
    }
    // Converts the numeric id to its package:id/entry name so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
