/*
 * Binds one saved-card row. mapBindings collects seven views by id into slots 1 to 7 and a
 * TextView by binding tag into slot 8. The parent keeps the views with ids, and this class keeps
 * the root and that TextView. setCardModel, reached directly or through setVariable with id 7,
 * stores the card, marks bit 0x1 dirty, notifies listeners and schedules a rebind. executeBindings
 * then writes the card's CC number into the TextView whenever either the card bit or the
 * invalidate-all bit 0x2 is set.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class RowCardListBindingImpl extends RowCardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_checkout, 1);
        sViewsWithIds.put(R.id.edt_cvv, 2);
        sViewsWithIds.put(R.id.expand_arrow, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.iv_edit_card, 5);
        sViewsWithIds.put(R.id.lnr_expanded_view, 6);
        sViewsWithIds.put(R.id.rel_arrow, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public RowCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the seven mapped ids at 1 to 7, and the TextView found by tag
        // at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, distinct from the 0x1 used by setCardModel, so a full
            // refresh and a card change can both be pending at once.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (7 == variableId) {
            setCardModel((com.cytaRo.models.data.CardListResponse.Record.CustomerWallet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardModel(@Nullable com.cytaRo.models.data.CardListResponse.Record.CustomerWallet CardModel) {
        this.mCardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setCardModel call that
        // arrives mid-pass sets 0x1 again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardModelCCNumber = null;
        com.cytaRo.models.data.CardListResponse.Record.CustomerWallet cardModel = mCardModel;

        // Example: a fresh binding has flags 0x2, and after setCardModel they are 0x3. Either way
        // the masked value is nonzero, so the number is read, or stays null when no card is set,
        // and is then written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cardModel != null) {
                    // read cardModel.cCNumber
                    cardModelCCNumber = cardModel.getCCNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, cardModelCCNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
