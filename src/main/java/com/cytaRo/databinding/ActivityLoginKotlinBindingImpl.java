/*
 * Binds the login screen's views and one variable, a LoginViewModel. Construction maps ten
 * id-tagged views plus the root into an 11-slot array and casts them into the parent's typed
 * fields. setVm and invalidateAll each set bits in a shared dirty-flag word under the object's
 * lock, then schedule a rebind. The rebind pass clears that word without writing to any view.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityLoginKotlinBindingImpl extends ActivityLoginKotlinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chk_keep_me_sign_in, 1);
        sViewsWithIds.put(R.id.login_email, 2);
        sViewsWithIds.put(R.id.login_email_recover_password, 3);
        sViewsWithIds.put(R.id.login_facebook, 4);
        sViewsWithIds.put(R.id.login_password, 5);
        sViewsWithIds.put(R.id.login_recover_email_reset_link_btn, 6);
        sViewsWithIds.put(R.id.login_sing_in_btn, 7);
        sViewsWithIds.put(R.id.rl_register_facebook, 8);
        sViewsWithIds.put(R.id.tv_dont_have_acc, 9);
        sViewsWithIds.put(R.id.tv_sign_up, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginKotlinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginKotlinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag once the lookup is done, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation, kept apart from bit 0x1, which setVm raises.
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
        // Only variable id 35 is accepted, and the method returns false for any other id. A value
        // of the wrong class makes the cast throw ClassCastException.
        if (35 == variableId) {
            setVm((com.cytaRo.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cytaRo.ui.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps earlier bits. Right after construction the word is 0x2, and setting a view
            // model then makes it 0x3 until the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property changes hear about id 35 before the rebind is queued.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 drops both bits at once, so one pass settles an invalidation and a
            // new view model together.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
