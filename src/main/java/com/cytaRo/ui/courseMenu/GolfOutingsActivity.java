/*
 * Shows the course's events markup in a zoomable WebView, using the CourseInfo JSON stored in
 * shared preferences. onCreate gathers that JSON and the intent extras, then initWebView pulls the
 * events field and wraps it in a styled page without a heading. A script in that page runs after
 * each load, and the inner chrome client tracks progress. A static replaceAll helper does repeated
 * literal substitution, which refineHtml chains to normalise entities and line endings before
 * scanning for YouTube links. getAction and getIndexable build Firebase App Indexing objects for
 * the page.
 */
package com.cytaRo.ui.courseMenu;

import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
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

public class GolfOutingsActivity extends GolflerActivity {


    private ProgressBar loadingProgressBar;

    private String jsonResponse;
    private String webUrl;
    private String webHtmlData;

    private Gson gson                   = new Gson();

    private JSONObject jsonResponseObj                      = new JSONObject();

    private EventDetailsBean blogPostWrapper;

    // Each pass searches from the pass index, so at most source.length() replacements are made.
    private static String replaceAll(String source, String origin, String change) {
        // Returns early for an empty source or pattern, or when the replacement equals the
        // pattern. source and origin must be non-null, since origin.equals and source.length()
        // would otherwise throw.
        if ("".equals(source) || "".equals(origin) || origin.equals(change)) {
            return source;
        }

        if(change == null) {
            // A null replacement deletes each match.
            change = "";
        }

        int originLength = origin.length();
        int sourceLength = source.length();
        boolean replaced = false;
        StringBuilder to = new StringBuilder(source);
        // The pass count is fixed by the original length while the builder changes size, and each
        // pass searches from index i. Example: source x\r\ny\r\n, origin \r\n, change <br/>. Pass
        // 0 finds index 1, giving x<br/>y\r\n. Pass 1 finds index 7, giving x<br/>y<br/>. Pass 2
        // finds nothing and returns that text.
        for (int i = 0; i < sourceLength; i++) {
            int uidx = to.indexOf(origin, i);
            if (uidx == -1) {
                // A miss on the first pass means the pattern never occurs, so the original string
                // comes back untouched.
                if (i == 0) {
                    return source;
                }

                return to.toString();
            }

            to = to.replace(uidx, uidx + originLength, change);
            replaced = true;
        }


        // Reached only after every pass replaced something, since any miss returns inside the
        // loop.
        return replaced ? to.toString() : source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_golf_outings);
        setCustomActionBar(2);
        setCourseNameInActionBar(choosenGolfCourse.getCourseName());
        // Null when no course info was saved; initWebView then fails to parse it and its catch
        // logs the error.
        jsonResponse        = this.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, 0).getString("CourseInfo", null);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        backIcon = (ImageView)findViewById(R.id.back_icon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { GolfOutingsActivity.this.finish(); }});


        // The URL extra takes precedence; the HTML extra is read only when no URL was passed.
        Bundle extras       = getIntent().getExtras();
        if(extras != null) {
            String webViewTitle     = extras.getString("WebViewTitle",null);
            webUrl              = extras.getString("WebViewUrl",null);
            if(webUrl==null){
                webHtmlData     = extras.getString("WebViewHtmlData",null);
            }
        }

        // Runs after the layout, back icon and extras are set up, since building the WebView needs
        // them.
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
            JSONObject jobj     = new JSONObject(jsonResponse);
            // events is required: if it is missing, getString throws and the catch blocks below
            // leave the view empty.
            String htmlData     = jobj.getString("events");
            Uri.parse("android.resource://com.golfler/drawable/background_course");

            if(htmlData!=null){

                jsonResponseObj.put("\"CourseInfo", jsonResponse);
                blogPostWrapper = gson.fromJson(jsonResponseObj.toString(), EventDetailsBean.class);
            }

            final String mimeType = "text/html";
            final String encoding = "utf-8";
            // This page has no title block; the body is only the events markup inside #content,
            // with paragraph line height at 30px. All three font-face rules point to the same
            // asset file. The viewport allows zoom up to 3x, matching the built-in zoom controls
            // enabled below.
            final String html = "<!DOCTYPE html><html lang=\"ja\"><head><meta name=\"viewport\" content=\"width=300px; initial-scale=1.0; maximum-scale=3.0; user-scalable=1;\" /><meta charset=\"UTF-8\">"+

                    "<script src=\"//platform.instagram.com/en_US/embeds.js\" async=\"\" defer=\"defer\"></script>"+
                    "<script type = 'text/javascript'>function adjustImageHeights() { var i,L=document.images.length;for(i=0;i<L;++i){document.images[i].style.height = 'auto';document.images[i].style.width = 'auto';}};</script>"+
                    "<style type=\"text/css\">div[style] {max-width: 300px !important;}" +
                    "@font-face {font-family: roboto-bold;src: url('file:///android_asset/fonts/montserrat_medium.ttf');}" +
                    "@font-face {font-family: roboto-regular;src: url('file:///android_asset/fonts/montserrat_medium.ttf');}" +
                    "@font-face {font-family: roboto-bold;src: url('file:///android_asset/fonts/montserrat_medium.ttf');}" +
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
                    "#content p{line-height: 30px;}"+
                    "img{max-width: 300px;max-height: auto;}"+
                    "body{margin: "+"10px"+";}"+
                    "</style></head><body id=\"page\"><div id=\"content\">" +htmlData + "</div></body></html>";
            // Writes the whole generated page and the raw events markup to the log on every build.
            Log.e("Html", html);
            Log.e("Content", htmlData);
            WebView wv;
            wv = (WebView) findViewById(R.id.event_web_view);
            wv.getSettings().setBuiltInZoomControls(true);
            // Looked up before the chrome client is attached, because its progress callbacks write
            // to this bar.
            loadingProgressBar = (ProgressBar)findViewById(R.id.web_view_progressbar);
            WebViewClient client = new WebViewClient()	{

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The default handling keeps followed links inside this WebView.
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Invokes the page's own function that resets every image's height and width
                    // to auto after loading finishes.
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
            wv.getSettings().setJavaScriptEnabled(true);
            wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // The events page is loaded here unconditionally. The branches below reload the same
            // markup when either extra is present.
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
     * Reflects load progress from 0 to 100 on the bar, hiding it at completion and showing it for
     * any lower value.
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

    /**
     * The order of the substitutions matters. \r\n pairs become <br/> before a lone \n becomes
     * <p/>, so a CRLF yields one break. The </h3><br/> collapse runs after that conversion.
     * Example: <h3>A</h3>\r\nB first becomes <h3>A</h3><br/>B, then <h3>A</h3>B. Every &nbsp; is
     * removed outright.
     */
    public String refineHtml(String str){
        List<String> link = new ArrayList<>();
        str = replaceAll(str, "&nbsp;", "");
        str = replaceAll(str, "\r\n", "<br/>");
        str = replaceAll(str, "</h3><br/>", "</h3>");
        str = replaceAll(str, "\n", "<p/>");
        str = replaceAll(str, "<div/>", "<br/>");

        Log.i("Print HTML : ",str);
        // Case-insensitively matches http or https links to youtu.be or youtube.com ending in an
        // 11-character id of word characters or hyphens. The lookahead skips links followed by a
        // quote and a tag close, or by </a>, which are links already inside an attribute or anchor
        // text. Each match is added to link and written to the log.
        Matcher m = Pattern.compile("https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*", Pattern.CASE_INSENSITIVE).matcher(str);
        while (m.find()) {
            link.add(m.group());
            Log.e("link",m.group());
        }
        Pattern pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be/)[^#\\&\\?]*");

        return str;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public Action getAction() {
        // The view action and getIndexable share the same name and URL, so both describe a single
        // page entry.
        return Actions.newView("CourseEvents Page", "http://host/path");
    }

    public Indexable getIndexable(){
        return new Indexable.Builder()
                .setName("CourseEvents Page")
                .setUrl("http://host/path")
                .build();
    }

}
