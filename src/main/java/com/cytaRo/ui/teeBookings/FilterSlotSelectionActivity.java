/*
 * Lets the user set filters for tee-time slots (date, time window, price range, players, holes)
 * and returns them to the calling screen as a JSON string under the "json" result extra. On start,
 * a filter saved earlier under "slotFilter" in preferences is restored onto the widgets. Search
 * runs validateSelection, which checks prices and times before createFilterJson builds the
 * request, sets the result, finishes, and saves the filter again. One time-picker dialog serves
 * both time buttons, and lastViewClicked tells its callbacks which label to update. Times are
 * shown in 12-hour form but sent in 24-hour form.
 */
package com.cytaRo.ui.teeBookings;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.cytaRo.R;
import com.cytaRo.models.FilterSlotBean;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.views.GolflerEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class FilterSlotSelectionActivity extends GolflerActivity implements View.OnClickListener {

    private Button btn_timePickerFrom, btn_timePickerTo;
    private TextView txtSelectDate;
    private GolflerEditText edtMaxPrice, edtMinPrice;
    private RadioGroup rgpHoles, rgpPlayers;
    private RadioButton rbPlayers1, rbPlayers2, rbPlayers3, rbPlayers4, rbPlayersAny;
    private RadioButton rbHolesAny, rbHoles9, rbHoles18;
    private TimePickerDialog timePickerDialog;
    /**
     * The view from the latest onClick; the shared time-picker callbacks read its id to pick the
     * From or To button.
     */
    private View lastViewClicked;
    private Date todaysDate;
    private Switch swtRememberSelection;
    /**
     * Written with the 24-hour "HH:mm" value when a time is picked.
     */
    private String startTime = "Any", endTime = "Any";
    private Gson gson;
    /**
     * Gson target type used both to read and to write the saved FilterSlotBean.
     */
    private Type type;
    private FilterSlotBean filterSlotBean;
    /**
     * Today as a label in the same "weekday, month day, year" pattern that parseSelectedDate reads
     * back.
     */
    private String strTodaysDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_slot_selection);

        displayCartieAndMessage();

        displayToolbarTitle();

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_timePickerFrom = (Button) findViewById(R.id.btn_timePickerFrom);
        btn_timePickerTo = (Button) findViewById(R.id.btn_timePickerTo);
        txtSelectDate = (TextView) findViewById(R.id.txt_selectDate);
        edtMaxPrice = (GolflerEditText) findViewById(R.id.edt_maxRange);
        edtMinPrice = (GolflerEditText) findViewById(R.id.edt_minRange);
        rgpHoles = (RadioGroup) findViewById(R.id.rg_holes);
        rgpPlayers = (RadioGroup) findViewById(R.id.rg_golfers);
        rbPlayers1 = (RadioButton) findViewById(R.id.rb_1Player);
        rbPlayers2 = (RadioButton) findViewById(R.id.rb_2Players);
        rbPlayers3 = (RadioButton) findViewById(R.id.rb_3Players);
        rbPlayers4 = (RadioButton) findViewById(R.id.rb_4Players);
        rbPlayersAny = (RadioButton) findViewById(R.id.rb_anyPlayers);
        rbHolesAny = (RadioButton) findViewById(R.id.rb_anyHoles);
        rbHoles9 = (RadioButton) findViewById(R.id.rb_9Holes);
        rbHoles18 = (RadioButton) findViewById(R.id.rb_18Holes);
        swtRememberSelection = (Switch) findViewById(R.id.swt_rememberSelection);
        findViewById(R.id.txt_search).setOnClickListener(this);
        todaysDate = Calendar.getInstance().getTime();
        strTodaysDate = new SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.ENGLISH).format(todaysDate);
        gson = new Gson();
        type = new TypeToken<FilterSlotBean>() {}.getType();

        // Opens in 24-hour mode at 12:00; picking 14:05 sets the label to "02:05 PM" and the
        // matching field to "14:05".
        timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                String temp = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);

                if (lastViewClicked.getId() == R.id.btn_timePickerFrom) {
                    btn_timePickerFrom.setText(convertTimeTo12hrs(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute)));
                    startTime = temp;
                } else if (lastViewClicked.getId() == R.id.btn_timePickerTo) {
                    btn_timePickerTo.setText(convertTimeTo12hrs(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute)));
                    endTime = temp;
                }
            }
        }, 12, 0, true);

        // Reset only puts "Any" on the label of the button that opened the dialog; "Any" later
        // turns into an empty time when the JSON is built.
        timePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Reset", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (lastViewClicked.getId() == R.id.btn_timePickerFrom) {
                    btn_timePickerFrom.setText("Any");
                } else if (lastViewClicked.getId() == R.id.btn_timePickerTo) {
                    btn_timePickerTo.setText("Any");
                }
            }
        });

        timePickerDialog.setTitle("Pick Time");

        // Runs last because it writes into the widgets found above.
        setRememberedSelection();
    }

    /**
     * Shows today's date first, then overwrites the widgets only if something was saved; the
     * stored default "null" means no filter has been saved yet.
     */
    private void setRememberedSelection() {
        txtSelectDate.setText(strTodaysDate);
        String json = golferAppPrefs.getString("slotFilter", "null");
        filterSlotBean = gson.fromJson(json, type);
        if (!json.equalsIgnoreCase("null")) {
            filterSlotBean = gson.fromJson(json, type);
            swtRememberSelection.setChecked(filterSlotBean.isRememberSelection());

            // A saved date of "null" keeps today's label.
            if (!(filterSlotBean.getDate().equalsIgnoreCase("null")))
                txtSelectDate.setText(filterSlotBean.getDate());

            btn_timePickerFrom.setText(filterSlotBean.getStartTime());
            btn_timePickerTo.setText(filterSlotBean.getEndTime());
            edtMinPrice.setText(filterSlotBean.getLowestPrice());
            edtMaxPrice.setText(filterSlotBean.getHighestPrice());

            // The stored value is the checked button's text, so a button is matched only when that
            // text is exactly "1" to "4"; anything else, such as "Any", checks the Any option.
            switch (filterSlotBean.getPlayers()) {
                case "1":
                    rbPlayers1.setChecked(true);
                    break;
                case "2":
                    rbPlayers2.setChecked(true);
                    break;
                case "3":
                    rbPlayers3.setChecked(true);
                    break;
                case "4":
                    rbPlayers4.setChecked(true);
                    break;
                default:
                    rbPlayersAny.setChecked(true);
                    break;
            }

            switch (filterSlotBean.getHoles()) {
                case "18":
                    rbHoles18.setChecked(true);
                    break;
                case "9":
                    rbHoles9.setChecked(true);
                    break;
                default:
                    rbHolesAny.setChecked(true);
                    break;
            }
        }
    }

    /**
     * Reads everything back from the widgets, not from the startTime and endTime fields, so each
     * label's text is what gets sent. Any exception is caught and printed; if it is thrown before
     * setResult, the screen stays open and returns no result.
     */
    private void createFilterJson() {
        try {
            RadioButton rbSelectedHole = (RadioButton) findViewById(rgpHoles.getCheckedRadioButtonId());
            RadioButton rbSelectedPlayer = (RadioButton) findViewById(rgpPlayers.getCheckedRadioButtonId());
            // With no radio button checked, the value sent is "Any".
            String holes = "Any", players = "Any";
            if (rbSelectedHole != null)
                holes = rbSelectedHole.getText().toString();

            if (rbSelectedPlayer != null)
                players = rbSelectedPlayer.getText().toString();

            //yyyy-MM-dd
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Turns the display label into the request form, so a label for the fifth of a month
            // becomes "yyyy-05"-style day-padded ISO text ("yyyy-MM-dd").
            String strReqDate = sdf.format(parseSelectedDate(txtSelectDate.getText().toString()));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Date", strReqDate);
            // CourseId is sent only when a course has been chosen; otherwise the key is absent.
            if (choosenGolfCourse != null)
                jsonObject.put("CourseId", choosenGolfCourse.getCourseId());
            jsonObject.put("Players", players);
            // A label of "Any" fails to parse in convertTimeTo24hrs and is sent as an empty
            // string.
            jsonObject.put("StartTime", convertTimeTo24hrs(btn_timePickerFrom.getText().toString()));
            jsonObject.put("EndTime", convertTimeTo24hrs(btn_timePickerTo.getText().toString()));
            jsonObject.put("LowestPrice", edtMinPrice.getText());
            jsonObject.put("HighestPrice", edtMaxPrice.getText());
            jsonObject.put("Holes", holes);

            Intent returnIntent = new Intent();
            returnIntent.putExtra("json", jsonObject.toString());
            setResult(RESULT_OK, returnIntent);
            finish();
            // The saved copy is built from the same JSON, then changed back to display form so
            // setRememberedSelection can put it straight onto the labels.
            filterSlotBean = gson.fromJson(jsonObject.toString(), type);
            filterSlotBean.setRememberSelection(swtRememberSelection.isChecked());
            // An empty time (from "Any") fails to parse here and stays an empty string.
            filterSlotBean.setEndTime(convertTimeTo12hrs(filterSlotBean.getEndTime()));
            filterSlotBean.setStartTime(convertTimeTo12hrs(filterSlotBean.getStartTime()));
            filterSlotBean.setDate(txtSelectDate.getText().toString());
            String json = gson.toJson(filterSlotBean, type);
            // Shares the switch state through a static field on GolfSlotsActivity.
            GolfSlotsActivity.REMEMBER_SELECTION = swtRememberSelection.isChecked();
            golflerAppEditor.putString("slotFilter", json).commit();
        } catch (Exception exce) {
            exce.printStackTrace();
        }
    }

    /**
     * Tries English names first, matching how labels are built here, then falls back to the
     * device's default locale. The single "d" accepts both "05" and "5", so it reads the padded
     * label from onCreate and the unpadded one from the date picker.
     */
    private Date parseSelectedDate(String label) throws ParseException {
        try {
            return new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.ENGLISH).parse(label);
        } catch (ParseException e) {
            return new SimpleDateFormat("EEEE, MMMM d, yyyy").parse(label);
        }
    }

    /**
     * Expects "hh:mm AM" or "hh:mm PM". "01:30 PM" becomes "13:30", "12:15 AM" becomes "00:15",
     * and "12:10 PM" stays "12:10". Input with no space or no colon, such as "Any", throws inside
     * the try and returns "".
     */
    private String convertTimeTo24hrs(String format12) {
        try {
            String[] strings1 = format12.split(" ");
            String[] strings = strings1[0].split(":");

            int hrs = Integer.parseInt(strings[0]);
            int min = Integer.parseInt(strings[1]);

            if (strings1[1].equalsIgnoreCase("PM")) {
                if (hrs < 12)
                    hrs = hrs + 12;
            } else if (hrs > 11) {
                hrs = hrs - 12;
            }

            return (String.format("%02d", hrs) + ":" + String.format("%02d", min));
        } catch (Exception exce) {
            exce.printStackTrace();
            return "";
        }
    }

    /**
     * Takes "HH:mm": "13:45" gives "01:45 PM", "12:00" gives "12:00 PM", and "00:05" gives "12:05
     * AM". Unparsable input, including "", returns "".
     */
    public static String convertTimeTo12hrs(String time) {
        String ampmFormat = "AM";
        int hrs, min;
        try {
            String[] strings = time.split(":");
            hrs = Integer.parseInt(strings[0]);
            min = Integer.parseInt(strings[1]);

            if (hrs > 11)
                ampmFormat = "PM";

            if (hrs > 12) {
                hrs = hrs - 12;
            } else if (hrs < 1) {
                hrs = hrs + 12;
            }

            return String.format("%02d", hrs) + ":" + String.format("%02d", min) + " " + ampmFormat;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void displayDatePicker() {
        final Calendar cal = Calendar.getInstance();
        // If the label cannot be parsed, the picker opens on the current date.
        try {
            cal.setTime(parseSelectedDate(txtSelectDate.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog dpDialog = new DatePickerDialog(
                FilterSlotSelectionActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String monthString;
                monthString = String.format("%02d", monthOfYear + 1);
                Calendar c = Calendar.getInstance();
                // Only the date fields are set on a fresh Calendar, which is enough to read the
                // weekday; DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
                c.set(year, monthOfYear, dayOfMonth);
                String dayOfTheWeek = "";
                String monthOfTheYear;

                switch (c.get(Calendar.DAY_OF_WEEK)) {
                    case 1:
                        dayOfTheWeek = "Sunday";
                        break;
                    case 2:
                        dayOfTheWeek = "Monday";
                        break;
                    case 3:
                        dayOfTheWeek = "Tuesday";
                        break;
                    case 4:
                        dayOfTheWeek = "Wednesday";
                        break;
                    case 5:
                        dayOfTheWeek = "Thursday";
                        break;
                    case 6:
                        dayOfTheWeek = "Friday";
                        break;
                    case 7:
                        dayOfTheWeek = "Saturday";
                        break;
                }

                String[] months = new DateFormatSymbols(Locale.ENGLISH).getMonths();

                if (monthOfYear >= 0 && monthOfYear <= 11) {
                    monthOfTheYear = months[monthOfYear];
                } else {
                    monthOfTheYear = "wrong";
                }

                // Builds the label with the day unpadded, for example "Friday, March 7, " followed
                // by the year; parseSelectedDate reads this form back.
                txtSelectDate.setText(dayOfTheWeek + ", " + monthOfTheYear + " " + dayOfMonth + ", " + year);
            }

        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

        // Days before today cannot be picked.
        dpDialog.getDatePicker().setMinDate(todaysDate.getTime());
        dpDialog.show();
    }

    /**
     * Both checks must pass before createFilterJson runs; each failure returns without sending
     * anything.
     */
    private void validateSelection() {
        String strMinPrice = edtMinPrice.getText().toString();
        String strMaxPrice = edtMaxPrice.getText().toString();

        // Prices are checked only when both are filled. Equal values fail the strict less-than
        // check, so min 20 and max 20 clears both fields.
        if (strMinPrice.length() > 0 && strMaxPrice.length() > 0) {
            Float minPrice, maxPrice;
            try {
                minPrice = Float.parseFloat(strMinPrice);
                maxPrice = Float.parseFloat(strMaxPrice);
            } catch (NumberFormatException e) {
                edtMinPrice.setError("Please enter a valid price");
                return;
            }
            if (!(minPrice < maxPrice)) {
                edtMinPrice.setText(null);
                edtMaxPrice.setText(null);
                edtMinPrice.setError("Min price must be less than max price");
                return;
            }
        }

        // "Any" labels become "" here, and the condition below skips the time check when either
        // side is "Any" or empty.
        String strStartTime24hr = convertTimeTo24hrs(btn_timePickerFrom.getText().toString());
        String strEndTime24hr = convertTimeTo24hrs(btn_timePickerTo.getText().toString());

        String[] strings1 = strStartTime24hr.split(":");
        String[] strings2 = strEndTime24hr.split(":");

        // Built ahead of time but shown only when the times are out of order; closing it sets both
        // time labels to "Any".
        AlertDialog dialog = new AlertDialog.Builder(FilterSlotSelectionActivity.this).
                setNeutralButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        btn_timePickerFrom.setText("Any");
                        btn_timePickerTo.setText("Any");
                    }
                }).setMessage("Start time must be before end time").create();

        if (!(strings1[0].equalsIgnoreCase("Any")) && !(strings2[0].equalsIgnoreCase("Any")) && !strings1[0].equalsIgnoreCase("") && !strings2[0].equalsIgnoreCase("")) {
            try {
                int startTime = Integer.parseInt(strings1[0]);
                int startTime2 = Integer.parseInt(strings1[1]);
                int endTime = Integer.parseInt(strings2[0]);
                int endTime2 = Integer.parseInt(strings2[1]);
                // Compares hours first, then minutes on a tie, so 10:30 to 10:30 is rejected as
                // not earlier.
                if (startTime < endTime) {
                    createFilterJson();
                    return;
                } else if (startTime == endTime) {
                    if (startTime2 < endTime2) {
                        createFilterJson();
                        return;
                    } else {
                        dialog.show();
                    }
                } else {
                    dialog.show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                createFilterJson();
            }
        } else {
            createFilterJson();
            return;
        }
    }

    @Override
    public void onClick(View view) {
        // Must be stored before the dialog opens, because its callbacks read it.
        lastViewClicked = view;
        switch (view.getId()) {
            case R.id.btn_timePickerFrom:
                // Each opening starts the shared dialog at 12:00, not at the time already chosen.
                timePickerDialog.updateTime(12, 0);
                timePickerDialog.show();
                break;
            case R.id.btn_timePickerTo:
                timePickerDialog.updateTime(12, 0);
                timePickerDialog.show();
                break;
            case R.id.selectDateLayout:
                displayDatePicker();
                break;
            case R.id.txt_search:
                validateSelection();
                break;
        }
    }
}
