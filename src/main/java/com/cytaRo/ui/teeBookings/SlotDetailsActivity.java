/*
 * Shows one tee-time slot, collects the group's choices (player count, 9 or 18 holes, carts, and a
 * pricing plan, notes and optional member per seat) and books it. onCreate posts two SlotDetails
 * requests: one with the logged-in customer's id fills seat 1's plans, and one with an empty id
 * fills seats 2 to 6; later requests refresh one guest seat at a time. Each spinner selection
 * stores a plan in selectedPlanMap by seat index, and setTotalAmount sums that map into the shown
 * totals and into fields the booking JSON reuses. The booking button checks the seats, then routes
 * to a wallet screen, a zero-amount booking POST or payment checkout.
 */
package com.cytaRo.ui.teeBookings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.admin.Utility;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaRo.R;
import com.cytaRo.helper.Helper;
import com.cytaRo.models.HoleRatePricing;
import com.cytaRo.models.SlotPricingPlanBean;
import com.cytaRo.models.SlotsScheduleBean;
import com.cytaRo.models.UserBean;
import com.cytaRo.models.data.CourseInfoModel;
import com.cytaRo.models.data.GetCustomerResponse;
import com.cytaRo.models.data.MemberListResponse;
import com.cytaRo.models.data.SlotDetailsResponse;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.courseMenu.CourseContactActivity;
import com.cytaRo.ui.membership.ui.viewTeeSheet.TeeSuccessBookingActivity;
import com.cytaRo.ui.paymentGateway.PaymentCheckoutActivity;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.ui.teeBookings.membersListing.MembersListingActivity;
import com.cytaRo.ui.zeroAmountPayment.AddWalletPaymentActivity;
import com.cytaRo.util.GlobalConstants;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.maps.android.SphericalUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to the holes, golfers and carts radio groups and to the booking button itself;
 * onCheckedChanged and onClick dispatch on the view id, so any new group or clickable view needs
 * its own case there. backIcon, golferAppPrefs, loggedInUser and choosenGolfCourse are not
 * declared in this class and are inherited.
 */
public class SlotDetailsActivity extends GolflerActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private final int PAYMENT_BY_MEMBERSHIP_ID = 0;
    /**
     * Log tag used by addPricingPlan when it records the organiser's plan UUID.
     */
    private final String TAG = "SlotDetailsActivity";

    /**
     * Guest seats are numbered 2 to 6 in these view names and in the playerPosition passed to the
     * member search, while selectedPlanMap keys the same seats 1 to 5; seat 1 (key 0) is the
     * logged-in organiser and has no search icon.
     */
    private ImageView ivSearchPlayer2, ivSearchPlayer3, ivSearchPlayer4, ivSearchPlayer5, ivSearchPlayer6;
    private TextView tvPlayer2Name, tvPlayer3Name, tvPlayer4Name, tvPlayer5Name, tvPlayer6Name;

    /**
     * Parsed copy of the cached course info; only its Course.Settings array is read, in onCreate,
     * for the minimum group size, the minimum online due percentage and whether card details are
     * required.
     */
    private JSONObject courseInfoObject;

    /**
     * The three groups whose changes drive onCheckedChanged once initializeUserRate attaches the
     * listeners.
     */
    private RadioGroup rg_golfers, rg_carts, holesRadioGroup;
    /**
     * The 9 and 18 buttons are hidden by initializeUserRate when seat 1 has no plans for that hole
     * count, and their checked state decides which label lists the guest adapters use.
     */
    private RadioButton rbHole9, rbHole18;

    /**
     * Slot bounds taken unchanged from the launching intent; each SlotDetails request and the
     * TeeBookingSlots entry of the booking payload send them as received.
     */
    private String startTime, endTime;
    /**
     * Price bounds from the intent, only echoed back in each SlotDetails request.
     */
    private String lowestPrice, highestPrice;
    /**
     * Expected in yyyy-MM-dd form: onCreate parses it with that pattern for the date labels, and
     * the raw string is sent as Date and TeeDate.
     */
    private String selectedDate;
    /**
     * textAmountTotal and dueOnlineTV both show the summed online due, payableTV shows tax plus
     * green fee, and dueAtCourseTV shows the amount left for the course.
     */
    private TextView textAmountTotal, greenFeeTV, payableTV, dueOnlineTV, dueAtCourseTV;
    /**
     * textSearchTV is the booking button; setTotalAmount switches its label between continue and
     * confirm depending on whether anything is due online.
     */
    private TextView textSearchTV, txtCartTotal, taxesOnlineFeeTV;
    /**
     * One container per seat; the setSelectedPlayerN methods and the single-player branch show the
     * first N and hide the rest.
     */
    private RelativeLayout firstPlayerSelectionLayout, secondPlayerSelectionLayout, thirdPlayerSelectionLayout, fourthPlayerSelectionLayout, fifthPlayerSelectionLayout, sixthPlayerSelectionLayout;
    private Spinner player1Spinner;
    private Spinner player2Spinner, player3Spinner, player4Spinner, player5Spinner, player6Spinner;

    /**
     * Per-seat notes; hidden seats have their notes cleared so stale text is not sent when the
     * group grows again.
     */
    private EditText edtPlayer1Notes, edtPlayer2Notes, edtPlayer3Notes, edtPlayer4Notes, edtPlayer5Notes,edtPlayer6Notes;

    Gson gson = new Gson();
    /**
     * totalAmount ends up equal to the summed online due of the selected plans, cartTotal is
     * cartPrice times the number of carts, and booking_total is the sum of the raw hole rates;
     * setTotalAmount recomputes all three together. Example: two players at rates 30 and 25 with
     * one cart at 12.5 give booking_total 55 and cartTotal 12.5.
     */
    private Float totalAmount = 0.0F, cartTotal = 0.0F, booking_total = 0.0F;
    /**
     * Group-wide totals and organiser-only values (the own fields) written as strings by
     * setTotalAmount; createSlotBookingJsonObject copies the group values into the top level of
     * the payload and the own values into the organiser's entry, so both are only current once
     * setTotalAmount has run after the last plan change.
     */
    private String dueOnline, ownDueOnline;
    private String dueAtCourse, ownDueAtCoures;
    private String tax, ownTax;
    /**
     * Holds the label of the checked cart radio button and is parsed with Integer.parseInt, so
     * those labels must be plain integers; it stays "0" until a cart count is picked.
     */
    private String noOfCarts = "0";
    /**
     * Number of players currently selected, 1 to 6; the booking loop emits guest entries for seats
     * 1 to clickedBox-1 and onClick checks that many spinners.
     */
    private int clickedBox = 1;
    /**
     * 9 or 18; picks which rate string and which HoleRatePricing of each plan feed the totals and
     * the payload, and is sent as Holes.
     */
    private int intHoles = 9;
    private String courseId, responseStr;
    /**
     * Per-cart price used by setTotalAmount; replaced by cartPrice9 or cartPrice18 once a
     * SlotDetails response or a holes change arrives, so the 10 only applies to totals computed
     * before that.
     */
    private double cartPrice = 10;
    private double cartPrice9 = 0;
    private double cartPrice18 = 0;
    /**
     * UUID of the plan chosen for seat 1, set by addPricingPlan for key 0; sent as the booking
     * UUID and as the first entry of TeeBookingGroupMemberUUIDs.
     */
    private String UUID = "";
    private ArrayList<SlotsScheduleBean> slotsScheduleBeanArrayList;
    ArrayList<SlotPricingPlanBean> selectedPlanArrayList = new ArrayList<>();
    /**
     * Seat index (0 = organiser, 1 to 5 = guests) to chosen plan. createSlotBookingJsonObject
     * reads keys 0 to clickedBox-1, so a missing key there stops the booking with the "select
     * pricing plan" toast; spinner callbacks add keys and the remove helpers drop them when seats
     * are hidden or the hole count changes.
     */
    private final HashMap<Integer, SlotPricingPlanBean> selectedPlanMap = new HashMap<>();
    /**
     * Read once in onCreate from the cached course info and rendered by setTeePolicies.
     */
    private List<CourseInfoModel.Course.TeeTimePolicy> teePolicies;

    /**
     * Member chosen through the search screen for each guest seat; null means the seat is sent as
     * anonymous. Shrinking the group nulls the records of the hidden seats.
     */
    private MemberListResponse.Record player2MemberData, player3MemberData, player4MemberData, player5MemberData, player6MemberData;
    private ArrayList<Float> getPricingForTotaling;
    /**
     * Set true once a seat's spinner has reported a selection; when the seat is shown again while
     * still false, its spinner is reset to position 0.
     */
    private boolean playerTwoPlanSelected = false, playerThreePlanSelected = false, playerFourPlanSelected = false, playerFivePlanSelected = false, playerSixPlanSelected = false;

    /**
     * Spinner labels per seat and hole count. Each list is index-aligned with the matching
     * pricingPlan*RateArray list because spinner positions are used directly as bean-list indexes;
     * when no plan exists the only entry is the "No Price Plan" label, which has no bean, so
     * callers test element 0 before indexing.
     */
    private ArrayList<String> spinner9PricingPlanArray = new ArrayList<>();
    private ArrayList<String> spinner9PricingPlanArray2 = new ArrayList<>();
    private ArrayList<String> spinner9PricingPlanArray3 = new ArrayList<>();
    private ArrayList<String> spinner9PricingPlanArray4 = new ArrayList<>();
    private ArrayList<String> spinner9PricingPlanArray5 = new ArrayList<>();
    private ArrayList<String> spinner9PricingPlanArray6 = new ArrayList<>();

    private ArrayList<String> spinner18PricingPlanArray = new ArrayList<>();
    private ArrayList<String> spinner18PricingPlanArray2 = new ArrayList<>();
    private ArrayList<String> spinner18PricingPlanArray3 = new ArrayList<>();
    private ArrayList<String> spinner18PricingPlanArray4 = new ArrayList<>();
    private ArrayList<String> spinner18PricingPlanArray5 = new ArrayList<>();
    private ArrayList<String> spinner18PricingPlanArray6 = new ArrayList<>();

    /**
     * Adapters are rebuilt whenever the hole count or a seat's plans change; each wraps one of the
     * label lists above, so spinner positions follow that list's order.
     */
    private ArrayAdapter<String> spinnerAdapter;
    private ArrayAdapter<String> spinnerAdapter2;
    private ArrayAdapter<String> spinnerAdapter3;
    private ArrayAdapter<String> spinnerAdapter4;
    private ArrayAdapter<String> spinnerAdapter5;
    private ArrayAdapter<String> spinnerAdapter6;

    /**
     * Parsed plans behind the labels above, in the same order and of the same length. The guest
     * lists are filled from separate Gson parses, so each seat owns its own objects and a per-seat
     * refresh that clears one list leaves the others untouched.
     */
    private ArrayList<SlotPricingPlanBean> pricingPlan9RateArray;
    private ArrayList<SlotPricingPlanBean> pricingPlan18RateArray;

    private ArrayList<SlotPricingPlanBean> pricingPlan9RateArray2;
    private ArrayList<SlotPricingPlanBean> pricingPlan9RateArray3;
    private ArrayList<SlotPricingPlanBean> pricingPlan9RateArray4;
    private ArrayList<SlotPricingPlanBean> pricingPlan9RateArray5;
    private ArrayList<SlotPricingPlanBean> pricingPlan9RateArray6;

    private ArrayList<SlotPricingPlanBean> pricingPlan18RateArray2;
    private ArrayList<SlotPricingPlanBean> pricingPlan18RateArray3;
    private ArrayList<SlotPricingPlanBean> pricingPlan18RateArray4;
    private ArrayList<SlotPricingPlanBean> pricingPlan18RateArray5;
    private ArrayList<SlotPricingPlanBean> pricingPlan18RateArray6;

    /**
     * Opens the member search for a guest seat; its callback stores the chosen member and reloads
     * that seat's rates for the member's customer id.
     */
    private ActivityResultLauncher<Intent> memberActivityResultLauncher;
    /**
     * Appended to on every plan selection by addPricingPlan, but createSlotBookingJsonObject
     * starts a fresh array before building the payload, so the sent list holds only the organiser
     * UUID followed by each guest plan's UUID.
     */
    private JSONArray TeeBookingGroupMemberUUIDsArray;
    /**
     * Marks that the next per-seat response answers a member search; that response shows the
     * no-rates dialog when it has no record and then clears the flag.
     */
    private Boolean searchingPlayerFlag = false;

    /**
     * Compared with the exact text "0" in bookingConfirmationDialog; any other text, such as
     * "0.0", counts as non-zero.
     */
    private String minTeeDuePercentage = "0";
    /**
     * True only when the course setting says so; combined with the due percentage and the
     * charge-account flag to choose the wallet route.
     */
    private boolean cardDetails = false;

    /**
     * Hole-group value from the intent, echoed in each SlotDetails request and in the booking slot
     * entry.
     */
    private String selectedHoleGroup = "";

    /**
     * Order matters here: the results launcher is registered during onCreate, as the Activity
     * Result API requires before the activity starts, and the radio-group listeners are attached
     * later in initializeUserRate, so anything this method does to the radio groups does not reach
     * onCheckedChanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slot_details);

        // Created before any spinner callback can call addPricingPlan, which appends to it without
        // a null check.
        TeeBookingGroupMemberUUIDsArray = new JSONArray();

        displayCartieAndMessage();
        displayToolbarTitle();
        backIcon.setOnClickListener(view -> finish());

        // Extras are read without defaults; StartTime must be present because it is converted and
        // split below, while missing end time or prices are only sent as absent values.
        startTime = getIntent().getStringExtra("StartTime");
        endTime = getIntent().getStringExtra("EndTime");
        selectedDate = getIntent().getStringExtra("Date");
        lowestPrice = getIntent().getStringExtra("LowestPrice");
        highestPrice = getIntent().getStringExtra("HighestPrice");

        selectedHoleGroup = getIntent().getStringExtra("selectedHoleGroup");

        rbHole9 = findViewById(R.id.rb_9button);
        rbHole18 = findViewById(R.id.rb_18button);

        // An explicit CourseId extra wins; otherwise the id of the course held in
        // choosenGolfCourse is used, which must then be non-null.
        if(getIntent().hasExtra("CourseId")) {
            courseId = getIntent().getStringExtra("CourseId");
        } else {
            courseId = String.valueOf(choosenGolfCourse.getCourseId());
        }

        //Radio Group of [ No. of Carts and No. of Golfers ]
        rg_golfers = findViewById(R.id.rg_golfers);
        rg_carts = findViewById(R.id.rg_cart);
        holesRadioGroup = findViewById(R.id.rg_holesGroup);

        //Get Location Icon
        ImageView location = findViewById(R.id.loc);

        //[ 1 ] Text Amount Total [ 2 ] Taxes/Online Fee [ 3 ] Green Fee [ 4 ] Payable
        textAmountTotal = findViewById(R.id.txt_amt_total);
        taxesOnlineFeeTV = findViewById(R.id.txt_amt_taxFees);
        greenFeeTV = findViewById(R.id.txt_amt_greenFee);
        payableTV = findViewById(R.id.txt_amt_payable);

        //Due Online/Due At Course
        dueOnlineTV = findViewById(R.id.txt_amt_DueOnline);
        dueAtCourseTV = findViewById(R.id.txt_amt_DueAtCourse);
        //Booking Details [ Course Name And Distance, Course Address]
        TextView courseName = findViewById(R.id.txt_courseName);
        TextView courseAddress = findViewById(R.id.txt_courseAddress);
        TextView courseDistance = findViewById(R.id.courseDistance);

        //Booking Details [ Time, Date, Am/Pm, Day of Week ]
        TextView time = findViewById(R.id.txt_time);
        TextView terms = findViewById(R.id.txt_terms);
        TextView date = findViewById(R.id.txt_date);
        TextView day_of_week = findViewById(R.id.txt_dayOfWeek);
        TextView am_pm = findViewById(R.id.txt_am_pm);

        //[ 1 ] Search [ 2 ] Cart Total
        txtCartTotal = findViewById(R.id.txt_amt_cartTotal);
        // Shows the initial cart total of 0.00 before any cart count is chosen.
        txtCartTotal.setText(String.format("$ %.2f", cartTotal));
        ivSearchPlayer2 = findViewById(R.id.iv_search_player_2);
        ivSearchPlayer3 = findViewById(R.id.iv_search_player_3);
        ivSearchPlayer4 = findViewById(R.id.iv_search_player_4);
        ivSearchPlayer5 = findViewById(R.id.iv_search_player_5);
        ivSearchPlayer6 = findViewById(R.id.iv_search_player_6);

        tvPlayer2Name = findViewById(R.id.tv_player2_name);
        tvPlayer3Name = findViewById(R.id.tv_player3_name);
        tvPlayer4Name = findViewById(R.id.tv_player4_name);
        tvPlayer5Name = findViewById(R.id.tv_player5_name);
        tvPlayer6Name = findViewById(R.id.tv_player6_name);

        //*** Opening User Member Activity
        //Todo :: ActivityResultLauncher
        memberActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK is handled; if the search is cancelled the seat keeps its
                    // previous member and plans.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // Defaults to -1 when absent; a position outside 2 to 6 matches no branch,
                        // so the request below still goes out with customer id "0" and an empty
                        // name, and its response updates no seat lists.
                        int playerPosition = data.getIntExtra("playerPosition",-1);
                        String customerId = "0";
                        String playerName = "";
                        if (playerPosition == 2) {
                            // The returned record replaces whatever member the seat held; its
                            // customer id is sent as CustomerID so the response carries that
                            // member's rates for this seat, and its first name becomes the seat
                            // label.
                            player2MemberData = (MemberListResponse.Record)data.getSerializableExtra("membersData");
                            customerId = String.valueOf(player2MemberData.getCustomerId());
                            playerName = player2MemberData.getFirstName();
                            Log.e("PlayerPosition",String.valueOf(playerPosition));
                            Log.e("CustomerId",customerId);
                        }
                        if (playerPosition == 3) {
                            player3MemberData = (MemberListResponse.Record)data.getSerializableExtra("membersData");
                            customerId = String.valueOf(player3MemberData.getCustomerId());
                            playerName = player3MemberData.getFirstName();
                            Log.e("PlayerPosition",String.valueOf(playerPosition));
                            Log.e("CustomerId",customerId);
                        }
                        if (playerPosition == 4) {
                            player4MemberData = (MemberListResponse.Record)data.getSerializableExtra("membersData");
                            customerId = String.valueOf(player4MemberData.getCustomerId());
                            playerName = player4MemberData.getFirstName();
                            Log.e("PlayerPosition",String.valueOf(playerPosition));
                            Log.e("CustomerId",customerId);
                        }
                        if (playerPosition == 5) {
                            player5MemberData = (MemberListResponse.Record)data.getSerializableExtra("membersData");
                            customerId = String.valueOf(player5MemberData.getCustomerId());
                            playerName = player5MemberData.getFirstName();
                            Log.e("PlayerPosition",String.valueOf(playerPosition));
                            Log.e("CustomerId",customerId);
                        }
                        if (playerPosition == 6) {
                            player6MemberData = (MemberListResponse.Record)data.getSerializableExtra("membersData");
                            customerId = String.valueOf(player6MemberData.getCustomerId());
                            playerName = player6MemberData.getFirstName();
                            Log.e("PlayerPosition",String.valueOf(playerPosition));
                            Log.e("CustomerId",customerId);
                        }
                        // The member record is kept even when offline, but without the request the
                        // seat's spinner keeps the previous rates.
                        if (!Utility.isNetworkReachable(this)) {
                            Utils.showErrorToast(this, "No Internet Connection.");
                        } else {
                            // Set just before the request so its response can show the no-rates
                            // dialog if this member has no record for the slot.
                            searchingPlayerFlag = true;
                            getSlotDetailsWithCustomerId(customerId,playerPosition,playerName);
                        }
                    }
                });

        // Only guest seats can search; the number passed is the seat's 1-based position and comes
        // back in the result as playerPosition.
        ivSearchPlayer2.setOnClickListener(v -> openMemberListActivity(2));
        ivSearchPlayer3.setOnClickListener(v -> openMemberListActivity(3));
        ivSearchPlayer4.setOnClickListener(v -> openMemberListActivity(4));
        ivSearchPlayer5.setOnClickListener(v -> openMemberListActivity(5));
        ivSearchPlayer6.setOnClickListener(v -> openMemberListActivity(6));

        LinearLayout distanceLayout = findViewById(R.id.layoutDistance);

        // player1Spinner holds the organiser's own-rate plans; the other five share the general
        // rates until a member search or refresh replaces a seat's list.
        player1Spinner = findViewById(R.id.firstPlayerChoiceSpinner);
        player2Spinner = findViewById(R.id.secondPlayerChoiceSpinner);
        player3Spinner = findViewById(R.id.thirdPlayerChoiceSpinner);
        player4Spinner = findViewById(R.id.forthPlayerChoiceSpinner);
        player5Spinner = findViewById(R.id.fifthPlayerChoiceSpinner);
        player6Spinner = findViewById(R.id.sixthPlayerChoiceSpinner);

        firstPlayerSelectionLayout = findViewById(R.id.firstPlayerSelectionLayout);
        secondPlayerSelectionLayout = findViewById(R.id.secondPlayerSelectionLayout);

        thirdPlayerSelectionLayout = findViewById(R.id.thirdPlayerSelectionLayout);
        fourthPlayerSelectionLayout = findViewById(R.id.forthPlayerSelectionLayout);
        fifthPlayerSelectionLayout = findViewById(R.id.fifthPlayerSelectionLayout);
        sixthPlayerSelectionLayout = findViewById(R.id.sixthPlayerSelectionLayout);
        edtPlayer1Notes = findViewById(R.id.edt_notes_player_1);
        edtPlayer2Notes = findViewById(R.id.edt_notes_player_2);
        edtPlayer3Notes = findViewById(R.id.edt_notes_player_3);
        edtPlayer4Notes = findViewById(R.id.edt_notes_player_4);
        edtPlayer5Notes = findViewById(R.id.edt_notes_player_5);
        edtPlayer6Notes = findViewById(R.id.edt_notes_player_6);

        // The search label acts as the booking button; onClick handles R.id.txt_search.
        textSearchTV = findViewById(R.id.txt_search);
        textSearchTV.setOnClickListener(this);

        // Fresh empty lists before the two SlotDetails responses, which run later on the main
        // thread, append labels and beans to them.
        spinner9PricingPlanArray = new ArrayList<>();
        spinner9PricingPlanArray2 = new ArrayList<>();
        spinner9PricingPlanArray3 = new ArrayList<>();
        spinner9PricingPlanArray4 = new ArrayList<>();
        spinner9PricingPlanArray5 = new ArrayList<>();
        spinner9PricingPlanArray6 = new ArrayList<>();

        spinner18PricingPlanArray = new ArrayList<>();
        spinner18PricingPlanArray2 = new ArrayList<>();
        spinner18PricingPlanArray3 = new ArrayList<>();
        spinner18PricingPlanArray4 = new ArrayList<>();
        spinner18PricingPlanArray5 = new ArrayList<>();
        spinner18PricingPlanArray6 = new ArrayList<>();

        pricingPlan9RateArray = new ArrayList<>();
        pricingPlan9RateArray2 = new ArrayList<>();
        pricingPlan9RateArray3 = new ArrayList<>();
        pricingPlan9RateArray4 = new ArrayList<>();
        pricingPlan9RateArray5 = new ArrayList<>();
        pricingPlan9RateArray6 = new ArrayList<>();

        pricingPlan18RateArray = new ArrayList<>();
        pricingPlan18RateArray2 = new ArrayList<>();
        pricingPlan18RateArray3 = new ArrayList<>();
        pricingPlan18RateArray4 = new ArrayList<>();
        pricingPlan18RateArray5 = new ArrayList<>();
        pricingPlan18RateArray6 = new ArrayList<>();

        // Rebuilt by the rate loaders and the holes handler from the parsed rate texts.
        getPricingForTotaling = new ArrayList<>();

        //Last known location, or null if unavailable or stale
        Location currentLocation = getLastKnownLocation();

        //Set Time
        String timeString = FilterSlotSelectionActivity.convertTimeTo12hrs(startTime);
        // The converted start time is split on a space into the clock text and the AM/PM part;
        // converter output without a space makes timeParts[1] throw.
        String[] timeParts = timeString.split(" ");
        String timePm = timeParts[1];
        String timeNonPm = timeParts[0];
        // The AM/PM part and the clock part go to separate labels.
        am_pm.setText(timePm);
        time.setText(timeNonPm);

        // Reformats the yyyy-MM-dd date to the "MMMM dd, yyyy" pattern and takes the long English
        // weekday name through Locale.US; a parse failure is caught and leaves both labels unset.
        try {
            Calendar calendar = Calendar.getInstance();
            String dateString = selectedDate;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // This local Date shadows the selectedDate field only inside the try block; every
            // request still sends the field's original text.
            Date selectedDate = sdf.parse(dateString);
            sdf = new SimpleDateFormat("MMMM dd, yyyy");
            dateString = sdf.format(selectedDate);
            calendar.setTime(selectedDate);
            String dayString = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US);

            Log.e(dateString, dayString);
            // Set Date and day of week
            date.setText(dateString);
            day_of_week.setText(dayString);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Disables the player buttons above the slot's free places; PlayersAvailable must be a
        // numeric string, since Integer.parseInt throws on null or text.
        invalidatePlayersSelection(getIntent().getStringExtra("PlayersAvailable"));
        // Two independent requests: seat 1's own rates and the general rates for guest seats.
        // Their responses may return in either order, which is why initializeNormalRate picks its
        // adapters from whichever hole button is checked at that moment.
        if (Utility.isNetworkReachable(this)) {
            getSlotDetailsFirstPlayerUser();
        }

        if (Utility.isNetworkReachable(this)) {
            getSlotDetailsOtherUser();
        }

        // The course's stored latitude and longitude are parsed; a malformed coordinate or no
        // recent fix hides both the location icon and the distance row.
        if (null != SlotDetailsActivity.choosenGolfCourse) {
            // Name and address come from the cached course info in both branches; only the
            // distance handling depends on choosenGolfCourse.
            CourseInfoModel courseDetails = new Gson().fromJson(CytaRoApplication.getInstance().getCourseInfo(), CourseInfoModel.class);
            String selectedCourseName = courseDetails.getCourseName();
            String address = courseDetails.getCourseAddress();
            courseAddress.setText(address);
            courseName.setText(selectedCourseName);
            // getLastKnownLocation returns null for a missing or stale fix, which takes the else
            // branch and hides the distance views.
            if (null != currentLocation) {
                try {
                    LatLng startPoint = new LatLng(
                            Double.parseDouble(SlotDetailsActivity.choosenGolfCourse.getCourseLatitude()),
                            Double.parseDouble(SlotDetailsActivity.choosenGolfCourse.getCourseLongitude())
                    );
                    LatLng endPoint = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    double distance = SphericalUtil.computeDistanceBetween(endPoint, startPoint);
                    double distanceInkm = distance * 1000;
                    double miles = Utils.convertKilometersToMiles(distanceInkm);
                } catch (NumberFormatException e) {
                    // Double.parseDouble throws NumberFormatException for a malformed or null
                    // coordinate text, which lands here.
                    location.setVisibility(View.INVISIBLE);
                    distanceLayout.setVisibility(View.INVISIBLE);

                }
            } else {
                distanceLayout.setVisibility(View.INVISIBLE);
                location.setVisibility(View.INVISIBLE);
            }
        } else { //Todo :: set Golf Course Detail
            CourseInfoModel courseDetails = new Gson().fromJson(CytaRoApplication.getInstance().getCourseInfo(), CourseInfoModel.class);
            String selectedCourseName = courseDetails.getCourseName();
            String address = courseDetails.getCourseAddress();
            courseName.setText(selectedCourseName);
            courseAddress.setText(address);
        }
        // the slot's own course (a slot of another course found in the search of all courses)
        if (getIntent().getStringExtra("courseName") != null) courseName.setText(getIntent().getStringExtra("courseName"));


        // Policies are read from the same cached course info; setTeePolicies adds a title and a
        // description view for each policy.
        teePolicies = new Gson().fromJson(CytaRoApplication.getInstance().getCourseInfo(), CourseInfoModel.class).getCourse().getTeeTimePolicies();
        setTeePolicies();

        // Scans Course.Settings by Name; unknown names are ignored and absent settings keep their
        // defaults: minimum group 1, due percentage "0", card details false.
        try {
            courseInfoObject = Helper.getJSONObjectFromString(CytaRoApplication.getInstance().getCourseInfo());
            JSONArray settingsJsonArray = courseInfoObject.getJSONObject("Course").getJSONArray("Settings");
            int minGroupSizeForOnline = 1; // Set a default value
            for (int i = 0; i < settingsJsonArray.length(); i++) {
                JSONObject settingObject = settingsJsonArray.getJSONObject(i);
                String name = settingObject.getString("Name");
                String value = settingObject.getString("Value");
                switch (name) {
                    case "Minimun Group Size For Online":
                        Log.e("Minimun Group Size For Online", value);
                        // A non-numeric value throws NumberFormatException, which the
                        // JSONException handler below does not catch.
                        minGroupSizeForOnline = Integer.parseInt(value);
                        break;
                    case "Default Tee Time Minimum Online Due Percentage":
                        Log.e("Default Tee Time Minimum Online Due Percentage => ", value);
                        // Kept as text and later compared with "0"; it is not parsed as a number.
                        minTeeDuePercentage = value;
                        break;
                    case "CardDetailsRequiredforPartiallyPaidBookings":
                        Log.e("CardDetailsRequiredforPartiallyPaidBookings => ", value);
                        // Boolean.parseBoolean gives true only for "true" in any letter case;
                        // anything else means card details are not required.
                        cardDetails = Boolean.parseBoolean(value);
                        break;
                }
            }
            RadioGroup rgGolfers = findViewById(R.id.rg_golfers);
            // Disables the buttons below the minimum and checks the minimum. Because the golfers
            // listener is not attached yet, check() does not run onCheckedChanged, so the matching
            // setSelectedPlayerN is called directly to show the seats, set clickedBox and load
            // guest rates. Values other than 2 to 6 leave the group size as laid out.
            switch (minGroupSizeForOnline) {
                case 2:
                    findViewById(R.id.rb_1Player).setEnabled(false);
                    // Example: a minimum of 2 disables only the 1-player button and starts with
                    // two seats visible.
                    rgGolfers.check(R.id.rb_2Players);
                    setSelectedPlayer2();
                    break;
                case 3:
                    findViewById(R.id.rb_1Player).setEnabled(false);
                    findViewById(R.id.rb_2Players).setEnabled(false);
                    rgGolfers.check(R.id.rb_3Players);
                    setSelectedPlayer3();
                    break;
                case 4:
                    findViewById(R.id.rb_1Player).setEnabled(false);
                    findViewById(R.id.rb_2Players).setEnabled(false);
                    findViewById(R.id.rb_3Players).setEnabled(false);
                    rgGolfers.check(R.id.rb_4Players);
                    setSelectedPlayer4();
                    break;
                case 5:
                    findViewById(R.id.rb_1Player).setEnabled(false);
                    findViewById(R.id.rb_2Players).setEnabled(false);
                    findViewById(R.id.rb_3Players).setEnabled(false);
                    findViewById(R.id.rb_4Players).setEnabled(false);
                    rgGolfers.check(R.id.rb_5Players);
                    setSelectedPlayer5();
                    break;
                case 6:
                    findViewById(R.id.rb_1Player).setEnabled(false);
                    findViewById(R.id.rb_2Players).setEnabled(false);
                    findViewById(R.id.rb_3Players).setEnabled(false);
                    findViewById(R.id.rb_4Players).setEnabled(false);
                    findViewById(R.id.rb_5Players).setEnabled(false);
                    rgGolfers.check(R.id.rb_6Players);
                    setSelectedPlayer6();
                    break;
            }
        } catch (JSONException e) {
            // Malformed course info JSON is rethrown unchecked and ends the activity.
            throw new RuntimeException(e);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Lists every customer id already assigned to seats 2 to 6, including the seat being replaced,
     * so the search screen can tell which members are taken; the long ids are narrowed with an int
     * cast.
     */
    private void openMemberListActivity(int playerPosition) {
        Intent i = new Intent(this, MembersListingActivity.class);
        // Add integers to a list
        ArrayList<Integer> selectedMemberCustomerId = new ArrayList<>();

        if(player2MemberData != null) {
            selectedMemberCustomerId.add((int)player2MemberData.getCustomerId());
        }
        if(player3MemberData != null) {
            selectedMemberCustomerId.add((int)player3MemberData.getCustomerId());
        }
        if(player4MemberData != null) {
            selectedMemberCustomerId.add((int)player4MemberData.getCustomerId());
        }
        if(player5MemberData != null) {
            selectedMemberCustomerId.add((int)player5MemberData.getCustomerId());
        }
        if(player6MemberData != null) {
            selectedMemberCustomerId.add((int)player6MemberData.getCustomerId());
        }

        // Pass the list to the intent
        i.putExtra("selectedMemberCustomerId", selectedMemberCustomerId);

        // The seat number comes back unchanged in the result as playerPosition and decides which
        // seat the callback fills.
        i.putExtra("playerPosition", playerPosition);
        memberActivityResultLauncher.launch(i);
    }

    /**
     * Prefers the network provider's last fix and falls back to GPS. A fix older than 30 minutes
     * (1,800,000 ms) is dropped: with no fix at all locationTime is 0, the age becomes the whole
     * current epoch time, and null is returned. Any exception, such as a missing location
     * permission, also yields null.
     */
    private Location getLastKnownLocation() {
        Calendar c = Calendar.getInstance();
        long currentTime = c.getTime().getTime();
        Location location = null;
        try {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            // exceptions will be thrown if provider is not permitted.
            Location netLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            long locationTime;
            if (netLocation != null)
                locationTime = netLocation.getTime();
            else if (locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null)
                locationTime = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER).getTime();
            else
                locationTime = 0;

            // The age was measured on the same provider chosen here, so the staleness test applies
            // to the fix actually returned.
            Location lastLocation = netLocation;
            if (lastLocation == null)
                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            // only use a fix from the last 30 minutes
            if ((currentTime - locationTime) <= 1000 * 60 * 30)
                location = lastLocation;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return location;
    }

    /**
     * Runs once seat 1's plans are loaded and sets the hole choice from what exists. If 18-hole
     * plans exist, 18 is checked first; an empty 9-hole list gets the placeholder and hides the 9
     * button; an empty 18-hole list gets the placeholder, hides the 18 button and checks 9.
     * Example: two 9-hole plans and none for 18 skip the first two tests, and the third leaves
     * intHoles 9 with the 9-hole adapter. With both lists empty, both get the placeholder and 9
     * ends up checked.
     */
    private void initializeUserRate() {
        Log.e("inside ", "initialize");
        Log.e("adapter set",String.valueOf(spinner9PricingPlanArray.size()));
        rbHole9.setVisibility(View.VISIBLE);
        rbHole18.setVisibility(View.VISIBLE);
        // Checked before the holes listener is attached below, so changing the button here does
        // not run onCheckedChanged and cartPrice keeps the 9-hole value set by the loader.
        if(pricingPlan18RateArray.size() > 0) {
            rbHole18.setChecked(true);
            intHoles = 18;
            spinnerAdapter = new ArrayAdapter<>(SlotDetailsActivity.this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray);
        }
        if(spinner9PricingPlanArray.size() == 0) {
            spinner9PricingPlanArray.add("No Price Plan");
            rbHole9.setVisibility(View.GONE);
            rbHole18.setChecked(true);
            spinnerAdapter = new ArrayAdapter<>(SlotDetailsActivity.this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray);

            intHoles = 18;
        }
        if(spinner18PricingPlanArray.size() == 0) {
            spinner18PricingPlanArray.add("No Price Plan");
            rbHole18.setVisibility(View.GONE);
            rbHole9.setChecked(true);
            spinnerAdapter = new ArrayAdapter<>(SlotDetailsActivity.this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray);

            intHoles = 9;
        }
        // A rate text that is not a number throws NumberFormatException, which is printed and
        // stops the remaining rates from being added.
        try {
            for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan9RateArray) {
                getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_9()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        player1Spinner.setAdapter(spinnerAdapter);
        // Listeners are attached only here, after seat 1's plans exist, so radio changes made
        // before that response are not processed.
        holesRadioGroup.setOnCheckedChangeListener(this);
        rg_golfers.setOnCheckedChangeListener(this);
        rg_carts.setOnCheckedChangeListener(this);
        // A Spinner also reports its initial position once laid out, so seat 1's first plan is
        // stored and the totals computed without the user touching it.
        player1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(intHoles == 9) {
                    // Skips the placeholder, which has no bean; otherwise the position indexes the
                    // bean list that was built in step with the labels.
                    if (!spinner9PricingPlanArray.get(0).equalsIgnoreCase("No Price Plan")) {
                        if (intHoles == 9) {
                            addPricingPlan(0, pricingPlan9RateArray.get(position));
                        } else {
                            addPricingPlan(0, pricingPlan18RateArray.get(position));
                        }
                        setTotalAmount();
                    }
                } else {
                    if (!spinner18PricingPlanArray.get(0).equalsIgnoreCase("No Price Plan")) {
                        Log.e("Check value of 18 array",pricingPlan18RateArray.toString());
                        if (intHoles == 9) {
                            addPricingPlan(0, pricingPlan9RateArray.get(position));
                        } else {
                            addPricingPlan(0, pricingPlan18RateArray.get(position));
                        }
                        setTotalAmount();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Runs once the general-rate response has filled the guest lists. The five seat lists are
     * filled together, so checking seat 2's list stands for all of them when adding the
     * placeholders.
     */
    private void initializeNormalRate() {
        Log.e("inside ", "initialize");
        if(spinner9PricingPlanArray2.size() == 0) {
            spinner9PricingPlanArray2.add("No Price Plan");
            spinner9PricingPlanArray3.add("No Price Plan");
            spinner9PricingPlanArray4.add("No Price Plan");
            spinner9PricingPlanArray5.add("No Price Plan");
            spinner9PricingPlanArray6.add("No Price Plan");
        }
        if(spinner18PricingPlanArray2.size() == 0) {
            spinner18PricingPlanArray2.add("No Price Plan");
            spinner18PricingPlanArray3.add("No Price Plan");
            spinner18PricingPlanArray4.add("No Price Plan");
            spinner18PricingPlanArray5.add("No Price Plan");
            spinner18PricingPlanArray6.add("No Price Plan");
        }
        // Adapters follow whichever hole button is checked now; if neither is checked yet, no new
        // guest adapters are built here.
        if(rbHole18.isChecked()) {
            spinnerAdapter2 = new ArrayAdapter<>(SlotDetailsActivity.this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray2);
            spinnerAdapter3 = new ArrayAdapter<>(SlotDetailsActivity.this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray3);
            spinnerAdapter4 = new ArrayAdapter<>(SlotDetailsActivity.this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray4);
            spinnerAdapter5 = new ArrayAdapter<>(SlotDetailsActivity.this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray5);
            spinnerAdapter6 = new ArrayAdapter<>(SlotDetailsActivity.this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray6);
        }
        if (rbHole9.isChecked()) {
            spinnerAdapter2 = new ArrayAdapter<>(SlotDetailsActivity.this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray2);
            spinnerAdapter3 = new ArrayAdapter<>(SlotDetailsActivity.this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray3);
            spinnerAdapter4 = new ArrayAdapter<>(SlotDetailsActivity.this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray4);
            spinnerAdapter5 = new ArrayAdapter<>(SlotDetailsActivity.this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray5);
            spinnerAdapter6 = new ArrayAdapter<>(SlotDetailsActivity.this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray6);
        }
        try {
            for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan9RateArray) {
                getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_9()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Each guest spinner gets its own adapter over its own list so a later per-seat refresh
        // can replace one seat's contents alone.
        player2Spinner.setAdapter(spinnerAdapter2);
        player3Spinner.setAdapter(spinnerAdapter3);
        player4Spinner.setAdapter(spinnerAdapter4);
        player5Spinner.setAdapter(spinnerAdapter5);
        player6Spinner.setAdapter(spinnerAdapter6);
        // Guest seat 2 stores into key 1; seats 3 to 6 below follow the same pattern with keys 2
        // to 5. The flag records that the seat has had a selection, so setSelectedPlayer2 will not
        // reset it.
        player2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                playerTwoPlanSelected = true;
                if(intHoles == 9) {
                    // A seat showing only the placeholder stores nothing, so its key stays absent
                    // and the booking builder rejects the group.
                    if (!spinner9PricingPlanArray2.get(0).equalsIgnoreCase("No Price Plan")) {
                        if (intHoles == 9) {
                            addPricingPlan(1, pricingPlan9RateArray2.get(position));
                        } else {
                            addPricingPlan(1, pricingPlan18RateArray2.get(position));
                        }
                        setTotalAmount();
                    }
                } else {
                    if (!spinner18PricingPlanArray2.get(0).equalsIgnoreCase("No Price Plan")) {
                        if (intHoles == 9) {
                            addPricingPlan(1, pricingPlan9RateArray2.get(position));
                        } else {
                            addPricingPlan(1, pricingPlan18RateArray2.get(position));
                        }
                        setTotalAmount();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        player3Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Seat 3 writes key 2 and its own flag.
                playerThreePlanSelected = true;
                if(intHoles == 9) {
                    if (!spinner9PricingPlanArray3.get(0).equalsIgnoreCase("No Price Plan")) {
                        if (intHoles == 9) {
                            addPricingPlan(2, pricingPlan9RateArray3.get(position));
                        } else {
                            addPricingPlan(2, pricingPlan18RateArray3.get(position));
                        }
                        setTotalAmount();
                    }
                } else {
                    if (!spinner18PricingPlanArray3.get(0).equalsIgnoreCase("No Price Plan")) {
                        if (intHoles == 9) {
                            addPricingPlan(2, pricingPlan9RateArray3.get(position));
                        } else {
                            addPricingPlan(2, pricingPlan18RateArray3.get(position));
                        }
                        setTotalAmount();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        player4Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Seat 4 writes key 3 and its own flag.
                playerFourPlanSelected = true;
                if(intHoles == 9) {
                    if (!spinner9PricingPlanArray4.get(0).equalsIgnoreCase("No Price Plan")) {
                        if (intHoles == 9) {
                            addPricingPlan(3, pricingPlan9RateArray4.get(position));
                        } else {
                            addPricingPlan(3, pricingPlan18RateArray4.get(position));
                        }
                        setTotalAmount();
                    }
                } else {
                    if (!spinner18PricingPlanArray4.get(0).equalsIgnoreCase("No Price Plan")) {
                        if (intHoles == 9) {
                            addPricingPlan(3, pricingPlan9RateArray4.get(position));
                        } else {
                            addPricingPlan(3, pricingPlan18RateArray4.get(position));
                        }
                        setTotalAmount();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        player5Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Seat 5 writes key 4 and its own flag.
                playerFivePlanSelected = true;
                if(intHoles == 9) {
                    if (!spinner9PricingPlanArray5.get(0).equalsIgnoreCase("No Price Plan")) {
                        if (intHoles == 9) {
                            addPricingPlan(4, pricingPlan9RateArray5.get(position));
                        } else {
                            addPricingPlan(4, pricingPlan18RateArray5.get(position));
                        }
                        setTotalAmount();
                    }
                } else {
                    if (!spinner18PricingPlanArray5.get(0).equalsIgnoreCase("No Price Plan")) {
                        if (intHoles == 9) {
                            addPricingPlan(4, pricingPlan9RateArray5.get(position));
                        } else {
                            addPricingPlan(4, pricingPlan18RateArray5.get(position));
                        }
                        setTotalAmount();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        player6Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Seat 6 writes key 5 and its own flag.
                playerSixPlanSelected = true;
                if(intHoles == 9) {
                    if (!spinner9PricingPlanArray6.get(0).equalsIgnoreCase("No Price Plan")) {
                        if (intHoles == 9) {
                            addPricingPlan(5, pricingPlan9RateArray6.get(position));
                        } else {
                            addPricingPlan(5, pricingPlan18RateArray6.get(position));
                        }
                        setTotalAmount();
                    }
                } else {
                    if (!spinner18PricingPlanArray6.get(0).equalsIgnoreCase("No Price Plan")) {
                        if (intHoles == 9) {
                            addPricingPlan(5, pricingPlan9RateArray6.get(position));
                        } else {
                            addPricingPlan(5, pricingPlan18RateArray6.get(position));
                        }
                        setTotalAmount();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /*
     * Set Tee Time Policies
     */
    private void setTeePolicies() {
        // Adds a bold 16sp title and a 14sp description per policy, the description with a bottom
        // margin of two dp_10 dimensions; the container becomes visible only when at least one
        // policy is present.
        final LinearLayout policesLayout = findViewById(R.id.layout_policies);
        for (CourseInfoModel.Course.TeeTimePolicy teeTimePolicy : teePolicies) {
            TextView title = new TextView(this);
            title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            title.setTypeface(null, Typeface.BOLD);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            policesLayout.addView(title);
            TextView description = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_10) + (int) getResources().getDimension(R.dimen.dp_10));
            description.setLayoutParams(layoutParams);
            title.setText(teeTimePolicy.getTitle());
            description.setText(teeTimePolicy.getDescription());
            description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            policesLayout.addView(description);
            policesLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each nested test disables one more button. Example: 3 free places disable the 6, 5 and 4
     * buttons; 1 free place disables everything down to the 2 button. The 1-player button is never
     * disabled here.
     */
    private void invalidatePlayersSelection(String playersAvailable) {
        int actualPlayers = Integer.parseInt(playersAvailable);
        if (actualPlayers < 6) {
            findViewById(R.id.rb_6Players).setEnabled(false);
            if (actualPlayers < 5) {
                findViewById(R.id.rb_5Players).setEnabled(false);
                if (actualPlayers < 4) {
                    findViewById(R.id.rb_4Players).setEnabled(false);
                    if (actualPlayers < 3) {
                        findViewById(R.id.rb_3Players).setEnabled(false);
                        if (actualPlayers < 2) {
                            findViewById(R.id.rb_2Players).setEnabled(false);
                        }
                    }
                }
            }
        }
    }


    /**
     * The create slot booking json object
     */
    private String createSlotBookingJsonObject() {
        // Builds the booking payload from the current selections. The organiser entry comes from
        // loggedInUser and seat 0's plan; guest entries follow for seats 1 to clickedBox-1. A
        // missing plan (a null lookup) or any other exception ends in the toast and the "{}"
        // marker, which every caller checks before going on.
        JSONObject jsonObject = new JSONObject();
        String customerId = "";

        // The stored customer record supplies CustomerId for both the booking and the organiser
        // entry; without one the id is "0".
        if (golferAppPrefs.contains("CustomerInfo")) {
            String custString = golferAppPrefs.getString("CustomerInfo", null);
            GetCustomerResponse.Record.Customer record = gson.fromJson(custString, GetCustomerResponse.Record.Customer.class);
            customerId = record.getID().toString();
        } else {
            customerId = "0";
        }
        try {
            jsonObject = new JSONObject();
            // Restarted here so the UUIDs appended by earlier selections are discarded and the
            // list matches exactly the entries built below, organiser first.
            TeeBookingGroupMemberUUIDsArray = new JSONArray();
            jsonObject.put("UUID",UUID);
            jsonObject.put("CustomerId", customerId);
            // Two decimals, e.g. a totalAmount of 15 becomes "15.00".
            jsonObject.put("GrandTotal",String.format("%.02f", totalAmount));

            jsonObject.put("Tax", tax);
            jsonObject.put("DueOnline", dueOnline);
            jsonObject.put("DueAtCourse", dueAtCourse);
            jsonObject.put("BookingSource", "Android");
            // Holes and Players come from intHoles and clickedBox, the same values that chose the
            // plan figures and the number of entries.
            jsonObject.put("Holes", intHoles);
            jsonObject.put("Players", clickedBox);

            // Sent as the text of the checked cart button.
            jsonObject.put("Carts", noOfCarts);
            jsonObject.put("TeeDate", selectedDate);
            jsonObject.put("CourseId", courseId);
            jsonObject.put("GolferId", String.valueOf(loggedInUser.getUserId()));
            // Rounded to two decimals by formatting and parsing back, e.g. 12.5 times 3 gives
            // 37.5.
            jsonObject.put("CartTotal", Double.parseDouble(String.format("%.2f", cartTotal)));
            jsonObject.put("BookingTotal", booking_total);
            JSONArray jsonTeeBookingPlanArray = new JSONArray();
            JSONObject jsonPlay_one = new JSONObject();
            // Null when seat 1 has no plan; the first dereference below then throws and the catch
            // returns "{}".
            SlotPricingPlanBean object = selectedPlanMap.get(0);
            jsonPlay_one.put("FirstName", loggedInUser.getFirstName());// Organiser Logic
            jsonPlay_one.put("LastName", loggedInUser.getLastName());//  Organiser Logic
            jsonPlay_one.put("MobileNo", loggedInUser.getMobileNumber());//  Organiser Logic
            jsonPlay_one.put("Email", loggedInUser.getEmailId());//  Organiser Logic
            jsonPlay_one.put("IsOrganiser", true);//  Organiser Logic
            jsonPlay_one.put("GolferId", String.valueOf(loggedInUser.getUserId()));// Organiser Logic
            // The organiser's figures come from the own fields that setTotalAmount wrote for key
            // 0.
            jsonPlay_one.put("TeePricingPlanId", object.getID());
            jsonPlay_one.put("CustomerId", customerId);// Organiser Logic
            jsonPlay_one.put("TaxAmount", ownTax);// Organiser Logic
            jsonPlay_one.put("DueOnline", ownDueOnline);// Organiser Logic
            jsonPlay_one.put("DueAtCourse", ownDueAtCoures);// Organiser Logic
            // Total is taken from the HoleRatePricing that matches intHoles.
            jsonPlay_one.put("Total", String.format("%.02f", (intHoles == 9 ? object.getHoleRate_9_Pricing() : object.getHoleRate_18_Pricing()).getTotal()));// Organiser Logic
            jsonPlay_one.put("Notes", edtPlayer1Notes.getText().toString());// Organiser Logic
            // The organiser's Price is the raw rate text of the chosen hole count.
            if (intHoles == 9) {
                jsonPlay_one.put("Price", object.getHoleRate_9());
            } else
                jsonPlay_one.put("Price", object.getHoleRate_18());


            jsonPlay_one.put("IsAnonymous", false);
            jsonTeeBookingPlanArray.put(jsonPlay_one);

            // The organiser UUID goes first so the UUID list lines up with the member entries.
            TeeBookingGroupMemberUUIDsArray.put(UUID);

            // Index 0 is skipped because the organiser entry was built above; the loop covers only
            // visible guest seats, so plans still stored for hidden seats are never sent.
            for (int i = 0; i < clickedBox; i++) {
                if (i != 0) {
                    SlotPricingPlanBean object2 = selectedPlanMap.get(i);
                    JSONObject jsonPlayer = new JSONObject();


                    jsonPlayer.put("TeePricingPlanId", object2.getID());

                    if (intHoles == 9) {
                        jsonPlayer.put("Price", object2.getHoleRate_9());
                    } else {
                        jsonPlayer.put("Price", object2.getHoleRate_18());
                    }
                    jsonPlayer.put("IsOrganiser", false);
                    if (intHoles == 9) {
                        HoleRatePricing holeRatePricing = object2.getHoleRate_9_Pricing();
                        jsonPlayer.put("DueAtCourse", holeRatePricing.getDueAtCourse());
                        jsonPlayer.put("DueOnline", String.format("%.02f",holeRatePricing.getDueOnline()));
                        jsonPlayer.put("TaxAmount", String.format("%.02f",holeRatePricing.getTax()));
                        jsonPlayer.put("Total", String.format("%.02f", holeRatePricing.getTotal()));
                        // JSONObject.put replaces an existing key, so a guest's Price ends up as
                        // the green fee formatted to two decimals rather than the raw rate put
                        // above.
                        jsonPlayer.put("Price", String.format("%.02f",holeRatePricing.getGreenFee()));

                    } else {
                        HoleRatePricing holeRatePricing = object2.getHoleRate_18_Pricing();
                        jsonPlayer.put("DueAtCourse", holeRatePricing.getDueAtCourse());
                        jsonPlayer.put("DueOnline", String.format("%.02f",holeRatePricing.getDueOnline()));
                        jsonPlayer.put("TaxAmount", String.format("%.02f",holeRatePricing.getTax()));
                        jsonPlayer.put("Total", String.format("%.02f", holeRatePricing.getTotal()));
                        jsonPlayer.put("Price", String.format("%.02f",holeRatePricing.getGreenFee()));
                    }

                    // The entry is added to the array before its notes and member fields; the
                    // array keeps the same object, so the later puts still appear in the output.
                    jsonTeeBookingPlanArray.put(jsonPlayer);
                    Log.e("TeeBookGroupMemberUUIDs", "From for function ===>> " + object2.getUUID());


                    // Guest UUIDs follow seat order, matching the order of the group member
                    // entries.
                    TeeBookingGroupMemberUUIDsArray.put(object2.getUUID());


                    // Index i maps to note field i+1 and member record i+1. With no member chosen
                    // only IsAnonymous true is added, so the entry carries no name, contact or
                    // customer id.
                    if (i == 1) {
                        jsonPlayer.put("Notes", edtPlayer2Notes.getText().toString());

                        if (player2MemberData != null) {
                            jsonPlayer.put("IsAnonymous", false);
                            jsonPlayer.put("FirstName", player2MemberData.getFirstName());
                            jsonPlayer.put("LastName", player2MemberData.getLastName());
                            jsonPlayer.put("MobileNo", player2MemberData.getMobileNo());

                            jsonPlayer.put("Email", player2MemberData.getEmail());
                            jsonPlayer.put("CustomerId", (int) player2MemberData.getCustomerId());
                        } else {
                            jsonPlayer.put("IsAnonymous", true);
                        }
                    } else if (i == 2) {
                        jsonPlayer.put("Notes", edtPlayer3Notes.getText().toString());
                        if (player3MemberData != null) {
                            jsonPlayer.put("IsAnonymous", false);
                            jsonPlayer.put("FirstName", player3MemberData.getFirstName());
                            jsonPlayer.put("LastName", player3MemberData.getLastName());
                            jsonPlayer.put("MobileNo", player3MemberData.getMobileNo());
                            jsonPlayer.put("Email", player3MemberData.getEmail());
                            jsonPlayer.put("CustomerId", (int) player3MemberData.getCustomerId());
                        } else {
                            jsonPlayer.put("IsAnonymous", true);
                        }
                    } else if (i == 3) {
                        jsonPlayer.put("Notes", edtPlayer4Notes.getText().toString());
                        if (player4MemberData != null) {
                            jsonPlayer.put("IsAnonymous", false);
                            jsonPlayer.put("FirstName", player4MemberData.getFirstName());
                            jsonPlayer.put("LastName", player4MemberData.getLastName());
                            jsonPlayer.put("MobileNo", player4MemberData.getMobileNo());
                            jsonPlayer.put("Email", player4MemberData.getEmail());
                            jsonPlayer.put("CustomerId", (int) player4MemberData.getCustomerId());
                        } else {
                            jsonPlayer.put("IsAnonymous", true);
                        }
                    } else if (i == 4) {
                        jsonPlayer.put("Notes", edtPlayer5Notes.getText().toString());
                        if (player5MemberData != null) {
                            jsonPlayer.put("IsAnonymous", false);
                            jsonPlayer.put("FirstName", player5MemberData.getFirstName());
                            jsonPlayer.put("LastName", player5MemberData.getLastName());
                            jsonPlayer.put("MobileNo", player5MemberData.getMobileNo());
                            jsonPlayer.put("Email", player5MemberData.getEmail());
                            jsonPlayer.put("CustomerId", (int) player5MemberData.getCustomerId());
                        } else {
                            jsonPlayer.put("IsAnonymous", true);
                        }
                    } else if (i == 5) {
                        jsonPlayer.put("Notes", edtPlayer6Notes.getText().toString());
                        if (player6MemberData != null) {
                            jsonPlayer.put("IsAnonymous", false);
                            jsonPlayer.put("FirstName", player6MemberData.getFirstName());
                            jsonPlayer.put("LastName", player6MemberData.getLastName());
                            jsonPlayer.put("MobileNo", player6MemberData.getMobileNo());
                            jsonPlayer.put("Email", player6MemberData.getEmail());
                            jsonPlayer.put("CustomerId", (int) player6MemberData.getCustomerId());
                        } else {
                            jsonPlayer.put("IsAnonymous", true);
                        }
                    }
                }
            }
            jsonObject.put("TeeBookingGroupMember", jsonTeeBookingPlanArray);

            // The booking carries one slot entry with the intent's times and hole group.
            JSONArray jsonPlan_Slot = new JSONArray();
            JSONObject jsonSlot = new JSONObject();
            jsonSlot.put("StartTime", startTime);
            jsonSlot.put("EndTime", endTime);
            jsonSlot.put("HoleGroup", selectedHoleGroup);
            jsonPlan_Slot.put(jsonSlot);

            jsonObject.put("TeeBookingSlots", jsonPlan_Slot);

            jsonObject.put("TeeBookingGroupMemberUUIDs", TeeBookingGroupMemberUUIDsArray);

        } catch (Exception e) {
            e.printStackTrace();
            // Every failure in the builder shows this same message, whether a plan is missing or
            // something else threw.
            Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
            return "{}";
        }

        return jsonObject.toString();
    }

    /**
     * Recomputes every figure from selectedPlanMap. Example with 9 holes: plan A rate "30", tax
     * 2.4, green fee 30, online 10, at course 22.4; plan B rate "25", tax 2, green fee 25, online
     * 5, at course 22. Then booking_total is 55, tax 4.4, payable 59.4, dueOnline "15.00",
     * totalAmount 15, and the button shows the continue label.
     */
    private void setTotalAmount() {

        float cartTotalAMt = 0;

        float groupTotal = 0;

        // Example: cartPrice 12.5 with "2" carts gives 25.00; the cart total is shown on its own
        // and is not added into payable or totalAmount here.
        cartTotal = (float) cartPrice * Integer.parseInt(noOfCarts);
        cartTotalAMt = (float) cartTotal;

        txtCartTotal.setText(String.format("$ %.2f", cartTotalAMt));
        float totalTax = 0;
        float totalDueOnline = 0;
        float totalDueAtCourse = 0;
        float totalGreenFee = 0;

        // HashMap iteration order is not defined, but only sums and the key-0 values are taken, so
        // the order does not change the result; an empty map gives zeros everywhere.
        for (Map.Entry<Integer, SlotPricingPlanBean> entry : selectedPlanMap.entrySet()) {
            if (intHoles == 9) {
                // The rate text is parsed as a float, so a non-numeric rate throws out of
                // setTotalAmount.
                groupTotal += Float.parseFloat(entry.getValue().getHoleRate_9());
                Log.e("Hole 9", entry.getValue().getHoleRate_9());
            }
            if (intHoles == 18) {
                groupTotal += Float.parseFloat(entry.getValue().getHoleRate_18());
                Log.e("Hole 18", entry.getValue().getHoleRate_18());
            }
            HoleRatePricing holeRatePricing;

            if (intHoles == 9) {
                holeRatePricing = entry.getValue().getHoleRate_9_Pricing();
            } else
                holeRatePricing = entry.getValue().getHoleRate_18_Pricing();
            // Seat 1's figures are kept separately for the organiser entry of the payload.
            if (entry.getKey().equals(0)) {
                ownTax = String.valueOf(holeRatePricing.getTax());
                ownDueAtCoures = String.valueOf(holeRatePricing.getDueAtCourse());
                ownDueOnline = String.valueOf(holeRatePricing.getDueOnline());
            }
            totalTax = totalTax + holeRatePricing.getTax();
            totalGreenFee = totalGreenFee + holeRatePricing.getGreenFee();
            totalDueOnline = totalDueOnline + holeRatePricing.getDueOnline();
            totalDueAtCourse = totalDueAtCourse + holeRatePricing.getDueAtCourse();
        }
        booking_total = groupTotal;
        // Tax and due at course are plain float text, while dueOnline is fixed to two decimals.
        tax = String.valueOf(totalTax);
        dueOnline = String.format("%.2f", totalDueOnline);
        dueAtCourse = String.valueOf(totalDueAtCourse);
        taxesOnlineFeeTV.setText(String.format("$ %.2f", totalTax));
        payableTV.setText(String.format("$ %.2f", (totalTax + totalGreenFee)));
        greenFeeTV.setText(String.format("$ %.2f", totalGreenFee));


        dueOnlineTV.setText(String.format("$ %.2f", totalDueOnline));
        dueAtCourseTV.setText(String.format("$ %.2f", totalDueAtCourse));
        // The headline total and totalAmount are the online due only; the amount due at the course
        // is shown separately.
        totalAmount = totalDueOnline;
        textAmountTotal.setText(String.format("$ %.2f", totalAmount));
        // Zero online due switches the button to the confirm label, matching the zero-amount path
        // in bookingConfirmationDialog.
        if (totalDueOnline > 0) {
            textSearchTV.setText(R.string.continue_lbl);
        } else
            textSearchTV.setText(R.string.confirm_booking_lbl);
    }


    /**
     * Stores or replaces the plan for a seat. Key 0 also sets the booking UUID. Every call appends
     * the plan UUID to the shared array, repeats included; the payload uses the array that
     * createSlotBookingJsonObject rebuilds.
     */
    private void addPricingPlan(int key, SlotPricingPlanBean plan) {
        if (key == 0) {
            UUID = plan.getUUID();
            Log.e(TAG, "Data in Slot Schedule inside Detail page " + UUID);
        }

        String array1 = TeeBookingGroupMemberUUIDsArray.put(plan.getUUID()).toString();

        Log.e("TeeBookGroupMemberUUIDs", "From add function ===>> "+array1);

        // put replaces an earlier plan for the same seat, so each seat holds at most one plan.
        selectedPlanMap.put(key, plan);
        int mapSize = selectedPlanMap.size();
        Log.e("Map after add ", selectedPlanMap.toString());
    }

    /**
     * Removing an absent key does nothing, so callers may remove seats that were never filled.
     */
    private void removePricingPlan(int key) {
        selectedPlanMap.remove(key);
        int mapSize = selectedPlanMap.size();
        Log.e("Map after remove ", String.valueOf(mapSize));
    }

    /**
     * Drops seats key through 5. Called with 0 on a holes change, which empties the map; it fills
     * again only as the spinners report selections from their new adapters.
     */
    private void removePricingPlanOnPlayersChanged(int key) {
        for (int i = key; i < 6; i++) {
            selectedPlanMap.remove(i);
        }
        Log.e("Map after player ", selectedPlanMap.toString());
    }

    /**
     * Fills seat 1's lists. Plans are split by which hole rate is non-null, so a plan with both
     * rates appears in both lists. The lists are turned into JSON with Gson and read back by field
     * name, so labels join TitleCategory, TitleType and the rate, e.g. "Adult Walking 30". Any
     * exception is printed and swallowed, leaving the lists as far as they got and
     * initializeUserRate not called.
     */
    private void setPricingPlansFromJsonUserRate(SlotDetailsResponse response) {
        try {
            List<SlotDetailsResponse.Record.PricingPlan> pricingPlans = new ArrayList<>();

            // With no record the plan list stays empty, and initializeUserRate later gives both
            // hole lists just the placeholder.
            if(response.getRecord() != null) {
                pricingPlans = response.getRecord().getPricingPlan();
            }

            List<SlotDetailsResponse.Record.PricingPlan> holeRate9UserRatePricingPlan = new ArrayList<>();
            List<SlotDetailsResponse.Record.PricingPlan> holeRate18UserRatePricingPlan = new ArrayList<>();

            for (int i = 0; i < pricingPlans.size(); i++) {
                if (pricingPlans.get(i).getHoleRate9() != null) {
                    holeRate9UserRatePricingPlan.add(pricingPlans.get(i));
                }
            }

            for (int i = 0; i < pricingPlans.size(); i++) {
                if (pricingPlans.get(i).getHoleRate18() != null) {
                    holeRate18UserRatePricingPlan.add(pricingPlans.get(i));
                }
            }


            String result9 = gson.toJson(holeRate9UserRatePricingPlan);
            String result18 = gson.toJson(holeRate18UserRatePricingPlan);
            JSONArray jUserArray9 = new JSONArray(result9);
            JSONArray jUserArray18 = new JSONArray(result18);

            JSONObject recordObj = new JSONObject();
            if (response.getRecord() != null) {
                String recordString = gson.toJson(response.getRecord());
                recordObj = new JSONObject(recordString);
            }

            if (recordObj.has("HighestPriceHoleRate_9")) {
                // Gson leaves null fields out when serializing, so a null highest price drops the
                // key and cartPrice9 keeps its previous value; a present "null" text maps to 0.
                cartPrice9 = recordObj.getString("HighestPriceHoleRate_9").equals("null") ? 0 : Double.parseDouble(recordObj.getString("HighestPriceHoleRate_9"));
            }
            if (recordObj.has("HighestPriceHoleRate_18")) {
                cartPrice18 = recordObj.getString("HighestPriceHoleRate_18").equalsIgnoreCase("null") ? 0 : Double.parseDouble(recordObj.getString("HighestPriceHoleRate_18"));
            }

            // cartPrice takes the 9-hole value here even when initializeUserRate goes on to check
            // 18; it becomes the 18-hole value when the holes listener or a later per-seat
            // response runs with 18 holes.
            cartPrice = cartPrice9;
            for (int i = 0; i < jUserArray9.length(); i++) {
                String titleCategory = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "TitleCategory");
                String titleType = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "TitleType");
                String holeRate9 = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "HoleRate_9");
                // Entries without 9-hole rate text are skipped in both lists at once, keeping
                // labels and beans aligned.
                if (holeRate9 != null && !holeRate9.isEmpty()) {
                    String combined = titleCategory + " " + titleType + " " + holeRate9;
                    spinner9PricingPlanArray.add(combined);
                    pricingPlan9RateArray.add(gson.fromJson(jUserArray9.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                }
            }

            for (int i = 0; i < jUserArray18.length(); i++) {
                String titleCategory = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "TitleCategory");
                String titleType = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "TitleType");
                String holeRate18 = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "HoleRate_18");
                if (holeRate18 != null && !holeRate18.isEmpty()) {
                    String combined = titleCategory + " " + titleType + " " + holeRate18;
                    spinner18PricingPlanArray.add(combined);
                    pricingPlan18RateArray.add(gson.fromJson(jUserArray18.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                }
                Log.e("Inside", "===>> For loop");
            }

            getPricingForTotaling.clear();
            for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan9RateArray) {
                getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_9()));
            }

            // Called after the lists are complete, since it chooses the hole count and builds seat
            // 1's adapter from their sizes.
            initializeUserRate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the general-rate lists shared by guest seats 2 to 6, using the same split, label
     * format and cart-price handling as the seat 1 loader.
     */
    private void setPricingPlansFromJsonNormalRate(SlotDetailsResponse response) {
        try {

            List<SlotDetailsResponse.Record.PricingPlan> pricingPlans = new ArrayList<>();

            if(response.getRecord() != null) {
                pricingPlans = response.getRecord().getPricingPlan();
            }

            List<SlotDetailsResponse.Record.PricingPlan> holeRate9UserRatePricingPlan = new ArrayList<>();
            List<SlotDetailsResponse.Record.PricingPlan> holeRate18UserRatePricingPlan = new ArrayList<>();

            for (int i = 0; i < pricingPlans.size(); i++) {
                if (pricingPlans.get(i).getHoleRate9() != null) {
                    holeRate9UserRatePricingPlan.add(pricingPlans.get(i));
                }
            }

            for (int i = 0; i < pricingPlans.size(); i++) {
                if (pricingPlans.get(i).getHoleRate18() != null) {
                    holeRate18UserRatePricingPlan.add(pricingPlans.get(i));
                }
            }


            String result9 = gson.toJson(holeRate9UserRatePricingPlan);
            String result18 = gson.toJson(holeRate18UserRatePricingPlan);
            JSONArray jNormalArray9 = new JSONArray(result9);
            JSONArray jNormalArray18 = new JSONArray(result18);

            JSONObject recordObj = new JSONObject();

            if(response.getRecord() != null) {
                String recordString = gson.toJson(response.getRecord());
                recordObj = new JSONObject(recordString);
            }

            if (recordObj.has("HighestPriceHoleRate_9")) {
                cartPrice9 = recordObj.getString("HighestPriceHoleRate_9").equals("null") ? 0 : Double.parseDouble(recordObj.getString("HighestPriceHoleRate_9"));
            }
            if (recordObj.has("HighestPriceHoleRate_18")) {
                cartPrice18 = recordObj.getString("HighestPriceHoleRate_18").equalsIgnoreCase("null") ? 0 : Double.parseDouble(recordObj.getString("HighestPriceHoleRate_18"));
            }

            cartPrice = cartPrice9;
            for (int i = 0; i < jNormalArray9.length(); i++) {
                String titleCategory = Helper.getStringFromJson(jNormalArray9.getJSONObject(i), "TitleCategory");
                String titleType = Helper.getStringFromJson(jNormalArray9.getJSONObject(i), "TitleType");
                String holeRate9 = Helper.getStringFromJson(jNormalArray9.getJSONObject(i), "HoleRate_9");
                if (holeRate9 != null && !holeRate9.isEmpty()) {
                    String combined = titleCategory + " " + titleType + " " + holeRate9;
                    spinner9PricingPlanArray2.add(combined);
                    spinner9PricingPlanArray3.add(combined);
                    spinner9PricingPlanArray4.add(combined);
                    spinner9PricingPlanArray5.add(combined);
                    spinner9PricingPlanArray6.add(combined);

                    // One Gson parse per seat, so each seat list owns separate objects.
                    pricingPlan9RateArray2.add(gson.fromJson(jNormalArray9.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                    pricingPlan9RateArray3.add(gson.fromJson(jNormalArray9.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                    pricingPlan9RateArray4.add(gson.fromJson(jNormalArray9.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                    pricingPlan9RateArray5.add(gson.fromJson(jNormalArray9.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                    pricingPlan9RateArray6.add(gson.fromJson(jNormalArray9.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                }
            }

            for (int i = 0; i < jNormalArray18.length(); i++) {
                String titleCategory = Helper.getStringFromJson(jNormalArray18.getJSONObject(i), "TitleCategory");
                String titleType = Helper.getStringFromJson(jNormalArray18.getJSONObject(i), "TitleType");
                String holeRate18 = Helper.getStringFromJson(jNormalArray18.getJSONObject(i), "HoleRate_18");
                if (holeRate18 != null && !holeRate18.isEmpty()) {
                    String combined = titleCategory + " " + titleType + " " + holeRate18;
                    spinner18PricingPlanArray2.add(combined);
                    spinner18PricingPlanArray3.add(combined);
                    spinner18PricingPlanArray4.add(combined);
                    spinner18PricingPlanArray5.add(combined);
                    spinner18PricingPlanArray6.add(combined);

                    pricingPlan18RateArray2.add(gson.fromJson(jNormalArray18.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                    pricingPlan18RateArray3.add(gson.fromJson(jNormalArray18.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                    pricingPlan18RateArray4.add(gson.fromJson(jNormalArray18.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                    pricingPlan18RateArray5.add(gson.fromJson(jNormalArray18.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                    pricingPlan18RateArray6.add(gson.fromJson(jNormalArray18.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                }
                Log.e("Inside", "===>> For loop");
            }

            getPricingForTotaling.clear();
            for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan9RateArray) {
                getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_9()));
            }

            // Adds the placeholders where needed and attaches the guest adapters and listeners.
            initializeNormalRate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks only seat 1's list for the current hole count: a placeholder, or an empty list before
     * the first response (get(0) throws and is caught), blocks booking; guest seats are checked in
     * onClick.
     */
    private Boolean validate() {
        try {

            if (intHoles == 9) {
                if (spinner9PricingPlanArray.get(0).equalsIgnoreCase("No Price Plan")) {
                    Toast.makeText(SlotDetailsActivity.this, "No Price Plan", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                if (spinner18PricingPlanArray.get(0).equalsIgnoreCase("No Price Plan")) {
                    Toast.makeText(SlotDetailsActivity.this, "No Price Plan", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.e("Inside On check", "onCheckedChanged");
        switch (group.getId()) {
            case R.id.rg_cart:
                // The cart count is the label of the checked button, later parsed as an integer.
                noOfCarts = ((RadioButton) findViewById(rg_carts.getCheckedRadioButtonId())).getText().toString();
                setTotalAmount();
                break;

            //Set Holes Value based On Selected RadioButton
            case R.id.rg_holesGroup: {
                // Every seat adapter is rebuilt from the 9-hole lists and cartPrice switches to
                // the 9-hole value.
                if (checkedId == R.id.rb_9button) {
                    Log.e("Slot", "9 holes");
                    spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray);
                    spinnerAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray2);
                    spinnerAdapter3 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray3);
                    spinnerAdapter4 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray4);
                    spinnerAdapter5 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray5);
                    spinnerAdapter6 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray6);
                    player1Spinner.setAdapter(spinnerAdapter);
                    player2Spinner.setAdapter(spinnerAdapter2);
                    player3Spinner.setAdapter(spinnerAdapter3);
                    player4Spinner.setAdapter(spinnerAdapter4);
                    player5Spinner.setAdapter(spinnerAdapter5);
                    player6Spinner.setAdapter(spinnerAdapter6);

                    getPricingForTotaling.clear();
                    for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan9RateArray) {
                        getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_9()));
                    }

                    intHoles = 9;
                    cartPrice = cartPrice9;
                }
                // Every seat adapter is rebuilt from the 18-hole lists and cartPrice switches to
                // the 18-hole value.
                if (checkedId == R.id.rb_18button) {
                    Log.e("Slot", "18 holes");
                    spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray);
                    spinnerAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray2);
                    spinnerAdapter3 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray3);
                    spinnerAdapter4 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray4);
                    spinnerAdapter5 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray5);
                    spinnerAdapter6 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray6);
                    player1Spinner.setAdapter(spinnerAdapter);
                    player2Spinner.setAdapter(spinnerAdapter2);
                    player3Spinner.setAdapter(spinnerAdapter3);
                    player4Spinner.setAdapter(spinnerAdapter4);
                    player5Spinner.setAdapter(spinnerAdapter5);
                    player6Spinner.setAdapter(spinnerAdapter6);

                    getPricingForTotaling.clear();
                    for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan18RateArray) {
                        getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_18()));
                    }
                    // With no 18-hole plans the list gets a single 0 entry.
                    if (getPricingForTotaling.isEmpty()) {
                        getPricingForTotaling.add(0.0f);
                    }
                    intHoles = 18;
                    cartPrice = cartPrice18;
                }
                // Stored plans belong to the previous hole count, so all seats are cleared and the
                // totals drop to zero until the new adapters report their selections.
                removePricingPlanOnPlayersChanged(0);
                setTotalAmount();
            }
            break;

            case R.id.rg_golfers:
                //Take note of how many players selected, update the total, and update the spinners accordingly.

                if (checkedId == R.id.rb_1Player) {
                    // Single player: guest flags, notes, members and plans for seats 2 to 6 are
                    // reset, then general rates are requested again for those seats so a later
                    // larger group starts without members' rates. Each request writes "Anonymous"
                    // into that seat's name label.
                    playerTwoPlanSelected = false;
                    playerThreePlanSelected = false;
                    playerFourPlanSelected = false;
                    playerFivePlanSelected = false;
                    playerSixPlanSelected = false;

                    edtPlayer2Notes.setText("");
                    edtPlayer3Notes.setText("");
                    edtPlayer4Notes.setText("");
                    edtPlayer5Notes.setText("");
                    edtPlayer6Notes.setText("");

                    try {
                        firstPlayerSelectionLayout.setVisibility(View.VISIBLE);
                        secondPlayerSelectionLayout.setVisibility(View.GONE);
                        thirdPlayerSelectionLayout.setVisibility(View.GONE);
                        fourthPlayerSelectionLayout.setVisibility(View.GONE);
                        fifthPlayerSelectionLayout.setVisibility(View.GONE);
                        sixthPlayerSelectionLayout.setVisibility(View.GONE);

                        player2MemberData = null;
                        player3MemberData = null;
                        player4MemberData = null;
                        player5MemberData = null;
                        player6MemberData = null;

                        removePricingPlan(1);
                        removePricingPlan(2);
                        removePricingPlan(3);
                        removePricingPlan(4);
                        removePricingPlan(5);
                        setTotalAmount();

                        // Set after the totals are recomputed; the totals come from the map, not
                        // from clickedBox, so the order does not change them.
                        clickedBox = 1;



                        if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
                        {
                            Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
                        }
                        else {
                            getSlotDetailsWithCustomerId("",2,"Anonymous");
                        }

                        if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
                        {
                            Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
                        }
                        else {
                            getSlotDetailsWithCustomerId("",3,"Anonymous");
                        }

                        if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
                        {
                            Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
                        }
                        else {
                            getSlotDetailsWithCustomerId("",4,"Anonymous");
                        }

                        if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
                        {
                            Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
                        }
                        else {
                            getSlotDetailsWithCustomerId("",5,"Anonymous");
                        }

                        if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
                        {
                            Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
                        }
                        else {
                            getSlotDetailsWithCustomerId("",6,"Anonymous");
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                if (checkedId == R.id.rb_2Players) {
                    setSelectedPlayer2();
                }
                if (checkedId == R.id.rb_3Players) {
                    setSelectedPlayer3();
                }
                if (checkedId == R.id.rb_4Players) {
                    setSelectedPlayer4();
                }
                if (checkedId == R.id.rb_5Players) {
                    setSelectedPlayer5();
                }
                if (checkedId == R.id.rb_6Players) {
                    setSelectedPlayer6();
                }


                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Booking button: after validate, each visible seat's selected label must differ from the
        // placeholder, and clickedBox decides how many spinners are checked. Both totalAmount
        // branches call bookingConfirmationDialog, which makes the zero or non-zero decision
        // itself.
        switch (v.getId()) {
            case R.id.txt_search: {
                if (validate()) { // Validate Inputs
                    // Take note of how many players selected.
                    switch (clickedBox) {
                        case 1: // Checking if player 1 did not select No Price Plan
                            // A seat whose list holds only the placeholder fails here with the
                            // shared message.
                            if (!player1Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                if (totalAmount == 0) {
                                    bookingConfirmationDialog();
                                } else {
                                    bookingConfirmationDialog();
                                }


                            } else
                                Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                            break;
                        case 2: // Checking if player 1 and 2 does did not select No Price Plan
                            if (!player1Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                if (!player2Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                    if (totalAmount == 0) {
                                        bookingConfirmationDialog();
                                    } else {
                                        bookingConfirmationDialog();
                                    }
                                } else
                                    Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                            break;
                        case 3: // Checking if player 1,2 and 3 did not select No Price Plan
                            if (!player1Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                if (!player2Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                    if (!player3Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                        if (totalAmount == 0) {
                                            bookingConfirmationDialog();
                                        } else {
                                            bookingConfirmationDialog();
                                        }


                                    } else
                                        Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                                } else
                                    Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                            break;
                        case 4: // Checking if players 1,2,3 and 4 did not select No Price Plan
                            if (!player1Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                if (!player2Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                    if (!player3Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                        if (!player4Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                            if (totalAmount == 0) {
                                                bookingConfirmationDialog();
                                            } else {
                                                bookingConfirmationDialog();
                                            }
                                        } else
                                            Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                                    } else
                                        Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                                } else
                                    Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                            break;
                        case 5: // Checking if players 1,2,3,4 and 5 did not select No Price Plan
                            if (!player1Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                if (!player2Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                    if (!player3Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                        if (!player4Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                            if (!player5Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                                if (totalAmount == 0) {
                                                    bookingConfirmationDialog();
                                                } else {
                                                    bookingConfirmationDialog();
                                                }

                                            } else
                                                Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                                        } else
                                            Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                                    } else
                                        Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                                } else
                                    Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                            break;
                        case 6: // Checking if players 1,2,3,4,5 and 6 did not select No Price Plan
                            if (!player1Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                if (!player2Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                    if (!player3Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                        if (!player4Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                            if (!player5Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                                if (!player6Spinner.getSelectedItem().toString().equals("No Price Plan")) {
                                                    if (totalAmount == 0) {
                                                        bookingConfirmationDialog();
                                                    } else {
                                                        bookingConfirmationDialog();
                                                    }

                                                } else
                                                    Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                                            } else
                                                Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                                        } else
                                            Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                                    } else
                                        Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                                } else
                                    Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(SlotDetailsActivity.this, "Please select pricing plan for all the selected players", Toast.LENGTH_SHORT).show();
                            break;

                    }

                }
            }
            break;
            // Passes the courseJson extra received by this screen on to the contact screen
            // unchanged.
            case R.id.btn_courseDetails: {
                Intent intent2 = new Intent(this, CourseContactActivity.class);
                intent2.putExtra("courseJson", getIntent().getStringExtra("courseJson"));
                startActivity(intent2);
            }
            break;

        }
    }


    /**
     * Stops when the payload builder returned "{}", which has already shown its toast; otherwise
     * hands the payload, online total and cart total to checkout as strings.
     */
    private void openPaymentScreen() {
        String jsonString = createSlotBookingJsonObject();
        if (jsonString.equals("{}")) return;
        Intent i = new Intent(this, PaymentCheckoutActivity.class);
        i.putExtra("BookingType", "TeeBooking");
        i.putExtra("TotalAmount", String.valueOf(totalAmount));
        i.putExtra("CartTotal", String.format("%.2f", cartTotal));
        i.putExtra("jsonString", jsonString);
        startActivity(i);
    }


    /*
     * Using[ GetSlotDetail Api ]
     */
    private void getSlotDetailsFirstPlayerUser() {
        // Uses the stored customer id so the server returns seat 1's own rates; without a stored
        // record the id is empty, as in the general request.
        String customerId = "";
        if (golferAppPrefs.contains("CustomerInfo")) {
            String custString = golferAppPrefs.getString("CustomerInfo", null);
            GetCustomerResponse.Record.Customer record = new Gson().fromJson(custString, GetCustomerResponse.Record.Customer.class);
            customerId = record.getID().toString();
        } else {
            customerId = "";
        }

        Utils.showLoadingDialog("Processing..", this);
        JSONObject jsonObject = new JSONObject();


        try {
            // loggedInUser is re-read from preferences before each request; the booking payload
            // takes the organiser's name, contact details and GolferId from it.
            loggedInUser = new Gson().fromJson(golferAppPrefs.getString("loggedInUser", null), UserBean.class);
            jsonObject.put("Date", selectedDate);
            jsonObject.put("CourseID", courseId);
            jsonObject.put("StartTime", startTime);
            jsonObject.put("EndTime", endTime);
            jsonObject.put("LowestPrice", lowestPrice);
            jsonObject.put("HighestPrice", highestPrice);
            jsonObject.put("CustomerID", customerId);
            jsonObject.put("HoleGroup", selectedHoleGroup);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("Order Preview Url ==>", Utils.URL_BASE + "TeeTimesV2/SlotDetails");
        Log.e("Order Preview", "request body ==>" + jsonObject);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                Utils.URL_BASE + "TeeTimesV2/SlotDetails", jsonObject,
                response -> {
                    Utils.hideLoadingDialog(SlotDetailsActivity.this);
                    Log.e("Slot Details Response", response.toString());
                    Gson gson = new Gson();
                    SlotDetailsResponse slotDetailsResponse = gson.fromJson(response.toString(), SlotDetailsResponse.class);

                    try {
                        // Status 0 leaves seat 1's lists untouched; only status 1 fills them and
                        // runs initializeUserRate, so without it the holes and golfers listeners
                        // are never attached.
                        if (slotDetailsResponse.getStatus() == 0) {

                        } else if (slotDetailsResponse.getStatus() == 1) {
                            setPricingPlansFromJsonUserRate(slotDetailsResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, error -> {
            // A failed request only hides the loading dialog; seat 1's lists stay empty and
            // validate blocks booking.
            Log.e("Volley", "Inside ErrorResponse");
            Utils.hideLoadingDialog(SlotDetailsActivity.this);
        }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                // Every SlotDetails and booking request sends an ApiKey header.
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(15000,
                2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // 15 s timeout with 2 retries and the default backoff multiplier of 1: each retry doubles
        // the timeout, giving attempts of 15, 30 and 60 seconds.
        VolleyUtils.getInstance(this).addToRequestQueue(jsonObjReq);

    }


    /**
     * General rates: an empty CustomerID, with the response filling every guest seat's lists
     * through setPricingPlansFromJsonNormalRate.
     */
    private void getSlotDetailsOtherUser() {
        Utils.showLoadingDialog("Processing..", this);
        JSONObject jsonObject = new JSONObject();


        try {
            loggedInUser = new Gson().fromJson(golferAppPrefs.getString("loggedInUser", null), UserBean.class);
            jsonObject.put("Date", selectedDate);
            jsonObject.put("CourseID", courseId);
            jsonObject.put("StartTime", startTime);
            jsonObject.put("EndTime", endTime);
            jsonObject.put("LowestPrice", lowestPrice);
            jsonObject.put("HighestPrice", highestPrice);
            jsonObject.put("CustomerID", "");
            jsonObject.put("HoleGroup", selectedHoleGroup);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("Order Preview Url ==>", Utils.URL_BASE + "TeeTimesV2/SlotDetails");
        Log.e("Order Preview", "request body ==>" + jsonObject);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                Utils.URL_BASE + "TeeTimesV2/SlotDetails", jsonObject,
                response -> {
                    Utils.hideLoadingDialog(SlotDetailsActivity.this);
                    Log.e("Slot Details Response", response.toString());
                    Gson gson = new Gson();
                    SlotDetailsResponse slotDetailsResponse = gson.fromJson(response.toString(), SlotDetailsResponse.class);

                    try {
                        if (slotDetailsResponse.getStatus() == 0) {

                        } else if (slotDetailsResponse.getStatus() == 1) {
                            // Status 1 fills the lists shared by seats 2 to 6; status 0 leaves
                            // them empty, and onClick then rejects any group larger than one.
                            setPricingPlansFromJsonNormalRate(slotDetailsResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, error -> {
            Log.e("Volley", "Inside ErrorResponse");
            Utils.hideLoadingDialog(SlotDetailsActivity.this);
        }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(15000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // 3 retries give up to four attempts of 15, 30, 60 and 120 seconds.
        VolleyUtils.getInstance(this).addToRequestQueue(jsonObjReq);

    }





    /**
     * Reuses the booking payload and adds PaymentType 0 and an empty PaymentMethods array for a
     * booking with nothing due online. The builder's "{}" marker stops here before any request,
     * hiding the dialog just opened.
     */
    private void bookTeeTimeZeroAmount() {
        Utils.showLoadingDialog("Processing..", this);
        JSONObject jsonObjectParams = new JSONObject();
        String jsonObjectString = createSlotBookingJsonObject();
        if (jsonObjectString.equals("{}")) {
            Utils.hideLoadingDialog(SlotDetailsActivity.this);
            return;
        }
        try {
            // Reparsed so extra fields can be added; a parse failure leaves jsonObjectParams as
            // the empty object created above, and that object is what gets posted.
            jsonObjectParams = new JSONObject(jsonObjectString);
            JSONArray jPaymentMethodsArray = new JSONArray();

            jsonObjectParams.put("GrandTotal", String.format("%.02f", totalAmount));
            jsonObjectParams.put("BookingSource", "Android");
            jsonObjectParams.put("PaymentType",0);
            jsonObjectParams.put("PaymentMethods",jPaymentMethodsArray);
            Log.e("Request Body", jsonObjectParams.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Log.e("Tee Time Booking Url ==>", Utils.URL_TEE_BOOKING_V2);
        Log.e("Tee Time Booking ", "request body ==>" + jsonObjectParams);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                Utils.URL_TEE_BOOKING_V2, jsonObjectParams,
                response -> {
                    String status;
                    String error;
                    String record;
                    Log.e("Response", response.toString());
                    Utils.hideLoadingDialog(SlotDetailsActivity.this);
                    try {
                        status = Helper.getStringFromJson(response, "Status");
                        error = Helper.getStringFromJson(response, "Error");
                        record = Helper.getStringFromJson(response, "record");
                        // Status "0" shows the server's Error text; "1" shows it too, then opens
                        // the success screen with the raw response and finishes this one, so Back
                        // does not return to a booked slot.
                        if (status.equalsIgnoreCase("0")) {
                            Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                        } else if (status.equalsIgnoreCase("1")) {
                            Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();

                            Intent i = new Intent(this, TeeSuccessBookingActivity.class);
                            i.putExtra("ApiResponse", response.toString());
                            i.putExtra("BookingType","teeTime");
                            startActivity(i);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
            Log.e("Volley", "Inside ErrorResponse");
            Utils.hideLoadingDialog(SlotDetailsActivity.this);
        }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        // Zero retries: a timed-out booking POST is not sent again automatically.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(15000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyUtils.getInstance(this).addToRequestQueue(jsonObjReq);

    }

    /**
     * Three routes. If the minimum online due percentage is "0", card details are required and
     * there is no charge account, the wallet screen takes the payload, as "TeeBookingDirectly"
     * when CARD_WALLET_COUNT is above 0 and "TeeBooking" otherwise. Otherwise a zero total asks
     * for confirmation and books directly, and any other total opens checkout.
     */
    private void bookingConfirmationDialog() {
        // A null HAS_CHARGE_ACCOUNT counts as "false".
        String hasAccount = GlobalConstants.HAS_CHARGE_ACCOUNT !=null ? GlobalConstants.HAS_CHARGE_ACCOUNT.toString():"false";
        if(minTeeDuePercentage.equals("0") && cardDetails && hasAccount.equals("false")) {
            String jsonString = createSlotBookingJsonObject();
            // The wallet route also stops on the "{}" marker, after the builder's toast.
            if (jsonString.equals("{}")) return;
            Intent i = new Intent(this, AddWalletPaymentActivity.class);
            i.putExtra("BookingType", GlobalConstants.CARD_WALLET_COUNT > 0 ? "TeeBookingDirectly" : "TeeBooking");
            i.putExtra("TotalAmount", String.valueOf(totalAmount));
            i.putExtra("CartTotal", String.format("%.2f", cartTotal));
            i.putExtra("jsonString", jsonString);
            startActivity(i);
        } else {
            if(totalAmount == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SlotDetailsActivity.this);
                builder.setMessage("Your Booking will be reserved. Do you wish to Confirm ?")
                        .setPositiveButton("Ok", (dialog, which) -> {

                            // Connectivity is checked when Ok is pressed, not when the dialog
                            // opens.
                            if (Utility.isNetworkReachable(SlotDetailsActivity.this)) {
                                bookTeeTimeZeroAmount();

                            } else {
                                Utils.showErrorToast(SlotDetailsActivity.this, "No Internet");
                            }
                        })
                        .setNegativeButton("Cancel", (dialog, id) -> {
                            dialog.cancel();
                        });
                builder.create().show();
            } else {
                openPaymentScreen();

            }
        }
    }

    /**
     * Shown after a member search whose response carried no record.
     */
    private void noPriceRateAvailable()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(SlotDetailsActivity.this);
        builder.setMessage("No price rates available for the selected player")
                .setPositiveButton("Ok", (dialog, which) -> {
                    dialog.dismiss();
                });
        builder.create().show();
    }


    /**
     * Two players: clears notes, members and plans of seats 3 to 6 while keeping seat 2's, resets
     * seat 2's spinner to its first entry if it never reported a selection, and requests general
     * rates again for seats 3 to 6 so a later enlargement starts from non-member rates.
     */
    private void setSelectedPlayer2()
    {
        edtPlayer3Notes.setText("");
        edtPlayer4Notes.setText("");
        edtPlayer5Notes.setText("");
        edtPlayer6Notes.setText("");

        try {
            firstPlayerSelectionLayout.setVisibility(View.VISIBLE);
            secondPlayerSelectionLayout.setVisibility(View.VISIBLE);
            thirdPlayerSelectionLayout.setVisibility(View.GONE);
            fourthPlayerSelectionLayout.setVisibility(View.GONE);
            fifthPlayerSelectionLayout.setVisibility(View.GONE);
            sixthPlayerSelectionLayout.setVisibility(View.GONE);
            if (!playerTwoPlanSelected) {
                player2Spinner.setSelection(0);
            }

            player3MemberData = null;
            player4MemberData = null;
            player5MemberData = null;
            player6MemberData = null;

            // Keys 2 to 5 are seats 3 to 6; key 1 (seat 2) keeps its plan.
            removePricingPlan(2);
            removePricingPlan(3);
            removePricingPlan(4);
            removePricingPlan(5);
            setTotalAmount();


            if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
            {
                Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
            }
            else {
                getSlotDetailsWithCustomerId("",3,"Anonymous");
            }

            if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
            {
                Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
            }
            else {
                getSlotDetailsWithCustomerId("",4,"Anonymous");
            }

            if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
            {
                Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
            }
            else {
                getSlotDetailsWithCustomerId("",5,"Anonymous");
            }

            if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
            {
                Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
            }
            else {
                getSlotDetailsWithCustomerId("",6,"Anonymous");
            }


            // Set last; the totals above come from the map, so they do not depend on this value.
            clickedBox = 2;

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Three players: same steps as the two-player case, keeping seats 2 and 3 and reloading seats
     * 4 to 6.
     */
    private void setSelectedPlayer3() {
        edtPlayer4Notes.setText("");
        edtPlayer5Notes.setText("");
        edtPlayer6Notes.setText("");
        if (!playerThreePlanSelected) {
            player3Spinner.setSelection(0);
        }
        try {
            firstPlayerSelectionLayout.setVisibility(View.VISIBLE);
            secondPlayerSelectionLayout.setVisibility(View.VISIBLE);
            thirdPlayerSelectionLayout.setVisibility(View.VISIBLE);
            fourthPlayerSelectionLayout.setVisibility(View.GONE);
            fifthPlayerSelectionLayout.setVisibility(View.GONE);
            sixthPlayerSelectionLayout.setVisibility(View.GONE);

            player4MemberData = null;
            player5MemberData = null;
            player6MemberData = null;

            // Keys 3 to 5 are seats 4 to 6; keys 1 and 2 keep their plans.
            removePricingPlan(3);
            removePricingPlan(4);
            removePricingPlan(5);
            setTotalAmount();
            clickedBox = 3;



            if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
            {
                Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
            }
            else {
                getSlotDetailsWithCustomerId("",4,"Anonymous");
            }

            if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
            {
                Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
            }
            else {
                getSlotDetailsWithCustomerId("",5,"Anonymous");
            }

            if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
            {
                Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
            }
            else {
                getSlotDetailsWithCustomerId("",6,"Anonymous");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Four players keeps seats 2 to 4 and reloads general rates for seats 5 and 6.
     */
    private void setSelectedPlayer4() {
        edtPlayer5Notes.setText("");
        edtPlayer6Notes.setText("");
        if (!playerFourPlanSelected) {
            player4Spinner.setSelection(0);
        }
        try {
            firstPlayerSelectionLayout.setVisibility(View.VISIBLE);
            secondPlayerSelectionLayout.setVisibility(View.VISIBLE);
            thirdPlayerSelectionLayout.setVisibility(View.VISIBLE);
            fourthPlayerSelectionLayout.setVisibility(View.VISIBLE);
            fifthPlayerSelectionLayout.setVisibility(View.GONE);
            sixthPlayerSelectionLayout.setVisibility(View.GONE);

            player5MemberData = null;
            player6MemberData = null;

            removePricingPlan(4);
            removePricingPlan(5);
            removePricingPlan(6);
            setTotalAmount();
            clickedBox = 4;

            if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
            {
                Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
            }
            else {
                getSlotDetailsWithCustomerId("",5,"Anonymous");
            }

            if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
            {
                Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
            }
            else {
                getSlotDetailsWithCustomerId("",6,"Anonymous");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Five players keeps seats 2 to 5 and reloads general rates for seat 6.
     */
    private void setSelectedPlayer5() {
        edtPlayer6Notes.setText("");
        if (!playerFivePlanSelected) {
            player5Spinner.setSelection(0);
        }
        try {
            firstPlayerSelectionLayout.setVisibility(View.VISIBLE);
            secondPlayerSelectionLayout.setVisibility(View.VISIBLE);
            thirdPlayerSelectionLayout.setVisibility(View.VISIBLE);
            fourthPlayerSelectionLayout.setVisibility(View.VISIBLE);
            fifthPlayerSelectionLayout.setVisibility(View.VISIBLE);
            sixthPlayerSelectionLayout.setVisibility(View.GONE);

            player6MemberData = null;

            removePricingPlan(5);
            removePricingPlan(6);
            setTotalAmount();
            clickedBox = 5;

            if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
            {
                Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
            }
            else {
                getSlotDetailsWithCustomerId("",6,"Anonymous");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Six players: every seat is shown and nothing is removed, so all stored plans count in the
     * totals.
     */
    private void setSelectedPlayer6() {
        if (!playerSixPlanSelected) {
            player6Spinner.setSelection(0);
        }
        try {
            firstPlayerSelectionLayout.setVisibility(View.VISIBLE);
            secondPlayerSelectionLayout.setVisibility(View.VISIBLE);
            thirdPlayerSelectionLayout.setVisibility(View.VISIBLE);
            fourthPlayerSelectionLayout.setVisibility(View.VISIBLE);
            fifthPlayerSelectionLayout.setVisibility(View.VISIBLE);
            sixthPlayerSelectionLayout.setVisibility(View.VISIBLE);

            setTotalAmount();

            clickedBox = 6;

            if(!Utility.isNetworkReachable(SlotDetailsActivity.this))
            {
                Utils.showErrorToast(SlotDetailsActivity.this, "No Internet Connection.");
            }
            else {
                getSlotDetailsWithCustomerId("",7,"Anonymous");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /*
     * Using[ GetSlotDetail Api ]
     */
    private void getSlotDetailsWithCustomerId(String CustomerId, int playerNumber, String playerName) {
        // Refreshes one guest seat from a SlotDetails response for the given customer id; an empty
        // id gives general rates. The seat's name label, label lists and bean lists are rebuilt
        // together so positions keep matching beans, then a new adapter is set, and cartPrice is
        // recomputed for the current hole count. Status 0 changes nothing except the member-search
        // flag.
        Utils.showLoadingDialog("Processing..", this);

        JSONObject jsonObject = new JSONObject();
        try {
            loggedInUser = new Gson().fromJson(golferAppPrefs.getString("loggedInUser", null), UserBean.class);
            jsonObject.put("Date", selectedDate);
            jsonObject.put("CourseID", courseId);
            jsonObject.put("StartTime", startTime);
            jsonObject.put("EndTime", endTime);
            jsonObject.put("LowestPrice", lowestPrice);
            jsonObject.put("HighestPrice", highestPrice);
            jsonObject.put("CustomerID", CustomerId);
            jsonObject.put("HoleGroup", selectedHoleGroup);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("Tee Time Slot Url ==>", Utils.URL_BASE + "TeeTimesV2/SlotDetails");
        Log.e("Tee Time Slot Preview", "request body ==>" + jsonObject);
        // Creating volley request obj
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                Utils.URL_BASE + "TeeTimesV2/SlotDetails", jsonObject,
                response -> {
                    Utils.hideLoadingDialog(SlotDetailsActivity.this);
                    Log.e("Slot Details Response", response.toString());
                    Gson gson = new Gson();
                    SlotDetailsResponse detailsResponse = gson.fromJson(response.toString(), SlotDetailsResponse.class);

                    // Only a member-search response can open the dialog, and the flag is cleared
                    // on every successful response, so later seat refreshes stay silent.
                    if(searchingPlayerFlag) {
                        if(detailsResponse.getRecord() == null) {
                            noPriceRateAvailable();
                        }
                        searchingPlayerFlag = false;
                    }
                    // A null record leaves the plan list empty, so with status 1 the seat ends up
                    // with only the placeholder.
                    List<SlotDetailsResponse.Record.PricingPlan> pricingPlans = new ArrayList<>();

                    if(detailsResponse.getRecord() != null) {
                        pricingPlans = detailsResponse.getRecord().getPricingPlan();
                    }

                    List<SlotDetailsResponse.Record.PricingPlan> holeRate9UserRatePricingPlan = new ArrayList<>();
                    List<SlotDetailsResponse.Record.PricingPlan> holeRate18UserRatePricingPlan = new ArrayList<>();

                    for (int i = 0; i < pricingPlans.size(); i++) {
                        if (pricingPlans.get(i).getHoleRate9() != null) {
                            holeRate9UserRatePricingPlan.add(pricingPlans.get(i));
                        }
                    }

                    for (int i = 0; i < pricingPlans.size(); i++) {
                        if (pricingPlans.get(i).getHoleRate18() != null) {
                            holeRate18UserRatePricingPlan.add(pricingPlans.get(i));
                        }
                    }

                    try {
                        if (detailsResponse.getStatus() == 0) {

                        } else if (detailsResponse.getStatus() == 1) {
                            JSONObject recordObj = new JSONObject();

                            if(detailsResponse.getRecord() != null) {
                                // The record is read from the raw response rather than through
                                // Gson here, so a JSON null price comes back from getString as the
                                // text "null", which the checks below map to 0.
                                String res = response.getJSONObject("record").toString();
                                recordObj = new JSONObject(res);
                            }

                            String result9 = gson.toJson(holeRate9UserRatePricingPlan);
                            String result18 = gson.toJson(holeRate18UserRatePricingPlan);
                            JSONArray jUserArray9 = new JSONArray(result9);
                            JSONArray jUserArray18 = new JSONArray(result18);

                            if (recordObj.has("HighestPriceHoleRate_9")) {
                                cartPrice9 = recordObj.getString("HighestPriceHoleRate_9").equals("null") ? 0 : Double.parseDouble(recordObj.getString("HighestPriceHoleRate_9"));
                            }
                            if (recordObj.has("HighestPriceHoleRate_18")) {
                                cartPrice18 = recordObj.getString("HighestPriceHoleRate_18").equalsIgnoreCase("null") ? 0 : Double.parseDouble(recordObj.getString("HighestPriceHoleRate_18"));
                            }

                            // Unlike the initial loaders, this picks the cart price for the hole
                            // count currently selected.
                            cartPrice = intHoles == 18 ? cartPrice18 : cartPrice9;

                            if(playerNumber == 2) {
                                tvPlayer2Name.setText(playerName);
                                // Cleared first so the seat shows only this response's plans; the
                                // other seats' lists are separate objects and stay as they are.
                                spinner9PricingPlanArray2.clear();
                                pricingPlan9RateArray2.clear();
                                spinner18PricingPlanArray2.clear();
                                pricingPlan18RateArray2.clear();

                                for (int i = 0; i < jUserArray9.length(); i++) {
                                    String titleCategory = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "TitleCategory");
                                    String titleType = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "TitleType");
                                    String holeRate9 = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "HoleRate_9");
                                    if (holeRate9 != null && !holeRate9.isEmpty()) {
                                        String combined = titleCategory + " " + titleType + " " + holeRate9;
                                        spinner9PricingPlanArray2.add(combined);
                                        pricingPlan9RateArray2.add(gson.fromJson(jUserArray9.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                                    }
                                }

                                for (int i = 0; i < jUserArray18.length(); i++) {
                                    String titleCategory = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "TitleCategory");
                                    String titleType = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "TitleType");
                                    String holeRate18 = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "HoleRate_18");
                                    if (holeRate18 != null && !holeRate18.isEmpty()) {
                                        String combined = titleCategory + " " + titleType + " " + holeRate18;
                                        spinner18PricingPlanArray2.add(combined);
                                        pricingPlan18RateArray2.add(gson.fromJson(jUserArray18.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                                    }
                                }


                                // An empty result leaves just the placeholder, which the seat
                                // listener ignores and onClick rejects.
                                if(spinner9PricingPlanArray2.size() == 0) {
                                    spinner9PricingPlanArray2.add("No Price Plan");
                                }

                                if(spinner18PricingPlanArray2.size() == 0) {
                                    spinner18PricingPlanArray2.add("No Price Plan");
                                }

                                // The adapter follows whichever hole button is checked; if neither
                                // is, the seat keeps its previous adapter object.
                                if (rbHole9.isChecked()) {
                                    spinnerAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray2);
                                    try {
                                        for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan9RateArray) {
                                            getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_9()));
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (rbHole18.isChecked()) {
                                    spinnerAdapter2 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray2);
                                    try {
                                        for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan18RateArray) {
                                            getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_18()));
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The seat's stored plan in selectedPlanMap stays until this
                                // spinner reports a selection from the new adapter.
                                player2Spinner.setAdapter(null);
                                player2Spinner.setAdapter(spinnerAdapter2);
                            } else if(playerNumber == 3) {
                                tvPlayer3Name.setText(playerName);
                                spinner9PricingPlanArray3.clear();
                                pricingPlan9RateArray3.clear();
                                spinner18PricingPlanArray3.clear();
                                pricingPlan18RateArray3.clear();

                                for (int i = 0; i < jUserArray9.length(); i++) {
                                    String titleCategory = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "TitleCategory");
                                    String titleType = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "TitleType");
                                    String holeRate9 = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "HoleRate_9");
                                    if (holeRate9 != null && !holeRate9.isEmpty()) {
                                        String combined = titleCategory + " " + titleType + " " + holeRate9;
                                        spinner9PricingPlanArray3.add(combined);
                                        pricingPlan9RateArray3.add(gson.fromJson(jUserArray9.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                                    }
                                }

                                for (int i = 0; i < jUserArray18.length(); i++) {
                                    String titleCategory = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "TitleCategory");
                                    String titleType = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "TitleType");
                                    String holeRate18 = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "HoleRate_18");
                                    if (holeRate18 != null && !holeRate18.isEmpty()) {
                                        String combined = titleCategory + " " + titleType + " " + holeRate18;
                                        spinner18PricingPlanArray3.add(combined);
                                        pricingPlan18RateArray3.add(gson.fromJson(jUserArray18.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                                    }
                                }

                                if(spinner9PricingPlanArray3.size() == 0) {
                                    spinner9PricingPlanArray3.add("No Price Plan");
                                }

                                if(spinner18PricingPlanArray3.size() == 0) {
                                    spinner18PricingPlanArray3.add("No Price Plan");
                                }
                                if (rbHole9.isChecked()) {
                                    spinnerAdapter3 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray3);
                                    try {
                                        for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan9RateArray) {
                                            getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_9()));
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (rbHole18.isChecked()) {
                                    spinnerAdapter3 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray3);
                                    try {
                                        for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan18RateArray) {
                                            getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_18()));
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                player3Spinner.setAdapter(null);
                                player3Spinner.setAdapter(spinnerAdapter3);
                            } else if(playerNumber == 4) {

                                tvPlayer4Name.setText(playerName);
                                spinner9PricingPlanArray4.clear();
                                pricingPlan9RateArray4.clear();
                                spinner18PricingPlanArray4.clear();
                                pricingPlan18RateArray4.clear();

                                for (int i = 0; i < jUserArray9.length(); i++) {
                                    String titleCategory = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "TitleCategory");
                                    String titleType = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "TitleType");
                                    String holeRate9 = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "HoleRate_9");
                                    if (holeRate9 != null && !holeRate9.isEmpty()) {
                                        String combined = titleCategory + " " + titleType + " " + holeRate9;
                                        spinner9PricingPlanArray4.add(combined);
                                        pricingPlan9RateArray4.add(gson.fromJson(jUserArray9.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                                    }
                                }

                                for (int i = 0; i < jUserArray18.length(); i++) {
                                    String titleCategory = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "TitleCategory");
                                    String titleType = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "TitleType");
                                    String holeRate18 = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "HoleRate_18");
                                    if (holeRate18 != null && !holeRate18.isEmpty()) {
                                        String combined = titleCategory + " " + titleType + " " + holeRate18;
                                        spinner18PricingPlanArray4.add(combined);
                                        pricingPlan18RateArray4.add(gson.fromJson(jUserArray18.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                                    }
                                }

                                if(spinner9PricingPlanArray4.size() == 0) {
                                    spinner9PricingPlanArray4.add("No Price Plan");
                                }

                                if(spinner18PricingPlanArray4.size() == 0) {
                                    spinner18PricingPlanArray4.add("No Price Plan");
                                }
                                if (rbHole9.isChecked()) {
                                    spinnerAdapter4 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray4);
                                    try {
                                        for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan9RateArray) {
                                            getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_9()));
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (rbHole18.isChecked()) {
                                    spinnerAdapter4 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray4);
                                    try {
                                        for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan18RateArray) {
                                            getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_18()));
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                player4Spinner.setAdapter(null);
                                player4Spinner.setAdapter(spinnerAdapter4);
                            } else if(playerNumber == 5) {
                                tvPlayer5Name.setText(playerName);
                                spinner9PricingPlanArray5.clear();
                                pricingPlan9RateArray5.clear();
                                spinner18PricingPlanArray5.clear();
                                pricingPlan18RateArray5.clear();

                                for (int i = 0; i < jUserArray9.length(); i++) {
                                    String titleCategory = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "TitleCategory");
                                    String titleType = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "TitleType");
                                    String holeRate9 = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "HoleRate_9");
                                    if (holeRate9 != null && !holeRate9.isEmpty()) {
                                        String combined = titleCategory + " " + titleType + " " + holeRate9;
                                        spinner9PricingPlanArray5.add(combined);
                                        pricingPlan9RateArray5.add(gson.fromJson(jUserArray9.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                                    }
                                }

                                for (int i = 0; i < jUserArray18.length(); i++) {
                                    String titleCategory = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "TitleCategory");
                                    String titleType = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "TitleType");
                                    String holeRate18 = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "HoleRate_18");
                                    if (holeRate18 != null && !holeRate18.isEmpty()) {
                                        String combined = titleCategory + " " + titleType + " " + holeRate18;
                                        spinner18PricingPlanArray5.add(combined);
                                        pricingPlan18RateArray5.add(gson.fromJson(jUserArray18.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                                    }
                                }

                                if(spinner9PricingPlanArray5.size() == 0) {
                                    spinner9PricingPlanArray5.add("No Price Plan");
                                }

                                if(spinner18PricingPlanArray5.size() == 0) {
                                    spinner18PricingPlanArray5.add("No Price Plan");
                                }
                                if (rbHole9.isChecked()) {
                                    spinnerAdapter5 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray5);
                                    try {
                                        for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan9RateArray) {
                                            getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_9()));
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (rbHole18.isChecked()) {
                                    spinnerAdapter5 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray5);
                                    try {
                                        for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan18RateArray) {
                                            getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_18()));
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                player5Spinner.setAdapter(null);
                                player5Spinner.setAdapter(spinnerAdapter5);
                            } else if(playerNumber == 6) {

                                tvPlayer6Name.setText(playerName);
                                spinner9PricingPlanArray6.clear();
                                pricingPlan9RateArray6.clear();
                                spinner18PricingPlanArray6.clear();
                                pricingPlan18RateArray6.clear();

                                for (int i = 0; i < jUserArray9.length(); i++) {
                                    String titleCategory = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "TitleCategory");
                                    String titleType = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "TitleType");
                                    String holeRate9 = Helper.getStringFromJson(jUserArray9.getJSONObject(i), "HoleRate_9");
                                    if (holeRate9 != null && !holeRate9.isEmpty()) {
                                        String combined = titleCategory + " " + titleType + " " + holeRate9;
                                        spinner9PricingPlanArray6.add(combined);
                                        pricingPlan9RateArray6.add(gson.fromJson(jUserArray9.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                                    }
                                }

                                for (int i = 0; i < jUserArray18.length(); i++) {
                                    String titleCategory = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "TitleCategory");
                                    String titleType = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "TitleType");
                                    String holeRate18 = Helper.getStringFromJson(jUserArray18.getJSONObject(i), "HoleRate_18");
                                    if (holeRate18 != null && !holeRate18.isEmpty()) {
                                        String combined = titleCategory + " " + titleType + " " + holeRate18;
                                        spinner18PricingPlanArray6.add(combined);
                                        pricingPlan18RateArray6.add(gson.fromJson(jUserArray18.getJSONObject(i).toString(), SlotPricingPlanBean.class));
                                    }
                                }

                                if(spinner9PricingPlanArray6.size() == 0) {
                                    spinner9PricingPlanArray6.add("No Price Plan");
                                }

                                if(spinner18PricingPlanArray6.size() == 0) {
                                    spinner18PricingPlanArray6.add("No Price Plan");
                                }
                                if (rbHole9.isChecked()) {
                                    spinnerAdapter6 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner9PricingPlanArray6);
                                    try {
                                        for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan9RateArray) {
                                            getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_9()));
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (rbHole18.isChecked()) {
                                    spinnerAdapter6 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinner18PricingPlanArray6);
                                    try {
                                        for (SlotPricingPlanBean slotPricingPlanBean : pricingPlan18RateArray) {
                                            getPricingForTotaling.add(Float.valueOf(slotPricingPlanBean.getHoleRate_18()));
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                player6Spinner.setAdapter(null);
                                player6Spinner.setAdapter(spinnerAdapter6);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, error -> {
            // A failed request only hides the loading dialog; the seat keeps its previous lists
            // and the member-search flag stays set.
            Log.e("Volley", "Inside ErrorResponse");
            Utils.hideLoadingDialog(SlotDetailsActivity.this);
        }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };
        // 3 retries give up to four attempts, each timeout double the one before.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(15000,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleyUtils.getInstance(this).addToRequestQueue(jsonObjReq);

    }

}
