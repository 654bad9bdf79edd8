/*
 * Builds an alert with the given message, title and one positive button wired to listener, and
 * shows it at once.
 */
package com.wwcd.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogHelper {
	public static void showButtonDialog(Activity activity, String message, String title, String buttonText, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(activity).setMessage(message).setTitle(title).setPositiveButton(buttonText, listener).show();
	}
}
