/*
 * Runs one STaCKaH activity through its lifecycle under Robolectric and checks what each helper
 * leaves behind. It covers the volume stream, the logged version, purchase results, the back key
 * that finishes the activity and kills the process, and the saved preferences and analytics lines
 * after stop and destroy.
 */
package com.dorvodor.stackah;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.dorvodor.library.inappstore.GoogleBilling;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class STaCKaHTest
{
	/**
	 * Joins the messages logged under the tag, in order, into a list string such as [Paid, Not
	 * paid].
	 */
	private static String logs(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString();
	}

	@Test
	public void runsEachJob()
	{
		var controller = Robolectric.buildActivity(STaCKaH.class).setup();
		var activity = controller.get();
		// 3 is AudioManager.STREAM_MUSIC.
		assertEquals(3, activity.getVolumeControlStream());
		assertEquals("[1.0]", logs("VersionInfo"));

		activity.onActivityResult(GoogleBilling.PURCHASE_REQUEST_CODE, -1, null);
		activity.onActivityResult(GoogleBilling.PURCHASE_REQUEST_CODE, 0, null);
		// Request code 1 is not the purchase code, so it adds no log line.
		activity.onActivityResult(1, -1, null);
		assertEquals("[Paid, Not paid]", logs("GoogleBilling"));

		KeyEvent down = new KeyEvent(0, KeyEvent.KEYCODE_BACK);
		// A long-pressed back key must not be consumed; only the plain down and up pair below
		// finishes the activity.
		assertFalse(activity.dispatchKeyEvent(KeyEvent.changeFlags(down, KeyEvent.FLAG_LONG_PRESS)));
		activity.dispatchKeyEvent(down);
		// Action 1 is KeyEvent.ACTION_UP.
		activity.dispatchKeyEvent(KeyEvent.changeAction(down, 1));
		assertTrue(activity.isFinishing());
		activity.finish();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

		controller.stop().destroy();
		// Activity.getPreferences names its file after the local class name, so this file exists
		// only once the saved settings were committed.
		assertTrue(activity.getSharedPreferencesPath("STaCKaH").exists());
		assertEquals("[Start STaCKaH, End STaCKaH]", logs("Analytics"));
	}
}
