/*
 * Concrete binding for activity_standard_round with no variables or observable fields: it maps
 * every view with an id into an array, hands those views to the parent constructor, and its rebind
 * cycle only clears a dirty flag. mapBindings fills a 36-slot array in which slot 0 is the root
 * RelativeLayout and slot 1 a LinearLayout that sViewsWithIds does not list, while the remaining
 * slots follow sViewsWithIds. invalidateAll sets the flag and requests a rebind; executeBindings
 * later clears it, and hasPendingBindings reports only on that flag.
 */
package com.cytaRo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityStandardRoundBindingImpl extends ActivityStandardRoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed, and 35 is
     * the highest slot, hence the array size of 36.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv_player, 3);
        sViewsWithIds.put(R.id.firstRow, 4);
        sViewsWithIds.put(R.id.playerOneName, 5);
        sViewsWithIds.put(R.id.playerTwoName, 6);
        sViewsWithIds.put(R.id.playerThreeName, 7);
        sViewsWithIds.put(R.id.playerFourName, 8);
        sViewsWithIds.put(R.id.rv_score_card, 9);
        sViewsWithIds.put(R.id.rowThree, 10);
        sViewsWithIds.put(R.id.frontOrBack, 11);
        sViewsWithIds.put(R.id.parFrontOrBackSum, 12);
        sViewsWithIds.put(R.id.frontOrBackDistanceSum, 13);
        sViewsWithIds.put(R.id.HDCPFrontOrBackSum, 14);
        sViewsWithIds.put(R.id.playerOneSum, 15);
        sViewsWithIds.put(R.id.playerTwoSum, 16);
        sViewsWithIds.put(R.id.playerThreeSum, 17);
        sViewsWithIds.put(R.id.playerFourSum, 18);
        sViewsWithIds.put(R.id.rowFour, 19);
        sViewsWithIds.put(R.id.parTotalSum, 20);
        sViewsWithIds.put(R.id.totalDistanceSum, 21);
        sViewsWithIds.put(R.id.HDCPTotalSum, 22);
        sViewsWithIds.put(R.id.playerOneTotal, 23);
        sViewsWithIds.put(R.id.playerTwoTotal, 24);
        sViewsWithIds.put(R.id.playerThreeTotal, 25);
        sViewsWithIds.put(R.id.playerFourTotal, 26);
        sViewsWithIds.put(R.id.rowFive, 27);
        sViewsWithIds.put(R.id.playerOnePar, 28);
        sViewsWithIds.put(R.id.playerTwoPar, 29);
        sViewsWithIds.put(R.id.playerThreePar, 30);
        sViewsWithIds.put(R.id.playerFourPar, 31);
        sViewsWithIds.put(R.id.rel_quit, 32);
        sViewsWithIds.put(R.id.btn_save_round, 33);
        sViewsWithIds.put(R.id.btn_quit_score, 34);
        sViewsWithIds.put(R.id.btn_close, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root and the slot-1 LinearLayout are kept only so their tags can be cleared; neither
     * appears among the parent's public fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStandardRoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count; the resulting array goes to the private constructor, which indexes
        // it by the numbers in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityStandardRoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must match sViewsWithIds in the parent's parameter order:
        // R.id.HDCPFrontOrBackSum was put at 14, so bindings[14] is the first view argument. The 0
        // declares no observable fields, which is why onFieldChange always returns false. The
        // toolbar slot holds a plain view and is wrapped with
        // StandardScoredcardToolbarBinding.bind when present.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[33]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (bindings[2] != null) ? StandardScoredcardToolbarBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers from these views once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses; setting it marks the whole layout as
                // needing a rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it here.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; the flag is reset under the same lock that
        // invalidateAll uses, so hasPendingBindings returns false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
