/*
 * Hosts a Cocos2d-x game activity and wires in analytics, file I/O, Google billing and version
 * info helpers, each created and initialized once in onCreate. Later lifecycle callbacks forward
 * to those helpers: billing gets first claim on activity results, analytics follows start and
 * stop, settings are saved natively on each stop, and finishing kills the whole process.
 */
package com.dorvodor.stackah;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dorvodor.library.FileIO;
import com.dorvodor.library.VersionInfo;
import com.dorvodor.library.analytics.Analytics;
import com.dorvodor.library.inappstore.GoogleBilling;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class STaCKaH extends Cocos2dxActivity {

	
	// =========================================================
	// VARIABLES ===============================================
	// =========================================================
	
	private GoogleBilling		m_googleBilling;
	
	private VersionInfo			m_versionInfo;
	
	private Analytics			m_analytics;
	
	private FileIO				m_fileIO;
	
	// =========================================================
	// FUNCTIONS ===============================================
	// =========================================================

	@Override
	protected void onCreate(Bundle savedInstanceState){
		
		super.onCreate(savedInstanceState);
		
		// Setting audio control to music channel
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Each helper is initialized right after construction with this activity, after the base
		// class has finished its own setup.
		m_analytics = new Analytics();
		m_analytics.Initialize(this);		
		
		m_fileIO = new FileIO();
		m_fileIO.Initialize(this);
	
		m_googleBilling = new GoogleBilling();
		m_googleBilling.Initialize(this, Cocos2dxGLSurfaceView.getInstance());
		
		m_versionInfo = new VersionInfo();
		m_versionInfo.Initialize(this);
	}
	
	// onActivityResult
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
		// Billing handles the result only if it exists and returns true; otherwise the default
		// activity handling runs.
		if(m_googleBilling == null || 
		   !m_googleBilling.onActivityResult(requestCode, resultCode, data))
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
    }
	
	// finish
	@Override
	public void finish()
	{
		super.finish();
		// Ending the process after finish means no native or static state survives into the next
		// launch.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	
	// onStart
	@Override
	protected void onStart()
	{
		super.onStart();
		
		if(m_analytics != null)
		{
			m_analytics.onStart();
		}
	}

	// onStop
	@Override
	protected void onStop()
	{
		// Settings are saved before the base onStop runs, on every stop.
		FileIO.nativeSaveSettings();
		
		super.onStop();
		
		if(m_analytics != null)
		{
			m_analytics.onStop();
		}
	}
	
	// onDestroy
	@Override
	public void onDestroy() 
	{		
		// Billing teardown runs only if onCreate got as far as creating it.
		if(m_googleBilling != null)
			GoogleBilling.onDestroy();
		
		super.onDestroy();
	}
	
	// dispatchKeyEvent
	@Override
	public boolean dispatchKeyEvent(KeyEvent pKeyEvent)
	{
	    // A long-pressed Back is swallowed; short presses and all other keys go to the base
	    // handler.
	    if(pKeyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && pKeyEvent.isLongPress())
	    	return false;
	    
	    return super.dispatchKeyEvent(pKeyEvent);
	}
}
