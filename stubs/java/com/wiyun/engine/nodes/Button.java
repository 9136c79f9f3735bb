package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.List;

/**
 * Stand-in for the engine's button: it shows its normal node, or its selected node while pressed;
 * a press on it and a release on it call its selector with the selector's own arguments. Its
 * touch is on from the start; its state images only show it and take no touch of their own.
 */
public class Button extends Node {
	private final Node normal;
	private final Node selected;
	private final Node disabled;
	private final TargetSelector selector;
	private boolean pressed;

	protected Button(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
		this.normal = normal;
		this.selected = selected;
		this.disabled = disabled;
		this.selector = selector;
		setContentSize(normal.getWidth(), normal.getHeight());
		for (Node state : new Node[] { normal, selected, disabled, focused }) {
			if (state != null && state.getParent() != this) {
				state.setPosition(getWidth() / 2, getHeight() / 2);
				addChild(state);
			}
		}
		setTouchEnabled(true);
		show();
	}

	public static Button make(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
		return new Button(normal, selected, disabled, focused, selector);
	}

	private void show() {
		Node shown = !isEnabled() && disabled != null ? disabled : pressed && selected != null ? selected : normal;
		for (Node child : getChildren()) {
			child.setVisible(child == shown);
		}
	}

	@Override
	void wyCollect(List<Node> out, boolean forTouch) {
		if (!forTouch) {
			super.wyCollect(out, false);
		} else if (isVisible()) {
			out.add(this);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		pressed = false;
		show();
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		pressed = true;
		show();
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		return pressed;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		if (!pressed) {
			return false;
		}
		pressed = false;
		show();
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		if (selector != null && hitTest(p.x, p.y)) {
			selector.invoke();
		}
		return true;
	}
}
