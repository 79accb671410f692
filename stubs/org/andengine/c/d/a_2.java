package org.andengine.c.d;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndEngine's Scene: the root entity, whose touch areas take the engine's taps. */
public class a_2 extends org.andengine.c.a_2 {

	/** The touch areas. */
	public final List<org.andengine.c.e.a_2> j = new ArrayList<>();

	public a_2() {
		super(0, 0);
	}

	/** registerTouchArea */
	public void c(org.andengine.c.e.a_2 pTouchArea) {
		j.add(pTouchArea);
	}

	/** detachChildren and clearTouchAreas */
	public void d() {
		i.clear();
		j.clear();
	}

	/** onSceneTouchEvent: the last registered area under the tap takes it first. */
	public boolean a(float pX, float pY) {
		for (int k = j.size() - 1; k >= 0; k--) {
			if (j.get(k).c(pX, pY) && j.get(k).b(pX, pY)) {
				return true;
			}
		}
		return false;
	}
}
