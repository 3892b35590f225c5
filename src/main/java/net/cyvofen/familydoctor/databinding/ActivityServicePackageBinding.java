/*
 * Declares the service-package screen's binding. It holds two lists and four total and count text
 * views, assigned once in the constructor, plus a bindable ServicePackageVM in mVm that an
 * implementation sets through setVm. Every static inflate and bind overload resolves to the
 * activity_service_package layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that take it explicitly.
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

import net.cyvofen.familydoctor.servicepackage.ServicePackageVM;

public abstract class ActivityServicePackageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView baseRec;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView priceRec;

    @NonNull
    public final android.widget.TextView tvGovTotal;

    @NonNull
    public final android.widget.TextView tvItemNum;

    @NonNull
    public final android.widget.TextView tvPackNum;

    @NonNull
    public final android.widget.TextView tvPersonTotal;

    /**
     * Protected so the implementation can assign it in setVm. It stays null until setVm is called,
     * and getVm returns it unchanged.
     */
    @Bindable
    protected ServicePackageVM mVm;

    /**
     * _localFieldCount is the number of observable slots the implementation registers listeners
     * in.
     */
    protected ActivityServicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.recyclerview.widget.RecyclerView baseRec, androidx.recyclerview.widget.RecyclerView priceRec, android.widget.TextView tvGovTotal
        ,android.widget.TextView tvItemNum, android.widget.TextView tvPackNum, android.widget.TextView tvPersonTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRec = baseRec;
        this.priceRec = priceRec;
        this.tvGovTotal = tvGovTotal;
        this.tvItemNum = tvItemNum;
        this.tvPackNum = tvPackNum;
        this.tvPersonTotal = tvPersonTotal;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views reflect it on a later
     * frame.
     */
    public abstract void setVm(@Nullable ServicePackageVM vm);

    @Nullable
    public ServicePackageVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityServicePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServicePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServicePackageBinding>inflateInternal(inflater, net.cyvofen.familydoctor.R.layout.activity_service_package, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityServicePackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServicePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityServicePackageBinding>inflateInternal(inflater, net.cyvofen.familydoctor.R.layout.activity_service_package, null, false, component);
    }
    @NonNull
    public static ActivityServicePackageBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The cast below assumes it came from
        // activity_service_package.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServicePackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityServicePackageBinding)bind(component, view, net.cyvofen.familydoctor.R.layout.activity_service_package);
    }
}
