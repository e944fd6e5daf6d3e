/*
 * Fills in the chat row binding: it locates eleven views from the inflated tree, keeps a bit set
 * of pending changes, and on each rebind copies the message's trimmed text and formatted time into
 * four text views. setChatModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits under the lock before writing the views. Every read
 * and write of the dirty state synchronizes on the binding itself.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class RowChatBindingImpl extends RowChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chat_left_msg_layout, 1);
        sViewsWithIds.put(R.id.chat_left_name, 2);
        sViewsWithIds.put(R.id.chat_right_msg_layout, 3);
        sViewsWithIds.put(R.id.iv_resend, 4);
        sViewsWithIds.put(R.id.rel_right_user, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public RowChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root, the six id-mapped views and the four text views written in
        // executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each view's tag is cleared once the view is held in its field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the text views even before any message is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full refresh; assigning it replaces any pending bits rather than
            // adding to them.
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
        // Only variable id 8, the same id this class announces in setChatModel, is accepted; any
        // other id returns false and changes nothing.
        if (8 == variableId) {
            setChatModel((com.cytaRo.models.data.ChatListingResponse.Record.Message) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatModel(@Nullable com.cytaRo.models.data.ChatListingResponse.Record.Message ChatModel) {
        this.mChatModel = ChatModel;
        synchronized(this) {
            // Bit 0x1 marks the message as changed; ORing it in keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copies and clears the flags in one locked step, so a change arriving during this
            // pass sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatModelTrimMessage = null;
        java.lang.String chatModelFormattedTime = null;
        com.cytaRo.models.data.ChatListingResponse.Record.Message chatModel = mChatModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves both strings null, so all four text views are set to null
                // rather than keeping old text.
                if (chatModel != null) {
                    // read chatModel.trimMessage
                    chatModelTrimMessage = chatModel.getTrimMessage();
                    // read chatModel.formattedTime
                    chatModelFormattedTime = chatModel.getFormattedTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, chatModelTrimMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, chatModelFormattedTime);
            // The second pair gets the same two strings as the first: message text in mboundView9
            // as in mboundView7, time in mboundView10 as in mboundView8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, chatModelTrimMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, chatModelFormattedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
