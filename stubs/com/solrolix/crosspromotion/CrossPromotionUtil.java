// Stand-in for the cross-promotion service: does nothing.
package com.solrolix.crosspromotion;

import android.app.Activity;
import android.widget.FrameLayout;

public class CrossPromotionUtil {
	public static void init(Activity activity, FrameLayout layout) {
	}
}
