/*
 * Shows the page or image named by the "url" extra of the starting intent in a WebView with
 * built-in zoom controls, and opens ContentViewActivity when the close button is tapped. The
 * WebView's margins are scaled from a 240 by 320 base to the real screen size.
 */
package com.Cyrinix.Python;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

public class ZoomImage extends Activity {
	WebView webView ;
	Button closeButton;
	float screenWidth, screenHeight ;
	RelativeLayout zooming1;
	int	length=60;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main1);
		webView=(WebView)findViewById(R.id.web1);
		webView.getSettings().setBuiltInZoomControls(true);
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenWidth = displaymetrics.widthPixels;
		screenHeight = displaymetrics.heightPixels;
		RelativeLayout.LayoutParams webViewParams=(RelativeLayout.LayoutParams) webView.getLayoutParams();
		// On a 720 by 1280 screen the top margin is 100 * 4 = 400 pixels and the left margin 90 *
		// 3 = 270.
		webViewParams.topMargin=(int)(100*(screenHeight/320));
		webViewParams.leftMargin=(int)(90*(screenWidth/240));
		String url=getIntent().getStringExtra("url");
		Log.i("...........", ""+webView);
		webView.loadUrl(url);
		closeButton=(Button)findViewById(R.id.button1);
		closeButton.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				// Starts ContentViewActivity with a new intent instead of finishing this activity.
				Intent i=new Intent(ZoomImage.this,ContentViewActivity.class);
				startActivity(i);
			}
		});
		
		

	}

}
