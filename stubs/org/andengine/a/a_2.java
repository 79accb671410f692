package org.andengine.a;

/** Stand-in for AndEngine's sound and music managers: the master volume. */
public class a_2 {

	/** The master volume. */
	public float b = 1;

	/** setMasterVolume */
	public void a(float pVolume) {
		b = pVolume;
	}
}
