/*
 * Collects a resolution message and posts it to the server. The spinner lists the resolution_types
 * array, and two checkboxes build the SendTo code. Submit checks the choices before sendMessage
 * posts form fields carrying the user and course ids. A Status of "1" shows a confirmation and
 * closes the screen. Otherwise the server's Error is shown and the form stays filled for another
 * try.
 */
package com.cytaRo.ui.screens;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cytaRo.R;
import com.cytaRo.databinding.ActivityResolutionCenterScreenBinding;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolution center, new message: the golfer picks the kind of message, whom it goes to (Golfler
 * and/or the course's pro shop) and writes it; sent with ResolutionCenterSendMessage, it opens a
 * new thread in the listing.
 */
public class ResolutionCenterScreen extends GolflerActivity {

	private ActivityResolutionCenterScreenBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resolution_center_screen);
		// The binding is attached to the first child of the content frame, which is the root that
		// setContentView inflated.
		binding = ActivityResolutionCenterScreenBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
		setCustomActionBar(2);
		backIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ArrayAdapter<String> types = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				getResources().getStringArray(R.array.resolution_types));
		// The closed spinner uses one layout and the open list another.
		types.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		binding.resolutionTypeSpinner.setAdapter(types);

		binding.submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String message = binding.message.getText().toString().trim();
				// G stands for the Golfler box and P for the pro shop box. Both checked give "GP",
				// neither gives an empty string.
				String sendTo = (binding.golflerCheckbox.isChecked() ? "G" : "") + (binding.proshopCheckbox.isChecked() ? "P" : "");
				// The recipient is checked before the message, so only one prompt shows.
				if (sendTo.isEmpty()) {
					Toast.makeText(getApplicationContext(), "Please choose whom to send it to", Toast.LENGTH_SHORT).show();
				} else if (message.isEmpty()) {
					Toast.makeText(getApplicationContext(), "Please enter your message", Toast.LENGTH_SHORT).show();
				} else {
					// The spinner's selected text is sent as the message kind.
					sendMessage(sendTo, String.valueOf(binding.resolutionTypeSpinner.getSelectedItem()), message);
				}
			}
		});
	}

	private void sendMessage(String sendTo, String type, String message) {
		final Map<String, String> params = new HashMap<String, String>();
		params.put("UserID", String.valueOf(loggedInUser.getUserId()));
		params.put("CourseID", String.valueOf(choosenGolfCourse.getCourseId()));
		// Type is fixed to G for every message sent from this screen.
		params.put("Type", "G");
		params.put("SendTo", sendTo);
		// The chosen kind goes out as Comment, and the typed text as Message.
		params.put("Comment", type);
		params.put("Message", message);
		showLoadingDialog("Sending...");
		// For a POST, Volley sends the getParams map as a form-encoded body.
		StringRequest request = new StringRequest(Request.Method.POST, Utils.URL_GOLFLER + "ResolutionCenterSendMessage",
				response -> {
					hideLoadingDialog();
					try {
						JSONObject json = new JSONObject(response);
						if (json.getString("Status").equals("1")) {
							Toast.makeText(getApplicationContext(), "Your message has been sent successfully.", Toast.LENGTH_SHORT).show();
							finish();
						} else {
							Toast.makeText(getApplicationContext(), json.getString("Error"), Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				},
				error -> {
					hideLoadingDialog();
					Toast.makeText(getApplicationContext(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
				}) {
			@Override
			protected Map<String, String> getParams() {
				// Returns the map built above, which the lambdas never change.
				return params;
			}

			// Every request from this screen carries an ApiKey header.
			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("ApiKey", "YOUR_API_KEY");
				return headers;
			}
		};
		VolleyUtils.getInstance(this).addToRequestQueue(request);
	}
}
