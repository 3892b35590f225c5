/*
 * Binds the personal_set_fragment_layout layout to typed fields: two LinearLayouts, five
 * SwitchCompat toggles and a TextView, all under a LinearLayout root. inflate creates the tree and
 * passes it to bind, which resolves the eight ids one by one and gives them to the private
 * constructor, so each public field is non-null in any instance. A lookup that returns null stops
 * binding and becomes a NullPointerException whose message holds that view's resource name.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalSetFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout llPharmacistMsg;

  @NonNull
  public final SwitchCompat noDisturbingSwitch;

  @NonNull
  public final SwitchCompat scExtensionMsg;

  @NonNull
  public final SwitchCompat scMedShopMsg;

  @NonNull
  public final SwitchCompat scOnlineMsg;

  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final TextView switchTextView;

  private PersonalSetFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout llPharmacistMsg,
      @NonNull SwitchCompat noDisturbingSwitch, @NonNull SwitchCompat scExtensionMsg,
      @NonNull SwitchCompat scMedShopMsg, @NonNull SwitchCompat scOnlineMsg,
      @NonNull SwitchCompat scSwitch, @NonNull TextView switchTextView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.llPharmacistMsg = llPharmacistMsg;
    this.noDisturbingSwitch = noDisturbingSwitch;
    this.scExtensionMsg = scExtensionMsg;
    this.scMedShopMsg = scMedShopMsg;
    this.scOnlineMsg = scOnlineMsg;
    this.scSwitch = scSwitch;
    this.switchTextView = switchTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalSetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalSetFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is left to addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.personal_set_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalSetFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Ids are read in the order first_layout, llPharmacistMsg, no_disturbing_switch,
    // scExtensionMsg, scMedShopMsg, scOnlineMsg, sc_switch, switch_text_view; if scMedShopMsg is
    // absent, the earlier four were found, id holds R.id.scMedShopMsg and the last three are never
    // searched.
    missingId: {
      id = R.id.first_layout;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.llPharmacistMsg;
      LinearLayout llPharmacistMsg = (LinearLayout) rootView.findViewById(id);
      if (llPharmacistMsg == null) {
        break missingId;
      }

      id = R.id.no_disturbing_switch;
      // Each switch cast needs the view in the layout to be a SwitchCompat or a subclass; a
      // platform Switch under that id throws ClassCastException instead of reaching the null
      // check.
      SwitchCompat noDisturbingSwitch = (SwitchCompat) rootView.findViewById(id);
      if (noDisturbingSwitch == null) {
        break missingId;
      }

      id = R.id.scExtensionMsg;
      SwitchCompat scExtensionMsg = (SwitchCompat) rootView.findViewById(id);
      if (scExtensionMsg == null) {
        break missingId;
      }

      id = R.id.scMedShopMsg;
      SwitchCompat scMedShopMsg = (SwitchCompat) rootView.findViewById(id);
      if (scMedShopMsg == null) {
        break missingId;
      }

      id = R.id.scOnlineMsg;
      SwitchCompat scOnlineMsg = (SwitchCompat) rootView.findViewById(id);
      if (scOnlineMsg == null) {
        break missingId;
      }

      id = R.id.sc_switch;
      SwitchCompat scSwitch = (SwitchCompat) rootView.findViewById(id);
      if (scSwitch == null) {
        break missingId;
      }

      id = R.id.switch_text_view;
      TextView switchTextView = (TextView) rootView.findViewById(id);
      if (switchTextView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout outer view, matching the type getRoot returns.
      return new PersonalSetFragmentLayoutBinding((LinearLayout) rootView, firstLayout,
          llPharmacistMsg, noDisturbingSwitch, scExtensionMsg, scMedShopMsg, scOnlineMsg, scSwitch,
          switchTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
