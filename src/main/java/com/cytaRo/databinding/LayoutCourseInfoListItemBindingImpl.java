/*
 * Concrete binding for the course info list item: it locates the root and three views of the
 * layout, stores the app section model and runs the ViewDataBinding dirty flag cycle. The model
 * setter only stores the value; it raises no flag and sends no notification. executeBindings only
 * clears the flags, so no view is updated from the model here.
 */
package com.cytaRo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaRo.R;

public class LayoutCourseInfoListItemBindingImpl extends LayoutCourseInfoListItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root
    // RelativeLayout, so the numbering starts at 1.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lnr, 1);
    sViewsWithIds.put(R.id.course_info_list_item_image, 2);
    sViewsWithIds.put(R.id.course_info_list_item_option, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LayoutCourseInfoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three views listed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutCourseInfoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clearing the root's own tag and then calling setRootTag leaves the root tagged with this
    // binding, so a later bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full invalidation flag; requestRebind schedules executeBindings, which sets
        // the flags back to zero.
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
    // Only variable id 5 reaches the model setter; any other id changes nothing and returns false.
    if (5 == variableId) {
      setAppBuilderModel((com.cytaRo.models.data.AppBuilderApiResponse.Record.Club.MobileAppSection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppBuilderModel(@Nullable com.cytaRo.models.data.AppBuilderApiResponse.Record.Club.MobileAppSection AppBuilderModel) {
    this.mAppBuilderModel = AppBuilderModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags to zero makes hasPendingBindings report false until invalidateAll runs
      // again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
