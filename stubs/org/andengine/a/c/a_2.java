package org.andengine.a.c;

/** Stand-in for AndEngine's Sound: a loaded sound effect (no audio is produced). */
public class a_2 {
}
