/*
 * Holds typed references to every view of the order confirmation layout through androidx view
 * binding: the delivery or pickup buttons, preparation instructions, promo code, tip choice, and
 * the fee, discount, subtotal, tax and total rows. The inflate overloads create the layout and
 * hand its root to bind. bind resolves each required child by id in a fixed sequence and throws a
 * NullPointerException naming the first one missing. The included order overview becomes a nested
 * LayoutOrderOverviewBinding, and golflerFragmentContainer is the root itself rather than a child
 * found by lookup.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

 @SuppressWarnings("unused")
public final class ActivityConfirmOrderBinding implements ViewBinding {
    /**
     * This is the same object as golflerFragmentContainer, and getRoot returns it.
     */
    @NonNull
   private final RelativeLayout rootView;
    /**
     * Like every public view field, applyPromo is final and set once in the constructor, so none
     * of them is null after bind returns.
     */
    @NonNull
    public final Button applyPromo;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final Button btnDelivery;
    @NonNull
    public final Button btnPickup;
    @NonNull
    public final TextView discount;
    @NonNull
    public final TextView discountLabel;
    @NonNull
    public final EditText edtPreparationInstruction;
    @NonNull
    public final LinearLayout golferFeeLinear;
    @NonNull
    public final TextView golferPlatformFee;
    /**
     * This is not found by id: bind fills it with the root view, so changes made through it act on
     * the whole layout.
     */
    @NonNull
    public final RelativeLayout golflerFragmentContainer;
    /**
     * This is a nested binding for the included order overview, not a View.
     */
    @NonNull
    public final LayoutOrderOverviewBinding orderCategoryOrderOverview;
    @NonNull
    public final ListView orderListing;
    @NonNull
    public final ExpandableListView orderMenuTitleList;
    @NonNull
    public final LinearLayout orderOverviewDeliveryType;
    @NonNull
    public final GolflerTextView orderOverviewTitle;
    @NonNull
    public final ScrollView orderScrollview;
    @NonNull
    public final EditText promoCode;
    @NonNull
    public final LinearLayout promoLinear;
    /**
     * The four tip radio buttons are separate fields alongside rgTip. Which one is checked is read
     * from the views and is not kept in this class.
     */
    @NonNull
    public final RadioButton rb0;
    @NonNull
    public final RadioButton rb15;
    @NonNull
    public final RadioButton rb20;
    @NonNull
    public final RadioButton rb25;
    @NonNull
    public final RadioGroup rgTip;
    @NonNull
    public final LinearLayout subTotalLinear;
    @NonNull
    public final TextView subtotal;
    @NonNull
    public final TextView tax;
    @NonNull
    public final LinearLayout taxLinear;
    @NonNull
    public final TextView taxRateLabel;
    @NonNull
    public final RelativeLayout tip;
    @NonNull
    public final Button tipButton;
    @NonNull
    public final EditText tipTextview;
    @NonNull
    public final TextView total;
    @NonNull
    public final LinearLayout totalLinear;

   /**
    * Parameters follow the same order as the fields and the bind lookups, and each is stored
    * unchanged. Swapping two arguments of the same type, such as two TextViews, would still
    * compile but bind the wrong views.
    */
   private ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView,
                                       @NonNull Button applyPromo, @NonNull LinearLayout bottom, @NonNull Button btnDelivery,
                                       @NonNull Button btnPickup, @NonNull TextView discount, @NonNull TextView discountLabel,
                                       @NonNull EditText edtPreparationInstruction, @NonNull LinearLayout golferFeeLinear,
                                       @NonNull TextView golferPlatformFee,
                                       @NonNull RelativeLayout golflerFragmentContainer,
                                       @NonNull LayoutOrderOverviewBinding orderCategoryOrderOverview,
                                       @NonNull ListView orderListing, @NonNull ExpandableListView orderMenuTitleList,
                                       @NonNull LinearLayout orderOverviewDeliveryType, @NonNull GolflerTextView orderOverviewTitle,
                                       @NonNull ScrollView orderScrollview, @NonNull EditText promoCode,
                                       @NonNull LinearLayout promoLinear, @NonNull RadioButton rb0, @NonNull RadioButton rb15,
                                       @NonNull RadioButton rb20, @NonNull RadioButton rb25, @NonNull RadioGroup rgTip,
                                       @NonNull LinearLayout subTotalLinear, @NonNull TextView subtotal, @NonNull TextView tax,
                                       @NonNull LinearLayout taxLinear, @NonNull TextView taxRateLabel,
                                       @NonNull RelativeLayout tip, @NonNull Button tipButton, @NonNull EditText tipTextview,
                                       @NonNull TextView total, @NonNull LinearLayout totalLinear) {
     this.rootView = rootView;
     this.applyPromo = applyPromo;
     this.bottom = bottom;
     this.btnDelivery = btnDelivery;
     this.btnPickup = btnPickup;
     this.discount = discount;
     this.discountLabel = discountLabel;
     this.edtPreparationInstruction = edtPreparationInstruction;
     this.golferFeeLinear = golferFeeLinear;
     this.golferPlatformFee = golferPlatformFee;
     this.golflerFragmentContainer = golflerFragmentContainer;
     this.orderCategoryOrderOverview = orderCategoryOrderOverview;
     this.orderListing = orderListing;
     this.orderMenuTitleList = orderMenuTitleList;
     this.orderOverviewDeliveryType = orderOverviewDeliveryType;
     this.orderOverviewTitle = orderOverviewTitle;
     this.orderScrollview = orderScrollview;
     this.promoCode = promoCode;
     this.promoLinear = promoLinear;
     this.rb0 = rb0;
     this.rb15 = rb15;
     this.rb20 = rb20;
     this.rb25 = rb25;
     this.rgTip = rgTip;
     this.subTotalLinear = subTotalLinear;
     this.subtotal = subtotal;
     this.tax = tax;
     this.taxLinear = taxLinear;
     this.taxRateLabel = taxRateLabel;
     this.tip = tip;
     this.tipButton = tipButton;
     this.tipTextview = tipTextview;
     this.total = total;
     this.totalLinear = totalLinear;
   }

    @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the root gets no layout params from a container and is not attached.
     return inflate(inflater, null, false);
   }

   public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always false here, so the returned view is the layout root that bind
     // expects. When attachToParent is true, the root is added afterwards and parent must not be
     // null.
     View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
     // On the first missing view, leave the block with its id set for the error message.
     int id;
     missingId:
     {
     // Each lookup searches the whole subtree below rootView and runs in field order, so when
     // several views are missing only the earliest is reported.
     id = R.id.applyPromo;
     Button applyPromo = ViewBindings.findChildViewById(rootView, id);
     if (applyPromo == null) {
       break missingId;
     }

     id = R.id.bottom;
     LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
     if (bottom == null) {
       break missingId;
     }

     // btn_delivery and btn_pickup are both required, and each is checked on its own.
     id = R.id.btn_delivery;
     Button btnDelivery = ViewBindings.findChildViewById(rootView, id);
     if (btnDelivery == null) {
       break missingId;
     }

     id = R.id.btn_pickup;
     Button btnPickup = ViewBindings.findChildViewById(rootView, id);
     if (btnPickup == null) {
       break missingId;
     }

     id = R.id.discount;
     TextView discount = ViewBindings.findChildViewById(rootView, id);
     if (discount == null) {
       break missingId;
     }

     id = R.id.discountLabel;
     TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
     if (discountLabel == null) {
       break missingId;
     }

     id = R.id.edt_preparation_instruction;
     EditText edtPreparationInstruction = ViewBindings.findChildViewById(rootView, id);
     if (edtPreparationInstruction == null) {
       break missingId;
     }

     // Row containers such as golferFeeLinear and the TextViews shown with them are looked up
     // separately, and both must exist.
     id = R.id.golferFeeLinear;
     LinearLayout golferFeeLinear = ViewBindings.findChildViewById(rootView, id);
     if (golferFeeLinear == null) {
       break missingId;
     }

     id = R.id.golferPlatformFee;
     TextView golferPlatformFee = ViewBindings.findChildViewById(rootView, id);
     if (golferPlatformFee == null) {
       break missingId;
     }

     // There is no lookup or null check here: the root is reused, and id still holds
     // R.id.golferPlatformFee, which does no harm because no break can happen at this step. The
     // cast runs before the remaining lookups, so a root of the wrong type fails with
     // ClassCastException even if later views are also missing.
     RelativeLayout golflerFragmentContainer = (RelativeLayout) rootView;

     id = R.id.order_category_order_overview;
     // The include is checked as a plain View, so if it is absent the error names this layout's id
     // before LayoutOrderOverviewBinding.bind is called.
     View orderCategoryOrderOverview = ViewBindings.findChildViewById(rootView, id);
     if (orderCategoryOrderOverview == null) {
       break missingId;
     }
     LayoutOrderOverviewBinding binding_orderCategoryOrderOverview = LayoutOrderOverviewBinding.bind(orderCategoryOrderOverview);

     id = R.id.orderListing;
     ListView orderListing = ViewBindings.findChildViewById(rootView, id);
     if (orderListing == null) {
       break missingId;
     }

     id = R.id.order_menu_title_list;
     ExpandableListView orderMenuTitleList = ViewBindings.findChildViewById(rootView, id);
     if (orderMenuTitleList == null) {
       break missingId;
     }

     id = R.id.order_overview_delivery_type;
     LinearLayout orderOverviewDeliveryType = ViewBindings.findChildViewById(rootView, id);
     if (orderOverviewDeliveryType == null) {
       break missingId;
     }

     // orderOverviewTitle has the custom GolflerTextView type. If the layout declares a different
     // view type under this id, the assignment from the generic lookup fails with
     // ClassCastException.
     id = R.id.order_overview_title;
     GolflerTextView orderOverviewTitle = ViewBindings.findChildViewById(rootView, id);
     if (orderOverviewTitle == null) {
       break missingId;
     }

     id = R.id.order_scrollview;
     ScrollView orderScrollview = ViewBindings.findChildViewById(rootView, id);
     if (orderScrollview == null) {
       break missingId;
     }

     id = R.id.promoCode;
     EditText promoCode = ViewBindings.findChildViewById(rootView, id);
     if (promoCode == null) {
       break missingId;
     }

     id = R.id.promoLinear;
     LinearLayout promoLinear = ViewBindings.findChildViewById(rootView, id);
     if (promoLinear == null) {
       break missingId;
     }

     // Each tip option has its own id, and all four must exist in addition to the group at
     // R.id.rg_tip.
     id = R.id.rb_0;
     RadioButton rb0 = ViewBindings.findChildViewById(rootView, id);
     if (rb0 == null) {
       break missingId;
     }

     id = R.id.rb_15;
     RadioButton rb15 = ViewBindings.findChildViewById(rootView, id);
     if (rb15 == null) {
       break missingId;
     }

     id = R.id.rb_20;
     RadioButton rb20 = ViewBindings.findChildViewById(rootView, id);
     if (rb20 == null) {
       break missingId;
     }

     id = R.id.rb_25;
     RadioButton rb25 = ViewBindings.findChildViewById(rootView, id);
     if (rb25 == null) {
       break missingId;
     }

     id = R.id.rg_tip;
     RadioGroup rgTip = ViewBindings.findChildViewById(rootView, id);
     if (rgTip == null) {
       break missingId;
     }

     // Subtotal, tax and total each come as a row layout plus a value TextView. All six are
     // required, and so is taxRateLabel.
     id = R.id.subTotalLinear;
     LinearLayout subTotalLinear = ViewBindings.findChildViewById(rootView, id);
     if (subTotalLinear == null) {
       break missingId;
     }

     id = R.id.subtotal;
     TextView subtotal = ViewBindings.findChildViewById(rootView, id);
     if (subtotal == null) {
       break missingId;
     }

     id = R.id.tax;
     TextView tax = ViewBindings.findChildViewById(rootView, id);
     if (tax == null) {
       break missingId;
     }

     id = R.id.taxLinear;
     LinearLayout taxLinear = ViewBindings.findChildViewById(rootView, id);
     if (taxLinear == null) {
       break missingId;
     }

     id = R.id.taxRateLabel;
     TextView taxRateLabel = ViewBindings.findChildViewById(rootView, id);
     if (taxRateLabel == null) {
       break missingId;
     }

     // R.id.tip is a RelativeLayout, separate from tip_button and tip_textview, which are looked
     // up next.
     id = R.id.tip;
     RelativeLayout tip = ViewBindings.findChildViewById(rootView, id);
     if (tip == null) {
       break missingId;
     }

     id = R.id.tip_button;
     Button tipButton = ViewBindings.findChildViewById(rootView, id);
     if (tipButton == null) {
       break missingId;
     }

     // tip_textview is typed as an EditText, so the layout must declare an editable text view
     // under this id.
     id = R.id.tip_textview;
     EditText tipTextview = ViewBindings.findChildViewById(rootView, id);
     if (tipTextview == null) {
       break missingId;
     }

     id = R.id.total;
     TextView total = ViewBindings.findChildViewById(rootView, id);
     if (total == null) {
       break missingId;
     }

     // This is the last lookup; if it succeeds, every required view has been found.
     id = R.id.totalLinear;
     LinearLayout totalLinear = ViewBindings.findChildViewById(rootView, id);
     if (totalLinear == null) {
       break missingId;
     }

     // rootView is cast again here; it is the same object already stored as
     // golflerFragmentContainer.
     return new ActivityConfirmOrderBinding((RelativeLayout) rootView, applyPromo, bottom,
         btnDelivery, btnPickup, discount, discountLabel, edtPreparationInstruction,
         golferFeeLinear, golferPlatformFee, golflerFragmentContainer,
         binding_orderCategoryOrderOverview, orderListing, orderMenuTitleList,
         orderOverviewDeliveryType, orderOverviewTitle, orderScrollview, promoCode, promoLinear,
         rb0, rb15, rb20, rb25, rgTip, subTotalLinear, subtotal, tax, taxLinear, taxRateLabel, tip,
         tipButton, tipTextview, total, totalLinear);
     }
     // This line is reached only through a break. For example, if every view through rb_15 is
     // found but rb_20 is not, id is R.id.rb_20, and getResourceName gives its full resource name
     // for the message.
     String missingId = rootView.getResources().getResourceName(id);
     // bind throws instead of returning null, so callers of bind and inflate never receive a
     // partly filled binding.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
