/*
 * Binds the bottom navigation bar layout, which has five entries (home, message, my golfer, play,
 * weather), each with a LinearLayout, an ImageView and a TextView field. inflate builds the tree
 * from R.layout.bottom_buttons_layout, and bind resolves the fifteen children by id in field
 * order. bind stops at the first absent child with a NullPointerException that names it. The
 * returned object exposes the root twice, as getRoot and as bottomLinear, plus the fifteen
 * children as public fields.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class BottomButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root with a cast and not with a child
   * lookup.
   */
  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final LinearLayout homeLinearLayout;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final LinearLayout messageLinearLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout myGolflerLinearLayout;

  @NonNull
  public final ImageView mygolferImage;

  @NonNull
  public final TextView mygolferText;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final LinearLayout playLinearLayout;

  @NonNull
  public final TextView playText;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final LinearLayout weatherLinearLayout;

  @NonNull
  public final TextView weatherText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private BottomButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLinear, @NonNull ImageView homeImage,
      @NonNull LinearLayout homeLinearLayout, @NonNull TextView homeText,
      @NonNull ImageView messageImage, @NonNull LinearLayout messageLinearLayout,
      @NonNull TextView messageText, @NonNull LinearLayout myGolflerLinearLayout,
      @NonNull ImageView mygolferImage, @NonNull TextView mygolferText,
      @NonNull ImageView playImage, @NonNull LinearLayout playLinearLayout,
      @NonNull TextView playText, @NonNull ImageView weatherImage,
      @NonNull LinearLayout weatherLinearLayout, @NonNull TextView weatherText) {
    this.rootView = rootView;
    this.bottomLinear = bottomLinear;
    this.homeImage = homeImage;
    this.homeLinearLayout = homeLinearLayout;
    this.homeText = homeText;
    this.messageImage = messageImage;
    this.messageLinearLayout = messageLinearLayout;
    this.messageText = messageText;
    this.myGolflerLinearLayout = myGolflerLinearLayout;
    this.mygolferImage = mygolferImage;
    this.mygolferText = mygolferText;
    this.playImage = playImage;
    this.playLinearLayout = playLinearLayout;
    this.playText = playText;
    this.weatherImage = weatherImage;
    this.weatherLinearLayout = weatherLinearLayout;
    this.weatherText = weatherText;
  }

  /**
   * Returns the same LinearLayout held in bottomLinear.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the caller places getRoot into a
   * container itself.
   */
  @NonNull
  public static BottomButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the bar's own root. With attachToParent true the
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.bottom_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomButtonsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root view is the bottomLinear layout itself. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout bottomLinear = (LinearLayout) rootView;

      // Lookups follow field order entry by entry, but the my golfer entry puts its layout before
      // its image and text. If several views are missing, the error names the earliest in this
      // sequence.
      id = R.id.homeImage;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.homeLinearLayout;
      LinearLayout homeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLinearLayout == null) {
        break missingId;
      }

      id = R.id.homeText;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.messageLinearLayout;
      LinearLayout messageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLinearLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The id here is spelled myGolfler, unlike the mygolfer ids of the two lookups after it.
      // Each field name follows its id as spelled.
      id = R.id.myGolflerLinearLayout;
      LinearLayout myGolflerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGolflerLinearLayout == null) {
        break missingId;
      }

      id = R.id.mygolferImage;
      ImageView mygolferImage = ViewBindings.findChildViewById(rootView, id);
      if (mygolferImage == null) {
        break missingId;
      }

      id = R.id.mygolferText;
      TextView mygolferText = ViewBindings.findChildViewById(rootView, id);
      if (mygolferText == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.playLinearLayout;
      LinearLayout playLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLinearLayout == null) {
        break missingId;
      }

      id = R.id.playText;
      TextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.weatherImage;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.weatherLinearLayout;
      LinearLayout weatherLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLinearLayout == null) {
        break missingId;
      }

      id = R.id.weatherText;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The root is passed twice, as rootView
      // and as bottomLinear.
      return new BottomButtonsLayoutBinding((LinearLayout) rootView, bottomLinear, homeImage,
          homeLinearLayout, homeText, messageImage, messageLinearLayout, messageText,
          myGolflerLinearLayout, mygolferImage, mygolferText, playImage, playLinearLayout, playText,
          weatherImage, weatherLinearLayout, weatherText);
    }
    // For example, if homeText is absent, id still holds R.id.homeText at the break, and
    // getResourceName yields a qualified name such as com.cytaRo:id/homeText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
