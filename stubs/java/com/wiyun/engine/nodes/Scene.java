package com.wiyun.engine.nodes;

/**
 * Stand-in for the engine's scene: the root of what the Director shows.
 */
public class Scene extends Node {
	protected Scene() {
		wyFillScreen();
	}

	public static Scene make() {
		return new Scene();
	}

	/**
	 * The scene that this one brings in; a transition scene names the scene it leads to.
	 */
	protected Scene wyTarget() {
		return this;
	}
}
