// Stand-in for Google Play billing: starts the store's purchase screen and answers unpaid, paid only where a test sets PAID.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class GooglePlayBilling {
	/** Set by tests alone. */
	public static boolean PAID = false;

	public interface PurchaseListener {
		void onPurchaseFinished(boolean paid);
	}

	private final String _key;
	private int _requestCode;
	private PurchaseListener _listener = null;

	public GooglePlayBilling(Context context, String key) {
		_key = key;
	}

	public void purchase(Activity activity, String product, int requestCode, PurchaseListener listener) {
		_requestCode = requestCode;
		_listener = listener;
		activity.startActivityForResult(new Intent("com.android.vending.billing.PURCHASE")
				.setPackage("com.android.vending").putExtra("product", product), requestCode);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (_listener == null || requestCode != _requestCode) return false;
		PurchaseListener listener = _listener;
		_listener = null;
		listener.onPurchaseFinished(PAID && resultCode == Activity.RESULT_OK);
		return true;
	}

	public void dispose() {
		_listener = null;
	}
}
