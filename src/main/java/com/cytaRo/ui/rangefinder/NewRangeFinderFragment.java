/*
 * Shows one golf hole at a time on a Google map, with a control overlay on top, and measures
 * distances along the hole. onCreateView reads the chosen course from shared preferences and
 * requests its hole points and par data. The response fills allHolesList and allHolesInfoList and
 * then calls getMapAsync, whose callback runs doOnMapReady to wire the controls and draw the first
 * hole. Every redraw goes through showHoleFromUserOrTee, then drawLinesForExistingMarkers and
 * showDistancesForExistingMarkers, which all share the marker fields, currentHole, isInPlay and
 * isHoleChanged. A timer started in onResume moves the user marker every five seconds, and a
 * "distance_unit" broadcast switches the labels between yards and meters.
 */
package com.cytaRo.ui.rangefinder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.admin.Utility;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.cytaRo.R;
import com.cytaRo.helper.Helper;
import com.cytaRo.models.CourseBean;
import com.cytaRo.models.HoleBean;
import com.cytaRo.models.data.CourseInfoModel;
import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.ui.courseSelected.CourseKotlinActivity;
import com.cytaRo.ui.courseSelected.CourseViewModel;
import com.cytaRo.util.Utils;
import com.cytaRo.util.VolleyUtils;
import com.cytaRo.views.GolflerEditTextWithImage;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewRangeFinderFragment extends SupportMapFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMapClickListener, CompoundButton.OnCheckedChangeListener, GoogleMap.OnInfoWindowCloseListener, LocationListener {
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the fragment. Timer ticks are posted through it so that their map work leaves the
     * Timer thread.
     */
    private final Handler handler = new Handler();
    private GoogleMap mMap;
    private SharedPreferences golferAppPrefs;
    private JSONObject generalSettingsObject;
    private Timer refreshTimer;
    /**
     * Holds the value true. It marks circle mode in targetMarkerSelected and also seeds
     * isHoleChanged.
     */
    private final Boolean CIRCLE_SELECTED = true;
    /**
     * Type codes passed to setExistingOrNewMarker; each code picks the icon, anchor, draggability
     * and which existing marker is replaced.
     */
    private final int TYPE_TEE = 1;
    private final int TYPE_USER = 2;
    private final int TYPE_CIRCLE = 3;
    private final int TYPE_TRIANGLE = 4;
    private final int TYPE_FLAG = 5;
    /**
     * Matches the "distance_unit" action handled by distanceUniBroadcast, which carries the new
     * unit in an extra of the same name.
     */
    private final IntentFilter filter = new IntentFilter("distance_unit");
    /**
     * A null value means no location fix. It is reloaded from
     * CourseKotlinActivity.currentBestLocation in several methods and also set by
     * onLocationChanged.
     */
    public Location mCurrentLocation;
    private CameraPosition oldCameraPosition;
    /**
     * When true, camera moves use a tilt of 90; when false, they use 0.
     */
    private boolean isTilted = false;
    private String distanceUnitBroadcast = "yards";
    /**
     * Compared case-insensitively with "yards"; any other value makes the labels show meters with
     * an " M" suffix.
     */
    private String strDistanceUnit = "yards";
    private CourseKotlinActivity courseKotlinActivity;
    private TextView txtTeeFlagDistance;
    private CourseViewModel viewModel;

    /**
     * One entry per map point from lstCourseHole: tee-type points plus "White Flag" points, each
     * tagged with its hole number. The response handler only appends to this list.
     */
    private ArrayList<HoleBean> allHolesList = new ArrayList<>();
    /**
     * Per-hole par details from lstHoleInformation, matched to currentHole through getHoleNo.
     */
    private ArrayList<HoleBean> allHolesInfoList = new ArrayList<>();
    /**
     * Sorted, distinct hole numbers stored as strings. Its size is the upper bound at which
     * currentHole wraps during hole navigation.
     */
    private ArrayList<String> holeNumbersList = new ArrayList<>();
    /**
     * markerOne is an alias that points to either userMarker or startingTeeMarker, depending on
     * the mode. The three distance markers are the text bubbles placed at segment midpoints.
     */
    private Marker markerOne, circleMarker = null, triangleMarker = null, userMarker, flagMarker, distanceOneMarker, distanceTwoMarker, distanceThreeMarker, startingTeeMarker;
    private Polyline line = null;
    /**
     * true means a map tap moves the circle target; false means it places the triangle target.
     */
    private Boolean targetMarkerSelected = CIRCLE_SELECTED;
    /**
     * A 1-based value compared directly with HoleBean hole numbers, and kept between 1 and
     * holeNumbersList.size() by the next/previous buttons.
     */
    private int currentHole = 1;
    /**
     * When true, the next showHoleFromUserOrTee puts the circle at the midpoint between the start
     * marker and the flag, then clears the flag. While false, the circle keeps its current place.
     */
    private Boolean isHoleChanged = CIRCLE_SELECTED;
    /**
     * When true, distances start at the user's position; when false, they start at the tee. Only
     * onCheckedChanged flips it.
     */
    private Boolean isInPlay = false;
    /**
     * These two flags gate onMapClick. They follow the visibility of the two selector buttons,
     * which setMarkerVisibility and showTriangleMarkerBasedOnPar control.
     */
    private Boolean isTriangleMarkerSelectable = false;
    private Boolean isCircleMarkerSelectable = false;
    private Button circleMarkerSelector, triangleMarkerSelector;
    private ImageView imgPreviousHole, imgNextHole, imgZoomIn, imgZoomOut, imgRefreshMap, imgThreeDView;
    private CheckBox chkInPlay;
    private TextView txtHolePar;
    private TextView txtHoleNumberTitle;
    private TextView txtHoleNumberIndicator;
    private TextView tvNoRangeFinder;
    private String url = "";
    /**
     * The FrameLayout returned from onCreateView. animateCameraToNewPosition reads its height to
     * compute the zoom.
     */
    private View parentLayout;

    /**
     * Static, so it is shared by every instance. It is set to true once a hole has been drawn from
     * loaded data.
     */
    public static boolean isMapReady;

    public static NewRangeFinderFragment newInstance() {
        return new NewRangeFinderFragment();
    }

    /**
     * Wraps the map view from SupportMapFragment in a FrameLayout with the control overlay on top
     * and starts the data request. If any step throws, it logs the exception and returns null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {

            courseKotlinActivity = (CourseKotlinActivity) getActivity();
            golferAppPrefs = CytaRoApplication.getInstance().getSharedPreferences();
            viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
            View inflatedMap = super.onCreateView(inflater, container, savedInstanceState);

            Gson gson = new Gson();
            CourseBean course = new CourseBean();
            // The course is stored as Gson JSON. Without it, a default CourseBean is used, and its
            // id still goes into the request.
            String choosenGolfCourse = golferAppPrefs.getString("choosenGolfCourse", null);
            if (choosenGolfCourse != null) {
                course = gson.fromJson(choosenGolfCourse, CourseBean.class);
            }

            // The request is sent only when the network is reachable. Otherwise a toast is shown
            // and the map stays empty, because nothing else triggers doOnMapReady.
            if (!Utility.isNetworkReachable(requireActivity())) {
                Utils.showErrorToast(requireActivity(), "No Internet Connection.");
            } else {
                getRangeFinderData(String.valueOf(course.getCourseId()));
            }

            FrameLayout fm = new FrameLayout(courseKotlinActivity);
            // The map is added first and the overlay second, so the overlay draws above the map
            // and both fill the frame.
            fm.addView(inflatedMap, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            View inflatedView = inflater.inflate(R.layout.fragment_new_range_finder, container, false);
            fm.addView(inflatedView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            generalSettingsObject = Helper.getJSONObjectFromString(golferAppPrefs.getString("generalAppSettings", ""));
            initComponents(fm);
            // A value of "3d" in any letter case starts the view tilted. Any other value,
            // including the "null" default for a missing key, starts it flat.
            String deafultView = Helper.getStringFromJson(generalSettingsObject, "RangefinderDefaultView", "null");
            isTilted = deafultView.equalsIgnoreCase("3d");
            parentLayout = fm;
            return fm;
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers distanceUniBroadcast so that a unit change redraws the distance labels while
        // the fragment is around; the matching unregister is in onDestroy.
        getActivity().registerReceiver(distanceUniBroadcast, filter);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic marker refresh while paused. The field is set to null because a
        // cancelled Timer cannot schedule again, so onResume builds a new one.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

    }

    @Override
    public void onResume() {
        // Reloads the activity, preferences and settings, then restarts the refresh timer. The
        // measurement setting overrides any unit that a broadcast set earlier.
        super.onResume();
        refreshTimer = new Timer();
        courseKotlinActivity = (CourseKotlinActivity) getActivity();
        golferAppPrefs = CytaRoApplication.getInstance().getSharedPreferences();
        generalSettingsObject = Helper.getJSONObjectFromString(golferAppPrefs.getString("generalAppSettings", ""));

        try {
            // getString throws when "measurement" is missing. The exception is only logged, and
            // the previous unit stays.
            strDistanceUnit = generalSettingsObject.getString("measurement");
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }


        // Each tick moves the user marker to the activity's best location and redraws the line and
        // bubbles. The work is posted to the handler because map objects are changed from the UI
        // thread.
        TimerTask refreshTimerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    // Only in-play mode has a user marker, so tee mode ignores the ticks.
                    if (userMarker != null) {
                        userMarker.setPosition(new LatLng(CourseKotlinActivity.currentBestLocation.getLatitude(), CourseKotlinActivity.currentBestLocation.getLongitude()));
                        drawLinesForExistingMarkers();
                        showDistancesForExistingMarkers();
                    }
                });
            }
        };

        // The first tick comes after 1000 ms and later ticks every 5000 ms.
        refreshTimer.schedule(refreshTimerTask, 1000, 5000);
        String default_view = Helper.getStringFromJson(generalSettingsObject, "RangefinderDefaultView", "null");
        // This is true exactly when isTilted differs from the setting, so each resume resets the
        // tilt to the settings value. Example: isTilted true with setting "2d" gives true == true,
        // so isTilted becomes false.
        if (isTilted == !default_view.equalsIgnoreCase("3d")) {
            isTilted = default_view.equalsIgnoreCase("3d");
        }
        // onMapReady only stores the map. The full setup happens in the getMapAsync callback
        // inside getRangeFinderData.
        getMapAsync(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(distanceUniBroadcast);
    }

    /**
     * Binds the overlay views. It must run before doOnMapReady, which attaches listeners to these
     * views.
     */
    private void initComponents(FrameLayout fm) {
        tvNoRangeFinder = fm.findViewById(R.id.tv_no_range_finder_data);
        //MAP COMPONENTS
        imgPreviousHole = fm.findViewById(R.id.rangefinderBack);
        imgNextHole = fm.findViewById(R.id.rangefinderNext);
        txtTeeFlagDistance = fm.findViewById(R.id.distance);
        txtHolePar = fm.findViewById(R.id.txt_holePar);
        txtHoleNumberTitle = fm.findViewById(R.id.txt_hole_no);
        txtHoleNumberIndicator = fm.findViewById(R.id.holeNumber);
        imgZoomIn = fm.findViewById(R.id.zoomin);
        imgZoomOut = fm.findViewById(R.id.zoomout);
        circleMarkerSelector = fm.findViewById(R.id.markerSelector_circle);
        triangleMarkerSelector = fm.findViewById(R.id.markerSelector_triangle);
        chkInPlay = fm.findViewById(R.id.chk_inPlay);
        // Once this listener is set, programmatic setChecked calls from hole navigation and
        // checkUserDistance also reach onCheckedChanged whenever the checked state changes.
        chkInPlay.setOnCheckedChangeListener(this);
        mCurrentLocation = CourseKotlinActivity.currentBestLocation;
        // Help button opens the range finder help screen
        fm.findViewById(R.id.helpButton).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            Intent helpIntent = new Intent(getActivity(), RangeFinderHelpActivity.class);
            helpIntent.putExtras(bundle);
            startActivity(helpIntent);
        });

        imgRefreshMap = fm.findViewById(R.id.refreshButton);
        imgThreeDView = fm.findViewById(R.id.threeDView);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Without a location fix, the checkbox state is inverted and the activity's location
        // dialog is shown, so isInPlay is left as it was.
        if (buttonView.getId() == R.id.chk_inPlay) {
            if (mCurrentLocation == null) {
                chkInPlay.setChecked(!chkInPlay.isChecked());
                courseKotlinActivity.showLocationUnavailableDialog();
            } else {
                // isInPlay is inverted rather than copied from isChecked, so it stays in step only
                // when each checked-state change reaches this branch exactly once.
                isInPlay = !isInPlay;
                // Both targets are removed and isHoleChanged is set, so the redraw puts a new
                // circle halfway between the new start marker (user or tee) and the flag.
                isHoleChanged = true;
                if (triangleMarker != null) {
                    triangleMarker.remove();
                    triangleMarker = null;
                }

                if (circleMarker != null) {
                    circleMarker.remove();
                    circleMarker = null;
                }

                showHoleFromUserOrTee();
                animateCameraToNewPosition();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
    }

    /**
     * Sets up the map once both the map and the hole data are available
     */
    private void doOnMapReady() {
        // Reads the unit again before the first drawing. A missing key keeps the current unit.
        try {
            strDistanceUnit = generalSettingsObject.getString("measurement");
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }

        // Only when hole data is available
        if (allHolesList != null && !allHolesList.isEmpty()) {
            isMapReady = true;
            mCurrentLocation = CourseKotlinActivity.currentBestLocation;
            // The order matters. setFlagInitialPosition places the start and flag markers,
            // showHoleFromUserOrTee needs them for the circle midpoint, checkUserDistance may then
            // switch to in-play mode, and the camera frames the result.
            setFlagInitialPosition();
            showHoleFromUserOrTee();
            checkUserDistance();
            animateCameraToNewPosition();
            // A TreeSet sorts and removes duplicates. For example, entries for holes 3, 1, 1 and 2
            // give the list "1", "2", "3".
            TreeSet<Integer> holeNumbers = new TreeSet<>();
            for (int i = 0; i < allHolesList.size(); i++) {
                holeNumbers.add(allHolesList.get(i).getHoleNumber());
            }
            holeNumbersList.clear();
            for (Integer sortedHoleNumber : holeNumbers) {
                holeNumbersList.add(String.valueOf(sortedHoleNumber));
            }

            TreeSet<Integer> sortedHoleInfoNumbers = new TreeSet<>();
            for (int i = 0; i < allHolesInfoList.size(); i++) {
                sortedHoleInfoNumbers.add(allHolesInfoList.get(i).getHoleNumber());
            }
        }

        // Inverts the tilt and animates the camera in place, keeping its target, zoom and bearing.
        imgThreeDView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTilted = !isTilted;
                show3DView();
            }
        });

        // Redraws the current hole and checks again whether the user is close enough to the flag
        // to switch to in-play mode.
        imgRefreshMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHoleFromUserOrTee();
                checkUserDistance();
            }
        });

        // Advances to the next hole and wraps after the last one. With 18 holes, 18 becomes 19,
        // which equals size + 1, so it wraps to 1. Targets are cleared and in-play is turned off
        // before the hole is redrawn.
        imgNextHole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((holeNumbersList.size() == 0) || (holeNumbersList.isEmpty()))
                    return;
                currentHole++;
                if (currentHole == holeNumbersList.size() + 1)
                    currentHole = 1;

                if ((circleMarker != null))
                    circleMarker.remove();
                if ((triangleMarker != null))
                    triangleMarker.remove();

                triangleMarker = null;
                circleMarker = null;
                // Unchecking leaves in-play mode through onCheckedChanged when the box was
                // checked. Setting isHoleChanged makes the new hole start with a midpoint circle.
                chkInPlay.setChecked(false);
                isHoleChanged = true;
                setFlagInitialPosition();
                showHoleFromUserOrTee();
                checkUserDistance();
                animateCameraToNewPosition();
            }
        });

        // Goes back one hole and wraps below 1. With 18 holes, 1 becomes 0, so it wraps to 18. The
        // rest follows the next-hole handler.
        imgPreviousHole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((holeNumbersList.size() == 0) || (holeNumbersList.isEmpty()))
                    return;
                currentHole--;
                if (currentHole == 0)
                    currentHole = holeNumbersList.size();

                if ((circleMarker != null))
                    circleMarker.remove();
                if ((triangleMarker != null))
                    triangleMarker.remove();

                triangleMarker = null;
                circleMarker = null;
                chkInPlay.setChecked(false);
                isHoleChanged = true;
                setFlagInitialPosition();
                showHoleFromUserOrTee();
                checkUserDistance();
                animateCameraToNewPosition();
            }
        });

        //MAP HANDLERS
        mMap.setOnMapClickListener(this);
        // Map taps place target markers (onMapClick). Marker clicks decide whether the remove info
        // window appears (onMarkerClick).
        mMap.setOnMarkerClickListener(this);

        circleMarkerSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCircleSelected();
            }
        });

        triangleMarkerSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTriangleSelected();
            }
        });

        mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            // Remembers the marker from the start of the drag, because onMarkerDragEnd compares
            // its id with the stored markers.
            Marker draggedMarker;

            @Override
            public void onMarkerDragStart(Marker marker) {
                drawLinesForExistingMarkers();
                showDistancesForExistingMarkers();
                draggedMarker = marker;
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // The dragged marker is re-created at the drop point, and the old one is removed
                // inside setExistingOrNewMarker. The tee marker is not listed here, so a dragged
                // tee keeps the same Marker object at its new position.
                if ((flagMarker != null) && (draggedMarker.getId().equalsIgnoreCase(flagMarker.getId())))
                    flagMarker = setExistingOrNewMarker(TYPE_FLAG, draggedMarker.getPosition());
                else if ((userMarker != null) && (draggedMarker.getId().equalsIgnoreCase(userMarker.getId())))
                    userMarker = setExistingOrNewMarker(TYPE_USER, draggedMarker.getPosition());
                else if ((circleMarker != null) && (draggedMarker.getId().equalsIgnoreCase(circleMarker.getId())))
                    circleMarker = setExistingOrNewMarker(TYPE_CIRCLE, draggedMarker.getPosition());
                else if ((triangleMarker != null) && (draggedMarker.getId().equalsIgnoreCase(triangleMarker.getId())))
                    triangleMarker = setExistingOrNewMarker(TYPE_TRIANGLE, draggedMarker.getPosition());
                // A full redraw after the drop. isHoleChanged is normally false by then, so the
                // circle stays where it was dropped.
                showHoleFromUserOrTee();
            }

            @Override
            public void onMarkerDrag(Marker marker) {
                if ((circleMarker != null) && (marker.getId().equalsIgnoreCase(circleMarker.getId()))) {
                    circleMarker.setPosition(marker.getPosition());
                } else if ((triangleMarker != null) && (marker.getId().equalsIgnoreCase(triangleMarker.getId()))) {
                    triangleMarker.setPosition(marker.getPosition());
                }
                // The line and distance bubbles are redrawn on every drag step, so they follow the
                // finger.
                drawLinesForExistingMarkers();
                showDistancesForExistingMarkers();
            }
        });

        imgZoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap.animateCamera(CameraUpdateFactory.zoomIn());
            }
        });

        imgZoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap.animateCamera(CameraUpdateFactory.zoomOut());
            }
        });

        // The 3D and zoom icons are shown only when their settings keys are true; missing keys
        // hide them.
        generalSettingsObject = Helper.getJSONObjectFromString(golferAppPrefs.getString("generalAppSettings", ""));
        if (Helper.getBooleanFromJson(generalSettingsObject, "ShowRangefinder3DIcon", false)) {
            imgThreeDView.setVisibility(View.VISIBLE);
        } else {
            imgThreeDView.setVisibility(View.GONE);
        }
        if (Helper.getBooleanFromJson(generalSettingsObject, "ShowRangefinderZoomIcons", false)) {
            imgZoomIn.setVisibility(View.VISIBLE);
            imgZoomOut.setVisibility(View.VISIBLE);
        } else {
            imgZoomIn.setVisibility(View.GONE);
            imgZoomOut.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the triangle selector only for par above 4, for example par 5. On par 3 or 4 the
     * selector is hidden and circle mode is forced, so map taps cannot go to the triangle.
     */
    private void showTriangleMarkerBasedOnPar(int par) {
        if(par > 4){
            isTriangleMarkerSelectable  = true;
            triangleMarkerSelector.setVisibility(View.VISIBLE);
        }
        else {
            isTriangleMarkerSelectable  = false;
            setCircleSelected();
            triangleMarkerSelector.setVisibility(View.GONE);
        }
    }

    /**
     * Any type other than TYPE_TRIANGLE sets the circle selector. The triangle selector changes
     * only while it is visible, so a selector hidden for par 3 or 4 stays hidden even when VISIBLE
     * is passed.
     */
    private void setMarkerVisibility(int type, int visibility) {
        // Any value other than GONE, INVISIBLE included, is treated as VISIBLE.
        int visibilityView = (visibility == View.GONE) ? View.GONE : View.VISIBLE;
        boolean visibilityBoolean = (visibility != View.GONE);

        if (type != TYPE_TRIANGLE) {
            circleMarkerSelector.setVisibility(visibilityView);
            isCircleMarkerSelectable = visibilityBoolean;
        } else if (triangleMarkerSelector.getVisibility() == View.VISIBLE) {
            triangleMarkerSelector.setVisibility(visibilityView);
            isTriangleMarkerSelectable = visibilityBoolean;
        }
    }

    /**
     * Rebuilds the camera from its current target, zoom and bearing, changing only the tilt (90 or
     * 0) over 1000 ms.
     */
    private void show3DView() {
        LatLng currentCenter = mMap.getCameraPosition().target;
        float currentZoom = mMap.getCameraPosition().zoom;
        float currentBearing = mMap.getCameraPosition().bearing;
        int tiltValue = isTilted ? 90 : 0;
        CameraPosition cameraPosition = new CameraPosition.Builder().target(currentCenter).zoom(currentZoom).bearing(currentBearing).tilt(tiltValue).build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, new GoogleMap.CancelableCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Removes the old start and flag markers and places new ones for currentHole. The start marker
     * is the user position when in play with a fix; otherwise it is the tee.
     */
    private void setFlagInitialPosition() {
        if (flagMarker != null)
            flagMarker.remove();
        if (userMarker != null)
            userMarker.remove();
        if (startingTeeMarker != null)
            startingTeeMarker.remove();

        HoleBean teeHole = null;
        HoleBean flagHole = null;
        // Among the current hole's entries, the first one that is not a "White Flag" becomes the
        // tee. The last "White Flag" entry becomes the flag, because later matches overwrite
        // earlier ones.
        for (int i = 0; i < allHolesList.size(); i++) {
            HoleBean holeBean = allHolesList.get(i);
            if ((holeBean.getHoleNumber() == currentHole) && !(holeBean.getDragItemType().equalsIgnoreCase("White Flag"))) {
                if (teeHole == null)
                    teeHole = holeBean;
            } else if ((holeBean.getHoleNumber() == currentHole) && (holeBean.getDragItemType().equalsIgnoreCase("White Flag"))) {
                flagHole = holeBean;
            }
        }
        mCurrentLocation = CourseKotlinActivity.currentBestLocation;
        try {
            // In-play mode with a fix puts the user marker at the current location and drops the
            // tee reference. The old tee marker was already removed above.
            if (isInPlay && (mCurrentLocation != null)) {
                double latitude = mCurrentLocation.getLatitude();
                double longitude = mCurrentLocation.getLongitude();
                userMarker = setExistingOrNewMarker(TYPE_USER, new LatLng(latitude, longitude));
                startingTeeMarker = null;
            } else // set teeMarker
            {
                // Without a tee entry for the hole, no start marker is placed in tee mode.
                if (teeHole != null) {
                    double latitude = teeHole.getLatitude();
                    double longitude = teeHole.getLongitude();
                    startingTeeMarker = setExistingOrNewMarker(TYPE_TEE, new LatLng(latitude, longitude));
                    userMarker = null;
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();

        }

        // Without a "White Flag" entry, flagMarker still refers to the marker removed at the top
        // of this method.
        if (flagHole != null) {
            double latitude = flagHole.getLatitude();
            double longitude = flagHole.getLongitude();
            flagMarker = setExistingOrNewMarker(TYPE_FLAG, new LatLng(latitude, longitude));
        }
    }

    /**
     * Redraws the current hole. It clears the bubbles, targets and line, picks the start marker,
     * restores or re-centres the circle, fills the hole and par labels, then redraws the line and
     * distances. If the hole has no flag, the start and flag markers are removed instead. Any
     * exception is swallowed.
     */
    public void showHoleFromUserOrTee() {
        try {
            // Clear pin from map before show the current hole
            if (null != distanceThreeMarker) {
                distanceThreeMarker.remove();
                distanceThreeMarker = null;
            }
            if (null != distanceOneMarker) {
                distanceOneMarker.remove();
                distanceOneMarker = null;
            }
            if (null != distanceTwoMarker) {
                distanceTwoMarker.remove();
                distanceTwoMarker = null;
            }
            // The target fields still point to the removed markers, and their positions are read
            // below to place new markers of the same kind.
            if (null != circleMarker)
                circleMarker.remove();
            if (null != triangleMarker)
                triangleMarker.remove();
            if (null != line)
                line.remove();

            HoleBean flagHole = null;
            HoleBean teeHole = null;
            for (int i = 0; i < allHolesList.size(); i++) {
                HoleBean hole = allHolesList.get(i);
                if ((hole.getHoleNumber() == currentHole) && !(hole.getDragItemType().equalsIgnoreCase("White Flag"))) {
                    if (teeHole == null) // keep the first non-flag entry of the hole
                        teeHole = hole;
                } else if ((hole.getHoleNumber() == currentHole) && (hole.getDragItemType().equalsIgnoreCase("White Flag"))) {
                    flagHole = hole;
                }
            } // end FOR loop

            // Everything below depends on the hole having a flag point.
            if (flagHole != null) {
                markerOne = null;
                mCurrentLocation = CourseKotlinActivity.currentBestLocation;
                // User is currently in play
                if (isInPlay) {
                    if (mCurrentLocation != null) // GPS/Network is available
                    {
                        if (userMarker == null)
                            setFlagInitialPosition();
                        markerOne = userMarker;
                    } else // In play but no location is available
                    {
                        if (startingTeeMarker == null)
                            setFlagInitialPosition();
                        markerOne = startingTeeMarker;
                    }
                } else {
                    if (startingTeeMarker == null)
                        setFlagInitialPosition();
                    markerOne = startingTeeMarker;
                }

                // On a new hole or a mode change, the circle goes halfway along the great circle
                // between start and flag. Example: with a tee 300 m from the flag, the circle is
                // 150 m from each.
                if (isHoleChanged && !(null == markerOne) && !(null == flagMarker)) {
                    LatLng mid = SphericalUtil.interpolate(markerOne.getPosition(), flagMarker.getPosition(), 0.5);
                    circleMarker = setExistingOrNewMarker(TYPE_CIRCLE, new LatLng(mid.latitude, mid.longitude));
                    // The flag is cleared so that later redraws keep the circle where the user
                    // placed it.
                    isHoleChanged = false;
                } else {
                    // Otherwise, an existing circle is re-created at its previous position,
                    // because it was removed at the top of this method.
                    if (null != circleMarker) {
                        LatLng circleMarkerPosition = circleMarker.getPosition();
                        circleMarker = setExistingOrNewMarker(TYPE_CIRCLE, new LatLng(circleMarkerPosition.latitude, circleMarkerPosition.longitude));
                    }
                }
                if (null != triangleMarker) {
                    LatLng circleMarkerPosition = triangleMarker.getPosition();
                    triangleMarker = setExistingOrNewMarker(TYPE_TRIANGLE, new LatLng(circleMarkerPosition.latitude, circleMarkerPosition.longitude));
                }
                txtHoleNumberIndicator.setText(String.valueOf(currentHole));
                String title = "Hole " + flagHole.getHoleNumber();
                txtHoleNumberTitle.setText(title);
                // The par label and the triangle rule come from the entry whose HoleNo equals
                // currentHole. If several entries match, the last one decides.
                for (HoleBean holeBean : allHolesInfoList) {
                    if (holeBean.getHoleNo() == currentHole) {
                        String parDetails = "PAR " + holeBean.getParDetails();
                        txtHolePar.setText(parDetails);
                        showTriangleMarkerBasedOnPar(holeBean.getParDetails());
                    }
                }
                drawLinesForExistingMarkers();
                showDistancesForExistingMarkers();
            } else {
                // A hole without a flag has nothing to measure, so the start and flag markers are
                // removed and their fields cleared.
                if (null != flagMarker) {
                    flagMarker.remove();
                    flagMarker = null;
                }
                if (null != startingTeeMarker) {
                    startingTeeMarker.remove();
                    startingTeeMarker = null;
                }
                if (null != markerOne) {
                    markerOne.remove();
                    markerOne = null;
                }
                if (null != userMarker) {
                    userMarker.remove();
                    userMarker = null;
                }
            }

        } catch (Exception ignore) {
        }
    }

    /**
     * Finds the hole nearest to the current location, using map points of any type. It returns
     * that hole only when its flag is within 8046.72 meters. It returns 1 when the flag is
     * farther, when the hole has no flag entry (the distance stays at MAX_VALUE), when the list is
     * empty, or when an exception occurs.
     */
    private int getClosestHole() {
        int closestHole = 1;
        double distanceToClosestHole = Double.MAX_VALUE;
        double distanceToCurrentHole = Double.MAX_VALUE;
        try {
            for (HoleBean holeBean : allHolesList) {
                LatLng latLng1 = new LatLng((float) mCurrentLocation.getLatitude(), (float) mCurrentLocation.getLongitude());
                LatLng latLng2 = new LatLng(holeBean.getLatitude(), holeBean.getLongitude());
                double calculatedDistance = SphericalUtil.computeDistanceBetween(latLng1, latLng2);
                if (calculatedDistance < distanceToClosestHole) {
                    closestHole = holeBean.getHoleNumber();
                    distanceToClosestHole = calculatedDistance;
                }
            }
            for (HoleBean holeBean : allHolesList) {
                if (holeBean.getDragItemType().equalsIgnoreCase("white flag") && (holeBean.getHoleNumber() == closestHole)) {
                    LatLng latLng1 = new LatLng((float) mCurrentLocation.getLatitude(), (float) mCurrentLocation.getLongitude());
                    LatLng latLng2 = new LatLng(holeBean.getLatitude(), holeBean.getLongitude());
                    distanceToCurrentHole = SphericalUtil.computeDistanceBetween(latLng1, latLng2);
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
            return 1;
        }
        // computeDistanceBetween returns meters, so the threshold is 8046.72 m measured from the
        // user to the nearest hole's flag.
        return (distanceToCurrentHole > 8046.72) ? 1 : closestHole;
    }

    /**
     * Switches to in-play mode when a known location is within 100 m of the current hole's flag.
     * It only ever checks the box; it never unchecks it, and setChecked starts the in-play switch
     * only when the box was unchecked.
     */
    public void checkUserDistance() {
        if (mCurrentLocation != null) {
            HoleBean flagHole = null;
            for (int i = 0; i < allHolesList.size(); i++) {
                HoleBean hole = allHolesList.get(i);
                if ((hole.getHoleNumber() == currentHole) && (hole.getDragItemType().equalsIgnoreCase("White Flag"))) {
                    flagHole = hole;
                }
            } // end FOR loop

            if (flagHole != null) {
                LatLng latLng1 = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                LatLng latLng2 = new LatLng(flagHole.getLatitude(), flagHole.getLongitude());
                double distanceFromFlag = SphericalUtil.computeDistanceBetween(latLng1, latLng2);
                if (distanceFromFlag <= 100) {
                    chkInPlay.setChecked(true);
                }
            }
        }
    }

    /**
     * Replaces the polyline with a 6-pixel white line that runs start, circle, triangle, flag,
     * skipping targets that are absent. The triangle is included only when a circle also exists.
     * The target selectors are shown only when both a start and a flag marker exist.
     */
    private void drawLinesForExistingMarkers() {
        if (line != null)
            line.remove();
        // The start marker follows isInPlay here, while animateCameraToNewPosition prefers the tee
        // whenever one exists.
        if (isInPlay)
            markerOne = userMarker;
        else
            markerOne = startingTeeMarker;

        if ((flagMarker != null) && (markerOne != null)) {
            setMarkerVisibility(TYPE_TRIANGLE, View.VISIBLE);
            setMarkerVisibility(TYPE_CIRCLE, View.VISIBLE);

            if (circleMarker != null) {
                if (triangleMarker != null) {
                    line = mMap.addPolyline(new PolylineOptions().add(markerOne.getPosition(), circleMarker.getPosition(), triangleMarker.getPosition(), flagMarker.getPosition()).width(6).color(Color.WHITE));
                } else {
                    line = mMap.addPolyline(new PolylineOptions().add(markerOne.getPosition(), circleMarker.getPosition(), flagMarker.getPosition()).width(6).color(Color.WHITE));
                }
            } else {
                line = mMap.addPolyline(new PolylineOptions().add(markerOne.getPosition(), flagMarker.getPosition()).width(6).color(Color.WHITE));
            }
        } else {
            setMarkerVisibility(TYPE_TRIANGLE, View.GONE);
            setMarkerVisibility(TYPE_CIRCLE, View.GONE);
        }
    }

    /**
     * Renders the distance bubbles as bitmaps: one for start to flag, two via the circle, or three
     * via circle and triangle. It then sets the header to the straight start-to-flag distance.
     * Each segment is truncated to whole meters and, for yards, converted and truncated again. If
     * the start or flag marker is missing, getPosition throws and the catch leaves the labels as
     * they were.
     */
    private void showDistancesForExistingMarkers() {
        try {
            LayoutInflater distanceBubbleInflater = (LayoutInflater) courseKotlinActivity.getLayoutInflater();
            LinearLayout markerBubble = (LinearLayout) distanceBubbleInflater.inflate(R.layout.distance_marker_layout, null);
            markerBubble.setDrawingCacheEnabled(true);
            // UNSPECIFIED measure specs let the bubble take its natural size, so the layout gives
            // it real bounds before any drawing-cache bitmap is built.
            markerBubble.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            markerBubble.layout(0, 0, markerBubble.getMeasuredWidth(), markerBubble.getMeasuredHeight());
            markerBubble.buildDrawingCache(true);

            TextView distanceBubbleText = markerBubble.findViewById(R.id.positionDistance);
            if (isInPlay)
                markerOne = userMarker;
            else
                markerOne = startingTeeMarker;

            // With no circle, a single bubble sits at the midpoint between start and flag.
            if (null == circleMarker) {
                int distanceToFlag = (int) SphericalUtil.computeDistanceBetween(markerOne.getPosition(), flagMarker.getPosition());
                LatLng midpointOne;

                midpointOne = SphericalUtil.interpolate(markerOne.getPosition(), flagMarker.getPosition(), 0.5);

                String units;

                if (strDistanceUnit.equalsIgnoreCase("yards")) {
                    distanceToFlag = (int) Utils.convertMetersToYards(distanceToFlag);
                    units = " Y";
                } else
                    units = " M";

                distanceBubbleText.setText(distanceToFlag + units);
                // The cache is turned back on before each snapshot and off after it, so the next
                // getDrawingCache draws the view with the text just set.
                markerBubble.setDrawingCacheEnabled(true);
                Bitmap bitmapOne = Bitmap.createBitmap(markerBubble.getDrawingCache());
                markerBubble.setDrawingCacheEnabled(false);
                BitmapDescriptor iconOne = BitmapDescriptorFactory.fromBitmap(bitmapOne);
                // Bubble markers are reused when present and only moved and re-iconed.
                // showHoleFromUserOrTee removes them and sets them to null, so the next call adds
                // them again.
                if (distanceOneMarker == null) {
                    distanceOneMarker = mMap.addMarker(new MarkerOptions().position(midpointOne).icon(iconOne));
                } else {
                    distanceOneMarker.setPosition(midpointOne);
                    distanceOneMarker.setIcon(iconOne);
                }

            } else if (triangleMarker == null) {
                // Circle without triangle gives two segments, start to circle and circle to flag,
                // each labelled at its own midpoint.
                int distanceToMarkerOne = (int) SphericalUtil.computeDistanceBetween(markerOne.getPosition(), circleMarker.getPosition());
                int distanceToMarkerTwo = (int) SphericalUtil.computeDistanceBetween(circleMarker.getPosition(), flagMarker.getPosition());

                LatLng midpointOne = SphericalUtil.interpolate(markerOne.getPosition(), circleMarker.getPosition(), 0.5);
                LatLng midpointTwo = SphericalUtil.interpolate(circleMarker.getPosition(), flagMarker.getPosition(), 0.5);

                String units;

                if (strDistanceUnit.equalsIgnoreCase("yards")) {
                    distanceToMarkerOne = (int) Utils.convertMetersToYards(distanceToMarkerOne);
                    distanceToMarkerTwo = (int) Utils.convertMetersToYards(distanceToMarkerTwo);
                    units = " Y";
                } else
                    units = " M";

                String bubbleOneText = distanceToMarkerOne + units;
                String bubbleTwoText = distanceToMarkerTwo + units;

                distanceBubbleText.setText(bubbleOneText);
                markerBubble.setDrawingCacheEnabled(true);
                Bitmap bitmapOne = Bitmap.createBitmap(markerBubble.getDrawingCache());
                markerBubble.setDrawingCacheEnabled(false);
                BitmapDescriptor iconOne = BitmapDescriptorFactory.fromBitmap(bitmapOne);
                if (null == distanceOneMarker) {
                    distanceOneMarker = mMap.addMarker(new MarkerOptions().position(midpointOne).icon(iconOne));
                } else {
                    distanceOneMarker.setPosition(midpointOne);
                    distanceOneMarker.setIcon(iconOne);
                }

                distanceBubbleText.setText(bubbleTwoText);    // second bubble
                markerBubble.setDrawingCacheEnabled(true);
                Bitmap bitmapTwo = Bitmap.createBitmap(markerBubble.getDrawingCache());
                markerBubble.setDrawingCacheEnabled(false);
                BitmapDescriptor iconTwo = BitmapDescriptorFactory.fromBitmap(bitmapTwo);
                if (null == distanceTwoMarker) {
                    distanceTwoMarker = mMap.addMarker(new MarkerOptions().position(midpointTwo).icon(iconTwo));
                } else {
                    distanceTwoMarker.setPosition(midpointTwo);
                    distanceTwoMarker.setIcon(iconTwo);
                }
            } else {
                // Both targets give three segments: start to circle, circle to triangle, and
                // triangle to flag.
                int distanceToMarkerOne = (int) SphericalUtil.computeDistanceBetween(markerOne.getPosition(), circleMarker.getPosition());
                int distanceToMarkerTwo = (int) SphericalUtil.computeDistanceBetween(circleMarker.getPosition(), triangleMarker.getPosition());
                int distanceToMarkerThree = (int) SphericalUtil.computeDistanceBetween(triangleMarker.getPosition(), flagMarker.getPosition());

                LatLng midpointOne = SphericalUtil.interpolate(markerOne.getPosition(), circleMarker.getPosition(), 0.5);
                LatLng midpointTwo = SphericalUtil.interpolate(circleMarker.getPosition(), triangleMarker.getPosition(), 0.5);
                LatLng midpointThree = SphericalUtil.interpolate(triangleMarker.getPosition(), flagMarker.getPosition(), 0.5);

                String units;
                if (strDistanceUnit.equalsIgnoreCase("yards")) {
                    distanceToMarkerOne = (int) Utils.convertMetersToYards(distanceToMarkerOne);
                    distanceToMarkerTwo = (int) Utils.convertMetersToYards(distanceToMarkerTwo);
                    distanceToMarkerThree = (int) Utils.convertMetersToYards(distanceToMarkerThree);
                    units = " Y";
                } else
                    units = " M";

                String bubbleOneText = distanceToMarkerOne + units;
                String bubbleTwoText = distanceToMarkerTwo + units;
                String bubbleThreeText = distanceToMarkerThree + units;

                distanceBubbleText.setText(bubbleOneText);
                markerBubble.setDrawingCacheEnabled(true);
                Bitmap bitmapOne = Bitmap.createBitmap(markerBubble.getDrawingCache());
                markerBubble.setDrawingCacheEnabled(false);
                BitmapDescriptor iconOne = BitmapDescriptorFactory.fromBitmap(bitmapOne);
                if (distanceOneMarker == null) {
                    distanceOneMarker = mMap.addMarker(new MarkerOptions().position(midpointOne).icon(iconOne));
                } else {
                    distanceOneMarker.setPosition(midpointOne);
                    distanceOneMarker.setIcon(iconOne);
                }

                distanceBubbleText.setText(bubbleTwoText);    // second bubble
                markerBubble.setDrawingCacheEnabled(true);
                Bitmap bitmapTwo = Bitmap.createBitmap(markerBubble.getDrawingCache());
                markerBubble.setDrawingCacheEnabled(false);
                BitmapDescriptor iconTwo = BitmapDescriptorFactory.fromBitmap(bitmapTwo);
                if (null == distanceTwoMarker) {
                    distanceTwoMarker = mMap.addMarker(new MarkerOptions().position(midpointTwo).icon(iconTwo));
                } else {
                    distanceTwoMarker.setPosition(midpointTwo);
                    distanceTwoMarker.setIcon(iconTwo);
                }

                distanceBubbleText.setText(bubbleThreeText);        //third bubble
                markerBubble.setDrawingCacheEnabled(true);
                Bitmap bitmapThree = Bitmap.createBitmap(markerBubble.getDrawingCache());
                markerBubble.setDrawingCacheEnabled(false);
                BitmapDescriptor iconThree = BitmapDescriptorFactory.fromBitmap(bitmapThree);
                if (distanceThreeMarker == null) {
                    distanceThreeMarker = mMap.addMarker(new MarkerOptions().position(midpointThree).icon(iconThree));
                } else {
                    distanceThreeMarker.setPosition(midpointThree);
                    distanceThreeMarker.setIcon(iconThree);
                }
            }
            // The header always shows the direct start-to-flag distance, whatever the targets are.
            int distanceToFlag = (int) SphericalUtil.computeDistanceBetween(markerOne.getPosition(), flagMarker.getPosition());
            if (strDistanceUnit.equalsIgnoreCase("yards")) {
                int distanceToFlagYards = (int) Utils.convertMetersToYards(distanceToFlag);
                txtTeeFlagDistance.setText(String.valueOf(distanceToFlagYards));
                txtTeeFlagDistance.append(" Y");
            } else {
                txtTeeFlagDistance.setText(String.valueOf(distanceToFlag));
                txtTeeFlagDistance.append(" M");
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    // Creates the marker for the given type, replacing the existing one of that type
    private Marker setExistingOrNewMarker(int type, LatLng position) {
        // Adds a marker of the given type and removes the current marker stored for that type
        // first. Callers must assign the result to the matching field, or the field keeps pointing
        // to the removed marker. Icons are scaled by screen density: at density 2.0 the tee is
        // 40×40 px, the user 80×80, each target 60×60 and the flag 70×50. An unknown type returns
        // null.
        Marker marker = null;
        Bitmap iconOne;
        float density = getResources().getDisplayMetrics().density;
        switch (type) {

            case TYPE_TEE:
                iconOne = ((BitmapDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.golf_tee)).getBitmap();
                iconOne = Bitmap.createScaledBitmap(iconOne, (int) (20 * density), (int) (20 * density), false);
                if (startingTeeMarker != null)
                    startingTeeMarker.remove();
                // The tee and flag use a bottom-centre anchor so that their base sits on the
                // point. The user and target icons are centred on it.
                marker = mMap.addMarker(new MarkerOptions().position(position).anchor(0.5f, 1.0f).draggable(true).icon(BitmapDescriptorFactory.fromBitmap(iconOne)).title("Tee"));
                break;
            case TYPE_USER:
                iconOne = ((BitmapDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.placeholder)).getBitmap();
                iconOne = Bitmap.createScaledBitmap(iconOne, (int) (40 * density), (int) (40 * density), false);
                if (userMarker != null)
                    userMarker.remove();
                // Unlike the other types, the user marker is not draggable. Its position comes
                // from the location.
                marker = mMap.addMarker(new MarkerOptions().position(position).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(iconOne)).title("You"));
                break;

            case TYPE_CIRCLE:

                iconOne = ((BitmapDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.red_circle)).getBitmap();
                iconOne = Bitmap.createScaledBitmap(iconOne, (int) (30 * density), (int) (30 * density), false);
                if (circleMarker != null)
                    circleMarker.remove();
                marker = mMap.addMarker(new MarkerOptions().position(position).draggable(true).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(iconOne)));
                break;

            case TYPE_TRIANGLE:
                iconOne = ((BitmapDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.red_triangle)).getBitmap();
                iconOne = Bitmap.createScaledBitmap(iconOne, (int) (30 * density), (int) (30 * density), false);
                if (triangleMarker != null)
                    triangleMarker.remove();
                marker = mMap.addMarker(new MarkerOptions().position(position).draggable(true).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(iconOne)));
                break;

            case TYPE_FLAG:
                iconOne = ((BitmapDrawable) ContextCompat.getDrawable(getActivity(), R.drawable.yellow_flag_new)).getBitmap();
                iconOne = Bitmap.createScaledBitmap(iconOne, (int) (35 * density), (int) (25 * density), false);
                if (flagMarker != null)
                    flagMarker.remove();
                marker = mMap.addMarker(new MarkerOptions().position(position).anchor(0.5f, 1.0f).draggable(true).icon(BitmapDescriptorFactory.fromBitmap(iconOne)).title("Flag"));
                break;

        }
        return marker;
    }

    /**
     * Centres the camera between the start marker and the flag, turns it so the flag is toward the
     * top, and zooms from their distance, animating over 2000 ms. The start marker here is the tee
     * when one exists, and the user marker otherwise. Without a flag marker, the camera does not
     * move.
     */
    public void animateCameraToNewPosition() {
        LatLng centerLatLng;
        float angle = 0;
        float zoom = 0;
        if (startingTeeMarker == null) {
            markerOne = userMarker;
        } else {
            markerOne = startingTeeMarker;
        }
        int tiltValue = isTilted ? 90 : 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = getResources().getDisplayMetrics().density;
        // The height comes from the overlay frame and the width from the display, both converted
        // to dp for getZoomLevel.
        final int dpHeight = (int) (parentLayout.getHeight() / density);
        final int dpWidth = (int) (displayMetrics.widthPixels / density);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (null != flagMarker) {
            if (null == markerOne) {
                LatLng flagMarkerLatLng = flagMarker.getPosition();
                centerLatLng = flagMarkerLatLng;

                builder.include(flagMarkerLatLng);
                // With no start marker, the camera centres on the flag and the bearing is taken
                // from the flag's own latitude-to-longitude ratio. The zoom input stays at 0.
                angle = -90 - (float) Math.toDegrees(Math.atan(centerLatLng.latitude / centerLatLng.longitude));
            } else {
                LatLng flagMarkerLatLng = flagMarker.getPosition();
                LatLng markerOneLatLng = markerOne.getPosition();
                centerLatLng = SphericalUtil.interpolate(flagMarkerLatLng, markerOneLatLng, 0.5);
                builder.include(flagMarkerLatLng);
                builder.include(markerOneLatLng);
                // heading is the angle of the start-to-flag vector in raw degree units. For
                // example, a flag due east (no latitude change) gives heading 0, so the bearing is
                // 90 and east is up. A flag north-east with equal differences gives 45, so the
                // bearing is 45.
                float heading = (float) Math.toDegrees(Math.atan((flagMarkerLatLng.latitude - markerOneLatLng.latitude) / (flagMarkerLatLng.longitude - markerOneLatLng.longitude)));
                if (flagMarkerLatLng.longitude > markerOneLatLng.longitude)
                    angle = 90 - heading;
                else
                    angle = -90 - heading;
                double distance = SphericalUtil.computeDistanceBetween(markerOne.getPosition(), flagMarker.getPosition());
                // zoom temporarily holds the start-to-flag distance in meters, which getZoomLevel
                // turns into a zoom level.
                zoom = (float) distance;

            }
            CameraPosition cameraPosition = null;
            if (mMap != null) {
                oldCameraPosition = mMap.getCameraPosition();
                // The new camera keeps any other fields of the current one and replaces bearing,
                // tilt, target and zoom.
                zoom = getZoomLevel(centerLatLng, zoom, dpWidth, dpHeight);
                cameraPosition = CameraPosition.builder(oldCameraPosition).bearing(angle).tilt(tiltValue).target(centerLatLng).zoom(zoom).build();
            } else {
                cameraPosition = CameraPosition.builder(oldCameraPosition).zoom(1).build();
            }
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 2000, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    Log.e("Finished", "");
                }

                @Override
                public void onCancel() {
                    Log.e("Canceled", "");
                }
            });
        }
    }

    /**
     * Turns a distance in meters into a zoom level. The distance is scaled by width/height, halved
     * into a radius, and zoom = 15 − log2(radius / 500). Example: 400 m on a 400×800 dp view gives
     * delta 200, radius 100, scale 0.2, log2(0.2) ≈ −2.32, so zoom ≈ 17.32. A radius of 500 gives
     * exactly 15.
     */
    private float getZoomLevel(LatLng markerOneLatLng, float distance, int width, int height) {
        float zoomLevel;
        float minZoom = mMap.getMinZoomLevel();
        float maxZoom = mMap.getMaxZoomLevel();
        float delta = distance / height * width;
        float radius = delta / 2;
        double scale = radius / 500.0;
        zoomLevel = (float) (15 - Math.log(scale) / Math.log(2));
        double cosValue = Math.cos(markerOneLatLng.latitude);

        return zoomLevel;
    }

    /**
     * Switches map taps to the triangle and makes the triangle selector fully opaque, dimming the
     * circle selector to half opacity.
     */
    private void setTriangleSelected() {
        targetMarkerSelected = false;
        triangleMarkerSelector.setAlpha(1.0f);
        circleMarkerSelector.setAlpha(0.5f);
    }

    /**
     * Switches map taps to the circle and gives it full opacity, with the triangle selector at
     * half opacity.
     */
    private void setCircleSelected() {
        targetMarkerSelected = CIRCLE_SELECTED;
        circleMarkerSelector.setAlpha(1.0f);
        triangleMarkerSelector.setAlpha(0.5f);
    }

    /**
     * Used when the course has no hole points. It clears the map, switches to the normal map type,
     * drops a plain marker on the course coordinates stored in the application's course info,
     * zooms to level 13 and shows the no-data text. Missing coordinates become 0.0.
     */
    private void showCourseLocation() {
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        Gson gson = new Gson();
        CourseInfoModel courseInfoModel = gson.fromJson(CytaRoApplication.getInstance().getCourseInfo(), CourseInfoModel.class);
        String latitude = courseInfoModel.getCourse().getLatitude() != null ? String.valueOf(courseInfoModel.getCourse().getLatitude()) : "0.0";
        String longitude = courseInfoModel.getCourse().getLongitude() != null ? String.valueOf(courseInfoModel.getCourse().getLongitude()) : "0.0";

        Log.e("course latitude", latitude);
        Log.e("course longitude", longitude);

        double getLatitude = (Double.parseDouble(latitude));
        double getLongitude = (Double.parseDouble(longitude));

        LatLng latLng = new LatLng(getLatitude, getLongitude);

        mMap.clear();
        mMap.addMarker(new MarkerOptions().position(latLng));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        CameraUpdate zoom = CameraUpdateFactory.newLatLngZoom(latLng, 13);

        mMap.animateCamera(zoom);

        tvNoRangeFinder.setVisibility(View.VISIBLE);
    }

    /**
     * Loads hole points and par data with a GET request built from the course id, golferId=1 and
     * the device's long time zone name. Only spaces in the name are encoded, so "Central European
     * Standard Time" is sent as "Central%20European%20Standard%20Time". Both callbacks hide the
     * loading dialog.
     */
    private void getRangeFinderData(String courseId) {
        Utils.showLoadingDialog("Loading..", requireActivity());
        String timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.LONG);
        url = Utils.URL_GOLFLER_COURSE;
        Log.e("RangeFinder Response with Url ", "Url ===>>" + url + "GetRangefinder?courseId=" + courseId + "&golferId=1&strTimeZone=" + timeZone.replace(" ", "%20"));
        StringRequest getRequest = new StringRequest(Request.Method.GET, url + "GetRangefinder?courseId=" + courseId + "&golferId=1&strTimeZone=" + timeZone.replace(" ", "%20"),
                response -> {
                    Utils.hideLoadingDialog(getActivity());
                    if (!isAdded()) return; // the screen was left before the answer came
                    Log.e("Range Finder url ", url);
                    Log.e("Range Finder RESPOSNSE", response);
                    try {
                        JSONObject mObjOuter;
                        JSONArray holeInfoArray;
                        mObjOuter = new JSONObject(response);
                        // "record" holds JSON text, so it is read as a string and parsed into
                        // recordObject. "Status" is read, so it must be present, or a
                        // JSONException ends the handling.
                        String record = mObjOuter.getString("record");
                        String status = mObjOuter.getString("Status");
                        JSONObject recordObject = new JSONObject(record);
                        String lstCourseHole = recordObject.getString("lstCourseHole");
                        // The text "null" or a missing list becomes an empty array, which leads to
                        // the course-location fallback later.
                        if (lstCourseHole != null && !lstCourseHole.equalsIgnoreCase("null")) {
                            holeInfoArray = new JSONArray(lstCourseHole);
                        } else {
                            holeInfoArray = new JSONArray();
                        }
                        for (int i = 0; i < holeInfoArray.length(); i++) {
                            HoleBean holeBean = new HoleBean();
                            JSONObject holeObj = holeInfoArray.getJSONObject(i);
                            // Every numeric field arrives as text and is parsed. Entries are
                            // appended to the lists, which are not cleared first.
                            holeBean.setHoleNumber(Integer.parseInt(holeObj.getString("HoleNumber")));
                            holeBean.setLatitude(Double.parseDouble(holeObj.getString("Latitude")));
                            holeBean.setLongitude(Double.parseDouble(holeObj.getString("Longitude")));
                            holeBean.setDragItemType(holeObj.getString("DragItemType"));
                            allHolesList.add(holeBean);
                        }
                        String lstHoleInformation = recordObject.getString("lstHoleInformation");
                        if (lstHoleInformation != null && !lstHoleInformation.equalsIgnoreCase("null")) {
                            holeInfoArray = new JSONArray(lstHoleInformation);
                        } else {
                            holeInfoArray = new JSONArray();
                        }
                        for (int i = 0; i < holeInfoArray.length(); i++) {
                            HoleBean holeBean = new HoleBean();
                            JSONObject holeObj = holeInfoArray.getJSONObject(i);
                            holeBean.setHoleNo(Integer.parseInt(holeObj.getString("HoleNo")));
                            holeBean.setDistance(Integer.parseInt(holeObj.getString("Distance")));
                            holeBean.setParDetails(Integer.parseInt(holeObj.getString("ParDetail")));
                            holeBean.setHdcp(Integer.parseInt(holeObj.getString("Hdcp")));
                            allHolesInfoList.add(holeBean);
                        }

                        String searchRadius = recordObject.getString("searchRadius");
                        String timeInterval = recordObject.getString("timeInterval");
                        String GolferIdleStateHours = recordObject.getString("GolferIdleStateHours");

                        // Empty values are replaced by 20, 15 and 2 before all three are saved to
                        // shared preferences for use elsewhere.
                        if (searchRadius == null || searchRadius.isEmpty()) {
                            searchRadius = "20";
                        }
                        if (timeInterval == null || timeInterval.isEmpty()) {
                            timeInterval = "15";
                        }
                        if (GolferIdleStateHours == null || GolferIdleStateHours.isEmpty()) {
                            GolferIdleStateHours = "2";
                        }

                        SharedPreferences.Editor editor = golferAppPrefs.edit();
                        editor.putString("searchRadius", searchRadius);
                        editor.putString("timeInterval", timeInterval);
                        editor.putString("golferIdleStateHours", GolferIdleStateHours);
                        editor.apply();

                        // Records at application level that the course has range-finder data.
                        if ((null != allHolesList) && !(allHolesList.isEmpty()))
                            CytaRoApplication.getInstance().setRangeFinder(true);


                        // The map is set to satellite view with the compass on, and the zoom
                        // controls and map toolbar off. doOnMapReady then runs whether or not any
                        // holes were loaded.
                        getMapAsync(googleMap -> { // the holes are shown once the map is ready
                            mMap = googleMap;
                            tvNoRangeFinder.setVisibility(View.GONE);
                            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                            mMap.getUiSettings().setZoomControlsEnabled(false);
                            mMap.getUiSettings().setCompassEnabled(true);
                            mMap.getUiSettings().setMapToolbarEnabled(false);
                            doOnMapReady();
                            if (allHolesList == null || allHolesList.isEmpty()) {
                                showCourseLocation();
                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    Utils.hideLoadingDialog(getActivity());
                    if (!isAdded()) return;
                    Log.e("Volley", "Inside ErrorResponse");
                    Toast.makeText(requireActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                // Every request carries this ApiKey header.
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;
            }
        };

        // Each attempt has a 15000 ms timeout, with up to 2 retries. A backoff multiplier of 1
        // keeps the timeout the same for each retry.
        getRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 1));

        VolleyUtils.getInstance(requireActivity()).addToRequestQueue(getRequest);
    }

    /**
     * For the circle or triangle, it installs the remove info window and its click and close
     * listeners, then returns false so the map's default click handling runs. Other markers clear
     * the adapter, and returning true consumes the click. With no circle on the map, every click
     * is consumed and no adapter change is made.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (circleMarker != null) {
            if (marker.getId().equalsIgnoreCase(circleMarker.getId())) {
                MarkerInfoWindowAdapter adapter = new MarkerInfoWindowAdapter();
                mMap.setInfoWindowAdapter(adapter);
                mMap.setOnInfoWindowClickListener(this);
                mMap.setOnInfoWindowCloseListener(this);
                return false;
            } else if (triangleMarker != null) {
                if (marker.getId().equalsIgnoreCase(triangleMarker.getId())) {
                    MarkerInfoWindowAdapter adapter = new MarkerInfoWindowAdapter();
                    mMap.setInfoWindowAdapter(adapter);
                    mMap.setOnInfoWindowClickListener(this);
                    mMap.setOnInfoWindowCloseListener(this);
                    return false;
                } else {
                    mMap.setInfoWindowAdapter(null);
                }
            } else {
                mMap.setInfoWindowAdapter(null);
            }
        }
        return true;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Removing the circle while a triangle exists promotes the triangle into the circle field,
        // where it keeps its triangle icon. Without a triangle, the circle is removed, the
        // triangle selector is disabled and circle mode is restored.
        if (marker.getId().equals(circleMarker.getId())) {
            if (triangleMarker != null) {
                circleMarker.remove();
                circleMarker = triangleMarker;
                triangleMarker = null;
            } else {
                circleMarker.remove();
                circleMarker = null;
                triangleMarkerSelector.setEnabled(false);
                setCircleSelected();

            }
        } else if (marker.getId().equals(triangleMarker.getId())) {
            triangleMarker.remove();
            triangleMarker = null;
        }
        // The hole is redrawn. isHoleChanged is false at this point, so no midpoint circle comes
        // back.
        showHoleFromUserOrTee();
    }

    /**
     * getInfoWindow returns null, so the map draws its default frame around the view returned by
     * getInfoContents.
     */
    private class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        @Override
        public View getInfoWindow(Marker marker) {

            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            GolflerEditTextWithImage editText = new GolflerEditTextWithImage(getActivity(), null);
            editText.setText("Remove");
            LayoutInflater layoutInflater = (LayoutInflater) courseKotlinActivity.getLayoutInflater();
            // The shown content is the inflated marker_info_window_layout.
            return layoutInflater.inflate(R.layout.marker_info_window_layout, null);
        }
    }

    /**
     * Places the chosen target at the tapped point and redraws the line and bubbles. In circle
     * mode with a selectable circle, the circle moves or is created. Otherwise the triangle is
     * re-created, if it is selectable. Example: circle mode with an unselectable circle and a
     * selectable triangle places the triangle.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        try {
            // Re-enables the triangle selector that onInfoWindowClick disables after the last
            // circle is removed.
            triangleMarkerSelector.setEnabled(true);
            if (targetMarkerSelected && isCircleMarkerSelectable) {
                if (circleMarker != null)
                    circleMarker.setPosition(latLng);
                else
                    circleMarker = setExistingOrNewMarker(TYPE_CIRCLE, latLng);
            } else if (isTriangleMarkerSelectable) {
                if (triangleMarker != null)
                    triangleMarker.remove();
                triangleMarker = setExistingOrNewMarker(TYPE_TRIANGLE, latLng);
                triangleMarker.setPosition(latLng);
            }
            drawLinesForExistingMarkers();
            showDistancesForExistingMarkers();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Takes the unit from the intent's "distance_unit" extra and redraws only the distance labels.
     * A later onResume reloads the unit from the settings.
     */
    private final BroadcastReceiver distanceUniBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            distanceUnitBroadcast = intent.getStringExtra("distance_unit");
            strDistanceUnit = distanceUnitBroadcast;
            showDistancesForExistingMarkers();
        }
    };

    /**
     * Re-attaches this fragment as the marker click listener after an info window closes.
     */
    @Override
    public void onInfoWindowClose(Marker marker) {
        mMap.setOnMarkerClickListener(this);
    }

    /**
     * Stores the fix for the next redraw. Several methods also reload mCurrentLocation from
     * CourseKotlinActivity.currentBestLocation, which replaces this value.
     */
    @Override
    public void onLocationChanged(Location location) {
        mCurrentLocation = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
