// Stand-in for the WeChat SDK (WeChat is another app): a message with a title, a description, a thumbnail and a web page.
package com.tencent.mm.sdk.openapi;

import android.graphics.Bitmap;

public class WXMediaMessage {
	public String title;
	public String description;
	public WXWebpageObject mediaObject;
	public Bitmap thumb;

	public void setThumbImage(Bitmap bitmap) {
		// Kept as a Bitmap; WeChat's SDK stores compressed bytes in thumbData instead.
		thumb = bitmap;
	}
}
