/*
 * Gives typed access to the six child views of the item_calendar_schedule layout, whose root is a
 * ConstraintLayout; they include a LinearLayout, a RecyclerView, an XUIAlphaTextView and three
 * TextViews. Callers either inflate a new tree, optionally adding it to a parent, or call bind on
 * an existing root. bind looks up each ID in a fixed order, stops at the first one not found, and
 * throws a NullPointerException naming it, so a returned binding never carries a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class ItemCalendarScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final RecyclerView recSchedule;

  @NonNull
  public final XUIAlphaTextView tvCreate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvWeekDay;

  private ItemCalendarScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCalendar, @NonNull RecyclerView recSchedule,
      @NonNull XUIAlphaTextView tvCreate, @NonNull TextView tvDay, @NonNull TextView tvLunar,
      @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.llCalendar = llCalendar;
    this.recSchedule = recSchedule;
    this.tvCreate = tvCreate;
    this.tvDay = tvDay;
    this.tvLunar = tvLunar;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without layout parameters from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the value returned is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_calendar_schedule, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block, leaving id set to the missing view so the
    // code after the block can name it.
    missingId: {
      id = R.id.ll_calendar;
      LinearLayout llCalendar = rootView.findViewById(id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.rec_schedule;
      RecyclerView recSchedule = rootView.findViewById(id);
      if (recSchedule == null) {
        break missingId;
      }

      id = R.id.tv_create;
      XUIAlphaTextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = rootView.findViewById(id);
      if (tvWeekDay == null) {
        break missingId;
      }

      return new ItemCalendarScheduleBinding((ConstraintLayout) rootView, llCalendar, recSchedule,
          tvCreate, tvDay, tvLunar, tvWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
