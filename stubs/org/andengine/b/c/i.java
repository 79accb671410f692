package org.andengine.b.c;

/** Stand-in for AndEngine's WakeLockOptions. */
public enum i {
	SCREEN_ON
}
