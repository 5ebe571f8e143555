/*
 * Runs the start path once as a phone would: it builds the launcher activity, then builds and
 * inspects whichever screen that activity started. The splash must start an activity within 100 ms
 * of main-looper time; otherwise getNextStartedActivity gives null and open throws on it.
 */
package com.elvolio.myapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app with Robolectric as its host: mvn -q test -Dtest=Start, or with -Dnetwork=none for no
// active network (a phone in flight mode). Prints the screen that shows and what it shows.
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Without -Dnetwork=none, the active network stays as Robolectric sets it.
		if ("none".equals(System.getProperty("network"))) {
			shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		}
		Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Activity screen = open(shadowOf(splash).getNextStartedActivity());
		View shown = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		// A WebView means MainActivity; anything else is cast to TextView, so a layout root of any
		// other type throws ClassCastException.
		String what = shown instanceof WebView ? "loads " + shadowOf((WebView) shown).getLastLoadedUrl()
				: "says \"" + ((TextView) shown).getText() + "\"";
		System.out.println(screen.getClass().getSimpleName() + " " + what);
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		// Resolves the class named in the intent, so the splash and either screen are built the
		// same way; asSubclass throws if that class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
