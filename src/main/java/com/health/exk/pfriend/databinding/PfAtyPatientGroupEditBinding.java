/*
 * Binds the patient-group edit layout: a Button, an EditText, a LinearLayout and a
 * SlideRecyclerView from the shared widget library, all under a LinearLayout root. inflate builds
 * the tree and passes its root to bind. bind looks up the four ids in turn and stops at the first
 * absent one with a NullPointerException naming it. As a result a binding never holds a null view,
 * and each field points to a view within the tree returned by getRoot.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.SlideRecyclerView;
import com.health.exk.pfriend.R;

public final class PfAtyPatientGroupEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final SlideRecyclerView slideRecyclerView;

  private PfAtyPatientGroupEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnDel,
      @NonNull EditText etGroupName, @NonNull LinearLayout llAdd,
      @NonNull SlideRecyclerView slideRecyclerView) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.etGroupName = etGroupName;
    this.llAdd = llAdd;
    this.slideRecyclerView = slideRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfAtyPatientGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
   */
  @NonNull
  public static PfAtyPatientGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_aty_patient_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAtyPatientGroupEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first null. If btn_del and ll_add are both missing, only btn_del is
    // named.
    missingId: {
      id = R.id.btn_del;
      Button btnDel = (Button) rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.et_groupName;
      EditText etGroupName = (EditText) rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.slide_recycler_view;
      // The view at slide_recycler_view must be a SlideRecyclerView or a subclass of it. A plain
      // RecyclerView there throws ClassCastException.
      SlideRecyclerView slideRecyclerView = (SlideRecyclerView) rootView.findViewById(id);
      if (slideRecyclerView == null) {
        break missingId;
      }

      return new PfAtyPatientGroupEditBinding((LinearLayout) rootView, btnDel, etGroupName, llAdd,
          slideRecyclerView);
    }
    // The failed id becomes a readable resource name for the exception message. An id that these
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
