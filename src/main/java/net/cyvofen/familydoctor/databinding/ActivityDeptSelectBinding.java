/*
 * Declares the data-binding holder for the activity_dept_select layout and exposes its two
 * RecyclerViews as final fields. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component. The class is abstract,
 * so the object returned is whichever concrete binding ViewDataBinding creates for this layout.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyvofen.familydoctor.R;

public abstract class ActivityDeptSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recLeft;

  @NonNull
  public final RecyclerView recRight;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding tracks;
   * the RecyclerViews are stored as given.
   */
  protected ActivityDeptSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recLeft, RecyclerView recRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recLeft = recLeft;
    this.recRight = recRight;
  }

  @NonNull
  public static ActivityDeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike view-binding classes, attaching to parent is left to the library through the
    // attachToParent flag.
    return ViewDataBinding.<ActivityDeptSelectBinding>inflateInternal(inflater, R.layout.activity_dept_select, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDeptSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<ActivityDeptSelectBinding>inflateInternal(inflater, R.layout.activity_dept_select, null, false, component);
  }

  public static ActivityDeptSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeptSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding producing the binding registered for
    // R.layout.activity_dept_select.
    return (ActivityDeptSelectBinding)bind(component, view, R.layout.activity_dept_select);
  }
}
