/*
 * Declares the resident-list screen's binding. It holds six view references, assigned once in the
 * constructor, and a bindable ResidentListVM in mVm that an implementation sets through setVm.
 * Every static inflate and bind overload resolves to the activity_resident_list layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one explicitly. The returned object is the concrete binding that
 * the data binding library pairs with that layout.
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

import net.cyvofen.familydoctor.resident.ResidentListVM;

public abstract class ActivityResidentListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataListView;

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView teamText;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout top;

    /**
     * Protected so the implementation can write it in setVm. It stays null until setVm is called,
     * and getVm returns it as is.
     */
    @Bindable
    protected ResidentListVM mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers
     * listeners in.
     */
    protected ActivityResidentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.recyclerview.widget.RecyclerView dataListView, android.widget.EditText etSearch, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        ,android.widget.TextView teamText, android.widget.TextView title, androidx.constraintlayout.widget.ConstraintLayout top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataListView = dataListView;
        this.etSearch = etSearch;
        this.refreshLayout = refreshLayout;
        this.teamText = teamText;
        this.title = title;
        this.top = top;
    }

    /**
     * Implementations store the model, mark the binding dirty and schedule a rebind, so views
     * update on the next frame rather than at once.
     */
    public abstract void setVm(@Nullable ResidentListVM vm);

    @Nullable
    public ResidentListVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityResidentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResidentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityResidentListBinding>inflateInternal(inflater, net.cyvofen.familydoctor.R.layout.activity_resident_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResidentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResidentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityResidentListBinding>inflateInternal(inflater, net.cyvofen.familydoctor.R.layout.activity_resident_list, null, false, component);
    }
    @NonNull
    public static ActivityResidentListBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The cast in the overload below assumes the view
        // came from activity_resident_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResidentListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityResidentListBinding)bind(component, view, net.cyvofen.familydoctor.R.layout.activity_resident_list);
    }
}
