package org.andengine.opengl.d;

/** Stand-in for AndEngine's VertexBufferObjectManager: with no renderer there are no buffers. */
public class a_2 {
}
