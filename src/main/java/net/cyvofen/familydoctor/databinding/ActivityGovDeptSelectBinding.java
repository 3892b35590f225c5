/*
 * Declares the data-binding type for R.layout.activity_gov_dept_select, exposing its two
 * RecyclerViews as fields. Every static factory returns this abstract type, while the data binding
 * library builds the actual instance through a binding component. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the
 * component explicitly.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyvofen.familydoctor.R;

public abstract class ActivityGovDeptSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recLeft;

  @NonNull
  public final RecyclerView recRight;

  /**
   * _localFieldCount goes to ViewDataBinding; the two lists are stored as given.
   */
  protected ActivityGovDeptSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recLeft, RecyclerView recRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recLeft = recLeft;
    this.recRight = recRight;
  }

  @NonNull
  public static ActivityGovDeptSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGovDeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGovDeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Unlike the ViewBinding classes, attachToRoot is handed straight to the library, which
    // attaches during inflation.
    return ViewDataBinding.<ActivityGovDeptSelectBinding>inflateInternal(inflater, R.layout.activity_gov_dept_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGovDeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityGovDeptSelectBinding>inflateInternal(inflater, R.layout.activity_gov_dept_select, null, false, component);
  }

  public static ActivityGovDeptSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGovDeptSelectBinding bind(@NonNull View view, Object component) {
    // The cast assumes the library maps this layout to this type; the result is not marked
    // @NonNull.
    return (ActivityGovDeptSelectBinding)bind(component, view, R.layout.activity_gov_dept_select);
  }
}
