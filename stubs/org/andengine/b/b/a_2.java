package org.andengine.b.b;

/** Stand-in for AndEngine's IUpdateHandler: called on each engine tick. */
public interface a_2 {

	/** onUpdate */
	void a(float pSecondsElapsed);
}
