package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's turn by an angle from where the node stands when it starts.
 */
public class RotateBy extends IntervalAction {
	private final float angle;
	private float start;

	protected RotateBy(float duration, float angle) {
		super(duration);
		this.angle = angle;
	}

	public static RotateBy make(float duration, float angle) {
		return new RotateBy(duration, angle);
	}

	@Override
	protected void begin() {
		start = target.getRotation();
	}

	@Override
	protected void update(float t) {
		target.setRotation(start + angle * t);
	}
}
