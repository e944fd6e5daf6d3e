/*
 * Shows the signed-in customer's saved cards in a list and lets them delete one. GetCardsAsync
 * fetches the wallet over HTTP on a background thread, and its onPostExecute fills cardDataList,
 * the same list object the adapter reads, so clearing or refilling it changes what the ListView
 * shows. A list refresh runs on every onResume, after the add-card screen is launched and after a
 * delete succeeds. Deleting goes through a confirmation dialog and DeleteCard_Async, which sends
 * an HTTP DELETE for the card's wallet id behind a progress dialog; a 401 reply from either task
 * logs the user out through the hosting GolflerActivity.
 */
package com.cytaRo.ui.accountInfo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cytaRo.R;
import com.cytaRo.models.data.CardListResponse.Record.CustomerWallet;
import com.cytaRo.models.UserBean;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.fragments.GolflerFragment;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletFragment extends GolflerFragment {

    private Context context;
    private SharedPreferences golferAppPrefs;
    private ListView cardList;
    /**
     * Shared with the adaptor by reference; the async tasks clear and refill it on the main thread
     * in onPostExecute.
     */
    private List<CustomerWallet> cardDataList;
    private CreditCardListAdaptor adaptor;

    /**
     * Body of the last delete reply, written by DeleteCard_Async on its background thread and read
     * in its onPostExecute.
     */
    private String responseStr;
    private UserBean loggedInUser;
    /**
     * Created by each DeleteCard_Async constructor and set to null once it is dismissed.
     */
    private ProgressDialog loadingDialog;

    /**
     * Filled from the row whose delete the user confirmed.
     */
    private String cardNumber, creditCardId;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public WalletFragment() {
    }

    public static WalletFragment newInstance() {
        WalletFragment walletFragment = new WalletFragment();
        return walletFragment;
    }

    /**
     * The stored context is used for the adaptor, the add-card intent and the delete task's
     * toasts.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_fragment_layout, container, false);

        golferAppPrefs = CytaRoApplication.getInstance().getSharedPreferences();

        // Created before the adaptor so that both hold the same list object.
        cardDataList = new ArrayList<>();

        golferAppPrefs = CytaRoApplication.getInstance().getSharedPreferences();

        Button btnAddNew = view.findViewById(R.id.btn_add_new_button);
        cardList = view.findViewById(R.id.cardList);
        adaptor = new CreditCardListAdaptor(context, cardDataList);

        cardList.setAdapter(adaptor);
        btnAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, AddNewCardScreen.class));
                // Starts a fetch at once, while the new screen opens; the fetch in onResume runs
                // again when the user comes back, so a card added there shows up then.
                new WalletFragment.GetCardsAsync().execute();

            }
        });
        adaptor.notifyDataSetChanged();

        return view;
    }

    /**
     * Rows are read by position straight from cardDataList, so its size is the row count.
     */
    public class CreditCardListAdaptor extends BaseAdapter {

        Context context;
        LayoutInflater inflater;
        List<CustomerWallet> cardDataList;

        CreditCardListAdaptor(Context context, List<CustomerWallet> cardDataList) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.cardDataList = cardDataList;
        }

        @Override
        public int getCount() {
            return cardDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            String maskedCard;
            final CustomerWallet creditCardBean = cardDataList.get(position);

            // A new row is inflated only when there is no recycled view; otherwise the holder
            // stored in the view's tag is reused, which avoids repeated findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.wallet_card_list_item_layout, null);
                holder.txtCardName =convertView.findViewById(R.id.txtCardName);
                holder.txtCardNumber =convertView.findViewById(R.id.txtCardNumber);
                holder.imgDeleteCard =convertView.findViewById(R.id.img_deleteCard);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }

            // show only the last four digits of the card number
            String creditCardNumber = creditCardBean.getCCNumber();
            // Only the digits before the last four are replaced. For example, "4111111111111111"
            // becomes "************1111", while a number of four characters or fewer is shown
            // unchanged; spaces or dashes in the number stay as they are.
            if (creditCardNumber.length() > 4) {
                maskedCard = creditCardNumber.substring(0, creditCardNumber.length() - 4).replaceAll("[0-9]", "*") + creditCardNumber.substring(creditCardNumber.length() - 4);
            } else {
                maskedCard = creditCardNumber;
            }

            holder.txtCardName.setText(creditCardBean.getCCName());
            holder.txtCardNumber.setText(maskedCard);

            // The listener is set on every bind, so a recycled row's delete icon always refers to
            // the card now at this position.
            holder.imgDeleteCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(WalletFragment.CreditCardListAdaptor.this.context);
                    builder.setMessage("Are you sure you want to delete Card?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The card number is passed to execute, but the delete URL is
                                    // built from the wallet Id given to the constructor.
                                    cardNumber = creditCardBean.getCCNumber();
                                    creditCardId = String.valueOf(creditCardBean.getId());
                                    new DeleteCard_Async(getContext(), Integer.valueOf(creditCardId)).execute(cardNumber);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // nothing to do...
                                }
                            });
                    // Create the AlertDialog object and show it
                    builder.create().show();

                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView txtCardName,txtCardNumber;
            ImageView  imgDeleteCard;
        }
    }

    /**
     * The response and the body are kept in fields so that onPostExecute, on the main thread, can
     * read what doInBackground fetched.
     */
    private class GetCardsAsync extends AsyncTask<Void, Void, Void> {
        HttpResponse response;
        private String cardsResponse;
        @Override
        protected Void doInBackground(Void... params) {

            try {
                String url = Utils.URL_BASE + "CustomerWallet";
                HttpClient httpClient = new DefaultHttpClient();
                String savedUser = golferAppPrefs.getString("loggedInUser", null);
                // Gson returns null for a missing saved user, and the getUserId call then throws.
                // The outer catch logs it and cardsResponse stays null, so the list is left as it
                // is.
                UserBean userBean = new Gson().fromJson(savedUser, UserBean.class);
                Uri.Builder builtUri = Uri.parse(url).buildUpon();
                // For a user id of 17 the request goes to the base URL plus
                // "CustomerWallet?customerId=17".
                builtUri.appendQueryParameter("customerId", String.valueOf(userBean.getUserId()));
                String urlWithParams = builtUri.build().toString();
                HttpGet httpGet = new HttpGet(urlWithParams);
                httpGet.addHeader("ApiKey", "YOUR_API_KEY");

                response = httpClient.execute(httpGet);
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    try {
                        cardsResponse = EntityUtils.toString(entity).trim();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Skips all UI work when the fragment is no longer attached to an activity.
            if (getActivity() == null) {
                return;
            }
            // A 401 logs the user out but does not return, so any body that came with it is still
            // parsed.
            if(response != null && response.getStatusLine().getStatusCode() == 401){
                ((GolflerActivity) getActivity()).logOut();
            }
            if (cardsResponse != null) {
                try {
                    JSONObject mainJSONObject = new JSONObject(cardsResponse);
                    int status = mainJSONObject.getInt("Status");

                    // Status 0 shows the server's message and empties the list; any other status
                    // reads the Record object.
                    if (status == 0) {
                        String message = mainJSONObject.getString("Message");
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        cardDataList.clear();
                        adaptor.notifyDataSetChanged();
                    } else {
                        JSONObject jsonObject = mainJSONObject.getJSONObject("Record");
                        onCardDataDownloadResponse(jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onCardDataDownloadResponse(JSONObject response) {

        try {
            JSONArray cardResponse = response.getJSONArray("CustomerWallets");
            // The list is cleared before the loop, so a JSONException partway through leaves only
            // the cards parsed so far.
            cardDataList.clear();
            for (int i = 0; i < cardResponse.length(); i++) {
                JSONObject cardBean_converter = cardResponse.getJSONObject(i);
                CustomerWallet carddetailsbean = new Gson().fromJson(cardBean_converter.toString(), CustomerWallet.class);
                cardDataList.add(carddetailsbean);
            }
            // Setting the adaptor again makes the ListView redraw from the refilled list.
            cardList.setAdapter(adaptor);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes every time the fragment becomes visible, including on return from the add-card
        // screen.
        new GetCardsAsync().execute();
        adaptor.notifyDataSetChanged();
    }

    private class DeleteCard_Async extends AsyncTask<String, Void, Void> {
        HttpResponse response;
        private int walletId;

        public DeleteCard_Async(Context context, int walletId) {
            // The progress dialog is bound to the context passed in, which is the fragment's
            // context at the time the delete is confirmed.
            loadingDialog = new ProgressDialog(context);
            this.walletId = walletId;
        }

        @Override
        protected void onPreExecute() {
            loadingDialog.setMessage("Deleting Card...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {

            try {
                Gson gson = new Gson();
                // Reloads the loggedInUser field from the saved JSON when it is present.
                String savedUser = golferAppPrefs.getString("loggedInUser", null);
                if (savedUser!=null) {
                    loggedInUser = gson.fromJson(savedUser, UserBean.class);
                }

                // A wallet Id of 42 gives the base URL plus "CustomerWallet?Id=42".
                String deleteWalletURL = Utils.URL_BASE + "CustomerWallet?Id=" + walletId;
                System.out.println("post url " + deleteWalletURL);
                HttpClient deleteClient = new DefaultHttpClient();
                HttpDelete requestDelete = new HttpDelete(deleteWalletURL);
                requestDelete.addHeader("ApiKey", "YOUR_API_KEY");

                response = deleteClient.execute(requestDelete);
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
        protected void onPostExecute(Void aVoid) {
            // The dialog is dismissed and then cleared, so a later delete builds a new one.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            if(response !=null && response.getStatusLine().getStatusCode() == 401){
                ((GolflerActivity) getActivity()).logOut();
            }
            System.out.println("responseStr  "+responseStr);
            if (responseStr!=null){
                try {
                    JSONObject mainJSONObject = new JSONObject(responseStr);
                    // getString returns Status as text whether the JSON holds it as a number or a
                    // string, so both forms compare against "0" and "1"; any other value shows
                    // nothing.
                    String status = mainJSONObject.getString("Status");

                    if(status.equalsIgnoreCase("0")){
                        Toast.makeText(context, mainJSONObject.getString("Message"), Toast.LENGTH_SHORT).show();
                    }else if(status.equalsIgnoreCase("1")){
                        Toast.makeText(context, "Your card has been deleted successfully.", Toast.LENGTH_SHORT).show();
                        // A new fetch reloads the list from the server so the deleted card
                        // disappears.
                        new GetCardsAsync().execute();
                        adaptor.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                // display alert message that server is not reachable
                Toast.makeText(context, "Could not reach server, please try again later.", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
