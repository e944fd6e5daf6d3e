/*
 * View binding for the edit-text-with-icon layout, whose views are inflated straight into a
 * caller-supplied parent. inflate adds the layout's content to the parent and then binds on that
 * parent, so the binding's root is the parent and not a view of its own. bind needs both the image
 * and the text field below the given root and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ViewGolflerEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView golflerEditTextImage;

  @NonNull
  public final EditText golflerEditTextText;

  private ViewGolflerEditTextBinding(@NonNull View rootView,
      @NonNull ImageView golflerEditTextImage, @NonNull EditText golflerEditTextText) {
    this.rootView = rootView;
    this.golflerEditTextImage = golflerEditTextImage;
    this.golflerEditTextText = golflerEditTextText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGolflerEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it; a null parent fails early
    // with the message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind then searches the parent's
    // children for the two ids and returns the parent as the root.
    inflater.inflate(R.layout.view_golfler_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGolflerEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first; if it is missing, id still holds its value after the break,
      // and the text field is not searched.
      id = R.id.golfler_edit_text_image;
      ImageView golflerEditTextImage = ViewBindings.findChildViewById(rootView, id);
      if (golflerEditTextImage == null) {
        break missingId;
      }

      id = R.id.golfler_edit_text_text;
      EditText golflerEditTextText = ViewBindings.findChildViewById(rootView, id);
      if (golflerEditTextText == null) {
        break missingId;
      }

      return new ViewGolflerEditTextBinding(rootView, golflerEditTextImage, golflerEditTextText);
    }
    // id is the id of the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
