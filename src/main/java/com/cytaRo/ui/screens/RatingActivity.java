/*
 * Post-delivery screen that shows the order's confirmation message and total, and lets the golfer
 * submit a rating read from a seek bar or skip. The chosen course, current order and user are read
 * as JSON from shared preferences, both in onCreate and again inside the background task.
 * Submitting captures the seek-bar value, posts it with order and course identifiers in
 * GiveRating_Async, and on a success status returns to CourseKotlinActivity with CLEAR_TOP. Skip,
 * the back icon and the back key return to that same screen when
 * GlobalConstants.isComingFromCardPaymentScreen is set, clearing the flag.
 */
package com.cytaRo.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cytaRo.R;
import com.cytaRo.models.CourseBean;
import com.cytaRo.models.OrderBean;
import com.cytaRo.models.UserBean;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.util.GlobalConstants;
import com.cytaRo.util.Utils;
import com.cytaRo.views.GolflerButton;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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
import org.json.JSONObject;

public class RatingActivity extends GolflerActivity {
    private SeekBar rateBar;
    /**
     * Seek-bar progress captured on the UI thread at submit time and read by the background task.
     */
    private int rating;
    private RelativeLayout ratelayout;
    /**
     * Written on the background thread and read in onPostExecute; stays null when the request
     * fails before a body is read.
     */
    private String responseStr;
    private OrderBean currentOrderBean;
    private TextView tv_confirmation_msg;
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_submit:
                    // The value is taken before the task starts, so later moves of the bar do not
                    // change what is sent; the rating layout is hidden at once, whatever the
                    // result.
                    rating = rateBar.getProgress();
                    new GiveRating_Async().execute();
                    ratelayout.setVisibility(View.GONE);

                    break;
                case R.id.btn_skip:

                    // CLEAR_TOP returns to an existing course screen instance by removing the
                    // screens above it.
                    Intent myIntent = new Intent(RatingActivity.this, CourseKotlinActivity.class);
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(myIntent);

                    GlobalConstants.isComingFromCardPaymentScreen = false;
                    break;
                case R.id.viewOrder:

                    Intent intent = new Intent(RatingActivity.this, ViewOrderScreen.class);
                    startActivity(intent);
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Runs the base initialise(), which creates loadingDialog that GiveRating_Async later
        // shows.
        setContentView(R.layout.activity_rating);

        tv_confirmation_msg = (TextView) findViewById(R.id.tv_confirmation_msg);

        // Replaces the static preferences shared by every screen with the named private file.
        golferAppPrefs = getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        Gson courseGson = new Gson();
        String courseJson = golferAppPrefs.getString("choosenGolfCourse", null);

        if (courseJson != null) {
            choosenGolfCourse = courseGson.fromJson(courseJson, CourseBean.class);
        }

        Gson userGson = new Gson();
        String currentOrderBeanString = golferAppPrefs.getString("currentOrderBean", null);
        // Requires "currentOrderBean" to be stored; with no JSON the bean is null and the next
        // line throws.
        currentOrderBean = userGson.fromJson(currentOrderBeanString, OrderBean.class);

        // A payment type of "0" picks the membership message, any other value the card message.
        if (currentOrderBean.getPaymentType().equalsIgnoreCase("0")) {
            tv_confirmation_msg.setText("Your order has been delivered and your Membership Id has been charged");
        } else {
            tv_confirmation_msg.setText("Your order has been delivered and your card has been charged");
        }
        /*
         * Course Name in action bar
         */
        setCustomActionBar(2);
        setCourseNameInActionBar(choosenGolfCourse.getCourseName());
        backIcon = (ImageView) findViewById(R.id.back_icon);
        // Mirrors onBackPressed(), so the icon and the back key lead to the same place.
        backIcon.setOnClickListener(v -> {
            if (GlobalConstants.isComingFromCardPaymentScreen) {
                Intent myIntent = new Intent(RatingActivity.this, CourseKotlinActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);

                GlobalConstants.isComingFromCardPaymentScreen = false;
            } else {
                onBackPressed();
            }
        });
        // Consuming every touch keeps this seek bar fixed for display only.
        findViewById(R.id.display_seekbar).setOnTouchListener((v, event) -> true);
        ((Button) findViewById((R.id.price_btn))).setText(currentOrderBean.getGrandTotal());
        ((Button) findViewById(R.id.viewOrder)).setOnClickListener(clickListener);
        ((GolflerButton) findViewById(R.id.btn_skip)).setOnClickListener(clickListener);
        ((GolflerButton) findViewById(R.id.btn_submit)).setOnClickListener(clickListener);

        // Found after the listeners are attached; a submit click can only arrive after onCreate
        // returns, so rateBar is set by then.
        rateBar = (SeekBar) findViewById(R.id.rate_bar);
        ratelayout = (RelativeLayout) findViewById(R.id.rate_layout);

    }

    @Override
    public void onBackPressed() {
        // After a card payment, back goes to the course screen and clears the flag; otherwise the
        // normal back behaviour runs.
        if (GlobalConstants.isComingFromCardPaymentScreen) {
            Intent myIntent = new Intent(RatingActivity.this, CourseKotlinActivity.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);

            GlobalConstants.isComingFromCardPaymentScreen = false;
        } else {
            super.onBackPressed();
        }
    }

    private class GiveRating_Async extends AsyncTask<Void, Void, Void> {

        private HttpResponse response;

        @Override
        protected void onPreExecute() {
            // Uses loadingDialog directly, so it must not have been nulled by hideLoadingDialog()
            // before the task runs.
            loadingDialog.setMessage("Loading...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Re-reads user, course and order from preferences on the background thread,
            // overwriting the fields set in onCreate.
            try {
                Gson userGson = new Gson();
                String userJson = golferAppPrefs.getString("loggedInUser", null);
                if (userJson != null) {
                    loggedInUser = userGson.fromJson(userJson, UserBean.class);
                }

                Gson courseGson = new Gson();
                String courseJson = golferAppPrefs.getString("choosenGolfCourse", null);

                if (courseJson != null) {
                    choosenGolfCourse = courseGson.fromJson(courseJson, CourseBean.class);
                }

                Gson orderGson = new Gson();
                String currentOrderBeanStr = golferAppPrefs.getString("currentOrderBean", null);

                currentOrderBean = orderGson.fromJson(currentOrderBeanStr, OrderBean.class);

                // An empty string is sent as ReferenceID when no id is stored.
                String gophieId = golferAppPrefs.getString("gophieId", "");

                String url = Utils.URL_GOLFLER + "SaveGolferRating";

                HttpClient httpClient = new DefaultHttpClient();
                HttpPost postRequest = new HttpPost(url);
                postRequest.addHeader("ApiKey", "YOUR_API_KEY");
                // The initial capacity of 2 only sizes the list; it grows to hold all six form
                // fields.
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("Rating", String.valueOf(rating)));
                nameValuePairs.add(new BasicNameValuePair("ReferenceID", gophieId));
                nameValuePairs.add(new BasicNameValuePair("ReferenceType", "CC"));
                nameValuePairs.add(new BasicNameValuePair("GolferID", String.valueOf(loggedInUser.getUserId())));
                nameValuePairs.add(new BasicNameValuePair("CourseId", String.valueOf(choosenGolfCourse.getCourseId())));
                nameValuePairs.add(new BasicNameValuePair("OrderNo", String.valueOf(currentOrderBean.getOrderId())));

                // Any IOException from building the entity or executing the request is caught
                // below, leaving responseStr null.
                postRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                Log.e("Url", url);
                Log.e("Request Body", nameValuePairs.toString());

                response = httpClient.execute(postRequest);
                HttpEntity httpEntity = response.getEntity();
                if (httpEntity != null) {
                    try {
                        // Trimmed so that surrounding whitespace does not reach the JSON parser.
                        responseStr = EntityUtils.toString(httpEntity).trim();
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

        @Override
        protected void onPostExecute(Void result) {
            // A 401 logs the user out, but processing continues, so the dialog is still dismissed
            // and the body still parsed.
            if (response != null && response.getStatusLine().getStatusCode() == 401) {
                logOut();
            }
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();

            Log.e("Rating Response", String.valueOf(responseStr));
            if (responseStr != null) {
                try {
                    // Expects an object with "Status" and "Error": "0" only shows the message, "1"
                    // shows it and returns to the course screen, and any other value does nothing;
                    // a missing key throws JSONException, which is caught.
                    JSONObject jsonObject = new JSONObject(responseStr);

                    String status = jsonObject.getString("Status");
                    String msg = jsonObject.getString("Error");
                    if (status.equalsIgnoreCase("0")) {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    } else if (status.equalsIgnoreCase("1")) {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

                        Intent myIntent = new Intent(RatingActivity.this, CourseKotlinActivity.class);
                        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Reached when no body was read, such as after a network failure.
                Toast.makeText(getApplicationContext(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
