/*
 * Holds typed references to the views of R.layout.activity_gov_create_meet so callers can use
 * fields instead of repeated lookups. Both inflate overloads inflate that layout, optionally add
 * it to a parent, and pass the root to bind. Callers that already hold an inflated view call bind
 * directly. bind finds all 23 required views by ID in a fixed order and hands them to the private
 * constructor, or throws NullPointerException naming the first absent ID. As a result no instance
 * ever has a null field, and the fields cannot change after construction.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class ActivityGovCreateMeetBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it, and every public field below
   * was found in its subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMeetContent;

  @NonNull
  public final EditText etSubjective;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlMeetAddress;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final ShadowLayout shadowlayoutAddress;

  @NonNull
  public final ShadowLayout shadowlayoutMeet;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final XUIAlphaTextView tvDelete;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeHour;

  @NonNull
  public final TextView tvEndYear;

  @NonNull
  public final XUIAlphaTextView tvSelectLeave;

  @NonNull
  public final XUIAlphaTextView tvSelectPushRemind;

  @NonNull
  public final XUIAlphaTextView tvSelectTypeRc;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeHour;

  @NonNull
  public final TextView tvStartYear;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned non-null; arguments are stored as given.
   */
  private ActivityGovCreateMeetBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etMeetContent, @NonNull EditText etSubjective,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlEnd, @NonNull RelativeLayout rlMeetAddress,
      @NonNull RelativeLayout rlStart, @NonNull ShadowLayout shadowlayout,
      @NonNull ShadowLayout shadowlayoutAddress, @NonNull ShadowLayout shadowlayoutMeet,
      @NonNull TitleBar titleBar, @NonNull TextView tvContentTitle,
      @NonNull XUIAlphaTextView tvDelete, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeHour, @NonNull TextView tvEndYear,
      @NonNull XUIAlphaTextView tvSelectLeave, @NonNull XUIAlphaTextView tvSelectPushRemind,
      @NonNull XUIAlphaTextView tvSelectTypeRc, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeHour, @NonNull TextView tvStartYear) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etMeetContent = etMeetContent;
    this.etSubjective = etSubjective;
    this.llTime = llTime;
    this.rlContent = rlContent;
    this.rlEnd = rlEnd;
    this.rlMeetAddress = rlMeetAddress;
    this.rlStart = rlStart;
    this.shadowlayout = shadowlayout;
    this.shadowlayoutAddress = shadowlayoutAddress;
    this.shadowlayoutMeet = shadowlayoutMeet;
    this.titleBar = titleBar;
    this.tvContentTitle = tvContentTitle;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeHour = tvEndTimeHour;
    this.tvEndYear = tvEndYear;
    this.tvSelectLeave = tvSelectLeave;
    this.tvSelectPushRemind = tvSelectPushRemind;
    this.tvSelectTypeRc = tvSelectTypeRc;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeHour = tvStartTimeHour;
    this.tvStartYear = tvStartYear;
  }

  /**
   * Returns the same object on every call, typed as LinearLayout to match the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovCreateMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a parent and
    // the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovCreateMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params, and
    // inflate returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_gov_create_meet, parent, false);
    if (attachToParent) {
      // Attaching happens by hand instead; attachToParent set to true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception leaves root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGovCreateMeetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A successful run returns from inside this labeled block; breaking out of it is the only way
    // to reach the throw below.
    missingId: {
      id = R.id.et_address;
      // findViewById checks rootView and its descendants, and its generic result is cast to
      // EditText, so a view with this ID but another type throws ClassCastException rather than
      // giving null.
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_meet_content;
      EditText etMeetContent = rootView.findViewById(id);
      if (etMeetContent == null) {
        break missingId;
      }

      id = R.id.et_subjective;
      EditText etSubjective = rootView.findViewById(id);
      if (etSubjective == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = rootView.findViewById(id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_meet_address;
      RelativeLayout rlMeetAddress = rootView.findViewById(id);
      if (rlMeetAddress == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = rootView.findViewById(id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.shadowlayout;
      ShadowLayout shadowlayout = rootView.findViewById(id);
      if (shadowlayout == null) {
        break missingId;
      }

      id = R.id.shadowlayout_address;
      ShadowLayout shadowlayoutAddress = rootView.findViewById(id);
      if (shadowlayoutAddress == null) {
        break missingId;
      }

      id = R.id.shadowlayout_meet;
      ShadowLayout shadowlayoutMeet = rootView.findViewById(id);
      if (shadowlayoutMeet == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      XUIAlphaTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.tv_select_push_remind;
      XUIAlphaTextView tvSelectPushRemind = rootView.findViewById(id);
      if (tvSelectPushRemind == null) {
        break missingId;
      }

      id = R.id.tv_select_type_rc;
      XUIAlphaTextView tvSelectTypeRc = rootView.findViewById(id);
      if (tvSelectTypeRc == null) {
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

      // The root cast runs only after all 23 lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityGovCreateMeetBinding((LinearLayout) rootView, etAddress, etMeetContent,
          etSubjective, llTime, rlContent, rlEnd, rlMeetAddress, rlStart, shadowlayout,
          shadowlayoutAddress, shadowlayoutMeet, titleBar, tvContentTitle, tvDelete, tvEndTime,
          tvEndTimeHour, tvEndYear, tvSelectLeave, tvSelectPushRemind, tvSelectTypeRc, tvStartTime,
          tvStartTimeHour, tvStartYear);
    }
    // id still holds the lookup that failed. For example, R.id.tv_delete resolves to a name such
    // as "net.cyvofen.familydoctor:id/tv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so only one ID is reported: if et_address and tv_start_year
    // are both absent, the message names et_address alone. Throwing rather than returning null
    // keeps bind's @NonNull result honest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
