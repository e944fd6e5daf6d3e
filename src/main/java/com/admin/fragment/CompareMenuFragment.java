/*
 * Shows a search form that compares one menu item of the stored course against other courses, plus
 * a tab bar and toolbar buttons that swap in other screens. Pressing search runs the CompareMenu
 * task: it posts the search text and stored course ID, parses the JSON reply into four parallel
 * lists and the own-course fields, then fills the header and the ListView through Adapter_list.
 * These lists, status and the own-course strings are shared fields: onPreExecute resets them on
 * the UI thread, doInBackground fills them off it, and onPostExecute reads them. LocationService
 * runs from onCreateView until onDestroy.
 */
package com.admin.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.admin.controller.LocationService;
import com.admin.controller.LogoutUserTask;
import com.admin.message.Message_Proshop;
import com.admin.models.CompareMenuModel;
import com.admin.order.OrderHistory_Proshop;
import com.cytaRo.R;
import com.cytaRo.dialogs.DialogDemoFragment5;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.util.Utils;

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
import org.json.JSONArray;
import org.json.JSONObject;

public class CompareMenuFragment extends Fragment {

	private ImageView back_invisible;
	private FragmentManager fm;
	private TextView menu, price, noorder;	
	private ListView list;
	ArrayList<JSONArray> JsonArray = new ArrayList<JSONArray>();
	ArrayList<ArrayList<String>> OwnCourseID = new ArrayList<ArrayList<String>>();
	ArrayList<ArrayList<String>> OwnCourseName = new ArrayList<ArrayList<String>>();
	ArrayList<ArrayList<String>> OwnName = new ArrayList<ArrayList<String>>();
	ArrayList<ArrayList<String>> OwnPrice = new ArrayList<ArrayList<String>>();
	/**
	 * Empty before each request; set from the reply's "Status", where "0" means no items and "1"
	 * means the record was parsed. Any other value, including the empty string after a network
	 * failure, leaves the result views hidden.
	 */
	private String status = "";
	/**
	 * Taken from the reply's "Error" field and passed to the logout dialog; stays empty until a
	 * reply has been parsed.
	 */
	private String error ="";
	private String responseStr = null;
	private TextView coursename;
	/**
	 * These four lists are parallel: index i of each holds one entry of the reply's
	 * CampreMenuList. Adapter_list reads these same list objects.
	 */
	private ArrayList<String> CourseID = new ArrayList<String>();
	private ArrayList<String> CourseName = new ArrayList<String>();
	private ArrayList<String> Name = new ArrayList<String>();
	private ArrayList<String> Price = new ArrayList<String>();
	private DialogFragment newFragment;
	private EditText search_edit;
	private ArrayList<CompareMenuModel> compare_list = new ArrayList<CompareMenuModel>();
	private ProgressDialog dialog;
	/**
	 * courseid and userid come from shared preferences in onCreateView; the own-course strings are
	 * filled by the CompareMenu task for the header row.
	 */
	private String courseid,userid,owncoursename, ownitem, ownprice;
	private LinearLayout linear;
	ImageView back_2;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.compare_menu, null);

		RelativeLayout rel_proshop = (RelativeLayout) view.findViewById(R.id.rel_1);
		RelativeLayout rel_orderhistoryproshop = (RelativeLayout) view.findViewById(R.id.rel_2);
		RelativeLayout rel_ananlyticproshop = (RelativeLayout) view.findViewById(R.id.rel_3);
		RelativeLayout rel_messageproshop = (RelativeLayout) view.findViewById(R.id.rel_4);
		RelativeLayout rel_admintoolproshop = (RelativeLayout) view.findViewById(R.id.rel_5);
		linear = (LinearLayout) view.findViewById(R.id.linear);
		SharedPreferences pref = getActivity().getSharedPreferences(Utils.SHARED_PREFERENCES_NAME,0);
		// The back button and the title are looked up in the activity, not in this fragment's
		// view, so they belong to a shared toolbar; onDestroy hides the button again.
		back_invisible = (ImageView) getActivity().findViewById(R.id.back_invisible);
		back_invisible.setVisibility(View.VISIBLE);
		noorder = (TextView) view.findViewById(R.id.noorder);
		courseid = pref.getString("courseid", "");
		userid=pref.getString("user_id", "");
		CytaRoApplication obj = (CytaRoApplication)getActivity().getApplicationContext();
		coursename = (TextView) view.findViewById(R.id.coursename);
		TextView title = (TextView) getActivity().findViewById(R.id.title);
		title.setText("COMPARE MENU");
		ImageView img_logout = (ImageView) getActivity().findViewById(R.id.img_logout);
		img_logout.setVisibility(View.VISIBLE);
		img_logout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(v.getContext() instanceof FragmentActivity)
				{
					// Passes whatever error the last reply carried, or an empty string if no
					// search has run.
					DialogDemoFragment5.newInstance(error,userid).show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "demodialog");
				}
			}
		});
		// Started here and stopped in onDestroy, so the service runs while this fragment exists.
		getActivity().startService(new Intent(getActivity(), LocationService.class));
		back_invisible.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (getActivity() != null) {

					fm = getActivity().getSupportFragmentManager();
					FragmentTransaction ft1 = fm.beginTransaction();
					// Unlike the tab handlers below, this replace is not added to the back stack,
					// so pressing back afterwards does not return here.
					ft1.replace(R.id.container, new AnalyticsFragment());
					ft1.commit();
				}
			}
		});

		
		
		menu = (TextView) view.findViewById(R.id.menu);
		price = (TextView) view.findViewById(R.id.price);
		list = (ListView) view.findViewById(R.id.list);
		search_edit = (EditText) view.findViewById(R.id.search_edit);
		Button search_button = (Button) view.findViewById(R.id.search_button);
		
		search_button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// An empty search sends no request; it only shows the noorder text, which keeps
				// its layout text or the text set by an earlier search.
				if(search_edit.getText().toString().length() == 0){
					noorder.setVisibility(View.VISIBLE);
					linear.setVisibility(View.GONE);
				}
				else
				{
					// A new task object is made on every click because an AsyncTask instance can
					// execute only once.
					new CompareMenu().execute();
				}
			}
		});
		
		// Each tab replaces the container with its screen and adds the change to the back stack,
		// so back returns to this comparison.
		rel_proshop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (getActivity() != null) {

					fm = getActivity().getSupportFragmentManager();
					FragmentTransaction ft1 = fm.beginTransaction();
					ft1.replace(R.id.container, new ProshopFragment());
					ft1.addToBackStack(null);
					ft1.commit();
				}
			}
		});

		rel_orderhistoryproshop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (getActivity() != null) {

					fm = getActivity().getSupportFragmentManager();
					FragmentTransaction ft1 = fm.beginTransaction();
					ft1.replace(R.id.container,new OrderHistory_Proshop());
					ft1.addToBackStack(null);
					ft1.commit();
				}
			}
		});

		rel_ananlyticproshop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (getActivity() != null) {

					fm = getActivity().getSupportFragmentManager();
					FragmentTransaction ft1 = fm.beginTransaction();
					ft1.replace(R.id.container, new AnalyticsFragment());
					ft1.addToBackStack(null);
					ft1.commit();
				}
			}
		});

		rel_messageproshop.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getActivity() != null) {

					fm = getActivity().getSupportFragmentManager();
					FragmentTransaction ft1 = fm.beginTransaction();
					ft1.replace(R.id.container, new Message_Proshop());
					ft1.addToBackStack(null);
					ft1.commit();
				}
			}
		});

		rel_admintoolproshop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (getActivity() != null) {

					fm = getActivity().getSupportFragmentManager();
					FragmentTransaction ft1 = fm.beginTransaction();
					ft1.replace(R.id.container, new AdmintoolFragments());
					ft1.addToBackStack(null);
					ft1.commit();
				}
			}
		});
		return view;
	}
	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onStop() {
		if (getActivity() != null) {
			super.onStop();

		}

	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		back_invisible.setVisibility(View.GONE);
		if(getActivity()!=null)
		{
			getActivity().stopService(new Intent(getActivity(), LocationService.class));
		}
	}
	
	
	/**
	 * One search round trip: onPreExecute resets the UI and the shared lists, doInBackground does
	 * the POST and parsing, and onPostExecute chooses which views to show from status.
	 */
	private class CompareMenu extends AsyncTask<Object, Object, Object> {

		HttpResponse response;
		@Override
		protected void onPreExecute() {
			// The dialog cannot be cancelled by the user; onPostExecute dismisses it.
			dialog = new ProgressDialog(getActivity());
			dialog.setMessage("Loading please wait...");
			dialog.setCancelable(false);
			dialog.show();
			super.onPreExecute();
			// Resetting status stops an earlier "1" from showing old results if this request
			// fails. The adapter is detached before the lists it reads are cleared.
			status = "";
			linear.setVisibility(View.GONE);
			list.setAdapter(null);
			CourseID.clear();
			CourseName.clear();
			Name.clear();
			Price.clear();
		}
		@Override
		protected Object doInBackground(Object... params) {

			try {
				String url = Utils.URL_COURSE + "CampareMenu";
				HttpClient client = new DefaultHttpClient();
				HttpPost post = new HttpPost(url);
				post.addHeader("ApiKey", "YOUR_API_KEY");

				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
						2);
				
				nameValuePairs.add(new BasicNameValuePair("searchText",
						search_edit.getText().toString()));
				nameValuePairs.add(new BasicNameValuePair("courseID", courseid));
				// Sends a form-encoded body with searchText and courseID.
				post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				// A network failure throws IOException, caught at the bottom; status then stays
				// empty and onPostExecute only dismisses the dialog.
				response = client.execute(post);
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					try {
						responseStr = EntityUtils.toString(entity).trim();
					} catch (ParseException e1) {
						e1.printStackTrace();
					} catch (IOException e1) {
						e1.printStackTrace();
					}

					System.out.println("CArtieresponseStr  " + responseStr);
					try {

						// A 401 reply starts LogoutUserTask, but parsing of the body still goes on
						// below.
						if (response != null&& response.getStatusLine().getStatusCode()==401){

							LogoutUserTask logout = new LogoutUserTask(getActivity());
							logout.execute();
						}
						// The reply is expected as an object with Status, Error and record. A
						// missing key throws into the catch below, and fields assigned before the
						// throw keep their values.
						JSONObject obj = new JSONObject(responseStr);
						status = obj.getString("Status");
						error = obj.getString("Error");
						String record = obj.getString("record");
						// Only status "1" parses the record; "0" and other values leave the lists
						// empty.
						if (!status.equalsIgnoreCase("0")) {
							if (status.equalsIgnoreCase("1")) {
								// The record value is read as text and parsed again as an object
								// holding the own-course fields and the comparison array.
								JSONObject object = new JSONObject(record);
								String owncourseID = object.getString("QwnCourseID");
								owncoursename = object.getString("QwnCourseName");
								ownitem = object.getString("QwnName");
								ownprice = object.getString("QwnPrice");
								JSONArray comparemenulist = object.getJSONArray("CampreMenuList");
								// Each element adds one value to all four lists at the same index,
								// e.g. an array of 3 entries gives each list size 3.
								for (int i = 0; i < comparemenulist.length(); i++) {
									JSONObject object2 = comparemenulist.getJSONObject(i);
									String courseID = object2.getString("CourseID");
									String courseName = object2.getString("CourseName");
									String name = object2.getString("Name");
									String price = object2.getString("Price");
									CourseID.add(courseID);
									CourseName.add(courseName);
									Name.add(name);
									Price.add(price);
									compare_list.add(new CompareMenuModel(owncourseID, owncoursename, ownitem, ownprice));
								}
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			} catch (ClientProtocolException ea) {
				ea.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {

			super.onPostExecute(result);
			// Dismissed only if still showing.
			if (dialog.isShowing()) {
			    dialog.dismiss();
			}
			
			// Only "0" and "1" change the views; for any other status the result area stays hidden
			// as onPreExecute left it.
			if(status.equalsIgnoreCase("0"))
			{
				linear.setVisibility(View.GONE);
				noorder.setVisibility(View.VISIBLE);
				noorder.setText("No item available");
			}
			else if(status.equalsIgnoreCase("1"))
			{
				noorder.setVisibility(View.GONE);
				linear.setVisibility(View.VISIBLE);
				coursename.setText(owncoursename);
				menu.setText(ownitem);
				// Prices are shown as text with " $ " in front; no number formatting is done.
				price.setText(" $ " + ownprice);
				// The adapter receives the same list objects that this task filled.
				list.setAdapter(new Adapter_list(getActivity(), CourseID, CourseName, Name, Price));			}
		}
	}
	
	/**
	 * Binds the comparison rows: one row per entry of the parallel lists, showing course name and
	 * price at the same index.
	 */
	class Adapter_list extends BaseAdapter {
		Context context;
		LayoutInflater inflater;
		ArrayList<String> CourseID = new ArrayList<String>();
		ArrayList<String> CourseName = new ArrayList<String>();
		ArrayList<String> Name = new ArrayList<String>();
		ArrayList<String> Price = new ArrayList<String>();
		
		public Adapter_list(Context context2, ArrayList<String> courseID, ArrayList<String> courseName,
				ArrayList<String> name, ArrayList<String> price) {
			context = context2;
			// References are stored, not copies, so clearing the fragment's lists also empties
			// these.
			CourseID = courseID;
			CourseName = courseName;
			Name = name;
			Price = price;
			inflater = LayoutInflater.from(context);
		}
			
		
		
		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			Log.i("List", list.toString()+"");
			if (convertView == null) {
				// Rows are inflated from compare_list without a parent; recycled views are reused
				// as they are.
				convertView = inflater.inflate(R.layout.compare_list, null);
			} 
			// Bind the row every time so recycled views show the current position's data
			TextView courses = (TextView) convertView.findViewById(R.id.courses);
			TextView prices = (TextView) convertView.findViewById(R.id.prices);
			courses.setText(CourseName.get(position));
			prices.setText(" $ "	+ Price.get(position));

			return convertView;
		}

		@Override
		public Object getItem(int position) {
			// Items are not exposed as objects; rows are read by position from the lists.
			return null;
		}

		
		@Override
		public long getItemId(int position) {
			// The row position serves as its id.
			return position;
		}

		@Override
		public int getCount() {
			// The count comes from CourseID; all four lists grow together, so CourseName and Price
			// have an entry for every position.
			return CourseID.size();
		}

}
	
	private class ViewHolderClass {

		TextView courses;
		TextView prices;

	}
}
