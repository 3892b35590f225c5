/*
 * Holds typed references to the fourteen required views of the meet schedule layout under a
 * ConstraintLayout root: an ImageView, three LinearLayouts, a RelativeLayout, a title bar, seven
 * TextViews and a plain View. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the ids one by one in declaration order; if any lookup returns null, it stops and
 * throws with that view's resource name, so a holder exists only when all fourteen views were
 * found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;

public final class ActivityMeetScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llMeetInfo;

  @NonNull
  public final LinearLayout llToday;

  /**
   * Typed as LinearLayout to match the findViewById assignment in bind; findViewById's generic
   * result is cast on assignment, so if the layout element's type changes, both places must change
   * or binding throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlDescTitle;

  @NonNull
  public final RelativeLayout rlMeeter;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMeetAddress;

  @NonNull
  public final TextView tvMeetContent;

  @NonNull
  public final TextView tvMeetPerson;

  @NonNull
  public final TextView tvMeetTime;

  @NonNull
  public final TextView tvMeetTitle;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTodayPlan;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vTodayTag;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityMeetScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llMeetInfo, @NonNull LinearLayout llToday,
      @NonNull LinearLayout rlDescTitle, @NonNull RelativeLayout rlMeeter,
      @NonNull TitleBar titleBar, @NonNull TextView tvMeetAddress,
      @NonNull TextView tvMeetContent, @NonNull TextView tvMeetPerson, @NonNull TextView tvMeetTime,
      @NonNull TextView tvMeetTitle, @NonNull TextView tvRemind, @NonNull TextView tvTodayPlan,
      @NonNull View vTodayTag) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llMeetInfo = llMeetInfo;
    this.llToday = llToday;
    this.rlDescTitle = rlDescTitle;
    this.rlMeeter = rlMeeter;
    this.titleBar = titleBar;
    this.tvMeetAddress = tvMeetAddress;
    this.tvMeetContent = tvMeetContent;
    this.tvMeetPerson = tvMeetPerson;
    this.tvMeetTime = tvMeetTime;
    this.tvMeetTitle = tvMeetTitle;
    this.tvRemind = tvRemind;
    this.tvTodayPlan = tvTodayPlan;
    this.vTodayTag = vTodayTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout the binding was created from, for use with setContentView or as
    // a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMeetScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that parent serves only for layout params; attaching
    // is done by addView below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meet_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetScheduleBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error below.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, so the error
    // below reports the first missing one in this order.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_meet_info;
      LinearLayout llMeetInfo = rootView.findViewById(id);
      if (llMeetInfo == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = rootView.findViewById(id);
      if (llToday == null) {
        break missingId;
      }

      // The local type must agree with the field type; findViewById returns whatever view has this
      // id, and a mismatch throws ClassCastException on assignment.
      id = R.id.rl_desc_title;
      LinearLayout rlDescTitle = rootView.findViewById(id);
      if (rlDescTitle == null) {
        break missingId;
      }

      id = R.id.rl_meeter;
      RelativeLayout rlMeeter = rootView.findViewById(id);
      if (rlMeeter == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_meet_address;
      TextView tvMeetAddress = rootView.findViewById(id);
      if (tvMeetAddress == null) {
        break missingId;
      }

      id = R.id.tv_meet_content;
      TextView tvMeetContent = rootView.findViewById(id);
      if (tvMeetContent == null) {
        break missingId;
      }

      id = R.id.tv_meet_person;
      TextView tvMeetPerson = rootView.findViewById(id);
      if (tvMeetPerson == null) {
        break missingId;
      }

      id = R.id.tv_meet_time;
      TextView tvMeetTime = rootView.findViewById(id);
      if (tvMeetTime == null) {
        break missingId;
      }

      id = R.id.tv_meet_title;
      TextView tvMeetTitle = rootView.findViewById(id);
      if (tvMeetTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_today_plan;
      TextView tvTodayPlan = rootView.findViewById(id);
      if (tvTodayPlan == null) {
        break missingId;
      }

      // The last lookup; when it succeeds, all fourteen references are known to be non-null.
      id = R.id.v_today_tag;
      View vTodayTag = rootView.findViewById(id);
      if (vTodayTag == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type fails
      // here with ClassCastException.
      return new ActivityMeetScheduleBinding((ConstraintLayout) rootView, ivBg, llMeetInfo,
          llToday, rlDescTitle, rlMeeter, titleBar, tvMeetAddress, tvMeetContent, tvMeetPerson,
          tvMeetTime, tvMeetTitle, tvRemind, tvTodayPlan, vTodayTag);
    }
    // getResourceName converts the int id into its "package:type/entry" form; for example a
    // missing tv_remind is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
