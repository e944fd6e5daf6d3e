/*
 * Fetches and shows the current, hourly and daily weather for the chosen golf course. onCreate
 * builds a Google API client when Play services are present, and onStart connects it. onConnected
 * reads the course latitude and longitude from the application's stored course info and calls
 * getWeatherInfo, which sends a Volley GET with imperial units. The raw JSON lands in
 * responseStrOfWeather, and parseWeatherData then sets the current temperature and icon, fills
 * hourlyWeatherList and allWeatherList, and attaches the two adapters. WeatherGalleryAdapter
 * parses responseStrOfWeather again for every daily row, so that field and calendar must be set
 * before the daily list is measured or drawn.
 */
package com.cytaRo.ui.screens;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cytaRo.R;
import com.cytaRo.models.WeatherItemBean;
import com.cytaRo.models.data.CourseInfoModel;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherActivity extends GolflerActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private String dayTempFive, dayTempSix, dayTempSeven, dayTempFour, dayTempThree, dayTempTwo;

    /**
     * Degree sign (U+00B0), appended to displayed temperatures by parseWeatherData and both
     * adapters.
     */
    private String degreeSymbol = String.valueOf('\u00B0');

    String speed;
    private String strDailyOrHourly = "daily";
    /**
     * Set in onConnected from the course info. getWeatherInfo and GetWeather_Async build their
     * URLs from these strings, so both must be set before either request starts.
     */
    private String strLongitude, strLatitude;
    /**
     * Read in onCreate from golferAppPrefs, with defaults of mph and fahrenheit. A stored value
     * other than the ones tested falls into each conversion's final branch, which for wind speed
     * leaves the text empty.
     */
    private String temperatureUnit, windSpeedUnit;
    private ListView weatherGallery;
    private HorizontalListView hourlyWeatherListView;

    private TextView currentTemp;

    private float day2, day3, day4, day5, day6, day7, speedd, wind_speedd;
    private TextView summary;
    private ImageView todayWeatherImage;

    private Location mCurrentLocation;
    private GoogleApiClient googleApiClient;
    /**
     * Set when a response arrives, just before parsing. The last row of WeatherGalleryAdapter
     * formats its time as the "Updated" stamp.
     */
    private Calendar calendar;
    private String currentTime;

    /**
     * Daily rows for WeatherGalleryAdapter. parseWeatherData clears and refills it, 8 beans on a
     * full parse, and the last one is shown as the update-time row.
     */
    private ArrayList<WeatherItemBean> allWeatherList = new ArrayList<>();
    /**
     * Hourly beans read directly by HourlyWeatherListAdapter. parseWeatherData clears it and then
     * adds 18 entries.
     */
    private ArrayList<WeatherItemBean> hourlyWeatherList = new ArrayList<>();


    /**
     * Both initializers run when the activity object is constructed, through the application
     * singleton, before onCreate.
     */
    private SharedPreferences cytaRoAppPrefs = CytaRoApplication.getInstance().getSharedPreferences();
    private String courseInfo = CytaRoApplication.getInstance().getCourseInfo();
    /**
     * The stored course JSON is decoded with Gson. If courseInfo is null, Gson returns null, and
     * the getCourse call in onConnected throws inside its try, which shows the "Location
     * unavailable" toast.
     */
    private CourseInfoModel courseInfoObject = new Gson().fromJson(courseInfo, CourseInfoModel.class);
    /**
     * Raw JSON body of the last weather response. The Volley listener or GetWeather_Async writes
     * it. parseWeatherData reads it, and WeatherGalleryAdapter.getView reads it again for every
     * daily row it draws.
     */
    private String responseStrOfWeather;
    private String responseStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);

        // setCustomActionBar, setCourseNameInActionBar and choosenGolfCourse belong to
        // GolflerActivity.
        setCustomActionBar(2);
        setCourseNameInActionBar(choosenGolfCourse.getCourseName());

        Button dailyOrHourly = findViewById(R.id.dailyOrHourly);

        summary = (TextView) findViewById(R.id.weather_summary);
        // Selecting a TextView is what lets marquee scrolling run, when its layout requests a
        // marquee.
        summary.setSelected(true);

        TextView powered_by = (TextView) findViewById(R.id.poweredBy);

        backIcon = (ImageView) findViewById(R.id.back_icon);

        // The back icon only closes this screen. Nothing is saved or cancelled, and a Volley
        // request still in flight can still deliver its response.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        TextView title = (TextView) findViewById(R.id.title_course_name);
        TextView feelsLike = (TextView) findViewById(R.id.feelsLike);
        TextView high = (TextView) findViewById(R.id.high);
        TextView low = (TextView) findViewById(R.id.low);
        TextView wind = (TextView) findViewById(R.id.wind);
        currentTemp = (TextView) findViewById(R.id.currentTemperature);
        TextView lastUpdatedTime = (TextView) findViewById(R.id.lastUpdatedTime);



        todayWeatherImage = (ImageView) findViewById(R.id.currentWeatherIcon);

        weatherGallery = (ListView) findViewById(R.id.weatherGallery);
        hourlyWeatherListView = (HorizontalListView) findViewById(R.id.hourlyWeatherList);



        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        AnimateFirstDisplayListener animateFirstDisplayListener = new AnimateFirstDisplayListener();

        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(getApplicationContext());
        ImageLoader.getInstance().init(config);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.logo)
                .showImageForEmptyUri(R.drawable.logo)
                .showImageOnFail(R.drawable.logo)
                .build();


        title.setText(choosenGolfCourse.getCourseName());

        // golferAppPrefs comes from the base class. A missing key returns null, which the two
        // checks below replace with defaults.
        windSpeedUnit = golferAppPrefs.getString("windSpeedUnit", null);
        temperatureUnit = golferAppPrefs.getString("temperatureUnit", null);

        if (windSpeedUnit == null)
            windSpeedUnit = "mph";

        if (temperatureUnit == null)
            temperatureUnit = "fahrenheit";


        // When Play services are missing, googleApiClient stays null. onStart and onStop repeat
        // checkPlayServices before touching it for that reason.
        if (checkPlayServices()) {
            // Building the GoogleApi client
            googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        }

    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. A user-resolvable error shows Google's error
     * dialog and keeps the activity open. Any other error finishes the activity. onCreate, onStart
     * and onStop all call this, so a resolvable error brings up the dialog on each of those calls.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE).show();
            } else {
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Parsing the api response
    private void parseWeatherData() {
        // One outer try covers the whole parse. Any JSONException, NullPointerException or parse
        // error stops the method at that point and is only printed. Views and lists set before the
        // throw keep their new values, and later steps, such as attaching the adapters, are
        // skipped.
        try {
            JSONObject resultJsonObj = new JSONObject(responseStrOfWeather);

            // The opt methods return null for a missing key. The optString calls below run on
            // currentJsonObject before its null check, so a response with no "current" object
            // throws there and the outer catch ends the parse.
            JSONObject currentJsonObject = resultJsonObj.optJSONObject("current");
            JSONArray hourlyArray = resultJsonObj.optJSONArray("hourly");

            // Values are kept as text with an empty-string default, for example "71.6". An empty
            // string later makes Float.parseFloat throw NumberFormatException.
            String currentTempkey = currentJsonObject.optString("temp", "");
            String currentWindSpeedkey = currentJsonObject.optString("wind_speed", "");
            String currentIconKey = "";

            if (currentJsonObject != null) {
                JSONArray weatherJsonArray = currentJsonObject.optJSONArray("weather");

                // The current icon comes from the first element of "weather" only, as a code such
                // as "01d" that the switch further down maps to a drawable.
                if (weatherJsonArray != null && weatherJsonArray.length() > 0) {
                    JSONObject weatherJsonObj = weatherJsonArray.optJSONObject(0);

                    if (weatherJsonObj != null)
                        currentIconKey = weatherJsonObj.optString("icon", "");
                }
            }


            Log.e("", "Current temp1: " + currentTempkey);
            Log.e("", "Current Weather icon: " + currentIconKey);

            /*************** HOURLY JSON **************/
            String temperatureKey = "";
            String currentTKey = "";
            String windSpeedKey = "";
            String iconKey = "";

            // Each pass overwrites the four strings, so after the loop they hold the last hourly
            // entry's values. The 18-hour loop further down reads its own entries again instead of
            // using these.
            if (hourlyArray != null) {
                for (int i = 0; i < hourlyArray.length(); i++) {
                    JSONObject jsonObject = hourlyArray.optJSONObject(i);

                    if (jsonObject == null)
                        continue;

                    temperatureKey = jsonObject.optString("temp", "");
                    currentTKey = jsonObject.optString("dt", "");
                    windSpeedKey = jsonObject.optString("wind_speed", "");

                    JSONArray weatherArray = jsonObject.optJSONArray("weather");

                    if (weatherArray != null) {
                        JSONObject weatherObject = weatherArray.optJSONObject(0);

                        if (weatherObject != null)
                            iconKey = weatherObject.optString("icon", "");
                    }
                }
            }
            /********************************************/

            /*********************** DAILY JSON *******************/
            JSONArray dailyDataJsonArray = resultJsonObj.optJSONArray("daily");

            String dailyMinTempKey = "", dailyMaxTempKey = "", timeKey = "";
            String dayWindSpeedKey = "";
            String dayIconKey = "";

            // As in the hourly loop, each day overwrites the keys. dailyMinTempKey and
            // dailyMaxTempKey end up as the last day's min and max, and dayIconKey as that day's
            // last icon.
            if (dailyDataJsonArray != null) {

                if (dailyDataJsonArray.length() > 0) {

                    for (int i = 0; i < dailyDataJsonArray.length(); i++) {

                        JSONObject dailyObj = dailyDataJsonArray.optJSONObject(i);

                        if (dailyObj == null) continue;

                        timeKey = dailyObj.optString("dt", "");
                        dayWindSpeedKey = dailyObj.optString("wind_speed", "");

                        JSONObject dailyTemp = dailyObj.optJSONObject("temp");

                        if (dailyTemp != null) {
                            dailyMinTempKey = dailyTemp.optString("min", "");
                            dailyMaxTempKey = dailyTemp.optString("max", "");
                        }

                        JSONArray weatherJsonArray = dailyObj.optJSONArray("weather");
                        if (weatherJsonArray != null) {

                            if (weatherJsonArray.length() > 0) {

                                // All weather entries of a day are walked, and the last non-null
                                // one decides dayIconKey.
                                for (int index = 0; index < weatherJsonArray.length(); index++) {
                                    JSONObject weatherObj = weatherJsonArray.optJSONObject(index);

                                    if (weatherObj == null)
                                        continue;

                                    dayIconKey = weatherObj.optString("icon", "");
                                }
                            }
                        }
                    }
                }
            }
            /*************** END DAILY JSON ****************/


            //Current temp setup begins
            try {
                // All three values must parse, or none of the current temperature is shown. For
                // example, a response with no "daily" array leaves dailyMinTempKey empty, the
                // parse throws, and currentTemp keeps its earlier text.
                float current_temp = Float.parseFloat(currentTempkey);
                float min_temp = Float.parseFloat(dailyMinTempKey);
                float max_temp = Float.parseFloat(dailyMaxTempKey);

                if (temperatureUnit.equalsIgnoreCase("fahrenheit")) {
                    // The long cast truncates toward zero: 71.6 is shown as "71F".
                    currentTemp.setText((long) current_temp + "" + "F");
                } else if (temperatureUnit.equalsIgnoreCase("celsius")) {

                    // Celsius is derived from the Fahrenheit value the request asks for. For 71.6:
                    // (71.6 - 32) * 5 / 9 = 22.0, shown as "22°". For 30: -1.11 truncates to -1.
                    long temp = (long) (((current_temp - 32) * 5) / 9);
                    currentTemp.setText(temp + "" + degreeSymbol);
                } else {
                    // Any other unit string shows the raw imperial value, truncated, with a degree
                    // sign and no letter.
                    currentTemp.setText((long) current_temp + "" + degreeSymbol);
                }


            } catch (NumberFormatException numberFormatException) {
                // Temperature values missing; leave the current temperature as it is
            }
            //Current temp setup ends


            switch (currentIconKey) {
                case "01d":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_01d);
                    break;
                case "02d":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_02d);
                    break;
                case "03d":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_03d);
                    break;
                case "04d":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_04d);
                    break;
                case "09d":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_09d);
                    break;
                case "10d":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_10d);
                    break;
                case "11d":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_11d);
                    break;
                case "13d":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_13d);
                    break;
                case "50d":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_50d);
                    break;
                case "01n":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_01n);
                    break;
                case "02n":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_02n);
                    break;
                case "03n":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_03n);
                    break;
                case "04n":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_04n);
                    break;
                case "09n":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_09n);
                    break;
                case "10n":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_10n);
                    break;
                case "11n":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_11n);
                    break;
                case "13n":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_13n);
                    break;
                case "50n":
                    todayWeatherImage.setBackgroundResource(R.drawable.ic_weather_50n);
                    break;
                default:
                    todayWeatherImage.setBackgroundResource(R.mipmap.ic_clear_day);
                    break;
            }

            // Clearing first means a second response replaces the rows instead of adding to them.
            allWeatherList.clear();
            hourlyWeatherList.clear();

            // Gives a two-digit 12-hour clock and the locale's AM/PM marker, for example "07 PM".
            // HourlyWeatherListAdapter relies on this shape when it shortens the text.
            DateFormat formatter = new SimpleDateFormat("hh a");

            // Reads exactly the first 18 hourly entries. A shorter or missing "hourly" array makes
            // getJSONObject throw, so neither the daily list nor either adapter is set.
            for (int j = 0; j <  18; j++) {

                WeatherItemBean weatherineweekBean = new WeatherItemBean();
                JSONObject hourlyOBJ = hourlyArray.getJSONObject(j);

                StringBuilder hourlyTemp = new StringBuilder(hourlyOBJ.getString("temp"));
                String hourlyWindSpeed = hourlyOBJ.getString("wind_speed");
                String hourlyWindDir = hourlyOBJ.getString("wind_deg");
                String hourDate = hourlyOBJ.getString("dt");

                // getString returns the array's JSON text, which is parsed again. The loop keeps
                // the last icon of the hour.
                String weatherData = hourlyOBJ.getString("weather");
                JSONArray jsnarry = new JSONArray(weatherData);

                for (int index = 0; index <  jsnarry.length(); index++) {
                    iconKey = jsnarry.getJSONObject(index).getString("icon");
                }


                Log.e("Hourly iconData", ""+iconKey);


                // "dt" is Unix time in seconds and Date takes milliseconds, so 3600 becomes
                // 3,600,000 ms.
                long dataOfWeek = Long.parseLong(hourDate);
                String hourDay = formatter.format(new Date(dataOfWeek * 1000));

                float TempNow = Float.parseFloat(hourlyTemp.toString());


                // getInt truncates a decimal JSON number, so a "temp" of 71.6 gives 71. This
                // integer, not TempNow, becomes the bean's temperature.
                int currentTempmp = hourlyOBJ.getInt("temp");

                // Only the celsius branch changes currentTempmp, and it uses integer arithmetic:
                // 71 gives (71 - 32) * 5 / 9 = 195 / 9 = 21.
                if (temperatureUnit.equalsIgnoreCase("fahrenheit")) {
                    String strWithSymbol = (long) TempNow + " " + "F";
                } else if (temperatureUnit.equalsIgnoreCase("celsius")) {
                    currentTempmp = (currentTempmp - 32);
                    currentTempmp = ((currentTempmp * 5) / 9);

                    String strWithSymbol = (long) TempNow + " " + "C";
                }

                String valueCurrentWindSpeed = "";

                // Speeds arrive in mph. "5.82" shows as "5 MPH". For kph it is 5.82 * 1.6 = 9.312,
                // shown as "9 Kph". Any other unit leaves the text empty.
                if (windSpeedUnit.equalsIgnoreCase("mph")) {
                    valueCurrentWindSpeed = (long) Double.parseDouble(hourlyWindSpeed) + " MPH";
                } else if (windSpeedUnit.equalsIgnoreCase("kph")) {
                    Double windInKph = (Double.valueOf(hourlyWindSpeed) * 1.6000);
                    valueCurrentWindSpeed = (long) (double) windInKph + " Kph";
                }


                // The bean's fields are reused for hours: dayName holds the formatted hour, and
                // dayWindImage holds the wind direction in degrees as text.
                weatherineweekBean.setDayName(hourDay);
                weatherineweekBean.setDayTemp(String.valueOf(currentTempmp));
                weatherineweekBean.setDayWind(valueCurrentWindSpeed);
                weatherineweekBean.setDayImage(iconKey);
                weatherineweekBean.setDayWindImage(hourlyWindDir);


                hourlyWeatherList.add(weatherineweekBean);
            }


            // Indices 0 to 7 give 8 beans, so "daily" needs at least 8 entries or getJSONObject
            // throws before the adapters are attached. WeatherGalleryAdapter shows positions 0 to
            // 6 as days and position 7 as the update-time row.
            for (int i = 0; i <= 7; i++) {
                WeatherItemBean weatherineweekBean = new WeatherItemBean();
                JSONObject dailySub = dailyDataJsonArray.getJSONObject(i);

                // Every row starts from the same dailyMaxTempKey, taken from the daily loop above.
                // WeatherGalleryAdapter.getView replaces dayTemp with each day's own max when it
                // draws the row.
                StringBuilder todayTemp = new StringBuilder(dailyMaxTempKey);
                String dailyWindSpeed = dailySub.getString("wind_speed");
                String dailyWindDir = dailySub.getString("wind_deg");
                String dateWeek = dailySub.getString("dt");


                double tempMin = 0;
                double tempMax = 0;
                try {

                    for (int index = 0; index < dailyDataJsonArray.length(); index++) {
                        tempMax = Double.parseDouble(dailyDataJsonArray.getJSONObject(index).getJSONObject("temp").getString("max"));

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Converts "dt" seconds to a full weekday name in the default locale, such as
                // "Monday".
                long dataOfWeek = Long.parseLong(dateWeek);
                Date date = new Date(dataOfWeek * 1000);
                SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
                String dayName = sdf.format(date);

                float TempNow = Float.parseFloat(todayTemp.toString());

                String currentTempmp = "";

                // For a max of 80.4: fahrenheit gives "80 F", and celsius gives (80.4 - 32) * 5 /
                // 9 = 26.89, shown as "26 C".
                if (temperatureUnit.equalsIgnoreCase("fahrenheit")) {
                    currentTempmp = (long) TempNow + " " + "F";
                } else if (temperatureUnit.equalsIgnoreCase("celsius")) {
                    currentTempmp = (long) (((TempNow - 32) * 5) / 9) + " C";
                } else {
                    currentTempmp = (long) TempNow + " F";
                }

                String valueCurrentWindSpeed = "";

                // Same mph and kph handling as the hourly rows, with the kph suffix in upper case
                // here.
                if (windSpeedUnit.equalsIgnoreCase("mph")) {
                    valueCurrentWindSpeed = (long) Double.parseDouble(dailyWindSpeed) + " MPH";
                } else if (windSpeedUnit.equalsIgnoreCase("kph")) {
                    Double windInKph = (Double.valueOf(dailyWindSpeed) * 1.6000);
                    valueCurrentWindSpeed = (long) (double) windInKph + " KPH";
                }


                weatherineweekBean.setDayName(dayName);
                weatherineweekBean.setDayTemp(currentTempmp);
                weatherineweekBean.setDayWind(valueCurrentWindSpeed);
                // iconKey still holds the last hourly icon at this point. The gallery adapter
                // overwrites dayImage with the day's own icon while drawing.
                weatherineweekBean.setDayImage(iconKey);
                // Wind direction in degrees as text. The gallery adapter parses it as a float to
                // choose the arrow.
                weatherineweekBean.setDayWindImage(dailyWindDir);

                allWeatherList.add(weatherineweekBean);
            }


            // setSelection(1) positions the list at the second row.
            weatherGallery.setAdapter(new WeatherGalleryAdapter(getApplicationContext(), allWeatherList));
            weatherGallery.setSelection(1);

            // Sizing the list to the sum of its rows means getView runs here for every position,
            // including the row that reads calendar.
            if (weatherGallery.getAdapter().getCount() > 0) {
                setListViewHeight(weatherGallery);
            }

            // The hourly adapter has no list of its own and reads hourlyWeatherList directly.
            hourlyWeatherListView.setAdapter(new HourlyWeatherListAdapter());


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Measures every row the adapter produces and sets the list height to their total plus the
     * dividers between them. For example, 8 rows of 120 px with 2 px dividers give 960 + 2 * 7 =
     * 974 px. An adapter of null leaves the list unchanged.
     */
    private void setListViewHeight(ListView listviewObj) {
        try {
            ListAdapter listAdapterObj = listviewObj.getAdapter();
            if (listAdapterObj == null) {
                return;
            }
            int totalHeightInPixel = 0;

            int desiredWidth = View.MeasureSpec.makeMeasureSpec(listviewObj.getWidth(), View.MeasureSpec.UNSPECIFIED);

            View view = null;
            for (int i = 0; i < listAdapterObj.getCount(); i++) {
                // The previous row is passed as the convertView. The gallery adapter ignores it
                // and inflates a fresh row every time.
                view = listAdapterObj.getView(i, view, listviewObj);
                if (i == 0) {
                    view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Each row is limited to 300 dp of width, which is 600 px at density 2, and may
                // take any height.
                view.measure(View.MeasureSpec.makeMeasureSpec((int) (300 * listviewObj.getResources().getDisplayMetrics().density), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeightInPixel += view.getMeasuredHeight();
            }
            ViewGroup.LayoutParams paramsObjLV = listviewObj.getLayoutParams();
            // With zero rows, count - 1 is -1, so the height becomes minus one divider height.
            paramsObjLV.height = totalHeightInPixel + (listviewObj.getDividerHeight() * (listAdapterObj.getCount() - 1));
            listviewObj.setLayoutParams(paramsObjLV);
            listviewObj.requestLayout();
        } catch (Exception e) {
            // On any failure, the fallback gives hourlyWeatherListView its current width and a
            // height of 300 pixels, using RelativeLayout params.
            hourlyWeatherListView.setLayoutParams(new RelativeLayout.LayoutParams(hourlyWeatherListView.getWidth(), 300));
            e.printStackTrace();

        }
    }

    /**
     * connect is asynchronous, and the weather fetch starts from onConnected. Because onStop
     * disconnects, every return to the foreground connects again and sends a new request.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Connect only when Google Play services are available.
        if (checkPlayServices())
            googleApiClient.connect();
    }

    @Override
    protected void onStop() {
        // Disconnect only when Google Play services are available.
        if (checkPlayServices()) {
            // Disconnecting before super.onStop pairs with the connect in onStart. googleApiClient
            // is non-null only when the check passed in onCreate.
            googleApiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only portrait, or an orientation value of 9, is passed to the superclass. Other
        // configuration changes end here.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT || newConfig.orientation == 9) {
            super.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Called once the client connects. It closes any loading dialog, checks location permission
     * and starts the weather request for the course position.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (getApplicationContext() != null) {
            Log.e("", "GPS Services connected");
            try {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();

                // Without fine or coarse location permission, the method returns before any
                // request is sent, so the screen stays empty.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                // The weather is fetched for the course position, not the device position
                strLatitude = (String) courseInfoObject.getCourse().getLatitude();
                strLongitude = (String) courseInfoObject.getCourse().getLongitude();

                // The parsed numbers are not used further, but parsing checks that both strings
                // are numeric. A non-numeric value throws NumberFormatException, and the user gets
                // the toast instead of a request.
                double parseDouble = Double.parseDouble(strLatitude);
                double parseDouble2 = Double.parseDouble(strLongitude);

                Log.e("my latitude", strLatitude);
                Log.e("my longitude", strLongitude);

                getWeatherInfo();

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Location unavailable for this course", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Suspension and failure only close the dialog. No retry or message follows.
     */
    @Override
    public void onConnectionSuspended(int i) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fades in an image the first time its URI finishes loading. The list is static and
     * synchronized, so it is shared by all instances across the process and only grows.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // Checking contains before add means each URI is animated once. Later loads of the
                // same URI show without the 500 ms fade.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }

    /**
     * Draws the daily list. Positions 0 to 6 are forecast days, filled from the bean list and from
     * a fresh parse of responseStrOfWeather, and any higher position shows the update time.
     */
    class WeatherGalleryAdapter extends BaseAdapter {
        LayoutInflater inflater;
        private List<WeatherItemBean> weatherBeanListing;


        public WeatherGalleryAdapter(Context context, List<WeatherItemBean> list) {

            this.weatherBeanListing = list;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return weatherBeanListing.size();
        }

        @Override
        public Object getItem(int position) {
            return weatherBeanListing.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Only calls notifyDataSetChanged. The list is held by reference, so changes to
         * allWeatherList show after this call.
         */
        public void updateUsersList() {
            this.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            View vi;
            // Positions 0 to 6 are days. Position 7, the eighth bean from parseWeatherData, takes
            // the else branch.
            if (position < 7) {
                // A new row is inflated each time, and convertView is never reused.
                vi = inflater.inflate(R.layout.weather_week_day_forecast_layout, null);

                TextView dayn = (TextView) vi.findViewById(R.id.dayName); // day name
                TextView dayt = (TextView) vi.findViewById(R.id.dayTemp); // day temp
                TextView dayw = (TextView) vi.findViewById(R.id.dayWind); // day wind
                ImageView iv = (ImageView) vi.findViewById(R.id.dayImage); // day image
                ImageView iv2 = (ImageView) vi.findViewById(R.id.dayWindImage); // wind direction image
                String iconKey = null;
                try {

                    // The response is parsed again for each row. The row position is used as the
                    // index into "daily", so bean order must match the daily array order.
                    JSONObject postjsonObject = new JSONObject(responseStrOfWeather);

                    JSONArray dailyDataJsonArray = postjsonObject.optJSONArray("daily");

                    if (dailyDataJsonArray != null) {

                        if (dailyDataJsonArray.length() > 0) {

                            JSONObject dailyObj = dailyDataJsonArray.optJSONObject(position);
                            if (dailyObj != null) {
                                JSONObject dailyTemp = dailyObj.optJSONObject("temp");
                                if (dailyTemp != null) {
                                    double tempMax = 0;

                                    // optDouble returns NaN when "max" is absent or not numeric.
                                    // The long casts below turn NaN into 0.
                                    tempMax = dailyTemp.optDouble("max");
                                    // The bean's temperature is replaced with the raw Fahrenheit
                                    // value as text, for example "80.4".
                                    weatherBeanListing.get(position).setDayTemp(String.valueOf(tempMax));

                                    JSONArray weatherJsonArray = dailyObj.optJSONArray("weather");
                                    if (weatherJsonArray != null) {
                                        if (weatherJsonArray.length() > 0) {
                                            JSONObject weatherObj = weatherJsonArray.optJSONObject(0);
                                            if (weatherObj != null) {
                                                // optString with no default returns "" for a missing
                                                // icon, which the switch maps to ic_clear_day.
                                                iconKey = weatherObj.optString("icon");
                                                weatherBeanListing.get(position).setDayImage(iconKey);
                                            }
                                        }
                                    }

                                    dayn.setText(weatherBeanListing.get(position).getDayName()); // day name

                                    String temp;
                                    // For 80.4: fahrenheit shows "80 F°". Celsius first rewrites
                                    // tempMax to 26.89 and shows "26 C°", because the degree sign
                                    // is appended after the letter.
                                    if (temperatureUnit.equalsIgnoreCase("fahrenheit")) {
                                        temp = String.valueOf((int) tempMax);
                                        temp = ((long) tempMax) + " F";
                                    } else if (temperatureUnit.equalsIgnoreCase("celsius")) {
                                        tempMax = ((tempMax - 32) * 5) / 9;
                                        temp = (((long) tempMax)) + " C";
                                    } else {
                                        temp = (((long) tempMax)) + " F";
                                    }

                                    dayn.setText(weatherBeanListing.get(position).getDayName()); // day name

                                    DecimalFormat myFormatter = new DecimalFormat("#");
                                    String output = myFormatter.format(tempMax);

                                    dayt.setText(temp + degreeSymbol);
                                }

                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Wind text was built in parseWeatherData and is already in the chosen unit.
                dayw.setText(weatherBeanListing.get(position).getDayWind()); // wind speed

                float wind_direction;

                // Degrees map to 8 sectors of 45°, each centred on a compass point. For example,
                // 100° falls in 67.5 to 112.5 and shows windright, and 350° shows windup. A
                // non-numeric value throws NumberFormatException out of getView, because only
                // JSONException is caught above.
                wind_direction = Float.parseFloat(weatherBeanListing.get(position).getDayWindImage()); // wind image
                if (wind_direction >= 22.5 && wind_direction < 67.5) {
                    iv2.setBackgroundResource(R.drawable.windupright);
                } else if (wind_direction >= 67.5 && wind_direction < 112.5) {
                    iv2.setBackgroundResource(R.drawable.windright);
                } else if (wind_direction >= 112.5 && wind_direction < 157.5) {
                    iv2.setBackgroundResource(R.drawable.winddownright);
                } else if (wind_direction >= 157.5 && wind_direction < 202.5) {
                    iv2.setBackgroundResource(R.drawable.winddown);
                } else if (wind_direction >= 202.5 && wind_direction < 247.5) {
                    iv2.setBackgroundResource(R.drawable.winddownleft);
                } else if (wind_direction >= 247.5 && wind_direction < 292.5) {
                    iv2.setBackgroundResource(R.drawable.windleft);
                } else if (wind_direction >= 292.5 && wind_direction < 337.5) {
                    iv2.setBackgroundResource(R.drawable.windupleft);
                } else if (wind_direction >= 337.5 || wind_direction < 22.5) {
                    iv2.setBackgroundResource(R.drawable.windup);
                }


                // iconKey stays null when no weather object was found above. A String switch on
                // null throws NullPointerException.
                switch (iconKey) {
                    case "01d":
                        iv.setBackgroundResource(R.drawable.ic_weather_01d);
                        break;
                    case "02d":
                        iv.setBackgroundResource(R.drawable.ic_weather_02d);
                        break;
                    case "03d":
                        iv.setBackgroundResource(R.drawable.ic_weather_03d);
                        break;
                    case "04d":
                        iv.setBackgroundResource(R.drawable.ic_weather_04d);
                        break;
                    case "09d":
                        iv.setBackgroundResource(R.drawable.ic_weather_09d);
                        break;
                    case "10d":
                        iv.setBackgroundResource(R.drawable.ic_weather_10d);
                        break;
                    case "11d":
                        iv.setBackgroundResource(R.drawable.ic_weather_11d);
                        break;
                    case "13d":
                        iv.setBackgroundResource(R.drawable.ic_weather_13d);
                        break;
                    case "50d":
                        iv.setBackgroundResource(R.drawable.ic_weather_50d);
                        break;
                    case "01n":
                        iv.setBackgroundResource(R.drawable.ic_weather_01n);
                        break;
                    case "02n":
                        iv.setBackgroundResource(R.drawable.ic_weather_02n);
                        break;
                    case "03n":
                        iv.setBackgroundResource(R.drawable.ic_weather_03n);
                        break;
                    case "04n":
                        iv.setBackgroundResource(R.drawable.ic_weather_04n);
                        break;
                    case "09n":
                        iv.setBackgroundResource(R.drawable.ic_weather_09n);
                        break;
                    case "10n":
                        iv.setBackgroundResource(R.drawable.ic_weather_10n);
                        break;
                    case "11n":
                        iv.setBackgroundResource(R.drawable.ic_weather_11n);
                        break;
                    case "13n":
                        iv.setBackgroundResource(R.drawable.ic_weather_13n);
                        break;
                    case "50n":
                        iv.setBackgroundResource(R.drawable.ic_weather_50n);
                        break;
                    default:
                        iv.setBackgroundResource(R.mipmap.ic_clear_day);
                        break;
                }

            } else {
                vi = inflater.inflate(R.layout.weather_last_update_layout, null);
                TextView lastUpdatedTime = vi.findViewById(R.id.lastUpdatedTime);

                // calendar is set in the response handler before parseWeatherData runs. That parse
                // measures this row through setListViewHeight, so the order of those two steps
                // matters.
                Date currentTime = calendar.getTime();

                // Shows the local time at which the response arrived, in 12-hour form with month
                // name, day and year.
                String toDisplay = "Updated : " + (new SimpleDateFormat("MMM dd, yyyy  hh:mm a")).format(currentTime);
                lastUpdatedTime.setText(toDisplay);

            }

            return vi;

        }


    }


    /**
     * Draws the horizontal hourly strip straight from the activity's hourlyWeatherList, so its
     * count follows that list, 18 after a full parse.
     */
    class HourlyWeatherListAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return hourlyWeatherList.size();
        }

        @Override
        public Object getItem(int i) {
            return hourlyWeatherList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Rows are reused. Every view below is set again for each position, so no text or icon
            // carries over from an older hour.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.hourly_weather_list_item, null);
            }

            TextView hourTime = (TextView) view.findViewById(R.id.hourlyTime);
            TextView hourTemp = (TextView) view.findViewById(R.id.hourlyTemp);
            ImageView hourIcon = (ImageView) view.findViewById(R.id.hourlyIcon);

            WeatherItemBean weatherItemBean = (WeatherItemBean) getItem(position);

            String strTime = weatherItemBean.getDayName().replace(" ", "");

            // "hh a" without spaces gives e.g. "07pm"; keep "07p" and expand the marker to AM/PM
            String hourlyTime = strTime.substring(0, 3).toLowerCase();

            // If the third character is not "a" or "p", which can happen with other locales'
            // markers, the three characters are shown unchanged. A name shorter than three
            // characters makes substring throw.
            if (hourlyTime.endsWith("a") || hourlyTime.endsWith("p")) {
                String lastChar = hourlyTime.substring((hourlyTime.length() - 1));
                if (lastChar.equals("a"))
                    hourlyTime = hourlyTime.substring(0, hourlyTime.length() - 1) + "AM";
                else
                    hourlyTime = hourlyTime.substring(0, hourlyTime.length() - 1) + "PM";
            }

            hourTime.setText(hourlyTime);

            // dayTemp is the integer computed in the 18-hour loop, so the text is a whole number
            // and a degree sign, such as "21°", with no unit letter.
            hourTemp.setText(weatherItemBean.getDayTemp());
            hourTemp.append(degreeSymbol);

            // dayImage holds the hour's last weather icon code. Unknown codes fall to
            // ic_clear_day, as in the other two switches.
            switch (weatherItemBean.getDayImage()) {
                case "01d":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_01d);
                    break;
                case "02d":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_02d);
                    break;
                case "03d":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_03d);
                    break;
                case "04d":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_04d);
                    break;
                case "09d":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_09d);
                    break;
                case "10d":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_10d);
                    break;
                case "11d":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_11d);
                    break;
                case "13d":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_13d);
                    break;
                case "50d":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_50d);
                    break;
                case "01n":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_01n);
                    break;
                case "02n":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_02n);
                    break;
                case "03n":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_03n);
                    break;
                case "04n":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_04n);
                    break;
                case "09n":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_09n);
                    break;
                case "10n":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_10n);
                    break;
                case "11n":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_11n);
                    break;
                case "13n":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_13n);
                    break;
                case "50n":
                    hourIcon.setBackgroundResource(R.drawable.ic_weather_50n);
                    break;
                default:
                    hourIcon.setBackgroundResource(R.mipmap.ic_clear_day);
                    break;
            }

            return view;
        }
    }

    /**
     * Shows a loading dialog the user cannot cancel, then queues a GET for the course coordinates
     * with imperial units. Both the success and error handlers close the dialog.
     */
    private void getWeatherInfo() {
        loadingDialog.setMessage("Loading please wait...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // The request goes to Utils.SERVER with the onecall path. Latitude and longitude are added
        // as the raw strings from the course info.
        String url = Utils.SERVER + "/data/2.5/onecall?lat=" + strLatitude + "&lon=" + strLongitude + "&appid=YOUR_OPENWEATHER_APP_ID&units=imperial";

        StringRequest stringRequest =new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is hidden before parsing, and the response is stored in the
                        // field that the gallery adapter reads later.
                        hideLoadingDialog();
                        responseStrOfWeather = response;

                        // url2 is only written to the log. The request itself used url.
                        String url2 = "https://api.openweathermap.org/data/3.0/onecall?lat=" + strLatitude + "&lon=" + strLongitude + "&units=imperial";

                        Log.e("Weather Url", url2);
                        Log.e("Weather RESPONSE", responseStrOfWeather);

                        // calendar must be set before parseWeatherData, because that method
                        // measures the gallery rows and the last row reads calendar.
                        if (responseStrOfWeather != null) {
                            calendar = Calendar.getInstance();
                            currentTime = calendar.getTime().toString();
                            parseWeatherData();
                        } else {
                            Toast.makeText(getApplicationContext(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideLoadingDialog();
                Toast.makeText(getApplicationContext(), "" + "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        });

        // The request runs on the shared queue held by VolleyUtils, and its listeners are called
        // on the main thread.
        VolleyUtils.getInstance(WeatherActivity.this).addToRequestQueue(stringRequest);
    }

    /**
     * Another way to fetch the data, using Apache HttpClient on a background thread. onPostExecute
     * handles the result the same way as the Volley listener.
     */
    private class GetWeather_Async extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            loadingDialog.setMessage("Loading please wait...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // This URL goes straight to the public weather API and has no units parameter,
                // unlike getWeatherInfo.
                String weatherRequestUrl = "https://api.openweathermap.org/data/3.0/onecall?lat=" + strLatitude + "&lon=" + strLongitude + "&appid=YOUR_OPENWEATHER_APP_ID";
                System.out.println("URL for weather " + "https://api.openweathermap.org/data/3.0/onecall?lat=" + strLatitude + "&lon=" + strLongitude);

                // Both the "https" and "http" scheme names are mapped to the SSL socket factory on
                // port 443, with strict hostname checking.
                X509HostnameVerifier hostnameVerifier = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;

                DefaultHttpClient client = new DefaultHttpClient();

                SchemeRegistry registry = new SchemeRegistry();
                SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
                socketFactory.setHostnameVerifier(hostnameVerifier);
                registry.register(new Scheme("https", socketFactory, 443));
                registry.register(new Scheme("http", socketFactory, 443));
                SingleClientConnManager mgr = new SingleClientConnManager(client.getParams(), registry);
                DefaultHttpClient httpClient = new DefaultHttpClient(mgr, client.getParams());
                // This call is process-wide. Every later HttpsURLConnection in the app uses this
                // hostname verifier.
                HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);

                HttpGet httpGetWeather = new HttpGet(weatherRequestUrl);
                HttpResponse response = httpClient.execute(httpGetWeather);
                HttpEntity httpEntity = response.getEntity();

                // The body is trimmed before storing. If reading fails, responseStrOfWeather keeps
                // its previous value, which may be null.
                if (httpEntity != null) {
                    try {
                        responseStrOfWeather = EntityUtils.toString(httpEntity);
                        responseStrOfWeather = responseStrOfWeather.trim();
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground, so it can touch the views and the
            // dialog.
            hideLoadingDialog();

            System.out.println("forecast.io weather  " + responseStrOfWeather);

            // Same order as the Volley path: calendar first, then the parse that measures the
            // update-time row.
            if (responseStrOfWeather != null) {
                calendar = Calendar.getInstance();
                currentTime = calendar.getTime().toString();
                parseWeatherData();
            } else {
                Toast.makeText(getApplicationContext(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
