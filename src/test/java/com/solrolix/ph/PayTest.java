/*
 * Buys through PaymentUtil.pay against the GooglePlayBilling stub. Each purchase must start the
 * store screen for result with request code 2011 and the item's product code. The result goes back
 * through the activity, and the test reads which paidOk messages reach the game. The stub's static
 * PAID flag decides whether a purchase counts and is cleared after every test.
 */
package com.solrolix.ph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.android.vending.billing.GooglePlayBilling;
import com.solrolix.pay.DHGooglePaymentManager;
import com.solrolix.pay.util.PaymentUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class PayTest extends GameTest {
	@After
	public void unpaid() {
		GooglePlayBilling.PAID = false;
	}

	/** Buys the item and answers the store's screen; returns what the game was paid. */
	private List<String> buy(int index, String product) {
		PaymentUtil.pay(index);
		ShadowActivity.IntentForResult purchase = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(2011, purchase.requestCode);
		assertEquals(product, purchase.intent.getStringExtra("product"));
		// A result under another request code is refused and leaves the purchase pending; only the
		// matching result below settles it.
		assertFalse(DHGooglePaymentManager.getInstance().handleActivityResult(5001, Activity.RESULT_OK, null));
		shadowOf(activity).receiveResult(purchase.intent, Activity.RESULT_OK, new Intent());
		return game().stream().filter(msg -> msg.startsWith("paidOk")).toList();
	}

	@Test
	public void paidPurchaseHandsTheGameTheIndexItStartedWith() {
		GooglePlayBilling.PAID = true;
		// Index 26 starts product 30001, and paidOk carries back the index 26, not the product
		// code.
		assertEquals(List.of("paidOk 26"), buy(26, "30001"));
	}

	@Test
	public void unpaidPurchaseGrantsNothing() {
		// With PAID false even an OK result is unpaid, so nothing is granted.
		assertEquals(List.of(), buy(0, "30003"));
	}

	@Test
	public void airplaneModeShowsTheErrorAndBuysNothing() {
		// Airplane mode must stop the purchase before the store screen starts and show the error
		// dialog instead.
		Settings.Global.putInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
		PaymentUtil.pay(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("错误", shadowOf(dialog).getTitle().toString());
		assertEquals("请关闭飞行模式后重试！", shadowOf(dialog).getMessage().toString());
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}
}
