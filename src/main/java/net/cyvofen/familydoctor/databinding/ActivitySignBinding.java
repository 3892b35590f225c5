/*
 * Abstract binding for the signature screen, exposing the clear and commit TextViews, a
 * SignaturePad and a SignVM variable. Static inflate and bind factories resolve
 * R.layout.activity_sign to the concrete binding; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers then set the vm through setVm and read it back
 * with getVm, which returns null until one is set.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.gcacace.signaturepad.views.SignaturePad;
import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.sign.SignVM;

public abstract class ActivitySignBinding extends ViewDataBinding {
  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView commit;

  @NonNull
  public final SignaturePad writePad;

  @Bindable
  protected SignVM mVm;

  protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clear,
      TextView commit,
      SignaturePad writePad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.commit = commit;
    this.writePad = writePad;
  }

  /**
   * In the concrete binding, this stores the vm, raises BR.vm and requests a rebind.
   */
  public abstract void setVm(@Nullable SignVM vm);

  @Nullable
  public SignVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout parameters, and attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }

  public static ActivitySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_sign layout.
    return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
  }
}
