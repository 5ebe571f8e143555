/*
 * Robolectric tests of the app's start path. The launcher intent must start Splansh, which opens
 * MainActivity or NetTest within 100 ms of main-looper time, depending on the active network, and
 * then finishes itself. launch sets the shadow ConnectivityManager's network before the splash is
 * built, and next checks which activity the splash started. The last two tests then build that
 * screen from the same intent and check what it shows.
 */
package com.elvolio.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplanshTest {

	private final Context context = RuntimeEnvironment.getApplication();

	// Starts the manifest's launcher activity with this active network, lets 100 ms pass and returns the splash.
	private Activity launch(NetworkInfo network) {
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails if the manifest's launcher is not Splansh, so every test goes through the real
		// entry point.
		assertEquals(Splansh.class.getName(), intent.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(Splansh.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return splash;
	}

	/**
	 * getNextStartedActivity also removes the intent from the shadow's queue. If the splash
	 * started nothing, it gives null and getComponent throws, which fails the test.
	 */
	private Intent next(Activity splash, Class<?> expected) {
		Intent intent = shadowOf(splash).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		return intent;
	}

	private static NetworkInfo network(NetworkInfo.State state) {
		// Gives a Wi-Fi NetworkInfo with subtype 0, marked available, in the given state; the null
		// is the detailed state.
		return ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state);
	}

	@Test
	public void splashHidesActionBarAndOpensMainScreenWhenAnyNetworkIsActive() {
		Activity splash = launch(network(NetworkInfo.State.CONNECTED));
		assertFalse(splash.getActionBar().isShowing());
		next(splash, MainActivity.class);
		// Splansh counts a present but unconnected network as online.
		next(launch(network(NetworkInfo.State.DISCONNECTED)), MainActivity.class);
	}

	@Test
	public void splashOpensOfflineScreenWithoutActiveNetwork() {
		// A null active network stands for a phone with no connection at all.
		next(launch(null), NetTest.class);
	}

	@Test
	public void mainScreenLoadsTheSite() {
		Intent intent = next(launch(network(NetworkInfo.State.CONNECTED)), MainActivity.class);
		// Builds MainActivity from the very intent the splash sent, so any extras in it reach the
		// screen.
		WebView view = Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(R.id.wv_view);
		assertEquals(context.getString(R.string.s1), shadowOf(view).getLastLoadedUrl());
	}

	@Test
	public void offlineScreenShowsTheMessage() {
		Intent intent = next(launch(null), NetTest.class);
		ViewGroup content = Robolectric.buildActivity(NetTest.class, intent).setup().get().findViewById(android.R.id.content);
		// The first child of android.R.id.content is the root of the layout NetTest set; here it
		// must be a TextView holding s2.
		assertEquals(context.getString(R.string.s2), ((TextView) content.getChildAt(0)).getText().toString());
	}
}
