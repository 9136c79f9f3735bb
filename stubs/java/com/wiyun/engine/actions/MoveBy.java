package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's move by an offset from where the node stands when it starts.
 */
public class MoveBy extends IntervalAction {
	private final float dx, dy;
	private float startX, startY;

	protected MoveBy(float duration, float dx, float dy) {
		super(duration);
		this.dx = dx;
		this.dy = dy;
	}

	public static MoveBy make(float duration, float dx, float dy) {
		return new MoveBy(duration, dx, dy);
	}

	@Override
	protected void begin() {
		startX = target.getPositionX();
		startY = target.getPositionY();
	}

	@Override
	protected void update(float t) {
		target.setPosition(startX + dx * t, startY + dy * t);
	}

	@Override
	public IntervalAction reverse() {
		return new MoveBy(duration, -dx, -dy);
	}
}
