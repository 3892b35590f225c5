/*
 * Declares the data-binding form of the activity_qinghe_web layout, exposing one FrameLayout,
 * webViewContainer. Its static inflate and bind overloads create instances through
 * ViewDataBinding's inflateInternal and bind, keyed by R.layout.activity_qinghe_web, and the
 * overloads without a component fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.exk.home.R;

public abstract class ActivityQingheWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Protected because instances come from the ViewDataBinding factories rather than direct
   * construction; the first three arguments go to ViewDataBinding unchanged.
   */
  protected ActivityQingheWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static ActivityQingheWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object; the caller must supply a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQingheWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes beside it, attachToRoot is passed through as given, so
    // inflation itself attaches the layout to root when it is true.
    return ViewDataBinding.<ActivityQingheWebBinding>inflateInternal(inflater, R.layout.activity_qinghe_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQingheWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object; the caller must supply a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQingheWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQingheWebBinding>inflateInternal(inflater, R.layout.activity_qinghe_web, null, false, component);
  }

  public static ActivityQingheWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object; the caller must supply a DataBindingComponent.
   */
  @Deprecated
  public static ActivityQingheWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds the activity_qinghe_web layout, since bind picks the binding
    // from that layout ID.
    return (ActivityQingheWebBinding)bind(component, view, R.layout.activity_qinghe_web);
  }
}
