// Stand-in for the Tapjoy offer wall SDK: a local point balance that starts at 0; only tests put points in, as Tapjoy's server does for a completed offer.
package com.tapjoy;

import android.content.Context;

public class TapjoyConnect {
	private static TapjoyConnect _instance = null;

	public int tapPoints = 0;

	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		_instance = new TapjoyConnect();
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return _instance;
	}

	/**
	 * Calls back at once on the caller's thread; Tapjoy's SDK answers only after asking its
	 * server.
	 */
	public void getTapPoints(TapjoyNotifier notifier) {
		notifier.getUpdatePoints("points", tapPoints);
	}

	public void spendTapPoints(int amount, TapjoySpendPointsNotifier notifier) {
		if (amount > tapPoints) {
			notifier.getSpendPointsResponseFailed("balance too low");
			return;
		}
		tapPoints -= amount;
		notifier.getSpendPointsResponse("points", tapPoints);
	}

	public void appResume() {
	}

	public void appPause() {
	}
}
