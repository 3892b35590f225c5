/*
 * Binds personal_workload_page_layout, whose root LinearLayout holds three included menu layouts
 * with the ids ll_1, ll_2 and ll_3. Each is wrapped in its own nested binding:
 * PersonalDocMenuLayoutBinding, PersonalYaoshiMenuLayoutBinding and
 * PersonalIncrementMenuLayoutBinding. inflate creates the root, optionally attaches it, then
 * defers to bind. bind looks up the three children in order and throws on the first absent one, so
 * a returned instance always has all three nested bindings.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalWorkloadPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PersonalDocMenuLayoutBinding ll1;

  @NonNull
  public final PersonalYaoshiMenuLayoutBinding ll2;

  @NonNull
  public final PersonalIncrementMenuLayoutBinding ll3;

  private PersonalWorkloadPageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PersonalDocMenuLayoutBinding ll1, @NonNull PersonalYaoshiMenuLayoutBinding ll2,
      @NonNull PersonalIncrementMenuLayoutBinding ll3) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalWorkloadPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalWorkloadPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually so that bind gets the layout root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.personal_workload_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalWorkloadPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves this labeled block it still
    // holds the id that was not found.
    missingId: {
      View ll_1;
      id = R.id.ll_1;
      ll_1 = rootView.findViewById(id);
      if (ll_1 == null) {
        break missingId;
      }
      // Each include is bound before the next lookup. If a nested layout lacks one of its own
      // children, its bind throws before ll_2 or ll_3 are even checked.
      PersonalDocMenuLayoutBinding binding_ll_1 = PersonalDocMenuLayoutBinding.bind(ll_1);

      View ll_2;
      id = R.id.ll_2;
      ll_2 = rootView.findViewById(id);
      if (ll_2 == null) {
        break missingId;
      }
      PersonalYaoshiMenuLayoutBinding binding_ll_2 = PersonalYaoshiMenuLayoutBinding.bind(ll_2);

      View ll_3;
      id = R.id.ll_3;
      ll_3 = rootView.findViewById(id);
      if (ll_3 == null) {
        break missingId;
      }
      PersonalIncrementMenuLayoutBinding binding_ll_3 = PersonalIncrementMenuLayoutBinding.bind(ll_3);

      // The root is cast to LinearLayout, so a layout whose top element has another type fails
      // here with ClassCastException.
      return new PersonalWorkloadPageLayoutBinding((LinearLayout) rootView, binding_ll_1,
          binding_ll_2, binding_ll_3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, so a missing ll_2 gives a message ending in id/ll_2 instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
