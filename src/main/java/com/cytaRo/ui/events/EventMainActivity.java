/*
 * Lets the golfer choose how many people to register for an event and builds what the payment
 * screen needs. onCreate reads the event and its fee types from the extras, picks one of two
 * layouts by MultipleUi, and fills a quantity spinner capped by the event's limits. Every spinner
 * change calls showTotal(). It shows the first quantity person blocks and adds one fee per person:
 * the chosen fee type in the multi-person layout, otherwise the sign-up fee. register() checks
 * names, gathers each person into a JSON array and passes quantity, total and registrants on for
 * payment.
 */
package com.cytaRo.ui.events;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.cytaRo.R;
import com.cytaRo.databinding.ActivityEventMainBinding;
import com.cytaRo.databinding.ActivityEventRegisterBinding;
import com.cytaRo.models.EventsBean;
import com.cytaRo.models.FeeType;
import com.cytaRo.ui.screens.GolflerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Registering for an event (from EventDetailsActivity): how many people, and with MultipleUi "1"
 * (activity_event_register) each person's name, email and fee type; else (activity_event_main) the
 * quantity at the sign-up fee. Shows the total and goes on to pay it in EventCardSelectionForPaymentActivity.
 */
public class EventMainActivity extends GolflerActivity {
    /**
     * Non-null only in the multi-person layout. showTotal() and register() test it to tell the
     * layouts apart, and the per-person arrays are set only in that case.
     */
    private ActivityEventRegisterBinding register;
    /**
     * Never null after onCreate: it comes from the extras, else from the event, else it is an
     * empty list.
     */
    private ArrayList<FeeType> feeTypesList;
    private LinearLayout[] blocks;
    private EditText[] firstNames, lastNames, emails;
    private Spinner[] feeTypes;
    private Spinner quantitySpinner;
    private TextView txtFee;
    private String eventId, eventTitle;
    private double signUpFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        EventsBean bean = in.getParcelableExtra("EVENT");
        feeTypesList = in.getParcelableArrayListExtra("feeTypesList");
        // An empty list in the extras also falls back to the event's own fee types.
        if ((feeTypesList == null || feeTypesList.isEmpty()) && bean != null) feeTypesList = bean.getFeeTypesList();
        if (feeTypesList == null) feeTypesList = new ArrayList<>();
        eventId = in.getStringExtra("SELECTED_EVENT_ID");
        eventTitle = in.getStringExtra("eventTitle");
        try {
            // A missing or unreadable fee counts as 0. For example, "25.00" gives 25.0 per person
            // in the single-fee layout, or when a person has no fee type selected.
            signUpFee = Double.parseDouble(in.getStringExtra("eventSignUpFee"));
        } catch (Exception e) {
            signUpFee = 0;
        }

        TextView name, description, date;
        ImageView image;
        View registerButton;
        if ("1".equals(in.getStringExtra("MultipleUi"))) {
            register = DataBindingUtil.setContentView(this, R.layout.activity_event_register);
            ActivityEventRegisterBinding b = register;
            // These five arrays line up by index: entry i of each belongs to person i+1. Their ten
            // entries also cap the quantity in this layout.
            blocks = new LinearLayout[]{b.lrFirstPlayer, b.lrSecondPlayer, b.lrThirdPlayer, b.lrFourthPlayer, b.lrFifthPlayer,
                    b.lrSixthPlayer, b.lrSevenPlayer, b.lrEightPlayer, b.lrNinePlayer, b.lrTenthPlayer};
            firstNames = new EditText[]{b.firstPlayerFirstName, b.secondTxtPlayerFirstName, b.thirdTxtPlayerFirstName, b.fourthTxtPlayerFirstName,
                    b.fifthTxtPlayerFirstName, b.sixthTxtPlayerFirstName, b.sevenTxtPlayerFirstName, b.eightTxtPlayerFirstName,
                    b.nineTxtPlayerFirstName, b.tenthTxtPlayerFirstName};
            lastNames = new EditText[]{b.firstPlayerLastName, b.secondTxtPlayerLastName, b.thirdTxtPlayerLastName, b.fourthTxtPlayerLastName,
                    b.fifthTxtPlayerLastName, b.sixthTxtPlayerLastName, b.sevenTxtPlayerLastName, b.eightTxtPlayerLastName,
                    b.nineTxtPlayerLastName, b.tenthTxtPlayerLastName};
            emails = new EditText[]{b.firstPlayerEmail, b.secondTxtPlayerEmail, b.thirdTxtPlayerEmail, b.fourthTxtPlayerEmail,
                    b.fifthTxtPlayerEmail, b.sixthTxtPlayerEmail, b.sevenTxtPlayerEmail, b.eightTxtPlayerEmail,
                    b.nineTxtPlayerEmail, b.tenthTxtPlayerEmail};
            feeTypes = new Spinner[]{b.firstPlayerFeeType, b.secondPlayerFeeType, b.thirdPlayerFeeType, b.fourthPlayerFeeType,
                    b.fifthPlayerFeeType, b.sixPlayerFeeType, b.sevenPlayerFeeType, b.eighttPlayerFeeType, b.ninePlayerFeeType,
                    b.tenthPlayerFeeType};
            for (Spinner fee : feeTypes) {
                // Every spinner shares the same fee list, and ArrayAdapter labels each item with
                // FeeType.toString(). The spinners are hidden when the event has no fee types, and
                // each person then pays the sign-up fee.
                fee.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, feeTypesList));
                fee.setVisibility(feeTypesList.isEmpty() ? View.GONE : View.VISIBLE);
                fee.setOnItemSelectedListener(totalUpdater());
            }
            quantitySpinner = b.txtSpinner1Quantity;
            txtFee = b.txtFee;
            name = b.txtEventName;
            description = b.txtEventDescription;
            date = b.txtDate;
            image = b.imgEvent;
            registerButton = b.btnRegister;
        } else {
            ActivityEventMainBinding b = DataBindingUtil.setContentView(this, R.layout.activity_event_main);
            quantitySpinner = b.txtSpinner1Quantity;
            txtFee = b.txtFee;
            name = b.txtEventName;
            description = b.txtEventDescription;
            date = b.txtDate;
            image = b.imgEvent;
            registerButton = b.btnRegister;
        }
        displayToolbarTitle();
        backIcon.setOnClickListener(v -> finish());
        name.setText(eventTitle);
        description.setText(in.getStringExtra("eventDescription"));
        date.setText(in.getStringExtra("startDate") + " - " + in.getStringExtra("endDate"));
        Glide.with(this).load(in.getStringExtra("eventImage")).error(R.drawable.bg_menu_top).centerCrop().into(image);

        // Each limit defaults to 10 when missing or not a number. For example, limits "50" and "4"
        // give 4, and the multi-person layout caps that again at ten blocks. A limit of 0 or less
        // leaves the spinner empty, which register() reports as a full event.
        int most = Math.min(number(in.getStringExtra("maximumAvailableRegistrants"), 10), number(in.getStringExtra("maximumAvailableRegistrantsPerCustomer"), 10));
        if (register != null) most = Math.min(most, blocks.length);
        ArrayList<Integer> quantities = new ArrayList<>();
        for (int i = 1; i <= most; i++) quantities.add(i);
        quantitySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, quantities));
        quantitySpinner.setOnItemSelectedListener(totalUpdater());
        int quantity = in.getIntExtra("Quantity", 1);
        // Only a preset quantity within range is applied; otherwise the spinner keeps its first
        // entry.
        if (quantity >= 1 && quantity <= most) quantitySpinner.setSelection(quantity - 1);
        // Called once here so the total and the visible blocks are right before any selection
        // event arrives.
        showTotal();
        registerButton.setOnClickListener(v -> register());
    }

    /**
     * The quantity spinner and every fee spinner share this listener shape, so any change
     * recomputes the total and the visible blocks.
     */
    private AdapterView.OnItemSelectedListener totalUpdater() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showTotal();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                showTotal();
            }
        };
    }

    private int quantity() {
        Object selected = quantitySpinner.getSelectedItem();
        // An empty spinner, when no quantity is allowed, gives 0.
        return selected == null ? 0 : (Integer) selected;
    }

    /** Shows the blocks of the people registered and the total of their fees. */
    private double showTotal() {
        int quantity = quantity();
        double total = 0;
        for (int i = 0; i < quantity; i++) {
            // Only the first quantity fee spinners are read, matching the blocks shown. For
            // example, two people with fee types of 30 and 20 give Total $ 50.00. With a sign-up
            // fee of 25, three people in the single-fee layout give Total $ 75.00.
            FeeType fee = register == null || feeTypesList.isEmpty() ? null : (FeeType) feeTypes[i].getSelectedItem();
            total += fee == null ? signUpFee : fee.getAmount();
        }
        if (register != null)
            for (int i = 0; i < blocks.length; i++) blocks[i].setVisibility(i < quantity ? View.VISIBLE : View.GONE);
        // Locale.US keeps the decimal point a dot whatever the device locale.
        txtFee.setText(String.format(Locale.US, "Total $ %.2f", total));
        // Returned so register() sends the same total the label shows.
        return total;
    }

    private void register() {
        int quantity = quantity();
        if (quantity < 1) {
            Toast.makeText(this, "This event is full.", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONArray registrants = new JSONArray();
        try {
            // Runs only in the multi-person layout, so the single-fee layout sends an empty
            // registrants array. One person missing a first or last name stops the whole
            // registration before any navigation.
            for (int i = 0; register != null && i < quantity; i++) {
                String first = firstNames[i].getText().toString().trim(), last = lastNames[i].getText().toString().trim();
                if (first.isEmpty() || last.isEmpty()) {
                    Toast.makeText(this, "Please enter the first and last name of each person.", Toast.LENGTH_SHORT).show();
                    return;
                }
                FeeType fee = feeTypesList.isEmpty() ? null : (FeeType) feeTypes[i].getSelectedItem();
                // Email may be empty. FeeTypeId is empty text when the event has no fee types,
                // otherwise the chosen type's id.
                registrants.put(new JSONObject().put("FirstName", first).put("LastName", last)
                        .put("Email", emails[i].getText().toString().trim()).put("FeeTypeId", fee == null ? "" : String.valueOf(fee.getId())));
            }
        } catch (JSONException e) {
            // A JSON failure is only logged, and the registrants gathered so far are still sent.
            e.printStackTrace();
        }
        Intent intent = new Intent(this, EventCardSelectionForPaymentActivity.class);
        intent.putExtra("BookingType", "Events");
        intent.putExtra("SELECTED_EVENT_ID", eventId);
        intent.putExtra("eventTitle", eventTitle);
        intent.putExtra("Quantity", quantity);
        // Recomputed rather than read from the label and written with two decimals and a dot, so
        // 50.0 becomes "50.00". The payment screen shows and sends this text.
        intent.putExtra("finalamount", String.format(Locale.US, "%.2f", showTotal()));
        intent.putExtra("Registrants", registrants.toString());
        startActivity(intent);
    }

    /**
     * Parses trimmed text; null, blank or non-numeric text gives the fallback. For example, " 4 "
     * gives 4, and "abc" gives 10 in the calls above.
     */
    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return otherwise;
        }
    }
}
