/*
 * Declares the data binding contract for the chat screen: eight view fields, including a nested
 * toolbar binding, set once through the protected constructor by a concrete subclass. All the
 * static inflate and bind overloads lead into ViewDataBinding's internal inflate or bind with
 * R.layout.activity_chat. They use DataBindingUtil's default component unless a deprecated
 * overload is given one explicitly.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final GolflerToolbarNormalBinding golflerToolbarNormal;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RelativeLayout relMsg;

  @NonNull
  public final RelativeLayout relSendBtn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoMsg;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * references are stored exactly as they are passed in.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtMsg, GolflerToolbarNormalBinding golflerToolbarNormal, RecyclerView recyclerChat,
      RelativeLayout relHeader, RelativeLayout relMsg, RelativeLayout relSendBtn, TextView tvDate,
      TextView tvNoMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMsg = edtMsg;
    this.golflerToolbarNormal = golflerToolbarNormal;
    this.recyclerChat = recyclerChat;
    this.relHeader = relHeader;
    this.relMsg = relMsg;
    this.relSendBtn = relSendBtn;
    this.tvDate = tvDate;
    this.tvNoMsg = tvNoMsg;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any app-wide binding adapters active. The choice of
    // component is the only difference from the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike view binding, attachToRoot is passed straight through, so the inflater itself
    // attaches the root when it is true.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // The view must come from the activity_chat layout, because the deprecated overload binds it
    // under that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
