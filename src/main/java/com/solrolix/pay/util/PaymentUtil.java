/*
 * Sends item purchases from the game to GameActivity.pay and returns completed purchases to native
 * code on the GL thread. While airplane mode is on, pay shows an error dialog instead of starting
 * a purchase. init must run before pay, because pay reads the stored activity.
 */
package com.solrolix.pay.util;

import android.opengl.GLSurfaceView;
import android.util.Log;

import com.solrolix.ph.GameActivity;
import com.wwcd.util.AndroidUtil;
import com.wwcd.util.DialogHelper;

public class PaymentUtil {
	private static GameActivity _gameActivity = null;
	private static GLSurfaceView _glSurfaceView = null;

	public static void init(GameActivity gameActivity, GLSurfaceView glSurfaceView) {
		Log.i("cd", "init");
		_gameActivity = gameActivity;
		_glSurfaceView = glSurfaceView;
	}
	
	public static void pay(final int index) {
		// runOnUiThread posts the dialog to the UI thread, so pay can be called from a non-UI
		// thread.
		if (AndroidUtil.isAirplaneMode(_gameActivity)) {
			_gameActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					DialogHelper.showButtonDialog(_gameActivity, "请关闭飞行模式后重试！", "错误", "确定", null);
				}
			});
		} else {
			Log.e("be", "pay index=" + index);
			_gameActivity.pay(index);
		}
	}
	
	public static void paidOk(final int index, GLSurfaceView glSurfaceView) {
		Log.i("cd", "paidOk:" + index);
		
		// glSurfaceView is used only when init supplied no surface view. nPaidOk then runs on the GL
		// thread through queueEvent.
		if (_glSurfaceView == null) _glSurfaceView = glSurfaceView;
		_glSurfaceView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nPaidOk(index);
			}
		});
	}
	
	private native static void nPaidOk(int index);
	private native static void nPaidBigGiftOk();
}
