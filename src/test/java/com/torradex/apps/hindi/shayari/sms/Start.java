package com.torradex.apps.hindi.shayari.sms;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.InputStream;

/**
 * Starts the app under Robolectric, which stands in for the phone: installs the signing
 * certificate as the package's signature, launches the manifest's MAIN/LAUNCHER activity and
 * prints each category name that the screen lists. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Activity activity = launch();
		ListView list = (ListView) activity.findViewById(R.id.quotecategories);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Item views are built from the adapter directly, so the names print without laying
			// out the list.
			View item = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) item.findViewById(R.id.categoryname)).getText());
		}
	}

	/** Installs the signing certificate as the package's signature, as a phone does. */
	static void installSignature() throws Exception {
		android.content.Context context = RuntimeEnvironment.getApplication();
		// signing-cert.der must sit at the test classpath root; otherwise in is null and
		// readAllBytes throws.
		try (InputStream in = Start.class.getResourceAsStream("/signing-cert.der")) {
			Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures = new Signature[] { new Signature(in.readAllBytes()) };
		}
	}

	/** Installs the signature and launches the launcher activity. */
	static Activity launch() throws Exception {
		installSignature();
		android.content.Context context = RuntimeEnvironment.getApplication();
		// Taken from the manifest, so the tests follow whichever activity is MAIN/LAUNCHER.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup runs create, start and resume, so lists and banner exist on return.
		return Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
	}
}
