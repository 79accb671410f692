package org.andengine.b;

/** Stand-in for the engine subclass the game creates; it runs as the plain engine. */
public class b_2 extends a_2 {

	public b_2(org.andengine.b.c.c pEngineOptions) {
		super(pEngineOptions);
	}
}
