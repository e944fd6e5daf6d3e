/*
 * Binds list_item_layout by copying a RoundListModel's date, and the course name of its game
 * round, into two TextViews. Setters and invalidateAll only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits and clears them under the lock, then writes the
 * text whenever either bit is set. Bit 0x1 marks a new model, and 0x2 forces a full bind.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytaRo.R;
import com.cytaRo.models.GameRoundBean;
import com.cytaRo.models.data.RoundListModel;

public class ListItemLayoutBindingImpl extends ListItemLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the delete and play image ids to slots 3 and 4 of the bindings array, so mapBindings
    // captures them even though no expression reads them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_delete, 3);
    sViewsWithIds.put(R.id.iv_play, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it to
   * 0x2.
   */
  private long mDirtyFlags = -1L;
  public ListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of five slots: the root at 0, the two text views at 1 and 2, and
    // the images at 3 and 4 through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (ImageView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags mapBindings used to locate these views, now that references to them are held
    // in fields.
    this.mboundView0.setTag(null);
    this.roundDate.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending model bit is folded into a single forced pass.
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
    // 29 is the generated variable id of roundModel
    if (29 == variableId) {
      setRoundModel((RoundListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoundModel(@Nullable RoundListModel RoundModel) {
    this.mRoundModel = RoundModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so field change callbacks never
    // trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared together under the lock, so a setter racing this pass sets
      // fresh bits for the next pass instead of losing them.
      mDirtyFlags = 0;
    }
    String roundModelCourseNameJavaLangString = null;
    RoundListModel roundModel = mRoundModel;
    String roundModelDate = null;
    GameRoundBean roundModelCourseName = null;

    // Mask 0x3 covers both the model bit and the invalidate bit; after the constructor the flags
    // are 0x2, and 0x2 & 0x3 is nonzero, so the views get bound even before any model is set.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, or a model whose game round is null, the matching string
                // stays null and the TextView is given null text.
                if (roundModel != null) {
                  // read roundModel.gameRoundBean
                  roundModelCourseName = roundModel.getGameRoundBean();
                  // read roundModel.date
                  roundModelDate = roundModel.getDate();
                }

                if (roundModelCourseName != null) {
                  // read roundModel.gameRoundBean.courseName
                  roundModelCourseNameJavaLangString = roundModelCourseName.getCourseName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.roundDate, roundModelDate);
      TextViewBindingAdapter.setText(this.text, roundModelCourseNameJavaLangString);
    }
  }
}
