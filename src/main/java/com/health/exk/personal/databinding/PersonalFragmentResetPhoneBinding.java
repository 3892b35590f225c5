/*
 * Gives typed access to the views of the personal_fragment_reset_phone layout: a LinearLayout root
 * and nine children, among them three EditTexts, a Button and a CountDownTextView. inflate builds
 * the tree from that layout and passes it to bind. bind looks up the children in declaration order
 * and builds the binding only when every one is present. A missing id stops the lookup and
 * surfaces as a NullPointerException carrying that id's resource name.
 */
package com.health.exk.personal.databinding;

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

import com.health.commonlibrary.widget.CountDownTextView;
import com.health.exk.personal.R;

public final class PersonalFragmentResetPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final CountDownTextView tvGetCode;

  @NonNull
  public final TextView tvMm;

  @NonNull
  public final TextView tvYzm;

  @NonNull
  public final TextView tvZh;

  private PersonalFragmentResetPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnSet,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull EditText etYzm,
      @NonNull ImageView ivEye, @NonNull CountDownTextView tvGetCode, @NonNull TextView tvMm,
      @NonNull TextView tvYzm, @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.etYzm = etYzm;
    this.ivEye = ivEye;
    this.tvGetCode = tvGetCode;
    this.tvMm = tvMm;
    this.tvYzm = tvYzm;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; the optional addView below does it
    // instead, so the root is attached at most once.
    View root = inflater.inflate(R.layout.personal_fragment_reset_phone, parent, false);
    if (attachToParent) {
      // attachToParent true is only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentResetPhoneBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the error path, with id naming the lookup that failed.
    missingId: {
      id = R.id.btn_set;
      Button btnSet = rootView.findViewById(id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = rootView.findViewById(id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      // findViewById is generic, so the cast to CountDownTextView happens on assignment. A view
      // with this id but of another class throws ClassCastException instead of breaking out.
      CountDownTextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_mm;
      TextView tvMm = rootView.findViewById(id);
      if (tvMm == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = rootView.findViewById(id);
      if (tvYzm == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = rootView.findViewById(id);
      if (tvZh == null) {
        break missingId;
      }

      // All nine views were found; the cast needs the view passed to bind to be a LinearLayout.
      return new PersonalFragmentResetPhoneBinding((LinearLayout) rootView, btnSet, etPassword,
          etUsername, etYzm, ivEye, tvGetCode, tvMm, tvYzm, tvZh);
    }
    // Example: with et_yzm missing, btn_set, et_password and et_username are found first and id is
    // left as R.id.et_yzm. getResourceName then turns it into the full package:id/et_yzm name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
