package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

/**
 * Stand-in for the engine's cross-fade into a new scene: as nothing is drawn, the Director brings
 * the new scene in at once.
 */
public class CrossFadeTransition extends Scene {
	private final Scene inScene;

	protected CrossFadeTransition(Scene inScene) {
		this.inScene = inScene;
	}

	/**
	 * The duration is ignored; the engine fades over it.
	 */
	public static CrossFadeTransition make(float duration, Scene inScene) {
		return new CrossFadeTransition(inScene);
	}

	@Override
	protected Scene wyTarget() {
		return inScene;
	}
}
