// Stand-in for the cocos2d-x engine's activity: the surface view from onCreateView under two overlay layouts.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
	protected Cocos2dxGLSurfaceView mGLSurfaceView;
	protected FrameLayout _featureLayout;
	protected FrameLayout _admobLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout frame = new FrameLayout(this);
		// No renderer is attached here, unlike cocos2d-x, which gives the surface view its own
		// renderer.
		frame.addView(mGLSurfaceView = onCreateView());
		frame.addView(_featureLayout = new FrameLayout(this));
		frame.addView(_admobLayout = new FrameLayout(this));
		setContentView(frame);
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}
}
