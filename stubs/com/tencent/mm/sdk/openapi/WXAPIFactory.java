// Stand-in for the WeChat SDK (WeChat is another app): the API asks the package manager about WeChat (package com.tencent.mm) and starts it with an Intent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class WXAPIFactory {
	public static final String WECHAT = "com.tencent.mm";

	public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				return isWXAppInstalled();
			}

			private PackageInfo wechat() {
				try {
					return context.getPackageManager().getPackageInfo(WECHAT, 0);
				} catch (PackageManager.NameNotFoundException e) {
					return null;
				}
			}

			@Override
			public boolean isWXAppInstalled() {
				return wechat() != null;
			}

			@Override
			public int getWXAppSupportAPI() {
				PackageInfo info = wechat();
				return info == null ? 0 : info.versionCode;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				// Accepts only SendMessageToWX.Req and throws ClassCastException for any other
				// request; the WeChat SDK's sendReq takes other BaseReq types too.
				SendMessageToWX.Req send = (SendMessageToWX.Req) req;
				context.startActivity(new Intent(Intent.ACTION_SEND).setPackage(WECHAT).putExtra("appId", appId)
						.putExtra("scene", send.scene).putExtra("title", send.message.title)
						.putExtra("description", send.message.description)
						.putExtra("webpageUrl", send.message.mediaObject.webpageUrl).putExtra("thumb", send.message.thumb));
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (!intent.hasExtra("errCode")) return false;
				BaseResp resp = new BaseResp();
				resp.errCode = intent.getIntExtra("errCode", 0);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
