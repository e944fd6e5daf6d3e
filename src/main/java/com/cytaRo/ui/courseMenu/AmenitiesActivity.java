/*
 * Lists six course amenities as label and value rows, reading the values from a JSON string stored
 * under "Amenities" in golferAppPrefs. onCreate hides the WebView container and shows the list.
 * For each label in amenitiesKeyList it looks up a differently named JSON key and stores a [label,
 * value] pair in amenitiesList, which AmenitiesListAdapter renders with alternating separator
 * colours. initWebView sets up the same WebView with a progress-reporting chrome client and loads
 * a fixed page, but onCreate does not call it, so the WebView container stays hidden in this flow.
 */
package com.cytaRo.ui.courseMenu;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytaRo.R;
import com.cytaRo.helper.Helper;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.views.GolflerTextView;

import java.util.ArrayList;

import org.json.JSONObject;

public class AmenitiesActivity extends GolflerActivity {
    private WebView webView;
    private ProgressBar loadingProgressBar;
    private LinearLayout lnrAmenitiesWebView;
    private TextView tvTitle;
    private ArrayList<ArrayList<String>> amenitiesList;
    ArrayList<String> amenitiesValueList;
    /**
     * The array order is the row order. Each label must match a case in the switch below, or its
     * value is looked up under the label text itself.
     */
    private String[] amenitiesKeyList = {"Open to Public", "Rental Clubs", "Walking", "Pro Shop", "Restaurant", "Bar"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amenities);
        displayToolbarTitle();
        displayCartieAndMessage();
        ListView amenitiesListView = findViewById(R.id.amenitiesListView);
        lnrAmenitiesWebView = findViewById(R.id.lnr_amenities_webView);
        webView = findViewById(R.id.amenities_web_view);
        loadingProgressBar = findViewById(R.id.web_view_progressbar);
        tvTitle = findViewById(R.id.tv_amenities_title);
        lnrAmenitiesWebView.setVisibility(View.GONE);
        amenitiesListView.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.str_amenities);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(v -> finish());
        try {
            // With the default empty string, new JSONObject throws JSONException, the outer catch
            // swallows it, and no adapter is set, so the list shows nothing.
            String str = golferAppPrefs.getString("Amenities", "");
            JSONObject jsonObject = new JSONObject(str);
            jsonObject.keys();
            amenitiesList = new ArrayList<>();
            // Each label has its own try, so a failed lookup drops only that row and the remaining
            // labels are still added.
            for (String key : amenitiesKeyList) {
                try {
                    // This lookup uses the display label as the key. Every label currently in
                    // amenitiesKeyList has a case that overwrites it, so it only matters for a
                    // label added without a case.
                    String amenety = Helper.getStringFromJson(jsonObject, key);
                    ArrayList<String> tempList = new ArrayList<>();
                    // Display labels map to differently named keys in the stored JSON
                    switch (key) {
                        case "Open to Public":
                            amenety = Helper.getStringFromJson(jsonObject, "ACCESS");
                            break;
                        case "Walking":
                            amenety = Helper.getStringFromJson(jsonObject, "WALKING");
                            break;
                        case "Rental Clubs":
                            amenety = Helper.getStringFromJson(jsonObject, "RENTALCLUBS");
                            break;
                        case "Restaurant":
                            amenety = Helper.getStringFromJson(jsonObject, "RESTAURANT");
                            break;
                        case "Bar":
                            amenety = Helper.getStringFromJson(jsonObject, "BAR");
                            break;
                        case "Pro Shop":
                            amenety = Helper.getStringFromJson(jsonObject, "AVAILABLEPRODUCTS");
                            break;
                    }
                    // Index 0 holds the label and index 1 the value, the positions getView reads
                    // back.
                    tempList.add(key);
                    tempList.add(amenety);
                    amenitiesList.add(tempList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The adapter is created only after amenitiesList is fully built, because getCount and
            // getView read that list directly instead of the ArrayAdapter's own item store.
            amenitiesListView.setAdapter(new AmenitiesListAdapter(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same WebView client pair as the about screen: the image script runs after each
     * load, and the progress bar tracks loading. It needs webView and loadingProgressBar, which
     * onCreate assigns, to be set first.
     */
    private void initWebView() {
        WebViewClient genericWebViewClient = new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                view.loadUrl("javascript:adjustImageHeights()");
                super.onPageFinished(view, url);
            }
        };
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setWebViewClient(genericWebViewClient);
        webView.setWebChromeClient(new GolflerWebChromeClient());
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl("https://golfcourse.example/wga/");

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The bar receives every progress value and is hidden only at exactly 100.
     */
    private class GolflerWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);

            loadingProgressBar.setProgress(progress);

            if (progress == 100)
                loadingProgressBar.setVisibility(View.GONE);
            else
                loadingProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only getCount and getView are overridden, so the super class's empty item list is never
     * consulted for rows.
     */
    class AmenitiesListAdapter extends ArrayAdapter {

        public AmenitiesListAdapter(AppCompatActivity context) {
            super(context, R.layout.layout_course_list_item);
        }

        @Override
        public int getCount() {
            return amenitiesList.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            AmenitiesHolder holder;

            // Holder pattern: a new row inflates the layout once and caches its four views in the
            // tag. A recycled row reuses them, but every field is then reset below so no stale
            // colour or text carries over.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.amenities_list_row_item, parent, false);
                holder = new AmenitiesHolder();
                holder.leftBar = convertView.findViewById(R.id.course_list_item_left_bar);
                holder.bottomBar = convertView.findViewById(R.id.course_list_item_bottom_bar);
                holder.courseName = convertView.findViewById(R.id.course_list_item_course_name);
                holder.courseAddress = convertView.findViewById(R.id.course_list_item_course_address);
                convertView.setTag(holder);
            } else {
                holder = (AmenitiesHolder) convertView.getTag();
            }

            // Even positions get the tertiary separator colour and odd ones the secondary, so
            // position 0 is tertiary, position 1 is secondary, and so on.
            if (position % 2 == 0) {
                holder.leftBar.setBackgroundResource(R.color.tertiarySeparator);
                holder.bottomBar.setBackgroundResource(R.color.tertiarySeparator);
            } else {
                holder.leftBar.setBackgroundResource(R.color.secondarySeparator);
                holder.bottomBar.setBackgroundResource(R.color.secondarySeparator);
            }
            // The course name and address views are reused to show the amenity label and its
            // value.
            holder.courseName.setText(amenitiesList.get(position).get(0));
            holder.courseAddress.setText(amenitiesList.get(position).get(1));
            return convertView;
        }

        class AmenitiesHolder {
            ImageView leftBar;
            ImageView bottomBar;
            GolflerTextView courseName;
            GolflerTextView courseAddress;
        }
    }
}
