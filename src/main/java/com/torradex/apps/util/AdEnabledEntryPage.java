/*
 * Gives the app's first page an about dialog, with a privacy link and a close button, and turns
 * Back into a rate-the-app prompt. onBackPressed reads a boolean stored under getPrefKey() in the
 * private preferences file getPrefName(). Once that flag is true, Back behaves as usual. Otherwise
 * both dialog buttons first call saveNeverAsk, then either open the store page or finish the
 * activity.
 */
package com.torradex.apps.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

/**
 * The app's first page: it has the about dialog, and Back asks the user to rate the app until the
 * user ticks "never ask", a flag kept under getPrefKey() in the preferences file getPrefName().
 */
public abstract class AdEnabledEntryPage extends AdEnabledPage {

	protected abstract String getPrefName();

	protected abstract String getPrefKey();

	protected void showAboutDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.about_dialog);
		dialog.findViewById(R.id.privacy_link).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The link comes from the subclass through getPrivacyURL, and the dialog is not
				// dismissed, so it is still open on return.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPrivacyURL())));
			}
		});
		dialog.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	public void onBackPressed() {
		final SharedPreferences prefs = getSharedPreferences(getPrefName(), MODE_PRIVATE);
		// The default false means a new install, or one where the box was never ticked, gets the
		// prompt.
		if (prefs.getBoolean(getPrefKey(), false)) {
			super.onBackPressed();
			return;
		}
		View panel = getLayoutInflater().inflate(R.layout.confirmcheck, null);
		final CheckBox neverAsk = (CheckBox) panel.findViewById(R.id.skip);
		new AlertDialog.Builder(this).setMessage("Do you like this app? Please rate it.").setView(panel)
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						// Rate saves the choice and starts the store intent but does not finish,
						// so the page stays open behind the store.
						saveNeverAsk(prefs, neverAsk);
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
					}
				}).setNegativeButton("Exit", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						saveNeverAsk(prefs, neverAsk);
						finish();
					}
				}).show();
	}

	private void saveNeverAsk(SharedPreferences prefs, CheckBox neverAsk) {
		if (neverAsk.isChecked()) {
			// commit writes at once, before finish() or the store intent runs. An unticked box
			// stores nothing, so the next Back asks again.
			prefs.edit().putBoolean(getPrefKey(), true).commit();
		}
	}
}
