/*
 * Binds the voucher purchase form: two continue buttons, a pair of radio buttons, a checkbox, five
 * EditTexts, nested Linear and Relative layouts, two images, a quantity spinner, a toolbar include
 * and labels. Twenty-six views are found by id and passed in slot order to the parent constructor,
 * which exposes them as typed fields. The binding carries no variables or observed fields. Its
 * only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, always under a lock on this.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityVoucherSaleDetailsScreenBindingImpl extends ActivityVoucherSaleDetailsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 26. A slot number and the cast at the same position in the super
        // call must agree, or a view lands in a field of the wrong type.
        sViewsWithIds.put(R.id.btn_continue_someoneelse, 1);
        sViewsWithIds.put(R.id.btn_continueyourself, 2);
        sViewsWithIds.put(R.id.btn_someone_else, 3);
        sViewsWithIds.put(R.id.btn_yourself, 4);
        sViewsWithIds.put(R.id.cb_voucher_to_recipient, 5);
        sViewsWithIds.put(R.id.et_amount, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.et_first_name, 8);
        sViewsWithIds.put(R.id.et_last_name, 9);
        sViewsWithIds.put(R.id.et_phone_number, 10);
        sViewsWithIds.put(R.id.lr_both_main_layout, 11);
        sViewsWithIds.put(R.id.lr_some_one_else, 12);
        sViewsWithIds.put(R.id.rl_someone_else, 13);
        sViewsWithIds.put(R.id.rl_yourself, 14);
        sViewsWithIds.put(R.id.someone_else_image, 15);
        sViewsWithIds.put(R.id.spinner_quantity, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.tv_configure_voucher, 18);
        sViewsWithIds.put(R.id.tv_email, 19);
        sViewsWithIds.put(R.id.tv_enter_amount, 20);
        sViewsWithIds.put(R.id.tv_first_name, 21);
        sViewsWithIds.put(R.id.tv_last_name, 22);
        sViewsWithIds.put(R.id.tv_phone_number, 23);
        sViewsWithIds.put(R.id.tv_quantity, 24);
        sViewsWithIds.put(R.id.voucher_course_name, 25);
        sViewsWithIds.put(R.id.yourself_image, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVoucherSaleDetailsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 27: 26 tagged views plus the root in slot 0. For example, yourself_image at
        // slot 26 is the last index that fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherSaleDetailsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar include sits at slot 17 and is the only slot wrapped in a nested binding.
        // The others are plain casts of the views mapBindings found.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (bindings[17] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((View) bindings[17]) : null
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            );
        // Slot 0 is the root passed in, so this cast requires the layout's root to be a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so every field above is set before a rebind can be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing whatever flag value was there with 1 marks the whole layout dirty.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag means executeBindings has not yet run since the last invalidation.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is kept and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observable can trigger a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, this only clears the flag, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
