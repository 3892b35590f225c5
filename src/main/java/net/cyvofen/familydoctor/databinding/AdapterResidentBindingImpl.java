/*
 * Fills one resident row from a single Record. Name, gender and phone go straight into text views,
 * while age, ID number and address are first formatted through string resources. setUser stores
 * the record, sets bit 0x1 and requests a rebind. executeBindings copies and clears the dirty bits
 * under the lock, reads every field from the record once, and writes all six text views together.
 * Bit 0x2 is the full-refresh bit from invalidateAll. Either bit triggers the same complete pass,
 * so no single field is ever updated on its own.
 */
package net.cyvofen.familydoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyvofen.familydoctor.BR;
import net.cyvofen.familydoctor.R;

@SuppressWarnings("unchecked")
public class AdapterResidentBindingImpl extends AdapterResidentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The head image and the description container have ids but no expressions. They take
        // slots 7 and 8, which is why nine slots are requested.
        sViewsWithIds.put(R.id.head_img, 7);
        sViewsWithIds.put(R.id.user_dec, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView genderView;
    @NonNull
    private final android.widget.TextView ageView;
    @NonNull
    private final android.widget.TextView phoneView;
    @NonNull
    private final android.widget.TextView idCardView;
    @NonNull
    private final android.widget.TextView addressView;

    private long mDirtyFlags = -1L;

    public AdapterResidentBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Slots in the returned array: 0 root, 1 name, 2 gender, 3 age, 4 phone, 5 ID card, 6
        // address, 7 head image, 8 description container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterResidentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderView = (android.widget.TextView) bindings[2];
        this.genderView.setTag(null);
        this.ageView = (android.widget.TextView) bindings[3];
        this.ageView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[4];
        this.phoneView.setTag(null);
        this.idCardView = (android.widget.TextView) bindings[5];
        this.idCardView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[6];
        this.addressView.setTag(null);
        // name is a base-class field, so its tag can only be cleared after the super call has
        // assigned it.
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because both checks in executeBindings test mask 0x3.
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
        // user is the only variable here. Any other id returns false.
        if (BR.user == variableId) {
            setUser((net.cyvofen.familydoctor.data.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable net.cyvofen.familydoctor.data.Record User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the Record is observed. A change made inside it reaches the views only after
        // setUser or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyvofen.familydoctor.data.Record User = mUser;
        java.lang.String realUserAddress = null;
        // These defaults stay in place when the record is null: age 0 and every text null.
        int realUserAge = 0;
        java.lang.String realUserPhone = null;
        java.lang.String strgenderSys = null;
        java.lang.String stringsIdNo = null;
        java.lang.String strIdNo = null;
        java.lang.String realUserIdNo = null;
        java.lang.String realUserName = null;
        java.lang.String realUserGender = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the reads are skipped. The three resource strings below are
                // still formatted, using a null address, a null ID number and age 0.
                if (User != null) {
                    // read User.address
                    realUserAddress = User.getAddress();
                    // read User.age
                    realUserAge = User.getAge();
                    // read User.phone
                    realUserPhone = User.getPhone();
                    // read User.name
                    realUserName = User.getName();
                    // read User.idNo
                    realUserIdNo = User.getIdNo();
                    // read User.gender
                    realUserGender = User.getGender();
                }


                // read @{@string/address(User.address)}
                strgenderSys = addressView.getResources().getString(R.string.address, realUserAddress);
                // read @{@string/age(User.age)}
                stringsIdNo = ageView.getResources().getString(R.string.age, realUserAge);
                // read @{@string/idCard(User.idNo)}
                strIdNo = idCardView.getResources().getString(R.string.idCard, realUserIdNo);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Gender uses TextView.setText directly. The other five go through
            // TextViewBindingAdapter.setText, which leaves a view untouched when the new text
            // equals the current one.
            this.genderView.setText(realUserGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageView, stringsIdNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, realUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardView, strIdNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, strgenderSys);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, realUserName);
        }
    }
    /**
     * flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end
    */
}
