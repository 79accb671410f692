package org.andengine.opengl.c;

/** Stand-in for AndEngine's TextureOptions: with no renderer, the filters only name themselves. */
public class f {

	public static final f b = new f(), d = new f(), f = new f(), i = new f();
}
