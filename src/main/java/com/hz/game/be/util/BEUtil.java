/*
 * Keeps the game's activity and GL surface view in static fields. It forwards window focus, coin
 * grants, finished videos and ratings to native methods, each wrapped in a Runnable and posted
 * with queueEvent, so the native side runs later on the view's event thread and not on the
 * caller's. init must run before hideToolbar, completedVideo or onRated, which use the stored
 * fields without a null check; the focus and coin calls can fall back to the view passed in.
 */
package com.hz.game.be.util;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.View;

/**
 * Static bridge from the activity to the native game code. The native calls run on the GL thread
 * through queueEvent.
 */
public class BEUtil {
	private static Activity _gameActivity = null;
	private static GLSurfaceView _glSurfaceView = null;

	public static void init(Activity gameActivity, GLSurfaceView glSurfaceView) {
		Log.i("be", "BEUtil init");
		_gameActivity = gameActivity;
		_glSurfaceView = glSurfaceView;
	}

	public static void hideToolbar() {
		_gameActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	public static void onWindowFocusChanged(final int hasFocus, GLSurfaceView glSurfaceView) {
		// The argument is used only while no view is stored; after init or an earlier call has
		// stored one, a different view passed here is ignored.
		if (_glSurfaceView == null) _glSurfaceView = glSurfaceView;
		_glSurfaceView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nOnWindowFocusChanged(hasFocus);
			}
		});
	}

	public static void addCoins(final int coins, GLSurfaceView glSurfaceView) {
		if (_glSurfaceView == null) _glSurfaceView = glSurfaceView;
		_glSurfaceView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nAddCoins(coins);
			}
		});
	}

	public static void completedVideo() {
		_glSurfaceView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nCompletedVideo();
			}
		});
	}

	public static void onRated() {
		_glSurfaceView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nOnRated();
			}
		});
	}

	private native static void nOnWindowFocusChanged(int hasFocus);
	private native static void nAddCoins(int coins);
	private native static void nCompletedVideo();
	private native static void nOnRated();
}
