/*
 * Binds the views of the personal_fragment_personal_v3 layout, whose root must be a
 * NestedScrollView, to typed public fields. inflate builds the tree from the layout and hands its
 * root to bind, and bind can also be called on a tree that already exists. bind resolves 18 ids in
 * a fixed order and returns an instance only if all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The instance holds nothing but these view
 * references.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.hjq.bar.TitleBar;

/**
 * All fields are final and are filled only through bind, so each one refers to a view that was
 * present in the tree at bind time.
 */
public final class PersonalFragmentPersonalV3Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView doctorPhoto;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final View lineView;

  /**
   * A ConstraintLayout Group is looked up by id like any other view, so it must exist in the tree.
   * bind does nothing with the views the Group refers to.
   */
  @NonNull
  public final Group midGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qRCode;

  @NonNull
  public final RecyclerView rvMenuList;

  /**
   * bind checks only that each id exists somewhere under the root. It does not check that the two
   * statistics pages below sit inside this flipper.
   */
  @NonNull
  public final ViewFlipper statisticsFlipper;

  @NonNull
  public final FrameLayout statisticsPagePrimary;

  @NonNull
  public final FrameLayout statisticsPageSecondary;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout todayDataContent;

  @NonNull
  public final Group topGroup;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * No validation happens here; bind is the only caller, and it has already rejected any missing
   * view.
   */
  private PersonalFragmentPersonalV3Binding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bgView, @NonNull CardView cardView, @NonNull ImageView doctorPhoto,
      @NonNull TextView hospital, @NonNull ImageView ivV, @NonNull View lineView,
      @NonNull Group midGroup, @NonNull TextView name, @NonNull ImageView qRCode,
      @NonNull RecyclerView rvMenuList, @NonNull ViewFlipper statisticsFlipper,
      @NonNull FrameLayout statisticsPagePrimary, @NonNull FrameLayout statisticsPageSecondary,
      @NonNull TitleBar titleBar, @NonNull TextView titleName, @NonNull LinearLayout todayDataContent,
      @NonNull Group topGroup, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.cardView = cardView;
    this.doctorPhoto = doctorPhoto;
    this.hospital = hospital;
    this.ivV = ivV;
    this.lineView = lineView;
    this.midGroup = midGroup;
    this.name = name;
    this.qRCode = qRCode;
    this.rvMenuList = rvMenuList;
    this.statisticsFlipper = statisticsFlipper;
    this.statisticsPagePrimary = statisticsPagePrimary;
    this.statisticsPageSecondary = statisticsPageSecondary;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.todayDataContent = todayDataContent;
    this.topGroup = topGroup;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentPersonalV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentPersonalV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the root, since attaching is always
    // deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.personal_fragment_personal_v3, parent, false);
    // Passing true requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds these ids. If an id is duplicated, findViewById returns
   * the first match it reaches.
   */
  @NonNull
  public static PersonalFragmentPersonalV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id left at that lookup. For example, if midGroup is absent,
    // every id before it was found, the ones after it are never searched, and the message names
    // midGroup.
    missingId: {
      id = R.id.bgView;
      ImageView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.doctorPhoto;
      ImageView doctorPhoto = rootView.findViewById(id);
      if (doctorPhoto == null) {
        break missingId;
      }

      id = R.id.hospital;
      TextView hospital = rootView.findViewById(id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.ivV;
      ImageView ivV = rootView.findViewById(id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.midGroup;
      Group midGroup = rootView.findViewById(id);
      if (midGroup == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qRCode;
      ImageView qRCode = rootView.findViewById(id);
      if (qRCode == null) {
        break missingId;
      }

      id = R.id.rvMenuList;
      RecyclerView rvMenuList = rootView.findViewById(id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.statisticsFlipper;
      ViewFlipper statisticsFlipper = rootView.findViewById(id);
      if (statisticsFlipper == null) {
        break missingId;
      }

      id = R.id.statisticsPagePrimary;
      FrameLayout statisticsPagePrimary = rootView.findViewById(id);
      if (statisticsPagePrimary == null) {
        break missingId;
      }

      id = R.id.statisticsPageSecondary;
      FrameLayout statisticsPageSecondary = rootView.findViewById(id);
      if (statisticsPageSecondary == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.todayDataContent;
      LinearLayout todayDataContent = rootView.findViewById(id);
      if (todayDataContent == null) {
        break missingId;
      }

      id = R.id.topGroup;
      Group topGroup = rootView.findViewById(id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, even when every lookup
      // above succeeded.
      return new PersonalFragmentPersonalV3Binding((NestedScrollView) rootView, bgView, cardView,
          doctorPhoto, hospital, ivV, lineView, midGroup, name, qRCode, rvMenuList, statisticsFlipper,
          statisticsPagePrimary, statisticsPageSecondary, titleBar, titleName, todayDataContent,
          topGroup, topLayout);
    }
    // Converts the failing int id to its package:type/entry name for the message, such as one
    // ending in id/topGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
