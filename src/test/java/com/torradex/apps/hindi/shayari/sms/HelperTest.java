/*
 * Installs the signature, then checks that today's category is one of the listed categories and
 * that today's shayari belongs to it. The check holds without fixing which day or which pick.
 */
package com.torradex.apps.hindi.shayari.sms;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

	@Test
	public void todaysShayariIsOneOfTodaysCategory() throws Exception {
		Start.installSignature();
		HindiShayariHelper helper = HindiShayariHelper.getInstance(RuntimeEnvironment.getApplication());
		String category = helper.getTodaysCategory();
		assertTrue(helper.getShayariCategories().contains(category));
		assertTrue(helper.getShayariForCategory(category).contains(helper.getTodaysShayari()));
	}
}
