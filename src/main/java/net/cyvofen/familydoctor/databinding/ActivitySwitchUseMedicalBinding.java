/*
 * Wraps the activity_switch_use_medical layout, exposing its RecyclerView and TitleBar as final
 * fields beside a LinearLayout root. Inflation funnels into bind, which resolves each child by id
 * under the root and throws a NullPointerException naming the first id it cannot find, so no
 * instance ever exists with a null view.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;

public final class ActivitySwitchUseMedicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recAnalysisItem;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySwitchUseMedicalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recAnalysisItem, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recAnalysisItem = recAnalysisItem;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchUseMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so layout params from its XML that depend on a
    // parent are not applied until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchUseMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the returned root equal
    // to the layout's own root view, which bind expects.
    View root = inflater.inflate(R.layout.activity_switch_use_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchUseMedicalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rec_analysis_item;
      RecyclerView recAnalysisItem = rootView.findViewById(id);
      if (recAnalysisItem == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout for this cast to succeed.
      return new ActivitySwitchUseMedicalBinding((LinearLayout) rootView, recAnalysisItem,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
