/*
 * Shows a course's special-events text as a styled HTML page inside a WebView. onCreate reads the
 * stored "CourseInfo" JSON from shared preferences and the optional WebView extras. initWebView
 * then parses that JSON, maps it through Gson into an EventDetailsBean to get the title, and wraps
 * the "specialEvents" HTML in a fixed page template. A script in the page resizes images after
 * loading, and an inner chrome client drives the progress bar. refineHtml and replaceAll are
 * string helpers for cleaning HTML, and getAction and getIndexable build Firebase App Indexing
 * objects.
 */
package com.cytaRo.ui.courseMenu;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.cytaRo.R;
import com.cytaRo.models.EventDetailsBean;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseSpecialEventsActivity extends GolflerActivity {

    private Gson gson = new Gson();
    /**
     * jsonResponse holds the stored course info; webUrl and webHtmlData come from the "WebViewUrl"
     * and "WebViewHtmlData" extras, the latter read only when no URL is given.
     */
    private String jsonResponse, webUrl, webHtmlData;
    private JSONObject jsonResponseObj = new JSONObject();
    private EventDetailsBean blogPostWrapper;
    private ProgressBar loadingProgressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_special_events);

        setCustomActionBar(2);
        setCourseNameInActionBar(GolflerActivity.choosenGolfCourse.getCourseName());
        SharedPreferences pref = getSharedPreferences(Utils.SHARED_PREFERENCES_NAME,
                0);
        // Null when nothing is stored under "CourseInfo"; parsing in initWebView then fails inside
        // its try block, and no page is loaded.
        jsonResponse = pref.getString("CourseInfo", null);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float den = this.getResources().getDisplayMetrics().density;


        backIcon = (ImageView) findViewById(R.id.back_icon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String bundleTitle = bundle.getString("WebViewTitle", null); // Default value is null
            String bundleUrl = bundle.getString("WebViewUrl", null); // Default value is null
            String bundleHtmlData = null;
            webUrl = bundleUrl;

            // HTML data is read only as a fallback when no URL extra exists.
            if (bundleUrl == null) {

                bundleHtmlData = bundle.getString("WebViewHtmlData", null);
                webHtmlData = bundleHtmlData;
            }

        }

        initComponents();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initComponents() {

        initWebView();
    }

    private void initWebView() {
        WebView webView;
        try {
            JSONObject jsonObj = new JSONObject(jsonResponse);
            // getString throws JSONException when the key is absent; the catch below swallows it
            // and the WebView stays empty.
            String specialEvents = jsonObj.getString("specialEvents");

            Uri uri = Uri.parse("android.resource://com.golfler/drawable/background_course");
            if (specialEvents != null) {
                // Nesting the course info under "courseInfo" gives the JSON the shape Gson maps
                // onto EventDetailsBean, whose courseInfo.title becomes the page heading.
                jsonResponseObj.put("courseInfo", jsonObj);
                blogPostWrapper = gson.fromJson(jsonResponseObj
                        .toString(), EventDetailsBean.class);

            }

            // The template sets a 300px viewport, loads Roboto fonts from app assets, and defines
            // adjustImageHeights, which sets every image's width and height to auto. It inserts
            // the title and the events HTML into the body without escaping.
            String result = "<!DOCTYPE html><html lang=\"ja\"><head><meta name=\"viewport\" content=\"width=300px; initial-scale=1.0; maximum-scale=3.0; user-scalable=1;\" /><meta charset=\"UTF-8\"><script src=\"//platform.instagram.com/en_US/embeds.js\" async=\"\" defer=\"defer\"></script><script type = 'text/javascript'>function adjustImageHeights() { var i,L=document.images.length;for(i=0;i<L;++i){document.images[i].style.height = 'auto';document.images[i].style.width = 'auto';}};</script><style type=\"text/css\">div[style] {max-width: 300px !important;}@font-face {font-family: roboto-bold;src: url('file:///android_asset/fonts/Roboto-Bold.ttf');}@font-face {font-family: roboto-regular;src: url('file:///android_asset/fonts/Roboto-Regular.ttf');}@font-face {font-family: roboto-bold;src: url('file:///android_asset/fonts/GRoboto-Regular.ttf');}#page{background-color:#00000000;background-image:url('file:///com.golfler/drawable/background_course');;color:black;padding-right: 10px;padding-left: 10px;font-family:gotham-medium;font-size:14px;}#titleBlock{margin-left: 60px;font-family:roboto-regular;}#number{color:grey;font-size:20px;text-align:center;vertical-align:middle;display: table-cell}#title{color:black;font-size:20px;margin-bottom: 5px;}#date{font-size:10px;font-family:roboto-regular;}#content{font-family:roboto-regular;line-height: 15px;}img{max-width: 300px;max-height: auto;}body{margin: 10px;}</style></head><body id=\"page\"><div><div id=\"titleBlock\"><p id=\"title\">" + blogPostWrapper.courseInfo.title + "</p><div id=\"date\"></div></div></div><br/><div id=\"content\">" + specialEvents + "</div></body></html>";


            webView = (WebView) findViewById(R.id.event_web_view);

            // Assigned before the chrome client is attached, so progress callbacks find the bar
            // already set.
            loadingProgressBar = (ProgressBar) findViewById(R.id.web_view_progressbar);


            WebViewClient golflerWebViewClient = new WebViewClient() {


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {


                    // Runs once the page has finished loading, so the images exist when
                    // adjustImageHeights resizes them; it depends on JavaScript, which is enabled
                    // below.
                    view.loadUrl("javascript:adjustImageHeights()");

                    super.onPageFinished(view, url);
                }

            };

            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(true);
            webView.setWebViewClient(golflerWebViewClient);
            webView.setWebChromeClient(new GolflerWebChromeClient());
            webView.setScrollbarFadingEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            webView.getSettings().setBuiltInZoomControls(true);
            // Loads the generated page with an empty base URL and UTF-8 encoding.
            webView.loadDataWithBaseURL("", result, "text/html", "utf-8", null);
            if (webUrl != null) {
                webView.loadDataWithBaseURL("", result, "text/html", "utf-8", null);
            } else if (webHtmlData != null) {
                webView.loadDataWithBaseURL("", result, "text/html", "utf-8", null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Order matters: "\r\n" becomes "<br/>" before a lone "\n" becomes "<p/>", so Windows line
     * breaks are not turned into both, and "</h3><br/>" can only be collapsed after that first
     * step. Example: "Cup</h3>\r\nSat" becomes "Cup</h3><br/>Sat", then "Cup</h3>Sat". YouTube
     * links are only collected and logged; the returned text reflects just the replacements.
     */
    public String refineHtml(String inputText) {
        Matcher m = null;
        List<String> videoblock = new ArrayList<String>();


        inputText = replaceAll(inputText, "&nbsp;", "");
        inputText = replaceAll(inputText, "\r\n", "<br/>");
        inputText = replaceAll(inputText, "</h3><br/>", "</h3>");
        inputText = replaceAll(inputText, "\n", "<p/>");
        inputText = replaceAll(inputText, "<div/>", "<br/>");
        Log.i("Print HTML : ", inputText);


        // Collect the YouTube links found in the text
        Pattern p = Pattern.compile("https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*", Pattern.CASE_INSENSITIVE);
        m = p.matcher(inputText);

        while (m.find()) {
            String video = m.group();
            videoblock.add(video);
            Log.e("link", m.group());
        }


        Pattern r = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be/)[^#\\&\\?]*");


        return inputText;
    }

    /**
     * Returns source untouched when source or oldString is empty or when oldString equals
     * newString; a null newString deletes the matches. Each pass finds the next match at or after
     * index in the rebuilt text, replaces it and advances index by one. It stops when no match
     * remains or after as many passes as the original length. Example: "a&nbsp;b&nbsp;" with
     * "&nbsp;" and "" matches at 1, then at 2, and returns "ab".
     */
    private static String replaceAll(String source, String oldString, String newString) {

        if ("".equals(source) || "".equals(oldString) || oldString.equals(newString)) {

            return source;

        }



        boolean flag = false;

        if (newString == null)

            newString = "";



        int index = 0;

        int sourceLength = source.length();

        int oldLength = oldString.length();

        StringBuilder result = new StringBuilder(source);



        while (index < sourceLength) {

            int now = result.indexOf(oldString, index);

            if (now == -1) {

                // No match on the very first search means nothing changed, so the original string
                // is returned.
                if (index == 0) {

                    return source;

                }



                source = result.toString();

                return source;

            }

            result = result.replace(now, now + oldLength, newString);

            index++;

            flag = true;

        }



        if (!flag) {

            return source;

        }



        source = result.toString();

        return source;
    }

    /**
     * Both indexing objects use the same page name and URL.
     */
    public Action getAction() {
        return Actions.newView("CourseEvents Page", "http://host/path");
    }

    public Indexable getIndexable() {
        return new Indexable.Builder()
                .setName("CourseEvents Page")
                .setUrl("http://host/path")
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Shows load progress (0 to 100) on loadingProgressBar, hiding the bar when the page reports
     * 100.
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
