/*
 * Wraps view_alert_edit_tsxt_dialog, giving typed access to two buttons, an image view, an
 * EditText, two text views and the root LinearLayout, which is also exposed as lLayoutBg. Both
 * inflate overloads parse the layout and pass its root to bind. bind checks the six children in a
 * fixed order, reports the first one absent, and otherwise calls the private constructor, so every
 * field is non-null.
 */
package com.health.commonlibrary.databinding;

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

import com.health.commonlibrary.R;

public final class ViewAlertEditTsxtDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final EditText txtMsg;

  @NonNull
  public final TextView txtTishi;

  @NonNull
  public final TextView txtTitle;

  private ViewAlertEditTsxtDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull LinearLayout lLayoutBg,
      @NonNull EditText txtMsg, @NonNull TextView txtTishi, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.txtMsg = txtMsg;
    this.txtTishi = txtTishi;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertEditTsxtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertEditTsxtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_alert_edit_tsxt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertEditTsxtDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // Example: if btn_neg, btn_pos and img_line are found but txt_msg is not, id holds
    // R.id.txt_msg when the block exits and the exception names that view; txt_tishi and txt_title
    // are then never looked up.
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = rootView.findViewById(id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      // lLayoutBg needs no lookup because it is the root; this cast is where a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.txt_msg;
      EditText txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_tishi;
      TextView txtTishi = rootView.findViewById(id);
      if (txtTishi == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and lLayoutBg refer to the same LinearLayout, so getRoot() and lLayoutBg return
      // one object.
      return new ViewAlertEditTsxtDialogBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine,
          lLayoutBg, txtMsg, txtTishi, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
