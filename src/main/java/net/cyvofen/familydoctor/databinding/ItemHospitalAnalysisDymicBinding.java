/*
 * Wraps the item_hospital_analysis_dymic layout, keeping its root FrameLayout and the rl_parent
 * RelativeLayout inside it. inflate builds the tree and passes it to bind, which requires
 * rl_parent and throws when it is absent.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

/**
 * ItemHospitalAnalysisDymicBinding 自动生成的binding类
 */
public final class ItemHospitalAnalysisDymicBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final RelativeLayout rlParent;

  private ItemHospitalAnalysisDymicBinding(FrameLayout rootView, RelativeLayout rlParent) {
    this.rootView = rootView;
    this.rlParent = rlParent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemHospitalAnalysisDymicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHospitalAnalysisDymicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the item itself. parent still supplies layout
    // params, and it must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.item_hospital_analysis_dymic, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemHospitalAnalysisDymicBinding bind(View rootView) {

    int id;
missingId: {
      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      // Both the root cast to FrameLayout and the rl_parent lookup must succeed; a different root
      // type throws ClassCastException.
      return new ItemHospitalAnalysisDymicBinding((FrameLayout) rootView, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
