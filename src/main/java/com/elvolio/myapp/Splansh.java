/*
 * Shows the splash layout with the action bar hidden, then after 100 ms opens the offline screen
 * or the main screen, depending on whether any active network exists, and finishes itself so Back
 * does not return here.
 */
package com.elvolio.myapp;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

public class Splansh extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splansh);
		
		getActionBar().hide();
		
		// A Handler made here posts to the main thread's looper, so NextScreen runs on the UI
		// thread.
		new Handler().postDelayed(new NextScreen(), 100);

	}

	// Opens the offline screen when there is no active network, otherwise the main screen
	class NextScreen implements Runnable {

		public void run() {
         if(!isNetworkAvailable()){
	startActivity(new Intent(Splansh.this,NetTest.class));
	finish();
	
}else{
		startActivity(new Intent(Splansh.this,MainActivity.class));
		finish();}
		}
	}
			
	

	private boolean  isNetworkAvailable() {
ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
// Any active network counts, even one not yet connected; only null means none.
return activeNetwork != null;
	}
}
