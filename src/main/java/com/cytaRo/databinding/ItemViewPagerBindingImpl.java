/*
 * Pushes a bulletin model's title, author name, image and time-ago text into the item_view_pager
 * views. Setting the model or invalidating sets bits in a shared dirty mask and requests a rebind.
 * executeBindings later takes and clears that mask under the object lock, reads the four values
 * from the model and applies them. The web view is only looked up by id and receives no bound data
 * here.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaRo.R;

public class ItemViewPagerBindingImpl extends ItemViewPagerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only web_view_details is found by id, and it goes to slot 5 of the six-element bindings
        // array; slots 0 to 4 are filled from the views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_details, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the six views indexed by slot, and the
        // private constructor hands them out to the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the tags, not the field order: slot 3 is the author name and slot 2
        // the title, so swapping these casts would put values into the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // The tags are needed only to locate views during mapping, so they are cleared once the
        // references are held.
        this.ivNewsImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthName.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.tvPostTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; this assignment also replaces the mask's
                // all-ones starting value with just this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new model or an invalidation, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the bulletinModel variable
        if (6 == variableId) {
            setBulletinModel((com.cytaRo.models.data.BulletinBoardResponseModel.Record.Bulletin) variable);
        }
        else {
            // An unknown variable id is reported as unhandled by returning false, and the binding
            // is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBulletinModel(@Nullable com.cytaRo.models.data.BulletinBoardResponseModel.Record.Bulletin BulletinModel) {
        this.mBulletinModel = BulletinModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching property 6 are notified first, and then the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock means a model set during this pass sets its bits
            // again and triggers another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        com.cytaRo.models.data.BulletinBoardResponseModel.Record.Bulletin bulletinModel = mBulletinModel;
        java.lang.String bulletinModelPostTitle = null;
        java.lang.String bulletinModelPostAuthorName = null;
        java.lang.String bulletinModelImage = null;
        java.lang.String bulletinModelTimeAgo = null;

        // Mask 0x3 covers both the model bit and the full-rebind bit; for example, after the
        // constructor the mask is 0x2, and a later setBulletinModel makes it 0x3, so either way
        // the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all four strings null, and those nulls are still applied to
                // the views below.
                if (bulletinModel != null) {
                    // read bulletinModel.postTitle
                    bulletinModelPostTitle = bulletinModel.getPostTitle();
                    // read bulletinModel.postAuthorName
                    bulletinModelPostAuthorName = bulletinModel.getPostAuthorName();
                    // read bulletinModel.image
                    bulletinModelImage = bulletinModel.getImage();
                    // read bulletinModel.timeAgo
                    bulletinModelTimeAgo = bulletinModel.getTimeAgo();
                }
        }
        // The same test repeats, so the views are touched only on passes where the model or a full
        // rebind was flagged.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the app's loadImage adapter, while the three text values use
            // the library's setText adapter.
            com.cytaRo.adapter.AdapterBulletinBoardListingKt.loadImage(this.ivNewsImage, bulletinModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthName, bulletinModelPostAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, bulletinModelPostTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTime, bulletinModelTimeAgo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bulletinModel
        flag 1 (0x2L): null
    flag mapping end*/
}
