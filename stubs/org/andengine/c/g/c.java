package org.andengine.c.g;

/** Stand-in for AndEngine's FPSLogger: with no renderer there are no frames to log. */
public class c implements org.andengine.b.b.a_2 {

	@Override
	public void a(float pSecondsElapsed) {
	}
}
