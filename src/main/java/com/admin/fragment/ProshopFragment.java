/*
 * Shows a pro shop user's active orders on a satellite Google map and in two lists, refreshed from
 * a web service. onCreateView only requests the map; onMapReady calls initView, which wires the
 * screen, reads ids from shared preferences, starts GetFlagDataAsyc to load hole flags, and starts
 * a Timer that runs AcceptedListKitchen every 20 seconds. AcceptedListKitchen parses orders into
 * KitchenModel objects off the UI thread. Then, on the UI thread, it keeps the orders whose
 * orderInclude names the selected tab (Search_basis), draws their markers, and hands them to
 * sepratingList, which splits them into the cart and turn lists behind Adapter_list_cartorder and
 * Adapter_list. Row actions run ready_kitchen, accept_cart or reject_cart, each of which starts
 * another order fetch on status "1", and every task reports through the shared status and error
 * fields.
 */
package com.admin.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.admin.MainActivity;
import com.admin.ProshopDetail;
import com.admin.Utility;
import com.admin.controller.LocationService;
import com.admin.controller.LogoutUserTask;
import com.admin.message.Message_Proshop;
import com.admin.models.CartieModel;
import com.admin.models.KitchenModel;
import com.admin.order.OrderHistory_Proshop;
import com.cytaRo.R;
import com.cytaRo.dialogs.DialogDemoFragment5;
import com.cytaRo.helper.Helper;
import com.cytaRo.models.HoleBean;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.util.Utils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProshopFragment extends Fragment {

	/**
	 * Assigned only inside onMapReady, so it stays null until the map fragment finishes loading;
	 * getMap() returns it as it is.
	 */
	private GoogleMap mMap;

	/**
	 * Static, so the zoom carries over between instances of the fragment; each recenter reads the
	 * camera zoom into it and replaces any value below 6 with 16.
	 */
	private static float mapZoomLevel = 16.0F;

	/**
	 * Dim overlay made visible when a cart row's name opens a message dialog, and hidden again
	 * when the inner dialog is closed or a message is sent.
	 */
	private RelativeLayout relative;
	/**
	 * Holds the most recently shown dialog; timer ticks skip the refresh while it is visible, and
	 * send_message dismisses it after a successful send.
	 */
	private DialogFragment newFragment;
	/**
	 * Assigned by the inner DialogSendMessage when its view is created; send_message reads its
	 * text as the message body.
	 */
	private EditText msg;
	/**
	 * Response holders written by every task in this class; each task overwrites them before
	 * parsing, so their value is whatever the last request to finish reading left there.
	 */
	private HttpEntity resEntity;
	private String responseStr = null;

	String response;

	/**
	 * Result code of the last parsed response, shared by all tasks; the onPostExecute methods
	 * compare it with "0" and "1" and do nothing for any other value.
	 */
	private String status = "0";
	/**
	 * Server error text, shown in toasts when status is "0"; also set to a connection message when
	 * the network is unreachable, and passed to the logout and message dialogs.
	 */
	private String error = "";

	/**
	 * Passed as the first KitchenModel constructor argument; no code in this class assigns it.
	 */
	private String Id;
	/**
	 * Read from the "user_id" preference in initView; sent as ProShopID, referenceID, ReferenceID
	 * and MsgFrom in the requests below.
	 */
	private String userid;
	/**
	 * Read from the "courseid" preference in initView; sent as the ID of the hole flag request.
	 */
	private String courseid;

	/**
	 * Golfer id and name of the row whose name was tapped, handed to the message dialog.
	 */
	private String Kitchen;
	private String golfername;

	private Button viewall;
	/**
	 * Text shown in place of the lists when no order matches the selected tab.
	 */
	private TextView od;

	int webservice_running = 0;

	String KitchenId = "1";

	ArrayList<String> hue_colour = new ArrayList<>();

	Marker myMarker;

	private ProgressDialog dialog;

	private FragmentManager fm;
	ArrayList<CartieModel> Cartie_Model_List_ = new ArrayList<>();
	private ListView list_turnorder, list_cartorder;
	private TextView kitchen_pro, delivery_pro, proshop_pro;

	// kitchen details
	private TextView distance_kitchen, username_kitchen;
	private String kitchen_status;

	boolean checkresponse = true;

	/**
	 * Raw itemsOrdered arrays of every fetched order, index-aligned with Kitchen_Model_List_.
	 */
	private ArrayList<JSONArray> JsonAray = new ArrayList<>();
	/**
	 * Item arrays of the orders that pass the tab filter, so index i belongs to
	 * Kitchen_Model_List.get(i); sepratingList depends on this alignment when it splits both lists
	 * together.
	 */
	private ArrayList<JSONArray> JsonAray_temp = new ArrayList<>();

	/**
	 * Item arrays split the same way as the cart and turn model lists, so a row position in either
	 * adapter picks its own order's items.
	 */
	private ArrayList<JSONArray> JsonAray_cart = new ArrayList<>();
	private ArrayList<JSONArray> JsonAray_turn = new ArrayList<>();

	/**
	 * Backing lists of the two adapters; they are cleared and refilled in place, which is why
	 * adapters created once still see new rows after notifyDataSetChanged.
	 */
	private ArrayList<KitchenModel> Kitchen_Model_List_cart = new ArrayList<>();
	private ArrayList<KitchenModel> Kitchen_Model_List_turn = new ArrayList<>();

	/**
	 * Orders whose orderInclude names the selected tab; the source for order markers and for the
	 * cart/turn split.
	 */
	private ArrayList<KitchenModel> Kitchen_Model_List = new ArrayList<>();
	private ArrayList<String> Names_ = new ArrayList<>();
	private ArrayList<String> readystat = new ArrayList<>();
	private ArrayList<ArrayList<String>> Names = new ArrayList<>();

	private CytaRoApplication global;

	/**
	 * A single detail fragment reused for every row tap; its arguments are replaced before each
	 * transaction.
	 */
	private ProshopDetail proshop_detail = new ProshopDetail();

	/**
	 * Created on the first refresh that has rows and kept afterwards; later refreshes only notify
	 * them.
	 */
	private Adapter_list adapter = null;
	private Adapter_list_cartorder cart_Adapter = null;
	/**
	 * Polls the order list every 20 seconds; cancelled and set to null in onPause, started again
	 * in onResume.
	 */
	private Timer timer;
	private LinearLayout turn_cart, turn_cart_2;
	private LinearLayout lin_turn, lin;

	private ArrayList<ArrayList<String>> Name = new ArrayList<>();
	private ArrayList<ArrayList<String>> UnitPrice = new ArrayList<>();
	private ArrayList<ArrayList<String>> Quantity = new ArrayList<>();
	private ArrayList<ArrayList<String>> Amount = new ArrayList<>();
	private ArrayList<String> Name_ = new ArrayList<>();
	private ArrayList<String> hecolo = new ArrayList<>();

	private ArrayList<String> UnitPrice_ = new ArrayList<>();
	private ArrayList<String> Quantity_ = new ArrayList<>();
	private ArrayList<String> Amount_ = new ArrayList<>();

	/**
	 * Every order of the last successful fetch before the tab filter; also handed to the
	 * application object.
	 */
	private ArrayList<KitchenModel> Kitchen_Model_List_ = new ArrayList<>();

	// Proshop current position latitude and longitude

	private String latitude = "";
	/**
	 * Read from preferences and null when the keys are missing; distance() parses both as the pro
	 * shop's own position.
	 */
	private String longitude = "";

	/**
	 * Static so the inflated layout outlives a single fragment instance; onCreateView detaches it
	 * from its old parent before inflating again.
	 */
	private static View v;
	private LinearLayout mapLinearLayout;
	/**
	 * Map height to restore when the expanded map is minimized; recorded from the layout just
	 * before expanding.
	 */
	private static int mapHeight = 280;
	/**
	 * True while the map is at normal size, meaning the next Expand press enlarges it; static like
	 * mapHeight.
	 */
	private static boolean enlargeMap = true;
	private Button exp;

	/**
	 * Tracks the 3D toggle: true while the camera is tilted to 90.
	 */
	private boolean isTilted = false;

	private ArrayList<JSONArray> JsonArrayy = new ArrayList<>();
	String order_id;
	String orderin;
	String ready_status;

	/**
	 * Selected tab, "Proshop", "Kitchen" or "Cart"; onPostExecute keeps an order only when one
	 * comma-separated part of its orderInclude equals this value, ignoring case. Accept and reject
	 * buttons and the ready action are offered only when it is "Proshop".
	 */
	private String Search_basis = "Proshop";
	String itemsOrdered;

	/**
	 * 1 on the Cart tab and 0 on the other tabs; with 1, sepratingList shows the empty text
	 * according to the cart list alone.
	 */
	private int od_visibility = 0;
	LocationManager locationManager;
	Location location;
	/**
	 * Set in AcceptedListKitchen.onPreExecute and cleared at the end of its onPostExecute; timer
	 * ticks skip their fetch while it is true, but fetches started by row actions or tab clicks do
	 * not check it.
	 */
	private boolean webserviceWorking = false;
	/**
	 * White-flag holes appended by GetFlagDataAsyc; AcceptedListKitchen redraws them as numbered
	 * markers after every map clear.
	 */
	private ArrayList<HoleBean> allFlagsData = new ArrayList<>();
	String latt, lonn;
	String namee, typee;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The static view may still sit in a previous container; a view can have only one parent,
		// and the old view is returned again if the inflation below fails, so it is detached
		// first.
		if (v != null) {
			ViewGroup parent = (ViewGroup) v.getParent();
			if (parent != null) {
				parent.removeView(v);
			}
		}
		// An InflateException is dropped here, leaving v at the earlier view, which is then
		// returned.
		try {
			v = inflater.inflate(R.layout.proshop_screen, container, false);
		} catch (InflateException e) {
		}

		// Only registers an asynchronous map callback; initView runs from that callback, so no
		// view wiring happens before the map is ready.
		getNewMapObj();

		return v;
	}

	// initilize all views
	private void initView() {
		// Called from onMapReady, so the map normally exists here; the whole setup is skipped
		// otherwise.
		if (getMap() != null) {

			Message_Proshop noti = new Message_Proshop();

			// Starts the location service for this screen; onDestroy stops it.
			getActivity().startService(new Intent(getActivity(), LocationService.class));

			lin_turn = (LinearLayout) v.findViewById(R.id.lin_turnn);

			lin = (LinearLayout) v.findViewById(R.id.lin);

			turn_cart = (LinearLayout) v.findViewById(R.id.turn_cart);

			turn_cart_2 = (LinearLayout) v.findViewById(R.id.turn_cart_2);

			exp = (Button) v.findViewById(R.id.expand);

			od = (TextView) v.findViewById(R.id.ord);

			kitchen_pro = (TextView) v.findViewById(R.id.kitchen_pro);

			dialog = new ProgressDialog(getActivity());

			TextView btn3dview = (TextView) v.findViewById(R.id.threeDView);

			// These views are looked up in the host activity rather than in v, so the activity
			// layout must supply the ids; this screen sets the title and shows the logout area.
			TextView confirm_del = (TextView) getActivity().findViewById(com.hbb20.R.id.title);
			confirm_del.setText("ACTIVE ORDERS");

			getActivity().findViewById(R.id.layout_logout).setVisibility(View.VISIBLE);

			ImageView setting_cross = (ImageView) getActivity().findViewById(R.id.back_invisible);
			setting_cross.setVisibility(View.INVISIBLE);

			RelativeLayout cart_setting = (RelativeLayout) getActivity().findViewById(R.id.layout_logout);
			cart_setting.setVisibility(View.VISIBLE);

			mapLinearLayout = (LinearLayout) v.findViewById(R.id.mapLinearLayout);

			exp.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					// Expand records the current map height and lets the map fill its parent;
					// Minimize restores the recorded height. Example: a map 600 px tall stores 600
					// on Expand and is set back to 600 on Minimize.
					if (enlargeMap == true) {
						mapHeight = mapLinearLayout.getHeight();
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
						mapLinearLayout.setLayoutParams(params);
						enlargeMap = false;
						exp.setText("Minimize");
					} else {
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mapHeight);
						mapLinearLayout.setLayoutParams(params);
						enlargeMap = true;
						exp.setText("Expand");
					}
				}
			});

			proshop_pro = (TextView) v.findViewById(R.id.proshop_pro);

			delivery_pro = (TextView) v.findViewById(R.id.delivery_pro);

			global = (CytaRoApplication) getActivity().getApplicationContext();

			viewall = (Button) v.findViewById(R.id.viewall_kitchen);

			ImageView logout = (ImageView) getActivity().findViewById(R.id.img_logout);
			logout.setVisibility(View.VISIBLE);

			logout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(final View arg0) {

					// The logout dialog needs a support FragmentManager, so a click whose context
					// is not a FragmentActivity does nothing.
					if (!(arg0.getContext() instanceof FragmentActivity)) {
						return;
					}
					newFragment = DialogDemoFragment5.newInstance(error, userid);
					newFragment.show(((FragmentActivity) arg0.getContext()).getSupportFragmentManager(), "demodialog");
				}
			});

			btn3dview.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					float zoom;

					// Keeps the current camera target and zoom and switches only the tilt between
					// 0 and 90, with an animation.
					LatLng curlocation = getMap().getCameraPosition().target;
					zoom = getMap().getCameraPosition().zoom;
					if (isTilted) {
						CameraPosition cp = new CameraPosition.Builder().target(curlocation).zoom(zoom).tilt(0).build();
						getMap().animateCamera(CameraUpdateFactory.newCameraPosition(cp));
						isTilted = false;
					} else {
						CameraPosition cp = new CameraPosition.Builder().target(curlocation).zoom(zoom).tilt(90).build();
						getMap().animateCamera(CameraUpdateFactory.newCameraPosition(cp));
						isTilted = true;
					}

				}
			});

			// latitude and longitude are passinng from shared preference

			SharedPreferences preferences = getActivity().getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
			// Both default to null when the keys are missing.
			latitude = preferences.getString("user_latitude", null);
			longitude = preferences.getString("user_longitude", null);
			kitchen_status = preferences.getString(kitchen_status, "");
			userid = preferences.getString("user_id", "");

			String searchs = preferences.getString("search", "");
			courseid = preferences.getString("courseid", "");

			// The flag task's onPostExecute starts an order fetch, so flags are normally loaded
			// before orders are drawn; the timer below also fires at once.
			new GetFlagDataAsyc().execute("");

			// always request for pending orders every 20 seconds

			if (timer != null) {
				// initView can run again when another map callback fires; cancelling the old timer
				// keeps a single polling timer.
				timer.cancel();
			}

			startOrderTimer();

			System.out.print("searchhhhhhhhhhhhhhhhhhhhhhhhhh" + searchs);
			System.out.print("status" + kitchen_status);

			System.out.print(latitude + "" + longitude);

			// initilize list view

			list_turnorder = (ListView) v.findViewById(R.id.list_turnorder);
			list_cartorder = (ListView) v.findViewById(R.id.list_cartorder);
			// The key listener set at the end of this method receives events only while v holds
			// focus.
			v.setFocusableInTouchMode(true);
			v.requestFocus();

			RelativeLayout rel_1 = (RelativeLayout) v.findViewById(R.id.rel_1);
			RelativeLayout rel_2 = (RelativeLayout) v.findViewById(R.id.rel_2);
			RelativeLayout rel_3 = (RelativeLayout) v.findViewById(R.id.rel_3);
			RelativeLayout rel_4 = (RelativeLayout) v.findViewById(R.id.rel_4);
			RelativeLayout rel_5 = (RelativeLayout) v.findViewById(R.id.rel_5);

			relative = (RelativeLayout) v.findViewById(R.id.bac_dim_layout);

			// Each of these rows replaces the container with another screen and adds the
			// transaction to the back stack; the null check stops a click from acting on a
			// detached fragment.
			rel_2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (getActivity() == null) {
						return;
					}

					fm = getActivity().getSupportFragmentManager();
					fm.beginTransaction().replace(R.id.container, new OrderHistory_Proshop()).addToBackStack(null).commit();

				}
			});

			rel_3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (getActivity() == null) {
						return;
					}

					fm = getActivity().getSupportFragmentManager();
					fm.beginTransaction().replace(R.id.container, new AnalyticsFragment()).addToBackStack(null).commit();
				}
			});

			rel_4.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (getActivity() == null) {
						return;
					}

					fm = getActivity().getSupportFragmentManager();
					fm.beginTransaction().replace(R.id.container, new Message_Proshop()).addToBackStack(null).commit();
				}
			});

			rel_5.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (getActivity() == null) {
						return;
					}

					fm = getActivity().getSupportFragmentManager();
					fm.beginTransaction().replace(R.id.container, new AdmintoolFragments()).addToBackStack(null).commit();
				}
			});

			// Initial tab from the "search" preference, matched ignoring case; any other value,
			// including an empty one, falls back to Proshop. The selected tab gets one background
			// colour and the other two tabs a second colour.
			if (searchs.equalsIgnoreCase("Kitchen")) {
				Search_basis = searchs;

				System.out.println("kitchhhhhh" + Search_basis);

				kitchen_pro.setBackgroundColor(Color.parseColor("#43b24b"));
				proshop_pro.setBackgroundColor(Color.parseColor("#1c1d1f"));
				delivery_pro.setBackgroundColor(Color.parseColor("#1c1d1f"));
			}

			else if (searchs.equalsIgnoreCase("Cart")) {
				Search_basis = searchs;

				System.out.println("cart" + Search_basis);

				kitchen_pro.setBackgroundColor(Color.parseColor("#1c1d1f"));
				proshop_pro.setBackgroundColor(Color.parseColor("#1c1d1f"));
				delivery_pro.setBackgroundColor(Color.parseColor("#43b24b"));
			} else {
				Search_basis = "Proshop";

				System.out.println("proshop" + Search_basis);

				kitchen_pro.setBackgroundColor(Color.parseColor("#1c1d1f"));
				proshop_pro.setBackgroundColor(Color.parseColor("#43b24b"));
				delivery_pro.setBackgroundColor(Color.parseColor("#1c1d1f"));
			}

			// Search_basis is set before the fetch because AcceptedListKitchen.onPostExecute
			// filters by it; the view-all button and empty text stay hidden until the new result
			// arrives.
			kitchen_pro.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					Search_basis = "Kitchen";

					kitchen_pro.setBackgroundColor(Color.parseColor("#43b24b"));
					proshop_pro.setBackgroundColor(Color.parseColor("#1c1d1f"));
					delivery_pro.setBackgroundColor(Color.parseColor("#1c1d1f"));
					od_visibility = 0;

					viewall.setVisibility(View.GONE);
					od.setVisibility(View.GONE);

					if (!Utility.isNetworkReachable(getActivity())) {
						error = "Please check your Internet Connection";
						if (getActivity() instanceof MainActivity) {
							((MainActivity) getActivity()).showInternetDownDialog(getActivity());
						}
					} else {
						new AcceptedListKitchen().execute("");
					}

				}
			});

			// Same steps as the Kitchen tab, with Proshop as the filter and a short confirmation
			// toast.
			proshop_pro.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					kitchen_pro.setBackgroundColor(Color.parseColor("#1c1d1f"));
					proshop_pro.setBackgroundColor(Color.parseColor("#43b24b"));
					delivery_pro.setBackgroundColor(Color.parseColor("#1c1d1f"));

					Search_basis = "Proshop";

					Toast.makeText(getActivity(), "Got it", Toast.LENGTH_SHORT).show();
					od_visibility = 0;

					od.setVisibility(View.GONE);

					viewall.setVisibility(View.GONE);

					if (!Utility.isNetworkReachable(getActivity())) {
						error = "Please check your Internet Connection";
						if (getActivity() instanceof MainActivity) {
							((MainActivity) getActivity()).showInternetDownDialog(getActivity());
						}
					} else {
						new AcceptedListKitchen().execute("");
					}

				}
			});

			// Cart is the only tab click that sets od_visibility to 1.
			delivery_pro.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if (getActivity() == null) {
						return;
					}

					kitchen_pro.setBackgroundColor(Color.parseColor("#1c1d1f"));
					proshop_pro.setBackgroundColor(Color.parseColor("#1c1d1f"));
					delivery_pro.setBackgroundColor(Color.parseColor("#43b24b"));

					Search_basis = "Cart";
					od_visibility = 1;

					od.setVisibility(View.GONE);

					viewall.setVisibility(View.GONE);

					if (!Utility.isNetworkReachable(getActivity())) {
						error = "Please check your Internet Connection";
						if (getActivity() instanceof MainActivity) {
							((MainActivity) getActivity()).showInternetDownDialog(getActivity());
						}
					} else {
						new AcceptedListKitchen().execute("");
					}
				}
			});

			v.setOnKeyListener(new View.OnKeyListener() {

				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// Every back press that reaches this listener is consumed: an expanded map is
					// restored to mapHeight, and otherwise nothing happens, so the press does not
					// leave the screen.
					if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {

						if (enlargeMap == false) {
							if (enlargeMap == false) {
								System.out.println("workingg");
								enlargeMap = true;

								LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mapHeight);
								mapLinearLayout.setLayoutParams(params);
								exp.setText("Expand");
							} else
								enlargeMap = false;

						}

						return true;
					}

					return false;
				}
			});

		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
	}

	// create two list for cart order and turn order

	private void sepratingList() {

		// Rebuilds the cart and turn lists in place from Kitchen_Model_List. Rows of type "CO" go
		// to the cart list and every other type to the turn list, and the item array at the same
		// index of JsonAray_temp goes along, keeping each pair aligned. Example: types CO, TO, CO
		// put filtered rows 0 and 2 in the cart list and row 1 in the turn list.
		Kitchen_Model_List_cart.clear();
		Kitchen_Model_List_turn.clear();
		JsonAray_cart.clear();
		JsonAray_turn.clear();

		for (int i = 0; i < Kitchen_Model_List.size(); i++) {

			if (Kitchen_Model_List.get(i).getOrderType().equalsIgnoreCase("CO")) {

				Kitchen_Model_List_cart.add(Kitchen_Model_List.get(i));
				JsonAray_cart.add(JsonAray_temp.get(i));
			} else {
				Kitchen_Model_List_turn.add(Kitchen_Model_List.get(i));
				JsonAray_turn.add(JsonAray_temp.get(i));

			}
		}

		// Each list and its header rows are hidden when that list is empty.
		if (Kitchen_Model_List_turn.size() == 0) {

			list_turnorder.setVisibility(View.GONE);
			lin_turn.setVisibility(View.GONE);
			lin.setVisibility(View.GONE);

		} else {

			list_turnorder.setVisibility(View.VISIBLE);
			lin_turn.setVisibility(View.VISIBLE);
			lin.setVisibility(View.VISIBLE);

		}

		if (Kitchen_Model_List_cart.size() == 0) {

			turn_cart.setVisibility(View.GONE);
			turn_cart_2.setVisibility(View.GONE);
			list_cartorder.setVisibility(View.GONE);

		} else {

			turn_cart.setVisibility(View.VISIBLE);
			turn_cart_2.setVisibility(View.VISIBLE);
			list_cartorder.setVisibility(View.VISIBLE);

		}

		// The empty text appears only when both lists are empty.
		if ((Kitchen_Model_List_cart.size() == 0) && (Kitchen_Model_List_turn.size() == 0)) {

			od.setVisibility(View.VISIBLE);
		} else {
			od.setVisibility(View.GONE);

		}

		// On the Cart tab this overrides the rule above: the empty text follows the cart list
		// alone, so 0 cart rows and 3 turn rows still show it.
		if (od_visibility == 1) {
			if (Kitchen_Model_List_cart.size() == 0) {
				od.setVisibility(View.VISIBLE);
			} else {
				od.setVisibility(View.GONE);

			}
		}

	}

	//set height on basis of number of order

	private boolean setListViewHeightBasedOnItems(ListView listView) {

		// Sizes the list to show every row without scrolling. Each row is built through the
		// adapter and measured with unspecified width and height (measure(0, 0)), the heights are
		// summed, and one divider is added between each pair of rows. Example: 3 rows of 120 px
		// with a 2 px divider give 360 + 2 * 2 = 364 px. Returns false, changing nothing, when the
		// list has no adapter.
		ListAdapter listAdapter = listView.getAdapter();

		if (listAdapter != null) {

			int numberOfItems = listAdapter.getCount();

			// Get total height of all items.
			int totalItemsHeight = 0;
			for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
				View item = listAdapter.getView(itemPos, null, listView);
				item.measure(0, 0);
				totalItemsHeight += item.getMeasuredHeight();
			}

			// Get total height of all item dividers.
			int totalDividersHeight = listView.getDividerHeight() * (numberOfItems - 1);

			// Set list height.
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = totalItemsHeight + totalDividersHeight;
			listView.setLayoutParams(params);
			listView.requestLayout();

			return true;

		} else {
			return false;
		}

	}

	/**
	 * Shows the distance from the saved position to the first filtered order in whole kilometres,
	 * with that order's golfer name. distanceBetween writes metres into results[0], and the int
	 * cast happens before the division, so 2750.4 m becomes 2750 / 1000 = 2. Needs a non-empty
	 * Kitchen_Model_List and parseable coordinates; otherwise get(0) or parsing throws.
	 */
	public void distance() {
		float[] results = new float[1];

		KitchenModel m = Kitchen_Model_List.get(0);

		double Lat1 = Double.parseDouble(m.getLatitude());
		double Lon1 = Double.parseDouble(m.getLongitude());
		String username = m.getGolferName();

		Location.distanceBetween(Double.parseDouble(latitude), Double.parseDouble(longitude), Double.parseDouble(m.getLatitude()), Double.parseDouble(m.getLongitude()), results);

		System.out.println(results[0]);

		distance_kitchen.setText(((int) results[0] / 1000) + " Km ");
		username_kitchen.setText(m.getGolferName());

	}

	// time elapsed since a "hh:mm" time with an am/pm marker

	public String getTimeDifference(String time, String amPm) {

		// The text before the first ':' is the hour and the rest is the minutes; a
		// NumberFormatException is printed and leaves the value at 0. A time without ':' makes
		// substring throw, which is not caught here.
		int index = time.indexOf(":");
		int hour = 0;
		int minute = 0;

		try {
			hour = Integer.parseInt(time.substring(0, index));
			minute = Integer.parseInt(time.substring(index + 1));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		String result = "";

		try {

			// 12 am maps to hour 0; 12 pm stays 12.
			if (hour == 12) {
				if (amPm.equalsIgnoreCase("am")) {
					hour = 0;
				} else {
					hour = 12;
				}
			}

			// Both calendars start at the current moment, so the date, seconds and milliseconds of
			// then come from now; only its hour and minute are replaced.
			Calendar now = Calendar.getInstance();
			Calendar then = Calendar.getInstance();

			if (amPm.equalsIgnoreCase("am")) {
				then.set(Calendar.HOUR, hour);
				then.set(Calendar.AM, Calendar.AM);
			} else {
				then.set(Calendar.HOUR_OF_DAY, hour);
				then.set(Calendar.PM, Calendar.PM);
			}
			then.set(Calendar.MINUTE, minute);

			// The difference is split into units modulo 60, 60 and 24, and the largest non-zero
			// unit picks the format; absolute values drop the sign of a time in the future.
			// Example: 3,725,000 ms gives 1 h 2 min 5 s and "1:2hours ago"; 125,000 ms gives "2
			// min ago".
			long diff = now.getTimeInMillis() - then.getTimeInMillis();

			long seconds = diff / 1000 % 60;
			long minutes = diff / (60 * 1000) % 60;
			long hours = diff / (60 * 60 * 1000) % 24;

			System.out.print(hours + " hours, ");
			System.out.print(minutes + " minutes, ");
			System.out.print(seconds + " seconds.");

			if (hours != 0) {
				result = Math.abs(hours) + ":" + Math.abs(minutes) + "hours ago";
			} else if (minutes != 0) {
				result = Math.abs(minutes) + " min ago";
			} else {
				result = Math.abs(seconds) + " sec ago";
			}

		} catch (Exception e) {
			// Any other failure is printed and the empty result is returned.
			e.printStackTrace();
			System.out.print("------------------***********------------------");
		}

		return result;
	}

	// view holder class

	private static class ViewHolderClass {
		TextView name_turnorder;
		TextView time_turnorder;
		ImageView view_turnorder;
		ImageView ready_turnorder, ready_cartorder;
		ImageView pros, add;
		ImageView kitch;
		Button accept;
		Button reject;

	}

	// cart order list view adapter class

	class Adapter_list_cartorder extends BaseAdapter {

		Context context;
		/**
		 * Inside this adapter, Kitchen_Model_List_ means this field, the list given to the
		 * constructor, not the fragment's field of the same name.
		 */
		ArrayList<KitchenModel> Kitchen_Model_List_;
		LayoutInflater inflater;
		int itemCount;

		/**
		 * Keeps a reference to the caller's list rather than a copy, so what sepratingList writes
		 * into it shows after notifyDataSetChanged.
		 */
		public Adapter_list_cartorder(Context context, ArrayList<KitchenModel> Kitchen_Model_List) {
			this.context = context;
			inflater = LayoutInflater.from(context);
			Kitchen_Model_List_ = Kitchen_Model_List;

		}

		@Override
		public int getCount() {
			return Kitchen_Model_List_.size();
		}

		@Override
		public Object getItem(int i) {
			return Kitchen_Model_List_.get(i);

		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(final int position, View view, ViewGroup arg2) {

			// Binds one cart row: a recycled view is reused, and otherwise the shared row layout
			// is inflated, which needs an attached activity.
			KitchenModel model = Kitchen_Model_List_.get(position);

			if (view == null) {

				if (getActivity() != null) {
					LayoutInflater inflater = LayoutInflater.from(getActivity());
					view = inflater.inflate(R.layout.list_kitchen_turnorder, null);
				}
			}

			TextView name_turnorder = (TextView) view.findViewById(R.id.name_turnorder);
			TextView time_turnorder = (TextView) view.findViewById(R.id.time_turnorder);
			ImageView view_turnorder = (ImageView) view.findViewById(R.id.view_turnorder);
			ImageView ready_turnorder = (ImageView) view.findViewById(R.id.ready_turnorder);
			ImageView kitch = (ImageView) view.findViewById(R.id.kitch);
			ImageView pros = (ImageView) view.findViewById(R.id.pros);
			ImageView add = (ImageView) view.findViewById(com.hbb20.R.id.add);

			final KitchenModel m = Kitchen_Model_List_.get(position);

			// Icons follow orderInclude by substring: containing both "Proshop" and "Kitchen"
			// shows both icons and the extra add image, and containing one of them shows just its
			// icon.
			if (m.getOrderInclude().contains("Proshop") && m.getOrderInclude().contains("Kitchen")) {
				pros.setVisibility(View.VISIBLE);
				kitch.setVisibility(View.VISIBLE);
				add.setVisibility(View.VISIBLE);
			} else {
				if (m.getOrderInclude().contains("Proshop")) {
					pros.setVisibility(View.VISIBLE);

				} else if (m.getOrderInclude().contains("Kitchen")) {
					kitch.setVisibility(View.VISIBLE);

				}
			}

			// The cart list holds only "CO" rows, so this block runs for every row of this
			// adapter.
			if (!model.getOrderType().equalsIgnoreCase("TO")) {

				if (model.getReadystatus().equalsIgnoreCase("1")) {

					ready_turnorder.setBackgroundResource(R.drawable.blank_green);

				}

				name_turnorder.setText(position + 1 + ". " + model.getGolferName());

				name_turnorder.setTextColor(Color.parseColor(model.getHex()));

				// TimeElapsed is read as minutes: hours = minutes / 60 and days = hours / 24, and
				// the largest non-zero unit is shown. Examples: 45 gives "45 mins ago", 150 gives
				// "2 hours ago", 3000 gives "2 days ago"; a value of exactly 1 uses the singular
				// word.
				long milli = Long.parseLong(model.getTimeelapsed());

				long hours = milli / 60;
				long days = hours / 24;

				String ELP = null;

				if (days == 0) {

					if (hours == 0) {

						if (milli == 1) {
							ELP = Math.abs(milli) + " min ago ";
						} else {
							ELP = Math.abs(milli) + " mins ago ";

						}

					} else {

						if (hours == 1) {
							ELP = Math.abs(hours) + " hour ago ";
						} else {
							ELP = Math.abs(hours) + " hours ago ";

						}

					}
				} else {
					if (days == 1) {
						ELP = Math.abs(days) + " day ago ";
					} else {
						ELP = Math.abs(days) + " days ago ";

					}

				}

				time_turnorder.setText(ELP);

				// Shows the overlay and opens the DialogSendMessage from the dialogs package, not
				// the inner class of the same name, for this row's golfer.
				name_turnorder.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if (getActivity() == null) {
							return;
						}

						relative.setVisibility(View.VISIBLE);

						Kitchen = Kitchen_Model_List_.get(position).getGolferid();

						golfername = Kitchen_Model_List_.get(position).getGolferName();

						newFragment = com.cytaRo.dialogs.DialogSendMessage.newInstance(error, Kitchen, golfername);
						newFragment.show(getActivity().getSupportFragmentManager(), "demodialog");

					}
				});

				if (model.getReadystatus().equalsIgnoreCase("1")) {
					ready_turnorder.setBackgroundResource(R.drawable.blank_green);
				}

				// The ready request goes out only for a row still at ready status "0" and only on
				// the Proshop tab.
				ready_turnorder.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if ((Kitchen_Model_List_.get(position).getReadystatus().equalsIgnoreCase("0")) && (Search_basis.equalsIgnoreCase("Proshop"))) {

							new ready_kitchen().execute(Kitchen_Model_List_.get(position).getOrderID());
						}
					}
				});
			}

			// The position indexes JsonAray_cart as well as the row list; sepratingList builds
			// both together, so they stay aligned. An empty item array shows a toast instead of
			// opening the details.
			view_turnorder.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					JSONArray innerArraay = JsonAray_cart.get(position);

					Log.i("innerArraay##", "" + innerArraay);

					if (innerArraay.length() == 0) {
						Toast.makeText(getActivity(), "No detail available", Toast.LENGTH_SHORT).show();
					} else {

						if (getActivity() == null) {
							return;
						}

						// start detail fragment

						fm = getActivity().getSupportFragmentManager();
						// The item array goes through the application object and the order fields
						// through the bundle; the transaction replaces the container without a
						// back stack entry.
						global.setKitchen_Jarray(JsonAray_cart.get(position));
						Bundle bundle = new Bundle();

						bundle.putString("amount", Kitchen_Model_List_.get(position).getBillAmount());
						bundle.putString("tax", Kitchen_Model_List_.get(position).getTaxAmount());
						bundle.putString("platform_fee", Kitchen_Model_List_.get(position).getGolferPlatformFee());
						bundle.putString("total", Kitchen_Model_List_.get(position).getTotal());
						bundle.putString("gname", Kitchen_Model_List_.get(position).getGolferName());
						bundle.putString("gdate", Kitchen_Model_List_.get(position).getOrderDate());
						bundle.putString("orderid", Kitchen_Model_List_.get(position).getOrderID());
						bundle.putString("ordertype", Kitchen_Model_List_.get(position).getOrderType());
						bundle.putString("Search_basis", Search_basis);
						bundle.putString("new", Kitchen_Model_List_.get(position).getNeww());
						bundle.putString("tip", Kitchen_Model_List_.get(position).getTip());
						proshop_detail.setArguments(bundle);

						fm.beginTransaction().replace(R.id.container, proshop_detail).commit();
					}

				}
			});

			return view;
		}

	}

	// turn order list view adapter class

	class Adapter_list extends BaseAdapter {

		Context context;
		/**
		 * As in the cart adapter, inside this class the name refers to this field, the turn list
		 * given to the constructor.
		 */
		ArrayList<KitchenModel> Kitchen_Model_List_;
		LayoutInflater inflater;
		int itemCount;

		public Adapter_list(Context context, ArrayList<KitchenModel> Kitchen_Model_List) {
			this.context = context;
			inflater = LayoutInflater.from(context);
			Kitchen_Model_List_ = Kitchen_Model_List;
		}

		@Override
		public int getCount() {
			return Kitchen_Model_List_.size();
		}

		@Override
		public Object getItem(int i) {
			return Kitchen_Model_List_.get(i);

		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(final int position, View view, ViewGroup arg2) {

			KitchenModel model = Kitchen_Model_List_.get(position);

			if (view == null) {

				if (getActivity() != null) {
					LayoutInflater inflater = LayoutInflater.from(getActivity());
					view = inflater.inflate(R.layout.list_kitchen_turnorder, null);
				}
			}

			// Any exception while binding is caught and dropped, and the view is returned as far
			// as it was bound.
			try {
				TextView name_turnorder = (TextView) view.findViewById(R.id.name_turnorder);
				TextView time_turnorder = (TextView) view.findViewById(R.id.time_turnorder);
				ImageView view_turnorder = (ImageView) view.findViewById(R.id.view_turnorder);
				ImageView ready_turnorder = (ImageView) view.findViewById(R.id.ready_turnorder);
				ImageView kitch = (ImageView) view.findViewById(R.id.kitch);
				ImageView pros = (ImageView) view.findViewById(R.id.pros);
				ImageView add = (ImageView) view.findViewById(com.hbb20.R.id.add);
				Button accept = (Button) view.findViewById(R.id.accept_turn);
				Button reject = (Button) view.findViewById(R.id.reject_turn);

				// A new order on the Proshop tab shows accept and reject buttons in place of the
				// time and ready views; every other row shows the reverse.
				if (Kitchen_Model_List_.get(position).getNeww().equalsIgnoreCase("true") && Search_basis.equalsIgnoreCase("Proshop")) {

					accept.setVisibility(View.VISIBLE);
					reject.setVisibility(View.VISIBLE);
					time_turnorder.setVisibility(View.GONE);
					ready_turnorder.setVisibility(View.GONE);

				} else {
					time_turnorder.setVisibility(View.VISIBLE);
					ready_turnorder.setVisibility(View.VISIBLE);
					accept.setVisibility(View.GONE);
					reject.setVisibility(View.GONE);

				}

				// Accept and reject both post to OrderAcceptReject for this row's order, and on
				// status "1" start a fresh order fetch.
				accept.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						new accept_cart().execute(Kitchen_Model_List_.get(position).getOrderID());

					}
				});

				reject.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						new reject_cart().execute(Kitchen_Model_List_.get(position).getOrderID());

					}
				});

				final KitchenModel m2 = Kitchen_Model_List_.get(position);

				if (m2.getOrderInclude().contains("Proshop") && m2.getOrderInclude().contains("Kitchen")) {
					pros.setVisibility(View.VISIBLE);
					kitch.setVisibility(View.VISIBLE);
					add.setVisibility(View.VISIBLE);
				} else {
					if (m2.getOrderInclude().contains("Proshop")) {
						pros.setVisibility(View.VISIBLE);

					} else if (m2.getOrderInclude().contains("Kitchen")) {
						kitch.setVisibility(View.VISIBLE);

					}
				}

				// The turn list never holds "CO" rows, so this block runs for every row here; the
				// elapsed text follows the same minute-based rule as the cart adapter.
				if (!model.getOrderType().equalsIgnoreCase("CO")) {

					name_turnorder.setText(position + 1 + ". " + model.getGolferName());

					name_turnorder.setTextColor(Color.parseColor(model.getHex()));
					long milli = Long.parseLong(model.getTimeelapsed());

					long hours = milli / 60;
					long days = hours / 24;

					String ELP = null;

					if (days == 0) {

						if (hours == 0) {

							if (milli == 1) {
								ELP = Math.abs(milli) + " min ago ";
							} else {
								ELP = Math.abs(milli) + " mins ago ";

							}

						} else {

							if (hours == 1) {
								ELP = Math.abs(hours) + " hour ago ";
							} else {
								ELP = Math.abs(hours) + " hours ago ";

							}

						}
					} else {
						if (days == 1) {
							ELP = Math.abs(days) + " day ago ";
						} else {
							ELP = Math.abs(days) + " days ago ";

						}

					}

					time_turnorder.setText(ELP);

					name_turnorder.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							if (getActivity() == null) {
								return;
							}

							Kitchen = Kitchen_Model_List_.get(position).getGolferid();

							golfername = Kitchen_Model_List_.get(position).getGolferName();

							newFragment = com.cytaRo.dialogs.DialogSendMessage.newInstance(error, Kitchen, golfername);
							newFragment.show(getActivity().getSupportFragmentManager(), "demodialog");

						}
					});
				}

				// Unlike the cart version, this also passes the ready status and orderInclude to
				// the detail screen; any failure is printed and the tap is ignored.
				view_turnorder.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						try {
							JSONArray innerArraay = JsonAray_turn.get(position);

							Log.i("innerArraay##", "" + innerArraay);

							if (innerArraay.length() == 0) {
								Toast.makeText(getActivity(), "No detail available", Toast.LENGTH_SHORT).show();
							} else {
								if (getActivity() == null) {
									return;
								}

								// start detail fragment

								fm = getActivity().getSupportFragmentManager();
								global.setKitchen_Jarray(JsonAray_turn.get(position));
								Bundle bundle = new Bundle();

								bundle.putString("amount", Kitchen_Model_List_.get(position).getBillAmount());
								bundle.putString("tax", Kitchen_Model_List_.get(position).getTaxAmount());
								bundle.putString("platform_fee", Kitchen_Model_List_.get(position).getGolferPlatformFee());
								bundle.putString("total", Kitchen_Model_List_.get(position).getTotal());
								bundle.putString("gname", Kitchen_Model_List_.get(position).getGolferName());
								bundle.putString("gdate", Kitchen_Model_List_.get(position).getOrderDate());
								bundle.putString("orderid", Kitchen_Model_List_.get(position).getOrderID());
								bundle.putString("ordertype", Kitchen_Model_List_.get(position).getOrderType());
								bundle.putString("Search_basis", Search_basis);
								bundle.putString("new", Kitchen_Model_List_.get(position).getNeww());
								bundle.putString("kitchen_status", Kitchen_Model_List_.get(position).getReadystatus());
								bundle.putString("order", Kitchen_Model_List_.get(position).getOrderInclude());
								bundle.putString("tip", Kitchen_Model_List_.get(position).getTip());

								proshop_detail.setArguments(bundle);

								fm.beginTransaction().replace(R.id.container, proshop_detail).commit();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});

				// Marks ready rows with a background; the click below sends the ready request only
				// for rows at "0" on the Proshop tab.
				if (Kitchen_Model_List_.get(position).getReadystatus().equalsIgnoreCase("1")) {

					ready_turnorder.setBackgroundResource(R.drawable.blank_green);

				}

				ready_turnorder.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						if (Kitchen_Model_List_.get(position).getReadystatus().equalsIgnoreCase("0") && (Search_basis.equalsIgnoreCase("Proshop"))) {
							new ready_kitchen().execute(Kitchen_Model_List_.get(position).getOrderID());
						}
					}
				});
			} catch (Exception e) {
			}
			return view;
		}

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();

		System.out.println("on pause callling");

		// Polling stops while the fragment is paused; setting the field to null tells onResume to
		// start a new timer.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

	}

	@Override
	public void onResume() {
		super.onResume();

		// list_turnorder is set only in initView, so before the map has loaded no timer is started
		// here; initView starts one once the map is ready.
		if (timer == null && list_turnorder != null) {
			startOrderTimer();
		}
	}

	private void startOrderTimer() {
		// A cancelled java.util.Timer cannot schedule new tasks, so each start creates a new
		// Timer.
		timer = new Timer();

		// First run at once, then every 20,000 ms, on the timer's own thread.
		timer.schedule(new TimerTask() {

			@Override
			public void run() {

				if (getActivity() == null) {
					return;
				}

				// A tick is skipped while a fetch is running or while the last shown dialog is
				// visible; when offline, each tick sets the error and, with a MainActivity host,
				// asks it to show its connection dialog.
				if (Utility.isNetworkReachable(getActivity())) {

					if (!webserviceWorking) {

						if (newFragment != null && newFragment.isVisible())
							return;
						new AcceptedListKitchen().execute("");
					}

				} else {
					error = "Please check your Internet Connection";
					if (getActivity() instanceof MainActivity) {
						((MainActivity) getActivity()).showInternetDownDialog(getActivity());
					}
				}

			}
		}, 0, 20000);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Stops polling and the location service started in initView; a failure here, such as a
		// missing activity, is only printed.
		if (timer != null) {
			timer.cancel();
		}

		try {
			getActivity().stopService(new Intent(getActivity(), LocationService.class));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Getting the map and displaying it Returns null if map is not available
	 * 
	 */
	public GoogleMap getMap() {
		// getNewMapObj returns mMap as it stands, so a call made before the map is ready still
		// returns null; each such call registers one more callback, and each callback runs
		// initView.
		if (mMap == null) {
			mMap = getNewMapObj();
		}
		return mMap;
	}

	public GoogleMap getNewMapObj() {
		// The map is a child fragment with id map inside this fragment's layout; if it is missing,
		// no callback is registered and null is returned.
		SupportMapFragment mf = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
		if (mf != null) {
			mf.getMapAsync(new OnMapReadyCallback() {
				@Override
				public void onMapReady(GoogleMap googleMap) {
					mMap = googleMap;
					// The map type is set before initView starts the tasks that draw markers on
					// it.
					mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
					initView();
				}
			});
		}

		return mMap;
	}

	// web service get all the active orders

	private class AcceptedListKitchen extends AsyncTask {

		/**
		 * Per-task result lists filled on the worker thread; the fragment's own lists are replaced
		 * from them only in onPostExecute, on the UI thread.
		 */
		private ArrayList<KitchenModel> fetchedModels = new ArrayList<>();
		private ArrayList<JSONArray> fetchedJson = new ArrayList<>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			webserviceWorking = true;

			// onPreExecute runs on the thread that called execute, which for timer ticks is the
			// timer thread, so the dialog is shown through runOnUiThread.
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {

					dialog.setMessage("Loading please wait...");
					dialog.setCancelable(false);
					dialog.show();

				}
			});

		}

		@Override
		protected Object doInBackground(Object... arg0) {

			try {

				// Posts ProShopID = userid as a form-encoded body with the ApiKey header.
				String url = Utils.URL_COURSE + "ListOfProshopOrders";

				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(url);
				httppost.addHeader("ApiKey", "YOUR_API_KEY");

				List<NameValuePair> nameValuePairs = new ArrayList<>(2);

				nameValuePairs.add(new BasicNameValuePair("ProShopID", userid));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				HttpResponse response = httpclient.execute(httppost);
				resEntity = response.getEntity();

				if (resEntity != null) {

					try {
						responseStr = EntityUtils.toString(resEntity).trim();
					} catch (ParseException e1) {

						e1.printStackTrace();
					} catch (IOException e1) {

						e1.printStackTrace();
					}

					System.out.println("CArtieresponseStr  " + responseStr);

					try {

						// Expected keys are Status, Error and CourseUser, plus record when the
						// status is "1". A parse failure anywhere below is printed, and status
						// keeps whatever value it had reached.
						JSONObject jobj = new JSONObject(responseStr);

						status = jobj.getString("Status");

						error = jobj.getString("Error");

						if (status.equalsIgnoreCase("0")) {

							// Status "0" means no orders to list; the map is still cleared,
							// refilled with flags and staff markers, and recentered.
							final JSONArray courseUsers = jobj.getJSONArray("CourseUser");
							getActivity().runOnUiThread(new Runnable() {

								@Override
								public void run() {

									// Map calls must run on the UI thread; posted runnables run in
									// order, so this clear happens before the markers posted
									// below.
									getMap().clear();

								}
							});

							if (allFlagsData != null && !allFlagsData.isEmpty()) {

								for (final HoleBean holeData : allFlagsData) {

									// The Thread serves only as a Runnable: runOnUiThread calls
									// its run method on the UI thread, and no thread is started.
									getActivity().runOnUiThread(new Thread(new Runnable() {

										@Override
										public void run() {

											if (getActivity() == null) {
												return;
											}
											// Each flag icon is built by rendering linear_layout_2
											// off screen: measured with unspecified size, laid out
											// at that size, given the hole number text, and its
											// drawing cache copied into a bitmap for the marker.
											LinearLayout mLedtLinearLayout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.linear_layout_2, null);

											mLedtLinearLayout.setDrawingCacheEnabled(true);
											mLedtLinearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
											mLedtLinearLayout.layout(0, 0, mLedtLinearLayout.getMeasuredWidth(), mLedtLinearLayout.getMeasuredHeight());
											mLedtLinearLayout.buildDrawingCache(true);

											TextView textView = (TextView) mLedtLinearLayout.findViewById(R.id.holes);
											textView.setText(String.valueOf(holeData.getHoleNumber()));

											Bitmap b = Bitmap.createBitmap(mLedtLinearLayout.getDrawingCache());
											mLedtLinearLayout.setDrawingCacheEnabled(false);

											BitmapDescriptor bitmapdescriptor = BitmapDescriptorFactory.fromBitmap(b);

											getMap().addMarker(new MarkerOptions().title(String.valueOf(holeData.getHoleNumber())).position(new LatLng(holeData.getLatitude(), holeData.getLongitude())).draggable(false)
													.icon(bitmapdescriptor));
										}
									}));
								}
							}

							// Staff entries from CourseUser get an icon by UserType: "CC", "CK"
							// and "CR" each have their own, and "CP" and "CA" share one; any other
							// type gets no marker.
							for (int i = 0; i < courseUsers.length(); i++) {

								JSONObject jobinner = courseUsers.getJSONObject(i);

								final String namee = jobinner.getString("Name");
								String typee = jobinner.getString("UserType");
								final String latt = jobinner.getString("Latitude");
								final String lonn = jobinner.getString("Longitude");

								if (typee.equalsIgnoreCase("CC")) {
									getActivity().runOnUiThread(new Runnable() {

										@Override
										public void run() {

											LatLng los = new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn));

											getMap().addMarker(new MarkerOptions().title(namee).position(new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn))).draggable(false)
													.icon(BitmapDescriptorFactory.fromResource(R.drawable.goph)));

										}
									});

								} else if (typee.equalsIgnoreCase("CK")) {
									getActivity().runOnUiThread(new Runnable() {

										@Override
										public void run() {

											LatLng los = new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn));

											getMap().addMarker(new MarkerOptions().title(namee).position(new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn))).draggable(false)
													.icon(BitmapDescriptorFactory.fromResource(R.drawable.message_icon)));

										}
									});

								} else if (typee.equalsIgnoreCase("CP")) {
									getActivity().runOnUiThread(new Runnable() {

										@Override
										public void run() {

											LatLng los = new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn));

											getMap().addMarker(new MarkerOptions().title(namee).position(new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn))).draggable(false)
													.icon(BitmapDescriptorFactory.fromResource(R.drawable.message_proshop)));
										}
									});
								} else if (typee.equalsIgnoreCase("CR")) {
									getActivity().runOnUiThread(new Runnable() {

										@Override
										public void run() {

											LatLng los = new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn));

											getMap().addMarker(new MarkerOptions().title(namee).position(new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn))).draggable(false)
													.icon(BitmapDescriptorFactory.fromResource(R.drawable.message_cartie)));

										}
									});

								} else if (typee.equalsIgnoreCase("CA")) {
									getActivity().runOnUiThread(new Runnable() {

										@Override
										public void run() {

											LatLng los = new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn));

											getMap().addMarker(new MarkerOptions().title(namee).position(new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn))).draggable(false)
													.icon(BitmapDescriptorFactory.fromResource(R.drawable.message_proshop)));

										}
									});

								}

							}

							getActivity().runOnUiThread(new Runnable() {

								@Override
								public void run() {

									// Keeps the current zoom unless it is below 6, which becomes
									// 16; for example 3 becomes 16 and 17 stays 17.
									mapZoomLevel = getMap().getCameraPosition().zoom;
									if (mapZoomLevel < 6) {
										mapZoomLevel = 16;
									}

									LatLng center = null;

									center = getMap().getCameraPosition().target;

									// A camera target of exactly (0, 0) is taken as a camera not
									// yet placed, so it jumps to the first CourseUser entry;
									// otherwise the camera stays on its target at the chosen zoom.
									if (center.latitude == 0 && center.longitude == 0) {
										try {
											String lat = courseUsers.getJSONObject(0).getString("Latitude");
											String longi = courseUsers.getJSONObject(0).getString("Longitude");
											double dlat = Double.parseDouble(lat);
											double dlong = Double.parseDouble(longi);
											LatLng loca = new LatLng(dlat, dlong);

											getMap().moveCamera(CameraUpdateFactory.newLatLng(loca));
											CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(loca, mapZoomLevel);
											getMap().animateCamera(cameraUpdate);
										} catch (JSONException e) {

											e.printStackTrace();
										}

									} else {
										getMap().moveCamera(CameraUpdateFactory.newLatLng(center));
										CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(center, mapZoomLevel);
										getMap().animateCamera(cameraUpdate);
									}

								}
							});

						} else if (status.equalsIgnoreCase("1")) {

							// Status "1": the per-item lists are cleared once, before the records
							// are parsed.
							Name.clear();
							UnitPrice.clear();
							Quantity.clear();
							Amount.clear();
							Name_.clear();

							UnitPrice_.clear();
							Quantity_.clear();
							Amount_.clear();

							// the lists the order rows show are emptied on the UI thread (onPostExecute, sepratingList)

							readystat.clear();

							Names.clear();

							JSONArray jresult = jobj.getJSONArray("record");

							getActivity().runOnUiThread(new Runnable() {

								@Override
								public void run() {

									getMap().clear();

								}
							});

							if (allFlagsData != null && !allFlagsData.isEmpty()) {

								for (final HoleBean holeData : allFlagsData) {

									getActivity().runOnUiThread(new Thread(new Runnable() {

										@Override
										public void run() {

											if (getActivity() == null) {
												return;
											}
											LinearLayout mLedtLinearLayout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.linear_layout_2, null);

											mLedtLinearLayout.setDrawingCacheEnabled(true);
											mLedtLinearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
											mLedtLinearLayout.layout(0, 0, mLedtLinearLayout.getMeasuredWidth(), mLedtLinearLayout.getMeasuredHeight());
											mLedtLinearLayout.buildDrawingCache(true);

											TextView textView = (TextView) mLedtLinearLayout.findViewById(R.id.holes);
											textView.setText(String.valueOf(holeData.getHoleNumber()));

											Bitmap b = Bitmap.createBitmap(mLedtLinearLayout.getDrawingCache());
											mLedtLinearLayout.setDrawingCacheEnabled(false);

											BitmapDescriptor bitmapdescriptor = BitmapDescriptorFactory.fromBitmap(b);

											getMap().addMarker(new MarkerOptions().title(String.valueOf(holeData.getHoleNumber())).position(new LatLng(holeData.getLatitude(), holeData.getLongitude())).draggable(false)
													.icon(bitmapdescriptor));

										}
									}));
								}
							}

							// Each record becomes one KitchenModel. OrderDate is read into
							// Background_Color and time into Salary; the constructor takes its
							// values by position, so the argument order decides what each getter
							// returns.
							for (int i = 0; i < jresult.length(); i++) {

								JSONObject jobinner = jresult.getJSONObject(i);

								String ordr_id = jobinner.getString("orderID");
								String Golfers = jobinner.getString("golferName");
								String Longitude = jobinner.getString("Longitude");
								String Latitude = jobinner.getString("Latitude");
								String Salary = jobinner.getString("time");
								String BillAmount = jobinner.getString("billAmount");
								String TaxAmount = jobinner.getString("TaxAmount");
								String GolferPlatformFee = jobinner.getString("GolferPlatformFee");
								String Total = jobinner.getString("Total");
								String Background_Color = jobinner.getString("OrderDate");
								String OrderType = jobinner.getString("OrderType");
								String ReadyStatus = jobinner.getString("ReadyStatus");

								String huecolour = jobinner.getString("HUEColor");

								String Ordertype = jobinner.getString("orderInclude");
								String golferid = jobinner.getString("golferID");
								String hexcolour = jobinner.getString("HEXColor");
								String timeelapsed = jobinner.getString("TimeElapsed");
								String neww = jobinner.getString("IsNew");
								String hole = jobinner.getString("HoleNo");

								JSONArray innerArraay = jobinner.getJSONArray("itemsOrdered");
								Log.i("innerArraay", "" + innerArraay);

								// One item array is added per record before its model is added,
								// keeping fetchedJson index-aligned with fetchedModels.
								fetchedJson.add(innerArraay);

								// Item fields are appended to the flat lists cleared before the
								// loop, and these same list objects are added to Name, UnitPrice,
								// Quantity and Amount for every record.
								for (int j = 0; j < innerArraay.length(); j++) {

									JSONObject jobinner2 = innerArraay.getJSONObject(j);

									Name_.add(jobinner2.getString("Name"));
									UnitPrice_.add(jobinner2.getString("UnitPrice"));
									Quantity_.add(jobinner2.getString("Quantity"));
									Amount_.add(jobinner2.getString("Amount"));

									JSONArray menu = jobinner2.getJSONArray("MenuOptionName");

									JsonArrayy.add(menu);

									if (menu != null) {

										for (int k = 0; k < menu.length(); k++) {

											JSONObject jobinner3 = menu.getJSONObject(k);

											Names_.add(jobinner3.getString("Name"));

										}
										Names.add(Names_);

									}

								}

								Name.add(Name_);
								UnitPrice.add(UnitPrice_);
								Quantity.add(Quantity_);
								Amount.add(Amount_);
								readystat.add(ReadyStatus);
								hecolo.add(hexcolour);

								KitchenModel model = new KitchenModel(Id, ordr_id, Golfers, Latitude, Longitude, Salary, BillAmount, TaxAmount, GolferPlatformFee, Total, OrderType, Background_Color, Name, UnitPrice,
										Quantity, Amount, ReadyStatus, huecolour, Ordertype, golferid, hexcolour, timeelapsed, neww, Names, hole);
								model.setTip(Helper.getStringFromJson(jobinner, "Tip", "0.00"));
								fetchedModels.add(model);

								try {

									// Each record overwrites the "kitchen_statuss" preference, so
									// the last record's ready status is what remains; any failure
									// here, such as a detached fragment, is ignored.
									SharedPreferences.Editor edit = getActivity().getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
									edit.putString("kitchen_statuss", ReadyStatus);
									edit.commit();
								} catch (Exception e) {
								}

							}

						}

						// Runs after either status branch; for status "1" this is where the staff
						// markers are drawn, with the same type-to-icon rule.
						JSONArray courseUsers = jobj.getJSONArray("CourseUser");

						for (int i = 0; i < courseUsers.length(); i++) {

							JSONObject jobinner = courseUsers.getJSONObject(i);

							final String namee = jobinner.getString("Name");
							String typee = jobinner.getString("UserType");
							final String latt = jobinner.getString("Latitude");
							final String lonn = jobinner.getString("Longitude");

							if (typee.equalsIgnoreCase("CC")) {
								getActivity().runOnUiThread(new Runnable() {

									@Override
									public void run() {

										LatLng los = new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn));

										getMap().addMarker(new MarkerOptions().title(namee).position(new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn))).draggable(false)
												.icon(BitmapDescriptorFactory.fromResource(R.drawable.goph)));

									}
								});

							} else if (typee.equalsIgnoreCase("CK")) {
								getActivity().runOnUiThread(new Runnable() {

									@Override
									public void run() {

										LatLng los = new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn));

										getMap().addMarker(new MarkerOptions().title(namee).position(new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn))).draggable(false)
												.icon(BitmapDescriptorFactory.fromResource(R.drawable.message_icon)));

									}
								});

							} else if (typee.equalsIgnoreCase("CP")) {
								getActivity().runOnUiThread(new Runnable() {

									@Override
									public void run() {

										LatLng los = new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn));

										getMap().addMarker(new MarkerOptions().title(namee).position(new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn))).draggable(false)
												.icon(BitmapDescriptorFactory.fromResource(R.drawable.message_proshop)));
									}
								});
							} else if (typee.equalsIgnoreCase("CR")) {
								getActivity().runOnUiThread(new Runnable() {

									@Override
									public void run() {

										LatLng los = new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn));

										getMap().addMarker(new MarkerOptions().title(namee).position(new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn))).draggable(false)
												.icon(BitmapDescriptorFactory.fromResource(R.drawable.message_cartie)));

									}
								});

							} else if (typee.equalsIgnoreCase("CA")) {
								getActivity().runOnUiThread(new Runnable() {

									@Override
									public void run() {

										LatLng los = new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn));

										getMap().addMarker(new MarkerOptions().title(namee).position(new LatLng(Double.parseDouble(latt), Double.parseDouble(lonn))).draggable(false)
												.icon(BitmapDescriptorFactory.fromResource(R.drawable.message_proshop)));

									}
								});

							}

						}

					} catch (Exception e) {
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
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (dialog.isShowing()) {

				dialog.dismiss();
			}

			// All UI work is skipped when the fragment is not visible, but webserviceWorking is
			// still reset at the end.
			if (isVisible()) {

				// No orders: shows the server message and the empty text, and hides both lists
				// with their headers.
				if (status.equalsIgnoreCase("0")) {

					try {

						Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
					} catch (Exception e) {

						e.printStackTrace();
					}

					lin.setVisibility(View.GONE);
					lin_turn.setVisibility(View.GONE);
					od.setVisibility(View.VISIBLE);
					turn_cart.setVisibility(View.GONE);
					turn_cart_2.setVisibility(View.GONE);
					list_turnorder.setVisibility(View.GONE);
					list_cartorder.setVisibility(View.GONE);

				} else if (status.equalsIgnoreCase("1")) {

					// The full list is replaced from this task's own results, then the filtered
					// list is rebuilt from it for the current tab.
					Kitchen_Model_List_.clear();
					Kitchen_Model_List_.addAll(fetchedModels);
					JsonAray.clear();
					JsonAray.addAll(fetchedJson);
					global.setKitchen_Model_List_(Kitchen_Model_List_);
					Kitchen_Model_List.clear(); // another refresh may have run since this one's fetch
					JsonAray_temp.clear();

					for (int i = 0; i < Kitchen_Model_List_.size(); i++) {

						KitchenModel model = Kitchen_Model_List_.get(i);

						// Example: orderInclude "Proshop,Kitchen" passes on the Proshop and
						// Kitchen tabs but not on Cart. Parts are not trimmed, so "Proshop,
						// Kitchen" yields " Kitchen", which matches no tab.
						String[] OrderIncludes = model.getOrderInclude().split(",");
						for (String orderInclude : OrderIncludes) {
							if (orderInclude.equalsIgnoreCase(Search_basis)) {
								Kitchen_Model_List.add(model);
								JsonAray_temp.add(JsonAray.get(i));
								break;
							}
						}

					}

					for (int i = 0; i < Kitchen_Model_List.size(); i++) {

						// Order markers take HUEColor as the default marker hue, and a title of
						// the golfer name plus the hole number, or plus "No Hole" when HoleNo is
						// "0"; orders whose coordinates are null or the text "null" get no marker.
						if (Kitchen_Model_List.get(i).getHoleno().equalsIgnoreCase("0")) {

							String Lat = Kitchen_Model_List.get(i).getLatitude();
							String Lon = Kitchen_Model_List.get(i).getLongitude();

							if (Lat != null && Lon != null && !Lat.equalsIgnoreCase("null") && !Lon.equalsIgnoreCase("null")) {

								LatLng loca = new LatLng(Double.parseDouble(Kitchen_Model_List.get(i).getLatitude()), Double.parseDouble(Kitchen_Model_List.get(i).getLongitude()));

								getMap().addMarker(new MarkerOptions().title(Kitchen_Model_List.get(i).getGolferName() + " " + "No Hole").position(new LatLng(Double.parseDouble(Kitchen_Model_List.get(i).getLatitude()), Double.parseDouble(Kitchen_Model_List.get(i).getLongitude()))).draggable(false).icon(
										BitmapDescriptorFactory.defaultMarker(Float.parseFloat(Kitchen_Model_List.get(i).getHuecolour()))));
							}
						}

						else {

							String Lat = Kitchen_Model_List.get(i).getLatitude();
							String Lon = Kitchen_Model_List.get(i).getLongitude();

							if (Lat != null && Lon != null && !Lat.equalsIgnoreCase("null") && !Lon.equalsIgnoreCase("null")) {

								LatLng loca = new LatLng(Double.parseDouble(Kitchen_Model_List.get(i).getLatitude()), Double.parseDouble(Kitchen_Model_List.get(i).getLongitude()));

								getMap().addMarker(new MarkerOptions().title(Kitchen_Model_List.get(i).getGolferName() + " " + Kitchen_Model_List.get(i).getHoleno()).position(new LatLng(Double.parseDouble(Kitchen_Model_List.get(i).getLatitude()), Double.parseDouble(Kitchen_Model_List.get(i).getLongitude()))).draggable(false).icon(
										BitmapDescriptorFactory.defaultMarker(Float.parseFloat(Kitchen_Model_List.get(i).getHuecolour()))));
							}
						}

					}

					mapZoomLevel = getMap().getCameraPosition().zoom;
					if (mapZoomLevel < 6) {
						mapZoomLevel = 16;
					}

					LatLng center = null;

					center = getMap().getCameraPosition().target;

					// Same recentering rule as the other tasks, falling back to the first filtered
					// order; the fallback is skipped when that list is empty.
					if (center.latitude == 0 && center.longitude == 0 && !Kitchen_Model_List.isEmpty()) {
						try {
							String lat = Kitchen_Model_List.get(0).getLatitude();
							String longi = Kitchen_Model_List.get(0).getLongitude();
							double dlat = Double.parseDouble(lat);
							double dlong = Double.parseDouble(longi);
							LatLng loca = new LatLng(dlat, dlong);

							getMap().moveCamera(CameraUpdateFactory.newLatLng(loca));
							CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(loca, mapZoomLevel);
							getMap().animateCamera(cameraUpdate);
						} catch (Exception e) {
							e.printStackTrace();
						}

					} else {
						getMap().moveCamera(CameraUpdateFactory.newLatLng(center));
						CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(center, mapZoomLevel);
						getMap().animateCamera(cameraUpdate);
					}

					// The filtered item arrays also go to the application object.
					global.setJsonArray(JsonAray_temp);

					if (Kitchen_Model_List.isEmpty()) {

						lin.setVisibility(View.GONE);
						lin_turn.setVisibility(View.GONE);
						turn_cart.setVisibility(View.GONE);
						turn_cart_2.setVisibility(View.GONE);

						list_turnorder.setVisibility(View.GONE);
						list_cartorder.setVisibility(View.GONE);
						od.setVisibility(View.VISIBLE);

					} else {

						// sepratingList refills the adapters' lists first, so notifyDataSetChanged
						// or a new adapter sees the new rows; the adapters are set on the list
						// views on every refresh.
						sepratingList();

						if (adapter != null) {
							adapter.notifyDataSetChanged();
						} else {
							if (getActivity() == null) {
								System.out.println("Activity null");
							} else {
								adapter = new Adapter_list(getActivity(), Kitchen_Model_List_turn);
							}
						}

						if (cart_Adapter != null) {
							cart_Adapter.notifyDataSetChanged();
						} else {
							if (getActivity() != null) {
								cart_Adapter = new Adapter_list_cartorder(getActivity(), Kitchen_Model_List_cart);
							}
						}

						list_turnorder.setAdapter(adapter);
						list_cartorder.setAdapter(cart_Adapter);

						// On the Cart tab the turn list and its headers are hidden even when it
						// has rows.
						if (Search_basis.equalsIgnoreCase("Cart")) {

							list_turnorder.setVisibility(View.GONE);
							lin.setVisibility(View.GONE);
							lin_turn.setVisibility(View.GONE);

						}

						// Heights are recomputed after each data change so both lists show every
						// row; any failure is ignored.
						try {
							setListViewHeightBasedOnItems(list_turnorder);
							setListViewHeightBasedOnItems(list_cartorder);
						} catch (Exception e) {

						}

					}

				}

			}
			webserviceWorking = false;
		}
	}

	// web service ready kitchen

	private class ready_kitchen extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Started from a row tap on the UI thread; replaces the shared dialog field with a new
			// ProgressDialog that later tasks reuse.
			dialog = new ProgressDialog(getActivity());
			dialog.setMessage("Loading please wait...");
			dialog.setCancelable(false);
			dialog.show();

		}

		@Override
		protected Void doInBackground(String... id) {

			try {

				String url = Utils.URL_COURSE + "OrderReadyStatus";

				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(url);
				httppost.addHeader("ApiKey", "YOUR_API_KEY");

				List<NameValuePair> nameValuePairs = new ArrayList<>(2);

				// Sends OrderId, referenceID = userid and referenceType "CP".
				nameValuePairs.add(new BasicNameValuePair("OrderId", id[0]));
				nameValuePairs.add(new BasicNameValuePair("referenceID", userid));
				nameValuePairs.add(new BasicNameValuePair("referenceType", "CP"));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				HttpResponse response = httpclient.execute(httppost);
				resEntity = response.getEntity();

				if (resEntity != null) {

					try {

						// A 401 status starts the logout task; the body is still read and parsed
						// afterwards.
						if (response != null && response.getStatusLine().getStatusCode() == 401) {
							new LogoutUserTask(getActivity()).execute();
						}

						responseStr = EntityUtils.toString(resEntity).trim();
					} catch (ParseException e1) {

						e1.printStackTrace();
					} catch (IOException e1) {

						e1.printStackTrace();
					}

					System.out.println("readyresponseStr  " + responseStr);

					try {

						JSONObject jobj = new JSONObject(responseStr);

						status = jobj.getString("Status");

						error = jobj.getString("Error");

						System.out.println("status  " + status);
						System.out.println("error  " + error);

					} catch (Exception e) {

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
			super.onPostExecute(result);
			if (dialog.isShowing()) {

				dialog.dismiss();
			}
			try {
				// Status "1" starts a fresh order fetch so the row shows its new ready state;
				// exceptions here are ignored.
				if (status.equalsIgnoreCase("0")) {
					Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
				} else if (status.equalsIgnoreCase("1")) {

					new AcceptedListKitchen().execute();

				}
			} catch (Exception e) {

			}
		}
	}

	// web service send message
	private class send_message extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Void doInBackground(String... id) {

			try {

				String url = Utils.URL_MESSAGES + "SendMessage";

				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(url);
				httppost.addHeader("ApiKey", "YOUR_API_KEY");

				List<NameValuePair> nameValuePairs = new ArrayList<>(2);

				// MsgToList carries the single id passed to execute; the body comes from the inner
				// dialog's msg field.
				nameValuePairs.add(new BasicNameValuePair("MsgFrom", userid));
				nameValuePairs.add(new BasicNameValuePair("MsgToList", id[0]));
				nameValuePairs.add(new BasicNameValuePair("Message", msg.getText().toString()));

				nameValuePairs.add(new BasicNameValuePair("IsMessagesFromGolfer", "0"));
				nameValuePairs.add(new BasicNameValuePair("IsMessagesToGolfer", "1"));

				System.out.println("golfer_id" + id[0]);

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				HttpResponse response = httpclient.execute(httppost);
				resEntity = response.getEntity();

				if (resEntity != null) {

					try {
						responseStr = EntityUtils.toString(resEntity).trim();
					} catch (ParseException e1) {

						e1.printStackTrace();
					} catch (IOException e1) {

						e1.printStackTrace();
					}

					System.out.println("readyresponseStr  " + responseStr);

					try {

						JSONObject jobj = new JSONObject(responseStr);

						status = jobj.getString("Status");

						error = jobj.getString("Error");

						System.out.println("status  " + status);
						System.out.println("error  " + error);

					} catch (Exception e) {

						e.printStackTrace();

					}

				}
			} catch (ClientProtocolException e) {
				// Network failures set status "0" with a connection message so that onPostExecute
				// reports it.
				e.printStackTrace();
				status = "0";
				error = "Please check your Internet Connection";
			} catch (IOException e) {
				e.printStackTrace();
				status = "0";
				error = "Please check your Internet Connection";
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// On success, hides the overlay and dismisses whatever dialog newFragment holds.
			if (status.equalsIgnoreCase("0")) {
				Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
			} else if (status.equalsIgnoreCase("1")) {

				Toast.makeText(getActivity(), "Message sent", Toast.LENGTH_SHORT).show();
				relative.setVisibility(View.GONE);
				newFragment.dismiss();

			}
		}
	}

	// fragment for sending message

	public class DialogSendMessage extends DialogFragment {

		TextView msg11, msg2, msg3;
		ImageView image;
		Button msg1;
		String m, cartieId;
		String golfername;

		/**
		 * Non-static inner class: it writes the fragment's msg field and hides the fragment's
		 * overlay, so it works only as part of a live ProshopFragment instance.
		 */
		DialogSendMessage(String m, String i, String golfername) {
			this.m = m;
			this.cartieId = i;
			this.golfername = golfername;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.dialog_demo, container, false);
			// The no-title feature must be requested before the dialog's content is set, which is
			// still ahead when onCreateView runs.
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

			msg11 = (TextView) view.findViewById(R.id.send_message);

			msg11.setText(" Message to " + golfername);

			msg1 = (Button) view.findViewById(R.id.msg1);
			msg = (EditText) view.findViewById(R.id.msg);
			image = (ImageView) view.findViewById(R.id.cross);

			msg1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Blank or whitespace-only text shows a toast instead of sending.
					if (msg.getText().toString().trim().length() == 0) {

						Toast.makeText(getActivity(), "Please write the message", Toast.LENGTH_LONG).show();

					} else {

						new send_message().execute(cartieId);
					}
				}
			});

			image.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Closing hides the dim overlay that was shown when the dialog opened.
					relative.setVisibility(View.GONE);
					dismiss();

				}
			});

			return view;
		}
	}

	// fragment for error msg

	public class DialogDemoFragment12 extends DialogFragment {
		TextView msg;
		TextView msg1;
		String m;

		/**
		 * Shows the given text in msg; tapping msg1 closes the dialog.
		 */
		DialogDemoFragment12(String m) {
			this.m = m;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.dialog_net, container, false);
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			msg = (TextView) view.findViewById(R.id.msg);
			msg1 = (TextView) view.findViewById(R.id.msg1);

			msg1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					dismiss();

				}
			});

			msg.setText(m);

			return view;
		}
	}

	// web service Reject

	private class reject_cart extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Reuses the shared dialog that initView, ready_kitchen or GetFlagDataAsyc created
			// most recently.
			dialog.setMessage("Loading please wait...");
			dialog.setCancelable(false);
			dialog.show();

		}

		@Override
		protected Void doInBackground(String... id) {

			try {

				String url = Utils.URL_COURSE + "OrderAcceptReject";

				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(url);
				httppost.addHeader("ApiKey", "YOUR_API_KEY");

				List<NameValuePair> nameValuePairs = new ArrayList<>(2);

				nameValuePairs.add(new BasicNameValuePair("OrderId", id[0]));

				System.out.println("order_id" + id[0]);

				nameValuePairs.add(new BasicNameValuePair("ReferenceID", userid));
				nameValuePairs.add(new BasicNameValuePair("ReferenceType", "CP"));
				// Same endpoint and fields as accept_cart; only Status differs, "false" here and
				// "true" there.
				nameValuePairs.add(new BasicNameValuePair("Status", "false"));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				HttpResponse response = httpclient.execute(httppost);
				resEntity = response.getEntity();

				if (resEntity != null) {

					try {
						responseStr = EntityUtils.toString(resEntity).trim();
					} catch (ParseException e1) {

						e1.printStackTrace();
					} catch (IOException e1) {

						e1.printStackTrace();
					}

					System.out.println("readyresponseStr  " + responseStr);

					try {

						JSONObject jobj = new JSONObject(responseStr);

						status = jobj.getString("Status");

						error = jobj.getString("Error");

						System.out.println("status  " + status);
						System.out.println("error  " + error);

					} catch (Exception e) {

						e.printStackTrace();

					}

				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				status = "0";
				error = "Please check your Internet Connection";
			} catch (IOException e) {
				e.printStackTrace();
				status = "0";
				error = "Please check your Internet Connection";
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (dialog.isShowing()) {

				dialog.dismiss();
			}
			// Status "1" shows a confirmation and starts a fresh order fetch so the rejected row
			// leaves the list.
			if (status.equalsIgnoreCase("0")) {
				Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
			} else if (status.equalsIgnoreCase("1")) {

				Toast.makeText(getActivity(), "Order Rejected", Toast.LENGTH_SHORT).show();

				new AcceptedListKitchen().execute("");
			}
		}
	}

	// webservice accept order

	private class accept_cart extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			dialog.setMessage("Loading please wait...");
			dialog.setCancelable(false);
			dialog.show();

		}

		@Override
		protected Void doInBackground(String... id) {

			try {

				String url = Utils.URL_COURSE + "OrderAcceptReject";

				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(url);
				httppost.addHeader("ApiKey", "YOUR_API_KEY");

				List<NameValuePair> nameValuePairs = new ArrayList<>(2);

				nameValuePairs.add(new BasicNameValuePair("OrderId", id[0]));
				System.out.println("order_id" + id[0]);

				nameValuePairs.add(new BasicNameValuePair("ReferenceID", userid));
				nameValuePairs.add(new BasicNameValuePair("ReferenceType", "CP"));
				nameValuePairs.add(new BasicNameValuePair("Status", "true"));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				HttpResponse response = httpclient.execute(httppost);
				resEntity = response.getEntity();

				if (resEntity != null) {

					try {
						responseStr = EntityUtils.toString(resEntity).trim();
					} catch (ParseException e1) {

						e1.printStackTrace();
					} catch (IOException e1) {

						e1.printStackTrace();
					}

					System.out.println("readyresponseStr  " + responseStr);

					try {

						// The 401 check sits inside the parse block, so the logout task starts
						// before the body is parsed.
						if (response != null && response.getStatusLine().getStatusCode() == 401) {
							new LogoutUserTask(getActivity()).execute();
						}

						JSONObject jobj = new JSONObject(responseStr);

						status = jobj.getString("Status");

						error = jobj.getString("Error");

						System.out.println("status  " + status);
						System.out.println("error  " + error);

					} catch (Exception e) {

						e.printStackTrace();

					}

				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				status = "0";
				error = "Please check your Internet Connection";
			} catch (IOException e) {
				e.printStackTrace();
				status = "0";
				error = "Please check your Internet Connection";
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (dialog.isShowing()) {

				dialog.dismiss();
			}
			if (status.equalsIgnoreCase("0")) {

				// Toasts are skipped for a detached fragment, but the refresh on status "1" still
				// starts.
				if (getActivity() != null) {
					Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
				}
			} else if (status.equalsIgnoreCase("1")) {

				if (getActivity() != null) {
					Toast.makeText(getActivity(), "Order Accepted", Toast.LENGTH_SHORT).show();
				}
				new AcceptedListKitchen().execute("");
			}
		}
	}

	// web service get all flag data

	private class GetFlagDataAsyc extends AsyncTask {

		@Override
		protected void onPreExecute() {

			// onPreExecute runs on the calling thread, so a fresh ProgressDialog is created and
			// shown through runOnUiThread.
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					dialog = new ProgressDialog(getActivity());
					dialog.setMessage("Loading please wait...");
					dialog.setCancelable(false);
					dialog.show();
				}
			});
			super.onPreExecute();
		}

		@Override
		protected Object doInBackground(Object... params) {
			try {

				System.out.println("Workingggggggggggggggggggggggg");

				// Posts ID = courseid to ListOfGolfersByCourseId with the ApiKey header.
				String url = Utils.URL_GOLFLER + "ListOfGolfersByCourseId";

				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(url);
				httppost.addHeader("ApiKey", "YOUR_API_KEY");

				List<NameValuePair> nameValuePairs = new ArrayList<>(2);
				nameValuePairs.add(new BasicNameValuePair("ID", courseid));

				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				HttpResponse response = httpclient.execute(httppost);
				resEntity = response.getEntity();

				if (resEntity != null) {

					try {
						responseStr = EntityUtils.toString(resEntity).trim();
					} catch (ParseException e1) {

						e1.printStackTrace();
					} catch (IOException e1) {

						e1.printStackTrace();
					}

					System.out.println("rangerresponseStr  " + responseStr);

					// A 401 status starts the logout task; parsing continues afterwards.
					if (response != null && response.getStatusLine().getStatusCode() == 401) {
						new LogoutUserTask(getActivity()).execute();
					}

					try {

						JSONObject jobj = new JSONObject(responseStr);

						// Golfers is read as a string and parsed again as its own JSON object to
						// reach the CourseHole array.
						String jcourse = jobj.getString("Golfers");

						status = jobj.getString("Status");
						error = jobj.getString("Error");

						if (status.equalsIgnoreCase("0")) {
							// error
						} else if (status.equalsIgnoreCase("1")) {

							JSONObject jobj1 = new JSONObject(jcourse);

							final JSONArray jarr = jobj1.getJSONArray("CourseHole");

							for (int i = 0; i < jarr.length(); i++) {
								HoleBean holeBean = new HoleBean();
								JSONObject jsonObject = jarr.getJSONObject(i);

								String hole_No = jsonObject.getString("HoleNumber");

								String lat = jsonObject.getString("Latitude");
								String lng = jsonObject.getString("Longitude");

								String flag = jsonObject.getString("DragItemType");

								// Only "White Flag" entries become HoleBean objects, with parsed
								// hole number and coordinates; a value that fails to parse throws
								// into the catch below and ends the loop.
								if (flag.equalsIgnoreCase("White Flag")) {
									holeBean.setHoleNumber(Integer.parseInt(hole_No));
									holeBean.setLatitude(Double.parseDouble(lat));
									holeBean.setLongitude(Double.parseDouble(lng));
									holeBean.setDragItemType(flag);
									allFlagsData.add(holeBean);
								}
							}

							// Recenters like the order task, falling back to the first CourseHole
							// entry, whatever its type, when the camera target is (0, 0).
							getActivity().runOnUiThread(new Runnable() {

								@Override
								public void run() {

									mapZoomLevel = getMap().getCameraPosition().zoom;
									if (mapZoomLevel < 6) {
										mapZoomLevel = 16;
									}

									LatLng center = null;

									center = getMap().getCameraPosition().target;

									if (center.latitude == 0 && center.longitude == 0) {
										try {
											String lat = jarr.getJSONObject(0).getString("Latitude");
											String longi = jarr.getJSONObject(0).getString("Longitude");
											double dlat = Double.parseDouble(lat);
											double dlong = Double.parseDouble(longi);
											LatLng loca = new LatLng(dlat, dlong);

											getMap().moveCamera(CameraUpdateFactory.newLatLng(loca));
											CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(loca, mapZoomLevel);
											getMap().animateCamera(cameraUpdate);
										} catch (JSONException e) {

											e.printStackTrace();
										}

									} else {
										getMap().moveCamera(CameraUpdateFactory.newLatLng(center));
										CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(center, mapZoomLevel);
										getMap().animateCamera(cameraUpdate);
									}

								}
							});

						}

					} catch (Exception e) {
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
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			// Returns early when detached; otherwise an order fetch starts whatever the status, so
			// the loaded flags are drawn along with the orders.
			if (getActivity() == null) {
				return;
			}
			new AcceptedListKitchen().execute("");

			if (status.equalsIgnoreCase("0")) {

			} else if (status.equalsIgnoreCase("1")) {

			}

		}
	}
}
