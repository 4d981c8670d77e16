/*
 * Shows one chapter of the bundled EPUB. Each time the activity is created it reads the whole book
 * from assets, takes the spine entry at the shared static chapterIndex and loads its HTML into the
 * WebView. The asset root is the base URL, so relative picture links resolve to packaged asset
 * files. Any link the page tries to follow is sent to ZoomImage instead, so callers must set
 * chapterIndex before starting this activity.
 */
package com.Cyrinix.Python;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;

import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.epub.EpubReader;

/**
 * Shows the chapter at index chapterIndex of the bundled EPUB's spine in a WebView. Tapping a picture link
 * in the chapter opens ZoomImage with the picture's URL.
 */
public class ContentViewActivity extends Activity {
	/**
	 * Static, so one value is shared by every instance and by the callers that set it before
	 * starting this activity; it is never reset here.
	 */
	static int chapterIndex;
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.showcontent);
		webView = (WebView) findViewById(R.id.web);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Intent i = new Intent(ContentViewActivity.this, ZoomImage.class);
				i.putExtra("url", url);
				startActivity(i);
				// Returning true stops the WebView from navigating to the link itself, so the
				// chapter stays loaded behind ZoomImage.
				return true;
			}
		});
		// Try-with-resources closes the asset stream once parsing is done, including when readEpub
		// or getData throws.
		try (InputStream epubInputStream = getAssets().open(MainActivity.BOOK_NAME)) {
			Book book = new EpubReader().readEpub(epubInputStream);
			String html = new String(book.getSpine().getResource(chapterIndex).getData(), "UTF-8");
			// The chapter's pictures are shipped in the assets beside the book.
			webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
		} catch (IOException e) {
			// On a read failure nothing is loaded, so the WebView stays blank.
			Log.e("epublib", e.getMessage());
		}
	}

}
