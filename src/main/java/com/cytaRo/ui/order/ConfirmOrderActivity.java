/*
 * Shows a confirm-order screen for the order preview passed in the launching Intent. It lists the
 * ordered items in an expandable list and shows subtotal, discount, tax and total. The user picks
 * a tip and pickup or delivery, then the totals and instructions are stored in shared preferences
 * and PaymentCheckoutActivity is started. The preview's grand total is the base, and setPrices
 * adds the chosen tip and keeps the shown total and finalTotalAmtsended in step; every tip control
 * ends up calling it. The inner adapter reads the same list as headersList, and the expand and
 * collapse listeners resize the list by measuring its rows. onCreate must run showData and
 * initOrderOverview before the first setPrices, because setPrices reads headersList and
 * totalItemsView.
 */
package com.cytaRo.ui.order;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cytaRo.R;
import com.cytaRo.models.CourseBean;
import com.cytaRo.models.MainMenuCategoryBean;
import com.cytaRo.models.MenuItemBean;
import com.cytaRo.models.PromoCodeBean;
import com.cytaRo.models.data.OrderPreviewResponseModel;
import com.cytaRo.ui.CartieManager;
import com.cytaRo.ui.paymentGateway.PaymentCheckoutActivity;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.views.GolflerButton;
import com.cytaRo.views.GolflerTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Implements MenuItemAddRemoveListener so addItem and removeItem can change the cart list. As a
 * View.OnClickListener it handles only the confirm button, and its own TextWatcher methods are
 * empty.
 */
public class ConfirmOrderActivity extends GolflerActivity implements TextWatcher, View.OnClickListener, MenuItemAddRemoveListener {
    private ArrayList<MenuItemBean> cartMenuBeanList;
    private GolflerTextView totalItemsView;
    private GolflerTextView totalPriceView;
    private final double basePrice = 0;
    private final double totalSubMenuPrice = 0, totalSubMenuTax = 0;
    private CartieManager cartieManager;
    private TextView subtotal, tax, total, discount, golferPlatformFee;
    private EditText promoCode;
    private LinearLayout promoLinear;
    private String strPromoCode, checkPromoCodeResponseStr;
    private ArrayList<PromoCodeBean> allPromoCodes;
    private SharedPreferences golferAppPrefs;
    private ExpandableListView orderMenuList;
    /**
     * headersList is set by the adapter's constructor to the very list held in itemsOrderedList,
     * so both names refer to one list of order lines from the preview.
     */
    private List<OrderPreviewResponseModel.Record.ItemsOrdered> headersList, itemsOrderedList;
    private double subTotal, tip = 0, subMenuPrice = 0;
    private double totalValue, totalTaxAmount;
    private Double totalAmount;
    private EditText edtPreparationInstruction;
    private String strSubTotal;
    private Timer timer;
    private ProgressDialog loadingDialog;
    /**
     * loc holds the index of the last matched promo code. lastExpandedGroup and
     * groupWithoutChildren hold group positions for the expand and collapse listeners, with -1
     * meaning none.
     */
    private int loc = -1, lastExpandedGroup = -1, groupWithoutChildren = -1;
    /**
     * Static, so it is shared across instances. onCreate resets it to false, and onResume clears
     * stored promo data only while it is true.
     */
    public static boolean clearPromoCodeData = false;
    private Button btnPickup, btnDelivery;
    /**
     * Starts as "Pickup", and the two order-type buttons set it to "Pickup" or "Delivery".
     * doOrderOverviewClicked branches on these exact strings.
     */
    private String btnSelectedOrderType = "Pickup";
    private TextView giveTip;
    /**
     * tipPercentage is the fraction of the grand total for a preset tip (0, 0.15, 0.20 or 0.25).
     * giveTipAmount is the tip in dollars parsed from the tip field, and it is the value saved and
     * sent to checkout.
     */
    double tipPercentage = 0.0, giveTipAmount;
    /**
     * Raw text of the tip field. null means a preset button was just pressed and empty means a
     * cleared field; setPrices treats both, and a lone ".", as a tip of 0.
     */
    private String latestGiveTipValue = "";
    OrderPreviewResponseModel orderPreviewResponseModelObj;
    /**
     * Total last shown by setPrices (grand total plus tips). doOrderOverviewClicked saves it as
     * grandTotal.
     */
    double finalTotalAmtsended;


    /**
     * Sizes a list to the full height of its rows so every row shows at once. For an
     * ExpandableListView, getAdapter returns the flattened adapter, so only visible rows count:
     * group headers and the children of expanded groups.
     */
    private static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        // The same view is passed back as convertView on each pass, so the adapter may measure
        // every row from one instance.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, view, listView);
            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Each row is measured at a width of at most 300 dp and an unbounded height, so the
            // sum reflects wrapped content.
            view.measure(View.MeasureSpec.makeMeasureSpec((int) (300 * listView.getResources().getDisplayMetrics().density),
                    View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit between rows, so there is one fewer divider than rows: three rows of 60 px
        // with a 2 px divider give 180 + 4 = 184 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public ConfirmOrderActivity() {
    }

    /**
     * Builds the screen from the OrderPreviewResponseModel passed as the "orderData" extra. The
     * extra must be present, since its record is read right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView adds content, which is why
        // this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        cartieManager = CartieManager.getInstance(this);
        // Starts the CartieManager timer. onPause stops it and onResume starts it again, so it
        // runs only while the screen is in front.
        cartieManager.timerStartOrStop(true);
         Intent intent=getIntent();
         orderPreviewResponseModelObj = (OrderPreviewResponseModel) intent.getSerializableExtra("orderData");
        itemsOrderedList = orderPreviewResponseModelObj.getRecord().getItemsOrdered();

        setCustomActionBar(2);
        setCourseNameInActionBar(choosenGolfCourse.getCourseName());
        clearPromoCodeData = false;
        golferAppPrefs = getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, MODE_PRIVATE);
        loadingDialog = new ProgressDialog(this);
        orderMenuList = findViewById(R.id.order_menu_title_list);
        promoCode = findViewById(R.id.promoCode);
        Button applyPromo = findViewById(R.id.applyPromo);
        subtotal = findViewById(R.id.subtotal);
        tax = findViewById(R.id.tax);
        total = findViewById(R.id.total);
        edtPreparationInstruction = findViewById(R.id.edt_preparation_instruction);
        golferPlatformFee = findViewById(R.id.golferPlatformFee);
        discount = findViewById(R.id.discount);
        totalPriceView = findViewById(R.id.order_total_price);

        // These amounts are shown as sent in the preview. Only the total line is recomputed, by
        // setPrices, from the grand total below.
        subtotal.setText("$ "+orderPreviewResponseModelObj.getRecord().getSubtotal());
        discount.setText("$ "+orderPreviewResponseModelObj.getRecord().getDiscountAmt());
        tax.setText("$ "+orderPreviewResponseModelObj.getRecord().getTaxAmount().toString());
        golferPlatformFee.setText("$ 0");
        totalAmount = orderPreviewResponseModelObj.getRecord().getGrandTotal();

        promoLinear = findViewById(R.id.promoLinear);

        Button tipButton = findViewById(R.id.tip_button);

        giveTip = findViewById(R.id.tip_textview);

        RadioButton rb0 = (RadioButton) findViewById(R.id.rb_0);
        RadioButton rb15 = (RadioButton) findViewById(R.id.rb_15);
        RadioButton rb20 = (RadioButton) findViewById(R.id.rb_20);
        RadioButton rb25 = (RadioButton) findViewById(R.id.rb_25);

        // The activity's own watcher methods are empty. The anonymous watcher added below is what
        // reacts to edits.
        giveTip.addTextChangedListener(this);

        btnPickup = findViewById(R.id.btn_pickup);
        btnDelivery = findViewById(R.id.btn_delivery);

        // Each order-type button records its choice as a string and then recolours both buttons.
        btnPickup.setOnClickListener(v -> {
            btnSelectedOrderType = "Pickup";
            selectPickup();
        });
        btnDelivery.setOnClickListener(v -> {
            btnSelectedOrderType = "Delivery";
            selectDelivery();

        });

        // Each preset tip button sets tipPercentage, drops any typed value and calls setPrices.
        // rb0 also empties the field, which through the watcher below sets the typed value to
        // empty and recomputes once more.
        rb0.setOnClickListener(v -> {
            tipPercentage = 0.0;
            latestGiveTipValue = null;
            giveTip.setText("");
            setPrices();
            // Backgrounds are set after setPrices because setPrices writes the tip into the field
            // and the watcher clears all four highlights. Only after that is the chosen button
            // highlighted again.
            rb0.setBackgroundResource(R.drawable.radio_button_selector);
            rb15.setBackgroundResource(android.R.color.transparent);
            rb20.setBackgroundResource(android.R.color.transparent);
            rb25.setBackgroundResource(android.R.color.transparent);
        });
        rb15.setOnClickListener(v -> {
            // Example with a grand total of 40.00: setPrices computes a 6.00 tip and writes "6.00"
            // into the field. The watcher then sets the typed value to "6.00", resets the
            // percentage to 0 and recomputes. The tip ends up in giveTipAmount and the total shows
            // 46.00.
            tipPercentage = 0.15;
            latestGiveTipValue = null;
            setPrices();
            rb0.setBackgroundResource(android.R.color.transparent);
            rb15.setBackgroundResource(R.drawable.radio_button_selector);
            rb20.setBackgroundResource(android.R.color.transparent);
            rb25.setBackgroundResource(android.R.color.transparent);
        });
        rb20.setOnClickListener(v -> {
            tipPercentage = 0.20;
            latestGiveTipValue = null;
            setPrices();
            rb0.setBackgroundResource(android.R.color.transparent);
            rb20.setBackgroundResource(R.drawable.radio_button_selector);
            rb15.setBackgroundResource(android.R.color.transparent);
            rb25.setBackgroundResource(android.R.color.transparent);
        });
        rb25.setOnClickListener(v -> {
            tipPercentage = 0.25;
            latestGiveTipValue = null;
            setPrices();
            rb0.setBackgroundResource(android.R.color.transparent);
            rb25.setBackgroundResource(R.drawable.radio_button_selector);
            rb15.setBackgroundResource(android.R.color.transparent);
            rb20.setBackgroundResource(android.R.color.transparent);
        });

        // Any change to the tip field, typed or written by setPrices, makes the typed value the
        // tip. It resets the percentage and all button highlights and recomputes.
        giveTip.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                latestGiveTipValue = s.toString().trim();
                tipPercentage = 0.0;
                rb0.setBackgroundResource(android.R.color.transparent);
                rb15.setBackgroundResource(android.R.color.transparent);
                rb20.setBackgroundResource(android.R.color.transparent);
                rb25.setBackgroundResource(android.R.color.transparent);
                // tipPercentage is 0 here, so the nested setPrices does not write into the field
                // again, which ends the chain after one round.
                setPrices();
            }

            public void afterTextChanged(Editable s) {
            }
        });

        backIcon = findViewById(R.id.back_icon);
        backIcon.setOnClickListener(v -> {
            finish();
        });

        System.out.println("on create timer");
        // showData must run before initOrderOverview and the final setPrices. It fills
        // cartMenuBeanList, used by updateTotal, and creates the adapter that sets headersList,
        // used by setPrices.
        showData();
        initOrderOverview();
        applyPromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard first. getCurrentFocus can return null, and the catch
                // keeps that from stopping the code check.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The entered code is matched case-insensitively against the list stored as JSON
                // under "allPromoCodes". A match only records its index in loc. No match, no
                // stored codes or an empty entry each show a toast and hide the promo row.
                strPromoCode = promoCode.getText().toString().trim();
                if (strPromoCode != null && !strPromoCode.isEmpty()) {
                    Type promoCodeType = new TypeToken<List<PromoCodeBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    String allPromoCodeBeanList = golferAppPrefs.getString("allPromoCodes", "");
                    allPromoCodes = gson.fromJson(allPromoCodeBeanList, promoCodeType);
                    boolean found = false;
                    if ((allPromoCodes != null) && (allPromoCodes.size() != 0)) {
                        for (int i = 0; i < allPromoCodes.size(); i++) {
                            // The loop breaks on the first matching entry, and equalsIgnoreCase
                            // makes "abc" match a stored "ABC".
                            if (strPromoCode.equalsIgnoreCase(allPromoCodes.get(i).getPromoCode())) {
                                loc = i;
                                found = true;
                                break;
                            }
                        }
                        // Only an unmatched code clears the input; a match leaves the text in
                        // place.
                        if (!found) {
                            promoCode.setText("");
                            Toast.makeText(getApplicationContext(), "Invalid Promo Code.", Toast.LENGTH_SHORT).show();
                            promoLinear.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "No Promo Code Available.", Toast.LENGTH_SHORT).show();
                        promoLinear.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter Promo Code.", Toast.LENGTH_SHORT).show();
                    promoLinear.setVisibility(View.GONE);
                }
            }
        });

        // First price pass. With no tip chosen, the typed value is empty and the percentage 0, so
        // the total equals the preview's grand total.
        setPrices();
    }

    /**
     * Wires the confirm button and points totalItemsView at its view, which setPrices and
     * updateTotal both write.
     */
    private void initOrderOverview() {
        totalItemsView = findViewById(R.id.order_total_selected_items);
        GolflerButton button = findViewById(R.id.order_order_overview);
        button.setText("Confirm Order");
        updateTotal();
        button.setOnClickListener(this);
    }

    /**
     * Shows the cart list count, e.g. "3 items". setPrices writes the same view from headersList,
     * so whichever ran last decides the number shown.
     */
    private void updateTotal() {
        totalItemsView.setText(cartMenuBeanList.size() + " items");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.order_order_overview) {
            doOrderOverviewClicked();
        }
    }

    /**
     * Saves the totals, tip and preparation instruction to shared preferences, then opens
     * PaymentCheckoutActivity with the preview's order ID and the tip. Delivery needs
     * isCartieAvailable to be "Online"; pickup always proceeds.
     */
    private void doOrderOverviewClicked() {
        // The toast shows only for an empty order type. As coded, the type starts as "Pickup" and
        // the buttons set only non-empty values.
        if (btnSelectedOrderType.equals("")) {

            Toast.makeText(getApplicationContext(), "Please choose order type", Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences.Editor editor = golferAppPrefs.edit();
            // grandTotal is the figure from the last setPrices call, so it includes any tip.
            editor.putString("grandTotal", String.valueOf(finalTotalAmtsended));
            editor.putString("subTotal", String.valueOf(orderPreviewResponseModelObj.getRecord().getSubtotal()));
            String instruction;

            if (!(giveTip.getText().equals(null))) {

                String.format("%.2f", tip);
            }
            if (!(edtPreparationInstruction.getText().toString().isEmpty())) {
                instruction = edtPreparationInstruction.getText().toString();
            } else {
                instruction = "";
            }
            // giveTipAmount holds the tip whether it was typed or came from a preset button, since
            // presets are written into the field and parsed back. A tip of 6.0 is sent as "6.0".
            String tipAmount = String.valueOf(giveTipAmount);
            editor.putString("preparationInstruction", instruction);
            editor.putString("tip", String.valueOf(giveTipAmount));
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so the next screen reading them sees these values.
            editor.apply();

            // Both branches pass the same extras and differ only in the orderType code. If
            // delivery is chosen and the status is not "Online", only a toast is shown, and the
            // preferences written above stay.
            if (btnSelectedOrderType.equals("Delivery")) {
                Log.e("Delivery", "===> is selected");
                if (cartieManager.isCartieAvailable.equals("Online")) {
                    Intent intent = new Intent(this, PaymentCheckoutActivity.class);
                    intent.putExtra("BookingType", "onDemand");
                    intent.putExtra("OrderId",orderPreviewResponseModelObj.getRecord().getID().toString());
                    intent.putExtra("orderType","CO");
                    intent.putExtra("tip",tipAmount);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "You cannot place Delivery Order until Gophie becomes online", Toast.LENGTH_LONG).show();
                }
            } else if (btnSelectedOrderType.equals("Pickup")) {
                Log.e("Pickup", "===> is selected");
                Intent intent = new Intent(this, PaymentCheckoutActivity.class);
                intent.putExtra("BookingType", "onDemand");
                intent.putExtra("OrderId",orderPreviewResponseModelObj.getRecord().getID().toString());
                intent.putExtra("orderType","TO");
                intent.putExtra("tip",tipAmount);
                startActivity(intent);
            }
        }
    }

    /**
     * Loads the cart, menu categories and chosen course from JSON in shared preferences, then sets
     * up the order list with its adapter and the listeners that resize it. Runs from onCreate, and
     * again from onResume when promo data is cleared; each run creates a new adapter.
     */
    private void showData() {
        Type mainMenuCategoryBeanTypeList = new TypeToken<List<MainMenuCategoryBean>>() {
        }.getType();
        Gson gson;
        gson = new Gson();
        ArrayList<MainMenuCategoryBean> mainMenuCategoryBeanList = gson.fromJson(golferAppPrefs.getString("mainMenuCategoryList", ""), mainMenuCategoryBeanTypeList);
        Type cartMenuBeanType = new TypeToken<List<MenuItemBean>>() {
        }.getType();
        Gson gson1;
        gson1 = new Gson();
        // Gson returns null for an empty stored string. The check below turns a missing cart into
        // an empty list so updateTotal can count it.
        cartMenuBeanList = gson1.fromJson(golferAppPrefs.getString("cartMenuBeanList", ""), cartMenuBeanType);
        if (cartMenuBeanList == null) {
            cartMenuBeanList = new ArrayList<>();
        }

        choosenGolfCourse = new Gson().fromJson(golferAppPrefs.getString("choosenGolfCourse", null), CourseBean.class);
        // The adapter's constructor sets headersList, so setPrices must not run before this line.
        orderMenuList.setAdapter(new OrderOverviewMenuAdapter(getApplicationContext()));
        // Sizes the list to its collapsed group rows so all groups show at once.
        setListViewHeightBasedOnChildren(orderMenuList);
        // On expand, collapses the previously expanded group so only one group is open, then
        // recomputes the full height from all group headers plus the opened group's children.
        orderMenuList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                if (orderMenuList.getExpandableListAdapter().getChildrenCount(i) > 0) {
                    // collapseGroup fires the collapse listener at once, which resizes for the old
                    // group and sets lastExpandedGroup to it. The code below then resizes again
                    // and sets it to i.
                    if (lastExpandedGroup != -1 && lastExpandedGroup != i) {
                        orderMenuList.collapseGroup(lastExpandedGroup);
                    }
                    ExpandableListAdapter listAdapter = orderMenuList.getExpandableListAdapter();
                    if (listAdapter == null) {
                        return;
                    }
                    int measuredWidth = View.MeasureSpec.makeMeasureSpec(orderMenuList.getWidth(), View.MeasureSpec.UNSPECIFIED);
                    int totalHeight = 0;
                    View headerView = null;
                    View childView = null;
                    // Header views are passed back as convertView on each pass. The group being
                    // expanded is drawn in its expanded state so its arrow and height match.
                    for (int pos = 0; pos < listAdapter.getGroupCount(); pos++) {
                        boolean isGroupExpanded = false;
                        if (pos == i) {
                            isGroupExpanded = true;
                        }
                        headerView = listAdapter.getGroupView(pos, isGroupExpanded, headerView, orderMenuList);
                        if (pos == 0) {
                            headerView.setLayoutParams(new ViewGroup.LayoutParams(measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                        headerView.measure(View.MeasureSpec.makeMeasureSpec((int) (300 * orderMenuList.getResources().getDisplayMetrics().density),
                                View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        totalHeight += headerView.getMeasuredHeight();
                        // The children of group i are measured on every outer pass but added only
                        // on the pass where pos equals i, so they count once.
                        for (int cpos = 0; cpos < listAdapter.getChildrenCount(i); cpos++) {
                            boolean isChildExpanded = false;
                            if (cpos == listAdapter.getChildrenCount(i) - 1) {
                                isChildExpanded = true;
                            }
                            childView = listAdapter.getChildView(i, cpos, isChildExpanded, childView, orderMenuList);
                            if (pos == 0) {
                                childView.setLayoutParams(new ViewGroup.LayoutParams(measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                            childView.measure(View.MeasureSpec.makeMeasureSpec((int) (300 * orderMenuList.getResources().getDisplayMetrics().density),
                                    View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            if (isGroupExpanded) {
                                totalHeight += childView.getMeasuredHeight();
                            }

                        }
                    }

                    ViewGroup.LayoutParams params1 = orderMenuList.getLayoutParams();
                    // Example: four 50 px headers, an opened group with two 40 px children and a 1
                    // px divider give 200 + 80 + 3 + 1 = 284 px.
                    params1.height = totalHeight + (orderMenuList.getDividerHeight() * (listAdapter.getGroupCount() - 1)) +
                            (orderMenuList.getDividerHeight() * (listAdapter.getChildrenCount(i) - 1));
                    orderMenuList.setLayoutParams(params1);
                    orderMenuList.requestLayout();
                    lastExpandedGroup = i;
                } else {
                    // Groups that report no children are tracked apart: opening one collapses the
                    // previous such group, and the collapse listener returns early for it.
                    if (groupWithoutChildren != -1 && groupWithoutChildren != i) {
                        orderMenuList.collapseGroup(groupWithoutChildren);
                    }
                    groupWithoutChildren = i;
                }

            }
        });


        // Resizes only when the collapsed group is the one last expanded and is still within the
        // group count.
        orderMenuList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {
                if (groupWithoutChildren == i) {
                    return;
                }
                if (i == lastExpandedGroup) {
                    if (lastExpandedGroup < orderMenuList.getExpandableListAdapter().getGroupCount()) {
                        setListViewHeightOnCollapse(i);
                    }
                }
            }
        });

    }

    /**
     * Recomputes the tip and total and shows them. The two tip sources add up: the preset
     * percentage times the grand total, plus the dollar value parsed from the tip field. Also
     * saves the parsed tip under "tip". When it writes a preset tip into the field, the watcher
     * calls it once more before this call finishes.
     */
    private void setPrices() {
        double tipAmount = totalAmount * tipPercentage;
        // A lone "." is skipped because it cannot be parsed. Other bad text, such as "1.2.3",
        // throws and counts as 0, while "1." parses as 1.0.
        if (latestGiveTipValue != null && latestGiveTipValue.isEmpty() == false && latestGiveTipValue.equals(".") == false) {
            try {
                giveTipAmount = Double.parseDouble(latestGiveTipValue);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                giveTipAmount = 0f;
            }
        } else {
            giveTipAmount = 0f;
        }

        double finalTotalAmount = totalAmount + tipAmount + giveTipAmount;
        totalItemsView.setText(String.format("%d items", headersList.size()));
        // Formatted to two decimals, so a total of 45.5 shows as "45.50".
        totalPriceView.setText(String.format("%.2f", finalTotalAmount));
        total.setText(String.format("%.2f", finalTotalAmount));
        // The computed preset tip is written into the field only for a non-zero percentage. That
        // write fires the watcher, which moves the tip into giveTipAmount.
        if(tipPercentage != 0){
            giveTip.setText(String.format("%.2f", tipAmount));
        }
        // Saved for doOrderOverviewClicked. After the nested call from the watcher, the outer call
        // stores its own total, which for a preset tip equals the nested one (40 + 6 + 0 against
        // 40 + 0 + 6). The tip saved below is by then the parsed field value.
        finalTotalAmtsended = finalTotalAmount;
        SharedPreferences.Editor editor = golferAppPrefs.edit();
        editor.putString("tip", String.valueOf(giveTipAmount));
        editor.apply();

        Log.e("tipAmount", String.valueOf(tipAmount));
        Log.e("totalAmount", String.valueOf(totalAmount));
        Log.e("giveTipAmount", String.valueOf(giveTipAmount));
    }

    /**
     * Recomputes the list height after a group collapses, from group headers only, and records
     * position as the last expanded group.
     */
    private void setListViewHeightOnCollapse(int position) {
        ExpandableListAdapter listAdapter = orderMenuList.getExpandableListAdapter();

        if (listAdapter == null) {
            return;
        }
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(orderMenuList.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View headerView = null;
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            boolean isGroupExpanded = false;
            if (i == position) {
                isGroupExpanded = true;
            }
            headerView = listAdapter.getGroupView(i, isGroupExpanded, headerView, orderMenuList);
            if (i == 0) {
                headerView.setLayoutParams(new ViewGroup.LayoutParams(measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            headerView.measure(View.MeasureSpec.makeMeasureSpec((int) (300 * orderMenuList.getResources().getDisplayMetrics().density),
                    View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += headerView.getMeasuredHeight();

        }
        ViewGroup.LayoutParams params = orderMenuList.getLayoutParams();
        // The divider allowance for the collapsed group's children is still added on top of the
        // header dividers.
        params.height = totalHeight + (orderMenuList.getDividerHeight() * (listAdapter.getGroupCount() - 1)) + (orderMenuList.getDividerHeight() * (listAdapter.getChildrenCount(position) - 1));
        orderMenuList.setLayoutParams(params);
        orderMenuList.requestLayout();
        lastExpandedGroup = position;
        lastExpandedGroup = position;

    }

    /**
     * Adapter over headersList. Each ordered item is one group, headed by its title and amount,
     * with child rows for its options; combo items get a single child row that lists all combo
     * parts.
     */
    public class OrderOverviewMenuAdapter extends BaseExpandableListAdapter {
        private final Context context;

        public OrderOverviewMenuAdapter(Context context) {
            super();
            this.context = context;

            // Stores the reference, not a copy, so headersList and itemsOrderedList become the
            // same list.
            headersList = itemsOrderedList;
        }


        @Override
        public int getGroupCount() {
            return headersList.size();
        }

        /**
         * Returns 1 when an item has a combo or no options, so the option-category row still has a
         * place. Otherwise it returns one row per option, e.g. 3 options give 3 rows.
         */
        @Override
        public int getChildrenCount(int i) {
            if (headersList.get(i).getComboOrderDetails() != null) {
                return 1;
            }
            if (headersList.get(i).getMenuItemOption().size() == 0) {
                return 1;
            }
            return headersList.get(i).getMenuItemOption().size();
        }

        @Override
        public Object getGroup(int i) {
            return headersList.get(i);
        }

        /**
         * For combo items the whole combo detail list is the single child; otherwise the child is
         * the option at i1.
         */
        @Override
        public Object getChild(int i, int i1) {
            if (headersList.get(i).getComboOrderDetails() != null) {
                return headersList.get(i).getComboOrderDetails();
            }
            return headersList.get(i).getMenuItemOption().get(i1);
        }

        @Override
        public long getGroupId(int i) {
            return i;
        }

        @Override
        public long getChildId(int i, int i1) {
            return i1;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Reuses the passed view when there is one. The arrow points up or down by expansion state
         * and is hidden for groups without children.
         */
        @Override
        public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
            View headerView = view;
            if (headerView == null) {
                LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                headerView = infalInflater.inflate(R.layout.confirm_order_expandable_header, null);
            }

            GolflerTextView headerTitle = headerView.findViewById(R.id.order_menu_title);
            GolflerTextView headerPrice = headerView.findViewById(R.id.order_item_price);
            ImageView dropDownIcon = headerView.findViewById(R.id.order_drop_down_icon);
            if (getChildrenCount(i) > 0) {
                dropDownIcon.setVisibility(View.VISIBLE);
                if (isExpanded) {
                    dropDownIcon.setImageResource(R.drawable.ic_arrow_up);
                } else {
                    dropDownIcon.setImageResource(R.drawable.ic_arrow_down);
                }
            } else {
                dropDownIcon.setVisibility(View.INVISIBLE);
            }
            headerTitle.setText(headersList.get(i).getTitle());
            // The amount goes through its string form to a double and is formatted with two
            // decimals, so 12.5 is shown as "$12.50".
            String price = String.format("%.2f", Double.parseDouble(String.valueOf(headersList.get(i).getAmount())));
            headerPrice.setText("$");
            headerPrice.append(price);
            return headerView;
        }

        /**
         * Builds a child row. Both the combo branch and the plain branch inflate a fresh view on
         * each call instead of reusing the passed one, so nested rows added here never pile up on
         * an old view.
         */
        @Override
        public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {

            // Combo items list every combo part with its options and option categories in one child row
            if(headersList.get(i).getComboOrderDetails() != null ){
                LayoutInflater like = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View comboContainerView =  like.inflate(R.layout.row_combo_item_main , null);
                TextView comboTextView = (TextView) comboContainerView.findViewById(R.id.tv_title);
                LinearLayout ll_combo = comboContainerView.findViewById(R.id.lnr_combo);
                comboTextView.setVisibility(View.GONE);
                List<OrderPreviewResponseModel.Record.ItemsOrdered.ComboOrderDetail> orderPreviewResponseModelObj = headersList.get(i).getComboOrderDetails();

                ll_combo.removeAllViews();
                // Each combo part adds a title row, then one row per option, then each option
                // category with its option rows, all stacked in this one container.
                for(int index = 0 ; index<orderPreviewResponseModelObj.size() ; index++){
                    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View containerTitleView = layoutInflater.inflate(R.layout.row_combo_item_title , null);
                    TextView titleTextView = containerTitleView.findViewById(R.id.tv_combo_title);
                    titleTextView.setText(orderPreviewResponseModelObj.get(index).getTitle());
                    ll_combo.addView(containerTitleView);

                    List<OrderPreviewResponseModel.Record.ItemsOrdered.ComboOrderDetail.ComboMenuOptionDetail> comboMenuOptionDetails = orderPreviewResponseModelObj.get(index).getComboMenuOptionDetail();
                    if (comboMenuOptionDetails.isEmpty() == false) {
                        for(int i11=0 ; i11<comboMenuOptionDetails.size() ; i11++){
                            View view1 = layoutInflater.inflate(R.layout.confirm_order_expandable_child_listview_item, null);
                            TextView option_price = view1.findViewById(R.id.option_price);
                            TextView option_name = view1.findViewById(R.id.option_name);
                            option_name.setText(comboMenuOptionDetails.get(i11).getMenuOptionName());
                            option_price.setText("$ "+comboMenuOptionDetails.get(i11).getUnitPrice().toString());
                            ll_combo.addView(view1);
                        }
                    }

                    List<OrderPreviewResponseModel.Record.ItemsOrdered.ComboOrderDetail.ComboMenuOptionDetailCategory> comboMenuOptionDetailCategories = orderPreviewResponseModelObj.get(index).getComboMenuOptionDetailCategories();
                    if(comboMenuOptionDetailCategories.isEmpty() == false){
                        for(OrderPreviewResponseModel.Record.ItemsOrdered.ComboOrderDetail.ComboMenuOptionDetailCategory option : comboMenuOptionDetailCategories){
                            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View headerRow = li.inflate(R.layout.row_preview_header, null);
                            TextView tv_title=headerRow.findViewById(R.id.tv_title);
                            tv_title.setText(option.getName());
                            ll_combo.addView(headerRow);
                            List<OrderPreviewResponseModel.Record.ItemsOrdered.ComboOrderDetail.ComboMenuOptionDetailCategory.OrderMenuOptionDetail> membersAPIObject = option.getOrderMenuOptionDetail();
                            if(membersAPIObject.isEmpty() == false){
                                for(OrderPreviewResponseModel.Record.ItemsOrdered.ComboOrderDetail.ComboMenuOptionDetailCategory.OrderMenuOptionDetail object : membersAPIObject){
                                    View view1 = layoutInflater.inflate(R.layout.confirm_order_expandable_child_listview_item, null);
                                    TextView option_price = view1.findViewById(R.id.option_price);
                                    TextView option_name = view1.findViewById(R.id.option_name);
                                    option_name.setText(object.getMenuOptionName());
                                   String strprice=String.valueOf(object.getUnitPrice());
                                    // Prices whose text is exactly "0.00" are hidden. Any other
                                    // value shows as "$ " followed by that text.
                                    if(!strprice.equals("0.00")) {
                                        option_price.setText("$ ");
                                        option_price.append(strprice);
                                        option_price.setVisibility(View.VISIBLE);
                                    }else{
                                        option_price.setText("--");
                                        option_price.setVisibility(View.GONE);
                                    }
                                    ll_combo.addView(view1);
                                }
                            }
                        }
                    }
                }
                return comboContainerView;
            }

            // The passed view is replaced by a fresh inflation, so this row's layouts start from
            // their defaults each time.
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View childView = view;
            childView = layoutInflater.inflate(R.layout.confirm_order_expandable_child_listview_item, null);
            TextView option_price = childView.findViewById(R.id.option_price);
            TextView option_name = childView.findViewById(R.id.option_name);
            final LinearLayout lnr_layout=childView.findViewById(R.id.lnr_layout);
            RelativeLayout option_layout=childView.findViewById(R.id.option_layout);
            // An item with no options has one child (see getChildrenCount). That row hides the
            // option line and shows only the option categories with their priced options.
            if(headersList.get(i).getMenuItemOption().size()==0) {
                option_layout.setVisibility(View.GONE);
                lnr_layout.removeAllViews();
                for (OrderPreviewResponseModel.Record.ItemsOrdered.MenuOptionCategory option : headersList.get(i).getMenuOptionCategory()) {
                    LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View headerRow = li.inflate(R.layout.row_preview_header, null);
                    TextView tv_title=headerRow.findViewById(R.id.tv_title);
                    tv_title.setText(option.getName());
                    lnr_layout.addView(headerRow);
                    if(option.getOrderMenuOptionDetail().size()!=0) {
                        for (OrderPreviewResponseModel.Record.ItemsOrdered.MenuOptionCategory.OrderMenuOptionDetail names : option.getOrderMenuOptionDetail()) {
                            View view1 = layoutInflater.inflate(R.layout.confirm_order_expandable_child_listview_item, null);
                            TextView option_price1 = view1.findViewById(R.id.option_price);
                            TextView option_name1 = view1.findViewById(R.id.option_name);
                            String optionNameStr = names.getMenuOptionName();
                            option_name1.setText(optionNameStr);
                            String stringPrice = String.valueOf(names.getUnitPrice());
                            if(!stringPrice.equals("0.00")) {
                                option_price1.setText("$ ");
                                option_price1.append(stringPrice);
                                option_price1.setVisibility(View.VISIBLE);
                            }else {
                                option_price1.setText("--");
                                option_price1.setVisibility(View.GONE);
                            }
                            lnr_layout.addView(view1);
                        }
                    }
                }

            }
            else {

                // Regular option row. For a combo, getChild would return a list, but combos
                // returned above, so this cast only ever sees options.
                OrderPreviewResponseModel.Record.ItemsOrdered.MenuItemOption childObject = (OrderPreviewResponseModel.Record.ItemsOrdered.MenuItemOption) getChild(i, i1);
                String optionNameStr = childObject.getMenuOptionName();
                option_name.setText(optionNameStr);
                String stringPrice = String.valueOf(childObject.getUnitPrice());

                if(!stringPrice.equals("0.00")) {
                    option_price.setText("$ ");
                    option_price.append(stringPrice);
                    option_price.setVisibility(View.VISIBLE);
                }else {
                    option_price.setText("--");
                    option_price.setVisibility(View.GONE);
                }

                // Only the last option row also lists the option categories. With options A, B and
                // C, the categories appear once, under C.
                if(i1==(headersList.get(i).getMenuItemOption().size())-1)
                {
                    lnr_layout.setVisibility(View.VISIBLE);
                    lnr_layout.removeAllViews();
                    for (OrderPreviewResponseModel.Record.ItemsOrdered.MenuOptionCategory option : headersList.get(i).getMenuOptionCategory()) {
                        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View vieww = li.inflate(R.layout.row_preview_header, null);
                        TextView tv_title= vieww.findViewById(R.id.tv_title);
                        tv_title.setText(option.getName());
                        lnr_layout.addView(vieww);
                        if(option.getOrderMenuOptionDetail().size()!=0) {
                            for (OrderPreviewResponseModel.Record.ItemsOrdered.MenuOptionCategory.OrderMenuOptionDetail names : option.getOrderMenuOptionDetail()) {
                                View view2 = layoutInflater.inflate(R.layout.confirm_order_expandable_child_listview_item, null);
                                TextView option_price2 = view2.findViewById(R.id.option_price);
                                TextView option_name2 = view2.findViewById(R.id.option_name);

                                String optionNameStr1 = names.getMenuOptionName();
                                option_name2.setText(optionNameStr1);
                                String stringPrice1 = String.valueOf(names.getUnitPrice());
                                if(!stringPrice1.equals("0.00")) {
                                    option_price2.setText("$ ");
                                    option_price2.append(stringPrice1);
                                    option_price2.setVisibility(View.VISIBLE);
                                }else{
                                    option_price2.setText("--");
                                    option_price2.setVisibility(View.GONE);
                                }
                                lnr_layout.addView(view2);
                            }
                        }
                    }
                }
            }
            return childView;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            return false;
        }


    }

    /**
     * Stops the CartieManager timer started in onCreate or onResume, and cancels the local timer
     * if one is set.
     */
    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("on pause");
        cartieManager.timerStartOrStop(false);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Restarts the CartieManager timer. While clearPromoCodeData is true, it drops the stored
     * promo, tax, discount, grand-total and fee values, hides the promo row, and reloads the list,
     * count and prices.
     */
    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("On resume");
        cartieManager = CartieManager.getInstance(this);
        cartieManager.timerStartOrStop(true);
        if (clearPromoCodeData) {
            System.out.println("clearing promo code data");
            SharedPreferences.Editor editor = golferAppPrefs.edit();
            editor.putBoolean("promoCodeAvailable", false);
            editor.putString("taxAmount", "");
            editor.putString("grandTotal", "");
            editor.putString("discountAmount", "");
            editor.putString("promoCodeId", "");
            editor.putString("golflerPlatformFee", "");
            // commit writes synchronously and returns a success flag, unlike the apply calls
            // elsewhere in this class.
            editor.commit();
            promoCode.setText("");
            promoLinear.setVisibility(View.GONE);
            // Order matters as in onCreate: showData rebuilds the adapter and resets headersList
            // before updateTotal reads the cart and setPrices reads headersList.
            showData();
            updateTotal();
            setPrices();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_MENU))
            return true; // this do nothing
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Configuration changes with any other orientation are consumed without reaching the
     * superclass.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only portrait changes (orientation 1 or 9) reach the default handling
        if ((newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
                || (newConfig.orientation == 9)) {
            super.onConfigurationChanged(newConfig);
        }
    }


    /**
     * Adds to the cart list only and refreshes the count from it. Nothing is written back to
     * preferences here.
     */
    @Override
    public void addItem(MenuItemBean menuItem) {
        cartMenuBeanList.add(menuItem);
        updateTotal();
    }


    /**
     * Removes the first entry whose menu item ID matches. With no match the list is unchanged, and
     * the count is refreshed in both cases.
     */
    @Override
    public void removeItem(MenuItemBean menuItem) {
        int pos = -1;
        for (int index = 0; index < cartMenuBeanList.size(); index++) {
            if (cartMenuBeanList.get(index).getMenuItemId() == menuItem.getMenuItemId()) {
                pos = index;
                break;
            }
        }
        if (pos != -1) {
            cartMenuBeanList.remove(pos);
        }
        updateTotal();
    }

    /**
     * Empty watcher methods for the activity's own registration on the tip field in onCreate. The
     * anonymous watcher added there does the work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Highlights the pickup button and greys delivery; selectDelivery does the reverse. Only
     * colours change here, because the click handlers set the order type.
     */
    private void selectPickup() {
        btnPickup.setBackgroundColor(getResources().getColor(R.color.primaryButtonActive));
        btnDelivery.setBackgroundColor(getResources().getColor(R.color.grey_transparent));
    }

    private void selectDelivery() {
        btnPickup.setBackgroundColor(getResources().getColor(R.color.grey_transparent));
        btnDelivery.setBackgroundColor(getResources().getColor(R.color.primaryButtonActive));
    }

}
