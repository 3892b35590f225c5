/*
 * Declares the data-binding contract for the activity_create_sign layout: typed fields for seven
 * views and a bindable CreateSignVM variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_create_sign, and both bind overloads end
 * in ViewDataBinding.bind with the same layout. When no component is given, DataBindingUtil's
 * default component is used. The class is abstract, so the object returned is always of a concrete
 * subclass, used through this type.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;

import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.createsign.CreateSignVM;

public abstract class ActivityCreateSignBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView basicRec;

  @NonNull
  public final TextView checkTeam;

  @NonNull
  public final TextView createBtn;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final RecyclerView packageSelectRec;

  @NonNull
  public final LinearLayout signAgreement;

  /**
   * Returned by getVm. Nothing in this class assigns it, so getVm returns null until the
   * implementation of setVm stores a view model.
   */
  @Bindable
  protected CreateSignVM mVm;

  /**
   * The binding component, root and local field count go to ViewDataBinding unchanged; only the
   * seven view references are stored here.
   */
  protected ActivityCreateSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView basicRec, TextView checkTeam, TextView createBtn, FlowLayout flowLayout,
      TextView packageName, RecyclerView packageSelectRec, LinearLayout signAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicRec = basicRec;
    this.checkTeam = checkTeam;
    this.createBtn = createBtn;
    this.flowLayout = flowLayout;
    this.packageName = packageName;
    this.packageSelectRec = packageSelectRec;
    this.signAgreement = signAgreement;
  }

  public abstract void setVm(@Nullable CreateSignVM vm);

  @Nullable
  public CreateSignVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreateSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic result of inflateInternal to this binding type.
    return ViewDataBinding.<ActivityCreateSignBinding>inflateInternal(inflater, R.layout.activity_create_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityCreateSignBinding>inflateInternal(inflater, R.layout.activity_create_sign, null, false, component);
  }

  public static ActivityCreateSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's ID and casts the result to
    // this binding type.
    return (ActivityCreateSignBinding)bind(component, view, R.layout.activity_create_sign);
  }
}
