/*
 * Shows one event's details and sends the user on to EventMainActivity to register and pay.
 * onCreate reads the event and its registration settings from the launching intent, fills the
 * header views from that bean, and calls getEventsList. getEventsList POSTs the customer and event
 * IDs to the EventDetails endpoint. Its asynchronous response writes the server's values back into
 * the same EventsBean object, rebuilds the fee-type list and shows the bean in the list view. Both
 * buttons read these shared fields only when tapped, so a tap after the response carries the
 * refreshed bean, strategy and fee types, while an earlier tap carries only what the intent
 * supplied.
 */
package com.cytaRo.ui.events;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.cytaRo.R;
import com.cytaRo.databinding.ActivityEventDetailsBinding;
import com.cytaRo.helper.Helper;
import com.cytaRo.models.EventsBean;
import com.cytaRo.models.FeeType;
import com.cytaRo.models.UserBean;
import com.cytaRo.models.data.GetCustomerResponse;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.cytaRo.views.GolflerTextView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventDetailsActivity extends GolflerActivity {
    private ActivityEventDetailsBinding binding;
    private String endDate;
    private String startDate;
    private ListView eventsListView;
    private EventsListAdapter eventsListAdapter;
    private List<EventsBean> eventsList;
    private UserBean loggedUser;
    private ProgressDialog progressDialog;
    /**
     * Event id taken from the SELECTED_EVENT_ID extra; it must be set before getEventsList builds
     * the request body, and it is forwarded to EventMainActivity unchanged.
     */
    private String getEventID = null;

    private SimpleDateFormat format = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy");
    private EventsBean bean;
    private AlertDialog dialog;
    int selectedSpinnerValue = 1;
    /**
     * Stays 1 everywhere in this class and is sent as the Quantity extra by both buttons.
     */
    int quantityValue = 1;
    String multipleUiVisibility = "0";
    /**
     * Empty until a successful response fills it in the second fee-type loop; both buttons send
     * this field as the feeTypesList extra, so a tap before the response sends an empty list.
     */
    private ArrayList<FeeType> feeTypesList = new ArrayList<>();
    private String RestAPIMerchantKey;
     String availableRegistrants;
    private String RestAPIProcessorID;

    /**
     * Points to the same object as bean (see onCreate), so response updates to eventsBean are seen
     * by the click handlers through bean.
     */
    private EventsBean eventsBean;
    /**
     * Starts as the bean's strategy from the intent and is replaced when the response carries an
     * EventOnlineRegistrationSetting object.
     */
    String registrationStrategy = "";
     /**
      * The default of 1 is overwritten first by the intent extra and then by the bean's value in
      * onCreate.
      */
     String maximumAvailableRegistrantsPerCustomer ="1";
    String maximumAvailableRegistrants ="";

    String selectedEventId="";
     Double totalFeesvalue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_details);
        eventsListView = findViewById(R.id.events_list);
        eventsList = new ArrayList<>();
        // Gson returns null for a null string, so loggedUser is null when no loggedInUser entry is
        // stored.
        String gson1 = golferAppPrefs.getString("loggedInUser", null);
        loggedUser = new Gson().fromJson(gson1, UserBean.class);
        displayToolbarTitle();
        displayCartieAndMessage();
        // Any exception in this block is only logged; the fields assigned after the failing line
        // keep their declared defaults.
        try {
            // Both fields get the same parcelled instance, so later writes through eventsBean
            // change what bean returns.
            eventsBean = bean = getIntent().getParcelableExtra("EVENT");
            RestAPIMerchantKey = getIntent().getStringExtra("RestAPIMerchantKey");
            RestAPIProcessorID = getIntent().getStringExtra("RestAPIProcessorID");
            multipleUiVisibility = getIntent().getStringExtra("MultipleUi");
             availableRegistrants = getIntent().getStringExtra("availableRegistrants");
            registrationStrategy = bean.getRegistrationStrategy();
            maximumAvailableRegistrantsPerCustomer = getIntent().getStringExtra("maximumAvailableRegistrantsPerCustomer");
            maximumAvailableRegistrants = getIntent().getStringExtra("maximumAvailableRegistrants");
             selectedEventId = getIntent().getStringExtra("SELECTED_EVENT_ID");
            Log.e("registrationStrategy", registrationStrategy);
            Log.e("SELECTED_EVENT_ID", selectedEventId);
            getIntent().getParcelableArrayListExtra("feeTypesList");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read again here because the request body built in getEventsList depends on it.
        getEventID = getIntent().getStringExtra("SELECTED_EVENT_ID");
        try {
            // The request is queued, not awaited: the view setup below runs straight away with the
            // intent's values, and the response arrives later.
            getEventsList();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        backIcon = findViewById(R.id.back_icon);

        backIcon.setOnClickListener(v -> {

            finish();
        });

        GolflerTextView txt_event_title = findViewById(R.id.txt_event_title);
        GolflerTextView txt_event_discription = findViewById(R.id.txt_event_discription);
        GolflerTextView txt_start_time = findViewById(R.id.txt_start_time);
        GolflerTextView txt_end_time = findViewById(R.id.txt_end_time);
        Button txt_sign_up_fee = findViewById(R.id.txt_sign_up_fee);
        ImageView img_view_event = findViewById(R.id.img_view_event);
        Button btn_pay_now = findViewById(R.id.btn_pay_now);


        // Header texts come from the intent's bean; the response updates the bean but does not set
        // these views again.
        txt_event_title.setText(bean.getEventTitle());
        txt_event_discription.setText(bean.getEventDescription());

        txt_event_title.setText(bean.getEventTitle());

        txt_event_discription.setText(bean.getEventDescription());

        // Computed once from the intent's dates; both buttons send these strings even if the
        // response later changes the bean's dates.
        startDate = Helper.getStringDateInDdMmmYyyyFormat(bean.getEventStartDate());
        endDate = Helper.getStringDateInDdMmmYyyyFormat(bean.getEventEndDate());
        txt_start_time.setText(startDate + " - " + endDate);

        getEventID = getIntent().getStringExtra("SELECTED_EVENT_ID");

        // Visibility depends on the intent extra, but the number shown comes from the bean, so an
        // extra of "5" with a bean value of "3" shows "3 Spots Remaining".
        if (maximumAvailableRegistrants != null && !maximumAvailableRegistrants.isEmpty()) {
            binding.txtSportsRemaining.setText(bean.getMaximumAvailableRegistrants() + " Spots Remaining");

            binding.txtSportsRemaining.setVisibility(View.VISIBLE);
        } else {
            binding.txtSportsRemaining.setVisibility(View.GONE);
        }

        // Taken from the bean at creation time; the response later updates the bean's copy but not
        // this field, so the buttons send this creation-time value.
        maximumAvailableRegistrantsPerCustomer = bean.getMaximumAvailableRegistrantsPerCustomer();
        // Multiple-fee events hide the single-fee button and leave only Pay Now; any other or null
        // strategy shows the button labelled with the bean's fee.
        if (registrationStrategy != null && "Multiple Fee Online Event".equals(registrationStrategy)) {
            // If registrationStrategy equals "Multiple Fee Online Event", hide txt_sign_up_fee
            txt_sign_up_fee.setVisibility(View.GONE);
        } else {
            // If registrationStrategy is something else or null, show txt_sign_up_fee
            txt_sign_up_fee.setVisibility(View.VISIBLE);
            txt_sign_up_fee.setText("Fee $ " + bean.getEventSignUpFee());
        }

        // Glide loads the banner asynchronously, centre-cropped, and shows bg_menu_top if the load
        // fails.
        Glide.with(this).load(bean.getEventImage()).error(R.drawable.bg_menu_top).centerCrop().into(img_view_event);

        // All values are read at tap time, so after a successful response finalamount and
        // eventSignUpFee both carry the server's formatted fee, for example "25.00".
        txt_sign_up_fee.setOnClickListener(v -> {
            Intent intent = new Intent(this, EventMainActivity.class);
            intent.putExtra("EVENT", bean);
            intent.putExtra("RestAPIMerchantKey", RestAPIMerchantKey);
            intent.putExtra("RestAPIProcessorID", RestAPIProcessorID);
            intent.putExtra("BookingType", "Events");
            intent.putExtra("finalamount", bean.getEventSignUpFee());
            intent.putExtra("Quantity", quantityValue);
            intent.putExtra("startDate", startDate);
            intent.putExtra("endDate", endDate);
            intent.putExtra("eventTitle", bean.getEventTitle());
            intent.putExtra("eventDescription", bean.getEventDescription());
            intent.putExtra("eventSignUpFee", bean.getEventSignUpFee());
            intent.putExtra("eventImage", bean.getEventImage());
            intent.putExtra("MultipleUi",multipleUiVisibility);
            intent.putExtra("availableRegistrants", availableRegistrants);
            intent.putExtra("registrationStrategy", registrationStrategy);
            intent.putExtra("maximumAvailableRegistrantsPerCustomer", maximumAvailableRegistrantsPerCustomer);
            intent.putExtra("maximumAvailableRegistrants", maximumAvailableRegistrants);
            intent.putExtra("feeTypesList", feeTypesList);
            intent.putExtra("SELECTED_EVENT_ID", getEventID);
            startActivity(intent);

        });

        // Sends the same extras as the fee button and also logs the maximum-registrants value
        // before launching.
        btn_pay_now.setOnClickListener(v -> {

            Intent intent = new Intent(this, EventMainActivity.class);
            intent.putExtra("EVENT", bean);
            intent.putExtra("RestAPIMerchantKey", RestAPIMerchantKey);
            intent.putExtra("RestAPIProcessorID", RestAPIProcessorID);
            intent.putExtra("BookingType", "Events");
            intent.putExtra("finalamount", bean.getEventSignUpFee());
            intent.putExtra("Quantity", quantityValue);
            intent.putExtra("startDate", startDate);
            intent.putExtra("endDate", endDate);
            intent.putExtra("eventTitle", bean.getEventTitle());
            intent.putExtra("eventDescription", bean.getEventDescription());
            intent.putExtra("eventSignUpFee", bean.getEventSignUpFee());
            intent.putExtra("eventImage", bean.getEventImage());
            intent.putExtra("MultipleUi",multipleUiVisibility);
            intent.putExtra("availableRegistrants", availableRegistrants);
            intent.putExtra("registrationStrategy", registrationStrategy);
            intent.putExtra("maximumAvailableRegistrantsPerCustomer", maximumAvailableRegistrantsPerCustomer);
            intent.putExtra("maximumAvailableRegistrants", maximumAvailableRegistrants);
            Log.e("maximumAvailableRegistrants", String.valueOf(maximumAvailableRegistrants));
            intent.putExtra("SELECTED_EVENT_ID", getEventID);
            intent.putExtra("feeTypesList", feeTypesList);

            startActivity(intent);


        });


    }

    /**
     * Back first closes the dialog held in the dialog field when it is showing; only otherwise
     * does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the request from the stored customer and the selected event id, shows a progress
     * dialog, and queues a POST whose callbacks update eventsBean, the fee-type field and the list
     * view. Throws JSONException only if the hand-built body fails to parse.
     */
    private void getEventsList() throws JSONException {

        SharedPreferences pref = CytaRoApplication.getInstance().getSharedPreferences();
        Gson gson = null;
        GetCustomerResponse.Record.Customer customer = null;
        // Customer JSON saved under CustomerInfo; when it is absent userID stays the empty string
        // and is still sent.
        String json = pref.getString("CustomerInfo", null);
        gson = new Gson();
        if (json != null) {
            customer = gson.fromJson(json, GetCustomerResponse.Record.Customer.class);
        }
        String userID = "";
        if (customer != null) {
            userID = customer.getID().toString();
        }

        // Showing progress dialog before making http request
        progressDialog = new ProgressDialog(this);
        // The dialog is dismissed in both the success and the error callback.
        progressDialog.setMessage("Fetching Events...");
        progressDialog.show();
        golferAppPrefs.getString("ClubId", "");

        // Built by string concatenation, so a null getEventID is sent as the text null, for
        // example {"CustomerId":"","ID":"null"} when there is also no stored customer.
        String body = "{\"CustomerId\":\"" + userID + "\",\"ID\":\"" + getEventID + "\"}";
        JSONObject jsonObject1 = new JSONObject(body);
        Log.e("JSON", body);
        // JSON POST to the EventDetails path under Utils.URL_EVENTS, with the headers from
        // getHeaders below.
        JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(Request.Method.POST, Utils.URL_EVENTS + "EventDetails", jsonObject1, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                Log.e("Event Details Activity  response", jsonObject.toString());
                Log.e("Volley", "Inside Response");
                // Dismissed before parsing so the dialog closes even if parsing throws.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                try {
                    String Status = Helper.getStringFromJson(jsonObject, "Status");
                    String error = Helper.getStringFromJson(jsonObject, "Error");
                    // The record string is parsed before Status is checked, so a response whose
                    // record cannot be parsed as an object ends in the catch without showing the
                    // error toast.
                    String getTeeBoxesList = Helper.getStringFromJson(jsonObject, "record");
                    JSONObject jsonObject1 = new JSONObject(getTeeBoxesList);
                    Helper.getStringFromJson(jsonObject1, "Events");
                    // Status "0" shows the server's Error text, "1" applies the record, and any
                    // other value changes nothing.
                    if (Status.equalsIgnoreCase("0")) {
                        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                    } else if (Status.equalsIgnoreCase("1")) {
                        eventsBean.setEventTitle(jsonObject1.optString("Title"));
                        eventsBean.setEventDescription(jsonObject1.optString("EventDescription"));
                        eventsBean.setEventStartDate(jsonObject1.optString("StartDate"));
                        eventsBean.setEventEndDate(jsonObject1.optString("EndDate"));
                        // Formatted to two decimals, for example 25 becomes "25.00"; optDouble
                        // returns NaN for a missing key, which formats as "NaN".
                        eventsBean.setEventSignUpFee(String.format("%.2f", jsonObject1.optDouble("SignUpFee")));
                        // optInt returns 0 when ID is missing, so the bean's id becomes "0".
                        eventsBean.setEventId(String.valueOf(jsonObject1.optInt("ID")));
                        eventsBean.setEventImage(jsonObject1.optString("BannerImage"));
                        eventsBean.setAvailableRegistrants(jsonObject1.optString("AvailableRegistrants"));
                        eventsBean.setMaximumAvailableRegistrantsPerCustomer(jsonObject1.optString("MaximumAvailableRegistrantsPerCustomer"));
                        eventsBean.setMaximumAvailableRegistrants(jsonObject1.optString("MaximumAvailableRegistrants"));

                        JSONArray jsonArray = jsonObject1.optJSONArray("FeeTypes");
                        if (jsonArray != null) {
                            // This list only exists inside the if block; the bean receives it here
                            // but is given the field's list again after the second loop.
                            ArrayList<FeeType> feeTypesList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                int eventId = object.optInt("EventId");
                                double amount = object.optDouble("Amount");
                                String title = object.optString("Tittle");
                                String id = object.optString("ID");

                                FeeType feeType = new FeeType();
                                feeType.setEventId(eventId);
                                feeType.setAmount(amount);
                                feeType.setTitle(title);
                                // A missing ID gives "" and a non-numeric one fails too; either
                                // throws NumberFormatException into the catch at the end, skipping
                                // the strategy, list and adapter updates for this response.
                                feeType.setId(Integer.parseInt(id));
                                feeTypesList.add(feeType);
                            }
                            getData(feeTypesList);
                            eventsBean.setFeeTypesList(feeTypesList);
                        }

                        // Parse registration strategy from the response

                        JSONObject eventOnlineRegistrationObject = jsonObject1.optJSONObject("EventOnlineRegistrationSetting");
                        if (eventOnlineRegistrationObject != null) {
                            // Get registration strategy from the event online registration setting object
                            registrationStrategy = eventOnlineRegistrationObject.optString("RegistrationStartegy");
                            eventsBean.setRegistrationStrategy(registrationStrategy);
                        }


                        // Add the events bean to the events list
                        eventsList.clear();
                        eventsList.add(eventsBean);
                        // This is the activity field, since the earlier local list is out of
                        // scope; clearing it drops fee types from a previous response before the
                        // second loop refills it.
                        feeTypesList.clear();
                        // Parse fee types from the main response
                        if (jsonArray != null) {

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                int eventId = object.optInt("EventId");
                                double amount = object.optDouble("Amount");
                                String title = object.optString("Tittle");
                                String id = object.optString("ID");

                                // Create FeeType object and add it to the list
                                FeeType feeType = new FeeType();
                                feeType.setEventId(eventId);
                                feeType.setAmount(amount);
                                feeType.setTitle(title);
                                feeType.setId(Integer.parseInt(id));
                                feeTypesList.add(feeType);

                                // Log the FeeType details
                                Log.e("FeeType", "EventId: " + feeType.getEventId() + ", Amount: " + feeType.getAmount() + ", Title: " + feeType.getTitle() + ", ID: " + feeType.getId());
                            }
                        }


                        getData(feeTypesList);
                        // The bean ends up holding the field's list, the same object the buttons
                        // pass on as feeTypesList.
                        eventsBean.setFeeTypesList(feeTypesList);

                        // Update the UI with the events list
                        eventsListAdapter = new EventsListAdapter(getApplicationContext(), eventsList);
                        eventsListView.setAdapter(eventsListAdapter);
                        eventsListAdapter.notifyDataSetChanged();


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("Volley", "Inside ErrorResponse");
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(getApplicationContext(), "Unable to fetch event details", Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        // Sends the request through the shared Volley queue; the callbacks run later, after
        // getEventsList has returned.
        VolleyUtils.getInstance(getApplicationContext()).addToRequestQueue(jsonArrayRequest);


    }

    /**
     * Only logs each fee type's id, event id, amount and title, or one line when the list is null
     * or empty; nothing is changed or returned.
     */
    public void getData(ArrayList<FeeType> feeTypesList) {
        if (feeTypesList != null && !feeTypesList.isEmpty()) {
            for (FeeType feeType : feeTypesList) {
                int feeTypeId = feeType.getId();
                int feeTypeEventId = feeType.getEventId();
                double feeTypeAmount = feeType.getAmount();
                String feeTypeTitle = feeType.getTitle();

                // Print the values to the log
                Log.e("FeeType", "FeeTypeId: " + feeTypeId);
                Log.e("FeeType", "FeeTypeEventId: " + feeTypeEventId);
                Log.e("FeeType", "FeeTypeAmount: " + feeTypeAmount);
                Log.e("FeeType", "FeeTypeTitle: " + feeTypeTitle);
            }
        } else {
            Log.e("FeeType", "feeTypesList is empty");
        }
    }


}
