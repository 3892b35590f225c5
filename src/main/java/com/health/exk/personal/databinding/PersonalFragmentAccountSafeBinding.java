/*
 * Binds the personal_fragment_account_safe layout to typed fields for a Button, three
 * LinearLayouts and a TextView. The static factory methods are the only way to get an instance,
 * and every instance they return has all five fields set. bind does the lookups in declaration
 * order, and inflate wraps it with layout inflation and optional attaching.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalFragmentAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * Declared as LinearLayout. If the layout gives this id to a different view type, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llChangePhone;

  @NonNull
  public final LinearLayout llChangePw;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView tvAccount;

  private PersonalFragmentAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogout, @NonNull LinearLayout llChangePhone,
      @NonNull LinearLayout llChangePw, @NonNull LinearLayout llEmail,
      @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.llChangePhone = llChangePhone;
    this.llChangePw = llChangePw;
    this.llEmail = llEmail;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's XML layout attributes are not turned into
    // LayoutParams; the three-argument overload with the eventual container keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_fragment_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentAccountSafeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step overwrites id before its lookup, so whichever lookup breaks out leaves its own id
    // behind for the message.
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ll_changePhone;
      LinearLayout llChangePhone = rootView.findViewById(id);
      if (llChangePhone == null) {
        break missingId;
      }

      id = R.id.ll_changePw;
      LinearLayout llChangePw = rootView.findViewById(id);
      if (llChangePw == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      // All five references are known to be non-null here, so only the root cast can still fail.
      return new PersonalFragmentAccountSafeBinding((LinearLayout) rootView, btnLogout,
          llChangePhone, llChangePw, llEmail, tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
