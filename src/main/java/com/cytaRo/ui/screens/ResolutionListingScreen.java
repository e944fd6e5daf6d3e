/*
 * Shows the signed-in user's resolution center message threads for the chosen course as a paged
 * list, and lets the user filter them by one date, open a thread or start a new message. onCreate
 * builds the views and wires the handlers, onResume reloads page 1, and each pull on the bottom
 * refresh layout fetches the next page through GetPreviousResolutionMessages_Async, which posts to
 * the ResolutionCenterListing endpoint and appends the parsed beans to
 * allResolutionCenterMessages. The fields pageIndex, searchDate and the message list are shared by
 * the handlers and the task, so every new search or resume clears the list and resets pageIndex
 * before fetching.
 */
package com.cytaRo.ui.screens;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cytaRo.R;
import com.cytaRo.models.CourseBean;
import com.cytaRo.models.ResolutionCenterMessageBean;
import com.cytaRo.models.UserBean;
import com.cytaRo.util.SwipeRefreshLayoutBottom;
import com.cytaRo.util.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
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

public class ResolutionListingScreen extends GolflerActivity implements SwipeRefreshLayoutBottom.OnRefreshListener{
	
	private ListView resolutionMessagesListing;
	private String responseStr;
	private EditText searchKeyword, searchResolutionListing;
	private ImageView clearSearch;
	private SwipeRefreshLayoutBottom mSwipeRefreshLayout;
	int subMenu = 2;
	/**
	 * One-based page number sent as PageNo; onRefresh moves it forward and an empty page moves it
	 * back.
	 */
	private int pageIndex = 1;
	/**
	 * Sent as both FromDate and ToDate, so a search covers one day; the clear button resets it to
	 * an empty string.
	 */
	private String searchDate = "";
	/**
	 * Holds every page fetched so far; the adapter reads this same list, and a click looks up its
	 * position here.
	 */
	private ArrayList<ResolutionCenterMessageBean> allResolutionCenterMessages = new ArrayList<ResolutionCenterMessageBean>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resolution_listing_screen);
		// setCustomActionBar and setCourseNameInActionBar are inherited, and choosenGolfCourse
		// must already be set by the base activity at this point.
		setCustomActionBar(1);
		setCourseNameInActionBar(choosenGolfCourse.getCourseName());
		ImageView buttonSendNewMessage  = (ImageView) findViewById (R.id.addNewResolutionCenterMessage);
		ImageView dateIcon = (ImageView)findViewById(R.id.date_imageview);
		ImageView sendNewMessageButton = (ImageView)findViewById(R.id.addNewMessage);
		TextView dateText = (TextView)findViewById(R.id.dateTextView);
		searchKeyword =(EditText)findViewById(R.id.searchKeyword);
		Button searchButton = (Button)findViewById(R.id.searchButton);
		searchResolutionListing = (EditText)findViewById(R.id.search_resolution_listing);
		clearSearch = (ImageView)findViewById(R.id.clearSearch_cross);
		clearSearch.setVisibility(View.INVISIBLE);	
		
		// Makes the clear cross visible whenever the field's text is not null, overriding the
		// INVISIBLE set just above.
		if(searchResolutionListing.getText() == null) {
			clearSearch.setVisibility(View.INVISIBLE);
		} else {
			clearSearch.setVisibility(View.VISIBLE);
		}
		// The two fields are cleared in this order on purpose: clearing searchResolutionListing
		// fires its afterTextChanged, which then reads the already emptied searchKeyword and shows
		// the choose-date toast instead of starting a search.
		clearSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			 searchKeyword.setText("");
			 searchResolutionListing.setText("");
			 searchDate = "";
			 clearSearch.setVisibility(View.INVISIBLE);
				
			}
		});
		// The list is built in code and wrapped in the bottom refresh layout so pulling past the
		// last row calls onRefresh on this activity.
		resolutionMessagesListing = new ListView(this);
		
		mSwipeRefreshLayout = new SwipeRefreshLayoutBottom(this);
		
		mSwipeRefreshLayout.setOnRefreshListener(this);
		
		mSwipeRefreshLayout.addView(resolutionMessagesListing);
		
		FrameLayout frame = (FrameLayout)findViewById(R.id.rootView);
		frame.addView(mSwipeRefreshLayout);
		
		backIcon = (ImageView)findViewById(R.id.back_icon);
	
		backIcon.setOnClickListener( new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				ResolutionListingScreen.this.finish();	
			}
			});
		resolutionMessagesListing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> list, View view,
					int position, long id) {
				
				// Position maps straight into allResolutionCenterMessages because the adapter is
				// always built over that same list.
				System.out.println("Clicked on  "+allResolutionCenterMessages.get(position).getDate()+"    message id   "+allResolutionCenterMessages.get(position).getId());
				ResolutionCenterMessageBean selectedMessage = allResolutionCenterMessages.get(position);
				
				Gson gson = new Gson();
				String configAsJson=gson.toJson(selectedMessage);
				// The selected bean is stored as JSON under currentResolutionThread with commit,
				// which writes synchronously, so the value is saved before ResolutionThreadScreen
				// is started.
				SharedPreferences.Editor prefsEditor = golferAppPrefs.edit();
				prefsEditor.putString("currentResolutionThread", configAsJson);
		        prefsEditor.commit();
				
				//intent to resolution center message thread screen.
				
				Intent intent = new Intent(ResolutionListingScreen.this, ResolutionThreadScreen.class);
				startActivity(intent);
			}
			});
		
		
		buttonSendNewMessage.setOnClickListener( new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ResolutionListingScreen.this, ResolutionCenterScreen.class);
				startActivity(intent);		
			}
			});
		
		sendNewMessageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ResolutionListingScreen.this, ResolutionCenterScreen.class);
				startActivity(intent);		
				
			}
		});
		searchButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					// getCurrentFocus can return null when no view has focus; the resulting
					// exception is caught so the search still runs.
					InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
	                     0);
					}
				catch(Exception e){
					e.printStackTrace();
				}
				
				// The date is read from searchKeyword, not from the clicked field; a new search
				// restarts at page 1 with an empty list so results of an earlier filter are not
				// mixed in.
				searchDate = searchKeyword.getText().toString().trim();
				if(searchDate != null && !searchDate.isEmpty()){
					pageIndex = 1;
					allResolutionCenterMessages.clear();
					new GetPreviousResolutionMessages_Async().execute();
				}
				else{
					Toast.makeText(getApplicationContext(),"Please choose date to search", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		// TYPE_NULL keeps the soft keyboard from typing into this field, so its text only comes
		// from the date picker listener or the clear button.
		searchResolutionListing.setInputType(InputType.TYPE_NULL);	
		searchResolutionListing.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Bundle args = new Bundle();
		        // The listener travels in the Bundle as a Parcelable, which is why the anonymous
		        // listener below implements describeContents and writeToParcel.
		        args.putParcelable("listener", listener);
		        com.cytaRo.dialogs.DatePickerFragment picker = com.cytaRo.dialogs.DatePickerFragment.getInstance(args);
		        picker.show(getFragmentManager(), "datePicker");
			}
		});
		
		searchResolutionListing.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,	KeyEvent event) {
				boolean isHandled = false; 
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
		        	try{
						InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
		                     0);
						}
					catch(Exception e){
						
					}
					// Same search steps as the search button: read searchKeyword, reset the page
					// and list, fetch, or ask for a date when it is empty.
					searchDate = searchKeyword.getText().toString().trim();
					if(searchDate != null && !searchDate.isEmpty()){
						pageIndex = 1;
						allResolutionCenterMessages.clear();
						new GetPreviousResolutionMessages_Async().execute();
					}
					else{
						Toast.makeText(getApplicationContext(),"Please choose date to search", Toast.LENGTH_SHORT).show();
					}
					isHandled = true;
		        }
				return isHandled;
			}
		});
	
		searchResolutionListing.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}	
				
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
				
			@Override
			public void afterTextChanged(Editable et){
				 
				 try{
						InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
		                     0);
						}
					catch(Exception e){
						e.printStackTrace();
					}
			            
						searchDate = searchKeyword.getText().toString().trim();
						if(searchDate != null && !searchDate.isEmpty()){
							pageIndex = 1;
							allResolutionCenterMessages.clear();
							new GetPreviousResolutionMessages_Async().execute();
						}
						else{
							Toast.makeText(getApplicationContext(),"Please choose date to search", Toast.LENGTH_SHORT).show();
						}
			       
		 	}  
		});
		
		// The date label and the date icon open the same picker with the same listener as the date
		// field.
		dateText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle args = new Bundle();
		        args.putParcelable("listener", listener);
		        com.cytaRo.dialogs.DatePickerFragment picker = com.cytaRo.dialogs.DatePickerFragment.getInstance(args);
		        picker.show(getFragmentManager(), "datePicker");
			}
		});
		
		dateIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle args = new Bundle();
		        args.putParcelable("listener", listener);
		        com.cytaRo.dialogs.DatePickerFragment picker = com.cytaRo.dialogs.DatePickerFragment.getInstance(args);
		        picker.show(getFragmentManager(), "datePicker");
			}
		});
		ImageView hamburgerIcon = (ImageView) findViewById(R.id.hamburger_icon);
		// The hamburger icon is reused as a second back button that closes this screen.
		hamburgerIcon.setImageResource(R.drawable.ic_back);
		hamburgerIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ResolutionListingScreen.this.finish();
				
			}
		});
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		
		pageIndex = 1;
		allResolutionCenterMessages.clear();
		new GetPreviousResolutionMessages_Async().execute();
	}
	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	/**
	 * Set in an instance initializer, which runs before onCreate, so the field is ready when the
	 * click handlers put it in the Bundle.
	 */
	com.cytaRo.dialogs.DatePickerFragment.DateSelectionListener listener;
	{
		  listener = new com.cytaRo.dialogs.DatePickerFragment.DateSelectionListener() {
				@Override
				public void onDateSelection(String day, String month, String year) {
					// searchKeyword is set before searchResolutionListing because setting the
					// latter triggers afterTextChanged, which reads searchKeyword; in the other
					// order the search would use the previous date. The value is built as
					// day/month/year from the three strings.
					searchKeyword.setText(day + "/" + month + "/" + year);
					searchResolutionListing.setText(day + "/" + month + "/" + year);
					clearSearch.setVisibility(View.VISIBLE);
				}
				@Override
				public int describeContents() {
					return 0;
				}
				@Override
				public void writeToParcel(Parcel dest, int flags) {
				}
		    };
	}
	private class GetPreviousResolutionMessages_Async extends AsyncTask<Void, Void, Void>{
		
		/**
		 * Kept as a field so onPostExecute can check the HTTP status after doInBackground returns.
		 */
		HttpResponse response;
				
		@Override
		protected void onPreExecute(){
			loadingDialog.setMessage("Please wait");
			loadingDialog.setCancelable(false);
			loadingDialog.show(); 
		}

		
			@Override
			protected Void doInBackground(Void... params) {
				// Reset first so that a failed request leaves it null, which onPostExecute reports
				// as an unreachable server.
				responseStr = null;
				try {
					Gson gson = new Gson();
					// The user and course are reloaded from their stored JSON on each fetch; if a
					// key is missing the inherited field keeps its earlier value.
					String userStr = golferAppPrefs.getString("loggedInUser", null);
					if (userStr != null) {
						loggedInUser = gson.fromJson(userStr, UserBean.class);
					}
					
					Gson courseGson = new Gson();
					String selectedGolfingCourseAsSJsonStr = golferAppPrefs.getString("choosenGolfCourse", null);
					
					if (selectedGolfingCourseAsSJsonStr != null) {
						choosenGolfCourse = courseGson.fromJson(selectedGolfingCourseAsSJsonStr, CourseBean.class);
					}
						String resolutionCenterListingURL = Utils.URL_GOLFLER + "ResolutionCenterListing";					
						HttpClient httpClient = new DefaultHttpClient();
					    HttpPost httpPost = new HttpPost(resolutionCenterListingURL);
					    httpPost.addHeader("ApiKey","YOUR_API_KEY");
					
		                List<NameValuePair> paramsList = new ArrayList<NameValuePair>(2);
		                paramsList.add(new BasicNameValuePair("UserID", String.valueOf(loggedInUser.getUserId())));
		                paramsList.add(new BasicNameValuePair("CourseID",String.valueOf(choosenGolfCourse.getCourseId())));
		                paramsList.add(new BasicNameValuePair("Type","G"));
		                paramsList.add(new BasicNameValuePair("PageNo",String.valueOf(pageIndex)));
		                // Row fixes the page size at 10, so PageNo 3 asks for rows 21 to 30.
		                paramsList.add(new BasicNameValuePair("Row", "10"));
		                paramsList.add(new BasicNameValuePair("FromDate", searchDate));
		                paramsList.add(new BasicNameValuePair("ToDate", searchDate));
		                paramsList.add(new BasicNameValuePair("Search",String.valueOf(choosenGolfCourse.getCourseId())));
		                
		                httpPost.setEntity(new UrlEncodedFormEntity(paramsList));
		                response = httpClient.execute(httpPost); 
		                HttpEntity entity = response.getEntity();
		                if(entity != null){	 
								try {
										responseStr = EntityUtils.toString(entity).trim();
								} 
								catch (ParseException e) {
										e.printStackTrace();
								} 
								catch (IOException e) {
									e.printStackTrace();
								}
				            }
					 } 
					 catch (ClientProtocolException e) {
						e.printStackTrace();
					 } 
					 catch (IOException e) {
						e.printStackTrace();
					 }
					 return null;			
			}
		
			@Override
			protected void onPostExecute(Void result) {
				if(response != null){
		    		 // A 401 response logs the user out through the inherited logOut, before any
		    		 // body is parsed.
		    		 if (response.getStatusLine().getStatusCode() == HttpStatus.SC_UNAUTHORIZED) {
		    			 logOut();
		    		 }
				}
				
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				
				System.out.println("Resolution Center Response  "+responseStr);
				
				// Only responseStr decides what happens next; a 401 with a body still goes on to
				// parse it.
				if(responseStr != null){
					try{
					      	String responseArrStr = responseStr;
							JSONObject jsonReader = new JSONObject(responseArrStr);
							// getString throws if record, Status or Error is absent, which drops
							// to the catch below and only stops the refresh spinner.
							String resultJSONStr = jsonReader.getString("record");
							String statusStr = jsonReader.getString("Status");
							String errorStr = jsonReader.getString("Error");
							// Status 0 shows the server's Error text and empties the list,
							// replacing the adapter with an empty one.
							if(statusStr.equalsIgnoreCase("0")){
								Toast.makeText(ResolutionListingScreen.this.getApplicationContext(),errorStr, Toast.LENGTH_SHORT).show();
								allResolutionCenterMessages.clear();
								resolutionMessagesListing.setAdapter(new PreviousResolutionMessagesListing(ResolutionListingScreen.this, allResolutionCenterMessages));
								
							}else if(statusStr.equalsIgnoreCase("1")){
							
								// Status 1 with a non-null record array appends the page's rows to
								// the existing list, then sets a new adapter over the whole list.
								if (resultJSONStr!= null && !resultJSONStr.equalsIgnoreCase("null")) {
									JSONArray jsonResolutionMessagesArr = new JSONArray(resultJSONStr);	
									int lengthOfResolutionMessages = jsonResolutionMessagesArr.length();
									for (int i = 0; i < lengthOfResolutionMessages; i++) {
										JSONObject messageObj = jsonResolutionMessagesArr.getJSONObject(i);
										ResolutionCenterMessageBean resCenterBean = new ResolutionCenterMessageBean();
										resCenterBean.setSentBy(messageObj.getString("SentBy"));
										resCenterBean.setCourseName(messageObj.getString("CourseName"));
										resCenterBean.setName(messageObj.getString("Name"));
										resCenterBean.setComment(messageObj.getString("Comment"));
										resCenterBean.setStatus(messageObj.getString("Status"));
										resCenterBean.setId(messageObj.getInt("ID"));
										resCenterBean.setCourseId(messageObj.getInt("CourseID"));
										resCenterBean.setUserId(messageObj.getInt("UserID"));
										resCenterBean.setDate(messageObj.getString("Date"));
										resCenterBean.setMessage(messageObj.getString("Message"));
										resCenterBean.setLogUserId(messageObj.getString("LogUserID"));
										resCenterBean.setMessageId(messageObj.getString("MessageID"));										
										resCenterBean.setReplyUserType(messageObj.getString("ReplyUserType"));
								        resCenterBean.setTotalMessages(messageObj.getInt("TotalMsgs"));
										allResolutionCenterMessages.add(resCenterBean);
										System.out.println("reply user type  "+resCenterBean.getReplyUserType());
									}	
									resolutionMessagesListing.setAdapter(new PreviousResolutionMessagesListing(ResolutionListingScreen.this, allResolutionCenterMessages));
								}
								else{
									// An empty page means the end was passed, so pageIndex is
									// stepped back; for example a pull that asked for page 3 and
									// got nothing leaves pageIndex at 2, and the next pull asks
									// for page 3 again.
									pageIndex = pageIndex - 1;
									Toast.makeText(ResolutionListingScreen.this.getApplicationContext(),"No more records found", Toast.LENGTH_SHORT).show();
									mSwipeRefreshLayout.setRefreshing(false);
									setProgressBarIndeterminateVisibility(false);
								}
							}
							// Runs after both status branches so the refresh spinner stops
							// whatever the status was.
							mSwipeRefreshLayout.setRefreshing(false);
							setProgressBarIndeterminateVisibility(false);
					}
					catch(Exception e){
		    			e.printStackTrace();
		    			mSwipeRefreshLayout.setRefreshing(false);
			    		setProgressBarIndeterminateVisibility(false);
		    		}
				}
				else{
					Toast.makeText(getApplicationContext(),"Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
					mSwipeRefreshLayout.setRefreshing(false);
		    		setProgressBarIndeterminateVisibility(false);
				}
				// Called after every fetch, whether it succeeded, failed or returned no rows.
				updateCourseStatus();
			}
		}
	
	// the adapter for resolution messages Listing
	class PreviousResolutionMessagesListing extends BaseAdapter{
		
		LayoutInflater inflater;
		/**
		 * Holds the activity's list itself rather than a copy, so rows appended there show after a
		 * data-set change notice or a new adapter.
		 */
		private List<ResolutionCenterMessageBean> resolutionCenterMessages;
		
		public PreviousResolutionMessagesListing(Context context, List<ResolutionCenterMessageBean> resolutionCenterMessages) {
			this.resolutionCenterMessages = resolutionCenterMessages;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return resolutionCenterMessages.size();
		}

		@Override
		public Object getItem(int position) {
			return resolutionCenterMessages.get(position);
		}

		@Override
		public long getItemId(int position) {			
			// The row id is just its position; the click handler uses position and never this id.
			return position;
		}
		
		public void updateUsersList() { 
		    notifyDataSetChanged(); 
		}
		

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			
			
			// A new row view is inflated for every call and convertView is not reused.
			convertView = inflater.inflate(R.layout.resolution_center_message_item, null);
			TextView messageTitle = (TextView) convertView.findViewById(R.id.messageTitle);
			TextView golfCourseName = (TextView)convertView.findViewById(R.id.golfCourseName);
			TextView timeTextView = (TextView)convertView.findViewById(R.id.time_textview);
			String time = resolutionCenterMessages.get(position).getDate();
			// A value shaped like dateTtime.fraction becomes date time.fraction, then the text
			// before the first dot is kept; when there is no space after replacing T, indexing
			// part [1] throws before time is reassigned, so the value goes on unchanged.
			time = time.replace('T', ' ');
			try
			{
				String parts[] = time.split("\\.");
				// only strip the fraction when the value has a time part
				String timePart = parts[0].split("\\ ")[1];
				time = parts[0];
				
			}
			catch(Exception e){
				
			}
			// The formatted text is split on spaces: tokens 0 to 2 form the title line and tokens
			// 3 and 4 are joined with no space for the time label, so it needs at least five
			// tokens.
			String targetTime[] = Utils.parseDateToddMMyyyy(time).split("\\ ");
			timeTextView.setText(targetTime[3]+targetTime[4]);
			messageTitle.setText(targetTime[0]+" "+targetTime[1]+" "+targetTime[2]);
			golfCourseName.setText(resolutionCenterMessages.get(position).getCourseName());
			return convertView;
		}
	}
	
	/* Called when the user pulls the list to refresh
	 * Loads the next page of items and updates the list when data is fetched
	 */
	@Override
	public void onRefresh() {
		// A pull at the bottom asks for the next page; the result is appended, and the empty-page
		// branch undoes this step.
		pageIndex ++;
        new GetPreviousResolutionMessages_Async().execute();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newconfig){
		// super is called only when the new orientation value equals one of the two compared
		// constants; any other configuration change is not passed to the base class.
		if(newconfig.orientation == Configuration.ORIENTATION_PORTRAIT || newconfig.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT){
			super.onConfigurationChanged(newconfig);
		}
	}
	
	/**
	 * Shows a system date picker opened on today and writes the choice into both search fields as
	 * month/day/year, unlike the day/month/year order of the listener above.
	 */
	public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
		@Override
	    public Dialog onCreateDialog(Bundle savedInstanceState) {
	   
		// Use the current date as the default date in the picker
	        final Calendar c = Calendar.getInstance();
	        int year = c.get(Calendar.YEAR);
	        int month = c.get(Calendar.MONTH);
	        int day = c.get(Calendar.DAY_OF_MONTH);
	        
	    
		// Create a new instance of DatePickerDialog and return it
	        return new DatePickerDialog(getActivity(), this, year, month, day);
	    }
	
		@Override
	    public void onDateSet(DatePicker view, int year, int month, int day) {
			 // DatePicker months start at 0, so January arrives as 0 and is shifted to 1 before
			 // padding.
			 month = month + 1;
	    	System.out.println("Date set by user "+day+"  "+month+"  "+year);
			 String dayStr = "";
			 String monthStr = "";
			 // Day and month are zero-padded to two digits, so day 7 and month 3 become 07 and 03,
			 // giving 03/07/year.
			 if(day < 10){
				 dayStr = "0"+day;
			 }
			 else{
				 dayStr = String.valueOf(day);
			 }
			 
			 if(month < 10){
				 monthStr = "0"+month;
			 }
			 else{
				 monthStr = String.valueOf(month);
			 }
			 searchKeyword.setText(monthStr + "/" +dayStr + "/"+ year);
	    	 searchResolutionListing.setText(monthStr + "/" +dayStr + "/"+ year);	
	    	 clearSearch.setVisibility(View.VISIBLE);
		}
	}
	
	
}
