/*
 * Gives views inflated from adapter_gov_dept_select_right typed access to their two views and to
 * one DeptItem. Instances come from the inflate or bind factories, which pass the layout id to
 * ViewDataBinding so that the matching implementation is built. The caller then hands over a
 * DeptItem through setData, and AdapterGovDeptSelectRightBindingImpl writes its parentDictName
 * into text on the next rebind.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.data.DeptItem;

/**
 * Binding for R.layout.adapter_gov_dept_select_right with one bindable variable, a DeptItem, held in mData.
 * Subclasses write it through setData.
 */
public abstract class AdapterGovDeptSelectRightBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the implementation passes the view found at index 0 of its mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final TextView text;

  /**
   * Null until setData is called; getData returns it as it stands.
   */
  @Bindable
  protected DeptItem mData;

  protected AdapterGovDeptSelectRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.text = text;
  }

  public abstract void setData(@Nullable DeptItem data);

  @Nullable
  public DeptItem getData() {
    return mData;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static AdapterGovDeptSelectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGovDeptSelectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGovDeptSelectRightBinding>inflateInternal(inflater, R.layout.adapter_gov_dept_select_right, root, attachToRoot, component);
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached; the caller
   * must add getRoot to a view itself.
   */
  @NonNull
  public static AdapterGovDeptSelectRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGovDeptSelectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterGovDeptSelectRightBinding>inflateInternal(inflater, R.layout.adapter_gov_dept_select_right, null, false, component);
  }

  /**
   * For a view already inflated from this layout, bound with the default component.
   */
  public static AdapterGovDeptSelectRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGovDeptSelectRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class. The cast assumes it yields an
    // AdapterGovDeptSelectRightBinding.
    return (AdapterGovDeptSelectRightBinding)bind(component, view, R.layout.adapter_gov_dept_select_right);
  }
}
