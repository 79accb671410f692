package org.andengine.b.a;

/** Stand-in for AndEngine's Camera: the 800 x 480 game area. */
public class a_2 {

	/** Width and height. */
	public static final int b = 800, c = 480;

	/** The one flag the game sets. */
	public boolean d;

	/** Sets the flag. */
	public void a(boolean pValue) {
		d = pValue;
	}
}
