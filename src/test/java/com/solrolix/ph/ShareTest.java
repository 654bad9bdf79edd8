/*
 * Checks sharing to WeChat through ShareUtil.share and WXEntryActivity against the WeChat SDK
 * stub, which starts WeChat with an intent whose extras the tests read. The version code of a fake
 * WeChat package decides the scene, and without that package share must give a toast and start no
 * intent. WXEntryActivity must turn an errCode answer, from its starting intent or a later one,
 * into a toast and a game message, and then finish.
 */
package com.solrolix.ph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.solrolix.zhanshen.wxapi.ShareUtil;
import com.solrolix.zhanshen.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ShareTest extends GameTest {
	/**
	 * Installs WeChat with the given version code, shares, and returns the intent that was
	 * started, or null if none was.
	 */
	private Intent shareWithWeChat(int version) {
		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		wechat.versionCode = version;
		shadowOf(activity.getPackageManager()).installPackage(wechat);
		ShareUtil.share("title", "description", "https://example.com/game", "icon");
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void shareStartsWeChatWithTheMessage() {
		Intent sent = shareWithWeChat(0x21020001);
		assertEquals("com.tencent.mm", sent.getPackage());
		assertEquals(1, sent.getIntExtra("scene", -1));
		assertEquals("title", sent.getStringExtra("title"));
		assertEquals("description", sent.getStringExtra("description"));
		assertEquals("https://example.com/game", sent.getStringExtra("webpageUrl"));
		assertNotNull(sent.getParcelableExtra("thumb"));
	}

	@Test
	public void olderWeChatGetsASessionAndNoWeChatAToast() {
		// One below 0x21020001, the code 0x21020000 gets scene 0 instead of 1, so the switch lies
		// between these two codes.
		assertEquals(0, shareWithWeChat(0x21020000).getIntExtra("scene", -1));
		shadowOf(activity.getPackageManager()).removePackage("com.tencent.mm");
		ShareUtil.share("title", "description", "https://example.com/game", "icon");
		assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void weChatAnswerOkTellsTheGameOfSuccess() {
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("errCode", 0)).setup().get();
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		assertTrue(game().contains("shareSuccess"));
		assertTrue(entry.isFinishing());
	}

	@Test
	public void laterCancelAnswerTellsTheGameOfFailure() {
		ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class).setup();
		// Started without errCode, the stub's handleIntent ignores the intent, so there is no
		// toast yet.
		assertNull(ShadowToast.getTextOfLatestToast());
		// errCode -2 arrives through onNewIntent of the running activity and must still be
		// answered.
		entry.newIntent(new Intent().putExtra("errCode", -2));
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
		assertTrue(game().contains("shareFailed"));
		assertTrue(entry.get().isFinishing());
	}
}
