/*
 * A typed holder for the bottom_sheet_select_view layout. It binds a single BottomSelectData item
 * and exposes no views as fields. Instances are created through the static inflate and bind
 * methods, which pass the layout resource to ViewDataBinding. Callers then give an item to
 * setData, whose concrete implementation stores it and schedules a rebind.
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
import net.cyvofen.familydoctor.data.BottomSelectData;

public abstract class BottomSheetSelectViewBinding extends ViewDataBinding {
  /**
   * The item last passed to setData, null until then; it is read when the views are refreshed.
   */
  @Bindable
  protected BottomSelectData mData;

  /**
   * The constructor takes no view arguments, so only the shared base state is set up.
   */
  protected BottomSheetSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BottomSelectData data);

  @Nullable
  public BottomSelectData getData() {
    return mData;
  }

  @NonNull
  public static BottomSheetSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root, when given, only
    // supplies layout params.
    return ViewDataBinding.<BottomSheetSelectViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller decides where the root goes.
    return ViewDataBinding.<BottomSheetSelectViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_view, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating, using the default component.
   */
  public static BottomSheetSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSelectViewBinding)bind(component, view, R.layout.bottom_sheet_select_view);
  }
}
