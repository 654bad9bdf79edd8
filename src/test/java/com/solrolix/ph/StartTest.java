/*
 * Checks the launched app as a whole: the application is a DHPaymentApplication, onResume was
 * logged under tag be, the content view holds one frame with the engine surface view first and two
 * FrameLayouts after it, and GameActivity.getContext returns this same activity.
 */
package com.solrolix.ph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends GameTest {
	@Test
	public void launcherActivityComesUpWithTheEngineView() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof DHPaymentApplication);
		assertTrue(ShadowLog.getLogsForTag("be").stream().anyMatch(log -> log.msg.equals("onResume")));
		ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(3, frame.getChildCount());
		assertTrue(frame.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(frame.getChildAt(1) instanceof FrameLayout && frame.getChildAt(2) instanceof FrameLayout);
		assertSame(activity, GameActivity.getContext());
	}
}
