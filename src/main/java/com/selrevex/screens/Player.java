package com.selrevex.screens;

/** The player's character in a level; dead once the level is lost. */
public class Player extends org.andengine.c.e.b {

	/**
	 * dead starts false, and nothing in this class sets it.
	 */
	public boolean dead;

	public Player(float pX, float pY, org.andengine.opengl.c.c.b pRegion, org.andengine.opengl.d.a_2 pVertexBufferObjectManager) {
		super(pX, pY, pRegion, pVertexBufferObjectManager);
	}
}
