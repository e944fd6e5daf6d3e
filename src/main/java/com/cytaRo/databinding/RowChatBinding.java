/*
 * Declares the typed view handles and the chat message variable for the row_chat layout, and
 * supplies static factories that either inflate that layout or bind an existing view to it. Every
 * inflate and bind overload funnels into ViewDataBinding with R.layout.row_chat, so the object
 * returned is the concrete subclass that fills these fields. Callers pass a message through
 * setChatModel, and the subclass reads it back from mChatModel when it refreshes the row.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public abstract class RowChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout chatLeftMsgLayout;

  @NonNull
  public final android.widget.TextView chatLeftName;

  @NonNull
  public final android.widget.LinearLayout chatRightMsgLayout;

  @NonNull
  public final android.widget.ImageView ivResend;

  @NonNull
  public final android.widget.RelativeLayout relRightUser;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Held here so getChatModel can return it; only the subclass setter writes it, so it stays null
   * until a message is set.
   */
  @Bindable
  protected com.cytaRo.models.data.ChatListingResponse.Record.Message mChatModel;


  /**
   * Receives views the subclass has already located; the six handles are final and assigned only
   * here.
   */
  protected RowChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout chatLeftMsgLayout,
      android.widget.TextView chatLeftName,
      android.widget.LinearLayout chatRightMsgLayout,
      android.widget.ImageView ivResend,
      android.widget.RelativeLayout relRightUser,
      android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLeftMsgLayout = chatLeftMsgLayout;
    this.chatLeftName = chatLeftName;
    this.chatRightMsgLayout = chatRightMsgLayout;
    this.ivResend = ivResend;
    this.relRightUser = relRightUser;
    this.tvUserName = tvUserName;
  }

  public abstract void setChatModel(@Nullable com.cytaRo.models.data.ChatListingResponse.Record.Message chatModel);

  @Nullable
  public com.cytaRo.models.data.ChatListingResponse.Record.Message getChatModel() {
    return mChatModel;
  }

  @NonNull
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatBinding>inflateInternal(inflater, R.layout.row_chat, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowChatBinding>inflateInternal(inflater, R.layout.row_chat, null, false, component);
  }

  public static RowChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from row_chat; the cast relies on the library
    // returning the row_chat binding for that layout id.
    return (RowChatBinding)bind(component, view, R.layout.row_chat);
  }
}
