/*
 * Binds the views of the home_confirm_diagnosis layout to typed fields of one immutable object.
 * Either inflate overload builds the layout's root and passes it to bind; bind can also be called
 * on a root that was inflated elsewhere. bind looks up ten views by resource id and stops at the
 * first one it cannot find. The ConstraintLayout root is kept for getRoot, and each field is set
 * once through the private constructor.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

public final class HomeConfirmDiagnosisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attendingDoc;

  @NonNull
  public final TextView attendingDocReq;

  @NonNull
  public final TextView attendingTime;

  @NonNull
  public final TextView attendingTimeReq;

  @NonNull
  public final XUIAlphaButton confirmButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMaxLength;

  /**
   * A ConstraintLayout Group helper, which is itself a View found by id like the others, so if it
   * is absent bind fails just as it would for a visible widget.
   */
  @NonNull
  public final Group viewGroup;

  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance comes only from bind, which has already checked every argument for
   * null; the fields can therefore be used without null checks.
   */
  private HomeConfirmDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attendingDoc, @NonNull TextView attendingDocReq,
      @NonNull TextView attendingTime, @NonNull TextView attendingTimeReq,
      @NonNull XUIAlphaButton confirmButton, @NonNull EditText editText,
      @NonNull TitleBar titleBar, @NonNull TextView tvMaxLength, @NonNull Group viewGroup,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.attendingDoc = attendingDoc;
    this.attendingDocReq = attendingDocReq;
    this.attendingTime = attendingTime;
    this.attendingTimeReq = attendingTimeReq;
    this.confirmButton = confirmButton;
    this.editText = editText;
    this.titleBar = titleBar;
    this.tvMaxLength = tvMaxLength;
    this.viewGroup = viewGroup;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeConfirmDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeConfirmDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the call
    // still returns this layout's own root. With attach set to true, LayoutInflater would return
    // the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.home_confirm_diagnosis, parent, false);
    // When attachToParent is true, parent must be non-null, because it receives the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeConfirmDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view that was not found. For example, if titleBar is absent, the six
    // earlier lookups succeed and the exception names titleBar's id.
    missingId: {
      id = R.id.attendingDoc;
      TextView attendingDoc = rootView.findViewById(id);
      if (attendingDoc == null) {
        break missingId;
      }

      id = R.id.attendingDocReq;
      TextView attendingDocReq = rootView.findViewById(id);
      if (attendingDocReq == null) {
        break missingId;
      }

      id = R.id.attendingTime;
      TextView attendingTime = rootView.findViewById(id);
      if (attendingTime == null) {
        break missingId;
      }

      id = R.id.attendingTimeReq;
      TextView attendingTimeReq = rootView.findViewById(id);
      if (attendingTimeReq == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      XUIAlphaButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMaxLength;
      TextView tvMaxLength = rootView.findViewById(id);
      if (tvMaxLength == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      Group viewGroup = rootView.findViewById(id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new HomeConfirmDiagnosisBinding((ConstraintLayout) rootView, attendingDoc,
          attendingDocReq, attendingTime, attendingTimeReq, confirmButton, editText, titleBar,
          tvMaxLength, viewGroup, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message points to the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
