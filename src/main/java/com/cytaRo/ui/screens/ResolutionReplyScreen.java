package com.cytaRo.ui.screens;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cytaRo.R;
import com.cytaRo.models.CourseBean;
import com.cytaRo.models.ResolutionCenterMessageBean;
import com.cytaRo.models.UserBean;
import com.cytaRo.services.SendLocationService;
import com.cytaRo.ui.welcome.WelcomeActivitySingleClub;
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
import org.json.JSONObject;

/**
 * Screen for posting a reply to the resolution thread stored in shared preferences. It also
 * refreshes the cartie online status when it opens.
 */
public class ResolutionReplyScreen extends GolflerActivity {

	/*variable for response entity container*/
	private HttpEntity resEntity;
	/*String container for response as string */
	private  String responseStr;
	//variables to capture input from UI
	private EditText message;
	/**
	 * Written on the UI thread when submit is pressed, then read by the reply task.
	 */
	private String strMessage;
	
	//currently chosen golf course
	private CourseBean choosenGolfCourse;
	
	/*string to hold the course name */
	private String courseName = "course name"; 
	//progress dialog to be shown for server communication feedback 
	private ProgressDialog loadingDialog;
	//singleton of shared preferences 
	private SharedPreferences golferAppPrefs;
	//logged in user bean 
	private UserBean loggedInUser;
	
	private ResolutionCenterMessageBean currentResolutionThread;
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, because a window feature cannot be requested once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resolution_reply_screen);
		
		//initialize singleton of shared preferences object 
		golferAppPrefs = getSharedPreferences (Utils.SHARED_PREFERENCES_NAME, 0);
		
		//initialize the progress dialog object
		loadingDialog = new ProgressDialog(ResolutionReplyScreen.this);
		
		ImageView backBtn = (ImageView) findViewById(R.id.back_icon);
		backBtn.setVisibility(View.VISIBLE);
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		message = (EditText) findViewById(R.id.message);
		Button submitBtn = (Button) findViewById(R.id.submit);
		LinearLayout logoLinearLayout = (LinearLayout) findViewById(R.id.homeLinearLayout);
		LinearLayout playLinearLayout = (LinearLayout) findViewById(R.id.playLinearLayout);
		LinearLayout weatherLinearLayout = (LinearLayout) findViewById(R.id.weatherLinearLayout);
		LinearLayout messageLinearLayout = (LinearLayout) findViewById(R.id.messageLinearLayout);
		LinearLayout myGolflerLinearLayout = (LinearLayout) findViewById(R.id.myGolflerLinearLayout);
		
		// Runs on every create. The dialog cannot be cancelled, so input is blocked until the
		// status call returns.
		new CheckCartieStatus_Async().execute();
		
		// add a click listener to the button
		submitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// get the message text and save it in strMessage
				strMessage = message.getText().toString().trim();
				//display error message in case the message is empty
				
				//if not empty, send the reply 
				if (null != strMessage && !strMessage.isEmpty()){
					new ReplyToThread_Async().execute();
					
				} else {
					Toast.makeText(getApplicationContext(),
							"Please enter your message", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		/*set current resolution thread */
		Gson threadGson = new Gson();
		String threadJson = golferAppPrefs.getString("currentResolutionThread", null);
		currentResolutionThread = threadGson.fromJson(threadJson, ResolutionCenterMessageBean.class);
		
		this.setCustomActionBar(2);
		this.setCourseNameInActionBar(currentResolutionThread.getCourseName());
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	/*this will be called when user presses a physical key on the phone.
	 * the menu button is consumed, other keys are handled by the default implementation.
	 * */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Consuming the menu key keeps any options menu from opening on this screen.
	    if (keyCode == KeyEvent.KEYCODE_MENU) {
	        return true;
	    }
		return super.onKeyDown(keyCode, event);
	    
	}
	/*
	 * check cartie status api call to refresh application preference variable
	 * isCartieOnline which is the online status of the cartie. it is to be used in 
	 * activities that require this info. Access the cartie status from sharedPreferences,
	 * do not call refresh cartie status api call unnecessarily.*/
	private class CheckCartieStatus_Async extends AsyncTask<Void, Void, Void>{
		HttpResponse response;
		@Override
		protected void onPreExecute() {
			loadingDialog.setMessage("Communicating with server...");
			// Not cancelable, so the screen waits for the task to finish before accepting input.
			loadingDialog.setCancelable(false);
			loadingDialog.show();
		}
		
		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				Gson gson = new Gson();
				String json = golferAppPrefs.getString("choosenGolfCourse", null);
				if (null != json) {
					choosenGolfCourse = gson.fromJson(json,CourseBean.class);
				}
				String apiName = "CourseCartieStatus";
				String apiUrl = Utils.URL_GOLFLER+apiName;
				HttpClient httpclient  = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(apiUrl);
				httppost.addHeader("ApiKey", "YOUR_API_KEY");
				
				// Add your data
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("CourseID", String.valueOf(choosenGolfCourse.getCourseId())));
				Gson gson2 = new Gson();
				String json2 = golferAppPrefs.getString("loggedInUser", null);
				UserBean loginUser = gson2.fromJson(json2, UserBean.class);
				nameValuePairs.add(new BasicNameValuePair("GolferID", String.valueOf(loginUser.getUserId())));
				nameValuePairs.add(new BasicNameValuePair("DeviceSerialNo",Utils.getDeviceId(getApplicationContext())));
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				// Execute HTTP Post Request
				response =httpclient.execute(httppost);
				resEntity = response.getEntity();
				// With no body or a failed read, responseStr keeps its previous value, and the
				// post step treats null as "could not reach server".
				if (resEntity!=null) {
	            	try {
						responseStr	=EntityUtils.toString(resEntity).trim();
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
			// response stays null when the request threw before completing.
			if (response != null) {
	        	// A 401 calls logOut, but the body below is still parsed.
	        	if (response.getStatusLine().getStatusCode() == 401) {
	        		logOut();
	        	}
	        }
			if (loadingDialog.isShowing()) loadingDialog.dismiss();
			
			// Takes the course name from the course loaded in the background step.
			courseName = choosenGolfCourse.getCourseName();
			
			/*this code will execute when server responds with some json response*/
			System.out.println("responseStr  " + responseStr);
			if (null != responseStr) {
				
				try {
					String responseText = responseStr;
					JSONObject jsonresponse = new JSONObject (responseText);
					String nStatus = jsonresponse.getString("Status");
					String cError = jsonresponse.getString("Error");
					
					// Status "0" means Error holds a message for the user. Status "1" means Error
					// carries the cartie state, and values other than "Offline" or "Online" leave
					// isCartieOnline unchanged.
					if(nStatus.equalsIgnoreCase("0")){
						Toast.makeText(getApplicationContext(), cError, Toast.LENGTH_SHORT).show();
					}
					else if(nStatus.equalsIgnoreCase("1")){
						if(cError.equalsIgnoreCase("Offline")){
							System.out.println("Offline case");
							//refresh cartie status 
							SharedPreferences.Editor edit = golferAppPrefs.edit();
					    	edit.putBoolean("isCartieOnline", false); 
					    	edit.commit();
						}
						else if(cError.equalsIgnoreCase("Online")){
							System.out.println("Online case");
							//refresh cartie status 
							SharedPreferences.Editor edit = golferAppPrefs.edit();
					    	edit.putBoolean("isCartieOnline", true); 
					    	edit.commit();
						}
						
						// Any value other than "true" (ignoring case) counts as logged out, and a
						// missing key throws and is caught below, which skips the logout.
						boolean GolferLoginStatus= Boolean.parseBoolean(jsonresponse.getString("GolferLoginStatus"));
						if(!GolferLoginStatus){
							if(cError.equalsIgnoreCase("logout")){
								Toast.makeText(getApplicationContext(), "You are logged out. You have logged in from some other device.", Toast.LENGTH_LONG).show();
							} else {
								Toast.makeText(getApplicationContext(), "Your session has been logged out.", Toast.LENGTH_LONG).show();
							}
							//log out
							try{
								// Wrapped so a failure to stop the location service cannot block
								// the rest of the logout.
								stopService(new Intent(ResolutionReplyScreen.this, SendLocationService.class));
							}catch (Exception e) {
								e.printStackTrace();
							}
							
							SharedPreferences.Editor edit = golferAppPrefs.edit();
							// Clears every stored preference, including the logged-in user, chosen
							// course and current thread.
							edit.clear();
							edit.commit();
							//go back to login class
							Intent intent = new Intent(ResolutionReplyScreen.this, WelcomeActivitySingleClub.class);
							// Clearing the task keeps the back button from returning to this
							// screen after logout.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
							startActivity(intent);
							finish();
						}
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			} else {
				Toast.makeText(getApplicationContext(),
						"Could not reach server, please try again later.",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
	/*This method is overridden from GolflerActivity to disable the auto rotate screen from
	 * affecting this (and all child activities) activity.*/
	@Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // Only portrait changes are passed to the superclass; other orientation changes are
        // ignored here.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
                || newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
        {
            //user's device can rotate 180deg, but we don't want to call 
            //this twice
            super.onConfigurationChanged(newConfig);
        }
    }
	/*
	 * this async class sends the reply to the current resolution thread 
	 * */
	private class ReplyToThread_Async extends AsyncTask<Void, Void, Void>{
		HttpResponse response;
		@Override
		protected void onPreExecute() {
			// responseStr is a field shared with the status task, so it is cleared here to keep a
			// reply from being judged by the earlier status response.
			responseStr = null;
			loadingDialog.setMessage("Sending...");
			loadingDialog.setCancelable(false);
			loadingDialog.show();
		}
		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				Gson gson = new Gson();
				String json = golferAppPrefs.getString("loggedInUser", null);
				if (null != json) {
					loggedInUser = gson.fromJson(json,UserBean.class);
				}
				Gson gson2 = new Gson();
				String json2 = golferAppPrefs.getString("choosenGolfCourse", null);
				if (null != json2) {
					choosenGolfCourse = gson2.fromJson(json2,CourseBean.class);
					courseName = choosenGolfCourse.getCourseName();
				}
				//current resolution thread
				Gson threadGson = new Gson();
				// User, course and thread are reloaded on every send, so the latest stored values
				// are used. courseName ends up as the thread's course name.
				String threadJson = golferAppPrefs.getString("currentResolutionThread", null);
				currentResolutionThread = threadGson.fromJson(threadJson, ResolutionCenterMessageBean.class);
				courseName = currentResolutionThread.getCourseName();
				String apiName = "ResolutionCenterSendReply";
				String apiUrl = Utils.URL_GOLFLER+apiName;
				HttpClient httpclient  = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(apiUrl);
				httppost.addHeader("ApiKey", "YOUR_API_KEY");
				
				// Add your data
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("MessageID", String.valueOf(currentResolutionThread.getId())));
				// strMessage was read and trimmed on the UI thread before this task started.
				nameValuePairs.add(new BasicNameValuePair("Message", strMessage));
				nameValuePairs.add(new BasicNameValuePair("LogUserID", String.valueOf(loggedInUser.getUserId())));
				nameValuePairs.add(new BasicNameValuePair("Status", "A"));
				nameValuePairs.add(new BasicNameValuePair("UserType", "G"));
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				// Execute HTTP Post Request
				response =httpclient.execute(httppost);
				resEntity = response.getEntity();
				if (resEntity!=null) {
	            	try {
						responseStr	=EntityUtils.toString(resEntity).trim();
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
			// Unlike the status task, the dialog is dismissed before the 401 check.
			if (loadingDialog.isShowing()) loadingDialog.dismiss();
			if (response != null) {
	        	if (response.getStatusLine().getStatusCode() == 401) {
	        		logOut();
	        	}
	        }
			/*this code will execute when server responds with some json response*/
			System.out.println("responseStr  " + responseStr);
			if (null != responseStr) {
				try {
					String responseText = responseStr;
					JSONObject jsonresponse = new JSONObject (responseText);
					String nStatus = jsonresponse.getString("Status");
					String cError = jsonresponse.getString("Error");
					
					// Only status "1" confirms and closes the screen. Any other status leaves the
					// screen open, and non-"0" values show nothing.
					if(nStatus.equalsIgnoreCase("0")){
						Toast.makeText(getApplicationContext(), cError, Toast.LENGTH_SHORT).show();
					}
					else if(nStatus.equalsIgnoreCase("1")){
						Toast.makeText(getApplicationContext(), "Your feedback has been sent successfully.", Toast.LENGTH_SHORT).show();
						finish();
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}			
			} else {
				Toast.makeText(getApplicationContext(),
						"Could not reach server, please try again later.",
						Toast.LENGTH_SHORT).show();
			}
		}		
	}

}
