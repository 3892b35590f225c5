/*
 * Gives typed access to the nine views of the activity_customize_compare layout, whose root must
 * be a ConstraintLayout. inflate builds the view tree and may add it to a parent, then calls bind.
 * bind looks up every view by id and returns a binding holding them all, or throws
 * NullPointerException naming the first id it could not find.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.hospitaldatamanage.widget.HorizontalScrollViewWithViewPager;

public final class ActivityCustomizeCompareBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gContent;

  @NonNull
  public final Group gEmpty;

  @NonNull
  public final HorizontalScrollViewWithViewPager hsParent;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recCompareContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmptyRemind;

  @NonNull
  public final XUIAlphaTextView tvSetCompareCondition;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view was found non-null.
   */
  private ActivityCustomizeCompareBinding(@NonNull ConstraintLayout rootView, @NonNull Group gContent,
      @NonNull Group gEmpty, @NonNull HorizontalScrollViewWithViewPager hsParent,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView recCompareContent,
      @NonNull TitleBar titleBar, @NonNull TextView tvEmptyRemind,
      @NonNull XUIAlphaTextView tvSetCompareCondition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gContent = gContent;
    this.gEmpty = gEmpty;
    this.hsParent = hsParent;
    this.ivEmpty = ivEmpty;
    this.recCompareContent = recCompareContent;
    this.titleBar = titleBar;
    this.tvEmptyRemind = tvEmptyRemind;
    this.tvSetCompareCondition = tvSetCompareCondition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root, which bind
    // needs. The addView below covers attachToParent, so parent must be non-null when that flag is
    // true.
    View root = inflater.inflate(R.layout.activity_customize_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeCompareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so after a break, id names the view that was
    // missing. A successful run returns inside the block and never reaches the throw.
    missingId: {
      id = R.id.g_content;
      // The lookup searches the whole tree under rootView. A view with this id but of another
      // class fails with ClassCastException here rather than with the missing-id error.
      Group gContent = rootView.findViewById(id);
      if (gContent == null) {
        break missingId;
      }

      id = R.id.g_empty;
      Group gEmpty = rootView.findViewById(id);
      if (gEmpty == null) {
        break missingId;
      }

      id = R.id.hs_parent;
      HorizontalScrollViewWithViewPager hsParent = rootView.findViewById(id);
      if (hsParent == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rec_compare_content;
      RecyclerView recCompareContent = rootView.findViewById(id);
      if (recCompareContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_remind;
      TextView tvEmptyRemind = rootView.findViewById(id);
      if (tvEmptyRemind == null) {
        break missingId;
      }

      id = R.id.tv_set_compare_condition;
      XUIAlphaTextView tvSetCompareCondition = rootView.findViewById(id);
      if (tvSetCompareCondition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ActivityCustomizeCompareBinding((ConstraintLayout) rootView, gContent, gEmpty,
          hsParent, ivEmpty, recCompareContent, titleBar, tvEmptyRemind, tvSetCompareCondition,
          tvTitle);
    }
    // Converts the numeric id to its resource name, so a missing tv_title appears in the message
    // by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
