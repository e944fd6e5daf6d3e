/*
 * Concrete binding for the old flow course info item: it finds the icon, text and container views
 * and, on each rebind, copies the CourseInfoOption's icon and name resource ids into them.
 * setCourseOptionModel stores the model, raises dirty flag 0x1, notifies property 13 and requests
 * a rebind; invalidateAll raises 0x2. executeBindings takes and clears the flags under the lock,
 * then redraws both views when either flag is set.
 */
package com.cytaRo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaRo.R;

public class LayoutCourseInfoOldFlowListItemBindingImpl extends LayoutCourseInfoOldFlowListItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the container is found by id, in slot 3; slots 1 and 2 hold the icon and text, which
    // carry binding expressions and are found by mapBindings through their binding tags.
    sViewsWithIds.put(R.id.lnr, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LayoutCourseInfoOldFlowListItemBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutCourseInfoOldFlowListItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        );
    // The binding tags of the icon and text are no longer needed once the views sit in fields, so
    // they are cleared.
    this.courseInfoListItemIcon.setTag(null);
    this.courseInfoListItemOption.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Id 13 is the same id that setCourseOptionModel notifies; any other id returns false.
    if (13 == variableId) {
      setCourseOptionModel((com.cytaRo.ui.courseinfo.CourseInfoOption) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCourseOptionModel(@Nullable com.cytaRo.ui.courseinfo.CourseInfoOption CourseOptionModel) {
    this.mCourseOptionModel = CourseOptionModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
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
      // The flags are copied and zeroed under the lock, so a setter call during this pass raises a
      // fresh flag and triggers another rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int courseOptionModelIconResourceId = 0;
    int courseOptionModelOptionNameResourceId = 0;
    com.cytaRo.ui.courseinfo.CourseInfoOption courseOptionModel = mCourseOptionModel;

    if ((dirtyFlags & 0x3L) != 0) {

                // If the model is null, both resource ids stay 0 and those zeros are passed to the
                // icon and the text.
                if (courseOptionModel != null) {
                    // read courseOptionModel.iconResourceId
                    courseOptionModelIconResourceId = courseOptionModel.iconResourceId;
                    // read courseOptionModel.optionNameResourceId
                    courseOptionModelOptionNameResourceId = courseOptionModel.optionNameResourceId;
                }
    }
    // Mask 0x3 covers the model flag and the full invalidation flag; after only
    // setCourseOptionModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views are redrawn.
    if ((dirtyFlags & 0x3L) != 0) {

      com.cytaRo.adapter.AdapterOldFlowCourseInfoKt.loadImage(this.courseInfoListItemIcon, courseOptionModelIconResourceId);
      this.courseInfoListItemOption.setText(courseOptionModelOptionNameResourceId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): courseOptionModel
      flag 1 (0x2L): null
    flag mapping end*/
}
