/*
 * Declares the data-binding type for the activity_directory_membership_details layout. It exposes
 * a RoundedImageView, a nested toolbar binding and eight text views as public fields. The static
 * inflate and bind overloads all route through ViewDataBinding using this layout id, which builds
 * the concrete subclass and fills these fields. Overloads without a component argument use
 * DataBindingUtil's default component, and the deprecated overloads accept one explicitly.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.roundedImage.RoundedImageView;

public abstract class ActivityDirectoryMembershipDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivMemberProfile;

  /**
   * Binding for an included toolbar layout rather than a single view. Its views are reached
   * through this object's own fields, for example toolbar.getRoot().
   */
  @NonNull
  public final GolflerToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLastName;

  /**
   * Text view shown beside or instead of the profile image; the code here sets no rule for when it
   * is used.
   */
  @NonNull
  public final TextView tvMemberProfileNa;

  @NonNull
  public final TextView tvPhoneno;

  /**
   * Protected so that only a subclass can supply the located views. Arguments are assigned in the
   * order given, so a subclass must pass them matching these parameter positions.
   */
  protected ActivityDirectoryMembershipDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivMemberProfile, GolflerToolbarNormalBinding toolbar,
      TextView tvClass, TextView tvDob, TextView tvEmail, TextView tvFirstName, TextView tvGender,
      TextView tvLastName, TextView tvMemberProfileNa, TextView tvPhoneno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMemberProfile = ivMemberProfile;
    this.toolbar = toolbar;
    this.tvClass = tvClass;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvMemberProfileNa = tvMemberProfileNa;
    this.tvPhoneno = tvPhoneno;
  }

  @NonNull
  public static ActivityDirectoryMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectoryMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityDirectoryMembershipDetailsBinding>inflateInternal(inflater, R.layout.activity_directory_membership_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectoryMembershipDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No-parent form: the default component is added, then inflation continues below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectoryMembershipDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the layout_ attributes on the root are
    // ignored until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityDirectoryMembershipDetailsBinding>inflateInternal(inflater, R.layout.activity_directory_membership_details, null, false, component);
  }

  @NonNull
  public static ActivityDirectoryMembershipDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectoryMembershipDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityDirectoryMembershipDetailsBinding)bind(component, view, R.layout.activity_directory_membership_details);
  }
}
