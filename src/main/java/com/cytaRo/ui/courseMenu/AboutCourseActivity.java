/*
 * Shows the selected course's about text inside a styled WebView page, taking that text as HTML
 * from the "aboutCourse" field of the JSON string saved under "CourseInfo" in shared preferences.
 * onCreate sets the title and action bar, reads the stored string and any intent extras, and wires
 * the back icon. It then calls initComponents, which builds and loads the page through
 * initWebView. Once a page finishes loading, the WebViewClient runs the page's own
 * adjustImageHeights script, and the WebChromeClient mirrors load progress on a progress bar that
 * disappears at 100.
 */
package com.cytaRo.ui.courseMenu;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cytaRo.R;
import com.cytaRo.models.EventDetailsBean;
import com.cytaRo.ui.screens.GolflerActivity;
import com.cytaRo.util.Utils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutCourseActivity extends GolflerActivity {
	private WebView webView;
	private String jsonResponse;
	private String webHtmlData, webUrl;
	private EventDetailsBean blogPostWrapper;
	private JSONObject jsonResponseObj = new JSONObject();
	private ProgressBar loadingProgressBar;
	public ImageView hamburgerIcon;
	private Gson gson = new Gson();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_about_course);

		TextView tvAbout = (TextView) findViewById(R.id.tv_title_about);
		String aboutCourseText = getResources()
				.getString(R.string.str_about_course);
		tvAbout.setText(aboutCourseText);

		setCustomActionBar(2);

		setCourseNameInActionBar(choosenGolfCourse.getCourseName());

		// This is null when nothing was saved under "CourseInfo". initWebView parses it inside a
		// try that catches any Exception, so bad or absent data leaves the WebView unloaded rather
		// than crashing.
		jsonResponse = getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, 0)
				.getString("CourseInfo", null);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int width = displaymetrics.widthPixels;
		int height = displaymetrics.heightPixels;
		float density = this.getResources().getDisplayMetrics().density;

		Bundle extras = getIntent().getExtras();

		// A URL extra takes priority, and the HTML extra is read only when no URL was given. Both
		// only steer which branch at the end of initWebView runs.
		if (extras != null) {
			String title = extras.getString("WebViewTitle", null);
			webUrl = extras.getString("WebViewUrl", null);

			if (webUrl == null) {
				webHtmlData = extras.getString("WebViewHtmlData", null);
			}
		}
		backIcon = (ImageView) findViewById(R.id.back_icon);
		backIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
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
		try {

			JSONObject jsonObject = new JSONObject(jsonResponse);
			// getString throws JSONException when the key is absent, which jumps straight to the
			// catch and skips building and loading the page.
			String lblAboutCourse = jsonObject.getString("aboutCourse");
			Log.e("About Course", "===>>" + lblAboutCourse);
			if (lblAboutCourse != null) {
				// The raw stored string is wrapped as a value in a fresh object before Gson maps
				// it to EventDetailsBean. Any Gson failure lands in the generic catch before
				// htmlData is built.
				jsonResponseObj.put("\"CourseInfo", jsonResponse);
				blogPostWrapper = gson.fromJson(jsonResponseObj.toString(),
						EventDetailsBean.class);
			}

			// The about text is inserted unescaped as the content div's inner HTML. The head fixes
			// the viewport at 300px and caps divs and images at that width. It maps the font names
			// used in the styles to a bundled asset font and defines adjustImageHeights, which
			// sets every image's width and height to auto.
			String htmlData = "<!DOCTYPE html>"
					+ "<html lang=\"ja\">"
					+ "<head><meta name=\"viewport\" content=\"width=300px; initial-scale=1.0; maximum-scale=3.0; user-scalable=1;\" />"
					+ "<meta charset=\"UTF-8\">"
					+ "<script src=\"//platform.instagram.com/en_US/embeds.js\" async=\"\" defer=\"defer\"></script>"
					+ "<script type = 'text/javascript'>"
					+ "function adjustImageHeights() { var i,L=document.images.length;"
					+ "for(i=0;i<L;++i){document.images[i].style.height = 'auto';"
					+ "document.images[i].style.width = 'auto';}};</script>"
					+ "<style type=\"text/css\">"
					+ "div[style] {max-width: 300px !important;}"
					+ "@font-face {"
					+ "font-family: roboto-bold;"
					+ "src: url('file:///android_asset/fonts/montserrat_medium.ttf');}"
					+ "@font-face {"
					+ "font-family: roboto-regular;"
					+ "src: url('file:///android_asset/fonts/montserrat_medium.ttf');}"
					+ "@font-face {"
					+ "font-family: roboto-bold;"
					+ "src: url('file:///android_asset/fonts/montserrat_medium.ttf');}"
					+ "#page{background-color:#00000000;background-image:url('file:///com.golfler/drawable/background_course');;color:black;padding-right: 10px;padding-left: 10px;font-family:gotham-medium;font-size:14px;}"
					+ "#titleBlock{margin-left: 60px;font-family:roboto-regular;}"
					+ "#number{color:grey;font-size:20px;text-align:center;vertical-align:middle;display: table-cell}"
					+ "#title{color:black;font-size:20px;margin-bottom: 5px;}"
					+ "#date{font-size:10px;font-family:roboto-regular;}"
					+ "#content{font-family:roboto-regular;line-height: 15px;}"
					+ "#content p{line-height: 30px;}"
					+ "img{max-width: 300px;max-height: auto;}"
					+ "body{margin: 10px;}"
					+ "</style></head>"
					+ "<body id=\"page\">"
					+ "<div id=\"content\">"
					+ lblAboutCourse
					+ ""
					+ "</div>"
					+ "</body>"
					+ "</html>";
			Log.e("Html", htmlData);
			webView = (WebView) findViewById(R.id.about_course_web_view);
			loadingProgressBar = (ProgressBar) findViewById(R.id.web_view_progressbar);

			// The script call waits for onPageFinished because the function only exists once the
			// page has been parsed.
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
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(
					true);
			webView.getSettings().setBuiltInZoomControls(true);
			// This first load always happens. The branches below load the same htmlData again when
			// the intent carried a URL or HTML data.
			webView.loadDataWithBaseURL("", htmlData, "text/html", "utf-8",
					null);

			if (webUrl != null) {
				webView.loadDataWithBaseURL("", htmlData, "text/html", "utf-8",
						null);

			} else if (webHtmlData != null) {
				webView.loadDataWithBaseURL("", htmlData, "text/html", "utf-8",
						null);
			}
		} catch (JSONException e) {

			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * progress runs from 0 to 100. The bar shows every intermediate value and is hidden only when
	 * the value reaches exactly 100.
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
}
