package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the engine's director, which cannot be had here: it runs the scene, tells its
 * listeners of the surface and of pause, resume and end, maps the surface's pixels to the base
 * size with the origin at the bottom left, offers touches to the nodes of the running scene, and
 * drives the frame loop. Nothing is drawn; a frame is posted on the main Looper about every 1/60
 * s while a scene runs and the director is not paused, and it advances every action and
 * scheduled selector of the running scene by the time elapsed on SystemClock.uptimeMillis().
 */
public class Director {
	public interface IDirectorLifecycleListener {
		void onDirectorEnded();

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorScreenCaptured(String path);

		void onSurfaceChanged(int width, int height);

		void onSurfaceCreated();

		void onSurfaceDestroyed();
	}

	private static final long FRAME_MILLIS = 16;
	private static final Director instance = new Director();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	private Context context;
	private int surfaceWidth, surfaceHeight;
	private int baseWidth, baseHeight;
	private Scene runningScene;
	private final List<Node> pressed = new ArrayList<Node>();
	private boolean paused;
	private boolean framePosted;
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		public void run() {
			framePosted = false;
			if (runningScene == null || paused) {
				return;
			}
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			List<Node> nodes = new ArrayList<Node>();
			runningScene.wyCollect(nodes, false);
			for (Node node : nodes) {
				if (node.isRunning()) {
					node.wyTick(dt);
				}
			}
			postFrame();
		}
	};

	public static Director getInstance() {
		return instance;
	}

	/**
	 * The surface view hands over the Activity that made it.
	 */
	public void wyAttach(Context context) {
		this.context = context;
	}

	/**
	 * The Activity that made the surface view.
	 */
	public Context getContext() {
		return context;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	/**
	 * The mode is ignored in this stub: convertToGL always stretches the surface onto the base
	 * size along each axis, where the engine maps the surface by the mode given here.
	 */
	public void setScaleMode(int mode) {
	}

	public void setBaseSize(int width, int height) {
		baseWidth = width;
		baseHeight = height;
	}

	/**
	 * The size of the screen in the game's coordinates: the base size once set, else the
	 * surface's.
	 */
	public WYSize getWindowSize() {
		return baseWidth > 0 ? WYSize.make(baseWidth, baseHeight) : WYSize.make(surfaceWidth, surfaceHeight);
	}

	/**
	 * Maps a point of the surface, from its top left, to the game's coordinates, from the bottom
	 * left.
	 */
	public WYPoint convertToGL(float x, float y) {
		WYSize size = getWindowSize();
		if (surfaceWidth <= 0 || surfaceHeight <= 0) {
			return WYPoint.make(x, size.height - y);
		}
		return WYPoint.make(x * size.width / surfaceWidth, (surfaceHeight - y) * size.height / surfaceHeight);
	}

	/**
	 * The surface view reports its size when it is laid out.
	 */
	public void wySurfaceChanged(int width, int height) {
		boolean created = surfaceWidth == 0 && surfaceHeight == 0;
		surfaceWidth = width;
		surfaceHeight = height;
		for (IDirectorLifecycleListener listener : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			if (created) {
				listener.onSurfaceCreated();
			}
			listener.onSurfaceChanged(width, height);
		}
	}

	public Scene getRunningScene() {
		return runningScene;
	}

	public void runWithScene(Scene scene) {
		switchTo(scene);
	}

	/**
	 * The new scene takes over after the event or frame now running, as the native engine swaps
	 * scenes between frames; a transition scene brings in the scene it leads to.
	 */
	public void replaceScene(final Scene scene) {
		handler.post(new Runnable() {
			public void run() {
				switchTo(scene.wyTarget());
			}
		});
	}

	private void switchTo(Scene scene) {
		Scene old = runningScene;
		runningScene = scene;
		if (old != null && old.isRunning()) {
			old.wyExit();
		}
		scene.wyEnter();
		postFrame();
	}

	public void pause() {
		paused = true;
		for (IDirectorLifecycleListener listener : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			listener.onDirectorPaused();
		}
	}

	public void resume() {
		paused = false;
		for (IDirectorLifecycleListener listener : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			listener.onDirectorResumed();
		}
		postFrame();
	}

	public boolean isPaused() {
		return paused;
	}

	/**
	 * Ends the game: the scene leaves, the listeners hear of it and are let go, and the surface
	 * and base size are forgotten, so that a new Activity starts afresh.
	 */
	public void end() {
		Scene old = runningScene;
		runningScene = null;
		if (old != null && old.isRunning()) {
			old.wyExit();
		}
		for (IDirectorLifecycleListener listener : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			listener.onDirectorEnded();
		}
		listeners.clear();
		pressed.clear();
		handler.removeCallbacks(frame);
		framePosted = false;
		paused = false;
		surfaceWidth = surfaceHeight = 0;
		baseWidth = baseHeight = 0;
	}

	private void postFrame() {
		if (!framePosted && runningScene != null && !paused) {
			framePosted = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MILLIS);
		}
	}

	/**
	 * Offers a touch of the surface to the running scene's touch-enabled nodes that are shown and
	 * enabled, front to back: higher z first, a later sibling before an earlier one, children
	 * before their parent. A layer takes every touch, any other node only one on it. The first
	 * handler that returns true ends the event. The moves and the release of a touch go, in the
	 * same order, only to the nodes that were offered its press and still have touch on, wherever
	 * the finger is then.
	 */
	public void wyTouch(MotionEvent event) {
		if (runningScene == null) {
			return;
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			WYPoint p = convertToGL(event.getX(), event.getY());
			List<Node> nodes = new ArrayList<Node>();
			runningScene.wyCollect(nodes, true);
			Collections.reverse(nodes);
			pressed.clear();
			for (Node node : nodes) {
				if (hasTouchOn(node) && node.wyTakesTouch(p.x, p.y)) {
					pressed.add(node);
					if (node.wyTouchesBegan(event)) {
						return;
					}
				}
			}
			return;
		}
		boolean ended = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
		if (!ended && action != MotionEvent.ACTION_MOVE) {
			return;
		}
		List<Node> offered = new ArrayList<Node>(pressed);
		if (ended) {
			pressed.clear();
		}
		for (Node node : offered) {
			if (hasTouchOn(node) && (ended ? node.wyTouchesEnded(event) : node.wyTouchesMoved(event))) {
				return;
			}
		}
	}

	private static boolean hasTouchOn(Node node) {
		return node.isTouchEnabled() && node.isEnabled() && node.isRunning();
	}
}
