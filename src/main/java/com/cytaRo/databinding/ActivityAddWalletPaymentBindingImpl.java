/*
 * Binds the add-wallet-payment layout's views to typed fields without evaluating any expressions.
 * A static table maps 32 view ids to array slots, mapBindings fills a 33-slot array from the view
 * tree, and the private constructor casts each slot and hands the results to the superclass in
 * slot order. The toolbar slot is wrapped in its own GolflerToolbarNormalBinding rather than cast.
 * The dirty flag goes to 0x1 at construction and back to 0 in executeBindings, which is all a
 * rebind does here.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityAddWalletPaymentBindingImpl extends ActivityAddWalletPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow alphabetical id order, from already_added_all_view in slot 1 to
        // tv_year in slot 32; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.already_added_all_view, 1);
        sViewsWithIds.put(R.id.btn_confirm_reservation, 2);
        sViewsWithIds.put(R.id.btn_save_card, 3);
        sViewsWithIds.put(R.id.checkbox_debit_credit, 4);
        sViewsWithIds.put(R.id.chk_condition, 5);
        sViewsWithIds.put(R.id.chk_condition_already_saved, 6);
        sViewsWithIds.put(R.id.chk_credit, 7);
        sViewsWithIds.put(R.id.country_code_picker, 8);
        sViewsWithIds.put(R.id.edt_billing_address, 9);
        sViewsWithIds.put(R.id.edt_card_number, 10);
        sViewsWithIds.put(R.id.edt_cvv, 11);
        sViewsWithIds.put(R.id.edt_mobile_number, 12);
        sViewsWithIds.put(R.id.edt_name_card_connect, 13);
        sViewsWithIds.put(R.id.edt_select_state, 14);
        sViewsWithIds.put(R.id.edt_zip_code, 15);
        sViewsWithIds.put(R.id.lnr_bottom, 16);
        sViewsWithIds.put(R.id.lnr_card_connect, 17);
        sViewsWithIds.put(R.id.lnr_info, 18);
        sViewsWithIds.put(R.id.lr_country_state_picker, 19);
        sViewsWithIds.put(R.id.rel_card_connect, 20);
        sViewsWithIds.put(R.id.rel_card_header, 21);
        sViewsWithIds.put(R.id.rel_first_pay_payment, 22);
        sViewsWithIds.put(R.id.scrollable_container, 23);
        sViewsWithIds.put(R.id.second_ui_hide, 24);
        sViewsWithIds.put(R.id.spinner_state, 25);
        sViewsWithIds.put(R.id.text_edit_credit_card_cvv, 26);
        sViewsWithIds.put(R.id.text_edit_credit_card_expiration_date, 27);
        sViewsWithIds.put(R.id.text_edit_credit_card_number, 28);
        sViewsWithIds.put(R.id.toolbar_normal, 29);
        sViewsWithIds.put(R.id.tv_month, 30);
        sViewsWithIds.put(R.id.tv_payable, 31);
        sViewsWithIds.put(R.id.tv_year, 32);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddWalletPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot in sViewsWithIds; a new id needs an entry there and
        // a matching increase here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAddWalletPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order and must line up with the superclass constructor's
        // parameters; 0 means no observable fields are tracked. Slot 4, checkbox_debit_credit, is
        // cast to LinearLayout. Slots 26 to 28 are the card CVV, expiry and number fields. Slot 29
        // becomes a toolbar binding only when the view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (com.cytaRo.views.GolflerEditText) bindings[9]
            , (com.cytaRo.views.GolflerEditText) bindings[10]
            , (com.cytaRo.views.GolflerEditText) bindings[11]
            , (com.cytaRo.views.GolflerEditText) bindings[12]
            , (com.cytaRo.views.GolflerEditText) bindings[13]
            , (com.cytaRo.views.GolflerEditText) bindings[14]
            , (com.cytaRo.views.GolflerEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Spinner) bindings[25]
            , (com.bolt.consumersdk.views.CCConsumerCvvEditText) bindings[26]
            , (com.bolt.consumersdk.views.CCConsumerExpirationDateEditText) bindings[27]
            , (com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText) bindings[28]
            , (bindings[29] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((View) bindings[29]) : null
            , (com.cytaRo.views.GolflerTextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.cytaRo.views.GolflerTextView) bindings[32]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root; setRootTag then stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, so once the constructor finishes the flag only ever holds
            // 0 or 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept by this binding, so the value is dropped and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply; after this reset hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
