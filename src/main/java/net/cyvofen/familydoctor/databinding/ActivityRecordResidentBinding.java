/*
 * Holds typed handles to five views of the activity_record_resident layout: an EditText, a
 * LinearLayout, an ImageView, a RecyclerView and a WaveSideBar. It also offers static inflate and
 * bind factories for the layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones that take one, and those inflate or bind through
 * ViewDataBinding using the layout's resource id. No bindable variable is declared, so this
 * binding carries views only and has nothing to set or rebind from a model.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.widget.WaveSideBar;

import net.cyvofen.familydoctor.R;

public abstract class ActivityRecordResidentBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout etSearchLayout;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WaveSideBar sideBar;

    /**
     * Views arrive already located in the inflated tree and stay fixed for the binding's lifetime.
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ActivityRecordResidentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etSearch, LinearLayout etSearchLayout,
            ImageView ivNoData, RecyclerView recyclerView, WaveSideBar sideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.etSearchLayout = etSearchLayout;
        this.ivNoData = ivNoData;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
    }

    @NonNull
    public static ActivityRecordResidentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordResidentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<ActivityRecordResidentBinding>inflateInternal(inflater, R.layout.activity_record_resident, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is not attached and root layout parameters that
     * depend on a parent are not applied.
     */
    @NonNull
    public static ActivityRecordResidentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecordResidentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRecordResidentBinding>inflateInternal(inflater, R.layout.activity_record_resident, null, false, component);
    }

    /**
     * Binds to a view already inflated from activity_record_resident instead of inflating a new
     * one.
     */
    public static ActivityRecordResidentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecordResidentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecordResidentBinding)bind(component, view, R.layout.activity_record_resident);
    }
}
