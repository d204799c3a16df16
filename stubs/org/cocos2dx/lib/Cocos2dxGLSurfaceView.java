// cocos2d-x engine stand-in: no renderer, so events run at once.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView
{
	private static Cocos2dxGLSurfaceView s_instance;

	public Cocos2dxGLSurfaceView(Context context)
	{
		super(context);
		s_instance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance()
	{
		return s_instance;
	}

	@Override
	public void queueEvent(Runnable event)
	{
		// Runs on the caller's thread here, whereas GLSurfaceView runs queued events on its render
		// thread.
		event.run();
	}
}
