package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's fade from one opacity to another, 0 to 255.
 */
public class FadeTo extends IntervalAction {
	private final int start, end;

	protected FadeTo(float duration, int start, int end) {
		super(duration);
		this.start = start;
		this.end = end;
	}

	public static FadeTo make(float duration, int start, int end) {
		return new FadeTo(duration, start, end);
	}

	@Override
	protected void update(float t) {
		target.setAlpha(Math.round(start + (end - start) * t));
	}
}
