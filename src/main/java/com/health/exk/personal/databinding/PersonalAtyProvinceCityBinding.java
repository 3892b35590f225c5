/*
 * Binds a LinearLayout root holding three ListViews, lv_area, lv_city and lv_province. inflate
 * builds the tree, and bind finds the three ids in that order. It throws with the name of the
 * first one missing, or else builds the binding with all three set.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalAtyProvinceCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvArea;

  @NonNull
  public final ListView lvCity;

  @NonNull
  public final ListView lvProvince;

  /**
   * Parameters follow the field order, area, city, province, which the call in bind must match;
   * swapping two ListView arguments would still compile.
   */
  private PersonalAtyProvinceCityBinding(@NonNull LinearLayout rootView, @NonNull ListView lvArea,
      @NonNull ListView lvCity, @NonNull ListView lvProvince) {
    this.rootView = rootView;
    this.lvArea = lvArea;
    this.lvCity = lvCity;
    this.lvProvince = lvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAtyProvinceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAtyProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.personal_aty_province_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAtyProvinceCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If lv_city is absent, lv_area is found, id holds R.id.lv_city, and lv_province is never
    // searched.
    missingId: {
      id = R.id.lv_area;
      ListView lvArea = (ListView) rootView.findViewById(id);
      if (lvArea == null) {
        break missingId;
      }

      id = R.id.lv_city;
      ListView lvCity = (ListView) rootView.findViewById(id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.lv_province;
      ListView lvProvince = (ListView) rootView.findViewById(id);
      if (lvProvince == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the top element is not a LinearLayout.
      return new PersonalAtyProvinceCityBinding((LinearLayout) rootView, lvArea, lvCity,
          lvProvince);
    }
    // The resource name lets the message identify the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
