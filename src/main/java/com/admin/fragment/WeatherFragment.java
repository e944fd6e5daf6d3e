/*
 * Builds a weather screen that finds the device through Google Play services, fetches a forecast
 * as JSON over HTTP, and shows current conditions plus a horizontally scrolling list of daily or
 * hourly items. onCreateView wires the navigation buttons and builds the location client. onStart
 * connects the client, and onConnected reads the last known location and starts GetWeather_Async.
 * That task's onPostExecute hands the stored response to parseWeatherData. The raw response is
 * kept in a field, so the daily/hourly button can re-parse it without a new request, and
 * WeatherGalleryAdapter turns each WeatherItemBean into a list cell. A LocationService is started
 * when the view is created and stopped in onDestroy.
 */
package com.admin.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.admin.MainActivity;
import com.admin.Utility;
import com.admin.controller.LocationService;
import com.admin.message.Message_Proshop;
import com.admin.order.OrderHistory_Proshop;
import com.cytaRo.R;
import com.cytaRo.dialogs.DialogDemoFragment5;
import com.cytaRo.models.CourseBean;
import com.cytaRo.models.WeatherItemBean;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.util.Utils;
import com.devsmart.android.ui.HorizontalListView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class WeatherFragment extends Fragment
		implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	/**
	 * responseStrOfWeather holds the trimmed body of the latest fetch and stays null until one
	 * succeeds; parseWeatherData reads it on every call, so toggling modes re-renders it with no
	 * network traffic.
	 */
	private String responseStr,responseStrOfWeather;
	/**
	 * Chooses which list parseWeatherData builds; only "daily" and "hourly" are acted on, and it
	 * starts as "daily", so the first render shows the multi-day list.
	 */
	private String strDailyOrHourly="daily";
	/**
	 * error stays empty unless onConnected finds no network; whatever it holds is passed to the
	 * logout dialog.
	 */
	private String userid,status="",error="";
	private ProgressDialog dialog;
	private FragmentManager fm;
	private ProgressDialog loadingDialog;
	/**
	 * Built in onCreateView only when Play services are usable; onStart and onStop touch it only
	 * under the same check.
	 */
	private GoogleApiClient mGoogleApiClient;
	private String strLatitude,strLongitude;
	/**
	 * Request code handed to the Play services error dialog, so its result can be matched to this
	 * request.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	private ImageView todayWeatherImage,back_invisible;
    private TextView feelsLike,summary,wind,high,low;
	private Button dailyOrHourly;
	private HorizontalListView weatherGallery;
	CourseBean choosenGolfCourse;
	ImageView backbutton;
	/**
	 * One list instance is reused by every parse: it is cleared, refilled, then given to a new
	 * adapter.
	 */
	private ArrayList<WeatherItemBean> allWeatherList = new ArrayList<WeatherItemBean>();
	LinearLayout homeLinearLayout;
	LinearLayout playLinearLayout;
	LinearLayout weatherLinearLayout;
	LinearLayout messageLinearLayout;
	LinearLayout myGolflerLinearLayout;
	String temperatureUnit,speed,windSpeedUnit,dayTempTwo,dayTempThree,dayTempFour,dayTempFive,dayTempSix,dayTempSeven;
	float wind_speedd,speedd,day2,day3,day4,day5,day6,day7;
	ImageView cartieStatus;
	private DialogFragment newFragment;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {

		final View view = inflater.inflate(R.layout.weather, null);
		getActivity().getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		loadingDialog = new ProgressDialog(getActivity());
		// The title, back button and logout icon belong to the host activity's layout, not this
		// fragment's view, so they are looked up through getActivity() and must exist there.
		TextView titleTextview = (TextView) getActivity().findViewById(R.id.title);
		titleTextview.setText("WEATHER");
		back_invisible = (ImageView) getActivity().findViewById(R.id.back_invisible);
		back_invisible.setVisibility(View.VISIBLE);
		SharedPreferences prefs = getActivity().getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		final String courseName = prefs.getString("coursename", "");
		userid = prefs.getString("user_id", "");
		// Started here and stopped in onDestroy, so the service runs for the life of this fragment
		// instance.
		Intent serviceIntent = new Intent(getActivity(), LocationService.class);
		 getActivity().startService(serviceIntent);

			RelativeLayout rel_1 = (RelativeLayout) view.findViewById(R.id.rel_1);
			RelativeLayout rel_2 = (RelativeLayout) view.findViewById(R.id.rel_2);
			RelativeLayout rel_3 = (RelativeLayout) view.findViewById(R.id.rel_3);
			RelativeLayout rel_4 = (RelativeLayout) view.findViewById(R.id.rel_4);
			RelativeLayout rel_5 = (RelativeLayout) view.findViewById(R.id.rel_5);
		weatherGallery = view.findViewById(R.id.weatherGallery);
		summary = (TextView) view.findViewById(R.id.weather_summary);
		summary.setSelected(true);
        TextView poweredBy = (TextView) view.findViewById(R.id.poweredBy);
        CytaRoApplication cytaRoApplication = (CytaRoApplication) getActivity().getApplicationContext();
        dailyOrHourly = (Button) view.findViewById(R.id.dailyOrHourly);

		// Replaces the container with AnalyticsFragment without adding to the back stack, unlike
		// the five tab buttons below, so Back does not lead back here from that screen.
		back_invisible.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(getActivity() != null) {
				fm = getActivity().getSupportFragmentManager();
				fm.beginTransaction().replace(R.id.container, new AnalyticsFragment()).commit();
			}
			}
		});

		// Flips between the two modes and re-renders from the stored response; any unexpected
		// value resets to daily. If tapped before the first fetch completes, the response is null,
		// parsing throws inside parseWeatherData and is swallowed, and only the button image
		// changes.
		dailyOrHourly.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (strDailyOrHourly) {
				case "hourly": {
					dailyOrHourly.setBackgroundResource(R.drawable.btn_daily);
					strDailyOrHourly="daily";
					parseWeatherData();
					break;
				}
				case "daily": {
					dailyOrHourly.setBackgroundResource(R.drawable.btn_hourly);
					strDailyOrHourly="hourly";
					parseWeatherData();
					break;
				}

					default: {
						dailyOrHourly.setBackgroundResource(R.drawable.btn_daily);
						strDailyOrHourly="daily";
						parseWeatherData();
						break;
					}

				}
			}
		});

		// Opens the forecast provider's site in an external app through ACTION_VIEW; startActivity
		// throws ActivityNotFoundException if no app can handle it.
		poweredBy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://forecast.io/"));

				startActivity(intent);
			}
		});
		// Each of the five tabs replaces the shared container and adds the transaction to the back
		// stack, so Back returns to this screen; the null check skips the click when the fragment
		// is detached.
		rel_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				if(getActivity() != null) {

					fm = getActivity().getSupportFragmentManager();
					fm.beginTransaction().replace(R.id.container, new ProshopFragment()).addToBackStack(null).commit();
				}

			}
		});
		rel_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				if(getActivity() != null) {

					fm = getActivity().getSupportFragmentManager();
					fm.beginTransaction().replace(R.id.container, new OrderHistory_Proshop()).addToBackStack(null).commit();
				}

			}
		});
		rel_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				if(getActivity() != null) {

					fm = getActivity().getSupportFragmentManager();
					fm.beginTransaction().replace(R.id.container, new AnalyticsFragment()).addToBackStack(null).commit();
				}

			}
		});
		rel_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				if(getActivity() != null) {

					fm = getActivity().getSupportFragmentManager();
					fm.beginTransaction().replace(R.id.container, new Message_Proshop()).addToBackStack(null).commit();
				}

			}
		});
		rel_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				if(getActivity() != null) {

					fm = getActivity().getSupportFragmentManager();
					fm.beginTransaction().replace(R.id.container, new AdmintoolFragments()).addToBackStack(null).commit();
				}

			}
		});

        final TextView courseNameTitle = (TextView) view.findViewById(R.id.title_course_name);
		final ImageView image = (ImageView) view.findViewById(R.id.weatherImage);
		final TextView weatherText = (TextView) view.findViewById(R.id.weatherText);

		courseNameTitle.setText(courseName);

		// Weather parameters

		feelsLike = (TextView) view.findViewById(R.id.feelsLike);
		high = (TextView) view.findViewById(R.id.high);
		low = (TextView) view.findViewById(R.id.low);
		wind = (TextView) view.findViewById(R.id.wind);

		// days name parameter

		TextView dayOneName = (TextView) view.findViewById(R.id.dayOneName);
		TextView dayTwoName = (TextView) view.findViewById(R.id.dayTwoName);
		TextView dayThreeName = (TextView) view.findViewById(R.id.dayThreeName);
		TextView dayFourName = (TextView) view.findViewById(R.id.dayFourName);
		TextView dayFiveName = (TextView) view.findViewById(R.id.dayFiveName);
		TextView daySixName = (TextView) view.findViewById(R.id.daySixName);

		// days temperature parameter
		TextView dayOneTemp = (TextView) view.findViewById(R.id.dayOneTemp);
		TextView dayTwoTemp = (TextView) view.findViewById(R.id.dayTwoTemp);
		TextView dayThreeTemp = (TextView) view.findViewById(R.id.dayThreeTemp);
		TextView dayFourTemp = (TextView) view.findViewById(R.id.dayFourTemp);
		TextView dayFiveTemp = (TextView) view.findViewById(R.id.dayFiveTemp);
		TextView daySixTemp = (TextView) view.findViewById(R.id.daySixTemp);

		// days wind parameter

		TextView dayOneWind = (TextView) view.findViewById(R.id.dayOneWind);
		TextView dayTwoWind = (TextView) view.findViewById(R.id.dayTwoWind);
		TextView dayThreeWind = (TextView) view.findViewById(R.id.dayThreeWind);
		TextView dayFourWind = (TextView) view.findViewById(R.id.dayFourWind);
		TextView dayFiveWind = (TextView) view.findViewById(R.id.dayFiveWind);
		TextView daySixWind = (TextView) view.findViewById(R.id.daySixWind);

		todayWeatherImage = (ImageView) view.findViewById(R.id.currentWeatherIcon);

		ImageView dayOneImage = (ImageView) view.findViewById(R.id.dayOneImage);
		ImageView dayTwoImage = (ImageView) view.findViewById(R.id.dayTwoImage);
		ImageView dayThreeImage = (ImageView) view.findViewById(R.id.dayThreeImage);
		ImageView dayFourImage = (ImageView) view.findViewById(R.id.dayFourImage);
		ImageView dayFiveImage = (ImageView) view.findViewById(R.id.dayFiveImage);
		ImageView daySixImage = (ImageView) view.findViewById(R.id.daySixImage);

		ImageView dayOneWindImage = (ImageView) view.findViewById(R.id.dayOneWindImage);
		ImageView dayTwoWindImage = (ImageView) view.findViewById(R.id.dayTwoWindImage);
		ImageView dayThreeWindImage = (ImageView) view.findViewById(R.id.dayThreeWindImage);
		ImageView dayFourWindImage = (ImageView) view.findViewById(R.id.dayFourWindImage);
		ImageView dayFiveWindImage = (ImageView) view.findViewById(R.id.dayFiveWindImage);
		ImageView daySixWindImage = (ImageView) view.findViewById(R.id.daySixWindImage);

		AnimateFirstDisplayListener animationFrom = new AnimateFirstDisplayListener();

		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getActivity()));
		new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.logo)
		.showImageForEmptyUri(R.drawable.logo)
		.showImageOnFail(R.drawable.logo)
		.build();

        ImageView logoutImage = (ImageView) getActivity().findViewById(R.id.img_logout);
        logoutImage.setVisibility(View.VISIBLE);
        // The logout dialog receives the current error text and the stored user id; the instanceof
        // check guards the cast needed to reach a support FragmentManager.
        logoutImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(v.getContext() instanceof FragmentActivity) {

					DialogDemoFragment5.newInstance(error, userid)
							.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "demodialog");
				}
			}

		});


		// Only when Play services are usable is the non-cancelable loading dialog shown and the
		// client built; onConnected or onConnectionFailed dismisses it. When the check fails, no
		// client exists and no weather is ever loaded.
		if (checkPlayServices()) {
			loadingDialog.setMessage("Loading...");
			loadingDialog.setCancelable(false);
			loadingDialog.show();
			mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
					.addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this).addApi(LocationServices.API)
					.build();
		}
		return view;
	}

	/**
	 * Reads the stored JSON and fills the current-conditions views and the gallery. It expects
	 * top-level "currently", "hourly" and "daily" objects, the last two each holding a "data"
	 * array. Numbers are read through getString, which converts them to text. A missing key, a
	 * non-numeric value or a too-short array throws and is caught at the end, leaving the views
	 * partly updated.
	 */
	private void parseWeatherData() {
		try {
			JSONObject jsonObject = new JSONObject(responseStrOfWeather);
			String currentlyString=jsonObject.getString("currently");
			String hourlyString=jsonObject.getString("hourly");
			String dailyString=jsonObject.getString("daily");
			JSONObject currentlyJsonObj=new JSONObject(currentlyString);
			JSONObject hourlyJsonObj=new JSONObject(hourlyString);
			JSONObject dailyJsobObject=new JSONObject(dailyString);
			String dataArray=hourlyJsonObj.getString("data");
			JSONArray hourlyJsonArray=new JSONArray(dataArray);
			String hoursummary=hourlyJsonObj.getString("summary");
			summary.setText(hoursummary);
			String currentTemperatureString=currentlyJsonObj.getString("temperature");
			String currentIconString=currentlyJsonObj.getString("icon");
			String currentWindSpeedString=currentlyJsonObj.getString("windSpeed");
			String dailyArray=dailyJsobObject.getString("data");
			JSONArray dailyJsonArray=new JSONArray(dailyArray);
			// The first daily entry supplies the high and low shown above the list; the daily loop
			// below starts at index 1, so this entry is not repeated there.
			JSONObject dailyJsonObject=dailyJsonArray.getJSONObject(0);
			String minimumTemperature=dailyJsonObject.getString("temperatureMin");
			String maximunTemperature=dailyJsonObject.getString("temperatureMax");

			float temp = Float.parseFloat(currentTemperatureString);
			float min_temp = Float.parseFloat(minimumTemperature);
			float max_temp = Float.parseFloat(maximunTemperature);

			// The (long) cast truncates toward zero rather than rounding: 72.9 shows as "72 F" and
			// -3.7 as "-3 F".
			feelsLike.setText((long) temp + " F");
			high.setText((long)max_temp + " F");
			low.setText((long)min_temp + " F");

			// Wind speed is truncated the same way, so 8.6 becomes "8 MPH".
			double wind_speed = Double.valueOf(currentWindSpeedString);
			wind.setText((long) wind_speed + " MPH");

			// The current-conditions icon uses the _green drawables, while the gallery uses the
			// plain set; an unlisted icon name falls back to a01d.
			switch (currentIconString) {
				case "clear-day":
					todayWeatherImage.setBackgroundResource(R.drawable.a01d_green);
					break;
				case "clear-night":
					todayWeatherImage.setBackgroundResource(R.drawable.a01n_green);
					break;
				case "partly-cloudy-day":
					todayWeatherImage.setBackgroundResource(R.drawable.a02d_green);
					break;
				case "partly-cloudy-night":
					todayWeatherImage.setBackgroundResource(R.drawable.a02n_green);
					break;
				case "cloudy":
					todayWeatherImage.setBackgroundResource(R.drawable.a03d_green);
					break;
				case "rain":
					todayWeatherImage.setBackgroundResource(R.drawable.a10d_green);
					break;
				case "snow":
					todayWeatherImage.setBackgroundResource(R.drawable.a13d_green);
					break;
				case "fog":
					todayWeatherImage.setBackgroundResource(R.drawable.a50d_green);
					break;
				default:
					todayWeatherImage.setBackgroundResource(R.drawable.a01d);
					break;
			}

			// Cleared before refilling, so toggling does not append to the previous mode's items.
			// If a loop throws partway, the list keeps only the items added before the failure,
			// and no new adapter is set.
			allWeatherList.clear();
			if (strDailyOrHourly.equalsIgnoreCase("hourly")) {
				SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
				// Takes exactly the first 18 hourly entries; an array shorter than 18 throws at
				// getJSONObject.
				for(int i=0;i<18;i++)
				{
					WeatherItemBean eachItem = new WeatherItemBean();
					JSONObject jsObj = hourlyJsonArray.getJSONObject(i);
					String temperature = jsObj.getString("temperature");
					String windSpeed = jsObj.getString("windSpeed");
					String windBearing = jsObj.getString("windBearing");
					String icon=jsObj.getString("icon");
					String timeStamp= jsObj.getString("time");
					long timeStamp1=Long.parseLong(timeStamp);
					// The timestamp is in seconds, and multiplying the long by 1000 gives
					// milliseconds: 3600 becomes 3,600,000. Because this is long arithmetic, it
					// cannot overflow an int. Formatting then uses the device's default time zone
					// and locale.
					java.util.Date time=new java.util.Date((timeStamp1)*1000);
					String timeText = sdf.format(time);

					float itemTemp = Float.parseFloat(temperature);
					String temp1 = (long)itemTemp+" F";
					double itemWindSpeed = Double.parseDouble(windSpeed);
					String wind_speed1 = (long)itemWindSpeed+" MPH";

					eachItem.setDayName(timeText);
					eachItem.setDayTemp(temp1);
					eachItem.setDayWind(wind_speed1);
					eachItem.setDayImage(icon);
					// Stores the raw wind bearing string, not an image; the adapter converts it
					// into an arrow drawable.
					eachItem.setDayWindImage(windBearing);
					allWeatherList.add(eachItem);

				}
			} else if (strDailyOrHourly.equalsIgnoreCase("daily")) {
				// Indices 1 through 7 need at least 8 daily entries. Index 0 is skipped because it
				// already supplied the high and low, and each cell shows that day's maximum
				// temperature.
				for(int i=1;i<=7;i++)
				{
					WeatherItemBean eachItem = new WeatherItemBean();
					JSONObject jsObj = dailyJsonArray.getJSONObject(i);
					String temperature = jsObj.getString("temperatureMax");
					String windSpeed = jsObj.getString("windSpeed");
					String windBearing = jsObj.getString("windBearing");
					String icon=jsObj.getString("icon");
					String dateStamp= jsObj.getString("time");

					long dateStamp1=Long.parseLong(dateStamp);
					java.util.Date time=new java.util.Date((dateStamp1)*1000);

					// "EE" yields the abbreviated weekday name in the default locale.
					SimpleDateFormat sdf = new SimpleDateFormat("EE");
					String date = sdf.format(time);

					float itemTemp = Float.parseFloat(temperature);
					String temp1 = (long)itemTemp+" F";
					double itemWindSpeed = Double.parseDouble(windSpeed);
					String wind_speed1 = (long)itemWindSpeed+" MPH";

					eachItem.setDayName(date);
					eachItem.setDayTemp(temp1);
					eachItem.setDayWind(wind_speed1);
					eachItem.setDayImage(icon);
					eachItem.setDayWindImage(windBearing);
					allWeatherList.add(eachItem);
				}

			}
			WeatherGalleryAdapter adapter = new WeatherGalleryAdapter(getActivity(),allWeatherList);
			weatherGallery.setAdapter(adapter);
			// Selects position 1, the second cell, rather than the first.
			weatherGallery.setSelection(1);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Returns true only when availability is SUCCESS. Otherwise it shows the resolution dialog if
	 * the error is user-resolvable, or finishes the host activity if it is not. onCreateView,
	 * onStart and onStop each call it, so on failure the dialog can appear on each of those calls.
	 */
	private boolean checkPlayServices() {
		int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
				GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				getActivity().finish();
			}
			return false;
		}
		return true;
	}

	/**
	 * Fades an image in over 500 ms the first time its URI finishes loading. The URI list is
	 * static and synchronized, so it is shared by every instance and thread, and later loads of
	 * the same URI appear without animation. A null bitmap records nothing.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Consumes the settings item without any action; every other item goes to the superclass.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	/**
	 * Google api callback methods
	 */
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// Only closes the loading dialog; no fetch is attempted and nothing is shown to the user.
		if (loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();

	}

	@Override
	public void onConnected(Bundle arg0) {
		// The callback can arrive after the fragment has detached, and everything below needs an
		// activity.
		if(getActivity() == null)
		{
			return;
		}
		System.out.println("GPS Services connected");
		try {
			if (loadingDialog.isShowing())
				loadingDialog.dismiss();
			// The last known fix may be null; then no request is made and no message is shown, so
			// the weather views stay empty.
			Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

			if (mLastLocation != null) {
				strLatitude = String.valueOf(mLastLocation.getLatitude());
				strLongitude = String.valueOf(mLastLocation.getLongitude());
				// Without network, the message is stored for the logout dialog and MainActivity
				// shows its own dialog. With network, the fetch runs on a background thread.
				if (!Utility.isNetworkReachable(getActivity())) {
					error = "Please check your Internet Connection";
					if (getActivity() instanceof MainActivity) {
						((MainActivity) getActivity()).showInternetDownDialog(getActivity());
					}
				} else {
					new GetWeather_Async().execute();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	@Override
	public void onConnectionSuspended(int arg0) {

	}
	@Override
	public void onStart() {
		super.onStart();
		// Relies on mGoogleApiClient having been built in onCreateView, which runs before onStart.
		if (checkPlayServices()) {
			mGoogleApiClient.connect();
		}
	}
	@Override
	public void onStop() {
		if (checkPlayServices()) {
			mGoogleApiClient.disconnect();
		}
		super.onStop();
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Undoes onCreateView's changes to the host: hides the shared back button and stops the
		// LocationService started there.
		back_invisible.setVisibility(View.GONE);
		Intent serviceIntent = new Intent(getActivity(), LocationService.class);
		getActivity().stopService(serviceIntent);
    }

	/**
	 * Adapter over the list built by parseWeatherData. It keeps the caller's list reference, not a
	 * copy, so later changes to that list appear after notifyDataSetChanged.
	 */
	class WeatherGalleryAdapter extends BaseAdapter {
		private List<WeatherItemBean> weatherBeanListing;
		LayoutInflater inflater;

		public WeatherGalleryAdapter(Context context, List<WeatherItemBean> weatherBeanListing1) {
			this.weatherBeanListing = weatherBeanListing1;
			this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		 * Only notifies observers; it does not change the list.
		 */
		public void updateUsersList()
		{
			this.notifyDataSetChanged();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A new cell is inflated on every call, and convertView is never reused.
			View v = inflater.inflate(R.layout.weather_listing_item, null);
			TextView dayNameTextView = (TextView) v.findViewById(R.id.dayName);
			TextView dayTempTextView = (TextView) v.findViewById(R.id.dayTemp);
			TextView dayWindTextView = (TextView) v.findViewById(R.id.dayWind);
			ImageView dayWeatherImage = (ImageView) v.findViewById(R.id.dayImage);
			ImageView dayWindImage = (ImageView) v.findViewById(R.id.dayWindImage);
			dayNameTextView.setText(weatherBeanListing.get(position).getDayName());
			dayTempTextView.setText(weatherBeanListing.get(position).getDayTemp());
			dayWindTextView.setText(weatherBeanListing.get(position).getDayWind());
			LinearLayout mainLinear = (LinearLayout) v.findViewById(R.id.mainLinear);
			mainLinear.setBackgroundColor(Color.parseColor("#ebebeb"));

			// The bearing in degrees is sorted into eight 45-degree sectors centred on the compass
			// points: 90 falls in 67.5–112.5 and shows windright, and 30 shows windupright. A
			// non-numeric bearing throws NumberFormatException out of getView.
			double wind_direction = Float.parseFloat(weatherBeanListing.get(position).getDayWindImage());

			if(wind_direction >= 22.5 && wind_direction < 67.5)
			{
				dayWindImage.setBackgroundResource(R.drawable.windupright);
			}
			else if(wind_direction >= 67.5 && wind_direction < 112.5)
			{
				dayWindImage.setBackgroundResource(R.drawable.windright);
			}
			else if(wind_direction >= 112.5 && wind_direction < 157.5)
			{
				dayWindImage.setBackgroundResource(R.drawable.winddownright);
			}
			else if(wind_direction >= 157.5 && wind_direction < 202.5)
			{
				dayWindImage.setBackgroundResource(R.drawable.winddown);
			}
			else if(wind_direction >= 202.5 && wind_direction < 247.5)
			{
				dayWindImage.setBackgroundResource(R.drawable.winddownleft);
			}
			else if(wind_direction >= 247.5 && wind_direction < 292.5)
			{
				dayWindImage.setBackgroundResource(R.drawable.windleft);
			}
			else if(wind_direction >= 292.5 && wind_direction < 337.5)
			{
				dayWindImage.setBackgroundResource(R.drawable.windupleft);
			}
			else if(wind_direction >= 337.5 || wind_direction < 22.5)
			{
				dayWindImage.setBackgroundResource(R.drawable.windup);
			}

			// Same icon mapping as the current conditions, but with the plain drawables and the
			// same a01d fallback.
			switch (weatherBeanListing.get(position).getDayImage()) {
				case "clear-day":
					dayWeatherImage.setBackgroundResource(R.drawable.a01d);
					break;
				case "clear-night":
					dayWeatherImage.setBackgroundResource(R.drawable.a01n);
					break;
				case "partly-cloudy-day":
					dayWeatherImage.setBackgroundResource(R.drawable.a02d);
					break;
				case "partly-cloudy-night":
					dayWeatherImage.setBackgroundResource(R.drawable.a02n);
					break;
				case "cloudy":
					dayWeatherImage.setBackgroundResource(R.drawable.a03d);
					break;
				case "rain":
					dayWeatherImage.setBackgroundResource(R.drawable.a10d);
					break;
				case "snow":
					dayWeatherImage.setBackgroundResource(R.drawable.a13d);
					break;
				case "fog":
					dayWeatherImage.setBackgroundResource(R.drawable.a50d);
					break;
				default:
					dayWeatherImage.setBackgroundResource(R.drawable.a01d);
					break;
			}
			return v;
		}

	}
	private class GetWeather_Async extends AsyncTask<Void, Void, Void> {


		@Override
		protected Void doInBackground(Void... params) {
			// A fresh client is created for every fetch.
			HttpClient httpClient = new DefaultHttpClient();

			try {
				// The coordinates come from onConnected as decimal strings and are appended to the
				// path as "latitude,longitude".
				String url = Utils.SERVER + "/forecast/YOUR_FORECAST_API_KEY/"+strLatitude+","+strLongitude;
				// the request URL carries the API key, so only the coordinates are logged
				System.out.println("URL for weather " + strLatitude + "," + strLongitude);
				HttpGet request = new HttpGet(url);
				// The body is read whatever the HTTP status, so an error page is stored too; it
				// then fails to parse, and parseWeatherData swallows the exception.
				HttpResponse response = httpClient.execute(request);
				HttpEntity httpEntity = response.getEntity();
				if (null != httpEntity) {
					try {

						// Written on the background thread and read in onPostExecute on the main
						// thread, which AsyncTask runs after this method returns.
						responseStrOfWeather = EntityUtils.toString(httpEntity);
						responseStrOfWeather=responseStrOfWeather.trim();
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
		protected void onPreExecute() {

		}

		@Override
		protected void onPostExecute(Void result) {
			System.out.println("forecast.io weather  "+responseStrOfWeather);
			// Only a null response triggers the toast, which needs an attached activity for its
			// context.
			if (responseStrOfWeather!=null) {
				parseWeatherData();
			} else if (getActivity() != null) {
				Toast.makeText(getActivity(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
			}
		}


	}

	/**
	 * Simple message dialog: it shows the string given to the constructor in msg and closes when
	 * msg1 is tapped.
	 */
	public class DialogDemoFragment12 extends DialogFragment {

		TextView msg1;
		String m;
		TextView msg;

		DialogDemoFragment12(String m) {
			this.m=m;
		}
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View v = inflater.inflate(R.layout.dialog_net, container, false);
			// Removing the title must happen before the dialog's content is shown, so it is done
			// while the view is created.
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			msg = (TextView) v.findViewById(R.id.msg);
			msg1 = (TextView) v.findViewById(R.id.msg1);
			msg1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
			msg.setText(m);
			return v;
		}
	}
}
