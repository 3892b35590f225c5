/*
 * Binds the views of the activity_gov_leave layout to typed fields, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up eighteen required children by ID in a fixed order and passes them, with the root, to
 * the private constructor. If any lookup returns null, bind throws instead of building a partial
 * object, so every public field of a returned instance refers to a view in that tree. The root
 * must be a LinearLayout, because bind casts it to that type.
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

public final class ActivityGovLeaveBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; each public field below was found by
   * searching from it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor from a lookup in bind
   * that had to succeed, so it is never null and never reassigned.
   */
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
  public final XUIAlphaTextView tvSelectLeave;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeHour;

  @NonNull
  public final TextView tvStartYear;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vApprovalProcess;

  @NonNull
  public final View vLeaveReason;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private ActivityGovLeaveBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull LinearLayout llApprovalProcess, @NonNull LinearLayout llLeaveReason,
      @NonNull LinearLayout llTime, @NonNull RecyclerView recContent, @NonNull RelativeLayout rlEnd,
      @NonNull RelativeLayout rlStart, @NonNull TitleBar titleBar, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeHour, @NonNull TextView tvEndYear,
      @NonNull XUIAlphaTextView tvSelectLeave, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeHour, @NonNull TextView tvStartYear, @NonNull TextView tvSubmit,
      @NonNull View vApprovalProcess, @NonNull View vLeaveReason) {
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
    this.tvSelectLeave = tvSelectLeave;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeHour = tvStartTimeHour;
    this.tvStartYear = tvStartYear;
    this.tvSubmit = tvSubmit;
    this.vApprovalProcess = vApprovalProcess;
    this.vLeaveReason = vLeaveReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to turn them into
   * layout parameters.
   */
  @NonNull
  public static ActivityGovLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; a non-null parent still supplies layout
    // parameters for the root, and any attaching happens below before bind runs.
    View root = inflater.inflate(R.layout.activity_gov_leave, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById is generic, so a view with a required ID but the wrong class throws
   * ClassCastException at its assignment rather than being reported as missing.
   */
  @NonNull
  public static ActivityGovLeaveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // id is overwritten before each lookup, so at any break it names the first missing view and
    // later views go unchecked. For example, if tv_end_time and tv_submit are both absent, the
    // break comes with id equal to R.id.tv_end_time.
    missingId: {
      id = R.id.et_reason;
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

      id = R.id.tv_select_leave;
      XUIAlphaTextView tvSelectLeave = rootView.findViewById(id);
      if (tvSelectLeave == null) {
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
      View vApprovalProcess = rootView.findViewById(id);
      if (vApprovalProcess == null) {
        break missingId;
      }

      id = R.id.v_leave_reason;
      View vLeaveReason = rootView.findViewById(id);
      if (vLeaveReason == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityGovLeaveBinding((LinearLayout) rootView, etReason, llApprovalProcess,
          llLeaveReason, llTime, recContent, rlEnd, rlStart, titleBar, tvEndTime, tvEndTimeHour,
          tvEndYear, tvSelectLeave, tvStartTime, tvStartTimeHour, tvStartYear, tvSubmit,
          vApprovalProcess, vLeaveReason);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/tv_end_time for
    // the message; it throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
