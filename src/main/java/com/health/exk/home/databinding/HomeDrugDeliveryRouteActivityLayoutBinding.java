/*
 * Wraps an inflated home_drug_delivery_route_activity_layout in typed references to its
 * LinearLayout root, a RecycleViewForScroll list and an EditText. Both inflate overloads end in
 * bind. bind requires both children to be present and of the declared types before it builds the
 * binding, and throws otherwise.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.home.R;

public final class HomeDrugDeliveryRouteActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the common library's RecycleViewForScroll, so the view under
   * delivery_route_recycler_view must be that class or a subclass of it.
   */
  @NonNull
  public final RecycleViewForScroll deliveryRouteRecyclerView;

  @NonNull
  public final EditText otherEditText;

  private HomeDrugDeliveryRouteActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecycleViewForScroll deliveryRouteRecyclerView, @NonNull EditText otherEditText) {
    this.rootView = rootView;
    this.deliveryRouteRecyclerView = deliveryRouteRecyclerView;
    this.otherEditText = otherEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDrugDeliveryRouteActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrugDeliveryRouteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for layout params but attaches manually below. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.home_drug_delivery_route_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDrugDeliveryRouteActivityLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.delivery_route_recycler_view;
      // If this lookup fails, bind stops here, and the message names delivery_route_recycler_view
      // without checking other_edit_text.
      RecycleViewForScroll deliveryRouteRecyclerView = rootView.findViewById(id);
      if (deliveryRouteRecyclerView == null) {
        break missingId;
      }

      id = R.id.other_edit_text;
      EditText otherEditText = rootView.findViewById(id);
      if (otherEditText == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout.
      return new HomeDrugDeliveryRouteActivityLayoutBinding((LinearLayout) rootView,
          deliveryRouteRecyclerView, otherEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the failed ID's full resource name, so a missing
    // other_edit_text shows its package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
