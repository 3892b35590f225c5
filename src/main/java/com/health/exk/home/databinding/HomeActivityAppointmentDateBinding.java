/*
 * Binds the home_activity_appointment_date layout, holding a CalendarView, two XUIAlphaImageView
 * controls, a date text view, a title bar and a divider view. The inflate overloads pass the
 * inflated tree to bind. bind resolves six ids in order and builds the instance only if all are
 * found; otherwise it throws with the missing id's resource name.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class HomeActivityAppointmentDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final XUIAlphaImageView nextMonth;

  @NonNull
  public final XUIAlphaImageView preMonth;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDate;

  private HomeActivityAppointmentDateBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull View dividerView,
      @NonNull XUIAlphaImageView nextMonth, @NonNull XUIAlphaImageView preMonth,
      @NonNull TitleBar titleBar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.dividerView = dividerView;
    this.nextMonth = nextMonth;
    this.preMonth = preMonth;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned detached and without parent layout params.
   */
  @NonNull
  public static HomeActivityAppointmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. The optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_appointment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAppointmentDateBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.calendarView;
      // The type is checked before the null test. A missing calendarView breaks out, while a view
      // with that id of another class throws ClassCastException at this assignment.
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Declared as View, so any widget type with this id satisfies the lookup.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      XUIAlphaImageView nextMonth = rootView.findViewById(id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.preMonth;
      XUIAlphaImageView preMonth = rootView.findViewById(id);
      if (preMonth == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Requires a LinearLayout root for this cast; a missing view never gets this far.
      return new HomeActivityAppointmentDateBinding((LinearLayout) rootView, calendarView,
          dividerView, nextMonth, preMonth, titleBar, tvDate);
    }
    // Reached only via break, so id names the first failed lookup. For example, it names preMonth
    // when nextMonth was found but preMonth was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
