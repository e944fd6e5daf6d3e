/*
 * Searches tee-time availability for one date and one filter, matched by typed course text, by
 * nearness to the device, or both, and shows the results either as one row per course or as one
 * row per tee time. The filter JSON, selectedDate and the search text feed search(), which builds
 * the request body; getCourseWiseSlotList posts it and refills both result lists, then re-sorts
 * them with the current sort option. When Near Me is used, a network listener and a GPS listener
 * race for a first fix; whichever fires first stores it, stops both, and runs the search. Tapping
 * a result first makes its course the chosen one through the view model, and the next screen opens
 * only when that model reports customer info loaded.
 */
package com.cytaRo.ui.teeBookings;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cytaRo.R;
import com.cytaRo.helper.Helper;
import com.cytaRo.helper.PermissionsManager;
import com.cytaRo.models.CourseWiseSlotItemBean;
import com.cytaRo.models.GeneralAppSettingsBean;
import com.cytaRo.models.SlotsScheduleBean;
import com.cytaRo.ui.courseSelected.CourseViewModel;
import com.cytaRo.ui.homescreen.CourseSelectionKotlinActivity;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.cytaRo.views.GolflerEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CourseWiseSlotSearchActivity extends GolflerActivity implements View.OnClickListener,AdapterView.OnItemClickListener,SwipeRefreshLayout.OnRefreshListener,TextWatcher,CompoundButton.OnCheckedChangeListener,LocationListener
{
	/**
	 * Minimum time in milliseconds between network-provider updates; the GPS listener is
	 * registered with no minimum.
	 */
	private static final long LOCATION_UPDATE_INTERVAL = 10000L;
	/**
	 * Two views of the same response: the course list shows CourseList entries and the slot list
	 * shows SlotsSchedule entries. Only one is visible, chosen by the txtViewType label.
	 */
	private ListView lv_courseWiseSlots,lv_slotWiseSlots;

	/**
	 * Current filter, with keys Date, Players, StartTime, EndTime, LowestPrice, HighestPrice and
	 * Holes. In memory Date is kept as yyyy-MM-dd, because updateUIforCiteris and the request body
	 * both rely on that form.
	 */
	private JSONObject courseWiseFilterObject;
	private Gson gson;
	/**
	 * Scratch Gson type token, reassigned before each serialise or parse call. It carries no state
	 * between calls.
	 */
	private Type type;
	/**
	 * Both lists are replaced wholesale on each successful response. Because the adapters read
	 * these fields directly, a new adapter is set after each replacement or sort.
	 */
	private ArrayList<CourseWiseSlotItemBean> courseWiseSlotsArrayList = new ArrayList<CourseWiseSlotItemBean>();
	private ArrayList<SlotsScheduleBean> slotsScheduleBeanArrayList = new ArrayList<SlotsScheduleBean>();
	private LocationManager locationManager;
	private LocationListener gpsLocationListner;
	/**
	 * Static, so a fix survives into later instances of this screen. initLocationProvider seeds it
	 * from the last known GPS fix only while it is still null.
	 */
	private static Location currentBestLocation;
	private SwipeRefreshLayout refreshLayout;
	private TextView txtDate, txtViewType,sortType;
	private ImageView imgSearch,imgClearText;
	private Switch swtNearMe;
	private AlertDialog optionDialog;
	/**
	 * Radio-button id of the sort option. timeAsce has no case of its own in the sort methods, so
	 * it falls to their default branch, ascending start time.
	 */
	private int selectedSortOption = R.id.timeAsce;
	/**
	 * Date being searched, as yyyy-MM-dd. The time comparators prefix each slot's start time with
	 * it before parsing.
	 */
	private String selectedDate;
	private GolflerEditText edt_searchCourse;
	/**
	 * Parsed from the generalAppSettings preference. Gson returns null for the stored default
	 * "null", and the course adapter reads getMeasurement from this bean, so the setting must be
	 * saved beforehand.
	 */
	private GeneralAppSettingsBean generalAppSettingsBean;
	/**
	 * JSON of the course for a tapped slot. It is written by the slot adapter while it binds rows,
	 * and again in onItemClick before it goes into the intent.
	 */
	private String strCourseJson;
	private CourseViewModel courseViewModel;
	/** The screen of a result, opened once its course is chosen. */
	private Intent chosenCourseScreen;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coursewise_slot_search);
		courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
		// Fires each time customer info loading changes. Only a true value with a pending screen
		// launches it, and clearing the field afterwards keeps a later emission from opening the
		// screen a second time.
		courseViewModel.getCustomerInfoLoaded().observe(this, loaded ->
		{
			if (loaded && chosenCourseScreen != null)
			{
				hideLoadingDialog();
				startActivity(chosenCourseScreen);
				chosenCourseScreen = null;
			}
		});
		displayToolbarTitle();
		displayCartieAndMessage();
		backIcon.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Unless selections are remembered, the saved filter is reset to the string
				// "null", which onCreate below reads as no saved filter.
				if (!GolfSlotsActivity.REMEMBER_SELECTION) {
					golflerAppEditor.putString("slotFilter","null").commit();
				}
				finish();
			}
		});
		String appSettingsJson = golferAppPrefs.getString("generalAppSettings", "null");
		generalAppSettingsBean	= new Gson().fromJson(appSettingsJson,new TypeToken<GeneralAppSettingsBean>(){}.getType());
		gson 						 	= new Gson();
		locationManager  				= (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		txtDate			 				= ((TextView)findViewById(R.id.txt_date));
		txtViewType		 				= ((TextView)findViewById(R.id.txt_viewType));
		sortType		 					= ((TextView)findViewById(R.id.txt_sortType));
		imgSearch		 				= ((ImageView)findViewById(R.id.img_search));
		imgClearText	 				= ((ImageView)findViewById(R.id.img_clearText));
		swtNearMe						= ((Switch)findViewById(R.id.swt_nearMe));
		refreshLayout 					= (SwipeRefreshLayout) findViewById(R.id.refresh_courseSlotList);
		// Pull-to-refresh is disabled. The layout still shows its spinner while a request runs,
		// because getCourseWiseSlotList toggles setRefreshing directly.
		refreshLayout.setEnabled(false);
		lv_courseWiseSlots 				= ((ListView)findViewById(R.id.lv_coursewise_slot));
		lv_slotWiseSlots 				= ((ListView)findViewById(R.id.lv_slotwise_slot));
		swtNearMe.setOnCheckedChangeListener(this);
		edt_searchCourse 				= ((GolflerEditText)findViewById(R.id.edt_searchCourse));
		edt_searchCourse.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent arg2)
			{
				// The keyboard's search key reuses the search icon's click path. Returning false
				// leaves the editor's default handling in place.
				if(actionId == EditorInfo.IME_ACTION_SEARCH)
				{
					imgSearch.callOnClick();
				}
				return false;
			}
		});
		edt_searchCourse.addTextChangedListener(this);
		lv_courseWiseSlots.setOnItemClickListener(this);
		lv_slotWiseSlots.setOnItemClickListener(this);
		refreshLayout.setColorSchemeResources(R.color.bg_blue);
		// Providers start now only when the permission check passes. Otherwise
		// onRequestPermissionsResult starts them once every requested permission has been granted.
		if(PermissionsManager.checkPermissionAndAsk(this,PermissionsManager.PERMISSION_TYPE.LOCATION))
		{
			initLocationProvider();
		}
		try
		{
			String slotFilter = golferAppPrefs.getString("slotFilter", "null");
			 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
 	        String filteredFormattedDate  = sdf.format(Calendar.getInstance().getTime());
			// Without a saved filter every criterion is an empty string, so only the date narrows
			// the search. A restored filter keeps its criteria, but its Date is always overwritten
			// with today.
			if(slotFilter.equalsIgnoreCase("null"))
			{
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("Date",	filteredFormattedDate);
				jsonObject.put("Players",	"");
				jsonObject.put("StartTime","");
				jsonObject.put("EndTime","");
				jsonObject.put("LowestPrice","");
				jsonObject.put("HighestPrice","");
				jsonObject.put("Holes","");
				courseWiseFilterObject = jsonObject;
			}
			else 
			{
				courseWiseFilterObject = new JSONObject(slotFilter);
				courseWiseFilterObject.put("Date",filteredFormattedDate);
			}
			selectedDate 	= filteredFormattedDate;
			if(PermissionsManager.isPermissionGranted(this,PermissionsManager.PERMISSION_TYPE.LOCATION))
			{
				// With location services on, the first search waits for a fix and is run by a
				// location listener. With them off, search() runs now and applies its own text and
				// Near Me checks.
				if (Utils.checkLocationServiceBasedOnVersion(this,1))
				{
					showLoadingDialogWithTimer("Getting Your Location");
					showDialogOnLocationNotFound();
				}
				else
				{
					search();
				}
			}
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Label shown to the user, for example "Mon, Jan 05" from the pattern EEE, MMM dd. The
		// request itself uses selectedDate in yyyy-MM-dd.
		String formattedDate  = new SimpleDateFormat("EEE, MMM dd").format(Calendar.getInstance().getTime());
		txtDate.setText(formattedDate);
	}
	@Override
	protected void onStop()
	{
		super.onStop();
		// Only the activity's own network registration is removed here. The GPS listener stays
		// registered until a fix arrives or onDestroy runs.
		locationManager.removeUpdates(this);
	}
	@Override
	protected void onDestroy()
	{
		if(gpsLocationListner != null)
		{
			locationManager.removeUpdates(gpsLocationListner);
		}
		super.onDestroy();
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if(requestCode == PermissionsManager.REQUEST_CODE)
		{
			// An empty result array, as when the request is interrupted, changes nothing.
			// Otherwise one denied permission is enough to disable the whole Near Me control.
			if(grantResults.length > 0)
			{
				boolean isPermissionGranted 	= true;
				for(int perm : grantResults)
				{
					if(perm != PackageManager.PERMISSION_GRANTED)
					{
						isPermissionGranted = false;
						break;
					}
				}
				if(isPermissionGranted)
				{
					initLocationProvider();
					showLoadingDialogWithTimer("Getting Your Location");
					showDialogOnLocationNotFound();
				}
				else
				{
					swtNearMe.setChecked(false);
					swtNearMe.setEnabled(false);
					findViewById(R.id.nearMeLayout).setEnabled(false);
				}
			}
		}
	}
	/**
	 * Registers two listeners that race for a fix: this activity on the network provider, and
	 * gpsLocationListner on GPS. The first fix from either one removes both and runs search(). It
	 * returns early unless fine or coarse location is actually granted.
	 */
	private void initLocationProvider()
	{
		if(PermissionsManager.isPermissionGranted(this,PermissionsManager.PERMISSION_TYPE.LOCATION))
		{
			if (ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
			ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
			{
				return;
			}
			// A 0 minimum distance means any movement counts; only the 10-second interval limits
			// how often updates arrive.
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,LOCATION_UPDATE_INTERVAL, 0,this);
			if(currentBestLocation == null)
			{
				System.out.println("Current location is null");
				currentBestLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				if(currentBestLocation != null)
				{
					System.out.println("Got first location " + currentBestLocation.getLatitude() + "  " + currentBestLocation.getLongitude());
				}
				else
				{
					System.out.println("First Location is null");
				}
			}
			// The GPS listener is created once and then reused, so later calls, such as from
			// onProviderEnabled, register the same object again instead of adding a new one.
			if(gpsLocationListner == null)
			{
				gpsLocationListner = new LocationListener()
				{
					@Override
					public void onStatusChanged(String provider, int status, Bundle extras) {
					}

					@Override
					public void onProviderEnabled(String provider) {
						initLocationProvider();
					}

					@Override
					public void onProviderDisabled(String provider) {
					}

					@Override
					public void onLocationChanged(Location location)
					{
						// A null fix keeps the previous location, but the search still runs so
						// that the waiting user gets a result.
						if(location != null)
						{
							currentBestLocation = location;
						}
						search();
						locationManager.removeUpdates(this);
						// Both registrations are removed so the slower provider cannot trigger a
						// second search.
						locationManager.removeUpdates(CourseWiseSlotSearchActivity.this);
						if(loadingDialog.isShowing())
						{
							loadingDialog.dismiss();
						}
					}
				};
			}
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsLocationListner);
		}
	}
	/** The result's course becomes the chosen one, as on the club list (its tee sheet, slots and booking read it); then its screen opens. */
	private void openWithCourseChosen(Intent screen, String courseId)
	{
		chosenCourseScreen = screen;
		CourseSelectionKotlinActivity.chooseCourse(this, courseViewModel, courseId);
	}

	@Override
	public void onItemClick(final AdapterView<?> adapterView, View view, int position, long mills)
	{
		switch (adapterView.getId())
		{
			case R.id.lv_coursewise_slot:
				// The tapped row's course plus the current filter criteria become the filter for
				// the course's slot screen. Tee-time policies travel as a JSON string made by
				// Gson.
				CourseWiseSlotItemBean courseWiseSlotItemBean = courseWiseSlotsArrayList.get(position);
				try
				{
					JSONObject slotData = new JSONObject();
					slotData.put("Date",Helper.getStringFromJson(courseWiseFilterObject, "Date"));
					slotData.put("CourseId", courseWiseSlotItemBean.getID());
					slotData.put("Players",Helper.getStringFromJson(courseWiseFilterObject, "Players"));
					slotData.put("StartTime",Helper.getStringFromJson(courseWiseFilterObject, "StartTime"));
					slotData.put("EndTime",Helper.getStringFromJson(courseWiseFilterObject, "EndTime"));
					slotData.put("LowestPrice",Helper.getStringFromJson(courseWiseFilterObject, "LowestPrice"));
					slotData.put("HighestPrice",Helper.getStringFromJson(courseWiseFilterObject, "HighestPrice"));
					slotData.put("Holes",Helper.getStringFromJson(courseWiseFilterObject, "Holes"));
					slotData.put("TeeTimePolicies",gson.toJson(courseWiseSlotItemBean.getTeeTimePolicies()));
					Intent courseWiseIntent = new Intent(this,GolfSlotsActivity.class);
					courseWiseIntent.putExtra("filterJson",slotData.toString());
					courseWiseIntent.putExtra("courseName",courseWiseSlotItemBean.getName());
					courseWiseIntent.putExtra("courseAdd",courseWiseSlotItemBean.getAddress());
					courseWiseIntent.putExtra("distance",courseWiseSlotItemBean.getDistance());
					openWithCourseChosen(courseWiseIntent, courseWiseSlotItemBean.getID());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
			case R.id.lv_slotwise_slot:
				try
				{
					// The same slot is read twice, from the list and from the adapter; both refer
					// to the same list, so they are the same bean. Course name, address, distance
					// and policies on it were copied in by SlotsListAdapter.getView when the row
					// was bound.
					SlotsScheduleBean courseWiseSlotItemBean1 = slotsScheduleBeanArrayList.get(position);
					Intent slotWiseIntent = new Intent(this,SlotDetailsActivity.class);
					SlotsScheduleBean slotItemBean = (SlotsScheduleBean)lv_slotWiseSlots.getAdapter().getItem(position);
					type = new TypeToken<SlotsScheduleBean>(){}.getType();
					String json = gson.toJson(slotItemBean, type);
					JSONArray jsonArrayList = new JSONArray();
					jsonArrayList.put(new JSONObject(json));
					JSONObject slotData = new JSONObject();
					slotData.put("Date",Helper.getStringFromJson(courseWiseFilterObject, "Date"));
					slotData.put("CourseId", slotItemBean.getCourseId());
					slotData.put("Players",Helper.getStringFromJson(courseWiseFilterObject, "Players"));
					slotData.put("StartTime",Helper.getStringFromJson(courseWiseFilterObject, "StartTime"));
					slotData.put("EndTime",Helper.getStringFromJson(courseWiseFilterObject, "EndTime"));
					slotData.put("LowestPrice",Helper.getStringFromJson(courseWiseFilterObject, "LowestPrice"));
					slotData.put("HighestPrice",Helper.getStringFromJson(courseWiseFilterObject, "HighestPrice"));
					slotData.put("Holes",Helper.getStringFromJson(courseWiseFilterObject, "Holes"));
					slotData.put("TeeTimePolicies",courseWiseSlotItemBean1.getTeeTimePolicies());
					// The matching course is found by case-insensitive ID. If none matches,
					// strCourseJson keeps whatever value the adapter last wrote.
					for (CourseWiseSlotItemBean courseItem : courseWiseSlotsArrayList)
					{
						if (courseItem.getID().equalsIgnoreCase(slotItemBean.getCourseId()))
						{
							strCourseJson = gson.toJson(courseItem, new TypeToken<CourseWiseSlotItemBean>(){}.getType());
							break;
						}
					}
					slotWiseIntent.putExtra("courseJson",strCourseJson);
					slotWiseIntent.putExtra("slotJson",jsonArrayList.toString());
					slotWiseIntent.putExtra("filterJson",slotData.toString());
					slotWiseIntent.putExtra("CourseId",slotItemBean.getCourseId());
					slotWiseIntent.putExtra("courseName",courseWiseSlotItemBean1.getCourseName());
					slotWiseIntent.putExtra("courseAdd",courseWiseSlotItemBean1.getAddress());
					slotWiseIntent.putExtra("distance",courseWiseSlotItemBean1.getDistance());
					slotWiseIntent.putExtra("StartTime",courseWiseSlotItemBean1.getStartTime());
					slotWiseIntent.putExtra("EndTime",courseWiseSlotItemBean1.getEndTime());
					slotWiseIntent.putExtra("PlayersAvailable",courseWiseSlotItemBean1.getPlayersAvailable());
					slotWiseIntent.putExtra("Date",Helper.getStringFromJson(courseWiseFilterObject, "Date"));
					openWithCourseChosen(slotWiseIntent, slotItemBean.getCourseId());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				break;
			default:
				break;
		}
	}
	/**
	 * Posts the search parameters and, on Status "1", refills both lists from the record. The
	 * record arrives as a JSON string and is parsed a second time here. Status "0" shows the
	 * server's Error text and empties both lists; any other status leaves the lists unchanged.
	 */
	private void getCourseWiseSlotList(JSONObject parameters)
	{
		Utils.showLoadingDialog("Getting Courses..",this);
		refreshLayout.setRefreshing(true);
		final String accessUrl  = "TeeBooking/SlotCourseList";
		final String url		= Utils.URL_BASE + accessUrl;
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,url,parameters, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				Utils.hideLoadingDialog(CourseWiseSlotSearchActivity.this);
				refreshLayout.setRefreshing(false);
				try
				{
					String status = Helper.getStringFromJson(response,"Status");
					String errorMsg = Helper.getStringFromJson(response,"Error");
					String recordStr = Helper.getStringFromJson(response,"record");
					if(status.equalsIgnoreCase("0"))
					{
						Toast.makeText(getApplicationContext(),errorMsg,Toast.LENGTH_SHORT).show();
						slotsScheduleBeanArrayList.clear();
						lv_slotWiseSlots.setAdapter(new SlotsListAdapter());
						courseWiseSlotsArrayList.clear();
						lv_courseWiseSlots.setAdapter(new CourseWiseSlotAdapter());
					}
					else if(status.equalsIgnoreCase("1"))
					{
						JSONObject recordObj = new JSONObject(recordStr);
						JSONArray courseListArr = Helper.getJSONArrayFromJsonObject(recordObj,"CourseList");
						JSONArray slotScheduleArr  = Helper.getJSONArrayFromJsonObject(recordObj,"SlotsSchedule");
						courseWiseSlotsArrayList = new ArrayList<CourseWiseSlotItemBean>();
						type = new TypeToken<ArrayList<CourseWiseSlotItemBean>>(){}.getType();
						// Gson parses the whole arrays into new list objects, which replace the
						// old references; the adapter set next reads the new ones.
						courseWiseSlotsArrayList = gson.fromJson(courseListArr.toString(),type);
						lv_courseWiseSlots.setAdapter(new CourseWiseSlotAdapter());
						slotsScheduleBeanArrayList = new ArrayList<SlotsScheduleBean>();
						type = new TypeToken<ArrayList<SlotsScheduleBean>>(){}.getType();
						slotsScheduleBeanArrayList = gson.fromJson(slotScheduleArr.toString(), type);
						lv_slotWiseSlots.setAdapter(new SlotsListAdapter());
						// Sorting runs after the first setAdapter calls and sets fresh adapters of
						// its own, so the rows shown are always the sorted ones.
						sortSlots(selectedSortOption);
						sortCourseWiseSlots(selectedSortOption);
						// The visible list follows the label set by the view-options dialog:
						// exactly "Courses", ignoring case, shows course rows, and anything else
						// shows tee-time rows.
						if(txtViewType.getText().toString().equalsIgnoreCase("Courses")){
							lv_courseWiseSlots.setVisibility(View.VISIBLE);
							lv_slotWiseSlots.setVisibility(View.GONE);
						} else {
							lv_courseWiseSlots.setVisibility(View.GONE);
							lv_slotWiseSlots.setVisibility(View.VISIBLE);
						}
						if(slotScheduleArr.length() <1 && courseListArr.length() < 1){
							Toast.makeText(getApplicationContext(),"No Courses Found",Toast.LENGTH_SHORT).show();
						}
					}
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}
		} , new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError VE) {
				Log.e("Volley", "Inside ErrorResponse");
				Utils.hideLoadingDialog(CourseWiseSlotSearchActivity.this);
				refreshLayout.setRefreshing(false);
			}
		})
		{
			/**
			 * Passing some request headers
			 */
			@Override
			public Map<String, String> getHeaders()
			{
				HashMap<String, String> headers = new HashMap<>(); 
				headers.put("ApiKey", "YOUR_API_KEY");
				return headers;
			}
		};
		// 150000 ms socket timeout, up to 2 retries, and Volley's default backoff multiplier.
		request.setRetryPolicy(new DefaultRetryPolicy(150000,2,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));	
		VolleyUtils.getInstance(this).addToRequestQueue(request);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed, so the filter reset is committed even though the screen
		// is already finishing.
		if (!GolfSlotsActivity.REMEMBER_SELECTION) {
			golflerAppEditor.putString("slotFilter","null").commit();
		}
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.filterLayout:
				Intent filterIntent = new Intent(this,FilterSlotSelectionActivity.class);
				startActivityForResult(filterIntent, GolfSlotsActivity.REQUEST_CODE);
				break;
			case R.id.layout_selectDate:
				displayDatePicker();
				break;
			case R.id.layout_sortView:
				sortDialog();
				break;
			case R.id.layout_changeView:
				showViewOptionsDialog();
				break;
			case R.id.img_clearText:
				// Clearing the text triggers afterTextChanged, which shows the clear icon again,
				// so the icon visibility is set back after that. With Near Me off, search() then
				// only empties the lists.
				edt_searchCourse.setText("");
				search();
				imgSearch.setVisibility(View.VISIBLE);
				imgClearText.setVisibility(View.GONE);
				break;
			case R.id.img_search:
				search();
				break;
			case R.id.nearMeLayout:
				// The switch flips first, so requestLocationUpdates sees the new state and starts
				// location only when Near Me was just turned on.
				swtNearMe.setChecked(!swtNearMe.isChecked());
				requestLocationUpdates();
				break;
			default:
				break;
		}
	}
	private void sortDialog(){
		AlertDialog.Builder builder;
		final View dialogView = getLayoutInflater().inflate(R.layout.sort_dialog, null,false);
		RadioGroup rg = (RadioGroup) dialogView.findViewById(R.id.rg);
		rg.check(selectedSortOption);
		builder = new AlertDialog.Builder(this).setNeutralButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				// The chosen id is saved so later responses are sorted the same way. Both lists
				// are re-sorted immediately without a new request.
				selectedSortOption = rg.getCheckedRadioButtonId();
				sortSlots(rg.getCheckedRadioButtonId());
				sortCourseWiseSlots(selectedSortOption);
				optionDialog.dismiss();
				optionDialog = null;
			}
		}).setView(dialogView);
		optionDialog = builder.create();
		optionDialog.show();
	}
	/**
	 * Sorts the tee-time list in place, then resets both adapters. timeDesc puts later start times
	 * first; priceMax orders by HighestPrice from high to low; priceMin orders by LowestPrice from
	 * low to high. Any other id sorts start times from early to late. Prices must parse as
	 * doubles.
	 */
	private void sortSlots(int selectedOption){
		Comparator<SlotsScheduleBean> comparator;
		switch (selectedOption){
			case R.id.timeDesc:
				sortType.setText(R.string.time_min);
				comparator = new Comparator<SlotsScheduleBean>() {
					@Override
					public int compare(SlotsScheduleBean s, SlotsScheduleBean t1) {
						// A start time such as "07:30:00" is joined to selectedDate and parsed as
						// yyyy-MM-dd HH:mm:ss. If either side fails to parse, the pair compares as
						// equal.
						String sdate = selectedDate+" "+s.getStartTime();
						String date = selectedDate+" "+t1.getStartTime();
						try {
							Date startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sdate);
							// The arguments are swapped (t1 against s), which turns the order into
							// descending.
							return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).compareTo(startTime);
						} catch (ParseException e) {
							e.printStackTrace();
						}
						return 0;
					}
				};
				break;
			case R.id.priceMax:
				sortType.setText(R.string.price_max);
				comparator = new Comparator<SlotsScheduleBean>() {
					@Override
					public int compare(SlotsScheduleBean s, SlotsScheduleBean t1) {
						// t1 comes first here, so higher prices sort to the top. Values are
						// compared numerically, so "100" comes after "25" in ascending order, not
						// before it as in string order.
						return Double.compare(Double.parseDouble(t1.getHighestPrice()), Double.parseDouble(s.getHighestPrice()));
					}
				};
				break;
			case R.id.priceMin:
				sortType.setText(R.string.price_min);
				comparator = new Comparator<SlotsScheduleBean>() {
					@Override
					public int compare(SlotsScheduleBean s, SlotsScheduleBean t1) {
						return Double.compare(Double.parseDouble(s.getLowestPrice()), Double.parseDouble(t1.getLowestPrice()));
					}
				};
				break;
			default:
				sortType.setText(R.string.time_max);
				comparator = new Comparator<SlotsScheduleBean>() {
					@Override
					public int compare(SlotsScheduleBean s, SlotsScheduleBean t1) {
						String sdate = selectedDate+" "+s.getStartTime();
						String date = selectedDate+" "+t1.getStartTime();
						try {
							Date startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sdate);
							Date endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
							return startTime.compareTo(endTime);
						} catch (ParseException e) {
							e.printStackTrace();
						}
						return 0;
					}
				};
				break;
		}
		Collections.sort(slotsScheduleBeanArrayList,comparator);
		lv_slotWiseSlots.setAdapter(new SlotsListAdapter());
		lv_courseWiseSlots.setAdapter(new CourseWiseSlotAdapter());
	}
	/**
	 * Same four orders as sortSlots, applied to the course list; only the course adapter is reset.
	 * It also writes the same sortType label, so calling both with one option leaves a consistent
	 * label.
	 */
	private void sortCourseWiseSlots(int selectedOption){
		Comparator<CourseWiseSlotItemBean> comparator;
		switch (selectedOption){
			case R.id.timeDesc:
				sortType.setText(R.string.time_min);
				comparator = new Comparator<CourseWiseSlotItemBean>() {
					@Override
					public int compare(CourseWiseSlotItemBean s, CourseWiseSlotItemBean t1) {
						String sdate = selectedDate+" "+s.getStartTime();
						String date = selectedDate+" "+t1.getStartTime();
						try {
							Date startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sdate);
							return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).compareTo(startTime);
						} catch (ParseException e) {
							e.printStackTrace();
						}
						return 0;
					}
				};
				break;
			case R.id.priceMax:
				sortType.setText(R.string.price_max);
				comparator = new Comparator<CourseWiseSlotItemBean>() {
					@Override
					public int compare(CourseWiseSlotItemBean s, CourseWiseSlotItemBean t1) {
						return Double.compare(Double.parseDouble(t1.getHighestPrice()), Double.parseDouble(s.getHighestPrice()));
					}
				};
				break;
			case R.id.priceMin:
				sortType.setText(R.string.price_min);
				comparator = new Comparator<CourseWiseSlotItemBean>() {
					@Override
					public int compare(CourseWiseSlotItemBean s, CourseWiseSlotItemBean t1) {
						return Double.compare(Double.parseDouble(s.getLowestPrice()), Double.parseDouble(t1.getLowestPrice()));
					}
				};
				break;
			default:
				sortType.setText(R.string.time_max);
				comparator = new Comparator<CourseWiseSlotItemBean>() {
					@Override
					public int compare(CourseWiseSlotItemBean s, CourseWiseSlotItemBean t1) {
						String sdate = selectedDate+" "+s.getStartTime();
						String date = selectedDate+" "+t1.getStartTime();
						try {
							Date startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sdate);
							Date endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
							return startTime.compareTo(endTime);
						} catch (ParseException e) {
							e.printStackTrace();
						}
						return 0;
					}
				};
				break;
		}
		Collections.sort(courseWiseSlotsArrayList,comparator);
		lv_courseWiseSlots.setAdapter(new CourseWiseSlotAdapter());
	}
	/**
	 * Starts location only when services are on, the switch is checked and permission is held.
	 * With services off, the switch is unchecked and the user is asked to enable them.
	 */
	private void requestLocationUpdates(){
		if (Utils.checkLocationServiceBasedOnVersion(this,1)) {
			if(swtNearMe.isChecked() && PermissionsManager.isPermissionGranted(this,PermissionsManager.PERMISSION_TYPE.LOCATION)) {
				initLocationProvider();
				showLoadingDialogWithTimer("Getting Your Location");
				showDialogOnLocationNotFound();
			}
		}
		else{
			swtNearMe.setChecked(false);
			Utils.showEnableLocationRequestDialog(this);
		}
	}
	/**
	 * Builds the request from selectedDate and the filter criteria. Empty text with Near Me off
	 * sends nothing and just empties both lists.
	 */
	private void search(){
		try {
			String searchString = edt_searchCourse.getText().toString();
			if(searchString.length() <= 0 && !swtNearMe.isChecked()){
				clearlist();
				return;
			}
			JSONObject params = new JSONObject();
			params.put("Date",selectedDate);
			params.put("Players",Helper.getStringFromJson(courseWiseFilterObject, "Players"));
			params.put("StartTime",Helper.getStringFromJson(courseWiseFilterObject, "StartTime"));
			params.put("EndTime",Helper.getStringFromJson(courseWiseFilterObject, "EndTime"));
			params.put("LowestPrice",Helper.getStringFromJson(courseWiseFilterObject, "LowestPrice"));
			params.put("HighestPrice",Helper.getStringFromJson(courseWiseFilterObject, "HighestPrice"));
			params.put("Holes",Helper.getStringFromJson(courseWiseFilterObject, "Holes"));
			// Search is sent only for non-empty text. Location adds radius "150" with latitude and
			// longitude, but only when services are on and a fix is known.
			if(searchString.length() > 0) {
				params.put("Search", searchString);
			}
		    int stringLength = searchString.length();
			if(swtNearMe.isChecked()) {
				if(Utils.checkLocationServiceBasedOnVersion(this,1) && currentBestLocation != null) {
					params.put("radius", "150");
					params.put("latitude", currentBestLocation.getLatitude());
					params.put("longitude", currentBestLocation.getLongitude());
				} else {
					// With services off, Near Me is unchecked and the user is prompted, with no
					// request. With no fix but some text, Near Me is unchecked and the request
					// still goes out for the text alone. With no fix and no text there is nothing
					// to search, so it returns.
					if(!Utils.checkLocationServiceBasedOnVersion(this,1)) {
						swtNearMe.setChecked(false);
						Utils.showEnableLocationRequestDialog(this);
						return;
					} else if(currentBestLocation == null && stringLength > 0) {
						swtNearMe.setChecked(false);
						Utils.showLocationUnavailableDialog(this);
					}else {
						swtNearMe.setChecked(false);
						Utils.showLocationUnavailableDialog(this);
						return;
					}
				}
			}
			Log.d("Slot Params", params.toString());
			getCourseWiseSlotList(params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void clearlist() {
		courseWiseSlotsArrayList.clear();
		slotsScheduleBeanArrayList.clear();
		lv_courseWiseSlots.setAdapter(new CourseWiseSlotAdapter());
		lv_slotWiseSlots.setAdapter(new SlotsListAdapter());
	}
	/**
	 * Rebuilds the radio group with two options, Tee Times and Courses, and checks the one
	 * matching the current label.
	 */
	private void showViewOptionsDialog(){
		AlertDialog.Builder builder;
		final View dialogView = getLayoutInflater().inflate(R.layout.options_dialog_layout, null,false);
		final RadioGroup rdgp_options = (RadioGroup) dialogView.findViewById(R.id.rdgp_options);
		RadioButton rdbtn_type = (RadioButton) getLayoutInflater().inflate(R.layout.option_dialog_radio_button, null, false);
		rdgp_options.removeAllViews();
		rdbtn_type = (RadioButton) getLayoutInflater().inflate(R.layout.option_dialog_radio_button, null, false);
		rdbtn_type.setText("Tee Times");
		// Fixed ids let the Ok handler find the checked button again through
		// dialogView.findViewById.
		rdbtn_type.setId(123123);
		rdgp_options.addView(rdbtn_type,rdgp_options.getChildCount());
		RadioButton rdbtn_type1 = (RadioButton) getLayoutInflater().inflate(R.layout.option_dialog_radio_button, null, false);
		rdbtn_type1.setId(123124);
		rdbtn_type1.setText("Courses");
		if(txtViewType.getText().toString().equalsIgnoreCase("Courses")){
			rdbtn_type1.setChecked(true);
		} else {
			rdbtn_type.setChecked(true);
		}
		try {
			rdgp_options.addView(rdbtn_type1,rdgp_options.getChildCount());
		} catch (Exception e) {
			e.printStackTrace();
		}
		builder = new AlertDialog.Builder(this).setNeutralButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				int id = rdgp_options.getCheckedRadioButtonId();
				RadioButton rdb = (RadioButton)dialogView.findViewById(id);
				String selectedOption = rdb.getText().toString();
				// The chosen text becomes the label that getCourseWiseSlotList reads to pick the
				// visible list. The search that follows re-requests, and the switch of list
				// happens when the response arrives.
				txtViewType.setText(selectedOption);
				search();
			}
		}).setView(dialogView);
		AlertDialog viewDialog = builder.create();
		viewDialog.show();
	}
	private void displayDatePicker() {
		try {
			final Calendar c = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// The picker opens on selectedDate, which must be yyyy-MM-dd; if parsing fails, the
			// exception is caught and no picker is shown.
			Date date = sdf.parse(selectedDate);
			c.setTime(date);
			DatePickerDialog datePickerDialog;
			datePickerDialog = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener()
				{
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
					{
						try {
							Calendar calendar = Calendar.getInstance();
							calendar.set(year, monthOfYear, dayOfMonth);
							String dateToDisplay = new SimpleDateFormat("EEE, MMM dd").format(calendar.getTime());
							txtDate.setText(dateToDisplay);
							// The stored preference gets the date in long form (EEEE, MMMM dd,
							// yyyy). The in-memory filter then switches back to yyyy-MM-dd, which
							// requests need. onCreate replaces the stored date with today's
							// anyway.
							String filterDate = new SimpleDateFormat("EEEE, MMMM dd, yyyy").format(calendar.getTime());
							courseWiseFilterObject.put("Date", filterDate);
							golflerAppEditor.putString("slotFilter", courseWiseFilterObject.toString()).commit();
							SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
							String formattedDate = sdf.format(calendar.getTime());
							selectedDate = formattedDate;
							courseWiseFilterObject.put("Date", formattedDate);
							search();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			// Days before dt_todaysDate cannot be picked.
			datePickerDialog.getDatePicker().setMinDate(dt_todaysDate.getTime());
			datePickerDialog.show();
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Shows the filter's Date, read as yyyy-MM-dd, as an EEE, MMM dd label. A date in any other
	 * form throws, is caught, and leaves the label unchanged.
	 */
	private void updateUIforCiteris()
	{
		try
		{
			String formattedDate;
			Date date = new SimpleDateFormat("yyyy-MM-dd").parse(courseWiseFilterObject.getString("Date"));
			formattedDate  = new SimpleDateFormat("EEE, MMM dd").format(date);
			txtDate.setText(formattedDate);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == Activity.RESULT_OK && requestCode == GolfSlotsActivity.REQUEST_CODE)
		{
			try 
			{
				// The filter screen returns the whole filter as JSON in the "json" extra. Its Date
				// becomes selectedDate, so that screen must send yyyy-MM-dd.
				courseWiseFilterObject = new JSONObject(data.getStringExtra("json"));
				selectedDate = Helper.getStringFromJson(courseWiseFilterObject,"Date");
				updateUIforCiteris();
				search();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			data.getStringExtra("json");
		}
		// Coming back from location settings: if services are now on, Near Me is turned on and the
		// screen waits for a fix; otherwise the user is told location is unavailable.
		if (requestCode == Utils.OPEN_LOCATION_SETTINGS_REQUEST && Utils.checkLocationServiceBasedOnVersion(this,1))
		{
			swtNearMe.setChecked(true);
			showLoadingDialogWithTimer("Getting Your Location");
			showDialogOnLocationNotFound();
		}
		else if (requestCode == Utils.OPEN_LOCATION_SETTINGS_REQUEST && !Utils.checkLocationServiceBasedOnVersion(this,1))
		{
			Utils.showLocationUnavailableDialog(this);
			swtNearMe.setChecked(false);
		}
	}
	/**
	 * Pairs with showLoadingDialogWithTimer: if the shared loadingDialog is cancelled before a fix
	 * arrives, network updates stop and Near Me is unchecked.
	 */
	private void showDialogOnLocationNotFound()
	{
		loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
		{
			@Override
			public void onCancel(DialogInterface dialogInterface)
			{
				locationManager.removeUpdates(CourseWiseSlotSearchActivity.this);
				Utils.showLocationUnavailableDialog(CourseWiseSlotSearchActivity.this);
				swtNearMe.setChecked(false);
			}
		});
	}



	@Override
	public void onRefresh() {
		// Pull-to-refresh is disabled in onCreate; this only stops the spinner.
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * Any edit, including clearing the text, hides the search icon and shows the clear icon. The
	 * keyboard's search action still triggers a search, because it calls the search icon's click
	 * handler.
	 */
	@Override
	public void afterTextChanged(Editable editable) {
		imgSearch.setImageResource(R.drawable.ic_next);
		imgSearch.setTag("search");
		imgSearch.setVisibility(View.GONE);
		imgClearText.setVisibility(View.VISIBLE);
	}

	class CourseWiseSlotAdapter extends BaseAdapter
	{
		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public int getCount() {
			return courseWiseSlotsArrayList.size();
		}

		@Override
		public Object getItem(int i) {
			return courseWiseSlotsArrayList.get(i);
		}

		@Override
		public View getView(int i, View convertView, ViewGroup viewGroup) {
			// The row holder is cached in the view's tag, so recycled views skip findViewById.
			CourseWiseSlotHolder holder = new CourseWiseSlotHolder();
			CourseWiseSlotItemBean slotBookingItemBean = (CourseWiseSlotItemBean) getItem(i);
			if (convertView == null){
				convertView = getLayoutInflater().inflate(R.layout.coursewise_slot_item, null,false);
				holder.txtCourseName	 		= ((TextView)convertView.findViewById(R.id.txt_courseName));
				holder.txt_slotRate 		 	= ((TextView)convertView.findViewById(R.id.txt_rate));
				holder.txt_slotTime 		 	= ((TextView)convertView.findViewById(R.id.txt_time));
				holder.txt_slotDistance 	 	= ((TextView)convertView.findViewById(R.id.courseDistance));
				convertView.setTag(holder);
			}
			else{
				holder = (CourseWiseSlotHolder) convertView.getTag();
			}
			holder.txtCourseName.setText(slotBookingItemBean.getName());
			// Times are cut to HH:mm before conversion, for example "06:30:00" becomes "06:30", so
			// each one needs at least five characters.
			String strStartTime = slotBookingItemBean.getStartTime().substring(0,5);
			String strEndTime = slotBookingItemBean.getEndTime().substring(0,5);
			strStartTime = FilterSlotSelectionActivity.convertTimeTo12hrs(strStartTime);
			strEndTime  = FilterSlotSelectionActivity.convertTimeTo12hrs(strEndTime);
			holder.txt_slotTime.setText(strStartTime + " - " + strEndTime);
			// Equal price strings show one price, such as "$25". Otherwise a range is shown, such
			// as "$20 - $35".
			if(slotBookingItemBean.getLowestPrice().equalsIgnoreCase(slotBookingItemBean.getHighestPrice())){
				holder.txt_slotRate.setText("$"+slotBookingItemBean.getLowestPrice());
			} else holder.txt_slotRate.setText("$"+slotBookingItemBean.getLowestPrice() +" - "+"$"+slotBookingItemBean.getHighestPrice());
			// Distance is parsed from the bean. With the "meters" setting it goes through
			// convertMilesToKilometers and gets " km"; any other setting shows it unchanged with "
			// miles".
			String distanceInMilesOrKiloMeters = generalAppSettingsBean.getMeasurement();
			double value  =	Double.parseDouble(slotBookingItemBean.getDistance());
			String unit;
			if(distanceInMilesOrKiloMeters.equalsIgnoreCase("meters"))
			{
				value = Utils.convertMilesToKilometers(value);
				unit  = " km";
			}
			else
			{
				unit = " miles";
			}
			// Values over 99 are cut to whole numbers, so 150.7 shows as "150". Smaller values get
			// two decimals, so 3.456 shows as "3.46".
			if(value > 99)
			{
				holder.txt_slotDistance.setText((int)value + unit);
			}
			else
			{
				holder.txt_slotDistance.setText(String.format("%.02f",value) + unit);
			}
			notifyDataSetChanged();
			return convertView;
		}
		/**
		 * Matches course names by case-insensitive substring under the default locale. Empty text
		 * matches every course.
		 */
		public void filter(String charText) {
			charText = charText.toLowerCase(Locale.getDefault());
			ArrayList<CourseWiseSlotItemBean> filteredCourses = new ArrayList<>();
			if (charText.length() == 0) {
				filteredCourses.addAll(courseWiseSlotsArrayList);
			}
			else
			{
				for (CourseWiseSlotItemBean slotBookingItemBean : courseWiseSlotsArrayList)
				{
					if (slotBookingItemBean.getName().toLowerCase(Locale.getDefault()).contains(charText))
					{
						filteredCourses.add(slotBookingItemBean);
					}
				}
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		try {
			imgSearch.setImageResource(R.drawable.ic_next);
			imgSearch.setTag("search");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	class CourseWiseSlotHolder
	{
		TextView txtCourseName, txt_slotRate, txt_slotTime, txt_slotDistance;
	} 
	/**
	 * Network-provider fix: it stores a non-null fix, removes both listeners so GPS cannot repeat
	 * the search, searches, and closes the wait dialog.
	 */
	@Override
	public void onLocationChanged(Location location)
	{
		if(location != null)
		{
			currentBestLocation = location;
		}
		locationManager.removeUpdates(this);
		locationManager.removeUpdates(gpsLocationListner);
		search();
		if(loadingDialog.isShowing())
		{
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onProviderDisabled(String s) {

	}

	@Override
	public void onProviderEnabled(String s) {
		// When a provider is turned back on, both registrations are renewed.
		initLocationProvider();
	}

	@Override
	public void onStatusChanged(String s, int i, Bundle bundle) {

	}
	class SlotsListAdapter extends BaseAdapter{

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

		/**
		 * Binds one tee time and fills in its course details from the course list. This relies on
		 * the course list being non-empty, since index 0 is read first, and on every slot's
		 * CourseId matching a course ID.
		 */
		@Override
		public View getView(int position, View view, ViewGroup viewGroup) {
			SlotsScheduleBean slotsScheduleBean = (SlotsScheduleBean)getItem(position);
			SlotHolder slotHolder = new SlotHolder();
			if (view == null){
				view = getLayoutInflater().inflate(R.layout.slotwise_slot_item, null, false);
				slotHolder.txt_players  = ((TextView)view.findViewById(R.id.txt_players));
				slotHolder.txt_slotTitle = ((TextView)view.findViewById(R.id.txt_courseName));
				slotHolder.txt_slotRate   = ((TextView) view.findViewById(R.id.txt_rate));
				slotHolder.txt_slotTime   = ((TextView) view.findViewById(R.id.txt_time));
				view.setTag(slotHolder);
			} else {
				slotHolder = (SlotHolder) view.getTag();
			}
			CourseWiseSlotItemBean slotBookingItemBean = courseWiseSlotsArrayList.get(0);
			String courseName = slotBookingItemBean.getName();
			String distance = slotBookingItemBean.getDistance();
			String address	 = slotBookingItemBean.getAddress();
			// Course name, distance, address and policies are written into the slot bean itself,
			// and onItemClick later reads them from there.
			slotsScheduleBean.setTeeTimePolicies(slotBookingItemBean.getTeeTimePolicies());
			type = new TypeToken<CourseWiseSlotItemBean>(){
			}.getType();
			strCourseJson = gson.toJson(slotBookingItemBean,type);
			int i = 0;
			// Linear search from index 0: each miss moves to the next course and copies its
			// fields. The loop ends with those of the first course whose ID matches the slot's
			// CourseId, ignoring case.
			while (i < courseWiseSlotsArrayList.size()){
				if (slotBookingItemBean.getID().equalsIgnoreCase(slotsScheduleBean.getCourseId())){
					break;
				} else {
					i++;
					slotBookingItemBean = courseWiseSlotsArrayList.get(i);
					courseName = slotBookingItemBean.getName();
					distance = slotBookingItemBean.getDistance();
					address	 = slotBookingItemBean.getAddress();
					slotsScheduleBean.setTeeTimePolicies(slotBookingItemBean.getTeeTimePolicies());
					strCourseJson = gson.toJson(slotBookingItemBean,type);
				}
			}
			slotsScheduleBean.setCourseName(courseName);
			slotsScheduleBean.setDistance(distance);
			slotsScheduleBean.setAddress(address);
			String availablePlayers = slotsScheduleBean.getPlayersAvailable();
			// PlayersAvailable "1" shows "1 Golfer". Any other value shows a range, so "4" becomes
			// "1-4 Golfers".
			if (availablePlayers != null && availablePlayers.equalsIgnoreCase("1")){
				slotHolder.txt_players.setText("1 " +"Golfer");
			} else {
				slotHolder.txt_players.setText("1-" + availablePlayers+ " " +"Golfers");
			}
			slotHolder.txt_slotTitle.setText(courseName);
			// Only the start time is shown, cut to HH:mm before conversion in the same way as in
			// the course rows.
			String strStartTime = slotsScheduleBean.getStartTime().substring(0,5);
			strStartTime = FilterSlotSelectionActivity.convertTimeTo12hrs(strStartTime);
			slotHolder.txt_slotTime.setText(strStartTime);
			if(slotsScheduleBean.getLowestPrice().equalsIgnoreCase(slotsScheduleBean.getHighestPrice())){
				slotHolder.txt_slotRate.setText("$"+slotsScheduleBean.getLowestPrice());
			} else slotHolder.txt_slotRate.setText("$"+slotsScheduleBean.getLowestPrice() +" - "+"$"+slotsScheduleBean.getHighestPrice());
			notifyDataSetChanged();
			return view;
		}
	}

	class SlotHolder{
		TextView txt_players,txt_slotTitle,txt_slotRate,txt_slotTime;
	}
}
