package org.andengine.c.f;

/** Stand-in for AndEngine's Text: a string shown in a font at a place. */
public class a_2 extends org.andengine.c.a_2 {

	/** The string. */
	public CharSequence k;

	public a_2(float pX, float pY, org.andengine.opengl.a.a_2 pFont, CharSequence pText, org.andengine.opengl.d.a_2 pVertexBufferObjectManager) {
		super(pX, pY);
		k = pText;
	}

	/** setText */
	public void a(CharSequence pText) {
		k = pText;
	}
}
