/*
 * Binds list_new_card_score_item_layout by copying an Item's text field into a single TextView.
 * setItemModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and writes the text when either bit is set. Bit
 * 0x1 marks a new item, and 0x2 forces a full bind.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytaRo.models.Item;

public class ListNewCardScoreItemLayoutBindingImpl extends ListNewCardScoreItemLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view in this layout is found through tags, not ids.
   */
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll sets it to
   * 0x2.
   */
  private long mDirtyFlags = -1L;
  public ListNewCardScoreItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills two slots: the RelativeLayout root at 0 and txtItem at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListNewCardScoreItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tags mapBindings relied on, now that the views are held in fields.
    this.mboundView0.setTag(null);
    this.txtItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending item bit is folded into one forced pass.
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
    // 16 is the generated variable id of itemModel
    if (16 == variableId) {
      setItemModel((Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemModel(@Nullable Item ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields tracked, field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a setter racing this pass sets new bits for the
      // next pass instead of being lost.
      mDirtyFlags = 0;
    }
    Item itemModel = mItemModel;
    String itemModelText = null;

    // Mask 0x3 matches either bit; after the constructor the flags are 0x2, so txtItem is bound
    // once even before an item is set.
    if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemModelText null, so the TextView is given null text.
                if (itemModel != null) {
                  // read itemModel.text
                  itemModelText = itemModel.text;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.txtItem, itemModelText);
    }
  }
}
