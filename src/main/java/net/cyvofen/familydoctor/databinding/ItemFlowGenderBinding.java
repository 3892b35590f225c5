/*
 * Wraps the item_flow_gender layout, keeping its root RelativeLayout and the tvGender text view.
 * inflate builds the tree and passes it to bind, which looks up tvGender once and throws if it is
 * missing.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

/**
 * ItemFlowGenderBinding 自动生成的binding类
 */
public final class ItemFlowGenderBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final TextView tvGender;

  private ItemFlowGenderBinding(RelativeLayout rootView, TextView tvGender) {
    this.rootView = rootView;
    this.tvGender = tvGender;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFlowGenderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFlowGenderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When parent is non-null it supplies the root's layout params, even though attachment waits
    // for addView below. attachToParent true with a null parent fails there.
    View view = inflater.inflate(R.layout.item_flow_gender, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemFlowGenderBinding bind(View rootView) {

    int id;
missingId: {
      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      return new ItemFlowGenderBinding((RelativeLayout) rootView, tvGender);
    }
    // Reached only by the break above, with id still R.id.tvGender, so the message carries that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
