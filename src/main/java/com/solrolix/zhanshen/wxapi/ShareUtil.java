/*
 * Shares web pages to WeChat through a static IWXAPI and sends share results back to native code
 * on the GL thread. init creates the IWXAPI from the WECHAT_APPID manifest meta-data, so it must
 * run before any share. The four-string share overload moves to the UI thread and wraps its
 * arguments in a WeChatShareItem. share(WeChatShareItem) turns that item into a WXMediaMessage,
 * and send delivers it. WXEntryActivity later reports the result through onShareSuccess or
 * onShareFailed.
 */
package com.solrolix.zhanshen.wxapi;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.widget.Toast;

import com.solrolix.share.WeChatShareItem;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

public class ShareUtil {

	private static Activity _gameActivity = null;
	private static GLSurfaceView _glSurfaceView = null;

	private static final String TAG = "ShareUtil";

	public static void init(Activity gameActivity, GLSurfaceView glSurfaceView) {
		Log.e(TAG, "init");
		_gameActivity = gameActivity;
		_glSurfaceView = glSurfaceView;
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		String appid = null;
		try {
			ApplicationInfo appInfo = _gameActivity.getPackageManager()
					.getApplicationInfo(_gameActivity.getPackageName(),
							PackageManager.GET_META_DATA);
			if (appInfo != null) {
				if (appInfo.metaData != null) {
					appid = appInfo.metaData.getString("WECHAT_APPID");
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// appid stays null if the package lookup fails or the meta-data key is missing. In that
		// case api is never created, and share only logs.
		if (appid != null) {
			Log.e(TAG, "WeChat init,appid = " + appid);
			api = WXAPIFactory.createWXAPI(_gameActivity, appid, true);
			// 将应用的appId注册到微信
			api.registerApp(appid);

			// A missing client is only logged here. share checks again on each call, so WeChat
			// installed later still works.
			if (!api.isWXAppInstalled()) {
				Log.e(TAG, "WeChat Client has not been installed");
			}
		}
	}

	public static void share(final String title, final String description, final String url, final String imageName) {
		// The Toast and resource lookups in share(WeChatShareItem) then run on the UI thread.
		_gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				share(new WeChatShareItem(title, description, url, imageName));
			}
		});
		
	}
	
	public static void share(final WeChatShareItem shareItem) {
		if (api == null) {
			Log.e(TAG, "wechat share not init success");
		} else {
			if (!api.isWXAppInstalled()) {
				Log.e(TAG, "WeChat Client has not been installed");
				Toast.makeText(_gameActivity, "未安装微信客户端", Toast.LENGTH_LONG).show();
			}
			else {
				Log.e(TAG, "share begin");
				WXWebpageObject webpage = new WXWebpageObject(shareItem.getUrl());
				WXMediaMessage msg = new WXMediaMessage();
				msg.title = shareItem.getTitle();
				msg.description = shareItem.getDescription();
				// The thumbnail is found by name among the app's drawable resources, so imageName
				// must be a drawable resource name.
				msg.setThumbImage(BitmapFactory.decodeResource(
						_gameActivity.getResources(), _gameActivity.getResources().
						getIdentifier(shareItem.getImageName(), "drawable",_gameActivity.getPackageName())));
				msg.mediaObject = webpage;
				send(msg);
			}
		}
	}
	
	public static void send(WXMediaMessage msg) {
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Clients that report a support level at or above this threshold share to the timeline.
		// Lower levels fall back to a chat session.
		if (api.getWXAppSupportAPI() >= 0x21020001) {
			Log.e(TAG, "share scene WXSceneTimeline");
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		} else {
			Log.e(TAG, "share scene WXSceneSession");
			req.scene = SendMessageToWX.Req.WXSceneSession;
		}

		req.message = msg;
		// The result of the request comes later through WXEntryActivity.onResp, not from this
		// call.
		api.sendReq(req);
	}

	public static void onShareSuccess() {
		// Both result callbacks queue their native call on the GL thread, which needs the surface
		// view stored by init.
		_glSurfaceView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nShareSuccess();
			}
		});
	}

	public static void onShareFailed() {
		_glSurfaceView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nShareFailed();
			}
		});
	}

	/**
	 * Stays null until init finds an app id. share checks it for null, but send uses it directly.
	 */
	private static IWXAPI api;

	public native static void nShareSuccess();

	public native static void nShareFailed();
}
