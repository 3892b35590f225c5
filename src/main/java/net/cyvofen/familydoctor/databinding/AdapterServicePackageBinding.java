/*
 * Abstract binding for a service-package row, holding a check box, a price text and one Record. It
 * exposes the views and the current record. Its static factories inflate adapter_service_package
 * or bind a view already inflated from it. The concrete subclass implements setData and the view
 * updates.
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
import net.cyvofen.familydoctor.data.Record;

public abstract class AdapterServicePackageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox check;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * The row's current record. The subclass reads its check flag and item name on each rebind, and
   * writes the box's state back into it when the user toggles the box.
   */
  @Bindable
  protected Record mData;

  protected AdapterServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox check, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.tvPrice = tvPrice;
  }

  public Record getData() {
    return mData;
  }

  /**
   * The implementation stores the record and schedules a rebind. With null, the box ends up
   * unchecked with no label.
   */
  public abstract void setData(@Nullable Record data);

  @NonNull
  public static AdapterServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. Otherwise a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterServicePackageBinding>inflateInternal(inflater, R.layout.adapter_service_package, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterServicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<AdapterServicePackageBinding>inflateInternal(inflater, R.layout.adapter_service_package, null, false, component);
  }

  public static AdapterServicePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServicePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from adapter_service_package.
    return (AdapterServicePackageBinding)bind(component, view, R.layout.adapter_service_package);
  }
}
