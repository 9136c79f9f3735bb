package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's jump: a move from one point to another in arcs of the given height.
 */
public class JumpTo extends IntervalAction {
	private final float startX, startY, endX, endY, height;
	private final int jumps;

	protected JumpTo(float duration, float startX, float startY, float endX, float endY, float height, int jumps) {
		super(duration);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		this.height = height;
		this.jumps = jumps;
	}

	public static JumpTo make(float duration, float startX, float startY, float endX, float endY, float height, int jumps) {
		return new JumpTo(duration, startX, startY, endX, endY, height, jumps);
	}

	@Override
	protected void update(float t) {
		float arc = height * (float) Math.abs(Math.sin(t * Math.PI * jumps));
		target.setPosition(startX + (endX - startX) * t, startY + (endY - startY) * t + arc);
	}
}
