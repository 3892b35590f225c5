/*
 * Fills an adapter_team_item row from one TeamData object: an image loaded from its imgPath, and
 * five text views for name, job title, dep name, hosp name and label. setData stores the object,
 * sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the bits under the
 * lock, reads every field from data, then writes all six views. Bit 0x2 is the full invalidate,
 * and every check uses the mask 0x3, so any change to data, or any invalidate, rewrites the whole
 * row.
 */
package net.cyvofen.familydoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyvofen.familydoctor.BR;
import net.cyvofen.familydoctor.R;

public class AdapterTeamItemBindingImpl extends AdapterTeamItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all seven views come from binding tags: root at 0, the image at 1 and
        // the five text views at 2 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterTeamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each view held in the fields above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterTeamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views to the base class, so the row's views are reachable only through this
        // class's private fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask used everywhere below, so an invalidate rebinds every
                // view.
                mDirtyFlags = 0x2L;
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
        // Any id other than data returns false; a non-TeamData value for data fails the cast.
        if (BR.data == variableId) {
            setData((net.cyvofen.familydoctor.data.TeamData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable net.cyvofen.familydoctor.data.TeamData Data) {
        this.mData = Data;
        synchronized(this) {
            // data is the only variable, so this one bit drives all six views; replacing data with
            // an equal object still rewrites them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step keeps a setData that races with this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        net.cyvofen.familydoctor.data.TeamData data = mData;
        java.lang.String dataImgPath = null;
        java.lang.String dataName = null;
        java.lang.String dataJobTitle = null;
        java.lang.String dataDepName = null;
        java.lang.String dataHospName = null;
        java.lang.String dataLabel = null;

        // Every read below is guarded by the same mask. Example: after setData alone, dirtyFlags
        // is 0x1, and 0x1 & 0x3 = 0x1, so all six fields are read; if data is null, each stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // read data != null ? data.getImgPath() : null
                    dataImgPath = data != null ? data.getImgPath() : null;
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    // read data != null ? data.getName() : null
                    dataName = data != null ? data.getName() : null;
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    // read data != null ? data.getJobTitle() : null
                    dataJobTitle = data != null ? data.getJobTitle() : null;
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    // read data != null ? data.getDepName() : null
                    dataDepName = data != null ? data.getDepName() : null;
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    // read data != null ? data.getHospName() : null
                    dataHospName = data != null ? data.getHospName() : null;
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    // read data != null ? data.getLabel() : null
                    dataLabel = data != null ? data.getLabel() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            net.cyvofen.sunbase.BindingUtilKt.bindUrlToImageUrl(this.mboundView1, dataImgPath, (java.lang.Integer)null, (java.lang.Boolean)null, (android.graphics.drawable.Drawable)null, (android.graphics.Bitmap)null);
        }
        // The image was just handed to bindUrlToImageUrl with only the path set and its other four
        // arguments null. From here on each text view gets its string, and a null string leaves
        // the view empty rather than throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataJobTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDepName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataHospName);
        }
        // Label is written last; the order of these writes does not matter because each view gets
        // its own value.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataLabel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
