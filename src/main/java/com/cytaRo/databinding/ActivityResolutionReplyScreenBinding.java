/*
 * Holds the resolution reply screen's form, message field and submit button, found under a
 * RelativeLayout root. inflate inflates detached, attaches to the parent only on request, then
 * hands the root to bind. bind looks up the three ids in order and throws NullPointerException
 * naming the first one it cannot find.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivityResolutionReplyScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearForm;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button submit;

  private ActivityResolutionReplyScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearForm, @NonNull EditText message, @NonNull Button submit) {
    this.rootView = rootView;
    this.linearForm = linearForm;
    this.message = message;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResolutionReplyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResolutionReplyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root itself; attachment, if requested, happens on
    // the next line.
    View root = inflater.inflate(R.layout.activity_resolution_reply_screen, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResolutionReplyScreenBinding bind(@NonNull View rootView) {
    // id of the view currently being looked up, reported if it is missing
    int id;
    // Each failed lookup breaks out with id set to the missing view, so the message below
    // identifies it. For example, a missing message field is reported even if submit is also
    // missing.
    missingId: {
      id = R.id.linearForm;
      LinearLayout linearForm = ViewBindings.findChildViewById(rootView, id);
      if (linearForm == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityResolutionReplyScreenBinding((RelativeLayout) rootView, linearForm,
          message, submit);
    }
    // Only reached on a break; getResourceName turns the numeric id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
