/*
 * Only logs the short class name of the given activity, at error level under the tag be.
 */
package com.solrolix.ph;

import android.app.Activity;
import android.util.Log;

/**
 * Start hook, called first in GameActivity.onCreate.
 */
public class Main {
	public static void onStart(Activity activity) {
		Log.e("be", "Main.onStart " + activity.getLocalClassName());
	}
}
