/*
 * Concrete binding for the new scorecard row, which copies the hole number, par and distance
 * strings from the ScoreboardDataBean model into their text views. Setting the model, or
 * invalidating everything, sets bits in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and, if either is set, reads the three strings
 * and writes them to the views. The player score views and the handicap text view are only located
 * by id and are never written to here.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ScorecardItemNewBindingImpl extends ScorecardItemNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id are stored at slots 4 to 8 of the bindings array. Slots 0 to 3 hold
        // the root, hole number, par and distance, as the constructor reads them, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.txthHdcp, 4);
        sViewsWithIds.put(R.id.playerOneScore, 5);
        sViewsWithIds.put(R.id.playerTwoScore, 6);
        sViewsWithIds.put(R.id.playerThreeScore, 7);
        sViewsWithIds.put(R.id.playerFourScore, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScorecardItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScorecardItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.cytaRo.views.GolflerScoreStatusChangeView) bindings[8]
            , (com.cytaRo.views.GolflerScoreStatusChangeView) bindings[5]
            , (com.cytaRo.views.GolflerScoreStatusChangeView) bindings[7]
            , (com.cytaRo.views.GolflerScoreStatusChangeView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the root and on the three text views the model writes to are cleared once
        // mapBindings has located those views.
        this.distance.setTag(null);
        this.holeNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.par.setTag(null);
        // Marks root as belonging to this binding. invalidateAll then schedules the first pass, so
        // the texts are set even before any model arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs before this constructor body and sets all ones. This
                // replaces that value with the invalidate-all bit 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 for a new model or 0x2 for invalidate-all, means executeBindings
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
        // Variable id 2 is the one tied to scoreCardModel here and in notifyPropertyChanged. Any
        // other id returns false and changes nothing, and a value of another type throws
        // ClassCastException.
        if (2 == variableId) {
            setScoreCardModel((com.cytaRo.models.ScoreboardDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreCardModel(@Nullable com.cytaRo.models.ScoreboardDataBean ScoreCardModel) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // model.
        this.mScoreCardModel = ScoreCardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 2 changed, then schedules executeBindings instead of
        // updating the views immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setScoreCardModel call
        // made during this pass raises a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scoreCardModelParString = null;
        com.cytaRo.models.ScoreboardDataBean scoreCardModel = mScoreCardModel;
        java.lang.String scoreCardModelDistanceString = null;
        java.lang.String scoreCardModelHoleNoString = null;

        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and after a model is
        // set they include 0x1; either way the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, and null is what the text views
                // receive below.
                if (scoreCardModel != null) {
                    // read scoreCardModel.parString
                    scoreCardModelParString = scoreCardModel.getParString();
                    // read scoreCardModel.distanceString
                    scoreCardModelDistanceString = scoreCardModel.getDistanceString();
                    // read scoreCardModel.holeNoString
                    scoreCardModelHoleNoString = scoreCardModel.getHoleNoString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, scoreCardModelDistanceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holeNumber, scoreCardModelHoleNoString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.par, scoreCardModelParString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreCardModel
        flag 1 (0x2L): null
    flag mapping end*/
}
