/*
 * Gives typed access to the views of the personal_fragment_sys_set layout: a LinearLayout root,
 * five LinearLayout rows, two SwitchCompat toggles and two TextViews. The inflate overloads create
 * the tree from that layout and hand it to bind. bind resolves the nine child ids one after
 * another and constructs the binding only when every lookup returns a view. The first absent id is
 * reported in a NullPointerException, and ids after it are not checked.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalFragmentSysSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountSafety;

  @NonNull
  public final LinearLayout llDocWorkUpload;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout messageSetLayout;

  /**
   * Field names come from the ids: snake_case ids such as ll_accountSafety become camelCase
   * fields, while ids already in camelCase such as scAutoSign keep their spelling.
   */
  @NonNull
  public final SwitchCompat scAutoSign;

  @NonNull
  public final SwitchCompat scX5BrowserPermission;

  @NonNull
  public final LinearLayout settingLlYiyouSet;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvVersion;

  private PersonalFragmentSysSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountSafety, @NonNull LinearLayout llDocWorkUpload,
      @NonNull LinearLayout llVersion, @NonNull LinearLayout messageSetLayout,
      @NonNull SwitchCompat scAutoSign, @NonNull SwitchCompat scX5BrowserPermission,
      @NonNull LinearLayout settingLlYiyouSet, @NonNull TextView tvExit,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAccountSafety = llAccountSafety;
    this.llDocWorkUpload = llDocWorkUpload;
    this.llVersion = llVersion;
    this.messageSetLayout = messageSetLayout;
    this.scAutoSign = scAutoSign;
    this.scX5BrowserPermission = scX5BrowserPermission;
    this.settingLlYiyouSet = settingLlYiyouSet;
    this.tvExit = tvExit;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentSysSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentSysSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; the parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.personal_fragment_sys_set, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentSysSetBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Every break out of this block skips the return and reaches the error path with id set to the
    // failing lookup.
    missingId: {
      id = R.id.ll_accountSafety;
      LinearLayout llAccountSafety = rootView.findViewById(id);
      if (llAccountSafety == null) {
        break missingId;
      }

      id = R.id.ll_doc_work_upload;
      LinearLayout llDocWorkUpload = rootView.findViewById(id);
      if (llDocWorkUpload == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.message_set_layout;
      LinearLayout messageSetLayout = rootView.findViewById(id);
      if (messageSetLayout == null) {
        break missingId;
      }

      id = R.id.scAutoSign;
      // The inferred cast to SwitchCompat means a view with this id of another class fails with
      // ClassCastException rather than the missing-view error.
      SwitchCompat scAutoSign = rootView.findViewById(id);
      if (scAutoSign == null) {
        break missingId;
      }

      id = R.id.scX5BrowserPermission;
      SwitchCompat scX5BrowserPermission = rootView.findViewById(id);
      if (scX5BrowserPermission == null) {
        break missingId;
      }

      id = R.id.setting_ll_yiyou_set;
      LinearLayout settingLlYiyouSet = rootView.findViewById(id);
      if (settingLlYiyouSet == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // All nine children were found; the cast requires the view given to bind to be a
      // LinearLayout.
      return new PersonalFragmentSysSetBinding((LinearLayout) rootView, llAccountSafety,
          llDocWorkUpload, llVersion, messageSetLayout, scAutoSign, scX5BrowserPermission,
          settingLlYiyouSet, tvExit, tvVersion);
    }
    // Example: if message_set_layout is missing, the three ll_ lookups succeed and id stays
    // R.id.message_set_layout. Its full package:id/message_set_layout name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
