/*
 * Binds the service package screen. Besides exposing its RecyclerViews and four TextViews, it
 * shows or hides priceRec from the Boolean LiveData that the vm returns from getShowPriceList.
 * setVm and LiveData changes each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then reads the LiveData, re-registers the observer on local slot 0 and maps the value to VISIBLE
 * or GONE. Flags are read and cleared under the instance lock, so changes raised during a pass
 * land in the next one.
 */
package net.cyvofen.familydoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.MutableLiveData;

import net.cyvofen.familydoctor.BR;
import net.cyvofen.familydoctor.R;

public class ActivityServicePackageBindingImpl extends ActivityServicePackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is missing because priceRec carries a binding expression and is found by tag, not
        // id. Slots 2 to 6 are the id-only views.
        sViewsWithIds.put(R.id.base_rec, 2);
        sViewsWithIds.put(R.id.tv_pack_num, 3);
        sViewsWithIds.put(R.id.tv_item_num, 4);
        sViewsWithIds.put(R.id.tv_gov_total, 5);
        sViewsWithIds.put(R.id.tv_person_total, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityServicePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, priceRec and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityServicePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields, here the showPriceList LiveData at slot 0. Views
        // follow the superclass parameter order, so slot 2 (base_rec) comes before slot 1
        // (priceRec).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceRec.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Every check in executeBindings masks with 0x7, so
                // this bit alone makes the next pass recompute priceRec's visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((net.cyvofen.familydoctor.servicepackage.ServicePackageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.cyvofen.familydoctor.servicepackage.ServicePackageVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the vm bit. notifyPropertyChanged tells property listeners on this binding, and
            // requestRebind schedules the pass that re-reads showPriceList from the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowPriceList((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowPriceList(MutableLiveData<java.lang.Boolean> VmShowPriceList, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true makes the base class request a
        // rebind, with bit 0x1 marking showPriceList stale. Other ids return false and change
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a flag set from another thread mid-pass
            // survives instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyvofen.familydoctor.servicepackage.ServicePackageVM vm = mVm;
        MutableLiveData<java.lang.Boolean> vmShowPriceList = null;
        java.lang.Boolean vmShowPriceListGetValue = null;
        int vmShowPriceListViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.showPriceList
                        vmShowPriceList = vm.getShowPriceList();
                    }
                    // Moves the slot 0 observer onto the current LiveData and drops the one from a
                    // previous vm; with a null vm it only unregisters. Observation takes effect
                    // only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, vmShowPriceList);


                    if (vmShowPriceList != null) {
                        // read vm.showPriceList.getValue()
                        vmShowPriceListGetValue = vmShowPriceList.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. A missing vm, a null LiveData or an unset
            // value therefore all hide priceRec with GONE, and only true gives VISIBLE.
            if ((dirtyFlags & 0x7L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmShowPriceListGetValue) ? android.view.View.VISIBLE : android.view.View.GONE
                    vmShowPriceListViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmShowPriceListGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.priceRec.setVisibility(vmShowPriceListViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showPriceList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
