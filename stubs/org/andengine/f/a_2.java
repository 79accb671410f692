package org.andengine.f;

import java.io.IOException;

/** Stand-in for AndEngine's IGameInterface: the three steps that create the game. */
public interface a_2 {

	/** OnCreateResourcesCallback */
	interface a_3 {
		void a() throws IOException;
	}

	/** OnCreateSceneCallback */
	interface b {
		void a(org.andengine.c.d.a_2 pScene) throws IOException;
	}

	/** OnPopulateSceneCallback */
	interface c {
		void a() throws IOException;
	}

	/** onCreateResources */
	void a(a_3 pCallback) throws IOException;

	/** onCreateScene */
	void a(b pCallback) throws IOException;

	/** onPopulateScene */
	void a(c pCallback) throws IOException;
}
