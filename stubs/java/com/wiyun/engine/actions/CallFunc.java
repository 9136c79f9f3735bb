package com.wiyun.engine.actions;

import com.wiyun.engine.utils.TargetSelector;

/**
 * Stand-in for the engine's call: an action of no length that calls its selector with the
 * arguments it was given.
 */
public class CallFunc extends IntervalAction {
	private final TargetSelector selector;

	protected CallFunc(TargetSelector selector) {
		super(0);
		this.selector = selector;
	}

	public static CallFunc make(TargetSelector selector) {
		return new CallFunc(selector);
	}

	@Override
	protected void update(float t) {
		selector.invoke();
	}
}
