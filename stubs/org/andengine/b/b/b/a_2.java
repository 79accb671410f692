package org.andengine.b.b.b;

/** Stand-in for AndEngine's ITimerCallback. */
public interface a_2 {

	/** onTimePassed */
	void a(b pTimerHandler);
}
