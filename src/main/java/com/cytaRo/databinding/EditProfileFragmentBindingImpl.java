/*
 * Binds the edit-profile layout. mapBindings collects the root LinearLayout and 19 id-tagged views
 * into a 20-slot array, and the private constructor hands slots 1 to 19 to the parent constructor
 * as typed views. No variables or observable fields exist, so the dirty flag only tracks the
 * initial pass: invalidateAll sets it and executeBindings clears it.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class EditProfileFragmentBindingImpl extends EditProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's value is its slot in the bindings array and must match the argument position
        // in the private constructor. btn_save is 4, so bindings[4] is cast to Button as the
        // fourth view passed to super.
        sViewsWithIds.put(R.id.btn_add_profile_pic, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_cancel_address, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
        sViewsWithIds.put(R.id.btn_save_address, 5);
        sViewsWithIds.put(R.id.country_spinner, 6);
        sViewsWithIds.put(R.id.edt_address_one, 7);
        sViewsWithIds.put(R.id.edt_address_three, 8);
        sViewsWithIds.put(R.id.edt_address_two, 9);
        sViewsWithIds.put(R.id.edt_city, 10);
        sViewsWithIds.put(R.id.edt_county, 11);
        sViewsWithIds.put(R.id.edt_email_address, 12);
        sViewsWithIds.put(R.id.edt_first_name, 13);
        sViewsWithIds.put(R.id.edt_last_name, 14);
        sViewsWithIds.put(R.id.edt_phone_no, 15);
        sViewsWithIds.put(R.id.edt_state, 16);
        sViewsWithIds.put(R.id.edt_zip_code, 17);
        sViewsWithIds.put(R.id.profilelogo, 18);
        sViewsWithIds.put(R.id.welcome_action_layout, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root at index 0 plus the 19 ids registered above, numbered 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EditProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count. The casts assume each id in the layout sits
        // on a view of the listed class, such as a RoundedImageView for btn_add_profile_pic and
        // profilelogo.
        super(bindingComponent, root, 0
            , (com.cytaRo.roundedImage.RoundedImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (com.cytaRo.roundedImage.RoundedImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag happens after mapping is done; setRootTag then records this
        // binding on the root view so the view leads back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for any variableId and stores nothing, since this binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
