// Stand-in for the WeChat SDK (WeChat is another app): a request.
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {
	public abstract int getType();
}
