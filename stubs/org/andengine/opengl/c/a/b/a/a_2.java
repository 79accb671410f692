package org.andengine.opengl.c.a.b.a;

/** Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: a is the border spacing, b the spacing between regions. */
public class a_2 {

	public final int a, b;

	public a_2(int pBorderSpacing, int pSourceSpacing) {
		a = pBorderSpacing;
		b = pSourceSpacing;
	}
}
