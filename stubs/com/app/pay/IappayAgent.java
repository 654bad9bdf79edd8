// Stand-in for the payment SDK's set-up: does nothing.
package com.app.pay;

import android.app.Application;

public class IappayAgent {
	public static void initializeOnApplication(Application application) {
	}
}
