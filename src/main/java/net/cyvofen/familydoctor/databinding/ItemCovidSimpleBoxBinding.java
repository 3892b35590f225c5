/*
 * Binds the item_covid_simple_box layout to sixteen typed view fields plus its ConstraintLayout
 * root. Either inflate overload inflates without attaching, optionally adds the root to the
 * parent, then calls bind. bind looks up every view by id in a fixed sequence and builds the
 * binding only once all of them are found. A missing id ends the lookup with an exception naming
 * that id, so a binding instance never holds a null view.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class ItemCovidSimpleBoxBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the passed view rather than by id lookup, and
   * that cast runs only after all sixteen lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View VBottomLine;

  /**
   * Found by its own id lookup inside the root, apart from rootView, which comes from the cast.
   */
  @NonNull
  public final ConstraintLayout csRoot;

  @NonNull
  public final RelativeLayout rlCheckTimeGroup;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TextView tvBoxAddressKey;

  @NonNull
  public final TextView tvBoxAddressValue;

  @NonNull
  public final TextView tvBoxNumKey;

  @NonNull
  public final TextView tvBoxNumValue;

  @NonNull
  public final TextView tvBoxStatus;

  @NonNull
  public final TextView tvBoxTitle;

  @NonNull
  public final TextView tvCheckTimeKey;

  @NonNull
  public final TextView tvCheckTimeValue;

  /**
   * The layout must declare XUIAlphaTextView or a subclass under this id. Otherwise the assignment
   * in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final XUIAlphaTextView tvDetail;

  @NonNull
  public final XUIAlphaTextView tvProgress;

  @NonNull
  public final TextView tvTagNum;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only caller, and bind passes only views it has checked for null.
   */
  private ItemCovidSimpleBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull View VBottomLine, @NonNull ConstraintLayout csRoot,
      @NonNull RelativeLayout rlCheckTimeGroup, @NonNull RelativeLayout rlTag,
      @NonNull TextView tvBoxAddressKey, @NonNull TextView tvBoxAddressValue,
      @NonNull TextView tvBoxNumKey, @NonNull TextView tvBoxNumValue, @NonNull TextView tvBoxStatus,
      @NonNull TextView tvBoxTitle, @NonNull TextView tvCheckTimeKey,
      @NonNull TextView tvCheckTimeValue, @NonNull XUIAlphaTextView tvDetail,
      @NonNull XUIAlphaTextView tvProgress, @NonNull TextView tvTagNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.VBottomLine = VBottomLine;
    this.csRoot = csRoot;
    this.rlCheckTimeGroup = rlCheckTimeGroup;
    this.rlTag = rlTag;
    this.tvBoxAddressKey = tvBoxAddressKey;
    this.tvBoxAddressValue = tvBoxAddressValue;
    this.tvBoxNumKey = tvBoxNumKey;
    this.tvBoxNumValue = tvBoxNumValue;
    this.tvBoxStatus = tvBoxStatus;
    this.tvBoxTitle = tvBoxTitle;
    this.tvCheckTimeKey = tvCheckTimeKey;
    this.tvCheckTimeValue = tvCheckTimeValue;
    this.tvDetail = tvDetail;
    this.tvProgress = tvProgress;
    this.tvTagNum = tvTagNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCovidSimpleBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCovidSimpleBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView because inflating with attach set to true would
    // return the parent, not the inflated root that bind needs. Passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_covid_simple_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCovidSimpleBoxBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so the exception after the block reports
      // exactly the view that was not found.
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

      id = R.id.rlTag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.tvBoxAddressKey;
      TextView tvBoxAddressKey = rootView.findViewById(id);
      if (tvBoxAddressKey == null) {
        break missingId;
      }

      id = R.id.tvBoxAddressValue;
      TextView tvBoxAddressValue = rootView.findViewById(id);
      if (tvBoxAddressValue == null) {
        break missingId;
      }

      id = R.id.tvBoxNumKey;
      TextView tvBoxNumKey = rootView.findViewById(id);
      if (tvBoxNumKey == null) {
        break missingId;
      }

      id = R.id.tvBoxNumValue;
      TextView tvBoxNumValue = rootView.findViewById(id);
      if (tvBoxNumValue == null) {
        break missingId;
      }

      id = R.id.tvBoxStatus;
      TextView tvBoxStatus = rootView.findViewById(id);
      if (tvBoxStatus == null) {
        break missingId;
      }

      id = R.id.tvBoxTitle;
      TextView tvBoxTitle = rootView.findViewById(id);
      if (tvBoxTitle == null) {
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

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The root cast here is the last check.
      return new ItemCovidSimpleBoxBinding((ConstraintLayout) rootView, VBottomLine, csRoot,
          rlCheckTimeGroup, rlTag, tvBoxAddressKey, tvBoxAddressValue, tvBoxNumKey, tvBoxNumValue,
          tvBoxStatus, tvBoxTitle, tvCheckTimeKey, tvCheckTimeValue, tvDetail, tvProgress, tvTagNum,
          vLine);
    }
    // getResourceName turns the stored id into its package:type/entry name. If both tvBoxTitle and
    // vLine are absent, the break at tvBoxTitle comes first, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
