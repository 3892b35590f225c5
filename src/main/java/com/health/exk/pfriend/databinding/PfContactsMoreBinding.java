/*
 * Gives typed access to the views of the pf_contacts_more layout so callers skip repeated lookups.
 * Both inflate overloads inflate that layout and pass its root to bind. bind finds five
 * XUIAlphaTextView children by id and builds an instance only when all of them exist; if any is
 * missing it throws. Each instance keeps one inflated tree in final fields and is never pointed at
 * another tree.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class PfContactsMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout only after all five lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XUIAlphaTextView addDocFriend;

  @NonNull
  public final XUIAlphaTextView addDocGroup;

  @NonNull
  public final XUIAlphaTextView createDocAllianceGroup;

  @NonNull
  public final XUIAlphaTextView setPatientGroup;

  @NonNull
  public final XUIAlphaTextView tvAcademicExchange;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PfContactsMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull XUIAlphaTextView addDocFriend, @NonNull XUIAlphaTextView addDocGroup,
      @NonNull XUIAlphaTextView createDocAllianceGroup,
      @NonNull XUIAlphaTextView setPatientGroup,
      @NonNull XUIAlphaTextView tvAcademicExchange) {
    this.rootView = rootView;
    this.addDocFriend = addDocFriend;
    this.addDocGroup = addDocGroup;
    this.createDocAllianceGroup = createDocAllianceGroup;
    this.setPatientGroup = setPatientGroup;
    this.tvAcademicExchange = tvAcademicExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfContactsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfContactsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching always
    // happens in the next step, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pf_contacts_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfContactsMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches the root and its descendants. The lookups run in this fixed order, so
    // the error reports the first missing id, not all of them.
    missingId: {
      id = R.id.addDocFriend;
      XUIAlphaTextView addDocFriend = rootView.findViewById(id);
      if (addDocFriend == null) {
        break missingId;
      }

      id = R.id.addDocGroup;
      XUIAlphaTextView addDocGroup = rootView.findViewById(id);
      if (addDocGroup == null) {
        break missingId;
      }

      id = R.id.createDocAllianceGroup;
      XUIAlphaTextView createDocAllianceGroup = rootView.findViewById(id);
      if (createDocAllianceGroup == null) {
        break missingId;
      }

      id = R.id.setPatientGroup;
      XUIAlphaTextView setPatientGroup = rootView.findViewById(id);
      if (setPatientGroup == null) {
        break missingId;
      }

      id = R.id.tvAcademicExchange;
      XUIAlphaTextView tvAcademicExchange = rootView.findViewById(id);
      if (tvAcademicExchange == null) {
        break missingId;
      }

      return new PfContactsMoreBinding((ConstraintLayout) rootView, addDocFriend, addDocGroup,
          createDocAllianceGroup, setPatientGroup, tvAcademicExchange);
    }
    // getResourceName returns the full package:type/entry name. For example, if addDocFriend
    // exists but addDocGroup does not, the id holds R.id.addDocGroup and the message ends with its
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
