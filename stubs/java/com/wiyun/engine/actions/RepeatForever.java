package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's endless repeat of one action; it is never done.
 */
public class RepeatForever extends Action {
	private final IntervalAction action;

	protected RepeatForever(IntervalAction action) {
		this.action = action;
		this.duration = action.getDuration();
	}

	public static RepeatForever make(IntervalAction action) {
		return new RepeatForever(action);
	}

	@Override
	protected void begin() {
		action.wyStart(target);
	}

	@Override
	public void wyStop() {
		action.wyStop();
		super.wyStop();
	}

	@Override
	protected float advance(float dt) {
		while (true) {
			float left = action.wyStep(dt);
			if (left < 0) {
				return -1;
			}
			action.wyStart(target);
			if (left <= 0 || action.getDuration() <= 0) {
				return -1;
			}
			dt = left;
		}
	}
}
