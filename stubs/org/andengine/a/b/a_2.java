package org.andengine.a.b;

/** Stand-in for AndEngine's Music: a loaded track that plays, pauses and loops (no audio is produced). */
public class a_2 {

	/** Looping, playing. */
	public boolean d, e;

	/** setLooping */
	public void a(boolean pLooping) {
		d = pLooping;
	}

	/** play */
	public void b() {
		e = true;
	}

	/** pause */
	public void c() {
		e = false;
	}
}
