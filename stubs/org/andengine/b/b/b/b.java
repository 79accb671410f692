package org.andengine.b.b.b;

/** Stand-in for AndEngine's TimerHandler: calls back once the seconds have passed, once or on repeat. */
public class b implements org.andengine.b.b.a_2 {

	private final float seconds;
	private final boolean repeat;
	private final a_2 callback;
	private float elapsed;
	private boolean done;

	public b(float pSeconds, boolean pRepeat, a_2 pCallback) {
		seconds = pSeconds;
		repeat = pRepeat;
		callback = pCallback;
	}

	@Override
	public void a(float pSecondsElapsed) {
		if (done) {
			return;
		}
		elapsed += pSecondsElapsed;
		if (elapsed >= seconds) {
			elapsed -= seconds;
			done = !repeat;
			callback.a(this);
		}
	}
}
