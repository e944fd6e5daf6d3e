/*
 * Shows the selected course's staff description in a WebView. onCreate reads the stored course
 * JSON from shared preferences and the intent extras into fields, makes the back icon finish the
 * screen, and then builds the page. initWebView parses that JSON and nests it under a courseInfo
 * key so Gson can map it into an EventDetailsBean for the heading. It wraps the heading and the
 * staffDescription markup in a styled HTML shell whose script the WebViewClient runs after each
 * load. The inner chrome client drives the progress bar, and any parse or build failure is caught
 * and logged, leaving the view unloaded.
 */
package com.cytaRo.ui.courseMenu;

import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.cytaRo.R;
import com.cytaRo.models.EventDetailsBean;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseStaffActivity extends GolflerActivity {

    public  ImageView hamburgerIcon;

    private ProgressBar loadingProgressBar;
    /**
     * Raw course JSON saved under the CourseInfo preference key; it is null when nothing was
     * saved, and parsing it in initWebView then throws into the catch there.
     */
    private String jsonResponse;
    /**
     * webUrl takes precedence: webHtmlData is read only when no URL extra was passed, so at most
     * one of the two is non-null.
     */
    private String webUrl;
    private String webHtmlData;
    private EventDetailsBean blogPostWrapper;
    private Gson gson                   = new Gson();

    /**
     * Envelope reused on each build; put replaces any earlier courseInfo entry, so it holds only
     * the latest course.
     */
    private JSONObject jsonResponseObj                      = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_staff);
        setCustomActionBar(2);
        setCourseNameInActionBar(choosenGolfCourse.getCourseName());

        // Mode 0 is private mode; a missing key gives null here rather than an exception.
        jsonResponse        = this.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, 0).getString("CourseInfo", null);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width           = dm.widthPixels;
        int height          = dm.heightPixels;
        float density       = getResources().getDisplayMetrics().density;

        Bundle extras       = getIntent().getExtras();
        // Without extras, webUrl and webHtmlData both stay null and only the unconditional load in
        // initWebView runs.
        if(extras != null) {
            String webViewTitle     = extras.getString("WebViewTitle",null);
            webUrl              = extras.getString("WebViewUrl",null);
            if(webUrl==null){
                webHtmlData     = extras.getString("WebViewHtmlData",null);
            }
        }

        backIcon            = (ImageView) findViewById(R.id.back_icon);
        backIcon.setOnClickListener(new View.OnClickListener(){public void onClick(View view) {CourseStaffActivity.this.finish();}});

        // Called last so the layout is inflated and the JSON and extras are in place before the
        // WebView is built.
        initComponents();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initComponents()     {

        initWebView();
    }

    private void initWebView()    {

        try {
            // Throws when jsonResponse is null or not a JSON object; the catch blocks below log it
            // and nothing is loaded.
            JSONObject jobj     = new JSONObject(jsonResponse);
            // getString throws when staffDescription is absent, so a page is built only for course
            // JSON that has this key.
            String htmlData     = jobj.getString("staffDescription");
            Uri.parse("android.resource://com.golfler/drawable/background_course");

            if(htmlData!=null){

                // Nesting the course object under courseInfo lets Gson fill the bean's courseInfo
                // field, whose title supplies the heading below.
                jsonResponseObj.put("courseInfo", jobj);
                blogPostWrapper = gson.fromJson(jsonResponseObj.toString(), EventDetailsBean.class);
            }

            final String mimeType = "text/html";
            final String encoding = "utf-8";
            // The title and description go into the markup as raw text, so tags in the description
            // render as HTML. The viewport fixes the layout width at 300px and allows pinch zoom
            // up to 3x. adjustImageHeights is defined here because onPageFinished calls it by
            // name. If Gson leaves courseInfo null, reading its title throws and the catch-all
            // handles it.
            final String html = "<!DOCTYPE html><html lang=\"ja\"><head><meta name=\"viewport\" content=\"width=300px; initial-scale=1.0; maximum-scale=3.0; user-scalable=1;\" /><meta charset=\"UTF-8\">"+

                    "<script src=\"//platform.instagram.com/en_US/embeds.js\" async=\"\" defer=\"defer\"></script>"+
                    "<script type = 'text/javascript'>function adjustImageHeights() { var i,L=document.images.length;for(i=0;i<L;++i){document.images[i].style.height = 'auto';document.images[i].style.width = 'auto';}};</script>"+
                    "<style type=\"text/css\">div[style] {max-width: 300px !important;}" +
                    "@font-face {font-family: roboto-bold;src: url('file:///android_asset/fonts/Roboto-Bold.ttf');}" +
                    "@font-face {font-family: roboto-regular;src: url('file:///android_asset/fonts/Roboto-Regular.ttf');}" +
                    "@font-face {font-family: roboto-bold;src: url('file:///android_asset/fonts/GRoboto-Regular.ttf');}" +
                    "#page{" +
                    "background-color:#00000000;" +
                    "background-image:url('file:///com.golfler/drawable/background_course');;" +
                    "color:black;" +
                    "padding-right: "+"10px;" + "padding-left: "+"10px;" +
                    "font-family:gotham-medium;" +
                    "font-size:14px;}" +
                    "#titleBlock{margin-left: "+"60px;" + "font-family:roboto-regular;}" +
                    "#number{color:grey;font-size:20px;text-align:center;vertical-align:middle;display: table-cell}" +
                    "#title{color:black;font-size:20px;margin-bottom: 5px;}" +
                    "#date{font-size:10px;font-family:roboto-regular;}" +
                    "#content{font-family:roboto-regular;line-height: 15px;}" +
                    "img{max-width: 300px;max-height: auto;}"+
                    "body{margin: "+"10px"+";}"+
                    "</style></head><body id=\"page\"><div>" +
                    "<div id=\"titleBlock\">" +
                    "<p id=\"title\">"
                    +blogPostWrapper.courseInfo.title +
                    "</p>" +
                    "<div id=\"date\">" +
                    "</div>" +
                    "</div>" +
                    "</div>" +
                    "<br/><div id=\"content\">" +htmlData + "</div></body></html>";

            WebView wv;
            wv = (WebView) findViewById(R.id.about_course_web_view);
            // Set before the chrome client is attached, because onProgressChanged touches this
            // field on every progress callback.
            loadingProgressBar = (ProgressBar)findViewById(R.id.web_view_progressbar);
            WebViewClient client = new WebViewClient()	{

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Defers to the default handling, so followed links open inside this WebView.
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Once the document is ready, resets every image's width and height to auto
                    // through the page's own script function.
                    view.loadUrl( "javascript:adjustImageHeights()" );
                    super.onPageFinished(view, url);
                }
            };
            wv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            wv.setScrollbarFadingEnabled(true);
            wv.setWebViewClient(client);
            wv.setWebChromeClient(new GolflerWebChromeClient());

            wv.setScrollbarFadingEnabled(true);
            wv.getSettings().setDomStorageEnabled(true);
            // JavaScript must be on for the embed script and the adjustImageHeights call to run.
            wv.getSettings().setJavaScriptEnabled(true);
            wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            wv.getSettings().setBuiltInZoomControls(true);
            // Uses an empty base URL with utf-8 text/html. The generated page is loaded here in
            // every case, and the branches below load the same markup again when either extra was
            // given.
            wv.loadDataWithBaseURL("", html, mimeType, encoding, null);
            if(webUrl != null)
            {
                wv.loadDataWithBaseURL("", html, mimeType, encoding, null);
            }
            else if(webHtmlData != null)
            {
                wv.loadDataWithBaseURL("", html, mimeType, encoding, null);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows load progress from 0 to 100 on the bar. The bar is hidden once a load reaches 100 and
     * shown again while any later load is in progress.
     */
    private class GolflerWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            loadingProgressBar.setProgress( newProgress );
            if( newProgress == 100 )
            {
                loadingProgressBar.setVisibility(View.GONE);
            }
            else
            {
                loadingProgressBar.setVisibility( View.VISIBLE );
            }

        }
    }

}
