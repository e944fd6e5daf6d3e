/*
 * Runs the on-course food ordering screen: it loads the course menu, keeps a cart of item units,
 * and sends the cart for an order preview. loadMenu fills categories and sets the pager. Each page
 * gets a MenuListAdapter kept in listAdapters, and each row's buttons lead to addItem, removeItem
 * or the options screen. The cart holds one entry per ordered unit, so a row's quantity is the
 * count of cart entries with its MenuItemId. updateTotal reprices the cart after each change and
 * redraws every list. reviewOrder stores the cart in preferences, posts the units with their
 * chosen options, and opens ConfirmOrderActivity with the preview.
 */
package com.cytaRo.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.cytaRo.R;
import com.cytaRo.databinding.ActivityOrderBinding;
import com.cytaRo.databinding.FragmentMenuScreenListBinding;
import com.cytaRo.databinding.LayoutOrderMenuListHeaderBinding;
import com.cytaRo.databinding.LayoutOrderMenuListItemBinding;
import com.cytaRo.models.MainMenuCategoryBean;
import com.cytaRo.models.MenuItemBean;
import com.cytaRo.models.MenuItemOptionBean;
import com.cytaRo.models.data.ComboInventoryDetails;
import com.cytaRo.models.data.OrderPreviewResponseModel;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The course's food and drink menu (ORDERING in the course menu): a tab per category, the items
 * from the server with add/remove and, for items with options, the options screen; the cart's
 * count and total. "Review Order" asks the server for the order preview and opens ConfirmOrderActivity.
 */
public class OrderActivity extends GolflerActivity implements MenuItemAddRemoveListener {
    /**
     * Request code that onActivityResult matches to the answer from OnDemandModifierActivity.
     */
    private static final int REQUEST_OPTIONS = 11;
    private ActivityOrderBinding binding;
    private final ArrayList<MainMenuCategoryBean> categories = new ArrayList<>();
    /**
     * One entry per unit, not per item with a count. Two coffees are two entries, so each can
     * carry its own options.
     */
    private final ArrayList<MenuItemBean> cart = new ArrayList<>();
    /**
     * Grows with each page the pager instantiates, so updateTotal can refresh the quantities in
     * every list.
     */
    private final List<MenuListAdapter> listAdapters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        binding = ActivityOrderBinding.bind(findViewById(R.id.golfler_fragment_container));
        setCustomActionBar(2);
        backIcon.setOnClickListener(v -> finish());
        // Clears any cart stored by an earlier review, since reviewOrder writes the current cart
        // under this key.
        golflerAppEditor.putString("cartMenuBeanList", null).apply();
        binding.orderCategoryOrderOverview.orderOrderOverview.setText("Review Order");
        binding.orderCategoryOrderOverview.orderOrderOverview.setOnClickListener(v -> reviewOrder());
        binding.orderCategoryTabs.setupWithViewPager(binding.orderCategoryContainer);
        // Shows "0 items" and 0.00 before the menu arrives. listAdapters is still empty, so no
        // list is refreshed yet.
        updateTotal();
        loadMenu();
    }

    private void loadMenu() {
        Utils.showLoadingDialog("Loading menu...", this);
        StringRequest request = new StringRequest(Request.Method.GET, Utils.URL_GOLFLER + "MenuByCategory?courseId=" + choosenGolfCourse.getCourseId(), response -> {
            Utils.hideLoadingDialog(this);
            try {
                JSONObject answer = new JSONObject(response);
                // A Status other than "1" shows the server's Error text and leaves the pager
                // without an adapter.
                if (!answer.getString("Status").equals("1")) {
                    Toast.makeText(this, answer.getString("Error"), Toast.LENGTH_SHORT).show();
                    return;
                }
                JSONObject record = answer.getJSONObject("record");
                String menu = record.getJSONArray("MenuCategories").toString();
                // Gson needs the TypeToken to keep the List's element type. The pager adapter is
                // set only after categories is filled, so its page count is right from the first
                // layout.
                categories.addAll(new Gson().<List<MainMenuCategoryBean>>fromJson(menu, new TypeToken<List<MainMenuCategoryBean>>() {
                }.getType()));
                // This put is committed by the apply chained to the next one, since both go
                // through the same editor.
                golflerAppEditor.putString("mainMenuCategoryList", menu);
                golflerAppEditor.putString("allPromoCodes", record.getJSONArray("PromoCodes").toString()).apply();
                binding.orderCategoryContainer.setAdapter(new CategoryPagerAdapter());
            } catch (JSONException e) {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            Utils.hideLoadingDialog(this);
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        });
        VolleyUtils.getInstance(this).addToRequestQueue(request);
    }

    @Override
    public void addItem(MenuItemBean menuItem) {
        // Adds a new object built by a Gson round trip. Options chosen later on one unit then
        // change neither the menu's item nor the other units.
        cart.add(new Gson().fromJson(new Gson().toJson(menuItem), MenuItemBean.class));
        updateTotal();
    }

    @Override
    public void removeItem(MenuItemBean menuItem) {
        // Scans from the end, so the most recently added unit of that item is the one removed.
        // Nothing is removed if the item is not in the cart.
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (cart.get(i).getMenuItemId() == menuItem.getMenuItemId()) {
                cart.remove(i);
                break;
            }
        }
        updateTotal();
    }

    private ArrayList<MenuItemBean> unitsOf(MenuItemBean menuItem) {
        ArrayList<MenuItemBean> units = new ArrayList<>();
        // Returns the cart's own unit objects in cart order. Their count is the quantity a row
        // shows.
        for (MenuItemBean unit : cart) if (unit.getMenuItemId() == menuItem.getMenuItemId()) units.add(unit);
        return units;
    }

    /** The price of one cart unit with its chosen options. */
    private static double priceOf(MenuItemBean unit) {
        // Adds each selected option from both option lists to the base price. For example, amount
        // "4.50" with a selected "1.00" option and a selected category option of 0.75 gives 6.25.
        // Text prices go through Double.parseDouble, which throws on non-numbers, and a null
        // category option price is skipped.
        double price = Double.parseDouble(unit.getMenuItemAmount());
        for (MenuItemOptionBean option : unit.getMenuOptionsList()) if (option.isSelected()) price += Double.parseDouble(option.getMenuOptionPrice());
        for (ComboInventoryDetails.MenuOptionCategory category : unit.getMenuOptionCategoryModels())
            for (ComboInventoryDetails.MenuOptionCategory.MenuOption option : category.getMenuOption())
                if (option.isSelected() && option.getPrice() != null) price += option.getPrice();
        return price;
    }

    private void updateTotal() {
        double total = 0;
        for (MenuItemBean unit : cart) total += priceOf(unit);
        // The count is of units, not distinct items: two coffees and a sandwich show "3 items".
        binding.orderCategoryOrderOverview.orderTotalSelectedItems.setText(cart.size() + " items");
        // Locale.US keeps a dot as the decimal mark whatever the device locale, so the total shows
        // 6.25 rather than 6,25.
        binding.orderCategoryOrderOverview.orderTotalPrice.setText(String.format(Locale.US, "%.2f", total));
        // Each row's quantity and its remove and edit buttons depend on the cart, so every page's
        // list is redrawn.
        for (MenuListAdapter adapter : listAdapters) adapter.notifyDataSetChanged();
    }

    private void reviewOrder() {
        // With an empty cart, nothing is stored or sent.
        if (cart.isEmpty()) {
            Toast.makeText(this, "Your cart is empty. Please add an item.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The cart is stored under cartMenuBeanList before the request, whether or not the preview
        // then succeeds.
        golflerAppEditor.putString("cartMenuBeanList", new Gson().toJson(cart)).apply();
        JSONObject params = new JSONObject();
        try {
            JSONArray items = new JSONArray();
            for (MenuItemBean unit : cart) {
                JSONArray options = new JSONArray(), categoryOptions = new JSONArray();
                for (MenuItemOptionBean option : unit.getMenuOptionsList()) if (option.isSelected()) options.put(option.getMenuOptionId());
                for (ComboInventoryDetails.MenuOptionCategory category : unit.getMenuOptionCategoryModels())
                    for (ComboInventoryDetails.MenuOptionCategory.MenuOption option : category.getMenuOption())
                        if (option.isSelected()) categoryOptions.put(option.getID());
                // Each unit is its own entry, so two coffees become two entries, each with its own
                // lists of chosen option ids.
                items.put(new JSONObject().put("MenuItemID", unit.getMenuItemId()).put("Options", options).put("CategoryOptions", categoryOptions));
            }
            params.put("CourseID", String.valueOf(choosenGolfCourse.getCourseId()));
            params.put("GolferID", String.valueOf(loggedInUser.getUserId()));
            params.put("Items", items);
        } catch (JSONException e) {
            // A JSON error is only logged, and the request still goes out with whatever params
            // holds by then.
            e.printStackTrace();
        }
        Utils.showLoadingDialog("Loading please wait...", this);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Utils.URL_GOLFLER + "OrderPreview", params, response -> {
            Utils.hideLoadingDialog(this);
            OrderPreviewResponseModel preview = new Gson().fromJson(response.toString(), OrderPreviewResponseModel.class);
            // Calling equals on the "1" literal also covers a null status, which falls to the
            // error toast.
            if (!"1".equals(preview.getStatus())) {
                Toast.makeText(this, preview.getError(), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, ConfirmOrderActivity.class);
            // Passed as an intent extra, so OrderPreviewResponseModel must be Serializable or
            // Parcelable for this call to compile.
            intent.putExtra("orderData", preview);
            startActivity(intent);
        }, error -> {
            Utils.hideLoadingDialog(this);
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        VolleyUtils.getInstance(this).addToRequestQueue(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OPTIONS && resultCode == RESULT_OK && data != null) {
            @SuppressWarnings("unchecked")
            ArrayList<MenuItemBean> units = (ArrayList<MenuItemBean>) data.getSerializableExtra("menuItems");
            // A missing or empty list leaves the cart as it is.
            if (units == null || units.isEmpty()) return;
            // Replaces all units of the edited item with the returned ones in the same place; at
            // ends at the lowest matching index. For example, cart [A, B1, C, B2] with two
            // returned B units: B2 then B1 are removed, at is 1, and the cart becomes [A, B1',
            // B2', C]. If nothing matched, at stays at the cart size and the units are appended.
            int at = cart.size();
            for (int i = cart.size() - 1; i >= 0; i--) {
                if (cart.get(i).getMenuItemId() == units.get(0).getMenuItemId()) {
                    cart.remove(i);
                    at = i;
                }
            }
            // Math.min bounds the insert index by the cart's size after the removals.
            cart.addAll(Math.min(at, cart.size()), units);
            updateTotal();
        }
    }

    /** A page per menu category. */
    private class CategoryPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getCategoryName();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are plain views, not fragments. Each inflates a list and registers its adapter
            // so that cart changes redraw it.
            FragmentMenuScreenListBinding page = FragmentMenuScreenListBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            MenuListAdapter adapter = new MenuListAdapter(categories.get(position));
            listAdapters.add(adapter);
            page.menuItemListing.setAdapter(adapter);
            // The single group is the category header. Expanding it at once shows the items
            // without a tap.
            page.menuItemListing.expandGroup(0);
            // An empty category shows the no-items text instead of rows.
            page.noMenuItemsFound.setVisibility(categories.get(position).getMenuItems().isEmpty() ? View.VISIBLE : View.GONE);
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page's root view is its own key, matching what instantiateItem returns.
            return view == object;
        }
    }

    /** One category: its header and its items with their cart quantity. */
    private class MenuListAdapter extends BaseExpandableListAdapter {
        private final MainMenuCategoryBean category;

        MenuListAdapter(MainMenuCategoryBean category) {
            this.category = category;
        }

        @Override
        public int getGroupCount() {
            // Each list has one group, the category itself, with its items as the children.
            return 1;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return category.getMenuItems().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return category;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return category.getMenuItems().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            LayoutOrderMenuListHeaderBinding header = LayoutOrderMenuListHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            header.orderMenuListItemCategory.setText(category.getCategoryName());
            return header.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Each row is inflated anew and reads its quantity from the cart at that moment.
            LayoutOrderMenuListItemBinding row = LayoutOrderMenuListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            MenuItemBean item = category.getMenuItems().get(childPosition);
            int quantity = unitsOf(item).size();
            row.orderMenuListItemName.setText(item.getMenuItemName());
            row.orderMenuListItemPrice.setText("$" + item.getMenuItemAmount());
            row.orderMenuListItemQuantity.setText(String.valueOf(quantity));
            row.orderMenuListItemSize.setVisibility(View.GONE);
            row.orderMenuListItemSoldOut.setVisibility(View.GONE);
            row.tvDescription.setVisibility(View.GONE);
            // At zero, Remove is INVISIBLE rather than GONE, so the row keeps its layout. Edit
            // shows only for an item that has options and is in the cart.
            row.orderMenuListItemRemove.setVisibility(quantity > 0 ? View.VISIBLE : View.INVISIBLE);
            row.ivEditOrder.setVisibility(quantity > 0 && item.hasOptions() ? View.VISIBLE : View.GONE);
            row.orderMenuListItemAdd.setOnClickListener(v -> addItem(item));
            row.orderMenuListItemRemove.setOnClickListener(v -> removeItem(item));
            row.ivEditOrder.setOnClickListener(v -> {
                Intent intent = new Intent(OrderActivity.this, OnDemandModifierActivity.class);
                // Passes this item's units in cart order. The options screen returns them edited,
                // and onActivityResult puts them back in the same place.
                intent.putExtra("menuItems", unitsOf(item));
                startActivityForResult(intent, REQUEST_OPTIONS);
            });
            return row.getRoot();
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }
    }
}
