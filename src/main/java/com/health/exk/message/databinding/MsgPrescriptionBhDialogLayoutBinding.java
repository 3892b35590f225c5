/*
 * Wraps a dialog layout with a RelativeLayout root containing a title text, a content text, two
 * buttons and one more child. inflate creates the view tree and passes it to bind, which collects
 * the five child views into final fields in one pass. The dialog code then works only through
 * these fields and getRoot. If the layout loses any of the five ids, bind throws at once, naming
 * the first one that is absent.
 */
package com.health.exk.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.message.R;

public final class MsgPrescriptionBhDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShensu;

  @NonNull
  public final Button btnXiugai;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private MsgPrescriptionBhDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShensu, @NonNull Button btnXiugai, @NonNull LinearLayout ll,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnShensu = btnShensu;
    this.btnXiugai = btnXiugai;
    this.ll = ll;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgPrescriptionBhDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgPrescriptionBhDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The view is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_prescription_bh_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgPrescriptionBhDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Buttons are looked up first, then ll, content and title. id is updated before each search so
    // a break leaves it on the view that was not found.
    missingId: {
      id = R.id.btn_shensu;
      Button btnShensu = (Button) rootView.findViewById(id);
      if (btnShensu == null) {
        break missingId;
      }

      id = R.id.btn_xiugai;
      Button btnXiugai = (Button) rootView.findViewById(id);
      if (btnXiugai == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = (TextView) rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other top-level type fails here with
      // ClassCastException.
      return new MsgPrescriptionBhDialogLayoutBinding((RelativeLayout) rootView, btnShensu,
          btnXiugai, ll, tvDialogContent, tvDialogTitle);
    }
    // The numeric id is converted to its resource name only on failure, so the lookup costs
    // nothing on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
