/*
 * Robolectric tests for MainActivity: each test gets a fresh activity, then checks the start page
 * and orientation, that an ad banner joins the web view's parent once the looper has run four
 * seconds, and that only the web view remains after destroy.
 */
package com.renvovia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.LinearLayout;
import com.google.ads.AdView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit builds a new instance for every test method, so each test drives its own activity.
	 */
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	WebView web = activity.findViewById(100);
	LinearLayout root = (LinearLayout) web.getParent();

	@Test
	public void start() {
		assertEquals("file:///android_asset/www/index.html", shadowOf(web).getLastLoadedUrl());
		// Zero is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
		assertEquals(0, activity.getRequestedOrientation());
	}

	@Test
	public void banner() {
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(4));
		// Index 0 holds the web view, so the banner is expected next to it.
		assertTrue(root.getChildAt(1) instanceof AdView);
	}

	@Test
	public void destroy() {
		activity.onDestroy();
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(1, root.getChildCount());
	}
}
