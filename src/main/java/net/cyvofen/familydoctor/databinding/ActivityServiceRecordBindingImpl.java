/*
 * Binds the service record screen. Two ImageViews show the resident's and the doctor's signature
 * image strings, held in LiveData on the ServiceRecordVM, while the three RecyclerViews are only
 * exposed as fields. Each source owns a bit in mDirtyFlags: 0x1 resident image, 0x2 doctor image,
 * 0x4 vm, 0x8 full rebind. setVm or a LiveData change sets its bit and requests a rebind.
 * executeBindings masks the collected bits so each ImageView is reloaded only when its own
 * LiveData, the vm or everything changed, and passes the string to
 * BindingUtilKt.bindUrlToImageUrl.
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

public class ActivityServiceRecordBindingImpl extends ActivityServiceRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent because the two ImageViews carry binding expressions and are
        // found by tag. The RecyclerViews take slots 3 to 5.
        sViewsWithIds.put(R.id.part_a_list, 3);
        sViewsWithIds.put(R.id.part_b_list, 4);
        sViewsWithIds.put(R.id.photo_rec, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityServiceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two ImageViews and three RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityServiceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts observed local fields: residentsSignImg at slot 0 and doctorSignImg at slot
        // 1, matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xd and 0xe, so a full invalidation reloads both
                // images.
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
        if (BR.vm == variableId) {
            setVm((net.cyvofen.familydoctor.servicerecord.ServiceRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.cyvofen.familydoctor.servicerecord.ServiceRecordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks, so a new vm re-reads both LiveData objects and moves both
            // observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 routes to the
        // resident handler and 1 to the doctor handler. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResidentsSignImg((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDoctorSignImg((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResidentsSignImg(MutableLiveData<java.lang.String> VmResidentsSignImg, int fieldId) {
        // Only BR._all, which a LiveData change uses, marks the resident bit. Returning true makes
        // the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDoctorSignImg(MutableLiveData<java.lang.String> VmDoctorSignImg, int fieldId) {
        // Same rule for the doctor image, marking bit 0x2.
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
        synchronized(this) {
            // Copies and clears under the lock, so a LiveData change raised during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyvofen.familydoctor.servicerecord.ServiceRecordVM vm = mVm;
        MutableLiveData<java.lang.String> vmResidentsSignImg = null;
        java.lang.String vmResidentsSignImgGetValue = null;
        MutableLiveData<java.lang.String> vmDoctorSignImg = null;
        java.lang.String vmDoctorSignImgGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8. For example, if only the doctor LiveData fired, dirtyFlags is
            // 0x2 and 0x2 & 0xd is 0, so this branch is skipped and the resident image is
            // untouched. Meanwhile 0x2 & 0xe is 0x2, so the doctor branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.residentsSignImg
                        vmResidentsSignImg = vm.getResidentsSignImg();
                    }
                    // Re-points the slot 0 observer at the current LiveData and unregisters any
                    // previous one. A null vm leaves the slot unobserved and the value null.
                    updateLiveDataRegistration(0, vmResidentsSignImg);


                    if (vmResidentsSignImg != null) {
                        // read vm.residentsSignImg.getValue()
                        vmResidentsSignImgGetValue = vmResidentsSignImg.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.doctorSignImg
                        vmDoctorSignImg = vm.getDoctorSignImg();
                    }
                    // Same re-registration for the doctor LiveData on slot 1.
                    updateLiveDataRegistration(1, vmDoctorSignImg);


                    if (vmDoctorSignImg != null) {
                        // read vm.doctorSignImg.getValue()
                        vmDoctorSignImgGetValue = vmDoctorSignImg.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            net.cyvofen.sunbase.BindingUtilKt.bindUrlToImageUrl(this.mboundView1, vmResidentsSignImgGetValue, (java.lang.Integer)null, (java.lang.Boolean)null, (android.graphics.drawable.Drawable)null, (android.graphics.Bitmap)null);
        }
        // Only the image string is supplied; the other four arguments are null. A null vm or
        // LiveData value passes a null string here, just as for the resident image above.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            net.cyvofen.sunbase.BindingUtilKt.bindUrlToImageUrl(this.mboundView2, vmDoctorSignImgGetValue, (java.lang.Integer)null, (java.lang.Boolean)null, (android.graphics.drawable.Drawable)null, (android.graphics.Bitmap)null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.residentsSignImg
        flag 1 (0x2L): vm.doctorSignImg
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
