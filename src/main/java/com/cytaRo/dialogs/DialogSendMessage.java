/*
 * Lets the user write a message to one golfer and posts it to the SendMessage endpoint in a
 * background task. The golfer id and name come from the arguments set by newInstance. The send
 * button checks the text, and then SendMessage reads the sender id from preferences, posts a form
 * and reports the server's Status and Error as a toast. The dialog closes only on success or when
 * the cross icon is tapped.
 */
package com.cytaRo.dialogs;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.cytaRo.R;
import com.cytaRo.util.Utils;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Course staff write a message to one golfer (layout dialog_demo; server SendMessage). */
public class DialogSendMessage extends DialogFragment {

	private EditText msg;

	public static DialogFragment newInstance(String error, String golferId, String golferName) {
		DialogSendMessage fragment = new DialogSendMessage();
		Bundle args = new Bundle();
		args.putString("error", error);
		args.putString("golferId", golferId);
		args.putString("golferName", golferName);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_demo, container, false);
		if (getDialog() != null) {
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}
		((TextView) view.findViewById(R.id.send_message)).setText(" Message to " + getArguments().getString("golferName"));
		msg = (EditText) view.findViewById(R.id.msg);
		((Button) view.findViewById(R.id.msg1)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The blank check uses the trimmed text, but the untrimmed text is what gets sent,
				// so "   " is rejected while " hi " goes out with its spaces.
				if (msg.getText().toString().trim().length() == 0) {
					Toast.makeText(getActivity(), "Please write the message", Toast.LENGTH_LONG).show();
				} else {
					// The argument order matters: doInBackground reads params[0] as the recipient
					// id and params[1] as the message.
					new SendMessage().execute(getArguments().getString("golferId"), msg.getText().toString());
				}
			}
		});
		((ImageView) view.findViewById(R.id.cross)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		return view;
	}

	private class SendMessage extends AsyncTask<String, Void, String[]> {

		private String userId;

		@Override
		protected void onPreExecute() {
			// Runs on the main thread before doInBackground; a missing user_id becomes "" and is
			// still sent as MsgFrom.
			userId = getActivity().getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getString("user_id", "");
		}

		@Override
		protected String[] doInBackground(String... params) {
			try {
				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(Utils.URL_MESSAGES + "SendMessage");
				httppost.addHeader("ApiKey", "YOUR_API_KEY");
				List<NameValuePair> nameValuePairs = new ArrayList<>();
				nameValuePairs.add(new BasicNameValuePair("MsgFrom", userId));
				nameValuePairs.add(new BasicNameValuePair("MsgToList", params[0]));
				nameValuePairs.add(new BasicNameValuePair("Message", params[1]));
				nameValuePairs.add(new BasicNameValuePair("IsMessagesFromGolfer", "0"));
				nameValuePairs.add(new BasicNameValuePair("IsMessagesToGolfer", "1"));
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				HttpResponse response = httpclient.execute(httppost);
				// The reply must be a JSON object with Status and Error keys. A missing key
				// throws, and the catch below handles it just like a network failure.
				JSONObject jobj = new JSONObject(EntityUtils.toString(response.getEntity()).trim());
				return new String[] { jobj.getString("Status"), jobj.getString("Error") };
			} catch (Exception e) {
				e.printStackTrace();
				// Every failure returns the same two-element shape as a success, so onPostExecute
				// can read result[0] and result[1] without checks.
				return new String[] { "0", "Could not reach server, please try again later." };
			}
		}

		@Override
		protected void onPostExecute(String[] result) {
			// The task can finish after the fragment has been detached; with no activity there is
			// no context for a toast, so the result is dropped.
			if (getActivity() == null) {
				return;
			}
			// Only a Status of "1" in any letter case counts as sent. Anything else, including the
			// "0" from the catch, shows the Error text and leaves the dialog open so the user can
			// try again.
			if (result[0].equalsIgnoreCase("1")) {
				Toast.makeText(getActivity(), "Message sent", Toast.LENGTH_SHORT).show();
				dismiss();
			} else {
				Toast.makeText(getActivity(), result[1], Toast.LENGTH_SHORT).show();
			}
		}
	}
}
