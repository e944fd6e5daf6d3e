/*
 * Concrete binding for the course info layout: the constructor fills eleven typed fields from
 * slots that mapBindings assigns by view id, keeping slot 0 for the LinearLayout root. Its one
 * layout variable, the course info view model, is stored through setVariable or its setter, and
 * dirty flags record pending work that executeBindings clears without writing any view values.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class FragmentCourseInfoKotlinBindingImpl extends FragmentCourseInfoKotlinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array; slot 0 belongs to the root, so the eleven ids
        // take 1 to 11.
        sViewsWithIds.put(R.id.rel_bg_course_info_convert, 1);
        sViewsWithIds.put(R.id.course_info_logo, 2);
        sViewsWithIds.put(R.id.course_info_name, 3);
        sViewsWithIds.put(R.id.course_info_address, 4);
        sViewsWithIds.put(R.id.lnr_course_fb_twitter, 5);
        sViewsWithIds.put(R.id.img_twitter, 6);
        sViewsWithIds.put(R.id.img_facebook, 7);
        sViewsWithIds.put(R.id.img_instagram, 8);
        sViewsWithIds.put(R.id.courseinforecyclerview, 9);
        sViewsWithIds.put(R.id.swipeRefresh, 10);
        sViewsWithIds.put(R.id.rv_course_info_option, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCourseInfoKotlinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCourseInfoKotlinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example, course_info_address is slot
        // 4, so bindings[4] becomes courseInfoAddress, and the swipe layout in slot 10 is passed
        // last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.cytaRo.roundedImage.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags it for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and requests a rebind once it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, the bit the flag mapping gives courseInfoModel; on
                // construction this replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind is still pending; only executeBindings here resets
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the generated id of the courseInfoModel variable
        if (11 == variableId) {
            // Any value of this type, including null, is accepted; a value of another type throws
            // ClassCastException on this cast.
            setCourseInfoModel((com.cytaRo.ui.courseinfo.CourseInfoViewModel) variable);
        }
        else {
            // Unknown ids are reported as not handled, leaving the model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseInfoModel(@Nullable com.cytaRo.ui.courseinfo.CourseInfoViewModel CourseInfoModel) {
        // Only stores the reference; mDirtyFlags is not changed and no rebind is requested here.
        this.mCourseInfoModel = CourseInfoModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions read the model, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never asks for a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): courseInfoModel
    flag mapping end*/
}
