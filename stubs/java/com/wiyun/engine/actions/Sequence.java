package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's sequence: its actions one after the other.
 */
public class Sequence extends IntervalAction {
	private final IntervalAction[] actions;
	private int index;

	protected Sequence(IntervalAction[] actions) {
		super(0);
		this.actions = actions;
		for (IntervalAction a : actions) {
			duration += a.getDuration();
		}
	}

	public static Sequence make(IntervalAction first, IntervalAction... rest) {
		IntervalAction[] all = new IntervalAction[rest.length + 1];
		all[0] = first;
		System.arraycopy(rest, 0, all, 1, rest.length);
		return new Sequence(all);
	}

	@Override
	protected void begin() {
		index = 0;
		actions[0].wyStart(target);
	}

	@Override
	public void wyStop() {
		if (index < actions.length) {
			actions[index].wyStop();
		}
		super.wyStop();
	}

	@Override
	protected float advance(float dt) {
		elapsed += dt;
		while (index < actions.length) {
			float left = actions[index].wyStep(dt);
			if (left < 0) {
				return -1;
			}
			dt = left;
			if (++index < actions.length) {
				actions[index].wyStart(target);
			}
		}
		return dt;
	}
}
