/*
 * Binds the medical-disputes layout, a RelativeLayout root with seven required children: a create
 * button, a selection row with class and time selectors, a content list of type
 * RecyclerViewAtViewPager, a container named rlTemp and a SmartRefreshLayout. Either inflate
 * overload produces the tree and forwards it to bind. bind resolves each child once and stores it
 * in a final field. If any child is missing, bind throws instead of returning a partial binding.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.widget.RecyclerViewAtViewPager;

public final class FragmentHospitalMediacalDisputesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XUIAlphaImageView ivCreate;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerViewAtViewPager recContent;

  @NonNull
  public final RelativeLayout rlTemp;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final XUIAlphaTextView tvSelectClass;

  @NonNull
  public final XUIAlphaTextView tvSelectTime;

  private FragmentHospitalMediacalDisputesBinding(@NonNull RelativeLayout rootView,
      @NonNull XUIAlphaImageView ivCreate, @NonNull LinearLayout llSelect,
      @NonNull RecyclerViewAtViewPager recContent, @NonNull RelativeLayout rlTemp,
      @NonNull SmartRefreshLayout smartLayout, @NonNull XUIAlphaTextView tvSelectClass,
      @NonNull XUIAlphaTextView tvSelectTime) {
    this.rootView = rootView;
    this.ivCreate = ivCreate;
    this.llSelect = llSelect;
    this.recContent = recContent;
    this.rlTemp = rlTemp;
    this.smartLayout = smartLayout;
    this.tvSelectClass = tvSelectClass;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalMediacalDisputesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root receives no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalMediacalDisputesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns this layout's root even when a parent is
    // given; the parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.fragment_hospital_mediacal_disputes, parent, false);
    if (attachToParent) {
      // Attaches afterwards when asked; parent must be non-null here or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalMediacalDisputesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Seven lookups run in field order, iv_create through tv_select_time. The first null breaks
    // out of the block with id still holding that view's ID. For instance, a layout lacking both
    // smartLayout and tv_select_time reports smartLayout, the fifth check.
    missingId: {
      id = R.id.iv_create;
      XUIAlphaImageView ivCreate = rootView.findViewById(id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rec_content;
      // The lookup returns the declared type by generic inference, so a view with this ID but a
      // different class fails with ClassCastException rather than null.
      RecyclerViewAtViewPager recContent = rootView.findViewById(id);
      if (recContent == null) {
        break missingId;
      }

      id = R.id.rl_temp;
      RelativeLayout rlTemp = rootView.findViewById(id);
      if (rlTemp == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tv_select_class;
      XUIAlphaTextView tvSelectClass = rootView.findViewById(id);
      if (tvSelectClass == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      XUIAlphaTextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; all seven children are non-null at this
      // point.
      return new FragmentHospitalMediacalDisputesBinding((RelativeLayout) rootView, ivCreate,
          llSelect, recContent, rlTemp, smartLayout, tvSelectClass, tvSelectTime);
    }
    // Only reachable through a break, so id is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
