/*
 * Declares the data-binding holder for the mechanism select layout, exposing its RecyclerView and
 * SmartRefreshLayout as final fields. The class is abstract, so a concrete subclass supplies the
 * binding work. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout's id, and the shorter overloads fill in DataBindingUtil's default component
 * before delegating.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.cyvofen.familydoctor.R;

public abstract class ActivityMechanismSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mechanismRec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected so that only subclasses construct it; the component, root and _localFieldCount pass
   * through to ViewDataBinding unchanged.
   */
  protected ActivityMechanismSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mechanismRec, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mechanismRec = mechanismRec;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMechanismSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component set on DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and you should use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("InflateParams")
  public static ActivityMechanismSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for it, typed
    // here as this class.
    return ViewDataBinding.<ActivityMechanismSelectBinding>inflateInternal(inflater, R.layout.activity_mechanism_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMechanismSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as above, delegating to the overload that inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and you should use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("InflateParams")
  public static ActivityMechanismSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached view without parent layout params.
    return ViewDataBinding.<ActivityMechanismSelectBinding>inflateInternal(inflater, R.layout.activity_mechanism_select, null, false, component);
  }

  public static ActivityMechanismSelectBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and you should use DataBindingUtil instead.
   */
  @Deprecated
  public static ActivityMechanismSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view by layout id; the cast assumes the view was inflated
    // from activity_mechanism_select.
    return (ActivityMechanismSelectBinding)bind(component, view, R.layout.activity_mechanism_select);
  }
}
