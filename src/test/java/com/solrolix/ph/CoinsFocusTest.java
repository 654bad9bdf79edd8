/*
 * Drives the launched activity through pause and resume, focus changes and video callbacks, and
 * checks through game() what reaches the native game: Tapjoy points become coins once, only one
 * video outcome is rewarded, focus both hides the system bars and is forwarded, and every resume
 * reports a rating.
 */
package com.solrolix.ph;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tapjoy.TapjoyConnect;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

public class CoinsFocusTest extends GameTest {
	private static final int HIDDEN = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

	@Test
	public void tapjoyPointsBecomeCoinsOnce() {
		// The 7 points are put in the stub by hand; the resume collects them, a toast shows them,
		// and the balance is spent down to 0.
		TapjoyConnect.getTapjoyConnectInstance().tapPoints = 7;
		controller.pause().resume();
		assertEquals("Got 7 coins!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, TapjoyConnect.getTapjoyConnectInstance().tapPoints);
		// A repeated spend answer and another resume must add nothing, so addCoins 7 appears only
		// once.
		activity.getSpendPointsResponse("points", 0);
		controller.pause().resume();
		assertEquals(List.of("addCoins 7"), game().stream().filter(msg -> msg.startsWith("addCoins")).toList());
	}

	@Test
	public void onlyAFinishedVideoIsRewarded() {
		activity.watchComplete(0);
		activity.watchComplete(1);
		assertEquals(1, Collections.frequency(game(), "completedVideo"));
	}

	@Test
	public void focusHidesTheBarsAndTellsTheGame() {
		View decor = activity.getWindow().getDecorView();
		activity.onWindowFocusChanged(false);
		assertEquals(0, decor.getSystemUiVisibility() & HIDDEN);
		activity.onWindowFocusChanged(true);
		assertEquals(HIDDEN, decor.getSystemUiVisibility() & HIDDEN);
		assertEquals(List.of("onWindowFocusChanged 0", "onWindowFocusChanged 1"),
				game().stream().filter(msg -> msg.startsWith("onWindowFocusChanged")).toList());
	}

	@Test
	public void everyResumeTellsTheGameItWasRated() {
		controller.pause().resume();
		// setup resumed once and pause().resume() resumes again, so two resumes give two onRated.
		assertEquals(2, Collections.frequency(game(), "onRated"));
	}
}
