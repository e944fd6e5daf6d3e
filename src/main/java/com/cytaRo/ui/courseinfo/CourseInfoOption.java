/*
 * Builds the ordered menu of course entries for the chosen course from values cached in shared
 * preferences. The no-arg constructor reads the stored "CourseInfo" JSON and keeps its about and
 * staff texts. createCourseInfoOption must then be called on that same instance, since it reuses
 * the preferences and parsed JSON. It loads settings and customer data, sets availability and
 * partner flags on GolflerActivity statics, and appends an entry for each option whose condition
 * holds. The three-argument constructor makes each entry, pairing an option with its icon and
 * label resources.
 */
package com.cytaRo.ui.courseinfo;

import android.content.SharedPreferences;
import android.util.Log;

import com.cytaRo.R;
import com.cytaRo.helper.Helper;
import com.cytaRo.models.CourseBean;
import com.cytaRo.models.data.GetCustomerResponse;
import com.cytaRo.models.data.SettingModel;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.screens.GolflerActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseInfoOption {
    /**
     * Set only by the three-argument constructor; entries built by it leave every
     * preference-related field unset.
     */
    public OPTIONS option;
    public int iconResourceId;
    public int optionNameResourceId;
    /**
     * Stays null when no "CourseInfo" value is stored or it fails to parse; createCourseInfoOption
     * reads it without checking.
     */
    private JSONObject responseJson;
    /**
     * Never cleared, so a second createCourseInfoOption call on one instance appends a second full
     * set.
     */
    private ArrayList<CourseInfoOption> courseInfoOptions = new ArrayList<CourseInfoOption>();
    /**
     * Static, so it is shared by every instance and keeps the value from the last successful
     * no-arg construction.
     */
    private static String aboutCourse;
    private static String courseStaff;
    private SharedPreferences golferAppPrefs;
    private SettingModel.Record settingModel;
    /**
     * Starts as an empty customer so the membership check has an object to query when no
     * "CustomerInfo" is stored.
     */
    private GetCustomerResponse.Record.Customer customerInfo = new GetCustomerResponse.Record.Customer();

    public static enum OPTIONS {
        MEMBERSHIP_ID_CARD, BULLETIN_BOARD, ABOUT_COURSE, AMENITIES, STAFF, CONTACT, DISCOUNTS, SUGGEST_SERVICE,
        RANGEFINDER, SCORECARD, GOLF_OUTING, SLOTS, CALENDAR, ACTIVITIES, MYACTIVITIES, MY_VOUCHER, VOUCHER_SALE,
        SPECIAL_EVENTS, ORDERING, FOLLOW_TWITTER, LIKE_FACEBOOK, RESERVE, WEATHER, PLAY_HISTORY, MEMBERSHIP_PORTAL,
        GOLF_GENIUS, PUBLIC_TEE_TIME, MY_TEE_TIME
    }

    public CourseInfoOption(OPTIONS option, int iconResourceId, int optionNameResourceId) {
        this.option = option;
        this.iconResourceId = iconResourceId;
        this.optionNameResourceId = optionNameResourceId;
    }


    /**
     * Loads preferences before parsing, because ShowAndHideCourseMenuItems reads from them.
     */
    public CourseInfoOption() {
        golferAppPrefs = CytaRoApplication.getInstance().getSharedPreferences();

        ShowAndHideCourseMenuItems();
    }

    private void ShowAndHideCourseMenuItems() {
        String responseJsonString = golferAppPrefs.getString("CourseInfo", null);
        Log.e("CourseInfoData", String.valueOf(responseJsonString));

        if (null != responseJsonString) {
            try {
                responseJson = new JSONObject(responseJsonString);
                // org.json getString throws when the key is missing, skipping the staff read as
                // well. It returns the text "null" for a JSON null, which is why later checks
                // compare against "null".
                aboutCourse = responseJson.getString("aboutCourse");
                // Falls back to "" when the key is absent, so a missing staff description hides
                // STAFF instead of failing.
                courseStaff = Helper.getStringFromJson(responseJson, "staffDescription", "");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public ArrayList<CourseInfoOption> createCourseInfoOption() {

        // Without a stored "app_setting", settingModel stays null and the ORDERING condition
        // fails.
        if (golferAppPrefs.contains("app_setting")) {
            Gson gson = new Gson();
            settingModel = gson.fromJson(golferAppPrefs.getString("app_setting", null), SettingModel.Record.class);
        }
        if (golferAppPrefs.contains("CustomerInfo")) {
            Gson gson = new Gson();
            customerInfo = gson.fromJson(golferAppPrefs.getString("CustomerInfo", null),
                    GetCustomerResponse.Record.Customer.class);
        }

        // Each flag is true only when the key exists with a non-empty value. For example,
        // "events": "" or a missing key both give false.
        if (responseJson.has("events")) {
            GolflerActivity.IS_EVENTS_AVAILABLE = (!Helper.getStringFromJson(responseJson, "events").equalsIgnoreCase("")) ? true : false;
        } else {
            GolflerActivity.IS_EVENTS_AVAILABLE = false;
        }

        if (responseJson.has("specialEvents")) {
            GolflerActivity.IS_SPECIAL_EVENTS_AVAILABLE = (!Helper.getStringFromJson(responseJson, "specialEvents").equalsIgnoreCase("")) ? true : false;
        } else {
            GolflerActivity.IS_SPECIAL_EVENTS_AVAILABLE = false;
        }


        if (responseJson.has("discounts")) {
            GolflerActivity.IS_DISCOUNTS_AVAILABLE = (!Helper.getStringFromJson(responseJson, "discounts").equalsIgnoreCase("")) ? true : false;
        } else {
            GolflerActivity.IS_DISCOUNTS_AVAILABLE = false;
        }


        if (responseJson.has("reserveTeeTimesLink")) {
            GolflerActivity.IS_TEE_TIMES_AVAILABLE = (!Helper.getStringFromJson(responseJson, "reserveTeeTimesLink").equalsIgnoreCase("")) ? true : false;
        } else {
            GolflerActivity.IS_TEE_TIMES_AVAILABLE = false;
        }

        // When no course is stored, IS_POS_PARTNER and IS_COURSE_PARTNER keep whatever values they
        // had before.
        String choosenGolfCourse = golferAppPrefs.getString("choosenGolfCourse", null);
        if (choosenGolfCourse != null) {
            Gson gson = new Gson();
            CourseBean courseBean = gson.fromJson(choosenGolfCourse, CourseBean.class);
            // Location, partnership and POS values come from separate preferences and overwrite
            // those parsed from the course JSON. The defaults are "Not Available", "N" and false.
            String LATITUDE = golferAppPrefs.getString("latitude", "Not Available");
            String LONGITUDE = golferAppPrefs.getString("longitude", "Not Available");
            String coursePartnership = golferAppPrefs.getString("PartnershipStatus", "N");
            boolean POSPartner = golferAppPrefs.getBoolean("POSPartner", false);
            courseBean.setCourseLatitude(LATITUDE);
            courseBean.setCourseLongitude(LONGITUDE);
            courseBean.setCoursePartnership(coursePartnership);
            courseBean.setPosPartner(POSPartner);
            GolflerActivity.IS_POS_PARTNER = courseBean.isPosPartner();
            if (null != courseBean) {
                // Only a status of "p" or "P" marks a partner, so the default "N" gives false.
                if (courseBean.getCoursePartnership().equalsIgnoreCase("p")) {
                    GolflerActivity.IS_COURSE_PARTNER = true;
                } else {
                    GolflerActivity.IS_COURSE_PARTNER = false;
                }
            }
        }

        // Any exception here stops further additions, but the entries added so far are still
        // returned.
        try {


            // Always added first, so the bulletin board leads the menu whenever the list is
            // non-empty.
            courseInfoOptions.add(new CourseInfoOption(OPTIONS.BULLETIN_BOARD, R.drawable.ic_bulletin_board,
                    R.string.bulletin_board));


            // Hidden both for an empty text and for the literal "null" that getString yields for a
            // JSON null.
            if (!aboutCourse.equals("null") && !aboutCourse.equals("")) {
                courseInfoOptions.add(new CourseInfoOption(OPTIONS.ABOUT_COURSE, R.drawable.ic_about_course_new,
                        R.string.str_about_course));
            }

            // RESERVE and MY_TEE_TIME share one condition: either a non-empty booking link or POS
            // partnership shows both.
            if (GolflerActivity.IS_TEE_TIMES_AVAILABLE || GolflerActivity.IS_POS_PARTNER) {
                courseInfoOptions.add(new CourseInfoOption(OPTIONS.RESERVE, R.drawable.ic_reserve_tee_time_new,
                        R.string.str_reserve_tee_times));
            }

            if (GolflerActivity.IS_TEE_TIMES_AVAILABLE || GolflerActivity.IS_POS_PARTNER) {

                courseInfoOptions.add(new CourseInfoOption(OPTIONS.MY_TEE_TIME, R.drawable.my_tee_time,
                        R.string.my_tee_time));
            }

            if (GolflerActivity.IS_POS_PARTNER) {

                courseInfoOptions.add(new CourseInfoOption(OPTIONS.MEMBERSHIP_PORTAL, R.drawable.ic_member,
                        R.string.membership_portal));
            }


            // A null or empty membership id skips the ID card entry.
            if (customerInfo.getMembershipId() != null && !customerInfo.getMembershipId().equalsIgnoreCase("")) {

                courseInfoOptions.add(new CourseInfoOption(OPTIONS.MEMBERSHIP_ID_CARD, R.drawable.identification,
                        R.string.membership_id_card));
            }

            courseInfoOptions.add(new CourseInfoOption(OPTIONS.ACTIVITIES, R.drawable.ic_activities_icon_mobile,
                    R.string.activities));

            courseInfoOptions.add(new CourseInfoOption(OPTIONS.MYACTIVITIES, R.drawable.ic_activities_icon_mobile,
                    R.string.myactivities));

            // Needs partnership (POS or course), a loaded settings record, and enableOnDemand
            // equal to "true" in any case. For example, "TRUE" passes and null fails.
            if ((GolflerActivity.IS_POS_PARTNER || GolflerActivity.IS_COURSE_PARTNER)
                    && settingModel != null && settingModel.getEnableOnDemand() != null && settingModel.getEnableOnDemand().equalsIgnoreCase("true")) {

                courseInfoOptions.add(new CourseInfoOption(OPTIONS.ORDERING, R.drawable.order_black_icon,
                        R.string.order_food_drink));
            }

            if (GolflerActivity.IS_POS_PARTNER) {
                courseInfoOptions.add(new CourseInfoOption(OPTIONS.CALENDAR, R.drawable.ic_events_new,
                        R.string.str_event));
            }

            courseInfoOptions.add(new CourseInfoOption(OPTIONS.MY_VOUCHER, R.drawable.voucher_gift_card,
                    R.string.my_voucher));
            courseInfoOptions.add(new CourseInfoOption(OPTIONS.VOUCHER_SALE, R.drawable.voucher_gift_card,
                    R.string.voucher_sale));


            // Discount text alone is not enough; the course must also be a POS or course partner.
            if (GolflerActivity.IS_DISCOUNTS_AVAILABLE && (GolflerActivity.IS_POS_PARTNER || GolflerActivity.IS_COURSE_PARTNER)) {
                courseInfoOptions.add(new CourseInfoOption(OPTIONS.DISCOUNTS, R.drawable.ic_discounts,
                        R.string.str_discounts));
            }

            courseInfoOptions.add(new CourseInfoOption(OPTIONS.SCORECARD, R.drawable.golf_tee, R.string.str_scorecard));

            courseInfoOptions.add(new CourseInfoOption(OPTIONS.CONTACT, R.drawable.ic_contact_us_vector,
                    R.string.str_contact));

            courseInfoOptions.add(new CourseInfoOption(OPTIONS.AMENITIES, R.drawable.ic_amenities,
                    R.string.str_amenities));


            // Follows IS_EVENTS_AVAILABLE, which was derived above from the "events" key.
            if (GolflerActivity.IS_EVENTS_AVAILABLE) {
                courseInfoOptions.add(new CourseInfoOption(OPTIONS.GOLF_OUTING, R.drawable.ic_outings,
                        R.string.str_golf_outing));
            }


            if (GolflerActivity.IS_SPECIAL_EVENTS_AVAILABLE) {
                courseInfoOptions.add(new CourseInfoOption(OPTIONS.SPECIAL_EVENTS, R.drawable.ic_special_events,
                        R.string.str_special_events));
            }

            // courseStaff is "" when the key is missing, so only a real description adds STAFF.
            if (!courseStaff.equals("null") && !courseStaff.equals("")) {
                courseInfoOptions.add(new CourseInfoOption(OPTIONS.STAFF, R.drawable.ic_staff,
                        R.string.str_staff));
            }

            // Weather is always the last entry when no exception interrupts the build.
            courseInfoOptions.add(new CourseInfoOption(OPTIONS.WEATHER, R.drawable.ic_weather,
                    R.string.str_weather));


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the instance's own list, not a copy, so callers and later calls share it.
        return courseInfoOptions;
    }

}
