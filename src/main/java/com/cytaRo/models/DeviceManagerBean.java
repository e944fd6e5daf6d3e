/*
 * Collects identifying details about this device and app install and posts them to the server's
 * UserMobileDevices/Save endpoint through Volley. initialize must run first with an application
 * context: it fills the static identifier, version, platform and token-type fields, and it creates
 * the preferences handle and request queue that provideDeviceInfoToServer uses. getInstance lazily
 * builds one shared instance whose constructor asynchronously asks Firebase Messaging for a push
 * token, so a send made before that task completes carries a null token. Most state is static, so
 * the instance setters change values seen by every caller.
 */
package com.cytaRo.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.util.Utils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceManagerBean {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static DeviceManagerBean deviceManagerBean;
    private static RequestQueue requestQueue;
    private static Context context;
    private static String UniqueIdentifier;
    private static String AppVersion;
    private static String PushTokenType;
    private static String Platform;
    /**
     * Per instance, unlike the static fields above. It is filled by the FCM callback or
     * setPushToken and is null until then.
     */
    private String PushToken;
    private String GolferId;
    private static SharedPreferences prefrences;

    public static DeviceManagerBean getInstance(){
        if (deviceManagerBean == null){
            deviceManagerBean = new DeviceManagerBean();
        }
        return deviceManagerBean;
    }
    public static void initialize(Context applicationContext){
        try {
            context = applicationContext;
            // ANDROID_ID from the secure settings store is the device identifier sent to the
            // server.
            UniqueIdentifier = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            // If this package lookup throws, the assignments below are skipped, so Platform,
            // PushTokenType, prefrences and requestQueue stay unset.
            AppVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            Platform = "Android";
            PushTokenType = "FCM";
            prefrences = CytaRoApplication.getInstance().getSharedPreferences();
            // A new queue is created on each initialize call, and it carries every request this
            // class sends.
            requestQueue = Volley.newRequestQueue(context);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
    }

    private String getPlatform() {
         return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    private String getUnique_identifier() {
        return UniqueIdentifier;
    }

    public void setUnique_identifier(String unique_identifier) {
        // Writes the static field through this, so the change is shared by all callers; the other
        // setters here behave the same way.
        this.UniqueIdentifier = unique_identifier;
    }

    private String getApp_version() {
        return AppVersion;
    }

    public void setApp_version(String app_version) {
        this.AppVersion = app_version;
    }

    private String getPush_token_type() {
        return PushTokenType;
    }

    public void setPush_token_type(String push_token_type) {
        this.PushTokenType = push_token_type;
    }

    private DeviceManagerBean(){
        // The token fetch starts when the singleton is built and finishes later on a callback. A
        // failed task only logs and leaves PushToken unchanged.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener( task -> {
                    if (!task.isSuccessful()) {
                        Log.w("Device Manger", "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();
                    Log.d("Device Manger", token);
                    setPushToken(token);
                });
    }

    public String getPushToken() {
        return PushToken;
    }

    public void setPushToken(String pushToken) {
        this.PushToken = pushToken;
    }
    private String getGolferId() {
        return GolferId;
    }

    public void setGolferId(String golfer_id) {
        this.GolferId = golfer_id;
    }

    public void provideDeviceInfoToServer(){

        UserBean user;
        Gson gson = new Gson();
        // The logged-in user is stored as Gson JSON under "loggedInUser". When it is absent,
        // GolferId is reset to null, so no golfer from an earlier call is sent.
        String json = prefrences.getString("loggedInUser", null);

        if (json != null) {
            user = gson.fromJson(json, UserBean.class);
        } else {
            user = null;
        }
        if (user != null) {
            GolferId = String.valueOf(user.getUserId());
        } else {
            GolferId = null;
        }

        try {



            String url = Utils.URL_BASE + "UserMobileDevices/Save";
            String mPackage = context.getApplicationContext().getPackageName();
            JSONObject jsonObject = new JSONObject()
                    .put("Platform",getPlatform())
                    .put("UniqueIdentifier",getUnique_identifier())
                    .put("AppVersion",getApp_version())
                    .put("PushTokenType",getPush_token_type())
                    .put("AppPackage",mPackage);

            // A missing token or golfer id is sent as an explicit JSON null rather than left out,
            // so the body always carries both keys.
            if (getPushToken() != null) {
                jsonObject.put("PushToken",getPushToken());
            }else{
                jsonObject.put("PushToken",JSONObject.NULL);
            }

            if (GolferId != null) {
                jsonObject.put("GolferId",getGolferId());
            }else{
                jsonObject.put("GolferId",JSONObject.NULL);
            }
            Log.e("DeviceInfo",jsonObject.toString());
            Log.e("url",url);
               // POSTs the JSON body. The response is only logged, and the error callback takes no
               // action.
               JsonObjectRequest jsonRequest = new JsonObjectRequest( Request.Method.POST, url, jsonObject,
                       response -> {
                           Log.e("url","Response"+ response);

                       }, error -> {

                    }) {
                   @Override
                   public Map<String, String> getHeaders() throws AuthFailureError {
                       Map<String, String> params = new HashMap<>();
                       params.put("ApiKey","YOUR_API_KEY");
                       return params;
                   }
               };
            requestQueue.add(jsonRequest);

        } catch (JSONException e) {
            // If building the body throws, the trace is printed and no request is queued.
            e.printStackTrace();
        }
    }
}
