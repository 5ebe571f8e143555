/*
 * Opened by Splansh when there is no active network; all it shows comes from activity_nettest,
 * whose text is string s2.
 */
package com.elvolio.myapp;

import android.app.Activity;
import android.os.Bundle;

// The offline screen: tells the user that the app needs an internet connection.
public class NetTest extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nettest);
	}
}
