/*
 * Wraps the item_item_calendar_schedule layout, a ConstraintLayout root holding a LinearLayout and
 * two TextViews, and exposes the children as final fields. Both inflate overloads route through
 * bind. bind looks up ll_blue, tv_blue_name and tv_blue_time in that order. The binding is built
 * only when all three are found; otherwise bind throws a NullPointerException carrying the
 * resource name of the first ID that came back null.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

public final class ItemItemCalendarScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBlue;

  @NonNull
  public final TextView tvBlueName;

  @NonNull
  public final TextView tvBlueTime;

  private ItemItemCalendarScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBlue, @NonNull TextView tvBlueName, @NonNull TextView tvBlueTime) {
    this.rootView = rootView;
    this.llBlue = llBlue;
    this.tvBlueName = tvBlueName;
    this.tvBlueTime = tvBlueTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemCalendarScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemCalendarScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; the view is added by hand
    // afterwards, and only if requested. That path calls addView on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_item_calendar_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemCalendarScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view ID that was not found.
    int id;
    missingId: {
      // Each lookup searches the whole subtree of rootView, so the two text views count as found
      // even if they are nested inside ll_blue rather than sitting directly under the root.
      id = R.id.ll_blue;
      LinearLayout llBlue = rootView.findViewById(id);
      if (llBlue == null) {
        break missingId;
      }

      id = R.id.tv_blue_name;
      TextView tvBlueName = rootView.findViewById(id);
      if (tvBlueName == null) {
        break missingId;
      }

      id = R.id.tv_blue_time;
      TextView tvBlueTime = rootView.findViewById(id);
      if (tvBlueTime == null) {
        break missingId;
      }

      // All three children are non-null at this point. The root cast to ConstraintLayout still
      // throws ClassCastException for a view of another type.
      return new ItemItemCalendarScheduleBinding((ConstraintLayout) rootView, llBlue, tvBlueName,
          tvBlueTime);
    }
    // For example, if ll_blue and tv_blue_name are found but tv_blue_time is not, id holds
    // R.id.tv_blue_time and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
