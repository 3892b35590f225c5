/*
 * Abstract binding for a check-box row bound to one UserTypeData. It exposes the box and the
 * current data object. Its static factories inflate adapter_service_package_item or bind a view
 * already inflated from it. The concrete subclass implements setUserData and the view updates.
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
import net.cyvofen.familydoctor.data.UserTypeData;

public abstract class AdapterServicePackageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox check;

  /**
   * The row's current data. The subclass reads its name and check flag on each rebind, and writes
   * the box's state back into it when the user toggles the box.
   */
  @Bindable
  protected UserTypeData mUserData;

  protected AdapterServicePackageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.CheckBox check) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
  }

  public UserTypeData getUserData() {
    return mUserData;
  }

  /**
   * The implementation stores the value and schedules a rebind. With null, the box ends up
   * unchecked with no label.
   */
  public abstract void setUserData(@Nullable UserTypeData userData);

  @NonNull
  public static AdapterServicePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. Otherwise a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterServicePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterServicePackageItemBinding>inflateInternal(inflater, R.layout.adapter_service_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterServicePackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterServicePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<AdapterServicePackageItemBinding>inflateInternal(inflater, R.layout.adapter_service_package_item, null, false, component);
  }

  public static AdapterServicePackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServicePackageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from adapter_service_package_item.
    return (AdapterServicePackageItemBinding)bind(component, view, R.layout.adapter_service_package_item);
  }
}
