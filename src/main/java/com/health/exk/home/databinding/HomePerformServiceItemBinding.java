/*
 * Wraps one row of the home_perform_service_item layout, a LinearLayout with three Buttons, two
 * EditTexts and a TextView, in final typed references. inflate builds the row and passes its root
 * to bind, which checks each id in a fixed order and either returns the binding or throws naming
 * the first id it could not find. Each reference points into the tree returned by getRoot, so
 * updating a row means changing these views directly.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * Instances come only from bind, through inflate or directly, because the constructor is private.
 */
public final class HomePerformServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoPg;

  @NonNull
  public final Button btnLookPg;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final TextView tvStatus;

  private HomePerformServiceItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoPg,
      @NonNull Button btnLookPg, @NonNull Button btnSend, @NonNull EditText etName,
      @NonNull EditText etStartTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnGoPg = btnGoPg;
    this.btnLookPg = btnLookPg;
    this.btnSend = btnSend;
    this.etName = etName;
    this.etStartTime = etStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePerformServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePerformServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixing attachToRoot at false makes inflate return the row root instead of the parent, and
    // the explicit addView below does the attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_perform_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reusing an existing row root with bind skips inflation entirely and only repeats the six
   * lookups.
   */
  @NonNull
  public static HomePerformServiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_go_pg;
      Button btnGoPg = rootView.findViewById(id);
      if (btnGoPg == null) {
        break missingId;
      }

      id = R.id.btn_look_pg;
      Button btnLookPg = rootView.findViewById(id);
      if (btnLookPg == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // This id mixes an underscore with a capital letter, so a renamed id in the layout must
      // still map to the field etStartTime for the lookup to succeed.
      id = R.id.et_startTime;
      EditText etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // Lookup order is btn_go_pg, btn_look_pg, btn_send, et_name, et_startTime, tv_status; if
      // both btn_send and tv_status are missing, the error names btn_send.
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new HomePerformServiceItemBinding((LinearLayout) rootView, btnGoPg, btnLookPg, btnSend,
          etName, etStartTime, tvStatus);
    }
    // The break leaves id holding the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
