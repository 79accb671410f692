package org.andengine.opengl.e;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for AndEngine's RenderSurfaceView (no GL surface): once attached it tells the activity
 * that the surface exists, and hands each tap to the engine's scene in camera coordinates.
 */
public class e extends View {

	private org.andengine.b.a_2 engine;
	private org.andengine.f.a.b listener;

	public e(Context pContext) {
		super(pContext);
	}

	/** setRenderer */
	public void a(org.andengine.b.a_2 pEngine, org.andengine.f.a.b pListener) {
		engine = pEngine;
		listener = pListener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		listener.n();
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		// Only lifts reach the scene; AndEngine delivers every touch action.
		if (pEvent.getAction() == MotionEvent.ACTION_UP && engine.e() != null) {
			engine.e().a(pEvent.getX() * org.andengine.b.a.a_2.b / getWidth(), pEvent.getY() * org.andengine.b.a.a_2.c / getHeight());
		}
		return true;
	}
}
