/*
 * A typed holder for the bottom_select_sheet layout. It exposes the list view as recView and keeps
 * the title string, which the concrete subclass writes into the layout. Instances come from the
 * static inflate and bind methods, which pass the layout resource to ViewDataBinding so the
 * matching concrete binding is built. Callers then set the title and give recView its adapter.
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
import androidx.recyclerview.widget.RecyclerView;
import net.cyvofen.familydoctor.R;

public abstract class BottomSelectSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recView;

  /**
   * Holds the last value passed to setTitleName, and stays null until it is set. getTitleName
   * returns it, and the subclass reads it when it rebinds.
   */
  @Bindable
  protected String mTitleName;

  protected BottomSelectSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recView = recView;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  @NonNull
  public static BottomSelectSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSelectSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root, when given, only
    // supplies layout params.
    return ViewDataBinding.<BottomSelectSheetBinding>inflateInternal(inflater, R.layout.bottom_select_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSelectSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSelectSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSelectSheetBinding>inflateInternal(inflater, R.layout.bottom_select_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static BottomSelectSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSelectSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSelectSheetBinding)bind(component, view, R.layout.bottom_select_sheet);
  }
}
