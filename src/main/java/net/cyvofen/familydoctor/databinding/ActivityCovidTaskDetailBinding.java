/*
 * Gives typed, direct references to the views of the activity_covid_task_detail layout, so callers
 * need no repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind looks up each required ID beneath that root in a fixed order and passes every result to the
 * private constructor, which stores them in final fields. If any lookup returns null, bind stops
 * at that ID and throws a NullPointerException carrying its resource name, so no instance ever
 * holds a null view. getRoot returns the LinearLayout at the top of that tree.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

/**
 * Implements ViewBinding, whose only required method is getRoot; all other access goes through the
 * public final fields, each set once in the constructor and never reassigned.
 */
public final class ActivityCovidTaskDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so the interface method is the one way to get the
   * top-level LinearLayout; bind casts the looked-up root to this type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is non-null in any instance, because bind refuses to
   * construct one while any lookup is null; the annotation states that guarantee to callers and to
   * null-checking tools.
   */
  @NonNull
  public final ConstraintLayout cOtherGroup;

  @NonNull
  public final ConstraintLayout csInfo;

  /**
   * These RelativeLayout fields must match the class of the element with the same ID in the
   * layout, or the assignment in bind fails with ClassCastException once findViewById's generic
   * result is cast.
   */
  @NonNull
  public final RelativeLayout rlCheckAddressPlanTime;

  @NonNull
  public final RelativeLayout rlCheckedGroup;

  @NonNull
  public final RelativeLayout rlCheckedNumGroup;

  @NonNull
  public final RelativeLayout rlD2DCheckGroup;

  @NonNull
  public final RelativeLayout rlDeletedNumGroup;

  @NonNull
  public final RelativeLayout rlGetBoxGroup;

  @NonNull
  public final RelativeLayout rlSelectOrgGroup;

  @NonNull
  public final RelativeLayout rlSelectPersonGroup;

  @NonNull
  public final RelativeLayout rlWillCheckGroup;

  /**
   * TitleBar comes from the com.hjq.bar library; the layout element with this ID must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The three button fields are typed as the XUI library's XUIAlphaTextView, so code using them
   * can call that class's own methods without a cast; an element of an unrelated class under these
   * IDs would fail in bind.
   */
  @NonNull
  public final XUIAlphaTextView tvButton0;

  @NonNull
  public final XUIAlphaTextView tvButton1;

  @NonNull
  public final XUIAlphaTextView tvButton2;

  /**
   * The TextView fields are sorted alphabetically by name, so a Key and its Value are not always
   * adjacent: tvCheckedKey and tvCheckedValue sit on either side of the tvCheckedNum pair.
   */
  @NonNull
  public final TextView tvCheckAddressPlanTimeKey;

  @NonNull
  public final TextView tvCheckAddressPlanTimeValue;

  @NonNull
  public final TextView tvCheckedKey;

  @NonNull
  public final TextView tvCheckedNumKey;

  @NonNull
  public final TextView tvCheckedNumValue;

  @NonNull
  public final TextView tvCheckedValue;

  @NonNull
  public final TextView tvD2DCheckedKey;

  @NonNull
  public final TextView tvD2DCheckedValue;

  @NonNull
  public final TextView tvDeletedNumKey;

  @NonNull
  public final TextView tvDeletedNumValue;

  @NonNull
  public final TextView tvGetBoxKey;

  @NonNull
  public final TextView tvGetBoxValue;

  @NonNull
  public final TextView tvMineWriteCheckedTotalKey;

  @NonNull
  public final TextView tvMineWriteCheckedTotalValue;

  @NonNull
  public final TextView tvSelectCheckAddressKey;

  @NonNull
  public final TextView tvSelectCheckAddressValue;

  @NonNull
  public final TextView tvSelectOrgKey;

  @NonNull
  public final TextView tvSelectOrgValue;

  @NonNull
  public final TextView tvSelectPersonKey;

  @NonNull
  public final TextView tvSelectPersonValue;

  @NonNull
  public final TextView tvTaskCheckedTotalKey;

  @NonNull
  public final TextView tvTaskCheckedTotalValue;

  @NonNull
  public final TextView tvTaskPlanCompleteKey;

  @NonNull
  public final TextView tvTaskPlanCompleteValue;

  @NonNull
  public final TextView tvTaskPlanStartKey;

  @NonNull
  public final TextView tvTaskPlanStartValue;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskWillCheckTotalKey;

  @NonNull
  public final TextView tvTaskWillCheckTotalValue;

  @NonNull
  public final TextView tvWillCheckKey;

  @NonNull
  public final TextView tvWillCheckValue;

  @NonNull
  public final TextView tvWorkAddressTitle;

  @NonNull
  public final TextView tvWorkPersonTitle;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView tvWorkTimeDurKey;

  @NonNull
  public final TextView tvWorkTimeDurValue;

  @NonNull
  public final TextView tvWorkTitle;

  @NonNull
  public final TextView tvWriterKey;

  @NonNull
  public final TextView tvWriterValue;

  /**
   * The three line fields are declared as plain View, so the matching layout elements may be any
   * View class and only the presence of the ID is checked.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineCheckAddress;

  @NonNull
  public final View vLineCheckPerson;

  /**
   * Private so that bind is the only way to build an instance. Parameters follow the same
   * alphabetical order as the fields, and because most share the type TextView, swapping two
   * arguments would still compile and silently tie a field to the wrong view.
   */
  private ActivityCovidTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cOtherGroup, @NonNull ConstraintLayout csInfo,
      @NonNull RelativeLayout rlCheckAddressPlanTime, @NonNull RelativeLayout rlCheckedGroup,
      @NonNull RelativeLayout rlCheckedNumGroup, @NonNull RelativeLayout rlD2DCheckGroup,
      @NonNull RelativeLayout rlDeletedNumGroup, @NonNull RelativeLayout rlGetBoxGroup,
      @NonNull RelativeLayout rlSelectOrgGroup, @NonNull RelativeLayout rlSelectPersonGroup,
      @NonNull RelativeLayout rlWillCheckGroup, @NonNull TitleBar titleBar,
      @NonNull XUIAlphaTextView tvButton0, @NonNull XUIAlphaTextView tvButton1,
      @NonNull XUIAlphaTextView tvButton2, @NonNull TextView tvCheckAddressPlanTimeKey,
      @NonNull TextView tvCheckAddressPlanTimeValue, @NonNull TextView tvCheckedKey,
      @NonNull TextView tvCheckedNumKey, @NonNull TextView tvCheckedNumValue,
      @NonNull TextView tvCheckedValue, @NonNull TextView tvD2DCheckedKey,
      @NonNull TextView tvD2DCheckedValue, @NonNull TextView tvDeletedNumKey,
      @NonNull TextView tvDeletedNumValue, @NonNull TextView tvGetBoxKey,
      @NonNull TextView tvGetBoxValue, @NonNull TextView tvMineWriteCheckedTotalKey,
      @NonNull TextView tvMineWriteCheckedTotalValue, @NonNull TextView tvSelectCheckAddressKey,
      @NonNull TextView tvSelectCheckAddressValue, @NonNull TextView tvSelectOrgKey,
      @NonNull TextView tvSelectOrgValue, @NonNull TextView tvSelectPersonKey,
      @NonNull TextView tvSelectPersonValue, @NonNull TextView tvTaskCheckedTotalKey,
      @NonNull TextView tvTaskCheckedTotalValue, @NonNull TextView tvTaskPlanCompleteKey,
      @NonNull TextView tvTaskPlanCompleteValue, @NonNull TextView tvTaskPlanStartKey,
      @NonNull TextView tvTaskPlanStartValue, @NonNull TextView tvTaskStatus,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTaskWillCheckTotalKey,
      @NonNull TextView tvTaskWillCheckTotalValue, @NonNull TextView tvWillCheckKey,
      @NonNull TextView tvWillCheckValue, @NonNull TextView tvWorkAddressTitle,
      @NonNull TextView tvWorkPersonTitle, @NonNull TextView tvWorkStatus,
      @NonNull TextView tvWorkTimeDurKey, @NonNull TextView tvWorkTimeDurValue,
      @NonNull TextView tvWorkTitle, @NonNull TextView tvWriterKey, @NonNull TextView tvWriterValue,
      @NonNull View vLine, @NonNull View vLineCheckAddress, @NonNull View vLineCheckPerson) {
    // Each argument goes into its same-named field one to one; no view is altered, so the tree
    // stays exactly as the inflater or caller left it.
    this.rootView = rootView;
    this.cOtherGroup = cOtherGroup;
    this.csInfo = csInfo;
    this.rlCheckAddressPlanTime = rlCheckAddressPlanTime;
    this.rlCheckedGroup = rlCheckedGroup;
    this.rlCheckedNumGroup = rlCheckedNumGroup;
    this.rlD2DCheckGroup = rlD2DCheckGroup;
    this.rlDeletedNumGroup = rlDeletedNumGroup;
    this.rlGetBoxGroup = rlGetBoxGroup;
    this.rlSelectOrgGroup = rlSelectOrgGroup;
    this.rlSelectPersonGroup = rlSelectPersonGroup;
    this.rlWillCheckGroup = rlWillCheckGroup;
    this.titleBar = titleBar;
    this.tvButton0 = tvButton0;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvCheckAddressPlanTimeKey = tvCheckAddressPlanTimeKey;
    this.tvCheckAddressPlanTimeValue = tvCheckAddressPlanTimeValue;
    this.tvCheckedKey = tvCheckedKey;
    this.tvCheckedNumKey = tvCheckedNumKey;
    this.tvCheckedNumValue = tvCheckedNumValue;
    this.tvCheckedValue = tvCheckedValue;
    this.tvD2DCheckedKey = tvD2DCheckedKey;
    this.tvD2DCheckedValue = tvD2DCheckedValue;
    this.tvDeletedNumKey = tvDeletedNumKey;
    this.tvDeletedNumValue = tvDeletedNumValue;
    this.tvGetBoxKey = tvGetBoxKey;
    this.tvGetBoxValue = tvGetBoxValue;
    this.tvMineWriteCheckedTotalKey = tvMineWriteCheckedTotalKey;
    this.tvMineWriteCheckedTotalValue = tvMineWriteCheckedTotalValue;
    this.tvSelectCheckAddressKey = tvSelectCheckAddressKey;
    this.tvSelectCheckAddressValue = tvSelectCheckAddressValue;
    this.tvSelectOrgKey = tvSelectOrgKey;
    this.tvSelectOrgValue = tvSelectOrgValue;
    this.tvSelectPersonKey = tvSelectPersonKey;
    this.tvSelectPersonValue = tvSelectPersonValue;
    this.tvTaskCheckedTotalKey = tvTaskCheckedTotalKey;
    this.tvTaskCheckedTotalValue = tvTaskCheckedTotalValue;
    this.tvTaskPlanCompleteKey = tvTaskPlanCompleteKey;
    this.tvTaskPlanCompleteValue = tvTaskPlanCompleteValue;
    this.tvTaskPlanStartKey = tvTaskPlanStartKey;
    this.tvTaskPlanStartValue = tvTaskPlanStartValue;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskWillCheckTotalKey = tvTaskWillCheckTotalKey;
    this.tvTaskWillCheckTotalValue = tvTaskWillCheckTotalValue;
    this.tvWillCheckKey = tvWillCheckKey;
    this.tvWillCheckValue = tvWillCheckValue;
    this.tvWorkAddressTitle = tvWorkAddressTitle;
    this.tvWorkPersonTitle = tvWorkPersonTitle;
    this.tvWorkStatus = tvWorkStatus;
    this.tvWorkTimeDurKey = tvWorkTimeDurKey;
    this.tvWorkTimeDurValue = tvWorkTimeDurValue;
    this.tvWorkTitle = tvWorkTitle;
    this.tvWriterKey = tvWriterKey;
    this.tvWriterValue = tvWriterValue;
    this.vLine = vLine;
    this.vLineCheckAddress = vLineCheckAddress;
    this.vLineCheckPerson = vLineCheckPerson;
  }

  /**
   * Returns the same LinearLayout instance on every call; it is the view bind received, so it
   * already contains every view the fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to build layout parameters, so
    // the root element's layout_ attributes are not applied and the caller gets a detached tree.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since it is dereferenced to add the root;
   * with false, parent may be null and is used only for layout parameters.
   */
  @NonNull
  public static ActivityCovidTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater.inflate returns the parent
    // instead of the inflated root, and bind needs the root itself. Passing parent still lets the
    // inflater turn the root's layout_ attributes into parameters suited to that parent's type.
    View root = inflater.inflate(R.layout.activity_covid_task_detail, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation gives the same attachment as inflating with true while
      // still handing bind the layout's own root; addView with one argument places it after any
      // existing children.
      parent.addView(root);
    }
    // A missing ID surfaces here as the NullPointerException thrown by bind, which happens after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Also usable on its own for a tree inflated elsewhere, provided it contains every required ID;
   * the lookups only read the tree and change nothing in it.
   */
  @NonNull
  public static ActivityCovidTaskDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the return below and
    // lands on the error path while id still holds the failing ID. The label and the later String
    // variable missingId share a name without clashing, because Java keeps labels apart from
    // variable names.
    missingId: {
      id = R.id.cOtherGroup;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with this ID or null; the generic result is cast to the declared type here, so a view of
      // the wrong class throws ClassCastException before the null check is reached.
      ConstraintLayout cOtherGroup = rootView.findViewById(id);
      // Null means the ID is absent from this tree, for example when bind is given a tree from
      // another layout; checking right after each lookup keeps the reported ID exact.
      if (cOtherGroup == null) {
        break missingId;
      }

      id = R.id.csInfo;
      ConstraintLayout csInfo = rootView.findViewById(id);
      if (csInfo == null) {
        break missingId;
      }

      id = R.id.rlCheckAddressPlanTime;
      RelativeLayout rlCheckAddressPlanTime = rootView.findViewById(id);
      if (rlCheckAddressPlanTime == null) {
        break missingId;
      }

      id = R.id.rlCheckedGroup;
      RelativeLayout rlCheckedGroup = rootView.findViewById(id);
      if (rlCheckedGroup == null) {
        break missingId;
      }

      id = R.id.rlCheckedNumGroup;
      RelativeLayout rlCheckedNumGroup = rootView.findViewById(id);
      if (rlCheckedNumGroup == null) {
        break missingId;
      }

      id = R.id.rlD2DCheckGroup;
      RelativeLayout rlD2DCheckGroup = rootView.findViewById(id);
      if (rlD2DCheckGroup == null) {
        break missingId;
      }

      id = R.id.rlDeletedNumGroup;
      RelativeLayout rlDeletedNumGroup = rootView.findViewById(id);
      if (rlDeletedNumGroup == null) {
        break missingId;
      }

      id = R.id.rlGetBoxGroup;
      RelativeLayout rlGetBoxGroup = rootView.findViewById(id);
      if (rlGetBoxGroup == null) {
        break missingId;
      }

      id = R.id.rlSelectOrgGroup;
      RelativeLayout rlSelectOrgGroup = rootView.findViewById(id);
      if (rlSelectOrgGroup == null) {
        break missingId;
      }

      id = R.id.rlSelectPersonGroup;
      RelativeLayout rlSelectPersonGroup = rootView.findViewById(id);
      if (rlSelectPersonGroup == null) {
        break missingId;
      }

      id = R.id.rlWillCheckGroup;
      RelativeLayout rlWillCheckGroup = rootView.findViewById(id);
      if (rlWillCheckGroup == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported when several are absent: only the
      // first missing one in this alphabetical sequence is named, so if both tvButton1 and
      // tvWorkTitle were gone the message would name tvButton1.
      id = R.id.tvButton0;
      XUIAlphaTextView tvButton0 = rootView.findViewById(id);
      if (tvButton0 == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      XUIAlphaTextView tvButton1 = rootView.findViewById(id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvButton2;
      XUIAlphaTextView tvButton2 = rootView.findViewById(id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tvCheckAddressPlanTimeKey;
      TextView tvCheckAddressPlanTimeKey = rootView.findViewById(id);
      if (tvCheckAddressPlanTimeKey == null) {
        break missingId;
      }

      id = R.id.tvCheckAddressPlanTimeValue;
      TextView tvCheckAddressPlanTimeValue = rootView.findViewById(id);
      if (tvCheckAddressPlanTimeValue == null) {
        break missingId;
      }

      id = R.id.tvCheckedKey;
      TextView tvCheckedKey = rootView.findViewById(id);
      if (tvCheckedKey == null) {
        break missingId;
      }

      id = R.id.tvCheckedNumKey;
      TextView tvCheckedNumKey = rootView.findViewById(id);
      if (tvCheckedNumKey == null) {
        break missingId;
      }

      id = R.id.tvCheckedNumValue;
      TextView tvCheckedNumValue = rootView.findViewById(id);
      if (tvCheckedNumValue == null) {
        break missingId;
      }

      id = R.id.tvCheckedValue;
      TextView tvCheckedValue = rootView.findViewById(id);
      if (tvCheckedValue == null) {
        break missingId;
      }

      id = R.id.tvD2DCheckedKey;
      TextView tvD2DCheckedKey = rootView.findViewById(id);
      if (tvD2DCheckedKey == null) {
        break missingId;
      }

      id = R.id.tvD2DCheckedValue;
      TextView tvD2DCheckedValue = rootView.findViewById(id);
      if (tvD2DCheckedValue == null) {
        break missingId;
      }

      id = R.id.tvDeletedNumKey;
      TextView tvDeletedNumKey = rootView.findViewById(id);
      if (tvDeletedNumKey == null) {
        break missingId;
      }

      id = R.id.tvDeletedNumValue;
      TextView tvDeletedNumValue = rootView.findViewById(id);
      if (tvDeletedNumValue == null) {
        break missingId;
      }

      id = R.id.tvGetBoxKey;
      TextView tvGetBoxKey = rootView.findViewById(id);
      if (tvGetBoxKey == null) {
        break missingId;
      }

      id = R.id.tvGetBoxValue;
      TextView tvGetBoxValue = rootView.findViewById(id);
      if (tvGetBoxValue == null) {
        break missingId;
      }

      id = R.id.tvMineWriteCheckedTotalKey;
      TextView tvMineWriteCheckedTotalKey = rootView.findViewById(id);
      if (tvMineWriteCheckedTotalKey == null) {
        break missingId;
      }

      id = R.id.tvMineWriteCheckedTotalValue;
      TextView tvMineWriteCheckedTotalValue = rootView.findViewById(id);
      if (tvMineWriteCheckedTotalValue == null) {
        break missingId;
      }

      id = R.id.tvSelectCheckAddressKey;
      TextView tvSelectCheckAddressKey = rootView.findViewById(id);
      if (tvSelectCheckAddressKey == null) {
        break missingId;
      }

      id = R.id.tvSelectCheckAddressValue;
      TextView tvSelectCheckAddressValue = rootView.findViewById(id);
      if (tvSelectCheckAddressValue == null) {
        break missingId;
      }

      id = R.id.tvSelectOrgKey;
      TextView tvSelectOrgKey = rootView.findViewById(id);
      if (tvSelectOrgKey == null) {
        break missingId;
      }

      id = R.id.tvSelectOrgValue;
      TextView tvSelectOrgValue = rootView.findViewById(id);
      if (tvSelectOrgValue == null) {
        break missingId;
      }

      id = R.id.tvSelectPersonKey;
      TextView tvSelectPersonKey = rootView.findViewById(id);
      if (tvSelectPersonKey == null) {
        break missingId;
      }

      id = R.id.tvSelectPersonValue;
      TextView tvSelectPersonValue = rootView.findViewById(id);
      if (tvSelectPersonValue == null) {
        break missingId;
      }

      id = R.id.tvTaskCheckedTotalKey;
      TextView tvTaskCheckedTotalKey = rootView.findViewById(id);
      if (tvTaskCheckedTotalKey == null) {
        break missingId;
      }

      id = R.id.tvTaskCheckedTotalValue;
      TextView tvTaskCheckedTotalValue = rootView.findViewById(id);
      if (tvTaskCheckedTotalValue == null) {
        break missingId;
      }

      id = R.id.tvTaskPlanCompleteKey;
      TextView tvTaskPlanCompleteKey = rootView.findViewById(id);
      if (tvTaskPlanCompleteKey == null) {
        break missingId;
      }

      id = R.id.tvTaskPlanCompleteValue;
      TextView tvTaskPlanCompleteValue = rootView.findViewById(id);
      if (tvTaskPlanCompleteValue == null) {
        break missingId;
      }

      id = R.id.tvTaskPlanStartKey;
      TextView tvTaskPlanStartKey = rootView.findViewById(id);
      if (tvTaskPlanStartKey == null) {
        break missingId;
      }

      id = R.id.tvTaskPlanStartValue;
      TextView tvTaskPlanStartValue = rootView.findViewById(id);
      if (tvTaskPlanStartValue == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      TextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskWillCheckTotalKey;
      TextView tvTaskWillCheckTotalKey = rootView.findViewById(id);
      if (tvTaskWillCheckTotalKey == null) {
        break missingId;
      }

      id = R.id.tvTaskWillCheckTotalValue;
      TextView tvTaskWillCheckTotalValue = rootView.findViewById(id);
      if (tvTaskWillCheckTotalValue == null) {
        break missingId;
      }

      id = R.id.tvWillCheckKey;
      TextView tvWillCheckKey = rootView.findViewById(id);
      if (tvWillCheckKey == null) {
        break missingId;
      }

      id = R.id.tvWillCheckValue;
      TextView tvWillCheckValue = rootView.findViewById(id);
      if (tvWillCheckValue == null) {
        break missingId;
      }

      id = R.id.tvWorkAddressTitle;
      TextView tvWorkAddressTitle = rootView.findViewById(id);
      if (tvWorkAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkPersonTitle;
      TextView tvWorkPersonTitle = rootView.findViewById(id);
      if (tvWorkPersonTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkStatus;
      TextView tvWorkStatus = rootView.findViewById(id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeDurKey;
      TextView tvWorkTimeDurKey = rootView.findViewById(id);
      if (tvWorkTimeDurKey == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeDurValue;
      TextView tvWorkTimeDurValue = rootView.findViewById(id);
      if (tvWorkTimeDurValue == null) {
        break missingId;
      }

      id = R.id.tvWorkTitle;
      TextView tvWorkTitle = rootView.findViewById(id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      id = R.id.tvWriterKey;
      TextView tvWriterKey = rootView.findViewById(id);
      if (tvWriterKey == null) {
        break missingId;
      }

      id = R.id.tvWriterValue;
      TextView tvWriterValue = rootView.findViewById(id);
      if (tvWriterValue == null) {
        break missingId;
      }

      // The last three lookups accept any View subclass, so for them only an absent ID can cause a
      // failure.
      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLineCheckAddress;
      View vLineCheckAddress = rootView.findViewById(id);
      if (vLineCheckAddress == null) {
        break missingId;
      }

      id = R.id.vLineCheckPerson;
      View vLineCheckPerson = rootView.findViewById(id);
      if (vLineCheckPerson == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView to LinearLayout
      // happens only now, so a tree with all the right IDs but a different root class passes every
      // null check and then fails here with ClassCastException.
      return new ActivityCovidTaskDetailBinding((LinearLayout) rootView, cOtherGroup, csInfo,
          rlCheckAddressPlanTime, rlCheckedGroup, rlCheckedNumGroup, rlD2DCheckGroup,
          rlDeletedNumGroup, rlGetBoxGroup, rlSelectOrgGroup, rlSelectPersonGroup, rlWillCheckGroup,
          titleBar, tvButton0, tvButton1, tvButton2, tvCheckAddressPlanTimeKey,
          tvCheckAddressPlanTimeValue, tvCheckedKey, tvCheckedNumKey, tvCheckedNumValue,
          tvCheckedValue, tvD2DCheckedKey, tvD2DCheckedValue, tvDeletedNumKey, tvDeletedNumValue,
          tvGetBoxKey, tvGetBoxValue, tvMineWriteCheckedTotalKey, tvMineWriteCheckedTotalValue,
          tvSelectCheckAddressKey, tvSelectCheckAddressValue, tvSelectOrgKey, tvSelectOrgValue,
          tvSelectPersonKey, tvSelectPersonValue, tvTaskCheckedTotalKey, tvTaskCheckedTotalValue,
          tvTaskPlanCompleteKey, tvTaskPlanCompleteValue, tvTaskPlanStartKey, tvTaskPlanStartValue,
          tvTaskStatus, tvTaskTitle, tvTaskWillCheckTotalKey, tvTaskWillCheckTotalValue,
          tvWillCheckKey, tvWillCheckValue, tvWorkAddressTitle, tvWorkPersonTitle, tvWorkStatus,
          tvWorkTimeDurKey, tvWorkTimeDurValue, tvWorkTitle, tvWriterKey, tvWriterValue, vLine,
          vLineCheckAddress, vLineCheckPerson);
    }
    // Runs only after a break. getResourceName turns the numeric ID back into its full name in the
    // form package:type/entry, so a missing tvButton1 yields a name ending in :id/tvButton1
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance;
    // concat appends the resource name to the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
