package org.andengine.f.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Stand-in for AndEngine's BaseGameActivity: builds the engine and the content view on create,
 * and creates the game (resources, scene, population) once the render view is attached.
 */
public abstract class b extends Activity implements org.andengine.f.a_2 {

	/** The engine. */
	public org.andengine.b.a_2 i_3;

	/** The render view. */
	public org.andengine.opengl.e.e j;

	private final org.andengine.opengl.d.a_2 vertexBufferObjectManager = new org.andengine.opengl.d.a_2();
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		i_3 = a(a());
		d();
	}

	/** onCreateEngineOptions */
	public abstract org.andengine.b.c.c a();

	/** onCreateEngine */
	public abstract org.andengine.b.a_2 a(org.andengine.b.c.c pEngineOptions);

	/** onSetContentView */
	protected abstract void d();

	/** getVertexBufferObjectManager */
	public org.andengine.opengl.d.a_2 j() {
		return vertexBufferObjectManager;
	}

	/** getTextureManager */
	public org.andengine.opengl.c.e k() {
		return textureManager;
	}

	/** getFontManager */
	public org.andengine.opengl.a.c l() {
		return fontManager;
	}

	/** createSurfaceViewLayoutParams: the render view fills the screen. */
	public static FrameLayout.LayoutParams m() {
		return new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER);
	}

	/** onSurfaceCreated: creates the resources, then the scene, populates it and starts the engine. */
	public void n() {
		try {
			a((org.andengine.f.a_2.a_3) () -> a((org.andengine.f.a_2.b) pScene -> {
				i_3.a(pScene);
				a((org.andengine.f.a_2.c) () -> i_3.f());
			}));
		} catch (IOException e) {
			// A failed step is rethrown here, where AndEngine only logs it.
			throw new IllegalStateException(e);
		}
	}
}
