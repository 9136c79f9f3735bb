package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's turn from one angle to another, in degrees clockwise.
 */
public class RotateTo extends IntervalAction {
	private final float start, end;

	protected RotateTo(float duration, float start, float end) {
		super(duration);
		this.start = start;
		this.end = end;
	}

	public static RotateTo make(float duration, float start, float end) {
		return new RotateTo(duration, start, end);
	}

	@Override
	protected void update(float t) {
		target.setRotation(start + (end - start) * t);
	}
}
