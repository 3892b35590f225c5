/*
 * Binds the views of the activity_date_select_range layout to typed final fields, so callers reach
 * them without repeated lookups. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required id in turn and either builds the holder or throws an exception
 * naming the first id it could not find. Fields are set once in the private constructor, so an
 * instance is a fixed snapshot of one inflated tree, and getRoot hands back the LinearLayout that
 * bind received.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is known to be
 * non-null once one exists.
 */
public final class ActivityDateSelectRangeBinding implements ViewBinding {
  /**
   * Root passed to bind, already cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeHour;

  @NonNull
  public final TextView tvEndYear;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeHour;

  @NonNull
  public final TextView tvStartYear;

  private ActivityDateSelectRangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlEnd, @NonNull RelativeLayout rlSelect,
      @NonNull RelativeLayout rlStart, @NonNull TitleBar titleBar, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeHour, @NonNull TextView tvEndYear, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeHour, @NonNull TextView tvStartYear) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.rlEnd = rlEnd;
    this.rlSelect = rlSelect;
    this.rlStart = rlStart;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeHour = tvEndTimeHour;
    this.tvEndYear = tvEndYear;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeHour = tvStartTimeHour;
    this.tvStartYear = tvStartYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSelectRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSelectRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for, so the returned View is the
    // layout's own root rather than the parent; parent is still used to build layout params for
    // it.
    View root = inflater.inflate(R.layout.activity_date_select_range, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite the @Nullable mark, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and any missing view breaks out of the labeled block with id
   * still holding the failing id. For example, if iv_icon and iv_select exist but rl_end does not,
   * id is R.id.rl_end on exit and its resource name goes into the exception message.
   */
  @NonNull
  public static ActivityDateSelectRangeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = (RelativeLayout) rootView.findViewById(id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = (RelativeLayout) rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = (RelativeLayout) rootView.findViewById(id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_hour;
      TextView tvEndTimeHour = (TextView) rootView.findViewById(id);
      if (tvEndTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_end_year;
      TextView tvEndYear = (TextView) rootView.findViewById(id);
      if (tvEndYear == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_hour;
      TextView tvStartTimeHour = (TextView) rootView.findViewById(id);
      if (tvStartTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_start_year;
      TextView tvStartYear = (TextView) rootView.findViewById(id);
      if (tvStartYear == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast needs the root itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityDateSelectRangeBinding((LinearLayout) rootView, ivIcon, ivSelect, rlEnd,
          rlSelect, rlStart, titleBar, tvEndTime, tvEndTimeHour, tvEndYear, tvStartTime,
          tvStartTimeHour, tvStartYear);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a holder with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
