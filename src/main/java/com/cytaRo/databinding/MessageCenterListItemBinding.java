/*
 * Binds the message_center_list_item layout, whose RelativeLayout root holds two image views, a
 * rounded profile image and two app text views. inflate inflates the layout and passes its root to
 * bind, which finds each child by id and either builds the instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.roundedImage.RoundedImageView;
import com.cytaRo.views.GolflerTextView;

public final class MessageCenterListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMsgSendOrReceived;

  @NonNull
  public final ImageView imgOnlineStatus;

  /**
   * Typed as the app's RoundedImageView, so the view with id imgUserProfile must be that class or
   * a subclass. Otherwise the generic return of findChildViewById fails with a ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final RoundedImageView imgUserProfile;

  /**
   * txtTimeAgo and txtUserName are both GolflerTextView, so the same type rule applies to their
   * views.
   */
  @NonNull
  public final GolflerTextView txtTimeAgo;

  @NonNull
  public final GolflerTextView txtUserName;

  private MessageCenterListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMsgSendOrReceived, @NonNull ImageView imgOnlineStatus,
      @NonNull RoundedImageView imgUserProfile, @NonNull GolflerTextView txtTimeAgo,
      @NonNull GolflerTextView txtUserName) {
    this.rootView = rootView;
    this.imgMsgSendOrReceived = imgMsgSendOrReceived;
    this.imgOnlineStatus = imgOnlineStatus;
    this.imgUserProfile = imgUserProfile;
    this.txtTimeAgo = txtTimeAgo;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here and is done below with addView, so parent only supplies layout
    // params. Passing attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.message_center_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, a
    // layout without txtTimeAgo passes the first three lookups and breaks at the fourth.
    missingId: {
      id = R.id.img_msg_send_or_received;
      ImageView imgMsgSendOrReceived = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgSendOrReceived == null) {
        break missingId;
      }

      id = R.id.imgOnlineStatus;
      ImageView imgOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlineStatus == null) {
        break missingId;
      }

      id = R.id.imgUserProfile;
      RoundedImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.txtTimeAgo;
      GolflerTextView txtTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeAgo == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      GolflerTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new MessageCenterListItemBinding((RelativeLayout) rootView, imgMsgSendOrReceived,
          imgOnlineStatus, imgUserProfile, txtTimeAgo, txtUserName);
    }
    // The id is turned into a resource name only on failure, which keeps the success path free of
    // resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
