// The log stands in for an analytics service.
package com.dorvodor.library.analytics;

import android.app.Activity;
import android.util.Log;

public class Analytics
{
	/**
	 * Set by Initialize; if that was never called, the start and stop lines show null instead of a
	 * name.
	 */
	private String m_name;

	public void Initialize(Activity activity)
	{
		// The local class name is the class name without the package prefix, which is why the test
		// expects the lines to read STaCKaH.
		m_name = activity.getLocalClassName();
	}

	public void onStart()
	{
		Log.i("Analytics", "Start " + m_name);
	}

	public void onStop()
	{
		Log.i("Analytics", "End " + m_name);
	}
}
