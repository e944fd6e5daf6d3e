package com.cytaRo.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.cytaRo.R;
import com.cytaRo.adapter.AdapterItemModifier;
import com.cytaRo.models.MenuItemBean;
import com.cytaRo.ui.screens.GolflerActivity;

import java.util.ArrayList;

/**
 * The options of the cart's units of one menu item (extra menuItems): one row per unit with its
 * count of chosen options and an edit dialog (AdapterItemModifier). Going back hands the units
 * with their choices to the order menu.
 */
public class OnDemandModifierActivity extends GolflerActivity {
    private ArrayList<MenuItemBean> menuItems;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_demand_modifier);
        setCustomActionBar(2);
        backIcon.setOnClickListener(v -> onBackPressed());
        menuItems = (ArrayList<MenuItemBean>) getIntent().getSerializableExtra("menuItems");
        // A missing extra gives an empty list, and OrderActivity ignores an empty list on return.
        if (menuItems == null) menuItems = new ArrayList<>();
        ListView itemListView = findViewById(R.id.item_list_view);
        itemListView.setAdapter(new AdapterItemModifier(this, menuItems));
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed() finishes the activity, or the
        // caller would not receive it.
        setResult(RESULT_OK, new Intent().putExtra("menuItems", menuItems));
        super.onBackPressed();
    }
}
