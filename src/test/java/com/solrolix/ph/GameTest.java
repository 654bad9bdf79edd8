/*
 * Base of the app's Robolectric tests. Before each test it asks the package manager for the launch
 * intent, loads the launcher activity class by name, and runs that class through create, start and
 * resume with the intent. It keeps the controller for later pause and resume calls. The launcher
 * must be a GameActivity, or the cast fails.
 */
package com.solrolix.ph;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** Starts the manifest's launcher activity, as Android does. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<? extends Activity> controller;
	protected GameActivity activity;

	@Before
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		controller = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		activity = (GameActivity) controller.get();
	}

	/** What the native game was handed, once queued events have run. */
	protected static List<String> game() {
		// The engine view stub posts queued events to the main looper, so they run only when the
		// looper is idled here; reading the log first would miss them.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowLog.getLogsForTag("game").stream().map(log -> log.msg).collect(Collectors.toList());
	}
}
