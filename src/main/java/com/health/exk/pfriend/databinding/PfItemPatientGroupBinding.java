/*
 * Gives typed access to the views of the pf_item_patient_group layout, which has a
 * ConstraintLayout root with two TextViews, a RecyclerView and an XUIAlphaImageView. inflate loads
 * that layout and passes the root to bind, which resolves the four children by id and builds the
 * binding through the private constructor. If any id has no matching view, bind throws a
 * NullPointerException naming the first such id instead of returning.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class PfItemPatientGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupName;

  /**
   * This is a nested list inside the layout. The binding only holds the reference and sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView patientList;

  @NonNull
  public final TextView personNum;

  @NonNull
  public final XUIAlphaImageView xiaLa;

  private PfItemPatientGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupName, @NonNull RecyclerView patientList, @NonNull TextView personNum,
      @NonNull XUIAlphaImageView xiaLa) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.patientList = patientList;
    this.personNum = personNum;
    this.xiaLa = xiaLa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfItemPatientGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfItemPatientGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_item_patient_group, parent, false);
    // Attaching after inflation, rather than through the inflater, means bind receives the
    // inflated root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfItemPatientGroupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.patientList;
      RecyclerView patientList = rootView.findViewById(id);
      if (patientList == null) {
        break missingId;
      }

      id = R.id.personNum;
      TextView personNum = rootView.findViewById(id);
      if (personNum == null) {
        break missingId;
      }

      id = R.id.xiaLa;
      XUIAlphaImageView xiaLa = rootView.findViewById(id);
      if (xiaLa == null) {
        break missingId;
      }

      // The cast succeeds only if the bound root is a ConstraintLayout. Otherwise a
      // ClassCastException is thrown even though all lookups passed.
      return new PfItemPatientGroupBinding((ConstraintLayout) rootView, groupName, patientList,
          personNum, xiaLa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
