/*
 * Holds the game's GL view statically and listens for purchase results. A result with the purchase
 * request code queues a Paid or Not paid log line on that view and returns true. Any other code
 * returns false, so the caller can handle it elsewhere.
 */
package com.dorvodor.library.inappstore;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GoogleBilling
{
	public static final int PURCHASE_REQUEST_CODE = 10001;

	private static Cocos2dxGLSurfaceView s_view;

	public void Initialize(Activity activity, Cocos2dxGLSurfaceView view)
	{
		s_view = view;
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if(requestCode != PURCHASE_REQUEST_CODE)
			return false;
		// A resultCode of -1 (RESULT_OK) logs Paid, and any other value, such as 0 (canceled),
		// logs Not paid.
		s_view.queueEvent(() -> Log.i("GoogleBilling", resultCode == Activity.RESULT_OK ? "Paid" : "Not paid"));
		return true;
	}

	public static void onDestroy()
	{
		s_view = null;
	}
}
