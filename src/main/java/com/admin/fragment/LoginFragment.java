/*
 * Runs the admin login screen. It signs a user in, or sends an account-recovery request, against
 * Utils.URL_COURSE endpoints. When Play services are available, creating the view shows the shared
 * progress dialog and builds a location client. onStart connects that client, and onConnected
 * dismisses the dialog and caches the last known coordinates. Sign-in validates the form, then
 * chains RegisterAppForGCM_Task into LoginUser_Async, which posts the form and saves the user to
 * preferences. Its onPostExecute then replaces R.id.container with a screen chosen by the returned
 * Type. The tasks hand results to each other through fields such as resEntity, responseStr,
 * status, error and type.
 */
package com.admin.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.admin.MainActivity;
import com.admin.Utility;
import com.admin.models.CartieModel;
import com.admin.models.KitchenModel;
import com.cytaRo.R;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.util.Utils;
import com.cytaRo.views.GolflerEditTextWithImage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the three buttons and as both callback sinks of the location
 * client, so every registration in onCreateView passes this.
 */
public class LoginFragment extends Fragment implements View.OnFocusChangeListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {

    private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    /**
     * The first two inputs belong to the sign-in form. forgotEmail is the only input read by both
     * recovery buttons.
     */
    private GolflerEditTextWithImage email;
    private GolflerEditTextWithImage password;
    private GolflerEditTextWithImage forgotEmail;
    private GoogleApiClient mGoogleApiClient;
    private SharedPreferences settings;
    /**
     * Copied from the inputs in doSignIn, so the background login task reads plain strings instead
     * of touching views off the main thread.
     */
    private String strEmailId;
    private String strPassword;
    /**
     * Written by each task's doInBackground and read afterwards, either in onPostExecute or later
     * in the same background method.
     */
    private HttpEntity resEntity;
    private String responseStr = null;
    private ProgressDialog dialog;
    /**
     * Request code handed to the Play services error dialog.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * The coordinates stay null until onConnected gets a location. LoginUser_Async replaces a null
     * or empty value with "0" before sending.
     */
    private String gcmId, strLatitude, strLongitude;
    /**
     * Set by LoginUser_Async from the response and read in its onPostExecute. Starting at "0"
     * routes an attempt with no parsed Status into the error-toast branch.
     */
    private String status = "0";
    private String error = "";
    private String type;
    Context context;
    String Id, searchbasis, itemsOrdered, usertype, GolferPlatformFee, billAmount;
    String orderID, response, huecolour, TaxAmount, Total, time, timeint, Latitude, Longitude, addreess;
    String postReceiverUrl, readystatus, idds, ImagePath, imagee, OrderDate, OrderType;
    ImageView image, back_invisible;
    InputStream responseStream;
    TextView title;
    String latitude = null;
    String longitude = null, ID = null, STATUS = null, Error = null;
    String Cartie_ID = "130348";
    String KitchenId = "1";
    ArrayList<ArrayList<String>> Name = new ArrayList<>();
    ArrayList<ArrayList<String>> UnitPrice = new ArrayList<>();
    ArrayList<ArrayList<String>> Quantity = new ArrayList<>();
    ArrayList<ArrayList<String>> Amount = new ArrayList<>();
    ArrayList<String> Name_ = new ArrayList<>();
    ArrayList<JSONArray> JsonArray = new ArrayList<>();
    ArrayList<String> UnitPrice_ = new ArrayList<>();
    ArrayList<String> Quantity_ = new ArrayList<>();
    ArrayList<String> Amount_ = new ArrayList<>();
    ArrayList<CartieModel> Cartie_Model_List_ = new ArrayList<>();
    ArrayList<KitchenModel> Kitchen_Model_List_ = new ArrayList<>();

    public LoginFragment() {
    }

    /**
     * Looks up this app's own package. A NameNotFoundException is rethrown as a RuntimeException,
     * so callers never see a checked failure.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View mLoginLayout = inflater.inflate(R.layout.fragment_login_screen_course, null);

        // This preferences handle is the one LoginUser_Async later edits, both from its background
        // thread and in onPostExecute.
        settings = getActivity().getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        Button btnSignIn = (Button) mLoginLayout.findViewById(R.id.course_login_sign_in_btn);
        CytaRoApplication app = (CytaRoApplication) getActivity().getApplicationContext();
        Button btnForgotPassword = (Button) mLoginLayout.findViewById(R.id.course_login_recover_email_password_btn);
        Button btnForgotEmailPassword = (Button) mLoginLayout.findViewById(R.id.course_login_recover_email_reset_link_btn);
        email = (GolflerEditTextWithImage) mLoginLayout.findViewById(R.id.course_login_email);
        password = (GolflerEditTextWithImage) mLoginLayout.findViewById(R.id.course_login_password);

        forgotEmail = (GolflerEditTextWithImage) mLoginLayout.findViewById(R.id.course_login_email_recover_password);
        dialog = new ProgressDialog(getActivity());

        // The dialog is shown only when services are available. onConnected dismisses it once the
        // location client connects.
        if (checkPlayServices()) {
            dialog.setMessage("Loading please wait...");
            dialog.setCancelable(false);
            dialog.show();

            // Built only here, so it stays null when services were unavailable at view creation.
            // onStart and onStop repeat the availability check before using it.
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity()).addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        }

        btnSignIn.setOnClickListener(this);
        btnForgotPassword.setOnClickListener(this);
        btnForgotEmailPassword.setOnClickListener(this);

        return mLoginLayout;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-running the check on resume shows the resolution dialog again, or finishes the
        // activity, if services are still unavailable after the user returns.
        checkPlayServices();
    }

    /**
     * Returns true only on SUCCESS. A user-resolvable error shows Google's resolution dialog, and
     * any other error finishes the host activity. Both failure paths return false.
     */
    private boolean checkPlayServices() {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
                GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), resultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                getActivity().finish();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (checkPlayServices()) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        // Uses the same guard as onStart, so disconnect is only attempted on the path where
        // connect could have run.
        if (checkPlayServices()) {
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    public void onConnected(Bundle arg0) {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // getLastLocation can return null when no fix is cached. The coordinates then stay
            // unset, and the login request sends "0" for both. Any exception thrown here is
            // printed, leaving the coordinates unchanged.
            Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (location != null) {
                strLatitude = String.valueOf(location.getLatitude());
                strLongitude = String.valueOf(location.getLongitude());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onConnectionSuspended(int arg0) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult arg0) {

    }

    /**
     * Stores the registration ID and the app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param context application's context.
     * @param regId   registration ID
     */
    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences settings = getActivity().getSharedPreferences(Utils.SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE);
        // The version is saved next to the id so the pair records which app build produced it.
        int appVersion = getAppVersion(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("GCMRegistrationID", regId);
        editor.putInt("ApplicationVersion", appVersion);
        // commit writes synchronously and returns a success flag, which is not checked here.
        editor.commit();
    }

    @Override
    public void onClick(View v) {
        // Both recovery buttons share doRecoverPassword. The boolean picks the endpoint: true
        // means ForgotPasswordService, false means EmailResetLinkService.
        switch (v.getId()) {
            case R.id.course_login_recover_email_password_btn:
                doRecoverPassword(true);
                break;

            case R.id.course_login_recover_email_reset_link_btn:
                doRecoverPassword(false);
                break;

            case R.id.course_login_sign_in_btn:
                doSignIn();
                break;
            default:
                break;
        }

    }

    private void doSignIn() {

        // Returns early when the fragment is detached, since the checks below need the activity
        // for resources and system services.
        if (getActivity() == null) {
            return;
        }

        strEmailId = email.getText();

        strPassword = password.getText();

        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher m = pattern.matcher(strEmailId);

        // Only the first failing check reports anything, in this order: network, empty email,
        // empty password, short password. For example, "abc12" passes the emptiness check, but its
        // length of 5 fails the minimum of 6.
        if (!(Utility.isNetworkReachable(getActivity()))) {
            error = "Please check your Internet Connection";
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showInternetDownDialog(getActivity());
            }
        } else if (strEmailId == null || strEmailId.length() == 0) {
            email.setError(getString(R.string.msg_username_required));
            email.requestFocus();
        } else if (strPassword == null || strPassword.length() == 0) {
            password.setError(getString(R.string.msg_password_required));
            password.requestFocus();
        } else if (strPassword.length() < 6) {
            password.setError(getString(R.string.msg_password_invalid));
            password.requestFocus();
        } else {

            // Hides the keyboard before the progress dialog appears, using the password field's
            // window token.
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(password.getWindowToken(), 0);

            // Starts the chain. That task shows the dialog and then launches LoginUser_Async,
            // which dismisses it.
            new RegisterAppForGCM_Task().execute();
        }

    }

    /**
     * Only checks that the recovery email is non-empty before sending it as UserName.
     */
    private void doRecoverPassword(boolean isForgotEmail) {

        String strForgotEmailId = forgotEmail.getText();

        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher m = pattern.matcher(strForgotEmailId);

        if (strForgotEmailId == null || strForgotEmailId.length() == 0) {
            forgotEmail.setError(getString(R.string.msg_username_required));
            forgotEmail.requestFocus();
        } else {
            // recover forgot password
            new ForgotPassword_Async(strForgotEmailId, isForgotEmail).execute();
        }

    }

    /**
     * Shows the shared dialog, returns an empty string from the background, and starts
     * LoginUser_Async on completion. The dialog stays up across both tasks. Exceptions from
     * showing it are printed, and the chain continues.
     */
    private class RegisterAppForGCM_Task extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            try {

                dialog.setMessage("Loading please wait...");
                dialog.setCancelable(false);
                dialog.show();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected String doInBackground(Void... params) {
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            new LoginUser_Async().execute();

        }

    }

    /**
     * Posts the recovery email to one of two endpoints, then shows the server's Error text as a
     * toast.
     */
    class ForgotPassword_Async extends AsyncTask<Void, Void, Void> {

        private final String strForgotEmailId;
        private final boolean isForgotEmail;

        public ForgotPassword_Async(String strForgotEmailId, boolean isForgotPassword) {
            this.strForgotEmailId = strForgotEmailId;
            isForgotEmail = isForgotPassword;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // isForgotEmail holds the constructor's isForgotPassword argument, so the
                // recover-password button (true) posts to ForgotPasswordService.
                String url = isForgotEmail ? Utils.URL_COURSE + "ForgotPasswordService"
                        : Utils.URL_COURSE + "EmailResetLinkService";

                HttpClient httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost(url);
                // Each request to the service carries this ApiKey header. LoginUser_Async sends it
                // too.
                httppost.addHeader("ApiKey", "YOUR_API_KEY");
                // The 2 is only an initial capacity, and the list grows as pairs are added.
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("UserName", strForgotEmailId));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity entity = response.getEntity();
                // Buffering reads the whole body here on the background thread, so onPostExecute
                // can parse it on the main thread without further network reads.
                resEntity = entity != null ? new BufferedHttpEntity(entity) : null;
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            dialog.setMessage("Loading please wait...");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            if (resEntity != null) {

                try {
                    // Reads the buffered body as text and trims surrounding whitespace before JSON
                    // parsing.
                    responseStr = EntityUtils.toString(resEntity).trim();

                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {

                    // Expects Status and Error keys. "0" and "1" both toast the Error text, and
                    // any other status shows nothing. A missing key or bad JSON is only printed.
                    JSONObject jObj = new JSONObject(responseStr);

                    String status = jObj.getString("Status");
                    String message = jObj.getString("Error");

                    if (status.equalsIgnoreCase("0")) {

                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    } else if (status.equalsIgnoreCase("1")) {

                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Does all network and parsing work, including the preference writes, in doInBackground.
     * onPostExecute only toasts and navigates.
     */
    private class LoginUser_Async extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The "0" defaults are written back into the fields, so they are also what gets
                // saved as user_latitude and user_longitude.
                if (strLatitude == null || strLatitude.length() == 0)
                    strLatitude = "0";

                if (strLongitude == null || strLongitude.length() == 0)
                    strLongitude = "0";

                String url = Utils.URL_COURSE + "LoginService";

                HttpClient httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost(url);
                httppost.addHeader("ApiKey", "YOUR_API_KEY");
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("UserName", strEmailId));
                nameValuePairs.add(new BasicNameValuePair("Password", strPassword));
                nameValuePairs.add(new BasicNameValuePair("Latitude", strLatitude));
                nameValuePairs.add(new BasicNameValuePair("Longitude", strLongitude));
                // fall back to a fixed device id when no registration id is known
                if (gcmId == null || gcmId.equals("")) {
                    nameValuePairs.add(new BasicNameValuePair("DeviceId", "gshghgcjhcjhdjchkjjcndcdfbhfgbhgf"));
                } else {
                    nameValuePairs.add(new BasicNameValuePair("DeviceId", gcmId));
                }
                nameValuePairs.add(new BasicNameValuePair("DeviceType", "android"));
                nameValuePairs.add(new BasicNameValuePair("AppVersion", "2"));
                // The serial number comes from Utils.getDeviceId using the application context.
                nameValuePairs.add(new BasicNameValuePair("DeviceSerialNo",
                        Utils.getDeviceId(getActivity().getApplicationContext())));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                HttpResponse response = httpclient.execute(httppost);
                // This entity is not buffered, so its body is read below on this same background
                // thread.
                resEntity = response.getEntity();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (resEntity != null) {

                try {
                    responseStr = EntityUtils.toString(resEntity).trim();
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {

                    // Reads Id, Status and Error first, then the record object. A failure reply
                    // such as {"Id":"0","Status":"0","Error":"Wrong password"} with no record
                    // still sets status and error before getJSONObject throws. The preferences are
                    // then skipped, and onPostExecute shows that error.
                    JSONObject jObj = new JSONObject(responseStr);

                    String userid = jObj.getString("Id");
                    status = jObj.getString("Status");
                    error = jObj.getString("Error");
                    JSONObject jObjrecord = jObj.getJSONObject("record");
                    String userfirstname = jObjrecord.getString("FirstName");
                    String userlastname = jObjrecord.getString("LastName");
                    String username = jObjrecord.getString("UserName");
                    type = jObjrecord.getString("Type");
                    String courseName = jObjrecord.getString("CourseName");
                    String courseId = jObjrecord.getString("CourseId");
                    String userimage = jObjrecord.getString("Image");
                    // Reached only when every record field parsed. It saves the user's details
                    // along with the isUserLoggedIn and isCourse flags in one commit.
                    SharedPreferences.Editor editor = settings.edit();

                    editor.putString("user_id", userid);
                    editor.putString("user_latitude", strLatitude);
                    editor.putString("user_longitude", strLongitude);
                    editor.putString("courseid", courseId);
                    editor.putString("user_image", userimage);

                    editor.putString("user_type", type);
                    editor.putString("user_email", username);
                    editor.putString("coursename", courseName);
                    editor.putBoolean("isUserLoggedIn", true);
                    editor.putBoolean("isCourse", true);
                    editor.commit();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(Void result) {

            // Runs on the main thread after the background work. It toasts the stored error for
            // "0", and for "1" toasts success and routes by type.
            if (status.equalsIgnoreCase("0")) {

                Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else if (status.equalsIgnoreCase("1")) {

                Toast.makeText(getActivity(), "You have logged in successfully !", Toast.LENGTH_SHORT).show();

                // Routes CC to Cartie_screen_fragment with search "Cart", CA and CP to
                // ProshopFragment with "Proshop", and CK to Kitchen_Fragment with "Kitchen". CR
                // goes to RangerViewFragment and writes no search key. Each case dismisses the
                // dialog first and rewrites user_type.
                switch (type) {
                    case "CC": {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // In this case the preference edit is inside the activity check, while the
                        // other cases commit their preferences before checking.
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.container, new Cartie_screen_fragment()).commit();
                            SharedPreferences.Editor editor_a = settings.edit();
                            editor_a.putString("user_type", "CC");
                            editor_a.putString("search", "Cart");
                            editor_a.commit();

                        }
                        break;
                    }
                    case "CA":
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        SharedPreferences.Editor editor_ca = settings.edit();
                        editor_ca.putString("user_type", "CA");
                        editor_ca.putString("search", "Proshop");
                        editor_ca.commit();
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new ProshopFragment())
                                    .commit();
                        }
                        break;
                    case "CP":
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        SharedPreferences.Editor editor_cp = settings.edit();
                        editor_cp.putString("user_type", "CP");
                        editor_cp.putString("search", "Proshop");
                        editor_cp.commit();
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.container, new ProshopFragment()).commit();
                        }
                        break;
                    case "CK":
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        SharedPreferences.Editor editor_ck = settings.edit();
                        editor_ck.putString("user_type", "CK");
                        editor_ck.putString("search", "Kitchen");
                        editor_ck.commit();
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.container, new Kitchen_Fragment()).commit();
                        }
                        break;
                    case "CR":
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        SharedPreferences.Editor editor_cr = settings.edit();
                        editor_cr.putString("user_type", "CR");
                        editor_cr.commit();
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.container, new RangerViewFragment()).commit();
                        }
                        break;
                }

            }
        }
    }

    /**
     * A dialog that shows the string passed to its constructor in msg. Tapping msg1 dismisses it.
     */
    public class DialogDemoFragment extends DialogFragment {
        String m;
        TextView msg;

        DialogDemoFragment(String m) {
            this.m = m;
        }

        TextView msg1;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.dialog_net, container, false);
            // Asks the dialog's window for no title bar before the view is returned, so only the
            // inflated layout is shown.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

            msg = (TextView) rootView.findViewById(R.id.msg);
            msg1 = (TextView) rootView.findViewById(R.id.msg1);

            msg1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Sets the text after the listener is attached. Both views come from the dialog_net
            // layout inflated above.
            msg.setText(m);
            return rootView;
        }
    }

}
