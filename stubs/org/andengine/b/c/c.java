package org.andengine.b.c;

/** Stand-in for AndEngine's EngineOptions: the switches the game turns on. */
public class c {

	/** One switch. */
	public static class a_2 {
		public boolean a;
	}

	/** Audio options: a for music, b for sound. */
	public static class b {
		public final a_2 a = new a_2(), b = new a_2();
	}

	/** Touch and rendering options. */
	public final a_2 f = new a_2(), h = new a_2();

	public final b g = new b();

	/** Wake lock. */
	public i i_3;

	/**
	 * Orientation, policy and camera are ignored.
	 */
	public c(f pOrientation, org.andengine.b.c.a.b pResolutionPolicy, org.andengine.b.a.a_2 pCamera) {
	}
}
