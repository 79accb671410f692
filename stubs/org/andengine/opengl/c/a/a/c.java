package org.andengine.opengl.c.a.a;

/** Stand-in for AndEngine's BuildableBitmapTextureAtlas: a build places the regions added since the last one. */
public class c extends a_2 {

	private int placed;

	public c(org.andengine.opengl.c.e pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	/** build: places the new regions row by row with the builder's spacing; fails when one does not fit. */
	public void a(org.andengine.opengl.c.a.b.a.a_2 pBuilder) throws org.andengine.opengl.c.a.b.a.b.a_2 {
		int x = pBuilder.a, y = pBuilder.a, rowHeight = 0;
		// Rows in add order, unlike AndEngine's Black Pawn tree packing.
		for (; placed < e.size(); placed++) {
			org.andengine.opengl.c.c.a_2 region = e.get(placed);
			if (x + region.g + pBuilder.a > b) {
				x = pBuilder.a;
				y += rowHeight + pBuilder.b;
				rowHeight = 0;
			}
			if (region.g <= 0 || x + region.g + pBuilder.a > b || y + region.h + pBuilder.a > c) {
				throw new org.andengine.opengl.c.a.b.a.b.a_2("Could not place " + region.d + " in the " + b + "x" + c + " atlas");
			}
			region.e = x;
			region.f = y;
			x += region.g + pBuilder.b;
			rowHeight = Math.max(rowHeight, region.h);
		}
	}
}
