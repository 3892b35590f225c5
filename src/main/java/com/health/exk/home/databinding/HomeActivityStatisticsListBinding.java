/*
 * Wraps layout home_activity_statistics_list in an object whose final fields hold the root and
 * thirteen of its descendants. inflate creates the view tree and hands the root to bind, which
 * finds each child by id, checks it against the declared field type and passes them all to the
 * private constructor. bind can also be called directly on a root inflated elsewhere. If any
 * required view is absent, no instance is created and the exception names the first missing id.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;

public final class HomeActivityStatisticsListBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot; its LinearLayout type is enforced by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView periodAll;

  @NonNull
  public final LinearLayout periodContainer;

  @NonNull
  public final TextView periodCustom;

  @NonNull
  public final TextView periodMonth;

  @NonNull
  public final TextView periodToday;

  @NonNull
  public final TextView periodYear;

  @NonNull
  public final ConstraintLayout statisticsCard;

  @NonNull
  public final FrameLayout statisticsContent;

  @NonNull
  public final TextView statisticsRange;

  @NonNull
  public final TextView statisticsValue;

  /**
   * TitleBar comes from the imported com.hjq.bar library, so the view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Declared as plain View, so any widget type carrying this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View tvStatisticsLine;

  @NonNull
  public final TextView tvStatisticsTitle;

  /**
   * Reachable only from bind, which guarantees all thirteen children are non-null before calling
   * it.
   */
  private HomeActivityStatisticsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView periodAll, @NonNull LinearLayout periodContainer,
      @NonNull TextView periodCustom, @NonNull TextView periodMonth, @NonNull TextView periodToday,
      @NonNull TextView periodYear, @NonNull ConstraintLayout statisticsCard,
      @NonNull FrameLayout statisticsContent, @NonNull TextView statisticsRange,
      @NonNull TextView statisticsValue, @NonNull TitleBar titleBar,
      @NonNull View tvStatisticsLine, @NonNull TextView tvStatisticsTitle) {
    this.rootView = rootView;
    this.periodAll = periodAll;
    this.periodContainer = periodContainer;
    this.periodCustom = periodCustom;
    this.periodMonth = periodMonth;
    this.periodToday = periodToday;
    this.periodYear = periodYear;
    this.statisticsCard = statisticsCard;
    this.statisticsContent = statisticsContent;
    this.statisticsRange = statisticsRange;
    this.statisticsValue = statisticsValue;
    this.titleBar = titleBar;
    this.tvStatisticsLine = tvStatisticsLine;
    this.tvStatisticsTitle = tvStatisticsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while
    // still letting parent generate its layout params; attachment happens below instead.
    View root = inflater.inflate(R.layout.home_activity_statistics_list, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Each result is assigned to a typed local,
   * so a view whose class doesn't match its field type throws ClassCastException rather than
   * taking the null path.
   */
  @NonNull
  public static HomeActivityStatisticsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every null result breaks out here with id still holding the failed lookup, skipping
    // construction.
    missingId: {
      id = R.id.periodAll;
      TextView periodAll = rootView.findViewById(id);
      if (periodAll == null) {
        break missingId;
      }

      id = R.id.periodContainer;
      LinearLayout periodContainer = rootView.findViewById(id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.periodCustom;
      TextView periodCustom = rootView.findViewById(id);
      if (periodCustom == null) {
        break missingId;
      }

      id = R.id.periodMonth;
      TextView periodMonth = rootView.findViewById(id);
      if (periodMonth == null) {
        break missingId;
      }

      id = R.id.periodToday;
      TextView periodToday = rootView.findViewById(id);
      if (periodToday == null) {
        break missingId;
      }

      id = R.id.periodYear;
      TextView periodYear = rootView.findViewById(id);
      if (periodYear == null) {
        break missingId;
      }

      id = R.id.statisticsCard;
      ConstraintLayout statisticsCard = rootView.findViewById(id);
      if (statisticsCard == null) {
        break missingId;
      }

      id = R.id.statisticsContent;
      FrameLayout statisticsContent = rootView.findViewById(id);
      if (statisticsContent == null) {
        break missingId;
      }

      id = R.id.statisticsRange;
      TextView statisticsRange = rootView.findViewById(id);
      if (statisticsRange == null) {
        break missingId;
      }

      id = R.id.statisticsValue;
      TextView statisticsValue = rootView.findViewById(id);
      if (statisticsValue == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvStatisticsLine;
      View tvStatisticsLine = rootView.findViewById(id);
      if (tvStatisticsLine == null) {
        break missingId;
      }

      id = R.id.tvStatisticsTitle;
      TextView tvStatisticsTitle = rootView.findViewById(id);
      if (tvStatisticsTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root must be a LinearLayout or this
      // cast throws.
      return new HomeActivityStatisticsListBinding((LinearLayout) rootView, periodAll,
          periodContainer, periodCustom, periodMonth, periodToday, periodYear, statisticsCard,
          statisticsContent, statisticsRange, statisticsValue, titleBar, tvStatisticsLine,
          tvStatisticsTitle);
    }
    // The integer id is turned into its package:id/name form. For example, if statisticsCard is
    // absent, the message names statisticsCard even when later views such as titleBar are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
