package com.wiyun.engine.nodes;

/**
 * Stand-in for the engine's hooks by which a Java object hears of a node's life: it is told when
 * the node enters and leaves the running scene.
 */
public interface INodeVirtualMethods {
	void jDraw();

	void jOnEnter();

	void jOnEnterTransitionDidFinish();

	void jOnExit();
}
