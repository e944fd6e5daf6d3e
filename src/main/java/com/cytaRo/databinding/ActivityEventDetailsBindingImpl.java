/*
 * Fills the event details binding by walking the inflated tree once and placing each view that has
 * an id into a fixed array slot. Those views go to the abstract base in its constructor's
 * parameter order. A single dirty bit records whether a rebind is pending; this class holds no
 * variables or observed fields, so a rebind only clears that bit. The public constructor maps the
 * views, and the private one assigns them, tags the root and schedules the first rebind.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityEventDetailsBindingImpl extends ActivityEventDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings builds, and slot 0 is kept for the root
        // LinearLayout, so ids use 1 to 14. For example, R.id.txt_event_title maps to 3, and
        // bindings[3] is passed on as txtEventTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_normal, 1);
        sViewsWithIds.put(R.id.layout_events_header, 2);
        sViewsWithIds.put(R.id.txt_event_title, 3);
        sViewsWithIds.put(R.id.eventDateLayout, 4);
        sViewsWithIds.put(R.id.dateImageVIew, 5);
        sViewsWithIds.put(R.id.txt_start_time, 6);
        sViewsWithIds.put(R.id.to, 7);
        sViewsWithIds.put(R.id.txt_end_time, 8);
        sViewsWithIds.put(R.id.events_layout, 9);
        sViewsWithIds.put(R.id.img_view_event, 10);
        sViewsWithIds.put(R.id.txt_event_discription, 11);
        sViewsWithIds.put(R.id.txt_sign_up_fee, 12);
        sViewsWithIds.put(R.id.btn_pay_now, 13);
        sViewsWithIds.put(R.id.txt_sports_remaining, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers the root in slot 0 plus the fourteen views in slots 1 to 14, so it
        // must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order. Slot 1 is wrapped in its
        // own toolbar binding, or null is passed when mapping found no view there.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (bindings[1] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((android.view.View) bindings[1]) : null
            , (com.cytaRo.views.GolflerTextView) bindings[8]
            , (com.cytaRo.views.GolflerTextView) bindings[11]
            , (com.cytaRo.views.GolflerTextView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (com.cytaRo.views.GolflerTextView) bindings[14]
            , (com.cytaRo.views.GolflerTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once its view has been resolved into slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view returns this
        // same instance.
        setRootTag(root);
        // By this point the field initializer has run, so the flag is reset from all ones to 0x1
        // and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it only schedules executeBindings and does not run it here.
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
            // No variables are held, so every id is reported as set and the value passed in is
            // dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind, because no expressions write to these views;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
