/*
 * Shows a month calendar of the course's events with a list under it, both filled from one
 * EventList request per month. loadMonth() reads the month from the calendar and posts course,
 * month and year. On success it replaces monthEvents, the calendar's dots and the shown list. It
 * runs on resume, on each month scroll and after a year jump. A day tap narrows the list to that
 * day's events from monthEvents, and a row tap hands the event and its limits to
 * EventDetailsActivity.
 */
package com.cytaRo.ui.events;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaRo.R;
import com.cytaRo.databinding.ActivityEventsBinding;
import com.cytaRo.helper.Helper;
import com.cytaRo.models.EventsBean;
import com.cytaRo.models.FeeType;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The course's events (course menu "Events"): a month calendar and the list of the month's events; a tap
 * on a day lists that day's events, a tap on an event opens EventDetailsActivity.
 */
public class EventsActivity extends GolflerActivity {
    private ActivityEventsBinding binding;
    /**
     * All events of the last loaded month, used as the source for day filtering.
     */
    private final List<EventsBean> monthEvents = new ArrayList<>();
    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place, followed
     * by notifyDataSetChanged, and never reassigned.
     */
    private final List<EventsBean> shownEvents = new ArrayList<>();
    private EventsListAdapter eventsListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        binding = ActivityEventsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        displayToolbarTitle();
        backIcon.setOnClickListener(v -> finish());
        binding.lnrEventWebView.setVisibility(View.GONE);
        binding.tvTitleEvents.setText(R.string.str_event);

        eventsListAdapter = new EventsListAdapter(this, shownEvents);
        binding.eventsList.setAdapter(eventsListAdapter);
        binding.eventsList.setOnItemClickListener((parent, view, position, id) -> openEvent(shownEvents.get(position)));

        binding.compactCalendar.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // The clicked day is matched as a text prefix of each StartDate. This works only
                // if StartDate begins with the date in yyyy-MM-dd form; a start date in any other
                // form matches no day.
                String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateClicked);
                shownEvents.clear();
                for (EventsBean event : monthEvents)
                    if (event.getEventStartDate().startsWith(day)) shownEvents.add(event);
                eventsListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Until the response arrives, the list still shows the previous month's events.
                loadMonth();
            }
        });
        binding.nextMonth.setOnClickListener(v -> binding.compactCalendar.showNextMonth());
        binding.previousMonth.setOnClickListener(v -> binding.compactCalendar.showPreviousMonth());
        binding.nextYear.setOnClickListener(v -> moveYears(1));
        binding.previousYear.setOnClickListener(v -> moveYears(-1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadMonth(); // spots left change after a registration
    }

    private void moveYears(int years) {
        // Starts from the first day of the shown month, so a jump lands on the first of the same
        // month in another year. loadMonth is then called directly to fetch it.
        Calendar month = Calendar.getInstance();
        month.setTime(binding.compactCalendar.getFirstDayOfCurrentMonth());
        month.add(Calendar.YEAR, years);
        binding.compactCalendar.setCurrentDate(month.getTime());
        loadMonth();
    }

    /** Asks for the events of the month the calendar shows. */
    private void loadMonth() {
        Calendar month = Calendar.getInstance();
        month.setTime(binding.compactCalendar.getFirstDayOfCurrentMonth());
        binding.txtMonth.setText(new SimpleDateFormat("MMMM", Locale.US).format(month.getTime()));
        binding.txtYear.setText(String.valueOf(month.get(Calendar.YEAR)));
        JSONObject params = new JSONObject();
        try {
            params.put("CourseId", String.valueOf(choosenGolfCourse.getCourseId()));
            // Calendar.MONTH counts from 0, so January is sent as 1.
            params.put("Month", month.get(Calendar.MONTH) + 1);
            params.put("Year", month.get(Calendar.YEAR));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.webViewProgressbar.setVisibility(View.VISIBLE);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Utils.URL_EVENTS + "EventList", params, response -> {
            binding.webViewProgressbar.setVisibility(View.GONE);
            Calendar shown = Calendar.getInstance();
            shown.setTime(binding.compactCalendar.getFirstDayOfCurrentMonth());
            // A response for a month the calendar no longer shows is dropped, so a slow reply to
            // an earlier request cannot overwrite a newer month's events.
            if (shown.get(Calendar.MONTH) != month.get(Calendar.MONTH) || shown.get(Calendar.YEAR) != month.get(Calendar.YEAR)) return;
            if (!"1".equals(Helper.getStringFromJson(response, "Status"))) {
                Toast.makeText(this, Helper.getStringFromJson(response, "Error"), Toast.LENGTH_SHORT).show();
                return;
            }
            monthEvents.clear();
            // The old dots are cleared before adding the new month's, so dots do not pile up
            // across reloads.
            binding.compactCalendar.removeAllEvents();
            JSONArray record = response.optJSONArray("record");
            // A missing record array leaves the month empty with no dots.
            for (int i = 0; record != null && i < record.length(); i++) {
                EventsBean event = event(record.optJSONObject(i));
                monthEvents.add(event);
                try {
                    // An event whose start date does not parse in this pattern stays in the list
                    // but gets no dot on the calendar.
                    Date day = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(event.getEventStartDate());
                    binding.compactCalendar.addEvent(new Event(Color.GREEN, day.getTime(), event));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // After each load the list shows the whole month again, dropping any day filter.
            shownEvents.clear();
            shownEvents.addAll(monthEvents);
            eventsListAdapter.notifyDataSetChanged();
        }, error -> {
            binding.webViewProgressbar.setVisibility(View.GONE);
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

    /**
     * Maps one EventList record to an EventsBean. optString turns missing text fields into empty
     * strings. The sign-up fee is kept as two-decimal text: 25 becomes "25.00", and a missing fee
     * becomes "0.00".
     */
    private static EventsBean event(JSONObject json) {
        EventsBean event = new EventsBean();
        event.setEventId(json.optString("ID"));
        event.setEventTitle(json.optString("Title"));
        event.setEventDescription(json.optString("EventDescription"));
        event.setEventStartDate(json.optString("StartDate"));
        event.setEventEndDate(json.optString("EndDate"));
        event.setEventSignUpFee(String.format(Locale.US, "%.2f", json.optDouble("SignUpFee", 0)));
        event.setEventImage(json.optString("BannerImage"));
        event.setAvailableRegistrants(json.optString("AvailableRegistrants"));
        event.setMaximumAvailableRegistrantsPerCustomer(json.optString("MaximumAvailableRegistrantsPerCustomer"));
        event.setMaximumAvailableRegistrants(json.optString("MaximumAvailableRegistrants"));
        // Without a registration setting the strategy is empty, and openEvent then treats the
        // event as single-fee.
        JSONObject setting = json.optJSONObject("EventOnlineRegistrationSetting");
        event.setRegistrationStrategy(setting == null ? "" : setting.optString("RegistrationStartegy"));
        ArrayList<FeeType> fees = new ArrayList<>();
        JSONArray feeTypes = json.optJSONArray("FeeTypes");
        for (int i = 0; feeTypes != null && i < feeTypes.length(); i++) {
            JSONObject f = feeTypes.optJSONObject(i);
            FeeType fee = new FeeType();
            fee.setEventId(f.optInt("EventId"));
            fee.setAmount(f.optDouble("Amount"));
            fee.setTitle(f.optString("Tittle"));
            fee.setId(f.optInt("ID"));
            fees.add(fee);
        }
        event.setFeeTypesList(fees);
        return event;
    }

    private void openEvent(EventsBean event) {
        Intent intent = new Intent(this, EventDetailsActivity.class);
        intent.putExtra("EVENT", event);
        // Only the exact strategy text "Multiple Fee Online Event" gives "1", which selects the
        // multi-person layout in EventMainActivity. Any other text gives "0".
        intent.putExtra("MultipleUi", "Multiple Fee Online Event".equals(event.getRegistrationStrategy()) ? "1" : "0");
        intent.putExtra("availableRegistrants", event.getAvailableRegistrants());
        intent.putExtra("maximumAvailableRegistrantsPerCustomer", event.getMaximumAvailableRegistrantsPerCustomer());
        intent.putExtra("maximumAvailableRegistrants", event.getMaximumAvailableRegistrants());
        intent.putExtra("SELECTED_EVENT_ID", event.getEventId());
        // The fee types travel both inside the event and as their own extra. EventMainActivity
        // prefers this separate list and falls back to the event's.
        intent.putExtra("feeTypesList", event.getFeeTypesList());
        startActivity(intent);
    }
}
