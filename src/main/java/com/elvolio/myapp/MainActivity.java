/*
 * Main screen, opened by Splansh when a network is present.
 */
package com.elvolio.myapp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, or findViewById below finds no view and loadUrl throws.
		setContentView(R.layout.main);

		// Shows the app's site; its address is the string s1.
		WebView view = (WebView) findViewById(R.id.wv_view);
		view.loadUrl(getString(R.string.s1));
	}
}
