/*
 * Collects a cardholder's name and card details, checks them locally with Stripe's Card, and then
 * saves the card through two chained background requests. The authorize button copies the trimmed
 * form values into fields. GenerateFirstPayToken posts the raw card data to the token endpoint and
 * parses the reply into a FirstPayTokenResponse. On success it starts AddNewCard_Async, which
 * posts the token data, plus the user id from shared preferences, to the CustomerWallet endpoint.
 * On status "1" it stores the returned wallet JSON and finishes. One progress dialog field spans
 * both tasks, and card.io scanning can fill in the card number.
 */
package com.cytaRo.ui.accountInfo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.cytaRo.R;
import com.cytaRo.models.data.FirstPayTokenResponse;
import com.cytaRo.models.UserBean;
import com.cytaRo.ui.events.EventCardSelectionForPaymentActivity;
import com.cytaRo.ui.order.CardSelectionForOrderPaymentActivity;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.ui.teeBookings.SlotCardSelectionForPaymentActivity;
import com.cytaRo.util.Utils;
import com.cytaRo.views.GolflerEditTextWithImage;
import com.google.gson.Gson;
import com.stripe.android.model.Card;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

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
import org.json.JSONObject;

public class AddNewCardScreen extends GolflerActivity {
	private GolflerEditTextWithImage firstName, lastName, cardName, cardNumber, cvv;
	private Spinner expirationMonth, expirationYear;
	/**
	 * Snapshot of the form taken on each authorize click; the background tasks read these fields
	 * rather than the views, so edits made after the click do not reach the requests.
	 */
	private String strFirstName, strLastName, strCardName, strCardNumber, strCvv, strExpirationMonth, strExpirationYear;
	private Card card;
	private CheckBox saveForFutureUse;
	/**
	 * Created in GenerateFirstPayToken's constructor and shown there; it stays up through
	 * AddNewCard_Async and is dismissed and nulled wherever the chain ends, or in onDestroy.
	 */
	private ProgressDialog progressDialog;
	private SharedPreferences golferAppPrefs;
	/**
	 * Wallet response body; it starts as an empty string and is overwritten only when the wallet
	 * call returns an entity.
	 */
	private String responseStr = "";
	private int subMenu = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before setContentView, otherwise the framework
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_new_card_screen);

		displayToolbarTitle();

		// This preference file is where the wallet task reads the logged-in user and writes the
		// saved card.
		golferAppPrefs = getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

		Button authorizeCharge = (Button) findViewById(R.id.authorizeCharge);

		firstName = (GolflerEditTextWithImage) findViewById(R.id.firstName);
		lastName = (GolflerEditTextWithImage) findViewById(R.id.lastName);
		cardName = (GolflerEditTextWithImage) findViewById(R.id.cardName);
		cardNumber = (GolflerEditTextWithImage) findViewById(R.id.cardNumber);
		cvv = (GolflerEditTextWithImage) findViewById(R.id.cvv);
		expirationMonth = (Spinner) findViewById(R.id.expirationMonth);

		// Current year followed by the next 25 years
		List<String> years = new ArrayList<String>();
		// With thisYear = Y, the list holds Y through Y+25, which is 26 four-digit strings; the
		// token request later sends only their last two digits.
		int thisYear = Calendar.getInstance().get(Calendar.YEAR);
		years.add(String.valueOf(thisYear));
		for (int i = thisYear + 1; i <= thisYear + 25; i++) {
			years.add(String.valueOf(i));
		}

		expirationYear = (Spinner) findViewById(R.id.expirationYear);
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, years);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		expirationYear.setAdapter(dataAdapter);

		ImageView backIcon = (ImageView) findViewById(R.id.back_icon);
		ImageView scanCard = (ImageView) findViewById(R.id.scan_card);

		backIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		saveForFutureUse = (CheckBox) findViewById(R.id.saveForFutureUse);

		scanCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onScanPress(view);
			}
		});

		authorizeCharge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Trimming means input made only of whitespace counts as empty in the checks
				// below.
				strFirstName = firstName.getText().trim();
				strLastName = lastName.getText().trim();
				strCardName = cardName.getText().trim();
				strCardNumber = cardNumber.getText().trim();
				strCvv = cvv.getText().trim();
				strExpirationMonth = expirationMonth.getSelectedItem().toString();
				strExpirationYear = expirationYear.getSelectedItem().toString();

				// Only the first empty field produces a toast; later fields are not checked until
				// that one is filled.
				if (strFirstName == null || strFirstName.length() == 0) {
					Toast.makeText(getApplicationContext(), "Please enter your First Name", Toast.LENGTH_SHORT).show();
				} else if (strLastName == null || strLastName.length() == 0) {
					Toast.makeText(getApplicationContext(), "Please enter your Last Name", Toast.LENGTH_SHORT).show();
				} else if (strCardName == null || strCardName.length() == 0) {
					Toast.makeText(getApplicationContext(), "Please enter your Card Name", Toast.LENGTH_SHORT).show();
				} else if (strCardNumber == null || strCardNumber.length() == 0) {
					Toast.makeText(getApplicationContext(), "Please enter your Card Number", Toast.LENGTH_SHORT).show();
				} else if (strCvv == null || strCvv.length() == 0) {
					Toast.makeText(getApplicationContext(), "Please enter your CVV", Toast.LENGTH_SHORT).show();
				} else if (strExpirationMonth == null || strExpirationMonth.length() == 0) {
					Toast.makeText(getApplicationContext(), "Please enter expiration month", Toast.LENGTH_SHORT).show();
				} else if (strExpirationYear == null || strExpirationYear.length() == 0) {
					Toast.makeText(getApplicationContext(), "Please enter expiration year", Toast.LENGTH_SHORT).show();
				} else {
					// parseInt throws NumberFormatException if a selected spinner entry is not
					// numeric.
					card = new Card(strCardNumber, Integer.parseInt(strExpirationMonth), Integer.parseInt(strExpirationYear), strCvv);

					// Stripe's validateCard checks number, expiry and CVC together on the device;
					// no network call is made unless it passes.
					boolean validation = card.validateCard();
					if (!validation) {
						Toast.makeText(getApplicationContext(), "Card is not Valid", Toast.LENGTH_SHORT).show();
					} else {
						// Starts the chain: the constructor creates the progress dialog, and a
						// successful token response launches AddNewCard_Async.
						new GenerateFirstPayToken(AddNewCardScreen.this).execute();

					}
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Opens card.io with expiry, CVV, postal code and cardholder name not required and with manual
	 * entry still allowed; onActivityResult does not check request code 100.
	 */
	private void onScanPress(View view) {
		Intent scanIntent = new Intent(AddNewCardScreen.this, CardIOActivity.class);
		scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false);
		scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
		scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
		scanIntent.putExtra(CardIOActivity.EXTRA_RESTRICT_POSTAL_CODE_TO_NUMERIC_ONLY, false);
		scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false);
		scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, false);
		scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, false);
		startActivityForResult(scanIntent, 100);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result carrying a scan extra is used, whatever the request or result code. Only the
		// card number is copied into the form, with the spaces removed, so "1234 5678 9012 3456"
		// becomes "1234567890123456".
		if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
			CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
			String resultStr = "Card Number: " + scanResult.getRedactedCardNumber() + "\n";
			cardNumber.setText(scanResult.getFormattedCardNumber().replace(" ", ""));
			if (scanResult.isExpiryValid()) {
				resultStr += "Expiration Date: " + scanResult.expiryMonth + "/" + scanResult.expiryYear + "\n";
			}
			if (scanResult.cvv != null) {
				resultStr += "CVV has " + scanResult.cvv.length() + " digits.\n";
			}
			if (scanResult.postalCode != null) {
				resultStr += "Postal Code: " + scanResult.postalCode + "\n";
			}
			if (scanResult.cardholderName != null) {
				resultStr += "Cardholder Name : " + scanResult.cardholderName + "\n";
			}

		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true for the menu key consumes it; all other keys get the default handling.
		return keyCode == KeyEvent.KEYCODE_MENU || super.onKeyDown(keyCode, event);
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		// super runs only when the new orientation is portrait or equals 9; other changes skip it.
		if (config.orientation == Configuration.ORIENTATION_PORTRAIT || config.orientation == 9) {
			super.onConfigurationChanged(config);
		}
	}

	@Override
	protected void onDestroy() {
		// Dismissing here stops a still-visible dialog from outliving the activity's window.
		super.onDestroy();
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * First network step: on a background thread it posts the raw card fields to the token URL,
	 * then hands a successful parsed response to AddNewCard_Async.
	 */
	private class GenerateFirstPayToken extends AsyncTask<Void, Void, Void> {
		HttpResponse response;
		private String rpString;

		/**
		 * The constructor runs on the calling thread before onPreExecute, so the shared dialog
		 * exists by the time it is configured and shown.
		 */
		public GenerateFirstPayToken(Context context) {
			progressDialog = new ProgressDialog(context);
		}

		@Override
		protected void onPreExecute() {
			progressDialog.setMessage("Loading please wait...");
			// The dialog is not cancelable, so the user cannot dismiss it while either request is
			// running.
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				HttpClient client = new DefaultHttpClient();
				HttpPost httpPost = new HttpPost(Utils.URL_FIRST_PAY_TOKEN);
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("merchantKey", "YOUR_MERCHANT_KEY"));
				nameValuePairs.add(new BasicNameValuePair("processorId", "YOUR_PROCESSOR_ID"));

				nameValuePairs.add(new BasicNameValuePair("cardExpMonth", strExpirationMonth));
				// The year is sent as two digits: substring(2, 4) takes the last two characters of
				// the four-digit strings built in onCreate.
				nameValuePairs.add(new BasicNameValuePair("cardExpYear", strExpirationYear.substring(2, 4)));
				nameValuePairs.add(new BasicNameValuePair("cardNumber", strCardNumber));
				nameValuePairs.add(new BasicNameValuePair("cVV", strCvv));

				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				// Network and protocol failures are only printed; rpString then stays null, and
				// onPostExecute simply closes the dialog.
				response = client.execute(httpPost);
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					try {
						rpString = EntityUtils.toString(entity).trim();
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
			// A 401 logs the user out but does not return, so the body is still parsed below.
			if (response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_UNAUTHORIZED) {
				logOut();
			}
			if (rpString != null) {
				try {
					Gson gson = new Gson();
					// Gson maps the JSON body onto FirstPayTokenResponse; malformed JSON or a null
					// result ends in the catch, which only closes the dialog.
					FirstPayTokenResponse tokenResponse = gson.fromJson(rpString, FirstPayTokenResponse.class);

					System.out.println("Response ::: " + tokenResponse.isSuccess());

					// On success the dialog is left showing so the wallet task can close it.
					if (tokenResponse.isSuccess()) {
						new AddNewCard_Async(AddNewCardScreen.this, tokenResponse).execute();
					} else {
						if (progressDialog != null && progressDialog.isShowing()) {
							progressDialog.dismiss();
							progressDialog = null;
						}
						// Only the first validation failure or the first error message is shown;
						// if neither applies, the dialog closes with no message.
						if (tokenResponse.getValidationHasFailed()) {
							Toast.makeText(AddNewCardScreen.this, tokenResponse.getValidationFailures().get(0).getMessage(), Toast.LENGTH_SHORT).show();
						} else if (tokenResponse.getErrorMessages().size() > 0) {
							Toast.makeText(AddNewCardScreen.this, tokenResponse.getErrorMessages().get(0), Toast.LENGTH_SHORT).show();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (progressDialog != null && progressDialog.isShowing()) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
			} else if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		}
	}

	/**
	 * Second step: saves the card to the customer's wallet, sending the card fields from the token
	 * response instead of the typed number and CVV.
	 */
	private class AddNewCard_Async extends AsyncTask<Void, Void, Void> {
		HttpResponse response;
		private FirstPayTokenResponse tokenResponse;

		/**
		 * The context argument is not stored; only the token response is kept.
		 */
		public AddNewCard_Async(Context context, FirstPayTokenResponse response) {
			tokenResponse = response;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				Gson gson = new Gson();
				// The user id comes from the logged-in user's JSON, saved in preferences under
				// "loggedInUser".
				UserBean userBean = gson.fromJson(golferAppPrefs.getString("loggedInUser", null), UserBean.class);
				String url = Utils.URL_BASE + "CustomerWallet";
				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httpPost = new HttpPost(url);

				httpPost.addHeader("ApiKey", "YOUR_API_KEY");

				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("CustomerId", String.valueOf(userBean.getUserId())));
				nameValuePairs.add(new BasicNameValuePair("CCName", strCardName));
				nameValuePairs.add(new BasicNameValuePair("CCNumber", tokenResponse.getData().getMaskedPan()));
				nameValuePairs.add(new BasicNameValuePair("ExpMonth", tokenResponse.getData().getCardExpMonth()));
				nameValuePairs.add(new BasicNameValuePair("ExpYear", tokenResponse.getData().getCardExpYear()));
				nameValuePairs.add(new BasicNameValuePair("SpreedlyToken", tokenResponse.getData().getCreditCardToken()));
				nameValuePairs.add(new BasicNameValuePair("CardType", tokenResponse.getData().getCardType()));
				nameValuePairs.add(new BasicNameValuePair("FirstName", strFirstName));
				nameValuePairs.add(new BasicNameValuePair("LastName", strLastName));
				// IsDefault carries the checkbox state as "true" or "false".
				nameValuePairs.add(new BasicNameValuePair("IsDefault", String.valueOf(saveForFutureUse.isChecked())));
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				response = httpclient.execute(httpPost);
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					try {
						responseStr = EntityUtils.toString(entity).trim();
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
			// The dialog is closed first, ending the progress state the token task began, whatever
			// the outcome below.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}
			if (response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_UNAUTHORIZED) {
				logOut();
			}
			if (responseStr != null) {
				try {
					String rpsrecord;
					String status;
					// The body must be a JSON object with string fields Status and Record, and
					// Record must itself parse as JSON holding a CustomerWallet object; any
					// missing piece throws into the catch, which toasts the exception message.
					JSONObject jobj = new JSONObject(responseStr);
					Log.e("Response ", responseStr);
					rpsrecord = jobj.getString("Record");
					status = jobj.getString("Status");

					JSONObject object = new JSONObject(rpsrecord);
					object = object.getJSONObject("CustomerWallet");

					// Status "0" shows an error and stays on this screen, "1" saves and finishes,
					// and any other value gives no feedback.
					if (status.equalsIgnoreCase("0")) {
						Toast.makeText(getApplicationContext(), "Error Occured", Toast.LENGTH_SHORT).show();
					} else if (status.equalsIgnoreCase("1")) {
						Log.e("Record  :: ", rpsrecord);
						Toast.makeText(getApplicationContext(), "Your Card has been saved successfully for later use", Toast.LENGTH_SHORT).show();
						Gson gson = new Gson(); 
						String card = object.toString(); 
						SharedPreferences.Editor editor = golferAppPrefs.edit();
						// The wallet object's JSON is stored as the current card, together with a
						// flag saying a card is available.
						editor.putBoolean("isCurrentCreditCardAvailable", true); 
						editor.putString("currentCard", card); 
						editor.commit();
						// Sets the static comingFromAddNewCard flag on each of the three
						// card-selection activities before this screen closes.
						CardSelectionForOrderPaymentActivity.comingFromAddNewCard = true; 
						EventCardSelectionForPaymentActivity.comingFromAddNewCard = true;
						SlotCardSelectionForPaymentActivity.comingFromAddNewCard=true; 
						finish();
						
					}

				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(getApplicationContext(), "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
