/*
 * Base activity that other screens extend to share preferences, the logged-in user, the chosen
 * course, the toolbar, the options menu and loading dialogs. A subclass calls setContentView,
 * which inflates the layout and then runs initialise. initialise decodes the user and course from
 * SharedPreferences and sets the static feature flags. Between onResume and onPause a Timer posts
 * updateCourseStatus to the main thread every 30 seconds. Between onStart and onStop two broadcast
 * receivers keep the menu icons and the user object current. Static fields are shared by all
 * instances, and golflerActivity holds whichever instance ran onCreate last.
 */
package com.cytaRo.ui.screens;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cytaRo.R;
import com.cytaRo.helper.LogoutUserTask;
import com.cytaRo.models.CourseBean;
import com.cytaRo.models.UserBean;
import com.cytaRo.ui.CartieManager;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.chat.ChatActivity;
import com.cytaRo.util.GlobalConstants;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class GolflerActivity extends AppCompatActivity {

    /**
     * Set by initialise and static, so every screen uses the same store; it stays null until some
     * instance has called setContentView(int).
     */
    public static SharedPreferences golferAppPrefs;

    public static SharedPreferences.Editor golflerAppEditor;
    /**
     * Starts as an empty CourseBean so the setters in initialise always have an object, even when
     * no course JSON is stored.
     */
    public static CourseBean choosenGolfCourse = new CourseBean();
    protected static boolean IS_Payment_Done = false;
    /**
     * These flags are recomputed from preferences on every initialise call; being static, the
     * screen that initialised last decides them for all.
     */
    public static boolean IS_COURSE_PARTNER;
    public static boolean IS_POS_PARTNER;
    public static boolean IS_EVENTS_AVAILABLE;
    public static boolean IS_SPECIAL_EVENTS_AVAILABLE;
    public static boolean IS_DISCOUNTS_AVAILABLE;
    public static boolean IS_TEE_TIMES_AVAILABLE;
    public static boolean IS_ORDERING_AVAILABLE;
    /**
     * Period in milliseconds for the onResume timer: 30000 ms is one updateCourseStatus run every
     * 30 seconds.
     */
    private static final long CART_STATUS_UPDATE_INTERVAL = 30000L;
    /**
     * Assigned in onCreate; showExplanationDialog builds its dialog on this instance, so it needs
     * one to exist.
     */
    public static GolflerActivity golflerActivity;
    /**
     * Created in initialise, set to null by hideLoadingDialog, and created again on demand by the
     * show methods.
     */
    public ProgressDialog loadingDialog;
    public UserBean loggedInUser;
    public CartieManager cartieManager;
    public ImageView backIcon;
    public Date dt_todaysDate;
    private DrawerLayout navDrawer;
    private TextView actionBarTitleTV;
    private TextView actionBarCourseNameView;
    private boolean isCourseSelected = false;
    /**
     * Timer ticks run on the Timer's own thread; posting through this handler moves
     * updateCourseStatus back onto the thread that built the activity.
     */
    private Handler handler = new Handler();
    /**
     * Non-null only between onResume and onPause; the null check in onResume keeps a second
     * schedule from starting.
     */
    private Timer timer;
    /**
     * Chooses the green or the normal chat icon in onPrepareOptionsMenu.
     */
    private boolean isMessageAvailable;
    private IntentFilter filter = new IntentFilter("cartie_status");
    private BroadcastReceiver cartiesStateBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Either status leads to invalidateOptionsMenu, which makes the framework call
            // onPrepareOptionsMenu again to reset the icons.
            String cartie_status = intent.getStringExtra("cartie_status");
            try {
                if (cartie_status.equals("Online")) {
                    invalidateOptionsMenu();

                } else {
                    invalidateOptionsMenu();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private IntentFilter profileFilter = new IntentFilter("user_profile_change_done");
    private BroadcastReceiver userProfileChangeBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The extra itself is not used: the user is decoded again from the "loggedInUser"
            // preference that initialise reads. If that key is missing, the previous user object
            // stays.
            String user_profile_change_success = intent.getStringExtra("user_profile_change");
            try {
                Gson userGson = new Gson();
                String userJson = golferAppPrefs.getString("loggedInUser", null);
                if (userJson != null) {
                    loggedInUser = userGson.fromJson(userJson, UserBean.class);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Hides the soft keyboard for the window that holds the given view; flag 0 means no extra hide
     * conditions.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * SHOW_FORCED keeps the keyboard open until it is hidden explicitly, for example through
     * hideKeyboard.
     */
    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }


    /**
     * Not cancelable, so only the "ok" button closes it; it depends on golflerActivity having been
     * set in onCreate.
     */
    public static void showExplanationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(golflerActivity);
        builder.setMessage(golflerActivity.getString(R.string.permission_access_msg)).setCancelable(false)
                .setNeutralButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records this instance as the shared one before the subclass sets its layout.
        golflerActivity = GolflerActivity.this;
    }

    /**
     * initialise has to run after the layout is inflated so that findViewById can see
     * drawer_layout; the setContentView(View) overloads are not overridden and skip it.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        initialise();
    }

    private void initialise() {
        navDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        golferAppPrefs = CytaRoApplication.getInstance().getSharedPreferences();
        golflerAppEditor = golferAppPrefs.edit();

        loadingDialog = new ProgressDialog(GolflerActivity.this);
        loadingDialog.setCancelable(false);

        cartieManager = CartieManager.getInstance(GolflerActivity.this);

        Gson userGson = new Gson();
        // The user is stored as JSON and decoded with Gson; with no stored value, loggedInUser
        // keeps its current value, which is null on a new instance.
        String userJson = golferAppPrefs.getString("loggedInUser", null);
        if (userJson != null) {
            loggedInUser = userGson.fromJson(userJson, UserBean.class);
        }
        Gson courseGson = new Gson();
        // With no stored course, the static course from an earlier screen or the empty default is
        // kept.
        String courseJson = golferAppPrefs.getString("choosenGolfCourse", null);

        if (courseJson != null) {
            choosenGolfCourse = courseGson.fromJson(courseJson, CourseBean.class);
        }
        // Location, partnership and POS values from their own keys overwrite whatever the course
        // JSON held, falling back to "Not Available", "N" and false.
        choosenGolfCourse.setCourseLatitude(golferAppPrefs.getString("latitude", "Not Available"));
        choosenGolfCourse.setCourseLongitude(golferAppPrefs.getString("longitude", "Not Available"));
        choosenGolfCourse.setCoursePartnership(golferAppPrefs.getString("PartnershipStatus", "N"));
        choosenGolfCourse.setPosPartner(golferAppPrefs.getBoolean("POSPartner", false));

        // True only for partnership "P" in any case; the default "N" gives false.
        IS_COURSE_PARTNER = choosenGolfCourse.getCoursePartnership().equalsIgnoreCase("P");
        IS_POS_PARTNER = golferAppPrefs.getBoolean("POSPartner", false);

        IS_EVENTS_AVAILABLE = golferAppPrefs.getBoolean("IS_EVENTS_AVAILABLE", false);
        IS_SPECIAL_EVENTS_AVAILABLE = golferAppPrefs.getBoolean("IS_SPECIAL_EVENTS_AVAILABLE", false);
        IS_DISCOUNTS_AVAILABLE = golferAppPrefs.getBoolean("IS_DISCOUNTS_AVAILABLE", false);
        IS_TEE_TIMES_AVAILABLE = golferAppPrefs.getBoolean("IS_TEE_TIMES_AVAILABLE", false);

        // Captured once per initialise, so it does not move forward while the screen stays open.
        dt_todaysDate = Calendar.getInstance().getTime();
    }

    /**
     * The value 1 shows the hamburger icon; any other value shows the back icon instead. The
     * layout must contain golfler_toolbar_normal, hamburger_icon, back_icon and tv_title.
     */
    public void setCustomActionBar(int appDrawerType_byDefaultDrawer_valueIs_one) {

        Toolbar toolbar = (Toolbar) findViewById(R.id.golfler_toolbar_normal);
        ImageView hamburgerIcon = (ImageView) findViewById(R.id.hamburger_icon);
        backIcon = (ImageView) findViewById(R.id.back_icon);
        actionBarTitleTV = (TextView) findViewById(R.id.tv_title);

        if (appDrawerType_byDefaultDrawer_valueIs_one == 1) { // navigation drawer
            hamburgerIcon.setVisibility(View.VISIBLE);
            backIcon.setVisibility(View.GONE);
        } else {// appDrawerType_byDefaultDrawer_valueIs_two //Back button drawer
            backIcon.setVisibility(View.VISIBLE);
            hamburgerIcon.setVisibility(View.GONE);
        }
        // The built-in title is turned off, so only the custom tv_title text shows in the bar.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Needs setCustomActionBar to have run first, because that is where actionBarTitleTV is found;
     * a null title leaves the current text unchanged.
     */
    public void setTitleInActionBar(String title) {
        if (title != null) {
            actionBarTitleTV.setText(title);
        }
    }

    public void setCourseNameInActionBar(String courseName) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Refreshes isCourseSelected each time the menu is built, before the menu is inflated.
        displayCartieAndMessage();
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_golfler, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try {
            // The cart icon is always black. The chat icon's colour comes from isMessageAvailable
            // and its visibility from GlobalConstants.MESSAGE_VISIBILITY. Exceptions are caught so
            // that a menu without these items does not end the call.
            menu.findItem(R.id.action_status_gophie).setIcon(R.drawable.ic_cart_black);
            if (isMessageAvailable) {
                menu.findItem(R.id.chat_message).setIcon(R.drawable.chat_green_icon);

            } else {
                menu.findItem(R.id.chat_message).setIcon(R.drawable.chat_normal);
            }
            if (GlobalConstants.MESSAGE_VISIBILITY) {
                menu.findItem(R.id.chat_message).setVisible(true);
            } else {

                menu.findItem(R.id.chat_message).setVisible(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The flag is stored before the invalidation so that the next onPrepareOptionsMenu reads the
     * new value.
     */
    public void changeChatMessageStatus(boolean isMessageAvailable) {
        this.isMessageAvailable = isMessageAvailable;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int itemId = item.getItemId();
        // The chat and cart branches start their screens without returning, so control continues
        // to the checks below and then to super.onOptionsItemSelected.
        if (itemId == R.id.chat_message) {

            Intent chatIntent = new Intent(getApplicationContext(), ChatActivity.class);
            startActivity(chatIntent);

        } else if (itemId == R.id.action_status_gophie) {
            Intent orderIntent = new Intent(getApplicationContext(), OrderHistoryScreen.class);
            startActivity(orderIntent);
        }

        // Home closes this screen, and the hamburger item opens the drawer from the left edge.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else if (itemId == R.id.hamburger_icon) {
            navDrawer.openDrawer(Gravity.LEFT);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Any showing dialog is dismissed first and a dialog is created if hideLoadingDialog cleared
     * it. A null or empty message falls back to "Loading please wait...".
     */
    public void showLoadingDialog(String loadMessage) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(GolflerActivity.this);
        }

        loadingDialog.setCancelable(false);
        String message = loadMessage;

        if (message == null || message.isEmpty() ||
                message.equalsIgnoreCase("")) {
            message = "Loading please wait...";
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Same as showLoadingDialog, except that a show listener cancels the dialog 30000 ms after it
     * appears. The listener stays on this dialog object, so any later show of the same object also
     * starts a new 30-second timer.
     */
    public void showLoadingDialogWithTimer(String loadMessage) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(GolflerActivity.this);
        }


        loadingDialog.setCancelable(false);
        loadingDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Each show gets its own Timer; calling cancel after the single run ends that
                // Timer's background thread.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // cancel dialog after 30 seconds
                        // and cancel the Timer
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.cancel();
                        }
                        timer.cancel();
                    }
                }, 30000);
            }

        });
        String message = loadMessage;

        if (message == null || message.isEmpty() ||
                message.equalsIgnoreCase("")) {
            message = "Loading please wait...";
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * dismiss can throw IllegalArgumentException once the window is gone, so errors are caught.
     * The finally block always clears the field, so the next show builds a new dialog.
     */
    public void hideLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            loadingDialog = null;
        }
    }

    public CourseBean getChosenGolfCourse() {
        return choosenGolfCourse;
    }

    public UserBean getLoggedInUser() {
        return loggedInUser;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This direct call and the timer's first run at delay 0 mean updateCourseStatus runs twice
        // when the screen resumes.
        updateCourseStatus();
        if (timer == null) {
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                updateCourseStatus();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // A delay of 0 and a period of 30000 ms give runs at 0, 30, 60 seconds and so on,
            // until onPause.
            timer.schedule(timerTask, 0, CART_STATUS_UPDATE_INTERVAL);
        }
    }
    public void updateCourseStatus() {

    }
    @Override
    protected void onPause() {
        super.onPause();

        // A cancelled Timer cannot schedule again, so the field is cleared to let onResume build a
        // new one.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so both receivers are active only while the
        // screen is visible; the two calls must stay paired.
        registerReceiver(cartiesStateBroadcast, filter);
        registerReceiver(userProfileChangeBroadcast, profileFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onStop() {

        super.onStop();
        unregisterReceiver(cartiesStateBroadcast);
        unregisterReceiver(userProfileChangeBroadcast);
    }


    /**
     * Asks for confirmation first. "Yes" stops the cartie timer and marks the cartie offline with
     * a blocking commit, then starts LogoutUserTask; "No" only closes the dialog.
     */
    public void doLogout() {
        AlertDialog.Builder alaertdialogBuilder = new AlertDialog.Builder(this);
        alaertdialogBuilder.setMessage("Are you sure you want to logout?")
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                CartieManager.getInstance(GolflerActivity.this).timerStartOrStop(false);
                                SharedPreferences.Editor editor = golferAppPrefs.edit();
                                editor.putBoolean("isCartieOnline", false);
                                editor.commit();

                                new LogoutUserTask(GolflerActivity.this, loggedInUser).execute();

                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
        AlertDialog alertDialog = alaertdialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Opens the store listing for this package through the market scheme. NO_HISTORY keeps the
     * store out of this task's back stack. When no app handles that scheme, the web listing URL is
     * opened instead.
     */
    public void doRateApp() {
        String packageName = getPackageName();
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent GoToMarket = new Intent(Intent.ACTION_VIEW, uri);
        if (Build.VERSION.SDK_INT >= 21) {
            GoToMarket
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        } else {
            GoToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }

        try {
            startActivity(GoToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Only checks whether the key exists, not its value. The bar is always set to the back-icon
     * style (2), and the result is true only when the key is present.
     */
    protected boolean displayToolbarTitle() {
        if (golferAppPrefs.contains("course_is_selected_or_not")) {
            try {
                setCustomActionBar(2);
                if (choosenGolfCourse.getCourseName() != null) {
                    setCourseNameInActionBar(choosenGolfCourse.getCourseName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        setCustomActionBar(2);

        return false;
    }

    /**
     * Uses the same key test as displayToolbarTitle and stores the result in isCourseSelected.
     */
    protected boolean displayCartieAndMessage() {
        if (golferAppPrefs.contains("course_is_selected_or_not")) {
            isCourseSelected = true;
            return true;
        }
        isCourseSelected = false;
        return false;
    }

    /**
     * Does the same work as the "Yes" path of doLogout, but with no confirmation and without
     * stopping the cartie timer.
     */
    public void logOut() {
        // Remove user cartie status value from shared preferences
        SharedPreferences.Editor editor = golferAppPrefs.edit();
        editor.putBoolean("isCartieOnline", false);
        editor.commit();

        new LogoutUserTask(GolflerActivity.this, loggedInUser).execute();

    }
}
