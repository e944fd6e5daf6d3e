/*
 * Abstract data-binding class for the voucher sale details layout. It exposes two parallel groups
 * of controls, one under the yourself names and one under the someone-else names, together with
 * recipient text fields, an amount field, a quantity spinner and the included toolbar binding. Its
 * static inflate and bind methods pass this layout's id to the androidx data-binding runtime. The
 * runtime builds the generated concrete subclass, which passes every view to the protected
 * constructor in declaration order. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public abstract class ActivityVoucherSaleDetailsScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueSomeoneelse;

  @NonNull
  public final Button btnContinueyourself;

  /**
   * btnSomeoneElse and btnYourself are RadioButton, while btnContinueSomeoneelse and
   * btnContinueyourself are plain Button. Code treating them as one kind must respect the
   * differing types.
   */
  @NonNull
  public final RadioButton btnSomeoneElse;

  @NonNull
  public final RadioButton btnYourself;

  @NonNull
  public final CheckBox cbVoucherToRecipient;

  /**
   * The five EditText fields from etAmount to etPhoneNumber each have a TextView partner among the
   * tv fields, such as etEmail with tvEmail. etAmount's partner is tvEnterAmount.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout lrBothMainLayout;

  @NonNull
  public final LinearLayout lrSomeOneElse;

  @NonNull
  public final RelativeLayout rlSomeoneElse;

  @NonNull
  public final RelativeLayout rlYourself;

  @NonNull
  public final ImageView someoneElseImage;

  /**
   * The spinner's entries and selection come from its adapter, which is set elsewhere.
   */
  @NonNull
  public final Spinner spinnerQuantity;

  /**
   * A nested binding rather than a view, so toolbar children are reached through its own fields.
   */
  @NonNull
  public final GolflerToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvConfigureVoucher;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEnterAmount;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView voucherCourseName;

  @NonNull
  public final ImageView yourselfImage;

  /**
   * Parameters follow the fields' alphabetical order. Five EditText and eight TextView parameters
   * sit next to each other, so a swapped argument in the subclass would still compile but would
   * wire the wrong views.
   */
  protected ActivityVoucherSaleDetailsScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinueSomeoneelse, Button btnContinueyourself,
      RadioButton btnSomeoneElse, RadioButton btnYourself, CheckBox cbVoucherToRecipient,
      EditText etAmount, EditText etEmail, EditText etFirstName, EditText etLastName,
      EditText etPhoneNumber, LinearLayout lrBothMainLayout, LinearLayout lrSomeOneElse,
      RelativeLayout rlSomeoneElse, RelativeLayout rlYourself, ImageView someoneElseImage,
      Spinner spinnerQuantity, GolflerToolbarNormalBinding toolbar, TextView tvConfigureVoucher,
      TextView tvEmail, TextView tvEnterAmount, TextView tvFirstName, TextView tvLastName,
      TextView tvPhoneNumber, TextView tvQuantity, TextView voucherCourseName,
      ImageView yourselfImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueSomeoneelse = btnContinueSomeoneelse;
    this.btnContinueyourself = btnContinueyourself;
    this.btnSomeoneElse = btnSomeoneElse;
    this.btnYourself = btnYourself;
    this.cbVoucherToRecipient = cbVoucherToRecipient;
    this.etAmount = etAmount;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.lrBothMainLayout = lrBothMainLayout;
    this.lrSomeOneElse = lrSomeOneElse;
    this.rlSomeoneElse = rlSomeoneElse;
    this.rlYourself = rlYourself;
    this.someoneElseImage = someoneElseImage;
    this.spinnerQuantity = spinnerQuantity;
    this.toolbar = toolbar;
    this.tvConfigureVoucher = tvConfigureVoucher;
    this.tvEmail = tvEmail;
    this.tvEnterAmount = tvEnterAmount;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvQuantity = tvQuantity;
    this.voucherCourseName = voucherCourseName;
    this.yourselfImage = yourselfImage;
  }

  @NonNull
  public static ActivityVoucherSaleDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers who do not use a custom component skip
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherSaleDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through the runtime and returns the binding of the
    // matching generated class. With attachToRoot true, the hierarchy is added to root.
    return ViewDataBinding.<ActivityVoucherSaleDetailsScreenBinding>inflateInternal(inflater, R.layout.activity_voucher_sale_details_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherSaleDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The caller must add getRoot to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherSaleDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not resolve the root's layout_ attributes.
    return ViewDataBinding.<ActivityVoucherSaleDetailsScreenBinding>inflateInternal(inflater, R.layout.activity_voucher_sale_details_screen, null, false, component);
  }

  @NonNull
  public static ActivityVoucherSaleDetailsScreenBinding bind(@NonNull View view) {
    // Use this when the view tree was inflated without data binding, for example by an activity's
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherSaleDetailsScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime maps the layout id to its generated binding class and builds it on the view. The
    // cast holds because that class extends this one.
    return (ActivityVoucherSaleDetailsScreenBinding)bind(component, view, R.layout.activity_voucher_sale_details_screen);
  }
}
