package org.andengine.opengl.c.c;

/** Stand-in for AndEngine's TiledTextureRegion: an image cut into columns x rows frames. */
public class b extends a_2 {

	private final int columns, rows;

	public b(int pColumns, int pRows) {
		columns = pColumns;
		rows = pRows;
	}

	@Override
	public int a() {
		return g / columns;
	}

	@Override
	public int b() {
		return h / rows;
	}
}
