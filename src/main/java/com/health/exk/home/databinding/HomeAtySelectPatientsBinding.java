/*
 * Holds typed references to the ten child views of the select-patients layout and to its
 * LinearLayout root, so callers read fields instead of calling findViewById repeatedly. A caller
 * either inflates the layout through one of the two inflate methods, which both end in bind, or
 * passes an already inflated root to bind directly. bind resolves every child once, in a fixed
 * order, and either returns a fully populated instance or throws. An instance with a null field
 * cannot be created. The fields are final and public, so the binding is a fixed map of views that
 * lasts as long as the caller keeps it.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.commonlibrary.widget.WaveSideBar;
import com.health.exk.home.R;

/**
 * A view binding class for a layout file.
 */
public final class HomeAtySelectPatientsBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot. bind casts the passed root to
   * LinearLayout, so a layout whose root has another type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView myGroupingImageView;

  @NonNull
  public final RelativeLayout myGroupingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TextView tvSelNum;

  @NonNull
  public final FrameLayout waveSideBarLayout;

  /**
   * Private, so instances come only from bind, after every reference has been checked against
   * null.
   */
  private HomeAtySelectPatientsBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etSearch, @NonNull LinearLayout ll, @NonNull LinearLayout llSearch,
      @NonNull ImageView myGroupingImageView, @NonNull RelativeLayout myGroupingLayout,
      @NonNull RecyclerView recyclerView, @NonNull WaveSideBar sideBar,
      @NonNull TextView tvSelNum, @NonNull FrameLayout waveSideBarLayout) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etSearch = etSearch;
    this.ll = ll;
    this.llSearch = llSearch;
    this.myGroupingImageView = myGroupingImageView;
    this.myGroupingLayout = myGroupingLayout;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.tvSelNum = tvSelNum;
    this.waveSideBarLayout = waveSideBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtySelectPatientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached. The caller must add getRoot() to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtySelectPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the root gets matching layout params. Attaching is done below by hand so that bind
    // receives the layout root rather than the parent, which LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.home_aty_select_patients, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtySelectPatientsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is absent the labeled break
    // leaves id holding that view's id for the error below. For example, if btn_ok and et_search
    // are found but ll is not, the break happens at ll, the remaining seven lookups are skipped
    // and the message names ll.
    missingId: {
      id = R.id.btn_ok;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view found under this id has an incompatible class.
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.my_grouping_image_view;
      ImageView myGroupingImageView = (ImageView) rootView.findViewById(id);
      if (myGroupingImageView == null) {
        break missingId;
      }

      id = R.id.my_grouping_layout;
      RelativeLayout myGroupingLayout = (RelativeLayout) rootView.findViewById(id);
      if (myGroupingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sideBar;
      WaveSideBar sideBar = (WaveSideBar) rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_sel_num;
      TextView tvSelNum = (TextView) rootView.findViewById(id);
      if (tvSelNum == null) {
        break missingId;
      }

      id = R.id.wave_side_bar_layout;
      FrameLayout waveSideBarLayout = (FrameLayout) rootView.findViewById(id);
      if (waveSideBarLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new HomeAtySelectPatientsBinding((LinearLayout) rootView, btnOk, etSearch, ll,
          llSearch, myGroupingImageView, myGroupingLayout, recyclerView, sideBar, tvSelNum,
          waveSideBarLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
