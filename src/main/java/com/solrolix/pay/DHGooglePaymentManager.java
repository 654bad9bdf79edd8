/*
 * Singleton that runs in-app purchases through GooglePlayBilling. init stores the request code,
 * activity and surface view and creates the billing object. pay looks up the item's product code
 * in Constants.PAYCODES and starts the purchase on the UI thread. The listener runs only once the
 * activity passes the matching result to handleActivityResult, and a result that is not paid is
 * only logged.
 */
package com.solrolix.pay;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.android.vending.billing.GooglePlayBilling;
import com.solrolix.pay.util.Constants;
import com.solrolix.pay.util.PaymentUtil;

/**
 * A paid purchase reaches PaymentUtil.paidOk with the index it started with, as codes repeat.
 */
public class DHGooglePaymentManager {
	private static DHGooglePaymentManager _instance = null;

	private GooglePlayBilling _billing = null;
	private int _requestCode;
	private Activity _activity = null;
	private GLSurfaceView _glSurfaceView = null;

	public static DHGooglePaymentManager getInstance() {
		if (_instance == null) _instance = new DHGooglePaymentManager();
		return _instance;
	}

	public void init(String key, int requestCode, Activity activity, GLSurfaceView glSurfaceView) {
		_requestCode = requestCode;
		_activity = activity;
		_glSurfaceView = glSurfaceView;
		_billing = new GooglePlayBilling(activity, key);
	}

	/**
	 * index must be a valid Constants.PAYCODES position; PayTest buys index 26 as product 30001
	 * and expects paidOk 26 back.
	 */
	public void pay(final int index) {
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				_billing.purchase(_activity, Constants.PAYCODES[index], _requestCode, new GooglePlayBilling.PurchaseListener() {
					@Override
					public void onPurchaseFinished(boolean paid) {
						Log.e("be", "paid=" + paid);
						if (paid) {
							PaymentUtil.paidOk(index, _glSurfaceView);
						}
					}
				});
			}
		});
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// False before init, after destroy, or when billing does not claim the result, which
		// leaves the caller to handle it.
		return _billing != null && _billing.handleActivityResult(requestCode, resultCode, data);
	}

	public void destroy() {
		if (_billing != null) _billing.dispose();
		_billing = null;
	}
}
