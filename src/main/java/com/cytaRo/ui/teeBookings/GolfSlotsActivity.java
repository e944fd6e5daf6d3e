/*
 * Shows the tee-time slots for one golf course on one date and lets the user re-sort them, change
 * the date, apply a filter, pick a starting resource (front, middle or back) and open a slot's
 * details. Startup posts a settings request first. Its response sets up the resource radio buttons
 * and then builds the slot request, either from a "filterJson" extra or from defaults, and passes
 * it to getSlotsList. getSlotsList keeps that request in the jsonRequestObject field, sends it as
 * a GET query with selectedHoleGroup and the user's email, and fills slotsScheduleBeanArrayList
 * sorted by selectedSortOption. The date picker, the radio buttons and the filter result all start
 * new fetches, and the date picker and radio buttons reuse the stored request.
 */
package com.cytaRo.ui.teeBookings;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.admin.Utility;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.cytaRo.R;
import com.cytaRo.helper.Helper;
import com.cytaRo.models.FilterSlotBean;
import com.cytaRo.models.SlotPricingPlanBean;
import com.cytaRo.models.SlotsScheduleBean;
import com.cytaRo.models.UserBean;
import com.cytaRo.models.data.TeeTimeSettingResponse;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.courseSelected.CourseViewModel;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.GlobalConstants;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.cytaRo.views.GolflerTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks by view id and opens the details screen when a list row is tapped.
 */
public class  GolfSlotsActivity extends GolflerActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Request code used when the filter screen is opened for a result.
     */
    public static int REQUEST_CODE = 101;
    /**
     * When false, leaving the screen overwrites the stored "slotFilter" preference with the
     * literal string "null". When true, the toolbar back icon keeps the stored filter and only
     * resets its date.
     */
    public static boolean REMEMBER_SELECTION = false;
    private Gson gson;

    private ListView lv_slots;
    private TextView txtDate, sortType, tvNoTeeTime, tvSelectStarting;
    private RadioGroup rgHoleGroup;
    private RadioButton rbFront, rbBack, rbMiddle;
    private AlertDialog optionDialog;
    /**
     * Backing list read by the adapter, the sorter and item clicks. Each fetch replaces it with a
     * new list instead of clearing it.
     */
    private ArrayList<SlotsScheduleBean> slotsScheduleBeanArrayList;
    private String strCourseName, strCourseAdd, strDistance, strCourseId;
    private Type type;
    private UserBean loggedInUser;

    /**
     * Last request handed to getSlotsList. It is set only there and is null until the first slot
     * fetch starts. The date picker and refreshSlotList build on it, so filters carry over between
     * fetches.
     */
    private JSONObject jsonRequestObject;

    /**
     * Raw "Course" JSON from the most recent successful slots response; "{}" until then.
     */
    private String strCourseJson = "{}";

    /**
     * Id of the checked radio button in the sort dialog. sortSlots treats any id other than
     * timeDesc, priceMin or priceMax as ascending time.
     */
    private int selectedSortOption = R.id.timeAsce;
    /**
     * selectedDate holds yyyy-MM-dd. The time comparators prepend it to each start time, the date
     * picker opens on it, and it is passed to the details screen.
     */
    private String selectedDate, userEmailId = "", courseId = "";
    private String TAG = "GolfSlotsActivity";
    CourseViewModel courseViewModel;
    /**
     * selectedHoleGroup is "front", "middle", "back" or empty and is sent as the holegroup query
     * value. updatedDate is the Date held by the stored request when the last slots response
     * arrived.
     */
    String selectedHoleGroup = "", updatedDate = "";
    /**
     * Intent extras normalised in onCreate so that they are never null.
     */
    String parentTimeSlot = "";
    String childItem = "";
    /**
     * Falls back to today in yyyy-MM-dd when the extra is missing or empty.
     */
    String selectedSendedDate = "";
    /**
     * Captured when the activity object is created and used for the selectedSendedDate fallback.
     */
    Date currentDate = new Date();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_golf_slots);

        rbFront = findViewById(R.id.rb_front);
        rbMiddle = findViewById(R.id.rb_middle);
        rbBack = findViewById(R.id.rb_back);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        gson = new Gson();

        // If the preference is missing or does not parse, the exception is caught and userEmailId
        // stays empty, so the slots URL is sent with an empty emailid.
        String strLogged_in_user = golferAppPrefs.getString("loggedInUser", null);
        try {
            loggedInUser = gson.fromJson(strLogged_in_user, UserBean.class);
            userEmailId = loggedInUser.getEmailId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        displayToolbarTitle();
        displayCartieAndMessage();

        // All three extras are optional. Missing values become empty strings or today's date
        // below.
        parentTimeSlot = getIntent().getStringExtra("parentTimeSlot");
        childItem = getIntent().getStringExtra("childItem");
        selectedSendedDate = getIntent().getStringExtra("selectedSendedDate");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedCurrentDate = simpleDateFormat.format(currentDate);
        if(selectedSendedDate == null || selectedSendedDate.isEmpty()){
            selectedSendedDate = formattedCurrentDate;
        }
        Log.e(TAG, "Child selectedSendedDate: " + selectedSendedDate);

        if (parentTimeSlot == null) {
            parentTimeSlot = "";
        }

        if (childItem == null) {
            childItem = "";
        }
        Log.e(TAG, "Parent Time Slot: " + parentTimeSlot);
        Log.e(TAG, "Child Item: " + childItem);


        lv_slots = findViewById(R.id.lv_golfSlots);
        txtDate = findViewById(R.id.txt_date);
        sortType = findViewById(R.id.txt_sortType);
        tvNoTeeTime = findViewById(R.id.tv_no_tee_time);
        rgHoleGroup = findViewById(R.id.rg_hole_group);
        tvSelectStarting = findViewById(R.id.tvSelectStarting);

        // The header shows today until a filter or a response supplies another date, in the form
        // weekday, month abbreviation, two-digit day.
        String dateToShow = new SimpleDateFormat("EEE, MMM dd").format(Calendar.getInstance().getTime());

        txtDate.setText(dateToShow);

        // Gson needs this TypeToken to rebuild the generic list element type, which is erased at
        // runtime.
        type = new TypeToken<ArrayList<SlotsScheduleBean>>() {
        }.getType();
        slotsScheduleBeanArrayList = new ArrayList<>();

        courseViewModel.loadCustomerInfo();

        // With remembering on, the stored filter is parsed, its date is set to the string "null"
        // and it is written back. The next visit keeps the other filter values but not the date.
        // The literal "null" is the marker for "no filter" and is compared case-insensitively.
        backIcon.setOnClickListener(view -> {
            if (!REMEMBER_SELECTION) {
                golflerAppEditor.putString("slotFilter", "null").commit();
            } else {
                String selectedSlotFilter = golferAppPrefs.getString("slotFilter", "null");
                Type type = new TypeToken<FilterSlotBean>() {
                }.getType();
                if (!selectedSlotFilter.equalsIgnoreCase("null")) {
                    FilterSlotBean filterSlotBean = gson.fromJson(selectedSlotFilter, type);
                    filterSlotBean.setDate("null");
                    selectedSlotFilter = gson.toJson(filterSlotBean, type);
                    golflerAppEditor.putString("slotFilter", selectedSlotFilter).commit();
                }
            }
            finish();
        });

        // Without a network nothing is requested. The list then never gets an adapter, because the
        // adapter is set only inside the settings response.
        if (!Utility.isNetworkReachable(GolfSlotsActivity.this)) {
            Utils.showErrorToast(GolfSlotsActivity.this, "No Internet Connection.");
        } else {
            getTeeSheetSetting();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only the reset case is handled here. Unlike the toolbar icon, the remember case does not
        // clear the stored date.
        if (!REMEMBER_SELECTION) {
            golflerAppEditor.putString("slotFilter", "null").commit();
        }

        // Dismissed and nulled so that the dialog window does not outlive the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Posts the course id and today's date to the tee-booking settings endpoint. On success it
     * configures the resource radio buttons and then starts the slot fetch. On error it only hides
     * the loading dialog, so no slots are requested.
     */
    private void getTeeSheetSetting() {
        // Kept hidden until a setting explicitly allows the user to choose a resource.
        rgHoleGroup.setVisibility(View.GONE);
        Utils.showLoadingDialog("Processing..", GolfSlotsActivity.this);
        JSONObject jsonObject = new JSONObject();
        try {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String formattedCurrentDate = simpleDateFormat.format(Calendar.getInstance().getTime());

            jsonObject.put("CourseId", choosenGolfCourse.getCourseId());
            jsonObject.put("date", formattedCurrentDate);
            // org.json's put with a null value removes the key, so the posted body carries only
            // CourseId and date.
            jsonObject.put("Players", null);
            jsonObject.put("startTime", null);
            jsonObject.put("endTime", null);
            jsonObject.put("lowestPrice", null);
            jsonObject.put("highestPrice", null);
            jsonObject.put("holes", null);
            jsonObject.put("RateTypeId", null);
            Log.e("Request Body", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Tee Time Booking Setting ==>", Utils.URL_TEE_BOOKING_SETTING);
        Log.e("Tee Time Booking Setting ", "request body ==>" + jsonObject);
        JsonObjectRequest getResourcesDataRequest = new JsonObjectRequest(Request.Method.POST, Utils.URL_TEE_BOOKING_SETTING, jsonObject, response -> {
            Log.e("Response", response.toString());
            Utils.hideLoadingDialog(GolfSlotsActivity.this);
            try {
                // A missing record, course or settings list throws here and is caught below. The
                // second try block still runs, so slots are fetched with selectedHoleGroup left
                // empty.
                TeeTimeSettingResponse teeTimeSettingResponse = new Gson().fromJson(response.toString(), TeeTimeSettingResponse.class);
                boolean isEnabledFront = false, isEnabledBack = false, isEnabledMiddle = false;
                String isEnabledFrontValue = "";
                // Each setting named "Front", "Back" or "Middle" enables its button and supplies
                // its label. "Selected Teesheet Resource" lists which resources are active.
                // "UserCanSelectTeeResourceForOnlineBookings" shows or hides the whole group.
                for (TeeTimeSettingResponse.Record.Course.Setting setting : teeTimeSettingResponse.getRecord().getCourse().getSettings()) {
                    // This check is separate from the else-if chain below, so the value is
                    // captured no matter how the other names match.
                    if (setting.getName().equals("Selected Teesheet Resource")) {
                        isEnabledFrontValue = setting.getValue();
                        Log.e("Selected Teesheet Resource", setting.getValue());
                    }
                    if (setting.getName().equals("Front")) {
                        isEnabledFront = true;
                        rbFront.setText(setting.getValue());
                        Log.e("Front Value", setting.getValue());
                    } else if (setting.getName().equals("Back")) {
                        isEnabledBack = true;
                        rbBack.setText(setting.getValue());
                        Log.e("Back Value", setting.getValue());
                    } else if (setting.getName().equals("Middle")) {
                        isEnabledMiddle = true;
                        rbMiddle.setText(setting.getValue());
                        Log.e("Middle Value", setting.getValue());
                    } else if (setting.getName().equals("UserCanSelectTeeResourceForOnlineBookings")) {
                        // Boolean.parseBoolean returns true only for "true" in any case. Any other
                        // value, including null, hides the group.
                        if (!Boolean.parseBoolean(setting.getValue())) {
                            rbFront.setVisibility(View.GONE);
                            rbBack.setVisibility(View.GONE);
                            rbMiddle.setVisibility(View.GONE);
                            rgHoleGroup.setVisibility(View.GONE);
                            tvSelectStarting.setVisibility(View.GONE);
                        } else {
                            rbFront.setVisibility(View.VISIBLE);
                            rbBack.setVisibility(View.VISIBLE);
                            rbMiddle.setVisibility(View.VISIBLE);
                            rgHoleGroup.setVisibility(View.VISIBLE);
                            tvSelectStarting.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Runs after the loop, so a resource with no setting of its own stays hidden even
                // if the toggle made it visible.
                if (!isEnabledFront) {
                    rbFront.setVisibility(View.GONE);
                }
                if (!isEnabledBack) {
                    rbBack.setVisibility(View.GONE);
                }
                if (!isEnabledMiddle) {
                    rbMiddle.setVisibility(View.GONE);
                }
                // This starts as "" and is null only if the setting's value was null. If the
                // setting is absent, "" contains none of the names and all three buttons are
                // hidden. With a value of "Front,Back", Front becomes visible and is preselected,
                // Middle is hidden, and Back keeps the state set above.
                if (isEnabledFrontValue != null) {
                    if (!isEnabledFrontValue.contains("Front")) {
                        rbFront.setVisibility(View.GONE);
                    } else {
                        // The front resource becomes the default hole group, which the first slot
                        // request sends as holegroup=front.
                        selectedHoleGroup = "front";
                        rbFront.setVisibility(View.VISIBLE);
                    }
                    if (!isEnabledFrontValue.contains("Back")) {
                        rbBack.setVisibility(View.GONE);
                    }
                    if (!isEnabledFrontValue.contains("Middle")) {
                        rbMiddle.setVisibility(View.GONE);
                    }
                }
                // Each button stores its group and refetches through refreshSlotList. That method
                // reuses the stored request, so the date and filters stay the same.
                rbFront.setOnClickListener(view -> {
                    selectedHoleGroup = "front";
                    refreshSlotList();
                });
                rbMiddle.setOnClickListener(view -> {
                    selectedHoleGroup = "middle";
                    refreshSlotList();
                });
                rbBack.setOnClickListener(view -> {
                    selectedHoleGroup = "back";
                    refreshSlotList();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = simpleDateFormat.format(Calendar.getInstance().getTime());

                JSONObject jsonRequestObject = null;

                // With a filter extra, CourseId is kept in strCourseId for onActivityResult, and
                // Date must be yyyy-MM-dd. A parse failure becomes a RuntimeException that the
                // outer catch swallows, so no slots are fetched and no adapter is set. The extra
                // must hold every key that getSlotsList reads with getString, or that call throws.
                if (getIntent().hasExtra("filterJson")) {
                    String strSelectedSlotFilterJson = getIntent().getStringExtra("filterJson");
                    jsonRequestObject = new JSONObject(strSelectedSlotFilterJson);
                    strCourseId = Helper.getStringFromJson(jsonRequestObject, "CourseId");
                    formattedDate = Helper.getStringFromJson(jsonRequestObject, "Date");
                    Helper.getStringFromJson(jsonRequestObject, "TeeBookingTermsAndConditions");

                    Date date = null;
                    try {
                        date = new SimpleDateFormat("yyyy-MM-dd").parse(formattedDate);

                        String dateToShow = new SimpleDateFormat("EEE, MMM dd").format(date);
                        txtDate.setText(dateToShow);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                } else {

                    // Default request: today, this course, empty filters and a HighestPrice of
                    // "500". These keys are the ones getSlotsList requires.
                    jsonRequestObject = new JSONObject();
                    jsonRequestObject.put("Date", formattedDate);
                    jsonRequestObject.put("CourseId", choosenGolfCourse.getCourseId());
                    jsonRequestObject.put("Players", "");
                    jsonRequestObject.put("StartTime", "");
                    jsonRequestObject.put("EndTime", "");
                    jsonRequestObject.put("LowestPrice", "");
                    jsonRequestObject.put("HighestPrice", "500");
                    jsonRequestObject.put("Holes", "");
                }

                lv_slots.setOnItemClickListener(GolfSlotsActivity.this);

                // Stored here so that onItemClick can pass them to the details screen.
                strCourseName = getIntent().getStringExtra("courseName");
                strCourseAdd = getIntent().getStringExtra("courseAdd");
                strDistance = getIntent().getStringExtra("distance");

                selectedDate = formattedDate;

                if (!Utility.isNetworkReachable(GolfSlotsActivity.this)) {
                    Utils.showErrorToast(GolfSlotsActivity.this, "No Internet Connection.");
                } else {
                    getSlotsList(jsonRequestObject);
                }
                // Set right away on the list that getSlotsList has just emptied. The adapter reads
                // the field on every call, so it picks up the list that the response installs
                // later.
                lv_slots.setAdapter(new SlotsListAdapter());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
            Log.e("Volley", "Inside ErrorResponse");
            Utils.hideLoadingDialog(this);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                // Every request in this class sends an ApiKey header. This one also declares a
                // JSON body.
                params.put("ApiKey", "YOUR_API_KEY");
                params.put("Content-Type", "application/json; charset=utf-8");
                return params;
            }
        };
        // 15-second timeout and no retries for the settings call.
        getResourcesDataRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f));
        VolleyUtils.getInstance(GolfSlotsActivity.this).addToRequestQueue(getResourcesDataRequest);
    }

    /**
     * Every key it reads (Players, StartTime, EndTime, LowestPrice, HighestPrice, Holes, Date,
     * CourseId) must be present, or getString throws JSONException back to the caller before any
     * request is queued.
     */
    private void getSlotsList(JSONObject jsonRequestObject) throws JSONException {
        // The list is emptied and the dialog shown before sending, so an error or an unexpected
        // status leaves an empty list behind.
        slotsScheduleBeanArrayList = new ArrayList<>();
        Utils.showLoadingDialog("Getting Slots..", GolfSlotsActivity.this);
        // Storing the request here is what lets later date changes and resource clicks start from
        // the latest filters.
        this.jsonRequestObject = jsonRequestObject;
        Log.e("Slot json req body", this.jsonRequestObject.toString());
        String strPlayers = "", strTimeStart = "", strTimeEnd = "", strPriceMin = "", strPriceMax = "", strHoles = "";

        if (!this.jsonRequestObject.getString("Players").equals("")) {
            strPlayers = this.jsonRequestObject.getString("Players");
        }

        if (!this.jsonRequestObject.getString("StartTime").equals("")) {
            strTimeStart = this.jsonRequestObject.getString("StartTime");
        }

        if (!this.jsonRequestObject.getString("EndTime").equals("")) {
            strTimeEnd = this.jsonRequestObject.getString("EndTime");
        }

        if (!this.jsonRequestObject.getString("LowestPrice").equals("")) {
            strPriceMin = this.jsonRequestObject.getString("LowestPrice");
        }

        if (!this.jsonRequestObject.getString("HighestPrice").equals("")) {
            strPriceMax = this.jsonRequestObject.getString("HighestPrice");
        }

        if (!this.jsonRequestObject.getString("Holes").equals("")) {
            strHoles = this.jsonRequestObject.getString("Holes");
        }

        Log.e("Slot Url ==>", Utils.URL_BASE + "TeeTimesV2?" + "Date=" + this.jsonRequestObject.getString("Date") + "&CourseId=" + this.jsonRequestObject.getString("CourseId") + "&Players=" + strPlayers + "&StartTime=" + strTimeStart + "&EndTime=" + strTimeEnd + "&LowestPrice=" + strPriceMin + "&HighestPrice=" + strPriceMax + "&Holes=" + strHoles + "&holegroup=" + selectedHoleGroup + "&emailid=" + userEmailId);

        // Values are concatenated without URL encoding, so they must already be safe in a query.
        // With the defaults the query reads
        // Date=D&CourseId=C&Players=&StartTime=&EndTime=&LowestPrice=&HighestPrice=500&Holes=&holegroup=front&emailid=E.
        StringRequest stringRequestSlots = new StringRequest(Request.Method.GET, Utils.URL_BASE + "TeeTimesV2?" + "Date=" + this.jsonRequestObject.getString("Date") + "&CourseId=" + this.jsonRequestObject.getString("CourseId") + "&Players=" + strPlayers + "&StartTime=" + strTimeStart + "&EndTime=" + strTimeEnd + "&LowestPrice=" + strPriceMin + "&HighestPrice=" + strPriceMax + "&Holes=" + strHoles + "&holegroup=" + selectedHoleGroup + "&emailid=" + userEmailId, response -> {
            Log.e("Response", response);
            try {
                // Reads the field when the response arrives, so a newer getSlotsList call made in
                // the meantime decides which date is recorded.
                updatedDate = this.jsonRequestObject.getString("Date");
                Log.e("updatedDate", updatedDate);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            JSONObject object = null;
            try {
                object = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Hidden before the status is checked, so the dialog closes whatever the body
            // contains.
            Utils.hideLoadingDialog(GolfSlotsActivity.this);
            try {
                String strStatus = Helper.getStringFromJson(object, "Status");
                Helper.getStringFromJson(object, "Error");
                String strResult = Helper.getStringFromJson(object, "record");
                // Status "0" means no slots. The list is reset, and because it is empty, the
                // no-tee-time message replaces the list.
                if (strStatus.equalsIgnoreCase("0")) {
                    slotsScheduleBeanArrayList = new ArrayList<>();
                    lv_slots.setAdapter(new SlotsListAdapter());
                    if (slotsScheduleBeanArrayList.size() == 0) {
                        tvNoTeeTime.setVisibility(View.VISIBLE);
                        lv_slots.setVisibility(View.GONE);
                    } else {
                        tvNoTeeTime.setVisibility(View.GONE);
                        lv_slots.setVisibility(View.VISIBLE);
                    }
                } else if (strStatus.equalsIgnoreCase("1")) {
                    object = new JSONObject(strResult);
                    Log.e("slot_response", object.toString());
                    strCourseJson = Helper.getStringFromJson(object, "Course");
                    JSONArray jsonArray = Helper.getJSONArrayFromJsonObject(object, "SlotsSchedule");
                    slotsScheduleBeanArrayList = new ArrayList<>();
                    type = new TypeToken<ArrayList<SlotsScheduleBean>>() {
                    }.getType();
                    slotsScheduleBeanArrayList = gson.fromJson(jsonArray.toString(), type);
                    // Sorting with the current option also installs a new adapter, so no separate
                    // adapter refresh is needed here.
                    sortSlots(selectedSortOption);
                    Log.e("ScheduledSlotsList :", String.valueOf(slotsScheduleBeanArrayList.size()));
                    if (slotsScheduleBeanArrayList.size() == 0) {
                        tvNoTeeTime.setVisibility(View.VISIBLE);
                        lv_slots.setVisibility(View.GONE);
                    } else {
                        tvNoTeeTime.setVisibility(View.GONE);
                        lv_slots.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
            Log.e("Volley", "Inside ErrorResponse");
            // On failure the list stays empty from the start of this method, and only a toast is
            // shown.
            Utils.hideLoadingDialog(this);
            Toast.makeText(this.getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };
        // 15-second timeout with two retries. A multiplier of 1.0 keeps every retry at the same
        // timeout.
        stringRequestSlots.setRetryPolicy(new DefaultRetryPolicy(
                15000,
                2,
                1.0f));

        VolleyUtils.getInstance(GolfSlotsActivity.this).addToRequestQueue(stringRequestSlots);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id, so each clickable layout must use one of these ids.
        switch (view.getId()) {
            case R.id.layout_sortView:
                sortDialog();
                break;
            case R.id.layout_selectDate:
                displayDatePicker();
                break;

            case R.id.filterLayout:
                // The chosen filter comes back through onActivityResult as a "json" extra.
                startActivityForResult(new Intent(GolfSlotsActivity.this, FilterSlotSelectionActivity.class), REQUEST_CODE);
                break;
        }
    }

    /**
     * The dialog opens with the current option checked. Pressing Ok stores the newly checked id
     * and sorts with it.
     */
    private void sortDialog() {
        View v = getLayoutInflater().inflate(R.layout.sort_dialog, null, false);
        RadioGroup rg = v.findViewById(R.id.rg);
        rg.check(selectedSortOption);
        optionDialog = new AlertDialog.Builder(GolfSlotsActivity.this).setNeutralButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // If no button is checked, the id is -1, which falls into the ascending-time
                // branch of sortSlots.
                selectedSortOption = rg.getCheckedRadioButtonId();
                sortSlots(rg.getCheckedRadioButtonId());
                optionDialog.dismiss();
                optionDialog = null;
            }
        }).setView(v).create();
        optionDialog.show();
    }

    private void sortSlots(int checkedRadioButtonId) {
        Comparator comparator = null;

        switch (checkedRadioButtonId) {
            // Java matches cases regardless of where default appears, so default covers timeAsce
            // and every unknown id.
            default:
                sortType.setText(R.string.time_max);
                comparator = (Comparator<SlotsScheduleBean>) (o1, o2) -> {

                    // Each start time is appended to selectedDate and parsed as yyyy-MM-dd
                    // HH:mm:ss, so start times must include seconds. For example, "07:30:00" sorts
                    // before "13:05:00". If either value fails to parse, the pair compares as
                    // equal.
                    String strDate1 = selectedDate + " " + o1.getStartTime();
                    String strDate2 = selectedDate + " " + o2.getStartTime();
                    try {

                        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(strDate1).compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(strDate2));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    return 0;
                };
                break;

            case R.id.timeDesc:
                sortType.setText(R.string.time_min);
                // Same parsing as the ascending case, with the operands swapped to give latest
                // first.
                comparator = (Comparator<SlotsScheduleBean>) (o1, o2) -> {

                    String strDate1 = selectedDate + " " + o1.getStartTime();
                    String strDate2 = selectedDate + " " + o2.getStartTime();
                    Date date1 = null;
                    try {
                        date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(strDate1);
                        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(strDate2).compareTo(date1);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    return 0;
                };
                break;

            case R.id.priceMin:
                sortType.setText(R.string.price_min);
                // LowestPrice is parsed as a double, cheapest first. A null or non-numeric price
                // throws out of Collections.sort.
                comparator = (Comparator<SlotsScheduleBean>) (o1, o2) -> Double.compare(Double.parseDouble(o1.getLowestPrice()), Double.parseDouble(o2.getLowestPrice()));
                break;

            case R.id.priceMax:
                sortType.setText(R.string.price_max);
                // HighestPrice is compared in reverse, so a slot at 120 comes before one at 80.
                comparator = (Comparator<SlotsScheduleBean>) (o1, o2) -> Double.compare(Double.parseDouble(o2.getHighestPrice()), Double.parseDouble(o1.getHighestPrice()));
                break;

        }
        // Sorts the shared list in place and rebinds it with a new adapter.
        Collections.sort(slotsScheduleBeanArrayList, comparator);
        lv_slots.setAdapter(new SlotsListAdapter());
    }

    /**
     * The picker opens on selectedDate, which must be yyyy-MM-dd. A parse failure is caught and no
     * dialog appears.
     */
    private void displayDatePicker() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(selectedDate));
            DatePickerDialog datePickerDialog = new DatePickerDialog(GolfSlotsActivity.this, (view, year, month, dayOfMonth) -> {
                try {

                    String monthStr = String.format("%02d", month + 1);
                    Calendar date1 = Calendar.getInstance();
                    // Months from the picker are zero-based, as Calendar.set expects.
                    date1.set(year, month, dayOfMonth);
                    int dayOfWeek = date1.get(Calendar.DAY_OF_WEEK);
                    switch (dayOfWeek) {
                        // The switch has only a default branch, so this runs for every day of the
                        // week.
                        default:

                            String[] months = new DateFormatSymbols().getMonths();
                            String monthName = "";
                            if (month >= 0 && month <= 11) {
                                monthName = months[month];
                            }
                            String formattedDate = new SimpleDateFormat("EEE, MMM dd").format(date1.getTime());

                            txtDate.setText(formattedDate);

                            String formattedDate1 = new SimpleDateFormat("EEEE, MMMM dd, yyyy").format(date1.getTime());

                            // This throws if no slot fetch has stored a request yet, and the catch
                            // below then stops the date change. The stored "slotFilter" preference
                            // gets the long date form.
                            jsonRequestObject.put("Date", formattedDate1);
                            golflerAppEditor.putString("slotFilter", jsonRequestObject.toString()).commit();

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String strDate = simpleDateFormat.format(date1.getTime());
                            selectedDate = strDate;
                            if (selectedDate.equals("")) {

                            }
                            // The long form is overwritten with yyyy-MM-dd before fetching,
                            // because getSlotsList sends Date as-is and the time comparators
                            // expect that format.
                            jsonRequestObject.put("Date", strDate);

                            if (!Utility.isNetworkReachable(GolfSlotsActivity.this)) {
                                Utils.showErrorToast(GolfSlotsActivity.this, "No Internet Connection.");
                            } else {
                                // The rest of the stored request, such as players and price range,
                                // carries over to the new date.
                                getSlotsList(jsonRequestObject);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // dt_todaysDate is the earliest selectable day, so past dates cannot be picked.
            datePickerDialog.getDatePicker().setMinDate(dt_todaysDate.getTime());

            datePickerDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is handled here, and the data's "json" extra must be a JSON object string.
        if (resultCode == RESULT_OK) {
            try {
                JSONObject slotsRequestObject = new JSONObject(data.getStringExtra("json"));

                // strCourseId is set only when a filterJson extra was read. When it is null,
                // org.json's put leaves the key out, and getSlotsList's getString("CourseId") then
                // throws into the catch below.
                if (!slotsRequestObject.has("CourseId")) {
                    slotsRequestObject.put("CourseId", strCourseId);
                }

                if (!Utility.isNetworkReachable(GolfSlotsActivity.this)) {
                    Utils.showErrorToast(GolfSlotsActivity.this, "No Internet Connection.");
                } else {
                    getSlotsList(slotsRequestObject);
                    lv_slots.setAdapter(new SlotsListAdapter());

                    ((BaseAdapter) lv_slots.getAdapter()).notifyDataSetChanged();
                }

                // Runs even when the network check failed, so the header and selectedDate follow
                // the filter's yyyy-MM-dd date either way.
                selectedDate = slotsRequestObject.getString("Date");

                Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(slotsRequestObject.getString("Date"));

                String formattedDate = new SimpleDateFormat("EEE, MMM dd").format(date1);

                txtDate.setText(formattedDate);
            } catch (Exception e) {
                e.printStackTrace();
            }

            data.getStringExtra("json");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // If the slot has no pricing plans, get(0) throws, the catch swallows it, and no
            // details screen opens.
            Log.e(TAG, "Data in Slot Schedule" + slotsScheduleBeanArrayList.get(position).getPricingPlan().get(0).getUUID());
            SlotsScheduleBean slotsScheduleBean = slotsScheduleBeanArrayList.get(position);

            Intent slotDetailsIntent = new Intent(GolfSlotsActivity.this, SlotDetailsActivity.class);

            type = new TypeToken<SlotsScheduleBean>() {
            }.getType();

            String res = gson.toJson(slotsScheduleBean, type);

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(new JSONObject(res));

            // The details screen receives the raw start and end times, selectedDate in yyyy-MM-dd
            // and the current hole group.
            slotDetailsIntent.putExtra("StartTime", slotsScheduleBean.getStartTime());
            slotDetailsIntent.putExtra("EndTime", slotsScheduleBean.getEndTime());
            slotDetailsIntent.putExtra("Date", selectedDate);

            slotDetailsIntent.putExtra("CourseId", slotsScheduleBean.getCourseId());
            slotDetailsIntent.putExtra("courseName", strCourseName);
            slotDetailsIntent.putExtra("distance", strDistance);
            slotDetailsIntent.putExtra("PlayersAvailable", slotsScheduleBean.getPlayersAvailable());
            slotDetailsIntent.putExtra("selectedHoleGroup", selectedHoleGroup);
            // The global flag is reset before the details flow starts.
            GlobalConstants.MANAGE_TEE_SUCCESS = false;

            startActivity(slotDetailsIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refetches after a resource change. It prefers the stored request so the date and filters
     * persist, then the filterJson extra, then defaults dated updatedDate. updatedDate is empty if
     * no slots response has arrived yet.
     */
    private void refreshSlotList() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = simpleDateFormat.format(Calendar.getInstance().getTime());

            JSONObject jsonRequestObject = this.jsonRequestObject;

            if (jsonRequestObject != null) {
                // Once a fetch has run, the stored request's Date becomes the displayed and
                // selected date.
                formattedDate = jsonRequestObject.getString("Date");
            } else if (getIntent().hasExtra("filterJson")) {
                String strSelectedSlotFilterJson = getIntent().getStringExtra("filterJson");
                jsonRequestObject = new JSONObject(strSelectedSlotFilterJson);
                strCourseId = Helper.getStringFromJson(jsonRequestObject, "CourseId");
                formattedDate = Helper.getStringFromJson(jsonRequestObject, "Date");
                Helper.getStringFromJson(jsonRequestObject, "TeeBookingTermsAndConditions");

                Date date = null;
                try {
                    date = new SimpleDateFormat("yyyy-MM-dd").parse(formattedDate);

                    String dateToShow = new SimpleDateFormat("EEE, MMM dd").format(date);
                    txtDate.setText(dateToShow);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            } else {

                jsonRequestObject = new JSONObject();
                formattedDate = updatedDate;
                jsonRequestObject.put("Date", formattedDate);
                jsonRequestObject.put("CourseId", choosenGolfCourse.getCourseId());
                jsonRequestObject.put("Players", "");
                jsonRequestObject.put("StartTime", "");
                jsonRequestObject.put("EndTime", "");
                jsonRequestObject.put("LowestPrice", "");
                jsonRequestObject.put("HighestPrice", "500");
                jsonRequestObject.put("Holes", "");
            }

            lv_slots.setOnItemClickListener(GolfSlotsActivity.this);

            strCourseName = getIntent().getStringExtra("courseName");
            strCourseAdd = getIntent().getStringExtra("courseAdd");
            strDistance = getIntent().getStringExtra("distance");

            selectedDate = formattedDate;

            if (!Utility.isNetworkReachable(GolfSlotsActivity.this)) {
                Utils.showErrorToast(GolfSlotsActivity.this, "No Internet Connection.");
            } else {
                getSlotsList(jsonRequestObject);
            }
            // The adapter reads the shared field, so the list that the response installs later is
            // picked up on the next redraw.
            lv_slots.setAdapter(new SlotsListAdapter());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Row view cache stored in each row's tag, so recycled rows skip findViewById.
     */
    static class SlotHolder {
        TextView txt_slotRate, txt_slotTime, txt_players, txt_cartAvailability, txt_holes;
        GolflerTextView txt_slotTitle;
    }

    /**
     * Reads the outer slotsScheduleBeanArrayList on every call, so replacing that field takes
     * effect on the next getCount.
     */
    class SlotsListAdapter extends BaseAdapter {

        /**
         * Lowest group size shown in the player label. Without the course setting it stays 1.
         */
        int minGroupSizeForTee = 1;

        public SlotsListAdapter() {
            try {
                // Looks for the setting by its exact stored name, compared case-insensitively.
                // Missing Course or Settings keys escape the constructor wrapped in a
                // RuntimeException, and a non-integer value throws NumberFormatException.
                JSONArray jsonArraySettings = Helper.getJSONObjectFromString(CytaRoApplication.getInstance().getCourseInfo()).getJSONObject("Course").getJSONArray("Settings");
                for (int i = 0; i < jsonArraySettings.length(); i++) {
                    JSONObject settingJsonObject = jsonArraySettings.getJSONObject(i);
                    if (settingJsonObject.getString("Name").equalsIgnoreCase("Minimun Group Size For Online")) {
                        Log.e("Minimun Group Size For Online", settingJsonObject.getString("Value"));
                        minGroupSizeForTee = Integer.parseInt(settingJsonObject.getString("Value"));
                    }
                }


            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public int getCount() {
            return slotsScheduleBeanArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return slotsScheduleBeanArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            SlotsScheduleBean slotsScheduleBean = (SlotsScheduleBean) getItem(i);

            // A fresh holder is created each time but is replaced by the cached one when a view is
            // recycled.
            SlotHolder slotHolder = new SlotHolder();

            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.slots_list_item, null, false);
                slotHolder.txt_players = view.findViewById(R.id.txt_players);
                slotHolder.txt_slotTitle = view.findViewById(R.id.txt_slotTitle);
                slotHolder.txt_slotRate = view.findViewById(R.id.txt_slotRates);
                slotHolder.txt_slotTime = view.findViewById(R.id.txt_slotTime);
                slotHolder.txt_cartAvailability = view.findViewById(R.id.txt_cartAvailability);
                slotHolder.txt_holes = view.findViewById(R.id.txt_holes);
                view.setTag(slotHolder);
            } else {
                slotHolder = (SlotHolder) view.getTag();
            }

            String strPlayerCount = slotsScheduleBean.getPlayersAvailable();
            // parseInt runs before the null checks below, so a null count throws here. With a
            // minimum of 2 and 4 available the label is "2-4 Golfers". With 4 and 4 it is "4
            // Golfers". A count of "1" always gives "1 Golfer".
            int playerCount = Integer.parseInt(strPlayerCount);
            if (minGroupSizeForTee == playerCount) {
                if (strPlayerCount != null && strPlayerCount.equalsIgnoreCase("1")) {
                    slotHolder.txt_players.setText("1 Golfer");
                } else {
                    slotHolder.txt_players.setText(strPlayerCount + " Golfers");
                }
            } else {
                if (strPlayerCount != null && strPlayerCount.equalsIgnoreCase("1")) {
                    slotHolder.txt_players.setText("1 Golfer");
                } else {
                    slotHolder.txt_players.setText(minGroupSizeForTee + "-" + strPlayerCount + " Golfers");
                }
            }

            List<SlotPricingPlanBean> pricingPlanBeanArrayList = slotsScheduleBean.getPricingPlan();
            boolean isCartAvaialable = true;
            boolean isSetHoleAvailable = true;

            // The first plan that includes a cart shows the cart label, and later plans cannot
            // hide it again. The first plan with an 18-hole rate sets "18 Holes"; otherwise the
            // text stays "9 Holes". An empty plan list touches neither view, so a recycled row
            // keeps its previous labels.
            for (SlotPricingPlanBean slotPricingPlanBean : pricingPlanBeanArrayList) {

                if (slotPricingPlanBean.isIncludesCart() && isCartAvaialable) {
                    isCartAvaialable = false;
                    slotHolder.txt_cartAvailability.setVisibility(View.VISIBLE);
                } else if (isCartAvaialable) {
                    slotHolder.txt_cartAvailability.setVisibility(View.GONE);
                }

                if (slotPricingPlanBean.getHoleRate_18() != null && isSetHoleAvailable) {
                    isSetHoleAvailable = false;
                    slotHolder.txt_holes.setText(" | 18 Holes");
                } else if (isSetHoleAvailable) {
                    slotHolder.txt_holes.setText(" | 9 Holes");
                }

            }

            // The start time must begin with HH:mm. For example, "07:30:00" becomes "07:30" before
            // conversion to 12-hour form.
            String strSlotTime = slotsScheduleBean.getStartTime().substring(0, 5);
            String time = FilterSlotSelectionActivity.convertTimeTo12hrs(strSlotTime);
            slotHolder.txt_slotTitle.setText(time);

            // The prices are compared as strings, so "40" against "40.0" shows the range "$40 -
            // $40.0", while equal strings show a single "$40".
            if (slotsScheduleBean.getLowestPrice().equalsIgnoreCase(slotsScheduleBean.getHighestPrice())) {
                slotHolder.txt_slotRate.setText("$" + slotsScheduleBean.getLowestPrice());
            } else {
                slotHolder.txt_slotRate.setText("$" + slotsScheduleBean.getLowestPrice() + " - $" + slotsScheduleBean.getHighestPrice());
            }

            notifyDataSetChanged();
            return view;
        }
    }
}
