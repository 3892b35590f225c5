/*
 * Holds typed references to the views of the activity_create_business_travel layout, so callers
 * reach them without repeated lookups. inflate builds the view tree from that layout and hands it
 * to bind, which finds each of the twenty-one child views by ID and throws a NullPointerException
 * naming the first one it cannot find. Only bind calls the private constructor, so every field on
 * a returned instance refers to a view that was found. getRoot gives back the layout's top-level
 * LinearLayout.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

/**
 * Every field is final and set once in the constructor, and instances come only from bind, so the
 * references never change after binding.
 */
public final class ActivityCreateBusinessTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout llApprovalProcess;

  @NonNull
  public final LinearLayout llLeaveReason;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RelativeLayout rlEnd;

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
  public final XUIAlphaTextView tvSelectEndAddress;

  @NonNull
  public final XUIAlphaTextView tvSelectStartAddress;

  @NonNull
  public final XUIAlphaTextView tvSelectTravelTools;

  @NonNull
  public final XUIAlphaTextView tvSelectType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeHour;

  @NonNull
  public final TextView tvStartYear;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vApprovalProcess;

  @NonNull
  public final View vLeaveReason;

  /**
   * Private, so bind is the only way in, and bind has already checked that each argument is
   * non-null.
   */
  private ActivityCreateBusinessTravelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReason, @NonNull LinearLayout llApprovalProcess,
      @NonNull LinearLayout llLeaveReason, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recContent, @NonNull RelativeLayout rlEnd,
      @NonNull RelativeLayout rlStart, @NonNull TitleBar titleBar, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeHour, @NonNull TextView tvEndYear,
      @NonNull XUIAlphaTextView tvSelectEndAddress,
      @NonNull XUIAlphaTextView tvSelectStartAddress,
      @NonNull XUIAlphaTextView tvSelectTravelTools, @NonNull XUIAlphaTextView tvSelectType,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeHour,
      @NonNull TextView tvStartYear, @NonNull TextView tvSubmit, @NonNull View vApprovalProcess,
      @NonNull View vLeaveReason) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.llApprovalProcess = llApprovalProcess;
    this.llLeaveReason = llLeaveReason;
    this.llTime = llTime;
    this.recContent = recContent;
    this.rlEnd = rlEnd;
    this.rlStart = rlStart;
    this.titleBar = titleBar;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeHour = tvEndTimeHour;
    this.tvEndYear = tvEndYear;
    this.tvSelectEndAddress = tvSelectEndAddress;
    this.tvSelectStartAddress = tvSelectStartAddress;
    this.tvSelectTravelTools = tvSelectTravelTools;
    this.tvSelectType = tvSelectType;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeHour = tvStartTimeHour;
    this.tvStartYear = tvStartYear;
    this.tvSubmit = tvSubmit;
    this.vApprovalProcess = vApprovalProcess;
    this.vLeaveReason = vLeaveReason;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind, not any parent it was later
   * attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBusinessTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_* attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBusinessTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams matching
    // that parent while still returning the layout's own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_create_business_travel, parent, false);
    // Attaching by hand keeps the return value as the inflated root; addView is called on parent,
    // so parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBusinessTravelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so after a break it holds
    // the ID of the lookup that returned null. For example, if tv_end_time is absent, the eight
    // earlier checks pass, id becomes R.id.tv_end_time, and the exception message names that
    // entry.
    missingId: {
      id = R.id.et_reason;
      // findViewById searches rootView itself and all its descendants and returns the first match,
      // so an ID used twice in the tree binds to whichever view is found first.
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ll_approval_process;
      LinearLayout llApprovalProcess = rootView.findViewById(id);
      if (llApprovalProcess == null) {
        break missingId;
      }

      id = R.id.ll_leave_reason;
      LinearLayout llLeaveReason = rootView.findViewById(id);
      if (llLeaveReason == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rec_content;
      RecyclerView recContent = rootView.findViewById(id);
      if (recContent == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = rootView.findViewById(id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = rootView.findViewById(id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_hour;
      TextView tvEndTimeHour = rootView.findViewById(id);
      if (tvEndTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_end_year;
      TextView tvEndYear = rootView.findViewById(id);
      if (tvEndYear == null) {
        break missingId;
      }

      id = R.id.tv_select_end_address;
      XUIAlphaTextView tvSelectEndAddress = rootView.findViewById(id);
      if (tvSelectEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_start_address;
      XUIAlphaTextView tvSelectStartAddress = rootView.findViewById(id);
      if (tvSelectStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_travel_tools;
      XUIAlphaTextView tvSelectTravelTools = rootView.findViewById(id);
      if (tvSelectTravelTools == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      XUIAlphaTextView tvSelectType = rootView.findViewById(id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_hour;
      TextView tvStartTimeHour = rootView.findViewById(id);
      if (tvStartTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_start_year;
      TextView tvStartYear = rootView.findViewById(id);
      if (tvStartYear == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_approval_process;
      // Declared as View, so any view class carrying this ID is accepted here.
      View vApprovalProcess = rootView.findViewById(id);
      if (vApprovalProcess == null) {
        break missingId;
      }

      id = R.id.v_leave_reason;
      View vLeaveReason = rootView.findViewById(id);
      if (vLeaveReason == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast assumes the root itself is a
      // LinearLayout.
      return new ActivityCreateBusinessTravelBinding((LinearLayout) rootView, etReason,
          llApprovalProcess, llLeaveReason, llTime, recContent, rlEnd, rlStart, titleBar, tvEndTime,
          tvEndTimeHour, tvEndYear, tvSelectEndAddress, tvSelectStartAddress, tvSelectTravelTools,
          tvSelectType, tvStartTime, tvStartTimeHour, tvStartYear, tvSubmit, vApprovalProcess,
          vLeaveReason);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full
    // package:type/entry name so the message identifies the view, and it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
