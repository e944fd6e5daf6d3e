/*
 * Binds one row of the add-player list. The constructor collects the delete icon and user picture
 * by id and a TextView by its binding tag, and setPlayerModel stores a player and schedules a
 * rebind. Dirty flags use two bits: 0x1 for a changed player and 0x2 for a full invalidation.
 * executeBindings snapshots and clears them under the lock before writing the player's first name
 * into the TextView. Callers can set the player directly or through setVariable with id 1.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class RowAddPlayerBindingImpl extends RowAddPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_del, 1);
        sViewsWithIds.put(R.id.menu_user_pic, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowAddPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two mapped ids at 1 and 2, and at 3 a TextView with no id
        // mapping, which mapBindings finds through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowAddPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.cytaRo.roundedImage.RoundedImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setPlayerModel((com.cytaRo.models.data.PlayerModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerModel(@Nullable com.cytaRo.models.data.PlayerModel PlayerModel) {
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding with the same id 1 that setVariable
        // accepts, before the rebind is requested.
        notifyPropertyChanged(1);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerModelFirstName = null;
        com.cytaRo.models.data.PlayerModel playerModel = mPlayerModel;

        // Example: after construction the flags are 0x2, and setPlayerModel ORs in 0x1 to give
        // 0x3. Here 0x3 & 0x3 is nonzero, so the first name is read and written. A null player
        // leaves the text value null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (playerModel != null) {
                    // read playerModel.firstName
                    playerModelFirstName = playerModel.getFirstName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, playerModelFirstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
