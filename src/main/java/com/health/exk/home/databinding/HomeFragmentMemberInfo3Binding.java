/*
 * Binds the member-info-3 layout, a LinearLayout root with two EditText fields and twelve TextView
 * fields, into one object so callers reach those views directly. The inflate overloads create the
 * view tree and hand it to bind; bind resolves all fourteen children by id in a fixed order and
 * either returns a fully populated instance or throws naming the first id it could not find. The
 * final fields never change after construction.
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
 * A view binding for the {@link R.layout#home_fragment_member_info_3 home_fragment_member_info_3.xml}
 * layout.
 */
public final class HomeFragmentMemberInfo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of the two fields typed as EditText; the other twelve are TextView.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etHjdz;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvJiguan;

  @NonNull
  public final TextView tvJmjkk;

  @NonNull
  public final TextView tvMinzu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvYbkh;

  @NonNull
  public final TextView tvYblx;

  @NonNull
  public final TextView tvYnjzk;

  /**
   * Only bind calls this, once every lookup has succeeded. The twelve TextView parameters share a
   * type, so swapping two in the call below would compile and silently bind the wrong views.
   */
  private HomeFragmentMemberInfo3Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etHjdz, @NonNull TextView tvBirthday,
      @NonNull TextView tvCardType, @NonNull TextView tvIdCard, @NonNull TextView tvJiguan,
      @NonNull TextView tvJmjkk, @NonNull TextView tvMinzu, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull TextView tvYbkh,
      @NonNull TextView tvYblx, @NonNull TextView tvYnjzk) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etHjdz = etHjdz;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvIdCard = tvIdCard;
    this.tvJiguan = tvJiguan;
    this.tvJmjkk = tvJmjkk;
    this.tvMinzu = tvMinzu;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvYbkh = tvYbkh;
    this.tvYblx = tvYblx;
    this.tvYnjzk = tvYnjzk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMemberInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMemberInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root, not the parent; the root is
    // then added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_member_info_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMemberInfo3Binding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen steps writes id before calling findViewById, which searches the root
    // and its descendants, so when a break fires id names the view that was not found.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_hjdz;
      EditText etHjdz = rootView.findViewById(id);
      if (etHjdz == null) {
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

      id = R.id.tv_jiguan;
      TextView tvJiguan = rootView.findViewById(id);
      if (tvJiguan == null) {
        break missingId;
      }

      id = R.id.tv_jmjkk;
      TextView tvJmjkk = rootView.findViewById(id);
      if (tvJmjkk == null) {
        break missingId;
      }

      id = R.id.tv_minzu;
      TextView tvMinzu = rootView.findViewById(id);
      if (tvMinzu == null) {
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

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        // Example: if tv_sex is missing, this break leaves id as R.id.tv_sex and the three lookups
        // after it never run.
        break missingId;
      }

      id = R.id.tv_ybkh;
      TextView tvYbkh = rootView.findViewById(id);
      if (tvYbkh == null) {
        break missingId;
      }

      id = R.id.tv_yblx;
      TextView tvYblx = rootView.findViewById(id);
      if (tvYblx == null) {
        break missingId;
      }

      id = R.id.tv_ynjzk;
      TextView tvYnjzk = rootView.findViewById(id);
      if (tvYnjzk == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all fourteen
      // children were found.
      return new HomeFragmentMemberInfo3Binding((LinearLayout) rootView, etAddress, etHjdz,
          tvBirthday, tvCardType, tvIdCard, tvJiguan, tvJmjkk, tvMinzu, tvName, tvPhone, tvSex,
          tvYbkh, tvYblx, tvYnjzk);
    }
    // getResourceName gives a package:id/entry string, e.g. one ending in id/tv_sex, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
