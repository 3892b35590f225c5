/*
 * Copies the fields of a DoctorTeamInfoVM's teamData LiveData into the text and image views of
 * activity_doctor_team. Pending work is a bitmask, mDirtyFlags, guarded by synchronized(this).
 * setVm sets 0x2, a teamData change sets 0x1 and invalidateAll sets 0x4, and each of them requests
 * a rebind. executeBindings takes and clears the flags, re-registers the LiveData at observer slot
 * 0, reads the current DoctorTeamData and writes every bound view whenever any of the three bits
 * is set.
 */
package net.cyvofen.familydoctor.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyvofen.familydoctor.BR;
import net.cyvofen.familydoctor.R;
import net.cyvofen.sunbase.BindingUtilKt;

public class ActivityDoctorTeamBindingImpl extends ActivityDoctorTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // card and team_rec are found by id and placed at slots 7 and 8 of the nine-slot array
        // mapBindings returns; the constructor reads slots 0 to 6 for the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.team_rec, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityDoctorTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the nine-entry array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot 0 used for
        // vm.teamData; the array indices here must agree with sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.depName.setTag(null);
        this.headImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.phone.setTag(null);
        this.teamName.setTag(null);
        // Stores this binding on the root so later lookups such as DataBindingUtil.getBinding can
        // find it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even before any model is set;
        // with vm still null, the text views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; 0x4 alone is enough, since
                // executeBindings checks the mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to check, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and the object is ignored, while a
        // non-DoctorTeamInfoVM value for vm throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((net.cyvofen.familydoctor.doctorteam.DoctorTeamInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.cyvofen.familydoctor.doctorteam.DoctorTeamInfoVM Vm) {
        // The model is stored before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the teamData LiveData registered in executeBindings; changes on any other slot
        // return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTeamData((androidx.lifecycle.MutableLiveData<net.cyvofen.familydoctor.data.DoctorTeamData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTeamData(androidx.lifecycle.MutableLiveData<net.cyvofen.familydoctor.data.DoctorTeamData> VmTeamData, int fieldId) {
        // Only a whole-object change marks 0x1; returning true tells ViewDataBinding that a rebind
        // is needed.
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
            // Copying and clearing under the lock means a change that arrives while binding sets
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTeamDataDeptName = null;
        java.lang.String vmTeamDataName = null;
        net.cyvofen.familydoctor.doctorteam.DoctorTeamInfoVM vm = mVm;
        java.lang.String vmPhonoGetResourcesGetStringTeamPhoneVmTeamDataPhone = null;
        java.lang.String vmTeamDataPhone = null;
        java.lang.String vmTeamDataControlLimit = null;
        java.lang.String vmTeamDataRemark = null;
        androidx.lifecycle.MutableLiveData<net.cyvofen.familydoctor.data.DoctorTeamData> vmTeamData = null;
        net.cyvofen.familydoctor.data.DoctorTeamData vmTeamDataValue = null;
        java.lang.String vmTeamDataIcon = null;

        // 0x7 covers all three flags, so any single change recomputes every value; for example, a
        // setVm alone gives 0x2 and still refreshes all six views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read net.cyvofen.familydoctor.doctorteam.DoctorTeamInfoVM.teamData
                    vmTeamData = vm.getTeamData();
                }
                // This runs even when vmTeamData is null, which drops the observer on the previous
                // model's LiveData.
                updateLiveDataRegistration(0, vmTeamData);


                if (vmTeamData != null) {
                    // read net.cyvofen.familydoctor.doctorteam.DoctorTeamInfoVM.teamData.getValue()
                    vmTeamDataValue = vmTeamData.getValue();
                }


                // With no model or no data value, all strings stay null and the views below are
                // cleared.
                if (vmTeamDataValue != null) {
                    // read net.cyvofen.familydoctor.data.DoctorTeamData.phone
                    vmTeamDataPhone = vmTeamDataValue.getPhone();
                    // read net.cyvofen.familydoctor.data.DoctorTeamData.icon
                    vmTeamDataIcon = vmTeamDataValue.getIcon();
                    // read net.cyvofen.familydoctor.data.DoctorTeamData.name
                    vmTeamDataName = vmTeamDataValue.getName();
                    // read net.cyvofen.familydoctor.data.DoctorTeamData.deptName
                    vmTeamDataDeptName = vmTeamDataValue.getDeptName();
                    // read net.cyvofen.familydoctor.data.DoctorTeamData.controlLimit
                    vmTeamDataControlLimit = vmTeamDataValue.getControlLimit();
                    // read net.cyvofen.familydoctor.data.DoctorTeamData.remark
                    vmTeamDataRemark = vmTeamDataValue.getRemark();
                }

            // read @string/team_phone formatted with vm.teamData.phone
            vmPhonoGetResourcesGetStringTeamPhoneVmTeamDataPhone = phone.getResources().getString(R.string.team_phone, vmTeamDataPhone);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depName, vmTeamDataDeptName);
            // The icon URL may be null here; the remaining arguments are passed unchanged on every
            // rebind.
            BindingUtilKt.bindUrlToImageUrl(this.headImg, vmTeamDataIcon, 1000, true, (Drawable) null, (Bitmap) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTeamDataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTeamDataControlLimit);
            // phone always receives the team_phone string, because the formatting runs outside the
            // null checks, even when there is no data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmPhonoGetResourcesGetStringTeamPhoneVmTeamDataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamName, vmTeamDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.teamData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
