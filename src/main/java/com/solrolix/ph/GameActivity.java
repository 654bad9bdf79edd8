/*
 * Hosts a Cocos2d-x game in an Android activity that loads the native "game" library and, in
 * onCreate, wires ad, analytics, sharing, reward and in-app payment helpers to the GL surface
 * view. Activity results go to the payment manager first, and only results it leaves unhandled
 * reach the base class. Tapjoy points follow a two-step cycle: on resume the balance is requested,
 * getUpdatePoints spends all of it and stores the amount in _spendTapPoint, and
 * getSpendPointsResponse credits that amount to the game as coins and clears it. onCreate stores
 * the activity in a static field so other code can reach a Context.
 */
package com.solrolix.ph;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.solrolix.crosspromotion.CrossPromotionUtil;
import com.solrolix.game.DHGames;
import com.solrolix.game.ad.IAdId;
import com.solrolix.game.ad.video.VideoAdCallback;
import com.solrolix.pay.DHGooglePaymentManager;
import com.solrolix.pay.util.PaymentUtil;
import com.solrolix.zhanshen.wxapi.ShareUtil;
import com.hz.game.be.util.AdMgr;
import com.hz.game.be.util.BEUtil;
import com.sponsorpay.SponsorPay;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;
import com.umeng.analytics.MobclickAgent;
import com.wwcd.util.AndroidUtil;
import com.wwcd.util.ToastUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameActivity extends Cocos2dxActivity implements IAdId, VideoAdCallback, TapjoyNotifier, TapjoySpendPointsNotifier {
	
	private static final String KEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY";

	static {  
        // The static initializer loads the native library before any instance exists or any native
        // call runs.
        System.loadLibrary("game");  
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Main.onStart(this);
		
		// STATIC_REF is set before the helpers below start, and getContext returns null until the
		// first onCreate.
		STATIC_REF = this;

		// These helpers take mGLSurfaceView, so they must run after super.onCreate has built the
		// view.
		BEUtil.init(this, mGLSurfaceView);
		PaymentUtil.init(this, mGLSurfaceView);
		ShareUtil.init(this, mGLSurfaceView);
		
        MobclickAgent.updateOnlineConfig(this);
        
		TapjoyConnect.requestTapjoyConnect(this, "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");
		Log.e("be", "locale="+AndroidUtil.getLocale(this));

		DHGames.init(this, this, this);
		CrossPromotionUtil.init(this, _featureLayout);
		DHGooglePaymentManager.getInstance().init(KEY, 2011, this, mGLSurfaceView);
		
		AdMgr.init(this, _admobLayout);
		AdMgr.enable(this, 0, 0);
	}
	
	/**
	 * The index goes straight to the payment manager, which decides its meaning and valid range.
	 */
	public void pay(int index) {
		DHGooglePaymentManager.getInstance().pay(index);
	}
	
	public static Context getContext() {
		return STATIC_REF;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.e("be", "onActivityResult, requestCode="+requestCode);
        // If the payment manager reports the result as handled, the base class never sees it.
        if (DHGooglePaymentManager.getInstance().handleActivityResult(requestCode, resultCode, data)) {
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// The arguments request a 5-6-5 RGB colour buffer with no alpha, a 16-bit depth buffer and
		// an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16,8);
		return glSurfaceView;
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		Log.e("be", "onWindowFocusChanged,hasFocus="+hasFocus);
		if (hasFocus) {
			BEUtil.hideToolbar();
		}
		// The focus flag is passed on as 1 or 0.
		BEUtil.onWindowFocusChanged(hasFocus ? 1 : 0, mGLSurfaceView);
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		if (TapjoyConnect.getTapjoyConnectInstance()!=null){
            // getTapPoints answers through getUpdatePoints, which starts the spend-and-credit
            // cycle.
            TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
			TapjoyConnect.getTapjoyConnectInstance().appResume();
		}
		
		Log.e("be", "onResume");
		
		// Any Throwable from SponsorPay is logged and swallowed, so onResume still reaches
		// BEUtil.onRated.
		try {
			SponsorPay.start("YOUR_SPONSORPAY_APP_ID", null, "", this);
		} catch (Throwable e) {
			Log.d("be", String.valueOf(e.getLocalizedMessage()));
		}
		
		BEUtil.onRated();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Log.e("be", "onPause");
		if (TapjoyConnect.getTapjoyConnectInstance()!=null){
			TapjoyConnect.getTapjoyConnectInstance().appPause();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("be", "onStop");
	}

	@Override
	protected void onDestroy() {
		// The payment manager is released before the base class destroys the activity.
		DHGooglePaymentManager.getInstance().destroy();
		super.onDestroy();
	}
	
	/**
	 * Holds the amount of the pending spend request between getUpdatePoints and
	 * getSpendPointsResponse, and zero means no spend is pending.
	 */
	private int _spendTapPoint = 0;
	
	@Override
	public void getSpendPointsResponse(String currencyName, int pointTotal) {
		Log.e("be", "getSpendPointsResponse, pointTotal: " + pointTotal);

		// Coins come from the stored request amount, and pointTotal is only logged; for example, a
		// balance of 30 stores 30, spends 30, then credits 30 coins.
		if(_spendTapPoint>0){
			ToastUtil.alertShort(this, "Got "+_spendTapPoint+" coins!");
			BEUtil.addCoins(_spendTapPoint, mGLSurfaceView);
			Log.e("be", "getSpendPointsResponse bbb");
		}
		// The reset runs whether or not coins were credited, so a response with no new spend
		// credits nothing.
		_spendTapPoint = 0;
	}
	
	@Override
	public void getSpendPointsResponseFailed(String error) {

	}

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		Log.e("be", "getUpdatePoints, pointTotal: " + pointTotal);

		// Spend all available tap points; they are credited as coins once the spend succeeds
		if(pointTotal>0){
			_spendTapPoint = pointTotal;
			// The amount is stored before spendTapPoints is called, so it is already in place when
			// the response arrives.
			TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(pointTotal, this);
		}
	}
	
	@Override
	public void getUpdatePointsFailed(String error) {

	}
	
	@Override
	public String getAdmobInterstitialAdId() {
		return "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
	}
	
	@Override
	public String getInMobiInterstitialAdId() {
		return "";
	}

	@Override
	public String getInmobiVideoAdId() {
		return "";
	}
	
	@Override
	public String getVungleVideoAdId() {
		// The Vungle video id is the app's own package name.
		return getPackageName();
	}

	@Override
	public String getAdmobBannerAdid() {
		return "YOUR_ADMOB_BANNER_AD_UNIT_ID";
	}
	
	public static Context STATIC_REF = null;	


	@Override
	public void adLoaded() {
	}

	
	@Override
	public void watchComplete(int statusCode) {
		// Only status 0 counts as a completed video, and other codes are ignored.
		if (statusCode == 0) {
			BEUtil.completedVideo();
		}
	}
	
	final int REQUEST_LEADERBOARD = 5001;
	final int REQUEST_ACHIEVEMENTS = 5002;
	
}
