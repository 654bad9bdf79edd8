// Stand-in for the WeChat SDK (WeChat is another app): WeChat's answer, read from the errCode extra of the intent that starts the app's entry activity.
package com.tencent.mm.sdk.openapi;

public class BaseResp {
	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_USER_CANCEL = -2;
		int ERR_AUTH_DENIED = -4;
	}

	public int errCode;
}
