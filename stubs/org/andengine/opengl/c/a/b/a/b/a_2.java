package org.andengine.opengl.c.a.b.a.b;

/** Stand-in for AndEngine's TextureAtlasBuilderException. */
public class a_2 extends Exception {

	public a_2(String pMessage) {
		super(pMessage);
	}
}
