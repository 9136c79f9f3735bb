/*
 * Set as an action's callback, it takes the node off its parent when that action stops, passing
 * true for the removal's second argument; onStart and onUpdate do nothing.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Node;

/**
 * Removes the node from its parent when the action it is set on stops.
 */
public class RemoveSelfCallBack implements Action.Callback {
	/**
	 * The callback holds the node rather than the action, so one callback can be set on any action
	 * of that node.
	 */
	private Node node;

	public RemoveSelfCallBack(Node node) {
		this.node = node;
	}

	@Override
	public void onStart(int arg0) {

	}

	@Override
	public void onStop(int arg0) {
		// Does nothing if the node was already taken out.
		if (node.getParent() != null) {
			node.getParent().removeChild(node, true);
		}
	}

	@Override
	public void onUpdate(int arg0, float arg1) {

	}
}
