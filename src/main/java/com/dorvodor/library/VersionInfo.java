/*
 * Logs the app's version name under the VersionInfo tag, or an error line if the package manager
 * cannot find the app's own package.
 */
package com.dorvodor.library;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

public class VersionInfo
{
	public void Initialize(Activity activity)
	{
		try
		{
			Log.i("VersionInfo", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
		}
		catch(PackageManager.NameNotFoundException e)
		{
			Log.e("VersionInfo", "No package info");
		}
	}
}
