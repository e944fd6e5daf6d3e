/*
 * Binds one bulletin model to a news row whose seven bound views sit in one array, next to the two
 * RelativeLayouts held by the base class. Setting the model or calling invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears the bits under the lock. If
 * either bit was set and a model is present, it writes title, author name and time-ago into both
 * row variants and loads the image. With a null model nothing is written, so the views keep what
 * they last showed.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class RowNewsBindingImpl extends RowNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by resource id go into these slots of the bindings array, and the super
        // constructor receives them as the list and single RelativeLayouts.
        sViewsWithIds.put(R.id.rel_list_view, 1);
        sViewsWithIds.put(R.id.rel_single_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // the post's title, author and time in the list row (3-5) and in the first, larger row (6-9, with its image)
    @NonNull
    private final android.view.View[] mboundViews;

    public RowNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slot 0 is the root, slots 1 and 2 come from
        // sViewsWithIds, and slots 3 to 9 are the bound views kept in mboundViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundViews = new android.view.View[7];
        // Shifts slots 3..9 down to indices 0..6; for example bindings[6], the image, becomes
        // mboundViews[3], which executeBindings passes to loadImage.
        for (int i = 3; i < 10; i++) {
            this.mboundViews[i - 3] = (android.view.View) bindings[i];
            this.mboundViews[i - 3].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means everything is stale. The constructor's call replaces the all-ones
            // start value, so only the two known bits remain afterwards.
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
        // 6 is the only variable id this layout accepts; any other id leaves the binding untouched
        // and returns false.
        if (6 == variableId) {
            setBulletinModel((com.cytaRo.models.data.BulletinBoardResponseModel.Record.Bulletin) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBulletinModel(@Nullable com.cytaRo.models.data.BulletinBoardResponseModel.Record.Bulletin BulletinModel) {
        this.mBulletinModel = BulletinModel;
        synchronized(this) {
            // Bit 0x1 records a model change. It is OR-ed in so that a pending full invalidation
            // survives until executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a concurrent setter's bit is either
        // included in this pass or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytaRo.models.data.BulletinBoardResponseModel.Record.Bulletin bulletinModel = mBulletinModel;
        // Mask 0x3 covers both the model bit and the full-invalidation bit; a null model skips
        // every write.
        if ((dirtyFlags & 0x3L) != 0 && bulletinModel != null) {
            String[] texts = {bulletinModel.getPostTitle(), bulletinModel.getPostAuthorName(), bulletinModel.getTimeAgo()};
            for (int i = 0; i < 3; i++) {
                // Indices i and i + 4 pair the same text across both rows: i = 0 writes the title
                // to mboundViews[0] and mboundViews[4], which are bindings 3 and 7.
                androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[i], texts[i]);
                androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[i + 4], texts[i]);
            }
            com.cytaRo.adapter.AdapterBulletinBoardListingKt.loadImage((android.widget.ImageView) mboundViews[3], bulletinModel.getImage());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
