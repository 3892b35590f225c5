/*
 * Binds the item_covid_will_check_simple layout to twenty-two typed view fields plus its
 * ConstraintLayout root, several of them Key/Value pairs of text views. The inflate overloads
 * inflate the layout, optionally attach it, and hand the root to bind. bind looks up every view by
 * id in one fixed sequence and constructs the binding through the private constructor only after
 * all lookups succeed. The first missing id stops the lookup and raises a NullPointerException
 * naming it, so every field of a returned binding is non-null.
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

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class ItemCovidWillCheckSimpleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the passed view to ConstraintLayout after all
   * lookups, so a root of another class fails only once every id has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View VBottomLine;

  @NonNull
  public final ConstraintLayout csRoot;

  @NonNull
  public final RelativeLayout rlCheckTimeGroup;

  /**
   * Declared as LinearLayout, unlike the other rl-prefixed groups. The layout must use a
   * LinearLayout or a subclass under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlGetAddressGroup;

  @NonNull
  public final RelativeLayout rlProgressGroup;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TextView tvCheckTimeKey;

  @NonNull
  public final TextView tvCheckTimeValue;

  /**
   * Held as XUIAlphaTextView. A plain TextView under this id would make the typed assignment in
   * bind fail with ClassCastException rather than be reported as missing.
   */
  @NonNull
  public final XUIAlphaTextView tvDetail;

  @NonNull
  public final TextView tvGetAddressKey;

  @NonNull
  public final TextView tvGetAddressValue;

  @NonNull
  public final TextView tvGetTypeKey;

  @NonNull
  public final TextView tvGetTypeValue;

  @NonNull
  public final TextView tvMineWriteCheckedTotalKey;

  @NonNull
  public final TextView tvMineWriteCheckedTotalValue;

  @NonNull
  public final XUIAlphaTextView tvProgress;

  @NonNull
  public final TextView tvTagNum;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView tvWorkTitle;

  @NonNull
  public final TextView tvWriterKey;

  @NonNull
  public final TextView tvWriterValue;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling.
   */
  private ItemCovidWillCheckSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View VBottomLine, @NonNull ConstraintLayout csRoot,
      @NonNull RelativeLayout rlCheckTimeGroup, @NonNull LinearLayout rlGetAddressGroup,
      @NonNull RelativeLayout rlProgressGroup, @NonNull RelativeLayout rlTag,
      @NonNull TextView tvCheckTimeKey, @NonNull TextView tvCheckTimeValue,
      @NonNull XUIAlphaTextView tvDetail, @NonNull TextView tvGetAddressKey,
      @NonNull TextView tvGetAddressValue, @NonNull TextView tvGetTypeKey,
      @NonNull TextView tvGetTypeValue, @NonNull TextView tvMineWriteCheckedTotalKey,
      @NonNull TextView tvMineWriteCheckedTotalValue, @NonNull XUIAlphaTextView tvProgress,
      @NonNull TextView tvTagNum, @NonNull TextView tvWorkStatus, @NonNull TextView tvWorkTitle,
      @NonNull TextView tvWriterKey, @NonNull TextView tvWriterValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.VBottomLine = VBottomLine;
    this.csRoot = csRoot;
    this.rlCheckTimeGroup = rlCheckTimeGroup;
    this.rlGetAddressGroup = rlGetAddressGroup;
    this.rlProgressGroup = rlProgressGroup;
    this.rlTag = rlTag;
    this.tvCheckTimeKey = tvCheckTimeKey;
    this.tvCheckTimeValue = tvCheckTimeValue;
    this.tvDetail = tvDetail;
    this.tvGetAddressKey = tvGetAddressKey;
    this.tvGetAddressValue = tvGetAddressValue;
    this.tvGetTypeKey = tvGetTypeKey;
    this.tvGetTypeValue = tvGetTypeValue;
    this.tvMineWriteCheckedTotalKey = tvMineWriteCheckedTotalKey;
    this.tvMineWriteCheckedTotalValue = tvMineWriteCheckedTotalValue;
    this.tvProgress = tvProgress;
    this.tvTagNum = tvTagNum;
    this.tvWorkStatus = tvWorkStatus;
    this.tvWorkTitle = tvWorkTitle;
    this.tvWriterKey = tvWriterKey;
    this.tvWriterValue = tvWriterValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCovidWillCheckSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, and the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCovidWillCheckSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false returns the inflated root itself, which bind needs.
    // Attachment follows only when requested, and then the parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_covid_will_check_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCovidWillCheckSimpleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.VBottomLine;
      View VBottomLine = rootView.findViewById(id);
      if (VBottomLine == null) {
        break missingId;
      }

      id = R.id.csRoot;
      ConstraintLayout csRoot = rootView.findViewById(id);
      if (csRoot == null) {
        break missingId;
      }

      id = R.id.rlCheckTimeGroup;
      RelativeLayout rlCheckTimeGroup = rootView.findViewById(id);
      if (rlCheckTimeGroup == null) {
        break missingId;
      }

      // The result of findViewById is cast to the declared type on assignment, so a mismatched
      // class fails here with ClassCastException.
      id = R.id.rlGetAddressGroup;
      LinearLayout rlGetAddressGroup = rootView.findViewById(id);
      if (rlGetAddressGroup == null) {
        break missingId;
      }

      id = R.id.rlProgressGroup;
      RelativeLayout rlProgressGroup = rootView.findViewById(id);
      if (rlProgressGroup == null) {
        break missingId;
      }

      id = R.id.rlTag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.tvCheckTimeKey;
      TextView tvCheckTimeKey = rootView.findViewById(id);
      if (tvCheckTimeKey == null) {
        break missingId;
      }

      id = R.id.tvCheckTimeValue;
      TextView tvCheckTimeValue = rootView.findViewById(id);
      if (tvCheckTimeValue == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      XUIAlphaTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvGetAddressKey;
      TextView tvGetAddressKey = rootView.findViewById(id);
      if (tvGetAddressKey == null) {
        break missingId;
      }

      id = R.id.tvGetAddressValue;
      TextView tvGetAddressValue = rootView.findViewById(id);
      if (tvGetAddressValue == null) {
        break missingId;
      }

      id = R.id.tvGetTypeKey;
      TextView tvGetTypeKey = rootView.findViewById(id);
      if (tvGetTypeKey == null) {
        break missingId;
      }

      id = R.id.tvGetTypeValue;
      TextView tvGetTypeValue = rootView.findViewById(id);
      if (tvGetTypeValue == null) {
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

      id = R.id.tvProgress;
      XUIAlphaTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTagNum;
      TextView tvTagNum = rootView.findViewById(id);
      if (tvTagNum == null) {
        break missingId;
      }

      id = R.id.tvWorkStatus;
      TextView tvWorkStatus = rootView.findViewById(id);
      if (tvWorkStatus == null) {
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

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view. The cast of rootView is the
      // final check before construction.
      return new ItemCovidWillCheckSimpleBinding((ConstraintLayout) rootView, VBottomLine, csRoot,
          rlCheckTimeGroup, rlGetAddressGroup, rlProgressGroup, rlTag, tvCheckTimeKey,
          tvCheckTimeValue, tvDetail, tvGetAddressKey, tvGetAddressValue, tvGetTypeKey,
          tvGetTypeValue, tvMineWriteCheckedTotalKey, tvMineWriteCheckedTotalValue, tvProgress,
          tvTagNum, tvWorkStatus, tvWorkTitle, tvWriterKey, tvWriterValue, vLine);
    }
    // getResourceName gives the id's package:type/entry form. If both rlProgressGroup and
    // tvWriterValue are missing, the break at rlProgressGroup happens first, so only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
