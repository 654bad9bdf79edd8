// Stand-in for the banner ad service: does nothing.
package com.hz.game.be.util;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdMgr {
	public static void init(Activity activity, FrameLayout layout) {
	}

	public static void enable(Activity activity, int x, int y) {
	}
}
