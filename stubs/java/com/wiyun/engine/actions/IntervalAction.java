package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's action that lasts a given time.
 */
public abstract class IntervalAction extends Action {
	protected IntervalAction(float duration) {
		this.duration = duration;
	}

	/**
	 * The action that undoes this one over the same time.
	 */
	public IntervalAction reverse() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no reverse");
	}
}
