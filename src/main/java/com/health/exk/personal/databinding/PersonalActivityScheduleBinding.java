/*
 * Exposes the schedule layout's content container, two RecycleViewForScroll lists and four
 * TextViews under a LinearLayout root. inflate creates the tree and passes it to bind. bind checks
 * the seven child ids in a fixed order and throws with the name of the first one missing, so only
 * a full set reaches the private constructor.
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

import com.health.commonlibrary.widget.RecycleViewForScroll;
import com.health.exk.personal.R;

public final class PersonalActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Bound to rcy_date. This field and rcyMenu use the common library's RecycleViewForScroll type,
   * so those views in the layout must be of that class or the cast in bind fails.
   */
  @NonNull
  public final RecycleViewForScroll rcyDate;

  @NonNull
  public final RecycleViewForScroll rcyMenu;

  @NonNull
  public final TextView tvDoctor;

  /**
   * tvTime1 to tvTime3 come from ids tv_time_1, tv_time_2 and tv_time_3; each is looked up
   * separately and each is required.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  private PersonalActivityScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecycleViewForScroll rcyDate,
      @NonNull RecycleViewForScroll rcyMenu, @NonNull TextView tvDoctor, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rcyDate = rcyDate;
    this.rcyMenu = rcyMenu;
    this.tvDoctor = tvDoctor;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, so a true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.personal_activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // For example, when tv_time_2 is absent, the five earlier views are found, id holds
    // R.id.tv_time_2, and tv_time_3 is never looked up.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rcy_date;
      RecycleViewForScroll rcyDate = (RecycleViewForScroll) rootView.findViewById(id);
      if (rcyDate == null) {
        break missingId;
      }

      id = R.id.rcy_menu;
      RecycleViewForScroll rcyMenu = (RecycleViewForScroll) rootView.findViewById(id);
      if (rcyMenu == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = (TextView) rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = (TextView) rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = (TextView) rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = (TextView) rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new PersonalActivityScheduleBinding((LinearLayout) rootView, llContent, rcyDate,
          rcyMenu, tvDoctor, tvTime1, tvTime2, tvTime3);
    }
    // The resource name replaces the bare int in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
