package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's wait.
 */
public class DelayTime extends IntervalAction {
	protected DelayTime(float duration) {
		super(duration);
	}

	public static DelayTime make(float duration) {
		return new DelayTime(duration);
	}
}
