/*
 * Two-way binds the resident-list screen to ResidentListVM. The search EditText shows vm.searchKey
 * and writes user edits back into it, and teamText shows the name of vm.curTeamData's current
 * value. Four dirty bits drive the updates: 0x1 means searchKey changed, 0x2 means curTeamData
 * changed, 0x4 means vm was replaced, and 0x8 means full invalidation. setVm and the LiveData
 * change callbacks set these bits and request a rebind. executeBindings then takes a snapshot of
 * the bits, re-reads only the affected LiveData, re-registers observers at slots 0 and 1, and
 * updates only the views whose inputs changed.
 */
package net.cyvofen.familydoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import net.cyvofen.familydoctor.BR;
import net.cyvofen.familydoctor.R;

public class ActivityResidentListBindingImpl extends ActivityResidentListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // etSearch and teamText are not listed here. They take slots 2 and 1, the slots the
        // constructor reads them from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.data_list_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchKey.getValue()
            //         is vm.searchKey.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // vm
            net.cyvofen.familydoctor.resident.ResidentListVM vm = mVm;
            // vm.searchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKey = null;
            // vm.searchKey != null
            boolean vmSearchKeyJavaLangObjectNull = false;

            // If vm or its searchKey is null, the typed text is dropped and nothing is written.
            vmSearchKeyJavaLangObjectNull = (vm) != (null);
            if (vmSearchKeyJavaLangObjectNull) {


                vmSearchKey = vm.getSearchKey();

                vmSearchKeyJavaLangObjectNull = (vmSearchKey) != (null);
                if (vmSearchKeyJavaLangObjectNull) {




                    // The new value fires onChangeVmSearchKey, which sets bit 0x1, and the next
                    // rebind writes the same text back. TextViewBindingAdapter.setText skips text
                    // that is equal, so this does not loop or reset the cursor.
                    vmSearchKey.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityResidentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, teamText at 1, etSearch at 2, and the four listed ids at 3
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResidentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for vm.searchKey and 1 for vm.curTeamData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teamText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still triggers everything, because the masks 0xd and 0xe both
                // contain it. It is also the only path that installs the text watcher.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is recognised. Any other id returns false so the caller knows it was not
        // applied.
        if (BR.vm == variableId) {
            setVm((net.cyvofen.familydoctor.resident.ResidentListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.cyvofen.familydoctor.resident.ResidentListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Both masks 0xd and 0xe contain 0x4, so a new vm makes both LiveData values be
            // re-read and their observers moved to the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCurTeamData((androidx.lifecycle.MutableLiveData<net.cyvofen.familydoctor.data.DoctorTeamData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKey, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurTeamData(androidx.lifecycle.MutableLiveData<net.cyvofen.familydoctor.data.DoctorTeamData> VmCurTeamData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock in one step. A change that arrives during this
        // pass therefore sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurTeamDataName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKey = null;
        androidx.lifecycle.MutableLiveData<net.cyvofen.familydoctor.data.DoctorTeamData> vmCurTeamData = null;
        java.lang.String vmSearchKeyGetValue = null;
        net.cyvofen.familydoctor.data.DoctorTeamData vmCurTeamDataGetValue = null;
        net.cyvofen.familydoctor.resident.ResidentListVM vm = mVm;



        // 0xf is the union of all four bits. If none are set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 combined. For example, a curTeamData change alone sets 0x2:
            // 0x2 & 0xd is 0, so this branch is skipped, while 0x2 & 0xe is 0x2, so only the team
            // text updates.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.searchKey
                        vmSearchKey = vm.getSearchKey();
                    }
                    // Runs even when vmSearchKey is null, so the old observer in slot 0 is dropped
                    // when vm is cleared.
                    updateLiveDataRegistration(0, vmSearchKey);


                    if (vmSearchKey != null) {
                        // read vm.searchKey.getValue()
                        vmSearchKeyGetValue = vmSearchKey.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.curTeamData
                        vmCurTeamData = vm.getCurTeamData();
                    }
                    updateLiveDataRegistration(1, vmCurTeamData);


                    if (vmCurTeamData != null) {
                        // read vm.curTeamData.getValue()
                        vmCurTeamDataGetValue = vmCurTeamData.getValue();
                    }


                    // A null team value leaves the name null, so teamText is cleared rather than
                    // left with the old name.
                    if (vmCurTeamDataGetValue != null) {
                        // read vm.curTeamData.getValue().name
                        vmCurTeamDataName = vmCurTeamDataGetValue.getName();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmSearchKeyGetValue);
        }
        // The watcher is attached only on full invalidation, which the constructor triggers, not
        // on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamText, vmCurTeamDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
