package org.andengine.c.e;

/** Stand-in for AndEngine's TiledSprite: shows one frame of a tiled region. */
public class b extends a_2 {

	/** The frame shown. */
	public int k;

	public b(float pX, float pY, org.andengine.opengl.c.c.b pRegion, org.andengine.opengl.d.a_2 pVertexBufferObjectManager) {
		super(pX, pY, pRegion, pVertexBufferObjectManager);
	}

	/** setCurrentTileIndex */
	public void a(int pTileIndex) {
		k = pTileIndex;
	}
}
