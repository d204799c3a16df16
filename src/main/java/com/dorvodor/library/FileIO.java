/*
 * Keeps the activity's private preferences in a static field so the static save call can commit
 * them, which means Initialize has to run before nativeSaveSettings.
 */
package com.dorvodor.library;

import android.app.Activity;
import android.content.SharedPreferences;

public class FileIO
{
	private static SharedPreferences s_settings;

	public void Initialize(Activity activity)
	{
		s_settings = activity.getPreferences(Activity.MODE_PRIVATE);
	}

	public static void nativeSaveSettings()
	{
		s_settings.edit().commit();
	}
}
