/*
 * Holds typed references to the views of the debug order status history layout, so callers avoid
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind, which
 * finds all six required child views by id and passes them to the private constructor. bind can
 * also be called directly on a root that is already inflated. All fields are final and set once,
 * so the binding reflects the view tree as it was at bind time.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.hjq.bar.TitleBar;

public final class PersonalActivityDebugOrderStatusHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHistoryActions;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PersonalActivityDebugOrderStatusHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHistoryActions, @NonNull RecyclerView recContent,
      @NonNull TitleBar titleBar, @NonNull TextView tvExport, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llHistoryActions = llHistoryActions;
    this.recContent = recContent;
    this.titleBar = titleBar;
    this.tvExport = tvExport;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTips = tvTips;
  }

  /**
   * Returns the LinearLayout that bind received, the same object the child views were searched
   * under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivityDebugOrderStatusHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalActivityDebugOrderStatusHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is done
    // by addView below rather than by the inflater. When attachToParent is true the parent must
    // not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.personal_activity_debug_order_status_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivityDebugOrderStatusHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The views are looked up in a fixed order, and the first one missing ends the search. For
    // example, if llHistoryActions exists but recContent does not, id still holds R.id.recContent
    // at the break, and titleBar and the views after it are never looked up.
    missingId: {
      id = R.id.llHistoryActions;
      // Each cast throws ClassCastException if the view with this id is of another type.
      LinearLayout llHistoryActions = (LinearLayout) rootView.findViewById(id);
      if (llHistoryActions == null) {
        break missingId;
      }

      id = R.id.recContent;
      RecyclerView recContent = (RecyclerView) rootView.findViewById(id);
      if (recContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvExport;
      TextView tvExport = (TextView) rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = (TextView) rootView.findViewById(id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new PersonalActivityDebugOrderStatusHistoryBinding((LinearLayout) rootView,
          llHistoryActions, recContent, titleBar, tvExport, tvSelectedDate, tvTips);
    }
    // Turns the numeric id left by the break into its resource name, of the form package:id/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
