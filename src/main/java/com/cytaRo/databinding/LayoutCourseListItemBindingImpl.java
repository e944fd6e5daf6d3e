/*
 * Concrete binding for the course list item: it locates the root, three text views and two
 * containers, and on rebind shows the CourseBean's name, full address and formatted distance.
 * setCourseModel stores the model, raises dirty flag 0x1, notifies property 12 and requests a
 * rebind, and invalidateAll raises 0x2. executeBindings snapshots and clears the flags under the
 * lock, reads the three strings once and writes them through TextViewBindingAdapter.setText.
 */
package com.cytaRo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaRo.R;

public class LayoutCourseListItemBindingImpl extends LayoutCourseListItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the two containers are found by id, in slots 4 and 5; slots 1 to 3 hold the name,
    // address and distance text views, which mapBindings reaches by their binding tags, and slot 0
    // is the root.
    sViewsWithIds.put(R.id.rel, 4);
    sViewsWithIds.put(R.id.course_list_item_course_layout, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LayoutCourseListItemBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, three bound text views and two containers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutCourseListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor order rather than slot order: address is
    // slot 2, the layout is slot 5, name is slot 1, distance is slot 3 and rel is slot 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        );
    // The binding tags of the three bound text views are cleared once the views are held in
    // fields.
    this.courseListItemCourseAddress.setTag(null);
    this.courseListItemCourseName.setTag(null);
    this.courseListItemDistance.setTag(null);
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
    // Id 12 matches the property that setCourseModel notifies; any other id returns false and
    // changes nothing.
    if (12 == variableId) {
      setCourseModel((com.cytaRo.models.CourseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCourseModel(@Nullable com.cytaRo.models.CourseBean CourseModel) {
    this.mCourseModel = CourseModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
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
      // Taking and zeroing the flags together under the lock means a model set during this pass
      // raises a new flag instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String courseModelCourseName = null;
    java.lang.String courseModelFormattedDistance = null;
    com.cytaRo.models.CourseBean courseModel = mCourseModel;
    java.lang.String courseModelFullAddress = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // For a null model all three strings stay null, so each text view receives null
                // text.
                if (courseModel != null) {
                    // read courseModel.courseName
                    courseModelCourseName = courseModel.getCourseName();
                    // read courseModel.fullAddress
                    courseModelFullAddress = courseModel.getFullAddress();
                    // read courseModel.formattedDistance
                    courseModelFormattedDistance = courseModel.getFormattedDistance();
                }
    }
    // Either the model flag 0x1 or the full invalidation flag 0x2 makes the mask 0x3 match; for
    // example, the first pass after construction sees 0x2 and fills all three views.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseListItemCourseAddress, courseModelFullAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseListItemCourseName, courseModelCourseName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseListItemDistance, courseModelFormattedDistance);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): courseModel
      flag 1 (0x2L): null
    flag mapping end*/
}
