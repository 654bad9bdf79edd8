/*
 * Receives WeChat's response after a share. It builds its own IWXAPI from the same WECHAT_APPID
 * meta-data and passes the launching intent to it. onResp shows a toast, reports success to
 * ShareUtil only for ERR_OK and failure for every other code, then closes the activity.
 * onNewIntent repeats this handling when the activity is reused.
 */
package com.solrolix.zhanshen.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.solrolix.zhanshen.R;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXEntryActivity";

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_activity);

		Log.e(TAG, "onCreate");

		String appid = null;
		try {
			ApplicationInfo appInfo = getPackageManager()
					.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			if (appInfo != null) {
				if (appInfo.metaData != null) {
					appid = appInfo.metaData.getString("WECHAT_APPID");
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		// Without an app id the intent is never handled, so onResp does not run and ShareUtil gets
		// no result.
		if (appid != null) {
			Log.e(TAG, "handIntent");
			api = WXAPIFactory.createWXAPI(this, appid, true);
			api.handleIntent(getIntent(), this);
		}
		
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.e(TAG, "onNewIntent");
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent.
		setIntent(intent);
		if (api != null)
			api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		// Requests from WeChat are accepted, but no request type is handled.
		switch (req.getType()) {
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e(TAG, "share onResp code " + resp.errCode);
		String result = "";
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = "分享成功";
			Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
			ShareUtil.onShareSuccess();
			break;
		// User cancel and auth denial give the same failure toast and callback as the default
		// case.
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = "分享失败";
			Toast.makeText(this, result, Toast.LENGTH_LONG).show();
			ShareUtil.onShareFailed();
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = "分享失败";
			Toast.makeText(this, result, Toast.LENGTH_LONG).show();
			ShareUtil.onShareFailed();
			break;
		default:
			result = "分享失败";
			Toast.makeText(this, result, Toast.LENGTH_LONG).show();
			ShareUtil.onShareFailed();
			break;
		}
		// finish runs for every response code and closes this activity.
		finish();
	}
}
