package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndEngine's Entity: a place, relative to its parent, and its attached children. */
public class a_2 {

	/** x and y. */
	public float g, h;

	/** The children, drawn in order. */
	public final List<a_2> i = new ArrayList<>();

	public a_2(float pX, float pY) {
		g = pX;
		h = pY;
	}

	/** attachChild */
	public void a(a_2 pChild) {
		i.add(pChild);
	}

	/** detachChild */
	public void b(a_2 pChild) {
		i.remove(pChild);
	}
}
