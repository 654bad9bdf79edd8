/*
 * Reads the global airplane-mode setting, counting an unset value as off, and the configuration's
 * first locale; getLocales needs API level 24.
 */
package com.wwcd.util;

import android.content.Context;
import android.provider.Settings;

import java.util.Locale;

public class AndroidUtil {
	public static boolean isAirplaneMode(Context context) {
		return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}

	public static Locale getLocale(Context context) {
		return context.getResources().getConfiguration().getLocales().get(0);
	}
}
