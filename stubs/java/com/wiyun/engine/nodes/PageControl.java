package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's page control: pages side by side, the current one centred on the
 * screen at centerY, pageSpacing apart. A sideways drag scrolls them and snaps to the nearest
 * page; a tap on a page reports it. It takes touches in the band of its pages, and its touch is
 * on from the start.
 */
public class PageControl extends Node {
	public interface IPageControlCallback {
		void onPageChanged(int control, int index);

		void onPageClicked(int control, int index);

		void onPagePositionChanged(int control, int index, float position);
	}

	/**
	 * How far a touch may move, in base-size pixels, and still be a tap.
	 */
	private static final float TAP_SLOP = 10;

	private final List<Node> pages = new ArrayList<Node>();
	private IPageControlCallback callback;
	private float centerY;
	private float pageSpacing;
	private int current;
	private float drag;
	private float downX;

	protected PageControl() {
		wyFillScreen();
		setTouchEnabled(true);
	}

	public static PageControl make() {
		return new PageControl();
	}

	public void addPage(Node page) {
		pages.add(page);
		addChild(page);
		layout();
	}

	public void setCallback(IPageControlCallback callback) {
		this.callback = callback;
	}

	public void setCenterY(float centerY) {
		this.centerY = centerY;
		layout();
	}

	public void setPageSpacing(float pageSpacing) {
		this.pageSpacing = pageSpacing;
		layout();
	}

	public void setInitialPage(int index) {
		current = Math.max(0, Math.min(index, pages.size() - 1));
		layout();
	}

	public int getCurrentPage() {
		return current;
	}

	private float step() {
		return pages.isEmpty() ? 0 : pages.get(0).getWidth() + pageSpacing;
	}

	private void layout() {
		for (int i = 0; i < pages.size(); i++) {
			pages.get(i).setPosition(getWidth() / 2 + (i - current) * step() + drag, centerY);
		}
	}

	@Override
	public boolean wyTakesTouch(float x, float y) {
		float half = 0;
		for (Node page : pages) {
			half = Math.max(half, page.getHeight() / 2);
		}
		return Math.abs(y - centerY) <= half;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		downX = Director.getInstance().convertToGL(event.getX(), event.getY()).x;
		drag = 0;
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		drag = Director.getInstance().convertToGL(event.getX(), event.getY()).x - downX;
		layout();
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		float moved = p.x - downX;
		drag = 0;
		if (Math.abs(moved) < TAP_SLOP) {
			layout();
			for (int i = 0; i < pages.size(); i++) {
				if (pages.get(i).hitTest(p.x, p.y) && callback != null) {
					callback.onPageClicked(getPointer(), i);
					break;
				}
			}
			return true;
		}
		int index = Math.max(0, Math.min(Math.round(current - moved / step()), pages.size() - 1));
		boolean changed = index != current;
		current = index;
		layout();
		if (changed && callback != null) {
			callback.onPageChanged(getPointer(), index);
		}
		return true;
	}
}
