/*
 * Shows the message history of one resolution-center thread in a list that loads further pages
 * when the user pulls at its bottom. The thread is read as JSON from shared preferences. onCreate
 * builds the list inside a bottom swipe-refresh layout and sets the open/closed badge and the
 * reply button from the thread's status. onResume resets to page 1, clears the gathered messages
 * and starts GetResolutionCenterThread_Async, and each bottom pull asks for the next page. The
 * task posts the thread id and page number, appends the parsed messages to allThreadMessages and
 * rebinds the list through an adapter that colors each row by its reply user type; responseStr and
 * resEntity are activity fields shared by both background tasks.
 */
package com.cytaRo.ui.screens;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cytaRo.R;
import com.cytaRo.models.CourseBean;
import com.cytaRo.models.ResolutionCenterMessageBean;
import com.cytaRo.models.UserBean;
import com.cytaRo.services.SendLocationService;
import com.cytaRo.ui.welcome.WelcomeActivitySingleClub;
import com.cytaRo.util.SwipeRefreshLayoutBottom;
import com.cytaRo.util.Utils;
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
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the bottom swipe listener so that pulling past the last row of the list calls
 * onRefresh.
 */
public class ResolutionThreadScreen extends GolflerActivity implements SwipeRefreshLayoutBottom.OnRefreshListener  {
	
	/**
	 * One dialog is shared by both background tasks: each shows it in onPreExecute and dismisses
	 * it in onPostExecute, with errors from either step swallowed.
	 */
	private ProgressDialog loadingDialog;
	private SharedPreferences golferAppPrefs;
	private SwipeRefreshLayoutBottom mSwipeRefreshLayout;
	GolflerActivity golflerActivity = new GolflerActivity ();
	private ImageView backbutton,cartieStatus;
	private com.cytaRo.models.ResolutionCenterMessageBean currentResolutionThread;
	/**
	 * Written on the background thread and read in onPostExecute; GetResolutionCenterThread_Async
	 * sets it to null first, so a failed request ends in the could-not-reach toast instead of
	 * reusing earlier text.
	 */
	private String responseStr;
	private HttpEntity resEntity;
	private ListView resolutionThreadListView;
	private CourseBean choosenGolfCourse;
	/**
	 * One-based page number sent as PageNo: set to 1 in onResume, raised by each bottom pull and
	 * lowered again when the server returns an empty page.
	 */
	private int pageIndex=1;
	/**
	 * Messages from every loaded page, in arrival order; each new adapter is given this same list
	 * object, not a copy.
	 */
	private ArrayList<ResolutionCenterMessageBean> allThreadMessages=new ArrayList<ResolutionCenterMessageBean>();
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	// Requesting a window feature has to happen before setContentView, or the framework
    	// throws.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resolution_thread_screen);
		ImageView backButton=(ImageView)findViewById(R.id.back_icon);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
		       ResolutionThreadScreen.this.finish();
			}
		});
		golferAppPrefs = getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		loadingDialog=new ProgressDialog(ResolutionThreadScreen.this);
		
		TextView titleCourseName=(TextView)findViewById(R.id.title_course_name);
		TextView openOrClose=(TextView)findViewById(R.id.openOrClose);
		FrameLayout rootView=(FrameLayout)findViewById(R.id.rootView);
		Button replyToThread=(Button)findViewById(R.id.replyToThread);
		LinearLayout mainLinearLaout=(LinearLayout)findViewById(R.id.homeLinearLayout);
		LinearLayout playLinearLaout=(LinearLayout)findViewById(R.id.playLinearLayout);
		LinearLayout weatherLinearLayout=(LinearLayout)findViewById(R.id.weatherLinearLayout);
		LinearLayout messageLinearLayout=(LinearLayout)findViewById(R.id.messageLinearLayout);
		LinearLayout myGolflerLinearLayout=(LinearLayout)findViewById(R.id.myGolflerLinearLayout);

		
		// The list is built in code rather than taken from the layout, so that it can be placed
		// inside the bottom swipe-refresh layout added to rootView.
		resolutionThreadListView= new ListView(this);
		resolutionThreadListView.setDividerHeight(5);
		
		mSwipeRefreshLayout=new SwipeRefreshLayoutBottom(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.addView(resolutionThreadListView);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.rootView);
        frameLayout.addView(mSwipeRefreshLayout);
		
		Gson gson=new Gson();
        // An earlier screen must have stored the thread as JSON under this key; with no stored
        // value Gson returns null, and every line below reads this object.
        currentResolutionThread = gson.fromJson(golferAppPrefs.getString("currentResolutionThread", null), com.cytaRo.models.ResolutionCenterMessageBean.class);
        
        setCustomActionBar(2);
        setCourseNameInActionBar(currentResolutionThread.getCourseName());
		titleCourseName.setText(currentResolutionThread.getCourseName());
		// Status "A" shows OPEN with the reply button visible, and "C" shows a red CLOSED badge
		// and hides the button; any other value leaves both views as the layout defines them.
		if(currentResolutionThread.getStatus().equalsIgnoreCase("A")) {
			openOrClose.setText("OPEN");
			replyToThread.setVisibility(View.VISIBLE);
		}
		else if(currentResolutionThread.getStatus().equalsIgnoreCase("C")) {
			openOrClose.setBackgroundColor(Color.RED);
			openOrClose.setText("CLOSED");
			replyToThread.setVisibility(View.INVISIBLE);
		}
		// The reply screen is started without extras; when the user comes back, onResume reloads
		// from page 1, so a new reply shows up in the list.
		replyToThread.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(ResolutionThreadScreen.this,ResolutionReplyScreen.class);
				startActivity(i);
				
			}
		});
	 }
	
	@Override
	protected void onResume() {
		super.onResume();
		// Resetting both the page and the list here keeps a return from another screen from
		// appending a second copy of messages already shown.
		pageIndex=1;
		allThreadMessages.clear();
		new GetResolutionCenterThread_Async().execute();
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing on this screen.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRefresh() {
    	 // Each pull at the bottom asks for the next page, whose messages are appended below those
    	 // already shown.
    	 pageIndex++;
    	 new GetResolutionCenterThread_Async().execute();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {  
        // Only portrait orientation changes are passed on to the superclass handler.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        		|| newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            super.onConfigurationChanged(newConfig);  
        } 
    }
    
    /**
     * Posts the course id, golfer id and device serial number to CourseCartieStatus. On a Status
     * of "1" it records isCartieOnline and shows the matching icon, and when GolferLoginStatus is
     * not true it stops the location service, wipes all preferences and returns to the welcome
     * screen.
     */
    private class CheckCartieStatus_Async extends AsyncTask<Void, Void, Void> {
		
    	HttpResponse response = null;
		@Override
		protected void onPreExecute() {
			try{
				loadingDialog.setMessage("Communicating with server...");
				loadingDialog.setCancelable(false);
				loadingDialog.show();
			}catch(Exception ex){
				
			}
			
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			try{
				Gson gson=new Gson();
				// choosenGolfCourse is replaced only when a course is stored; otherwise the value
				// from an earlier run is used in the request.
				String choosenCourseString = golferAppPrefs.getString("choosenGolfCourse", null);
				if (choosenCourseString!=null) {
					choosenGolfCourse = gson.fromJson(choosenCourseString, CourseBean.class);
				}
				String url=Utils.URL_GOLFLER+"CourseCartieStatus";
			    HttpClient httpclient = new DefaultHttpClient();
			    HttpPost httppost = new HttpPost(url);
			    httppost.addHeader("ApiKey", "YOUR_API_KEY");
			    
			    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			    nameValuePairs.add(new BasicNameValuePair("CourseID", String.valueOf(choosenGolfCourse.getCourseId())));
			    
			    String loggedInUserString = golferAppPrefs.getString("loggedInUser", null);
			    UserBean loggedInUser = new Gson().fromJson(loggedInUserString, UserBean.class);
			    
			    nameValuePairs.add(new BasicNameValuePair("GolferID", String.valueOf(loggedInUser.getUserId())));
			    
			    nameValuePairs.add(new BasicNameValuePair("DeviceSerialNo", Utils.getDeviceId(getApplicationContext())));
			    
			    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			    response = httpclient.execute(httppost);
			    resEntity = response.getEntity();
			    
			    if (resEntity != null) {
			    	try{
			    		responseStr = EntityUtils.toString(resEntity).trim();
		           }
			    	catch (ParseException e1) {
		               e1.printStackTrace();
		           } 
			    	catch (IOException e1) {
		               e1.printStackTrace();
		           }
		       }
			}catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			
			// A 401 response calls the inherited logOut before the body is looked at; the body is
			// still parsed afterwards.
			if(response != null && response.getStatusLine().getStatusCode() == 401){
        		logOut();
        	}
			
			try{
				if(loadingDialog.isShowing())
					loadingDialog.dismiss();
				}
			catch (Exception e) {}
			System.out.println("responseStr  "+responseStr);
			if(responseStr!=null){
				try {
					JSONObject jsonObj=new JSONObject(responseStr);
					String status=jsonObj.getString("Status");
					String error=jsonObj.getString("Error");
					// Status "0" means failure, and its Error text is shown as it is; on "1" the
					// Error field carries the state, such as "Offline", "Online" or "logout".
					if(status.equalsIgnoreCase("0")){
							Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
					}
					else if(status.equalsIgnoreCase("1")){
						if(error.equalsIgnoreCase("Offline")){
							System.out.println("Offline case");
							cartieStatus.setBackgroundResource(R.drawable.cartieoffline);
							cartieStatus.setVisibility(View.VISIBLE);
							SharedPreferences.Editor editor = golferAppPrefs.edit();
							editor.putBoolean("isCartieOnline", false);
							editor.commit();
						}else if(error.equalsIgnoreCase("Online")){
							System.out.println("Online case");
							cartieStatus.setBackgroundResource(R.drawable.cartieonline);
							cartieStatus.setVisibility(View.VISIBLE);
							SharedPreferences.Editor editor = golferAppPrefs.edit();
							editor.putBoolean("isCartieOnline", true);
							editor.commit();
						}
						
						// Boolean.parseBoolean returns true only for "true" in any letter case, so
						// any other text counts as logged out; a missing key throws and lands in
						// the catch below.
						boolean golferLoginStatus = Boolean.parseBoolean(jsonObj.getString("GolferLoginStatus"));
						if (!golferLoginStatus) {
							
							if(error.equalsIgnoreCase("logout"))
								Toast.makeText(getApplicationContext(), "You are logged out. You have logged in from some other device.", Toast.LENGTH_LONG).show();
							else
								Toast.makeText(getApplicationContext(), "Your session has been logged out.", Toast.LENGTH_LONG).show();
							
							try {
								stopService(new Intent(ResolutionThreadScreen.this, SendLocationService.class));
							} catch (Exception e) {
								e.printStackTrace();
							}
							SharedPreferences.Editor editor = golferAppPrefs.edit();
							// clear() removes every stored preference, including the logged-in
							// user and the current thread, not only the session.
							editor.clear();
							editor.commit();
							
							Intent backToStartIntent = new Intent(ResolutionThreadScreen.this, WelcomeActivitySingleClub.class);
							// NEW_TASK together with CLEAR_TASK leaves the welcome screen as the
							// only activity in the task, so Back cannot return to this one.
							backToStartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							startActivity(backToStartIntent);
							ResolutionThreadScreen.this.finish();
						}
					}
					
					
			} catch (Exception e) {
					e.printStackTrace();
			}
				
			}
			else {
				Toast.makeText(getApplicationContext(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
		    }
			
		}
		
		
	}
    
 
    private class GetResolutionCenterThread_Async extends AsyncTask<Void, Void, Void>{
		
		HttpResponse response = null;

		@Override
		protected void onPreExecute() {
			try{
				loadingDialog.setMessage("Please wait...");
				loadingDialog.setCancelable(false);
				loadingDialog.show();
			}catch(Exception ex){
				
			}
			
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			// Cleared on every run so that a network failure shows the could-not-reach toast
			// rather than parsing the previous page's response.
			responseStr = null;
			try{
				String url=Utils.URL_GOLFLER+"GetMessageHistory";
			    HttpClient httpclient = new DefaultHttpClient();
			    HttpPost httppost = new HttpPost(url);

			    httppost.addHeader("ApiKey", "YOUR_API_KEY");
			    
			    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			    // The request names the thread by its id and asks for page pageIndex with 10 rows
			    // per page.
			    nameValuePairs.add(new BasicNameValuePair("MessageID", String.valueOf(currentResolutionThread.getId())));
			    nameValuePairs.add(new BasicNameValuePair("PageNo", String.valueOf(pageIndex)));
			    nameValuePairs.add(new BasicNameValuePair("Row", "10"));
			    
			    httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			    response = httpclient.execute(httppost);
			    resEntity = response.getEntity();
			    
			    if (resEntity != null) {
			    	try{
			    		responseStr = EntityUtils.toString(resEntity).trim();
		           }
			    	catch (ParseException e1) {
		               e1.printStackTrace();
		           } 
			    	catch (IOException e1) {
		               e1.printStackTrace();
		           }
		       }
			}catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			if(response != null && response.getStatusLine().getStatusCode() == 401){
        		logOut();
        	}
			
			try{
			       if(loadingDialog.isShowing())
			    	   loadingDialog.dismiss();
			}
			catch (Exception e) {}
			
			
			System.out.println("Resolution Thread  "+responseStr);
			if(responseStr!=null){
				try {
					JSONObject jsonObj=new JSONObject(responseStr);
					// If "record" holds JSON null, getString returns the text "null", which is the
					// check below for an empty page; if the key is missing, an exception is thrown
					// and the catch stops the spinner.
					String record = jsonObj.getString("record");
					String status=jsonObj.getString("Status");
					String error=jsonObj.getString("Error");
					if(status.equalsIgnoreCase("0"))
					{
						Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
					}else if(status.equalsIgnoreCase("1"))
					{
						
						if(record != null && !record.equalsIgnoreCase("null")){
							
							// Every listed field must be present in every entry; a missing one
							// throws, which skips the rest of the page and the rebinding, though
							// entries already appended stay in allThreadMessages.
							JSONArray messageArray = new JSONArray(record);
							System.out.println("message array   "+messageArray.length());
							for (int i=0;i<messageArray.length();i++)
							{
								System.out.println("in for loop  ");
								JSONObject messageJsonObject = messageArray.getJSONObject(i);
								com.cytaRo.models.ResolutionCenterMessageBean messageBean=new com.cytaRo.models.ResolutionCenterMessageBean();
								messageBean.setStatus(messageJsonObject.getString("Status"));
								messageBean.setId(messageJsonObject.getInt("ID"));
								messageBean.setDate(messageJsonObject.getString("Date"));
								messageBean.setMessage(messageJsonObject.getString("Message"));
								messageBean.setLogUserId(messageJsonObject.getString("LogUserID"));
								messageBean.setMessageId(messageJsonObject.getString("MessageID"));
								messageBean.setReplyUserType(messageJsonObject.getString("ReplyUserType"));
								messageBean.setTotalMessages(messageJsonObject.getInt("TotalMsgs"));
								messageBean.setReplyBy(messageJsonObject.getString("ReplyBy"));
								allThreadMessages.add(messageBean);
								
							}
							// A new adapter is bound to the whole accumulated list after each
							// page, so earlier and new messages show together.
							resolutionThreadListView.setAdapter(new ResolutionThreadListingAdapter(ResolutionThreadScreen.this, allThreadMessages));
							// Stops the bottom refresh indicator that the pull started.
							mSwipeRefreshLayout.setRefreshing(false);
							setProgressBarIndeterminateVisibility(false);
								
						}else{
							// no further page: step back so the next refresh asks for the same page again
							pageIndex--;
							Toast.makeText(getApplicationContext(), "No more records found", Toast.LENGTH_SHORT).show();
							mSwipeRefreshLayout.setRefreshing(false);
							setProgressBarIndeterminateVisibility(false);
						}
					}
				} catch (Exception e) {
					System.out.println("got exception   "+ e.getMessage());
					e.printStackTrace();
					System.out.println("After stack trace");
					mSwipeRefreshLayout.setRefreshing(false);
					setProgressBarIndeterminateVisibility(false);
				}
				
				
			}
			else {
				Toast.makeText(getApplicationContext(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
				mSwipeRefreshLayout.setRefreshing(false);
				setProgressBarIndeterminateVisibility(false);
		    }
			
		}
		

	}
    
    /**
     * Shows the given list directly, one row per message, with getCount and getItem reading it
     * live.
     */
    class ResolutionThreadListingAdapter extends BaseAdapter{
   	 
        LayoutInflater inflater;
        private List<com.cytaRo.models.ResolutionCenterMessageBean> resolutionThreadMessages;
        
        public ResolutionThreadListingAdapter(Context context, List<com.cytaRo.models.ResolutionCenterMessageBean> resolutionList){
      	  this.resolutionThreadMessages = resolutionList;
      	  inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
     	 
        }
          
        @Override
        public int getCount() {
        	return resolutionThreadMessages.size();
        }
 
        @Override
        public Object getItem(int i) {
        	return resolutionThreadMessages.get(i);
        }
        
        public void updateUsersList(){
      	   // Only tells the list to redraw from the current contents; it does not reload anything.
      	   notifyDataSetChanged();
         }
 
        @Override
        public long getItemId(int i) {
  	      return i;
        }
        
        @Override
        public View getView(int position, View coursesListView, ViewGroup parent) {
      	  
      	   // A new row is inflated on every call, and the recycled view passed in is not reused.
      	   coursesListView = inflater.inflate(R.layout.resolution_thread_message_item, null);
      	   LinearLayout mainLinearLayoutLayout=(LinearLayout)coursesListView.findViewById(R.id.mainLinearLayout);
      	   TextView dateTextView=(TextView)coursesListView.findViewById(R.id.threadTitle);
      	   View dividerLine=(View)coursesListView.findViewById(R.id.dividerLine);
      	   TextView threadMessage=(TextView)coursesListView.findViewById(R.id.message);
      	   // A server timestamp shaped like yyyy-MM-ddTHH:mm:ss.fff becomes yyyy-MM-dd HH:mm:ss:
      	   // the T turns into a space and everything from the first dot on is dropped before Utils
      	   // reformats it.
      	   String date =  resolutionThreadMessages.get(position).getDate().replace('T', ' ');
      	   try {
      		 date = date.split("\\.")[0];
		} catch (Exception e) {
		}
      	   
      	   // A null ReplyBy is shown as an empty name instead of the word null.
      	   String replyBy = resolutionThreadMessages.get(position).getReplyBy() == null? "" : resolutionThreadMessages.get(position).getReplyBy();
      	   
      	   dateTextView.setText(Utils.parseDateToddMMyyyy(date)+" by  "+replyBy);
      	   threadMessage.setText(resolutionThreadMessages.get(position).getMessage());
      	   
      	   // Rows whose reply user type is "G" are white with black text; every other type gets
      	   // the inverse, black with white text.
      	   if(resolutionThreadMessages.get(position).getReplyUserType().equalsIgnoreCase("G"))
      	   {
      		mainLinearLayoutLayout.setBackgroundColor(Color.WHITE);
      		dividerLine.setBackgroundColor(Color.BLACK);
      		threadMessage.setTextColor(Color.BLACK);
      		
      		
      	   }
      	   else
      	   {
      		 mainLinearLayoutLayout.setBackgroundColor(Color.BLACK);
      		 dividerLine.setBackgroundColor(Color.WHITE);
      		 threadMessage.setTextColor(Color.WHITE);
      	   }
      	   System.out.println("In adapter get view");
	       return coursesListView;
          }
     }

   }
