/*
 * Shows a golf course's contact screen with its logo, name, email, website, address and phone, a
 * map marker, and buttons to call the course or get driving directions. onCreate fills the course
 * fields from a "courseJson" intent extra when one is present. Otherwise it uses the application's
 * stored course info and the currently chosen course, and then requests the map asynchronously.
 * onMapReady stores the map and places the marker from the latitude and longitude strings, which
 * the navigate click later reuses as the route destination. Calling goes through makeCall, which
 * onRequestPermissionsResult runs again once the needed permissions are granted.
 */
package com.cytaRo.ui.courseMenu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.cytaRo.R;
import com.cytaRo.helper.Helper;
import com.cytaRo.helper.PermissionsManager;
import com.cytaRo.models.EventDetailsBean;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseContactActivity extends GolflerActivity implements View.OnClickListener, OnMapReadyCallback {
    /**
     * Request code for the CALL_PHONE prompt in makeCall; onRequestPermissionsResult matches it to
     * retry the call.
     */
    final private static int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1000;
    EventDetailsBean blogPostWrapper;
    Uri uri;
    String content = null;
    JSONObject jsonResponseObj = new JSONObject();
    int subMenu = 2;
    private Gson gson = new GsonBuilder().create();
    private int mapHeight = 280;
    private boolean enlargeMap = true;
    private ProgressBar loadingProgressBar;
    private TextView visitTextName, textname1, coursePhoneNo;
    /**
     * Null until onMapReady delivers the map; loadMap checks it to avoid asking twice, and the
     * navigate click reads the user's location from it.
     */
    private GoogleMap mMap;
    private ImageView googleMapNavigate;
    /**
     * Coordinates are kept as strings: putMarkerToMap parses them, and the navigation URL embeds
     * them as they are.
     */
    private String strCourseName, strLatitude, strLongitude, strCoursePhn, strCourseLogo;
    /**
     * Parsed once in onCreate from the application's course info; it supplies email, website and
     * the default address even when name, phone and coordinates come from the intent.
     */
    private JSONObject courseInfoObject;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_contact);
        displayCartieAndMessage();
        displayToolbarTitle();
        // Must be parsed before getCompleteAddress and the website listener read courseInfoObject.
        String jsonResponse = CytaRoApplication.getInstance().getCourseInfo();
        courseInfoObject = Helper.getJSONObjectFromString(jsonResponse);
        RelativeLayout contactCoursePhnLayout;
        ImageView contactCourseLogo, contactImageLogo;
        TextView contactCourseName, contactCourseEmail, contactCourseAddress;


        textname1 = (TextView) findViewById(R.id.textname1);
        visitTextName = (TextView) findViewById(R.id.tv_visit);
        textname1.setLinkTextColor(Color.rgb(135, 206, 235));
        // The URL is read at click time; without a "websiteLink" key it stays empty and the empty
        // string is passed to Utils.showWebUrl.
        textname1.setOnClickListener(view -> {
            String websiteUrl = "";
            if(courseInfoObject.has("websiteLink")) {
                try {
                    websiteUrl = courseInfoObject.getString("websiteLink");
                    Log.e("Website", websiteUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Utils.showWebUrl(CourseContactActivity.this, websiteUrl, getString(R.string.str_visit));
        });


        contactCoursePhnLayout = (RelativeLayout) findViewById(R.id.contact_course_phn_layout);
        contactCourseLogo = (ImageView) findViewById(R.id.contact_course_logo);
        contactImageLogo = (ImageView) findViewById(R.id.contactimglogo);
        contactCourseName = (TextView) findViewById(R.id.contact_course_name);
        contactCourseEmail = (TextView) findViewById(R.id.contact_course_email);
        textname1 = (TextView) findViewById(R.id.textname1);
        contactCourseAddress = (TextView) findViewById(R.id.contact_course_address);
        coursePhoneNo = (TextView) findViewById(R.id.contact_phn_no_textview);
        RelativeLayout mapLayout = (RelativeLayout) findViewById(R.id.mapLinearLayout);
        googleMapNavigate = (ImageView) findViewById(R.id.google_map_navigate);

        // Default address built from the stored course info; it is replaced by the "Address" field
        // when a "courseJson" extra is present.
        String strCompleteAddress = getCompleteAddress();
        Intent intent = getIntent();
        // The two sources use different keys: the extra uses "Name", "Phone", "Latitude" and so
        // on, while the fallback uses "courseName"-style keys and takes coordinates from the
        // chosen course. If parsing the extra throws, fields read before the failure keep their
        // values and the rest stay null.
        if (intent != null && intent.hasExtra("courseJson")) {
            try {
                String courseJsonString = intent.getStringExtra("courseJson");
                JSONObject courseJsonObject = new JSONObject(courseJsonString);
                strCourseName = Helper.getStringFromJson(courseJsonObject, "Name");
                strCompleteAddress = Helper.getStringFromJson(courseJsonObject, "Address");
                strCourseLogo = Helper.getStringFromJson(courseJsonObject, "Logo");
                strCoursePhn = Helper.getStringFromJson(courseJsonObject, "Phone");
                strLatitude = Helper.getStringFromJson(courseJsonObject, "Latitude");
                strLongitude = Helper.getStringFromJson(courseJsonObject, "Longitude");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            strCourseName = Helper.getStringFromJson(courseInfoObject, "courseName");
            strCourseLogo = Helper.getStringFromJson(courseInfoObject, "courseLogo");
            strCoursePhn = Helper.getStringFromJson(courseInfoObject, "coursePhone");
            strLatitude = GolflerActivity.choosenGolfCourse.getCourseLatitude();
            strLongitude = GolflerActivity.choosenGolfCourse.getCourseLongitude();
        }

        // When the logo URL is missing or fails to load, Glide shows the bundled logo drawable
        // instead.
        Glide.with(getApplicationContext()).load(strCourseLogo).error(R.drawable.logo).into(contactCourseLogo);
        contactCourseName.setText(GolflerActivity.choosenGolfCourse.getCourseName());
        contactCourseName.setText(strCourseName);
        contactCourseEmail.setText(Helper.getStringFromJson(courseInfoObject, "courseEmail"));
        textname1.setText(Helper.getStringFromJson(courseInfoObject, "websiteLink"));
        contactCourseAddress.setText(strCompleteAddress);
        coursePhoneNo.setText(strCoursePhn);
        contactCoursePhnLayout.setOnClickListener(this);

        // The "visit" label is hidden when the stored website link is empty, so the label and the
        // link text show or hide together.
        if (Helper.getStringFromJson(courseInfoObject, "websiteLink").isEmpty()) {
            visitTextName.setVisibility(View.GONE);
        } else {
            visitTextName.setVisibility(View.VISIBLE);
        }

        // Only requests the map here; the marker is placed later, in onMapReady.
        loadMap();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float den = this.getResources().getDisplayMetrics().density;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String bundleTitle = bundle.getString("WebViewTitle", null); // Default value is null
            String bundleUrl = bundle.getString("WebViewUrl", null); // Default value is null
            String bundleHtmlData = null;

            if (bundleUrl == null) {

                bundleHtmlData = bundle.getString("WebViewHtmlData", null);
            }
        }

        backIcon = (ImageView) findViewById(R.id.back_icon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        googleMapNavigate.setOnClickListener(this);

        initComponents();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Turns "Not Available" (in any case) or an empty string into a single space and returns any
     * other text unchanged. A null argument throws at the first equalsIgnoreCase, and the catch
     * also turns that into " ".
     */
    String verifyStringAvailable(String text) {
        try {
            if (text.equalsIgnoreCase("Not Available") || text.equalsIgnoreCase("")
                    || text.equalsIgnoreCase(null)) {
                text = " ";
            }
        } catch (Exception e) {
            e.printStackTrace();
            text = " ";
        }
        return text;
    }

    /**
     * Example: address "1 Main St", city "Springfield", state "IL", country "USA" gives "Address:
     * 1 Main St, Springfield, IL, USA".
     */
    private String getCompleteAddress() {
        return "Address: ".concat(Helper.getStringFromJson(courseInfoObject, "courseAddress"))
                .concat(", ")
                .concat(Helper.getStringFromJson(courseInfoObject, "courseCity"))
                .concat(", ")
                .concat(Helper.getStringFromJson(courseInfoObject, "courseState"))
                .concat(", ")
                .concat(Helper.getStringFromJson(courseInfoObject, "courseCountry"));
    }

    /**
     * Called from onMapReady, so mMap is set by then. Parsing comes first, so a null or
     * non-numeric coordinate throws before the map is touched and lands in the catch, which hides
     * the navigate button and shows a toast.
     */
    private void putMarkerToMap() {
        try {
            double lat = Double.parseDouble(strLatitude);
            double lon = Double.parseDouble(strLongitude);
            LatLng clubLatLng = new LatLng(lat, lon);
            mMap.clear(); //clearing Map

            mMap.addMarker(new MarkerOptions().position(clubLatLng));
            // Jumps straight to the course, then animates to zoom level 13 around the same point.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(clubLatLng));
            float zoomlevel = 13;
            CameraUpdate yourLocation = CameraUpdateFactory.newLatLngZoom(clubLatLng, zoomlevel);
            mMap.animateCamera(yourLocation);
            // The navigate button appears only after both coordinates parse, because they become
            // the route destination.
            googleMapNavigate.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            googleMapNavigate.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Location unavailable for this course", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadMap() {
        // Stops a second map request once onMapReady has stored the map.
        if (mMap != null) {
            return;
        }
        // Obtain the MapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map is delivered to this activity's onMapReady.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onClick(View v) {
        // Zero stands for "no fix": the checks below treat 0.0 in either coordinate as missing, so
        // a real coordinate of exactly 0 is also treated as missing.
        double sourceLat = 0;
        double sourceLong = 0;
        switch (v.getId()) {
            case R.id.contact_course_phn_layout:
                makeCall();
                break;
            case R.id.google_map_navigate:
                try {
                    // getMyLocation returns null when no location is available; the resulting
                    // exception is caught and leaves both values at 0.
                    sourceLat = mMap.getMyLocation().getLatitude();
                    sourceLong = mMap.getMyLocation().getLongitude();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fallback to the last known location from the best coarse-accuracy provider,
                // enabled or not; a null location or refused access throws, is caught, and leaves
                // the zeros.
                if (sourceLat == 0.0 || sourceLong == 0.0) {
                    try {
                        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        Criteria criteria = new Criteria();
                        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                        String provider = locationManager.getBestProvider(criteria, false);
                        Location mlocation = locationManager.getLastKnownLocation(provider);
                        sourceLat = mlocation.getLatitude();
                        sourceLong = mlocation.getLongitude();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                try {
                    String navigationUrl = "http://maps.google.com/maps?saddr=";
                    // Without a source, saddr is sent empty. Example: source 40.5, -3.7 and
                    // destination "41.2", "2.1" give saddr=40.5,-3.7&daddr=41.2,2.1.
                    if (sourceLat != 0.0 && sourceLong != 0.0) {
                        navigationUrl = navigationUrl + sourceLat + "," + sourceLong;
                    }
                    navigationUrl = navigationUrl + "&daddr=" + strLatitude + "," + strLongitude;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(navigationUrl));
                    // Pins the intent to the Google Maps app activity; if that activity cannot be
                    // started, startActivity throws and the catch shows a toast.
                    intent.setClassName("com.google.android.apps.maps",
                            "com.google.android.maps.MapsActivity");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(
                            getApplicationContext(),
                            "Something Went Wrong..!!",
                            Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Continues only when PermissionsManager.checkPermissionAndAsk returns true for telephony. The
     * number dialled is the phone TextView's current text, which onCreate set from strCoursePhn.
     */
    void makeCall() {
        if (PermissionsManager.checkPermissionAndAsk(this, PermissionsManager.PERMISSION_TYPE.TELEPHONY)) {
            if (!coursePhoneNo.getText().toString().isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + coursePhoneNo.getText()));
                // CALL_PHONE is checked separately; when it is missing, it is requested with
                // MY_PERMISSIONS_REQUEST_CALL_PHONE and the call is retried from
                // onRequestPermissionsResult instead of now.
                if (ContextCompat.checkSelfPermission(CourseContactActivity.this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CourseContactActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE);
                } else {
                    try {
                        startActivity(intent);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(this, "Phone no. is not available", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionsManager.REQUEST_CODE) {
            if (grantResults.length > 0) {
                boolean areAllGranted = true;
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        areAllGranted = false;
                        break;
                    }
                }
                if (areAllGranted) {
                    makeCall();
                }
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            if (grantResults.length > 0) {
                boolean areAllGranted = true;
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        areAllGranted = false;
                        break;
                    }
                }
                if (areAllGranted) {
                    makeCall();
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Must be stored before putMarkerToMap, which draws on mMap.
        mMap = googleMap;

        if (mMap == null) return;

        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL); //setting the map type to normal type
        mMap.getUiSettings().setMyLocationButtonEnabled(true); //display the my location button.
        mMap.getUiSettings().setMapToolbarEnabled(true);

        // The my-location layer requires location permission, so it is switched on only when that
        // permission is granted; otherwise the navigate click uses the LocationManager path.
        if (PermissionsManager.isPermissionGranted(this, PermissionsManager.PERMISSION_TYPE.LOCATION)) {
            mMap.setMyLocationEnabled(true);
        }
        putMarkerToMap();
    }

    private void initComponents() {

    }

    /**
     * Shows page-load progress on loadingProgressBar, hiding the bar at 100 and showing it for any
     * other value.
     */
    private class GolflerWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            super.onProgressChanged(view, newProgress);

            loadingProgressBar.setProgress(newProgress);

            if (newProgress == 100) {

                loadingProgressBar.setVisibility(View.GONE);

            } else {

                loadingProgressBar.setVisibility(View.VISIBLE);

            }
        }

    }


}
