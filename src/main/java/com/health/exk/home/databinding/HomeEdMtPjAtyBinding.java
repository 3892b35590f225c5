/*
 * Wraps an inflated home_ed_mt_pj_aty layout in typed references to nine children under a
 * LinearLayout root: a button, seven EditTexts and one RecycleViewForScroll. inflate builds the
 * hierarchy and passes the root to bind. bind checks each child in a fixed order and constructs
 * the binding only when all nine are found. The fields are final and non-null, so a caller can
 * read or wire up any of them right after inflating.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;

public final class HomeEdMtPjAtyBinding implements ViewBinding {
  /**
   * Private; getRoot() returns this same LinearLayout, the view to place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etBzsm;

  @NonNull
  public final EditText etHjje;

  @NonNull
  public final EditText etPjName;

  @NonNull
  public final EditText etSqsl;

  @NonNull
  public final EditText etXmdj;

  @NonNull
  public final EditText etZxks;

  @NonNull
  public final RecycleViewForScroll recyclerView;

  /**
   * Looked up and typed as an EditText like the et-prefixed fields, so the layout must declare an
   * EditText under rt_jcbw.
   */
  @NonNull
  public final EditText rtJcbw;

  private HomeEdMtPjAtyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etBzsm, @NonNull EditText etHjje, @NonNull EditText etPjName,
      @NonNull EditText etSqsl, @NonNull EditText etXmdj, @NonNull EditText etZxks,
      @NonNull RecycleViewForScroll recyclerView, @NonNull EditText rtJcbw) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBzsm = etBzsm;
    this.etHjje = etHjje;
    this.etPjName = etPjName;
    this.etSqsl = etSqsl;
    this.etXmdj = etXmdj;
    this.etZxks = etZxks;
    this.recyclerView = recyclerView;
    this.rtJcbw = rtJcbw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEdMtPjAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEdMtPjAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the binding is built the same way either way. Attaching
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_ed_mt_pj_aty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEdMtPjAtyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // Each typed assignment casts the found view, so a wrong widget class under a correct ID
      // throws ClassCastException, not the missing-view error.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_bzsm;
      EditText etBzsm = rootView.findViewById(id);
      if (etBzsm == null) {
        break missingId;
      }

      id = R.id.et_hjje;
      EditText etHjje = rootView.findViewById(id);
      if (etHjje == null) {
        break missingId;
      }

      id = R.id.et_pjName;
      EditText etPjName = rootView.findViewById(id);
      if (etPjName == null) {
        break missingId;
      }

      id = R.id.et_sqsl;
      EditText etSqsl = rootView.findViewById(id);
      if (etSqsl == null) {
        break missingId;
      }

      id = R.id.et_xmdj;
      EditText etXmdj = rootView.findViewById(id);
      if (etXmdj == null) {
        break missingId;
      }

      id = R.id.et_zxks;
      EditText etZxks = rootView.findViewById(id);
      if (etZxks == null) {
        break missingId;
      }

      // The resource name is recyclerView, in camel case unlike the other IDs, and the lookup must
      // use it exactly.
      id = R.id.recyclerView;
      RecycleViewForScroll recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rt_jcbw;
      EditText rtJcbw = rootView.findViewById(id);
      if (rtJcbw == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires a LinearLayout root.
      return new HomeEdMtPjAtyBinding((LinearLayout) rootView, btnSubmit, etBzsm, etHjje, etPjName,
          etSqsl, etXmdj, etZxks, recyclerView, rtJcbw);
    }
    // Only the first missing ID is reported. If btn_submit through et_xmdj are found but et_zxks
    // is absent, id equals R.id.et_zxks, and later views such as rt_jcbw are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
