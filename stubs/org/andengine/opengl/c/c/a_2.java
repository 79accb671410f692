package org.andengine.opengl.c.c;

/** Stand-in for AndEngine's TextureRegion: an image asset's place and size in its atlas. */
public class a_2 {

	/** The asset path. */
	public String d;

	/** x and y in the atlas, width and height of the image. */
	public int e, f, g, h;

	/** The width of one frame. */
	public int a() {
		return g;
	}

	/** The height of one frame. */
	public int b() {
		return h;
	}
}
