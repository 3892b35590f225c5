/*
 * Base binding for the adapter_mechnism_select layout. It carries one bindable HospitalRecordItem
 * in mData and has no public view fields. A subclass implements setData, and getData reads back
 * whatever that setter stored. Every inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or bind with this layout id, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.data.HospitalRecordItem;

public abstract class AdapterMechnismSelectBinding extends ViewDataBinding {
  @Bindable
  protected HospitalRecordItem mData;

  protected AdapterMechnismSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must write the item into mData and schedule a rebind, or getData and the shown
   * texts fall out of step.
   */
  public abstract void setData(@Nullable HospitalRecordItem data);

  @Nullable
  public HospitalRecordItem getData() {
    return mData;
  }

  @NonNull
  public static AdapterMechnismSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMechnismSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, when attachToRoot is true, receives the inflated row.
    return ViewDataBinding.<AdapterMechnismSelectBinding>inflateInternal(inflater, R.layout.adapter_mechnism_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMechnismSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMechnismSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row is created on its own.
    return ViewDataBinding.<AdapterMechnismSelectBinding>inflateInternal(inflater, R.layout.adapter_mechnism_select, null, false, component);
  }

  public static AdapterMechnismSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMechnismSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding built for this layout id to extend
    // AdapterMechnismSelectBinding.
    return (AdapterMechnismSelectBinding)bind(component, view, R.layout.adapter_mechnism_select);
  }
}
