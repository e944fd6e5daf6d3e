/*
 * Lets a signed-in user change their password. The submit button runs validation on the three
 * password fields and, only if every check passes, queues a form request through the shared Volley
 * queue. getParams builds the form from the logged-in user's id and the text of the new and old
 * password fields, and keeps the new password in a static field. When the reply's Error value is
 * the exact success sentence, onResponse reloads the saved user from preferences, gives it that
 * stored password, writes it back with default unit settings and closes the screen; any other text
 * is shown as a toast.
 */
package com.cytaRo.ui.accountInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cytaRo.R;
import com.cytaRo.helper.JSONObjectRequest;
import com.cytaRo.models.UserBean;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.cytaRo.views.GolflerEditTextPasswordFieldWithImage;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses backIcon, golferAppPrefs and loggedInUser from GolflerActivity; loggedInUser must already
 * be set before submit, because getParams reads its user id.
 */
public class ChangePasswordActivity extends GolflerActivity {

    private int subMenu = 2;
    private Context context;

    private GolflerEditTextPasswordFieldWithImage txtOldPassword, txtNewPassword, txtConfirmPassword;
    /**
     * Static, so all instances share it; getParams writes it and onResponse reads it back, so the
     * locally saved user gets the password that was sent.
     */
    private static String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.change_password_activity_layout);
        context = this;
        displayToolbarTitle();

        // Going back only finishes the screen, so nothing is sent or saved.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txtOldPassword  = findViewById(R.id.txt_old_password);
        txtNewPassword  = findViewById(R.id.txt_new_password);
        txtConfirmPassword  = findViewById(R.id.txt_confirm_password);

        Button btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is queued only when every check passes, so a failed check shows just
                // its toast and sends nothing.
                if(validation()){
                    SaveChangeDetails();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Nothing blocks here: the request is built with a success listener, an error listener and
     * overridden params and headers, then queued, and the result arrives later on one of the
     * listeners.
     */
    private void SaveChangeDetails() {
        // send the password change to the server
        JSONObjectRequest request = new JSONObjectRequest(Utils.URL_GOLFLER + "ChangePasswordService", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String messageStatus = response.getString("Error");
                    // Success is an exact, case-sensitive match of the Error value against this
                    // sentence; any other text, even a different success wording, goes to the else
                    // branch and is shown as a toast.
                    if (messageStatus.equals("Password Changed Successfully.")) {
                        UserBean oldUser = new UserBean();
                        Gson ordersGsonConverter = new Gson();

                        String savedUser = golferAppPrefs.getString("loggedInUser", null);
                        // With no saved user the fresh bean keeps its default fields, and the null
                        // check further down turns on all four notification flags.
                        if (savedUser!=null) {
                            oldUser = ordersGsonConverter.fromJson(savedUser, UserBean.class);
                        }
                        oldUser.setImagePath(oldUser.getImagePath());
                        oldUser.setFirstName(oldUser.getFirstName());
                        oldUser.setLastName(oldUser.getLastName());
                        oldUser.type = oldUser.type;
                        oldUser.personId = oldUser.personId;
                        oldUser.setEmailId(oldUser.getEmailId());
                        oldUser.setUserId(oldUser.getUserId());
                        oldUser.setCreatedOn(oldUser.getCreatedOn());
                        oldUser.setLatitude(oldUser.getLatitude());
                        oldUser.setLongitude(oldUser.getLongitude());
                        // The password is the only value this block changes; the other setters
                        // write back what was just read.
                        oldUser.setPassword(password);
                        oldUser.setMobileNumber(oldUser.getMobileNumber());
                        oldUser.setTeeType(oldUser.getTeeType());
                        if (savedUser == null) {
                            oldUser.setReceivePushNotifications(true);
                            oldUser.setReceiveEmailNotifications(true);
                            oldUser.setReceivePushNotificationGolfer(true);
                            oldUser.setReceiveEmailGolfer(true);
                        }
                        oldUser.setCoursesList(oldUser.getCoursesList());
                        String userString = ordersGsonConverter.toJson(oldUser);

                        // commit writes synchronously before finish. The unit keys are reset to
                        // yards, mph and fahrenheit each time, replacing any earlier choice, and
                        // isCourse is set to false.
                        SharedPreferences.Editor preferencesEditor = golferAppPrefs.edit();
                        preferencesEditor.putBoolean("isUserLoggedIn", true);
                        preferencesEditor.putBoolean("isCourse", false);
                        preferencesEditor.putString("loggedInUser", userString);
                        preferencesEditor.putString("distanceUnit", "yards");
                        preferencesEditor.putString("windSpeedUnit", "mph");
                        preferencesEditor.putString("temperatureUnit", "fahrenheit");
                        preferencesEditor.commit();
                        // Keeps the in-memory user in step with the copy just saved, so later
                        // screens see the new password.
                        loggedInUser = oldUser;
                        Toast.makeText(ChangePasswordActivity.this.context, "Profile Updated Successfully.", Toast.LENGTH_SHORT).show();
                        Toast.makeText(ChangePasswordActivity.this.context, "Password Changed Successfully.", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(ChangePasswordActivity.this.context, messageStatus, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failures show the fixed prefix plus the Volley error text, and
                // the screen stays open so the user can try again.
                Toast.makeText(ChangePasswordActivity.this.context, "2131952178 : " + error.toString(), Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                int GFID;
                String password, status;

                GFID = loggedInUser.getUserId();
                loggedInUser.getLatitude();
                loggedInUser.getLongitude();
                // Field text is sent as typed, untrimmed, even though validation compared trimmed
                // text. The old password goes under the Status key, and the confirm field is not
                // sent.
                password = txtNewPassword.getText();
                status = txtOldPassword.getText();
                txtConfirmPassword.getText();

                ChangePasswordActivity.password = password;

                Map<String, String> params = new HashMap<String, String>();
                params.put("GF_ID", String.valueOf(GFID));
                params.put("Password", password);
                params.put("Status", status);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                // ApiKey is the only header sent with the request.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("ApiKey", "YOUR_API_KEY");
                return params;
            }
        };

        // add request to the HTTP queue
        VolleyUtils.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Checks run in order and stop at the first failure, which shows one toast and returns false.
     * All of them compare trimmed text: a new password of "abc   " trims to length 3 and fails the
     * six-character rule, while "abcdef" against a confirm of " abcdef " passes.
     */
    private boolean validation() {

        if (txtOldPassword.getText().trim().equals("")) {
            Toast.makeText(context, "Old Password is not match", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (txtNewPassword.getText().trim().equals("")) {
            Toast.makeText(context, "New Password should not be blank", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (txtNewPassword.getText().trim().length() < 6) {
            Toast.makeText(context, "New Password should be minimum of 6 characters", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (txtConfirmPassword.getText().trim().equals("")) {
            Toast.makeText(context, "Confirm Password should not be blank", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!txtNewPassword.getText().trim().equals(txtConfirmPassword.getText().trim())) {
            Toast.makeText(context, "Password is not match", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
