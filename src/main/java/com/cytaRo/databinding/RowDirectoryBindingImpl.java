/*
 * Implements the directory row binding. setDirectoryModel, or setVariable, stores a
 * DirectoryResponse.Record, sets a dirty bit and requests a rebind. executeBindings then loads the
 * record's image1 string into the profile image and its number into tvUserNumber. Only those two
 * views receive data; the other three text views are found by id but left untouched by the binding
 * pass. mDirtyFlags is shared by the setters and executeBindings and is read and written only
 * inside synchronized(this).
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytaRo.R;

public class RowDirectoryBindingImpl extends RowDirectoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views take indices 3 to 5; indices 1 and 2 hold the profile image and number
        // view found through the layout's binding tags, and index 0 is the root.
        sViewsWithIds.put(R.id.iv_tv_user_na, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_user_email, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowDirectoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowDirectoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not index order: ivTvUserNa is index 3,
        // tvUserEmail 5, tvUserName 4 and tvUserNumber 2.
        super(bindingComponent, root, 0
            , (com.cytaRo.roundedImage.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivProfile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-refresh bit, dropping any bits already set.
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
        // Id 14 is the only variable this binding accepts; it is also the id passed to
        // notifyPropertyChanged below.
        if (14 == variableId) {
            setDirectoryModel((com.cytaRo.models.data.DirectoryResponse.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDirectoryModel(@Nullable com.cytaRo.models.data.DirectoryResponse.Record DirectoryModel) {
        this.mDirectoryModel = DirectoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls before the next frame lead to one pass.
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
            mDirtyFlags = 0;
        }
        java.lang.String directoryModelImage1 = null;
        java.lang.String directoryModelNumber = null;
        com.cytaRo.models.data.DirectoryResponse.Record directoryModel = mDirectoryModel;

        // Either bit in mask 0x3 causes both fields to be reread; with flags 0x1 after only a
        // model change, 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (directoryModel != null) {
                    // read directoryModel.image1
                    directoryModelImage1 = directoryModel.getImage1();
                    // read directoryModel.number
                    directoryModelNumber = directoryModel.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null record leaves both values null, and they reach the image adapter and the text
            // view as null.
            ImageViewBindingAdapter.setImageUri(this.ivProfile, directoryModelImage1);
            TextViewBindingAdapter.setText(this.tvUserNumber, directoryModelNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
