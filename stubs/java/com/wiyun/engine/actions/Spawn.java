package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's spawn: two actions at once, done when the longer one is.
 */
public class Spawn extends IntervalAction {
	private final IntervalAction one, two;

	protected Spawn(IntervalAction one, IntervalAction two) {
		super(Math.max(one.getDuration(), two.getDuration()));
		this.one = one;
		this.two = two;
	}

	public static Spawn make(IntervalAction one, IntervalAction two) {
		return new Spawn(one, two);
	}

	@Override
	protected void begin() {
		one.wyStart(target);
		two.wyStart(target);
	}

	@Override
	public void wyStop() {
		one.wyStop();
		two.wyStop();
		super.wyStop();
	}

	@Override
	protected float advance(float dt) {
		elapsed += dt;
		float left1 = one.wyStep(dt);
		float left2 = two.wyStep(dt);
		return left1 >= 0 && left2 >= 0 ? Math.min(left1, left2) : -1;
	}
}
