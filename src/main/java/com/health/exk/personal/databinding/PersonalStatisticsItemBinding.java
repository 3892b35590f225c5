/*
 * Binds the personal_statistics_item layout, two TextViews under a LinearLayout root, to final
 * fields. inflate builds the tree and bind finds statisticsTitle then statisticsValue, passing
 * them to the private constructor; the first id not found is reported by resource name in a
 * NullPointerException, so an instance always holds both views.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statisticsTitle;

  @NonNull
  public final TextView statisticsValue;

  private PersonalStatisticsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statisticsTitle, @NonNull TextView statisticsValue) {
    this.rootView = rootView;
    this.statisticsTitle = statisticsTitle;
    this.statisticsValue = statisticsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params; addView below attaches it on
    // request and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.personal_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalStatisticsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.statisticsTitle;
      TextView statisticsTitle = (TextView) rootView.findViewById(id);
      if (statisticsTitle == null) {
        break missingId;
      }

      id = R.id.statisticsValue;
      TextView statisticsValue = (TextView) rootView.findViewById(id);
      if (statisticsValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException if the
      // outer view is not a LinearLayout.
      return new PersonalStatisticsItemBinding((LinearLayout) rootView, statisticsTitle,
          statisticsValue);
    }
    // If statisticsTitle is missing, id is R.id.statisticsTitle and statisticsValue is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
