package com.wiyun.engine.nodes;

/**
 * Stand-in for the engine's layer: a node the size of the screen, from its bottom-left corner,
 * that takes every touch offered to it once its touch is turned on.
 */
public class Layer extends Node {
	protected Layer() {
		wyFillScreen();
	}

	@Override
	public boolean wyTakesTouch(float x, float y) {
		return true;
	}
}
