package com.wiyun.engine.actions;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.nodes.Node;

/**
 * Stand-in for the engine's action, which cannot be had here. An action runs on one node and is
 * advanced frame by frame by the time elapsed; its callback hears of its start, of each update
 * with the progress from 0 to 1, and of its stop, when it finishes (then it is done) or when it
 * is stopped before (then it is not).
 */
public class Action extends BaseWYObject {
	public interface Callback {
		void onStart(int pointer);

		void onStop(int pointer);

		void onUpdate(int pointer, float t);
	}

	private Callback callback;
	protected Node target;
	protected float duration;
	protected float elapsed;
	private boolean started;
	private boolean done;

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public boolean isDone() {
		return done;
	}

	/**
	 * Binds the action to its node and takes the node's starting state; the node calls it when
	 * the action is run.
	 */
	public void wyStart(Node target) {
		this.target = target;
		elapsed = 0;
		started = false;
		done = false;
		begin();
	}

	/**
	 * Advances the action by dt seconds. Returns the part of dt left over once the action has
	 * finished, or -1 while it still runs.
	 */
	public float wyStep(float dt) {
		if (done) {
			return dt;
		}
		if (!started) {
			started = true;
			if (callback != null) {
				callback.onStart(getPointer());
			}
		}
		float left = advance(dt);
		if (callback != null) {
			callback.onUpdate(getPointer(), duration <= 0 ? 1 : Math.min(1, elapsed / duration));
		}
		if (left >= 0) {
			done = true;
			if (callback != null) {
				callback.onStop(getPointer());
			}
		}
		return left;
	}

	/**
	 * Stops the action before it finishes; the node calls it when the action is stopped.
	 */
	public void wyStop() {
		if (!done && callback != null) {
			callback.onStop(getPointer());
		}
	}

	protected void begin() {
	}

	protected float advance(float dt) {
		elapsed += dt;
		update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
		return elapsed >= duration ? elapsed - duration : -1;
	}

	/**
	 * Sets the node to the state at progress t, from 0 to 1.
	 */
	protected void update(float t) {
	}

	float getDuration() {
		return duration;
	}
}
