package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the engine's node, which cannot be had here. It keeps the tree (children by
 * z-order, then by the order they were added), the node's place, size, turn, scale and opacity,
 * and runs its actions and scheduled selectors while it is in the running scene. Nothing is
 * drawn. Positions are in the parent's space, whose origin is the parent's bottom-left corner;
 * the anchor is the point of the node that stands at its position, as a share of its size.
 */
public class Node extends BaseWYObject {
	private static int arrivals;

	private Node parent;
	private final List<Node> children = new ArrayList<Node>();
	private int zOrder;
	private int arrival;
	private float x, y;
	private float anchorX = 0.5f, anchorY = 0.5f;
	private float scaleX = 1, scaleY = 1;
	private float rotation;
	private float width, height;
	private int alpha = 255;
	private boolean visible = true;
	private boolean touchEnabled;
	private boolean enabled = true;
	private boolean running;
	private final List<Action> actions = new ArrayList<Action>();
	private final List<Timer> timers = new ArrayList<Timer>();
	private INodeVirtualMethods virtualMethods;

	/**
	 * A scheduled selector: every interval seconds, or once after it.
	 */
	private static class Timer {
		final TargetSelector selector;
		final float interval;
		final boolean once;
		float elapsed;

		Timer(TargetSelector selector, float interval, boolean once) {
			this.selector = selector;
			this.interval = interval;
			this.once = once;
		}
	}

	protected Node() {
	}

	public Node autoRelease(boolean release) {
		return this;
	}

	public void addChild(Node child) {
		addChild(child, 0);
	}

	public void addChild(Node child, int z) {
		child.parent = this;
		child.zOrder = z;
		child.arrival = arrivals++;
		children.add(child);
		if (running) {
			child.wyEnter();
		}
	}

	/**
	 * Takes the child out of the tree; with cleanup its actions and selectors stop for good.
	 */
	public void removeChild(Node child, boolean cleanup) {
		if (!children.remove(child)) {
			return;
		}
		if (child.running) {
			child.wyExit();
		}
		child.parent = null;
		if (cleanup) {
			child.wyCleanup();
		}
	}

	public Node getParent() {
		return parent;
	}

	/**
	 * The children in drawing order: lower z first, then the order they were added.
	 */
	public List<Node> getChildren() {
		List<Node> sorted = new ArrayList<Node>(children);
		Collections.sort(sorted, (a, b) -> a.zOrder != b.zOrder ? Integer.compare(a.zOrder, b.zOrder)
				: Integer.compare(a.arrival, b.arrival));
		return sorted;
	}

	/**
	 * The tag is dropped in this stub, unlike the engine's node, which keeps it so the node can be
	 * found again by tag.
	 */
	public void setTag(int tag) {
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setAnchor(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float x, float y) {
		scaleX = x;
		scaleY = y;
	}

	/**
	 * Multiplies the node's scale by the given factor.
	 */
	public void scale(float factor) {
		setScale(scaleX * factor, scaleY * factor);
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	/**
	 * The turn in degrees, clockwise.
	 */
	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Opacity from 0 to 255.
	 */
	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public int getAlpha() {
		return alpha;
	}

	public void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/**
	 * A node is offered touches only while this is on; it is off until turned on.
	 */
	public final void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	/**
	 * A disabled node is not offered touches.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Does nothing in this stub, where nothing is drawn at all; in the engine it keeps the node
	 * itself from being drawn.
	 */
	public void setNoDraw(boolean noDraw) {
	}

	public final void setJavaVirtualMethods(INodeVirtualMethods methods) {
		virtualMethods = methods;
	}

	public boolean isRunning() {
		return running;
	}

	/**
	 * Whether the point, in screen coordinates of the base size, lies on the node.
	 */
	public boolean hitTest(float x, float y) {
		float[] p = wyToLocal(x, y);
		return p != null && p[0] >= 0 && p[0] <= width && p[1] >= 0 && p[1] <= height;
	}

	/**
	 * The point, from screen coordinates, in this node's own space; null where a zero scale
	 * leaves no such point.
	 */
	float[] wyToLocal(float px, float py) {
		if (parent != null) {
			float[] p = parent.wyToLocal(px, py);
			if (p == null) {
				return null;
			}
			px = p[0];
			py = p[1];
		}
		if (scaleX == 0 || scaleY == 0) {
			return null;
		}
		double a = Math.toRadians(rotation);
		float dx = px - x, dy = py - y;
		float rx = (float) (dx * Math.cos(a) - dy * Math.sin(a));
		float ry = (float) (dx * Math.sin(a) + dy * Math.cos(a));
		return new float[] { rx / scaleX + anchorX * width, ry / scaleY + anchorY * height };
	}

	/**
	 * Whether a touch at this point is the node's to take: by default one on the node.
	 */
	public boolean wyTakesTouch(float x, float y) {
		return hitTest(x, y);
	}

	public void runAction(Action action) {
		action.wyStart(this);
		actions.add(action);
	}

	/**
	 * A stopped action's callback hears of its stop.
	 */
	public final void stopAction(Action action) {
		if (actions.remove(action)) {
			action.wyStop();
		}
	}

	public final void stopAllActions() {
		List<Action> stopped = new ArrayList<Action>(actions);
		actions.clear();
		for (Action action : stopped) {
			action.wyStop();
		}
	}

	public void stopAllActions(boolean includeChildren) {
		stopAllActions();
		if (includeChildren) {
			for (Node child : children) {
				child.stopAllActions(true);
			}
		}
	}

	/**
	 * Calls the selector every frame with the time since the last call.
	 */
	public void schedule(TargetSelector selector) {
		schedule(selector, 0);
	}

	public void schedule(TargetSelector selector, float interval) {
		timers.add(new Timer(selector, interval, false));
	}

	public void scheduleOnce(TargetSelector selector, float delay) {
		timers.add(new Timer(selector, delay, true));
	}

	public void unschedule(TargetSelector selector) {
		for (int i = timers.size() - 1; i >= 0; i--) {
			if (timers.get(i).selector == selector) {
				timers.remove(i);
			}
		}
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	void wyEnter() {
		running = true;
		for (Node child : new ArrayList<Node>(children)) {
			child.wyEnter();
		}
		if (virtualMethods != null) {
			virtualMethods.jOnEnter();
			virtualMethods.jOnEnterTransitionDidFinish();
		}
	}

	void wyExit() {
		running = false;
		for (Node child : new ArrayList<Node>(children)) {
			child.wyExit();
		}
		if (virtualMethods != null) {
			virtualMethods.jOnExit();
		}
	}

	private void wyCleanup() {
		stopAllActions();
		timers.clear();
		for (Node child : children) {
			child.wyCleanup();
		}
	}

	/**
	 * Advances the node's selectors and actions by dt seconds; the Director calls it each frame
	 * for every node of the running scene.
	 */
	void wyTick(float dt) {
		for (Timer timer : new ArrayList<Timer>(timers)) {
			if (!running || !timers.contains(timer)) {
				continue;
			}
			timer.elapsed += dt;
			if (timer.elapsed >= timer.interval) {
				float elapsed = timer.elapsed;
				timer.elapsed = 0;
				if (timer.once) {
					timers.remove(timer);
				}
				timer.selector.invoke(elapsed);
			}
		}
		for (Action action : new ArrayList<Action>(actions)) {
			if (!running || !actions.contains(action)) {
				continue;
			}
			if (action.wyStep(dt) >= 0) {
				actions.remove(action);
			}
		}
		wyUpdate(dt);
	}

	/**
	 * A node's own work each frame, after its selectors and actions.
	 */
	protected void wyUpdate(float dt) {
	}

	/**
	 * Adds this node and those below it in drawing order; for a touch, a hidden node and all
	 * below it are left out.
	 */
	void wyCollect(List<Node> out, boolean forTouch) {
		if (forTouch && !visible) {
			return;
		}
		out.add(this);
		for (Node child : getChildren()) {
			child.wyCollect(out, forTouch);
		}
	}

	/**
	 * Makes the node the size of the screen, from its bottom-left corner.
	 */
	void wyFillScreen() {
		setAnchor(0, 0);
		setContentSize(Director.getInstance().getWindowSize().width, Director.getInstance().getWindowSize().height);
	}
}
