/*
 * Tracks one food order on screen. A disabled seek bar, a status label and a message follow the
 * order status, which is polled from the server every ten seconds. A satellite map shows a marker
 * at either the device location or the coordinates that come back with the status. The order is
 * read from the "currentOrderBean" preference. On a notification launch it is first fetched by id
 * and written to that preference before polling starts. Polling and location updates start in
 * onResume and stop in onPause and onDestroy, and the Timer posts each tick to a main-thread
 * Handler. Status replies save the cartie id, name and order count in fields, which the chat
 * button uses, and in preferences, which the rating task reads.
 */
package com.cytaRo.ui.screens;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.cytaRo.R;
import com.cytaRo.messagecenter.GolflerChatActivity;
import com.cytaRo.models.CourseBean;
import com.cytaRo.models.MenuItemBean;
import com.cytaRo.models.MenuItemOptionBean;
import com.cytaRo.models.OrderBean;
import com.cytaRo.models.UserBean;
import com.cytaRo.models.data.OrderDetailsResponse;
import com.cytaRo.services.SendLocationService;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.welcome.WelcomeKotlinActivity;
import com.cytaRo.util.GlobalConstants;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the view references, the polling timer, the map state and the tracked order for one screen
 * instance. All view and map work ends up on the main thread, through the Handler, through Volley
 * callbacks or through runOnUiThread.
 */
public class OrderEnRouteScreen extends GolflerActivity {
    private Button viewOrder;
    private EditText gophieMessage;
    private SeekBar orderStatusSeekBar;
    private SharedPreferences golferAppPrefs;
    private ProgressDialog loadingDialog;
    /**
     * Trimmed body text of the last response read by any of the three AsyncTask classes below. All
     * three share this field and read it back in their onPostExecute.
     */
    private String responseStr;
    private HttpEntity resEntity;
    /**
     * Polling timer. Null means polling is stopped, and onResume, onBackPressed and
     * getOrderDetailsData test for null before they create or cancel one.
     */
    private Timer timer;
    private LinearLayout mapLinearLayout;
    private ImageView backbutton;
    /**
     * Order being tracked; its id is sent with every status request. It stays null until onCreate
     * reads it from preferences or getOrderDetailsData stores it.
     */
    private OrderBean currentOrderBean;
    private TimerTask doAsynchronousTask;
    private CourseBean choosenGolfCourse;
    /**
     * Copied from currentOrderBean. Only the value "CO", in any case, makes the map panel visible
     * and selects the delivery wording instead of the pickup wording.
     */
    private String orderType;
    private LinearLayout topLinear, secondLinear;
    private TextView tvOrderMsg, showOrderStatus;
    /**
     * Set from status replies. Both are used in marker titles, cartieName is passed to the chat
     * screen, and both are saved to preferences.
     */
    private String cartieName, orderCount;
    /**
     * Receiver id handed to the chat screen. It stays null until an Order Process or Order
     * Delivered reply supplies CartieId.
     */
    private String strCartieId;
    /**
     * Posted as the Rating form field by GiveRating_Async.
     */
    private int rating;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Latest fix from the fused location callback. showCurrentLocationOnMap does nothing while
     * this is null.
     */
    private Location currentLocation;
    /**
     * Assigned asynchronously in loadMap's onMapReady. The device-location drawing and every
     * status branch clear the map before adding their own marker, so only the most recent marker
     * is ever shown.
     */
    private GoogleMap mMap;
    /**
     * Created together with the activity on the main thread. Runnables posted here from the Timer
     * thread therefore run on the main thread, where views and Volley requests are handled.
     */
    private final Handler handler = new Handler();
    /**
     * Zoom reused whenever a marker is redrawn, so redrawing keeps the zoom the user chose instead
     * of snapping back to 16.
     */
    private float mapZoomLevel = 16;
    /**
     * True while the map has its normal size. A map tap toggles it, and a back press resets it to
     * true.
     */
    private boolean enlargeMap = true;
    /**
     * Map height and top margin, captured just before the map is enlarged and reapplied when it
     * shrinks. The starting values 280 and 0 are overwritten by the first enlarge, before any
     * shrink can use them.
     */
    private int mapHeight = 280, marginTop = 0;

    /**
     * fromNotification and fromBackground come from intent extras.
     * flagNotificationOrderDetailsLoaded turns true once getOrderDetailsData has stored the
     * fetched order.
     */
    private Boolean fromNotification = false, fromBackground = false, flagNotificationOrderDetailsLoaded = false;
    private String orderId = "", clubId = "";
    /**
     * Makes the rating screen open at most once per activity instance, even though every poll
     * repeats Order Delivered once the order reaches it.
     */
    private boolean ratingAsked;


    /**
     * Builds the screen and reads the stored course and the launch extras. A notification launch
     * fetches the order from the server; any other launch reads it from preferences and starts
     * polling at once. The map, the location callback and the chat and view-order buttons are set
     * up on both paths.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be called before any content is set, because Android rejects window features
        // requested after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_en_route_screen);
        golferAppPrefs = this.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        loadingDialog = new ProgressDialog(OrderEnRouteScreen.this);
        viewOrder = (Button) findViewById(R.id.viewOrder);
        gophieMessage = (EditText) findViewById(R.id.gophieMessage);
        orderStatusSeekBar = (SeekBar) findViewById(R.id.orderStatusSeekBar);
        // The bar only displays progress. Status replies set it to 25, 50, 75 or 100, and the user
        // cannot drag it.
        orderStatusSeekBar.setEnabled(false);
        mapLinearLayout = (LinearLayout) findViewById(R.id.mapLinearLayout);
        LinearLayout sendLinear = (LinearLayout) findViewById(R.id.sendLinear);
        tvOrderMsg = (TextView)findViewById(R.id.tv_order_msg);
        topLinear = (LinearLayout)findViewById(R.id.topLinear);
        secondLinear = (LinearLayout)findViewById(R.id.secondLinear);
        showOrderStatus = (TextView)findViewById(R.id.showOrderStatus);
        Gson mGson = new Gson();
        // The chosen course is stored as JSON. setCourseNameInActionBar below dereferences the
        // result, so this screen expects that preference to exist.
        String json = golferAppPrefs.getString("choosenGolfCourse", null);
        if (json != null) {
            choosenGolfCourse = mGson.fromJson(json, CourseBean.class);
        }

        setCustomActionBar(2);

        setCourseNameInActionBar(choosenGolfCourse.getCourseName());

        backIcon = (ImageView) findViewById(R.id.back_icon);
        backIcon.setVisibility(View.VISIBLE);

        // Routes the back icon through onBackPressed, so the rules for an enlarged map and a
        // running timer apply to it as well.
        backIcon.setOnClickListener(view -> onBackPressed());

        // getStringExtra returns null for an absent key, so orderId and clubId can end up null
        // even though both start as empty strings.
        try {
            if (getIntent().getExtras() != null) {
                fromNotification = getIntent().getBooleanExtra("notification", false);
                orderId = getIntent().getStringExtra("Notification_order_id");
                clubId = getIntent().getStringExtra("club_id");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Kept in its own try block, so a failure while reading the notification extras cannot
        // stop fromBackground from being read.
        try {
            if (getIntent().getExtras() != null) {
                fromBackground = getIntent().getBooleanExtra("fromBackground", false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // A notification launch has no stored order yet. The order is fetched by id, and polling
        // starts from the reply instead of here.
        if(fromNotification){
            getOrderDetailsData(orderId);
        }else {

            // Relies on an order saved earlier. With no such preference, Gson returns null for the
            // null JSON string, and the getOrderType call below throws.
            String json2 = golferAppPrefs.getString("currentOrderBean", null);
            currentOrderBean = mGson.fromJson(json2, OrderBean.class);

            orderType = currentOrderBean.getOrderType();


            loadMap();


            // Each fix in a batch replaces currentLocation and triggers a redraw, so the last fix
            // in the batch is the one that stays on the map.
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult == null) {
                        return;
                    }
                    for (Location location : locationResult.getLocations()) {
                        // Update UI with location data
                        currentLocation = location;
                        showCurrentLocationOnMap();
                    }
                }
            };
            // Draws only if a location is already known. Right after creation currentLocation is
            // still null, so this call normally does nothing.
            showCurrentLocationOnMap();

            // A delay of 0 runs the first check at once, and then one runs every 10,000 ms. The
            // TimerTask runs on the Timer's own thread, so it posts to handler to reach the main
            // thread.
            timer = new Timer();
            doAsynchronousTask = new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> {
                        try {
                            System.out.println("going to run async task");
                            if (!fromNotification) {
                                checkOrderStatusApiCall();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            };
            timer.schedule(doAsynchronousTask, 0, 10000);
        }
        // Runs on both launch paths. loadMap returns early only after mMap has been assigned. The
        // callback created here replaces the one built above, and onResume registers this one.
        loadMap();
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    // Update UI with location data
                    currentLocation = location;
                    showCurrentLocationOnMap();
                }
            }
        };
        showCurrentLocationOnMap();
        // Opens the chat screen with the typed text and the cartie identity taken from the latest
        // status reply.
        sendLinear.setOnClickListener(view -> {
            String message = gophieMessage.getText().toString().trim();
            // trim() never returns null, so only an empty message matters. strCartieId and
            // cartieName can still be null if no status reply has filled them yet.
            if (message != null && !message.isEmpty()) {
                Intent messageIntent = new Intent(getApplicationContext(), GolflerChatActivity.class);
                messageIntent.putExtra("RecieverId", strCartieId);
                messageIntent.putExtra("friend_name", cartieName);
                messageIntent.putExtra("IsMessagesFromGolfer_get", "1");
                messageIntent.putExtra("IsMessagesToGolfer", "0");
                messageIntent.putExtra("comingFrom", "OrderEnRoute");
                messageIntent.putExtra("message", message);
                startActivity(messageIntent);
                // The field is cleared after the chat screen starts, so returning here does not
                // show the sent text again.
                gophieMessage.setText("");
            } else {
                Toast.makeText(getApplicationContext(), "Please write a message to send.", Toast.LENGTH_SHORT).show();
            }
        });


        // Opens the order screen with no extras attached.
        viewOrder.setOnClickListener(view -> {
            startActivity(new Intent(OrderEnRouteScreen.this, ViewOrderScreen.class));

        });
    }


    /**
     * Restarts polling if onPause stopped it, then begins location updates. On the first resume
     * after a non-notification onCreate the timer already exists, so onCreate's task keeps running
     * and this block is skipped.
     */
    @Override
    protected void onResume() {
        super.onResume();


        if (timer == null) {
            timer = new Timer();
            doAsynchronousTask = new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> {
                        try {
                            System.out.println("going to run async task");
                            // One tick can send up to three status requests: one when the launch
                            // was not from a notification, one once notification details have
                            // loaded, and one unconditionally. For example, a normal launch sends
                            // two per tick, and a notification launch sends one before its details
                            // arrive.
                            if (!fromNotification) {
                                checkOrderStatusApiCall();
                            }
                            if (flagNotificationOrderDetailsLoaded) {
                                checkOrderStatusApiCall();
                            }

                            Log.e("Inside Timer", "going to run async task");
                            // Before a notification launch has loaded its order, currentOrderBean
                            // is null, so this call throws and the catch below only prints the
                            // error.
                            checkOrderStatusApiCall();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            };
            timer.schedule(doAsynchronousTask, 0, 10000);
        }
        // The client is created here, and onResume always runs before onPause, so
        // stopLocationUpdates has a client to use.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        startLocationUpdates();


    }

    /**
     * Stops polling and location updates while the screen is hidden. timer is set to null because
     * a cancelled Timer cannot schedule again, and onResume builds a new one when it sees null.
     */
    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("on pause");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        stopLocationUpdates();
    }

    /**
     * Repeats the onPause cleanup. The null check skips the timer if onPause already cancelled it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("on destroy");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        stopLocationUpdates();
    }

    /**
     * Asks the R.id.map fragment for its map asynchronously. Once onMapReady has assigned mMap,
     * later calls return at once; calls made before that callback fires request the map again. A
     * tap on the map switches between normal and full-size layout.
     */
    private void loadMap() {
        System.out.println("load map called");
        if (mMap != null) {
            return;
        }
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
                // Returns before any map setup if the callback hands back no map.
                if (mMap == null) {
                    return;
                }
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        // Enlarges the map. The current height and top margin are recorded first
                        // so shrinking can restore them, then the panels and the view-order button
                        // are hidden and the map fills its parent. For example, a 280 px map with
                        // margin 12 is saved as mapHeight 280 and marginTop 12.
                        if (enlargeMap) {
                            mapHeight = mapLinearLayout.getHeight();
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mapLinearLayout.getLayoutParams();
                            marginTop = lp.topMargin;
                            topLinear.setVisibility(View.GONE);
                            secondLinear.setVisibility(View.GONE);
                            viewOrder.setVisibility(View.GONE);
                            LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            mapLinearLayout.setLayoutParams(rl);
                            enlargeMap = false;
                        } else {
                            topLinear.setVisibility(View.VISIBLE);
                            secondLinear.setVisibility(View.VISIBLE);
                            viewOrder.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mapHeight);
                            rl.topMargin = marginTop;
                            mapLinearLayout.setLayoutParams(rl);
                            enlargeMap = true;
                        }
                    }
                });
            }
        });
    }

    /**
     * A press first shrinks an enlarged map. After card payment it opens the course screen and
     * clears the activities above it. After a background launch it stops polling, opens the course
     * screen and finishes. Otherwise the first press only cancels a running timer, and a press
     * with no timer leaves. For example, on a normal launch with a small map, press 1 stops
     * polling and press 2 closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (!enlargeMap) {
            topLinear.setVisibility(View.VISIBLE);
            secondLinear.setVisibility(View.VISIBLE);
            viewOrder.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mapHeight);
            rl.topMargin = marginTop;
            mapLinearLayout.setLayoutParams(rl);
            enlargeMap = true;
        } else {
            if (GlobalConstants.isComingFromCardPaymentScreen) {
                // Resetting the global flag makes this redirect happen once; the next back press
                // falls through to the other cases.
                GlobalConstants.isComingFromCardPaymentScreen = false;
                Intent i = new Intent(OrderEnRouteScreen.this, CourseKotlinActivity.class);
                // With CLEAR_TOP, if the course activity is already in the task, the activities
                // above it are removed. This screen is not finished explicitly on this path.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            } else if(fromBackground){
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                startActivity(new Intent(OrderEnRouteScreen.this, CourseKotlinActivity.class));
                finish();
            }else {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                } else {
                    // Reached only when no timer is running, for example after an earlier press
                    // cancelled it.
                    super.onBackPressed();
                }
            }

        }
    }

    /**
     * Consumes the menu key by returning true. Every other key goes to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU: {
                result = true;
                break;
            }
        }
        return result || super.onKeyDown(keyCode, event);
    }

    protected void onStart() {
        super.onStart();
    }


    protected void onStop() {
        super.onStop();
    }


    /**
     * Calls super only when the new orientation equals the portrait constant or the
     * reverse-portrait constant. Any other orientation change returns without calling super.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT &&
                newConfig.orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
        } else {
            super.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Replaces every marker on the map with one at currentLocation and centres there, keeping the
     * user's zoom. The work goes through runOnUiThread because location callbacks call this, and
     * it expects mMap to be ready whenever a location is present.
     */
    private void showCurrentLocationOnMap() {
        runOnUiThread(() -> {
            if (currentLocation != null) {
                double lattitudeCordinate = currentLocation.getLatitude();
                double longitudeCordinate = currentLocation.getLongitude();
                LatLng location = new LatLng(lattitudeCordinate, longitudeCordinate);
                mMap.clear();
                mapZoomLevel = mMap.getCameraPosition().zoom;
                // A camera zoom of exactly 2 is replaced by 16, and any other value is kept. For
                // example, 2 becomes 16, while 14.5 stays 14.5.
                if (mapZoomLevel == 2)
                    mapZoomLevel = 16;
                MarkerOptions mp = new MarkerOptions();
                mp.position(new LatLng(lattitudeCordinate, longitudeCordinate));
                mp.icon(BitmapDescriptorFactory.fromResource(R.drawable.placeholder));
                mMap.addMarker(mp);
                // moveCamera centres the map at once at the current zoom. animateCamera then moves
                // to the same point at mapZoomLevel, so it changes the zoom only when the 2-to-16
                // swap happened.
                mMap.moveCamera(CameraUpdateFactory.newLatLng(location));
                CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(location, mapZoomLevel);
                mMap.animateCamera(zoom);
            }
        });
    }

    /**
     * Removes the callback that onCreate assigned last, using the client that onResume created.
     */
    private void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Requests balanced-power updates with a 30 s interval, no more often than every 10 s,
     * delivered on the main looper. If neither fine nor coarse location permission is granted, it
     * returns without requesting; this method never asks the user for permission.
     */
    private void startLocationUpdates() {

        locationRequest = new LocationRequest();
        // Set priority to balanced power accuracy
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // Set the desired interval for location updates (in milliseconds)
        locationRequest.setInterval(30000);
        // Set the fastest interval for location updates (in milliseconds)
        locationRequest.setFastestInterval(10000);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Delivering on the main looper runs the callback, and the map drawing it triggers, on the
        // UI thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    /**
     * Fetches one order by id with a Volley GET and converts it to an OrderBean. It saves the
     * order as "currentOrderBean" and resets the cart and payment preferences. It then loads the
     * order back from preferences, sets orderType and the loaded flag, and replaces any timer with
     * a poller that sends one status request per tick. On a network error it hides the loading
     * dialog and shows a toast.
     */
    private void getOrderDetailsData(String orderID) {
        Utils.showLoadingDialog("Loading Please wait...", OrderEnRouteScreen.this);
        Log.e("Order Details", "Url ===>>" + Utils.GET_ORDER_DETAILS + "?id=" + orderID);
        StringRequest jsonObjRequest = new StringRequest(Request.Method.GET, Utils.GET_ORDER_DETAILS + "?id=" + orderID,
                response -> {
                    Utils.hideLoadingDialog(OrderEnRouteScreen.this);
                    Log.e("Order Details Response", response);
                    // Gson maps the body. A missing record or order, or a null amount wrapped in
                    // requireNonNull, throws a NullPointerException inside this listener.
                    OrderDetailsResponse orderDetailsResponse = new Gson().fromJson(response, OrderDetailsResponse.class);
                    OrderBean newOrderBean = new OrderBean();
                    OrderDetailsResponse.Record.Order orderBean = Objects.requireNonNull(orderDetailsResponse.getRecord()).getOrder();

                    newOrderBean.setOrderId(Objects.requireNonNull(orderBean).getID());
                    newOrderBean.setPaymentType(orderBean.getPaymentType());
                    newOrderBean.setGolferName(orderBean.getName());
                    newOrderBean.setGolferId(orderBean.getGolferID());
                    // The coordinates are set to "0.0" and are not read from the reply.
                    newOrderBean.setLatitude("0.0");
                    newOrderBean.setLongitude("0.0");
                    newOrderBean.setTime(orderBean.getTime());
                    newOrderBean.setBillAmount(Objects.requireNonNull(orderBean.getBillAmount()).toString());
                    newOrderBean.setTaxPercentage(Objects.requireNonNull(orderBean.getTaxPercentage()).toString());
                    newOrderBean.setTaxAmount(Objects.requireNonNull(orderBean.getTaxAmount()).toString());
                    newOrderBean.setGolferPlatformFee(Objects.requireNonNull(orderBean.getGolferPlatformFee()).toString());
                    newOrderBean.setTotal(Objects.requireNonNull(orderBean.getTotal().toString()));
                    newOrderBean.setOrderType(orderBean.getOrderType());
                    newOrderBean.setCourseId(orderBean.getCourseID());
                    newOrderBean.setDiscountAmount(orderBean.getDiscountAmt().toString());
                    newOrderBean.setPromoCode(orderBean.getPromoCode());
                    newOrderBean.setDiscountPercentage(String.valueOf(orderBean.getDiscountPercentage()));
                    newOrderBean.setOrderStatus(orderBean.getOrderStatus());

                    newOrderBean.setGrandTotal(orderBean.getGrandTotal().toString());
                    newOrderBean.setCreatedBy(orderBean.getCreatedBy());
                    newOrderBean.setTip(orderBean.getTip().toString());
                    newOrderBean.setSubTotal(orderBean.getSubtotal().toString());

                    // Converts each ordered item into a MenuItemBean that carries the unit price,
                    // quantity, line amount, type, options, combo details and option categories.
                    List<OrderDetailsResponse.Record.Order.ItemsOrdered> orderedItemsList1 = orderBean.getItemsOrdered();

                    ArrayList<MenuItemBean> orderedItemsList = new ArrayList<>();

                    for (int i = 0; i < orderedItemsList1.size(); i++) {
                        MenuItemBean menuItemBean = new MenuItemBean();
                        menuItemBean.setMenuItemName(orderedItemsList1.get(i).getMenuItemName());
                        menuItemBean.setMenuItemAmount(orderedItemsList1.get(i).getUnitPrice().toString());
                        menuItemBean.setMenuItemQuantity(orderedItemsList1.get(i).getQuantity().toString());
                        menuItemBean.setMenuItemTotalAmount(orderedItemsList1.get(i).getAmount().toString());
                        // A null item type becomes "", so the fee check below can call
                        // equalsIgnoreCase on every item.
                        if (orderedItemsList1.get(i).getItemType() != null) {
                            menuItemBean.setItemType(orderedItemsList1.get(i).getItemType());
                        } else {
                            menuItemBean.setItemType("");
                        }


                        List<OrderDetailsResponse.Record.Order.ItemsOrdered.OrderMenuOptionDetail> orderMenuOptionDetailList = orderedItemsList1.get(i).getOrderMenuOptionDetail();

                        // Flattens the item's chosen options into MenuItemOptionBeans, each with
                        // id, name and price and with selected set to false.
                        ArrayList<MenuItemOptionBean> itemOptionBeanArrayList = new ArrayList<>();
                        for (int j = 0; j < orderMenuOptionDetailList.size(); j++) {
                            MenuItemOptionBean optionBeans = new MenuItemOptionBean();
                            optionBeans.setMenuOptionId(orderMenuOptionDetailList.get(j).getID());
                            optionBeans.setMenuOptionName(orderMenuOptionDetailList.get(j).getMenuOptionName());
                            optionBeans.setMenuOptionPrice(orderMenuOptionDetailList.get(j).getMenuOptionPrice().toString());
                            optionBeans.setSelected(false);
                            itemOptionBeanArrayList.add(optionBeans);
                        }

                        menuItemBean.setMenuOptionsList(itemOptionBeanArrayList);
                        menuItemBean.setComboOrderDetails(orderedItemsList1.get(i).getComboOrderDetails());
                        menuItemBean.setOrderMenuOptionDetailCategories(orderedItemsList1.get(i).getOrderMenuOptionDetailCategories());
                        orderedItemsList.add(menuItemBean);
                    }

                    // Gives items of type "GF_CreditCardConvenienceFee" a readable display name.
                    // Matching ignores case.
                    for (int k = 0; k < orderedItemsList.size(); k++) {
                        if (orderedItemsList.get(k).getItemType().equalsIgnoreCase("GF_CreditCardConvenienceFee")) {
                            orderedItemsList.get(k).setMenuItemName("Credit Card Convenience Fee");
                        }
                    }

                    newOrderBean.setOrderedItemsList(orderedItemsList);

                    // Serialised under the same key that onCreate, the polling check and
                    // GiveRating_Async read, so all of them track this order.
                    String json = new Gson().toJson(newOrderBean);

                    SharedPreferences.Editor editor = golferAppPrefs.edit();
                    editor.putString("currentOrderBean", json);
                    // Resets the stored cart and payment state: the card flag, cart list, CVV,
                    // group position, promo code, tax, totals, discount and platform fee.
                    editor.putBoolean("isCurrentCreditCardAvailable", false);

                    editor.putString("cartMenuBeanList", null);
                    editor.putBoolean("isCVVTextChanged", false);
                    editor.putString("cvvText", "");
                    editor.putInt("groupPosition", -1);

                    editor.putBoolean("promoCodeAvailable", false);
                    editor.putString("taxAmount", "");
                    editor.putString("grandTotal", "");
                    editor.putString("discountAmount", "");
                    editor.putString("promoCodeId", "");
                    editor.putString("golflerPlatformFee", "");
                    // commit writes synchronously, so the read on the next line is certain to see
                    // the new value.
                    editor.commit();

                    // Reloads through JSON instead of reusing newOrderBean, so currentOrderBean
                    // matches exactly what is stored.
                    currentOrderBean = new Gson().fromJson(golferAppPrefs.getString("currentOrderBean", null), OrderBean.class);

                    orderType = currentOrderBean.getOrderType();
                    flagNotificationOrderDetailsLoaded = true;
                    // Any timer still running, such as one onResume created while this request was
                    // in flight, is cancelled and replaced by a task that checks the status once
                    // per tick.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    doAsynchronousTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(() -> {
                                try {
                                    System.out.println("going to run async task");
                                    checkOrderStatusApiCall();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    };
                    timer.schedule(doAsynchronousTask, 0, 10000);

                }, error -> {
            Utils.hideLoadingDialog(OrderEnRouteScreen.this);
            Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
        }) {
            // Every request from this screen sends its ApiKey in a header.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };
        // Allows a 15,000 ms timeout and 2 retries, three attempts in all. With Volley's default
        // multiplier of 1 the timeout doubles on each retry: 15 s, 30 s, then 60 s.
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyUtils.getInstance(OrderEnRouteScreen.this).addToRequestQueue(jsonObjRequest);
    }

    /**
     * Sends one status request and applies the reply to the screen. The status sets the label, the
     * progress (25, 50, 75 or 100) and the message. For an active order it saves the cartie
     * details and moves the map marker to the reported coordinates. The first Order Delivered
     * reply also opens the rating screen.
     */
    private void checkOrderStatusApiCall() {
        // Re-reads the course from preferences on every call, so a course changed on another
        // screen is used at the next tick.
        choosenGolfCourse = new Gson().fromJson(golferAppPrefs.getString("choosenGolfCourse", null), CourseBean.class);
        JSONObject params = new JSONObject();
        try {
            params.put("OrderID", String.valueOf(currentOrderBean.getOrderId()));
            params.put("CourseID", String.valueOf(choosenGolfCourse.getCourseId()));
            // The body is JSON holding OrderID, CourseID and the fixed ReferenceType "CC".
            params.put("ReferenceType", "CC");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Order Status ", "==> Url " + Utils.URL_GOLFLER + "CourseUserPosition");
        Log.e("Order Status ", "===> Params " + params.toString());
        JsonObjectRequest jsonObjRequest = new JsonObjectRequest(Request.Method.POST, Utils.URL_GOLFLER + "CourseUserPosition", params,
                response -> {
                    Log.e("CheckOrderStatus", response.toString());
                    if (response != null) {
                        try {
                            // getString throws JSONException when Status, Error or record is
                            // missing. The catch below swallows it, so the screen stays unchanged
                            // for that tick.
                            JSONObject jsonObj = new JSONObject(response.toString());
                            String record = jsonObj.getString("record");
                            String status = jsonObj.getString("Status");
                            String error = jsonObj.getString("Error");
                            // Status "0" shows the server's Error text as a toast; only status "1"
                            // carries a record to apply.
                            if (status.equalsIgnoreCase("0")) {
                                Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                            } else if (status.equalsIgnoreCase("1")) {
                                JSONObject jsonObject = new JSONObject(record);
                                String orderStatus = jsonObject.getString("OrderStatus");

                                // Volley delivers responses on the main thread, so runOnUiThread
                                // runs this at once. The label shows the raw server status even
                                // for values that none of the branches below match.
                                runOnUiThread(() -> showOrderStatus.setText(orderStatus));

                                // Maps each status to progress: Order Placed 25, Order Process 50,
                                // Order Ready 75, and Delivered, Rejected, Cancelled or Picked up
                                // 100. Matching ignores case, and an unknown status changes only
                                // the label.
                                if (orderStatus.equalsIgnoreCase("Order Placed")) {
                                    orderStatusSeekBar.setProgress(25);
                                    tvOrderMsg.setText("Your order has been sent, but still needs to be accepted by the clubhouse.");
                                } else if (orderStatus.equalsIgnoreCase("Order Process")) {

                                    if (orderType.equalsIgnoreCase("CO"))
                                        mapLinearLayout.setVisibility(View.VISIBLE);

                                    orderStatusSeekBar.setProgress(50);
                                    if (orderType.equalsIgnoreCase("CO"))
                                        tvOrderMsg.setText("Thank you for your order. It's been accepted and is being processed. Your order will be ready for delivery.");
                                    else
                                        tvOrderMsg.setText("Thank you for your order. It's been accepted and is being processed. Your order will be ready for pickup.");

                                    // The coordinates arrive as strings and are parsed with
                                    // parseDouble when the marker is drawn.
                                    final String latitude = jsonObject.getString("Latitude");
                                    final String longitude = jsonObject.getString("Longitude");
                                    strCartieId = jsonObject.getString("CartieId");
                                    cartieName = jsonObject.getString("CartieName");
                                    orderCount = jsonObject.getString("OrderCount");

                                    // apply writes asynchronously here, while the Ready and
                                    // Delivered branches use a synchronous commit.
                                    SharedPreferences.Editor editor = golferAppPrefs.edit();
                                    editor.putString("gophieId", strCartieId);
                                    editor.putString("gophieName", cartieName);
                                    editor.putString("orderCount", orderCount);
                                    editor.apply();

                                    // Skips drawing when the map is not ready yet; the next tick
                                    // draws the marker again.
                                    runOnUiThread(() -> {
                                        if (mMap == null) {
                                            return;
                                        }
                                        LatLng location = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                                        mMap.clear();

                                        mapZoomLevel = mMap.getCameraPosition().zoom;
                                        if (mapZoomLevel == 2)
                                            mapZoomLevel = 16;

                                        MarkerOptions mp = new MarkerOptions();
                                        mp.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                                        mp.icon(BitmapDescriptorFactory.fromResource(R.drawable.placeholder));
                                        // The marker title joins name and count; for example, name
                                        // "A" with count "3" gives "A,Order Count 3".
                                        mp.title(cartieName + "," + "Order Count " + orderCount);
                                        mMap.addMarker(mp);
                                        mMap.moveCamera(CameraUpdateFactory.newLatLng(location));
                                        CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(location, mapZoomLevel);
                                        mMap.animateCamera(zoom);
                                    });
                                } else if (orderStatus.equalsIgnoreCase("Order Ready")) {
                                    orderStatusSeekBar.setProgress(75);
                                    tvOrderMsg.setText("Your order is ready");
                                    if (orderType.equalsIgnoreCase("CO"))
                                        mapLinearLayout.setVisibility(View.VISIBLE);
                                    final String latitude = jsonObject.getString("Latitude");
                                    final String longitude = jsonObject.getString("Longitude");
                                    cartieName = jsonObject.getString("CartieName");
                                    orderCount = jsonObject.getString("OrderCount");

                                    SharedPreferences.Editor editor = golferAppPrefs.edit();
                                    // The saved gophieId is cleared to "" while the name and count
                                    // are kept. strCartieId is left unchanged, so the chat button
                                    // still uses the last id from Order Process.
                                    editor.putString("gophieId", "");
                                    editor.putString("gophieName", cartieName);
                                    editor.putString("orderCount", orderCount);
                                    editor.commit();

                                    runOnUiThread(() -> {
                                        LatLng location = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                                        mapZoomLevel = mMap.getCameraPosition().zoom;
                                        if (mapZoomLevel == 2)
                                            mapZoomLevel = 16;

                                        mMap.clear();
                                        MarkerOptions mp = new MarkerOptions();
                                        mp.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                                        mp.icon(BitmapDescriptorFactory.fromResource(R.drawable.placeholder));
                                        mp.title(cartieName + "," + "Order Count " + orderCount);
                                        mMap.addMarker(mp);
                                        mMap.moveCamera(CameraUpdateFactory.newLatLng(location));
                                        CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(location, mapZoomLevel);
                                        mMap.animateCamera(zoom);
                                    });
                                } else if (orderStatus.equalsIgnoreCase("Order Delivered")) {
                                    orderStatusSeekBar.setProgress(100);
                                    tvOrderMsg.setText("Your order has been delivered");
                                    // The flag is set before the rating screen starts, so later
                                    // polls that still report Order Delivered do not open it
                                    // again.
                                    if (!ratingAsked) {
                                        ratingAsked = true;
                                        startActivity(new Intent(OrderEnRouteScreen.this, RatingActivity.class));
                                    }
                                    if (orderType.equalsIgnoreCase("CO"))
                                        mapLinearLayout.setVisibility(View.VISIBLE);
                                    final String latitude = jsonObject.getString("Latitude");
                                    final String longitude = jsonObject.getString("Longitude");
                                    strCartieId = jsonObject.getString("CartieId");
                                    cartieName = jsonObject.getString("CartieName");
                                    orderCount = jsonObject.getString("OrderCount");

                                    SharedPreferences.Editor editor = golferAppPrefs.edit();
                                    editor.putString("gophieId", strCartieId);
                                    editor.putString("gophieName", cartieName);
                                    editor.putString("orderCount", orderCount);
                                    editor.commit();

                                    runOnUiThread(() -> {
                                        LatLng location = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                                        mapZoomLevel = mMap.getCameraPosition().zoom;
                                        if (mapZoomLevel == 2)
                                            mapZoomLevel = 16;

                                        mMap.clear();
                                        MarkerOptions mp = new MarkerOptions();
                                        mp.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                                        mp.icon(BitmapDescriptorFactory.fromResource(R.drawable.placeholder));
                                        mp.title(cartieName + "," + "Order Count " + orderCount);
                                        mMap.addMarker(mp);
                                        mMap.moveCamera(CameraUpdateFactory.newLatLng(location));
                                        CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(location, mapZoomLevel);
                                        mMap.animateCamera(zoom);
                                    });

                                } else if (orderStatus.equalsIgnoreCase("Order Rejected")) {
                                    tvOrderMsg.setText("Your order has been rejected");
                                    orderStatusSeekBar.setProgress(100);
                                } else if (orderStatus.equalsIgnoreCase("Order Cancelled")) {
                                    tvOrderMsg.setText("Your order has been cancelled");
                                    orderStatusSeekBar.setProgress(100);
                                } else if (orderStatus.equalsIgnoreCase("Order Picked up")) {
                                    tvOrderMsg.setText("Your order has been picked up");
                                    orderStatusSeekBar.setProgress(100);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, error -> Toast.makeText(getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyUtils.getInstance(OrderEnRouteScreen.this).addToRequestQueue(jsonObjRequest);
    }


    /**
     * Does the same status check as checkOrderStatusApiCall, but as a blocking form-encoded Apache
     * HTTP POST on a background thread. The body is stored in the shared responseStr field and
     * applied to the views in onPostExecute on the main thread. This version's Order Process
     * message is different and it never opens the rating screen.
     */
    private class CheckOrderStatus_Async extends AsyncTask<Void, Void, Void> {
        HttpResponse response;

        @Override
        protected Void doInBackground(Void... arg0) {

            try {

                Gson mGson = new Gson();
                String json = golferAppPrefs.getString("choosenGolfCourse", null);
                choosenGolfCourse = mGson.fromJson(json, CourseBean.class);

                String urlString = Utils.URL_GOLFLER + "CourseUserPosition";
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(urlString);
                httpPost.addHeader("ApiKey", "YOUR_API_KEY");
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);

                nameValuePairs.add(new BasicNameValuePair("OrderID", String.valueOf(currentOrderBean.getOrderId())));
                // Both branches add CourseID. The else branch catches any exception thrown while
                // reading it and sends the request without that field.
                if (fromBackground) {
                    nameValuePairs.add(new BasicNameValuePair("CourseID", String.valueOf(choosenGolfCourse.getCourseId())));
                } else {
                    try {
                        nameValuePairs.add(new BasicNameValuePair("CourseID", String.valueOf(choosenGolfCourse.getCourseId())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                nameValuePairs.add(new BasicNameValuePair("ReferenceType", "CC"));
                // UrlEncodedFormEntity sends the pairs as an application/x-www-form-urlencoded
                // body.
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                response = httpClient.execute(httpPost);
                resEntity = response.getEntity();
                if (resEntity != null) {
                    try {
                        responseStr = EntityUtils.toString(resEntity).trim();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }


        /**
         * An HTTP 401 calls logOut and then still goes on to dismiss the dialog and parse the
         * body.
         */
        protected void onPostExecute(Void unused) {
            if (response != null) {
                int responseCode = response.getStatusLine().getStatusCode();
                if (responseCode == 401) {
                    logOut();
                }
            }
            // Dismissing is wrapped in a try so that a dialog which cannot be dismissed does not
            // stop the reply from being handled.
            try {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
            } catch (Exception e) {
            }

            Log.e("CheckOrderStatus", String.valueOf(responseStr));

            if (responseStr != null) {

                try {
                    JSONObject jsonObj = new JSONObject(responseStr);
                    String record = jsonObj.getString("record");
                    String status = jsonObj.getString("Status");
                    String error = jsonObj.getString("Error");
                    if (status.equalsIgnoreCase("0")) {
                        Toast.makeText(OrderEnRouteScreen.this.getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                    } else if (status.equalsIgnoreCase("1")) {
                        JSONObject jsonObject = new JSONObject(record);
                        String orderStatus = jsonObject.getString("OrderStatus");

                        runOnUiThread(() -> showOrderStatus.setText(orderStatus));


                        if (orderStatus.equalsIgnoreCase("Order Placed")) {
                            orderStatusSeekBar.setProgress(25);
                            tvOrderMsg.setText("Your order has been sent, but still needs to be accepted by the clubhouse.");
                        } else if (orderStatus.equalsIgnoreCase("Order Process")) {

                            if (orderType.equalsIgnoreCase("CO"))
                                mapLinearLayout.setVisibility(View.VISIBLE);

                            orderStatusSeekBar.setProgress(50);
                            // The wording here does not depend on orderType, unlike the Volley
                            // version.
                            tvOrderMsg.setText("Your order has been processed");

                            final String latitude = jsonObject.getString("Latitude");
                            final String longitude = jsonObject.getString("Longitude");
                            strCartieId = jsonObject.getString("CartieId");
                            cartieName = jsonObject.getString("CartieName");
                            orderCount = jsonObject.getString("OrderCount");

                            SharedPreferences.Editor editor = golferAppPrefs.edit();
                            editor.putString("gophieId", strCartieId);
                            editor.putString("gophieName", cartieName);
                            editor.putString("orderCount", orderCount);
                            editor.apply();

                            runOnUiThread(() -> {
                                LatLng location = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                                mMap.clear();


                                mapZoomLevel = mMap.getCameraPosition().zoom;
                                if (mapZoomLevel == 2)
                                    mapZoomLevel = 16;

                                MarkerOptions mp = new MarkerOptions();
                                mp.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                                mp.icon(BitmapDescriptorFactory.fromResource(R.drawable.placeholder));
                                mp.title(cartieName + "," + "Order Count " + orderCount);
                                mMap.addMarker(mp);
                                mMap.moveCamera(CameraUpdateFactory.newLatLng(location));
                                CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(location, mapZoomLevel);
                                mMap.animateCamera(zoom);
                            });
                        } else if (orderStatus.equalsIgnoreCase("Order Ready")) {
                            orderStatusSeekBar.setProgress(75);
                            tvOrderMsg.setText("Your order is ready");
                            if (orderType.equalsIgnoreCase("CO"))
                                mapLinearLayout.setVisibility(View.VISIBLE);
                            final String latitude = jsonObject.getString("Latitude");
                            final String longitude = jsonObject.getString("Longitude");
                            cartieName = jsonObject.getString("CartieName");
                            orderCount = jsonObject.getString("OrderCount");

                            SharedPreferences.Editor editor = golferAppPrefs.edit();
                            editor.putString("gophieId", "");
                            editor.putString("gophieName", cartieName);
                            editor.putString("orderCount", orderCount);
                            editor.commit();


                            runOnUiThread(() -> {
                                LatLng location = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                                mapZoomLevel = mMap.getCameraPosition().zoom;
                                if (mapZoomLevel == 2)
                                    mapZoomLevel = 16;

                                mMap.clear();
                                MarkerOptions mp = new MarkerOptions();
                                mp.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                                mp.icon(BitmapDescriptorFactory.fromResource(R.drawable.placeholder));
                                mp.title(cartieName + "," + "Order Count " + orderCount);
                                mMap.addMarker(mp);
                                mMap.moveCamera(CameraUpdateFactory.newLatLng(location));
                                CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(location, mapZoomLevel);
                                mMap.animateCamera(zoom);
                            });
                        } else if (orderStatus.equalsIgnoreCase("Order Delivered")) {
                            orderStatusSeekBar.setProgress(100);
                            tvOrderMsg.setText("Your order has been delivered");
                            if (orderType.equalsIgnoreCase("CO"))
                                mapLinearLayout.setVisibility(View.VISIBLE);
                            final String latitude = jsonObject.getString("Latitude");
                            final String longitude = jsonObject.getString("Longitude");
                            strCartieId = jsonObject.getString("CartieId");
                            cartieName = jsonObject.getString("CartieName");
                            orderCount = jsonObject.getString("OrderCount");

                            SharedPreferences.Editor editor = golferAppPrefs.edit();
                            editor.putString("gophieId", strCartieId);
                            editor.putString("gophieName", cartieName);
                            editor.putString("orderCount", orderCount);
                            editor.commit();


                            runOnUiThread(() -> {
                                LatLng location = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                                mapZoomLevel = mMap.getCameraPosition().zoom;
                                if (mapZoomLevel == 2)
                                    mapZoomLevel = 16;

                                mMap.clear();
                                MarkerOptions mp = new MarkerOptions();
                                mp.position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                                mp.icon(BitmapDescriptorFactory.fromResource(R.drawable.placeholder));
                                mp.title(cartieName + "," + "Order Count " + orderCount);
                                mMap.addMarker(mp);
                                mMap.moveCamera(CameraUpdateFactory.newLatLng(location));
                                CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(location, mapZoomLevel);
                                mMap.animateCamera(zoom);
                            });

                        } else if (orderStatus.equalsIgnoreCase("Order Rejected")) {
                            tvOrderMsg.setText("Your order has been rejected");
                            orderStatusSeekBar.setProgress(100);
                        } else if (orderStatus.equalsIgnoreCase("Order Cancelled")) {
                            tvOrderMsg.setText("Your order has been cancelled");
                            orderStatusSeekBar.setProgress(100);
                        } else if (orderStatus.equalsIgnoreCase("Order Picked up")) {
                            tvOrderMsg.setText("Your order has been picked up");
                            orderStatusSeekBar.setProgress(100);
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // A null responseStr means no body was read, for example after an IOException, and
                // the user sees a connection toast.
                Toast.makeText(OrderEnRouteScreen.this.getApplicationContext(), "Could not reach server, please try again later.",
                        Toast.LENGTH_SHORT).show();
            }
        }

        protected void onPreExecute() {
        }
    }

    /**
     * Posts the golfer's rating to SaveGolferRating on a background thread while a non-cancelable
     * "Loading..." dialog is shown. The user, course and order are re-read from preferences first.
     * The reply's Error text is shown as a toast whether Status is "0" or "1".
     */
    private class GiveRating_Async extends AsyncTask<Void, Void, Void> {
        HttpResponse response;

        @Override
        protected Void doInBackground(Void... arg0) {

            try {

                Gson mGson = new Gson();
                String json = golferAppPrefs.getString("loggedInUser", null);
                if (json != null) {
                    loggedInUser = mGson.fromJson(json, UserBean.class);
                }

                Gson mGson1 = new Gson();
                String json1 = golferAppPrefs.getString("choosenGolfCourse", null);
                if (json1 != null) {
                    choosenGolfCourse = mGson1.fromJson(json1, CourseBean.class);
                }

                Gson mGson2 = new Gson();
                String json2 = golferAppPrefs.getString("currentOrderBean", null);

                currentOrderBean = mGson2.fromJson(json2, OrderBean.class);


                // The cartie id saved by the status polling. It is "" if the last reply handled
                // was Order Ready, or if nothing has been saved yet.
                String gophieId = golferAppPrefs.getString("gophieId", "");

                String urlString = Utils.URL_GOLFLER + "SaveGolferRating";
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(urlString);
                httpPost.addHeader("ApiKey", "YOUR_API_KEY");
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);

                // Sends Rating, ReferenceID, ReferenceType "CC", GolferID, CourseId and OrderNo as
                // form fields.
                nameValuePairs.add(new BasicNameValuePair("Rating", String.valueOf(rating)));
                nameValuePairs.add(new BasicNameValuePair("ReferenceID", gophieId));
                nameValuePairs.add(new BasicNameValuePair("ReferenceType", "CC"));
                nameValuePairs.add(new BasicNameValuePair("GolferID", String.valueOf(loggedInUser.getUserId())));
                nameValuePairs.add(new BasicNameValuePair("CourseId", String.valueOf(choosenGolfCourse.getCourseId())));
                nameValuePairs.add(new BasicNameValuePair("OrderNo", String.valueOf(currentOrderBean.getOrderId())));
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                response = httpClient.execute(httpPost);
                resEntity = response.getEntity();
                if (resEntity != null) {
                    try {
                        responseStr = EntityUtils.toString(resEntity).trim();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }


        /**
         * An HTTP 401 calls logOut first; the reply text is then still parsed and shown.
         */
        protected void onPostExecute(Void unused) {
            if (response != null) {
                int responseCode = response.getStatusLine().getStatusCode();
                if (responseCode == 401) {
                    logOut();
                }
            }
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();


            System.out.println("Rating Response  " + responseStr);

            if (responseStr != null) {

                try {
                    JSONObject jsonObj = new JSONObject(responseStr);
                    String status = jsonObj.getString("Status");
                    String error = jsonObj.getString("Error");

                    // Both status values show the server's Error text, which therefore carries the
                    // success message as well.
                    if (status.equalsIgnoreCase("0")) {
                        Toast.makeText(OrderEnRouteScreen.this.getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                    } else if (status.equalsIgnoreCase("1")) {
                        Toast.makeText(OrderEnRouteScreen.this.getApplicationContext(), error, Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(OrderEnRouteScreen.this.getApplicationContext(), "Could not reach server, please try again later.",
                        Toast.LENGTH_SHORT).show();
            }
        }

        protected void onPreExecute() {
            loadingDialog.setMessage("Loading...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * Asks CourseCartieStatus, while a "Communicating with server..." dialog is shown, whether
     * carties are online and whether this golfer's session is still valid. The online state is
     * saved as "isCartieOnline". A logged-out session stops SendLocationService, clears every
     * preference and restarts at the welcome screen as a new task.
     */
    private class CheckCartieStatus_Async extends AsyncTask<Void, Void, Void> {
        HttpResponse response;

        /**
         * The dialog calls are wrapped in a try, so a dialog that cannot be shown does not stop
         * the request.
         */
        protected void onPreExecute() {
            try {
                loadingDialog.setMessage("Communicating with server...");
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            } catch (Exception e) {
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            try {
                Gson mGson = new Gson();
                String json = golferAppPrefs.getString("choosenGolfCourse", null);
                if (json != null) {
                    choosenGolfCourse = mGson.fromJson(json, CourseBean.class);
                }
                String urlString = Utils.URL_GOLFLER + "CourseCartieStatus";
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(urlString);
                httpPost.addHeader("ApiKey", "YOUR_API_KEY");

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("CourseID", String.valueOf(choosenGolfCourse.getCourseId())));

                Gson mGson2 = new Gson();
                String json2 = golferAppPrefs.getString("loggedInUser", null);
                UserBean golferBean = mGson2.fromJson(json2, UserBean.class);

                nameValuePairs.add(new BasicNameValuePair("GolferID", String.valueOf(golferBean.getUserId())));
                // The device id is sent together with the course and golfer ids, and the server's
                // GolferLoginStatus in the reply is read against these.
                nameValuePairs.add(new BasicNameValuePair("DeviceSerialNo", Utils.getDeviceId(OrderEnRouteScreen.this.getApplicationContext())));
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                response = httpClient.execute(httpPost);
                resEntity = response.getEntity();
                if (resEntity != null) {
                    try {
                        responseStr = EntityUtils.toString(resEntity).trim();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Void unused) {
            if (response != null) {
                int responseCode = response.getStatusLine().getStatusCode();
                if (responseCode == 401) {
                    logOut();
                }
            }
            try {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
            } catch (Exception e) {

            }

            System.out.println("responseStr  " + responseStr);

            if (responseStr != null) {

                try {
                    JSONObject jsonObj = new JSONObject(responseStr);
                    String status = jsonObj.getString("Status");
                    String error = jsonObj.getString("Error");

                    if (status.equalsIgnoreCase("0")) {
                        Toast.makeText(OrderEnRouteScreen.this.getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                    } else if (status.equalsIgnoreCase("1")) {
                        // Status "1" carries the cartie state in the Error field. "Offline" or
                        // "Online" (any case) is saved as a boolean, and any other text leaves the
                        // preference unchanged.
                        if (error.equalsIgnoreCase("Offline")) {
                            System.out.println("Offline case");
                            SharedPreferences.Editor editor = golferAppPrefs.edit();
                            editor.putBoolean("isCartieOnline", false);
                            editor.apply();
                        } else if (error.equalsIgnoreCase("Online")) {
                            System.out.println("Online case");
                            SharedPreferences.Editor editor = golferAppPrefs.edit();
                            editor.putBoolean("isCartieOnline", true);
                            editor.apply();
                        }

                        // parseBoolean returns true only for "true" in any case. For example,
                        // "True" gives true, while "1" or a missing value gives false and logs the
                        // golfer out.
                        boolean isLoggedIn = Boolean.parseBoolean(jsonObj.getString("GolferLoginStatus"));
                        if (!isLoggedIn) {
                            // An Error value of "logout" selects the other-device message; any
                            // other value gives the generic session message.
                            if (error.equalsIgnoreCase("logout")) {
                                Toast.makeText(OrderEnRouteScreen.this.getApplicationContext(), "You are logged out. You have logged in from some other device.", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(OrderEnRouteScreen.this.getApplicationContext(), "Your session has been logged out.", Toast.LENGTH_LONG).show();
                            }

                            // Stopping the service is wrapped in a try, so a failure there does
                            // not stop the logout.
                            try {
                                stopService(new Intent(OrderEnRouteScreen.this, SendLocationService.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // clear removes every preference, including the stored user, course
                            // and order, and commit writes this before the welcome screen starts.
                            SharedPreferences.Editor editor = golferAppPrefs.edit();
                            editor.clear();
                            editor.commit();
                            Intent in = new Intent(OrderEnRouteScreen.this, WelcomeKotlinActivity.class);
                            // NEW_TASK together with CLEAR_TASK starts the welcome screen in a
                            // fresh task with every earlier activity removed, so back cannot
                            // return here.
                            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(in);
                            finish();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(OrderEnRouteScreen.this.getApplicationContext(), "Could not reach server, please try again later.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

}
