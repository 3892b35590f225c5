/*
 * Abstract binding for the service package items layout. It holds the layout's FlowLayout and
 * supplies the static inflate and bind factories. Each factory funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_service_package_items and returns
 * the concrete binding for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nex3z.flowlayout.FlowLayout;
import net.cyvofen.familydoctor.R;

public abstract class ActivityServicePackageItemsBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  protected ActivityServicePackageItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // items implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  @NonNull
  public static ActivityServicePackageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServicePackageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when not null, supplies layout parameters, and attachToRoot decides whether the new
    // view is also added to it.
    return ViewDataBinding.<ActivityServicePackageItemsBinding>inflateInternal(inflater, R.layout.activity_service_package_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServicePackageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServicePackageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityServicePackageItemsBinding>inflateInternal(inflater, R.layout.activity_service_package_items, null, false, component);
  }

  public static ActivityServicePackageItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicePackageItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_service_package_items layout.
    return (ActivityServicePackageItemsBinding)bind(component, view, R.layout.activity_service_package_items);
  }
}
