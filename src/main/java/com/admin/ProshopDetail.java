/*
 * Fills the order-detail view from the fragment arguments and the shared item array, then lets
 * staff mark the order ready. The MarkReady task reads the user id on the UI thread and posts the
 * order in the background. On status "1" it swaps the two ready buttons into the same state that
 * kitchen_status "1" gives on opening.
 */
package com.admin;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.admin.fragment.ProshopFragment;
import com.cytaRo.R;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.util.Utils;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One active order in detail (opened from the pro-shop order lists): golfer, date, the items
 * (CytaRoApplication.getKitchen_Jarray), bill, tax, fee, tip and total; "ready" marks it ready.
 */
public class ProshopDetail extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.proshop_detail, container, false);
		// With an empty Bundle, every label shows its default ("" or "0.00") when no arguments
		// were passed.
		final Bundle args = getArguments() != null ? getArguments() : new Bundle();

		// The title and back arrow are the activity's toolbar views, shared with the other staff
		// screens.
		TextView title = (TextView) getActivity().findViewById(R.id.title);
		title.setText("ORDER DETAIL");
		ImageView back = (ImageView) getActivity().findViewById(R.id.back_invisible);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getActivity() != null) {
					// This adds no back-stack entry, so Back from the list does not return to this
					// detail.
					getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new ProshopFragment()).commit();
				}
			}
		});

		((TextView) view.findViewById(R.id.headername)).setText(args.getString("gname", ""));
		((TextView) view.findViewById(R.id.date_cartie)).setText(args.getString("gdate", ""));
		((TextView) view.findViewById(R.id.numbering)).setText("Order #" + args.getString("orderid", ""));
		((TextView) view.findViewById(R.id.paybill_amount)).setText(" $ " + args.getString("amount", "0.00"));
		((TextView) view.findViewById(R.id.taxamount)).setText(" $ " + args.getString("tax", "0.00"));
		((TextView) view.findViewById(R.id.golfer_platform_fee)).setText(" $ " + args.getString("platform_fee", "0.00"));
		((TextView) view.findViewById(R.id.golfer_tip)).setText(" $ " + args.getString("tip", "0.00"));
		((TextView) view.findViewById(R.id.total_amount)).setText(" $ " + args.getString("total", "0.00"));

		List<String> rows = new ArrayList<>();
		// The items come from the application object, not from the arguments; a null array gives
		// an empty list.
		JSONArray items = ((CytaRoApplication) getActivity().getApplicationContext()).getKitchen_Jarray();
		for (int i = 0; items != null && i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			// Quantity 2, Name Burger and Amount 9.50 give "2 x Burger   $ 9.50"; missing keys
			// become empty text.
			rows.add(item.optString("Quantity") + " x " + item.optString("Name") + "   $ " + item.optString("Amount"));
		}
		((ListView) view.findViewById(R.id.list_turnorder)).setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));

		final Button ready = (Button) view.findViewById(R.id.ready);
		final Button ready1 = (Button) view.findViewById(R.id.ready1);
		view.findViewById(R.id.pickedup).setVisibility(View.GONE);
		// Only the exact string "1" counts as ready; then ready hides and ready1 shows.
		boolean isReady = "1".equals(args.getString("kitchen_status", "0"));
		ready.setVisibility(isReady ? View.GONE : View.VISIBLE);
		ready1.setVisibility(isReady ? View.VISIBLE : View.GONE);
		ready.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new MarkReady(ready, ready1).execute(args.getString("orderid"));
			}
		});
		return view;
	}

	private class MarkReady extends AsyncTask<String, Void, String[]> {

		private final Button ready, ready1;
		private String userId;

		MarkReady(Button ready, Button ready1) {
			this.ready = ready;
			this.ready1 = ready1;
		}

		@Override
		protected void onPreExecute() {
			// Taken on the UI thread before the request, so doInBackground uses only this string.
			userId = getActivity().getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getString("user_id", "");
		}

		@Override
		protected String[] doInBackground(String... id) {
			try {
				HttpClient httpclient = new DefaultHttpClient();
				// A form-encoded POST of the order id, the staff user id and the fixed reference
				// type "CP"; the reply must be JSON with Status and Error keys.
				HttpPost httppost = new HttpPost(Utils.URL_COURSE + "OrderReadyStatus");
				httppost.addHeader("ApiKey", "YOUR_API_KEY");
				List<NameValuePair> nameValuePairs = new ArrayList<>();
				nameValuePairs.add(new BasicNameValuePair("OrderId", id[0]));
				nameValuePairs.add(new BasicNameValuePair("referenceID", userId));
				nameValuePairs.add(new BasicNameValuePair("referenceType", "CP"));
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				HttpResponse response = httpclient.execute(httppost);
				JSONObject jobj = new JSONObject(EntityUtils.toString(response.getEntity()).trim());
				return new String[] { jobj.getString("Status"), jobj.getString("Error") };
			} catch (Exception e) {
				e.printStackTrace();
				return new String[] { "0", "Could not reach server, please try again later." };
			}
		}

		@Override
		protected void onPostExecute(String[] result) {
			// The fragment may have been detached while the request ran, which leaves nothing to
			// update.
			if (getActivity() == null) {
				return;
			}
			// Status "1", in any letter case, flips the buttons; otherwise the server's Error text
			// or the retry message is shown in a toast.
			if (result[0].equalsIgnoreCase("1")) {
				ready.setVisibility(View.GONE);
				ready1.setVisibility(View.VISIBLE);
			} else {
				Toast.makeText(getActivity(), result[1], Toast.LENGTH_SHORT).show();
			}
		}
	}
}
