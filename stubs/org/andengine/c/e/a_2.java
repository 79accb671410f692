package org.andengine.c.e;

/** Stand-in for AndEngine's Sprite: a texture region shown at a place; as a touch area it gets taps. */
public class a_2 extends org.andengine.c.a_2 {

	/** The region shown. */
	public final org.andengine.opengl.c.c.a_2 j;

	public a_2(float pX, float pY, org.andengine.opengl.c.c.a_2 pRegion, org.andengine.opengl.d.a_2 pVertexBufferObjectManager) {
		super(pX, pY);
		j = pRegion;
	}

	/** contains */
	public boolean c(float pX, float pY) {
		// Ignores parent offsets, unlike AndEngine.
		return pX >= g && pY >= h && pX < g + j.a() && pY < h + j.b();
	}

	/** onAreaTouched: true when the tap is taken. */
	public boolean b(float pX, float pY) {
		return false;
	}
}
