package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's animation: frames, each a whole texture or a region of the node's
 * texture, each shown for its own time.
 */
public class Animation extends BaseWYObject {
	public static class Frame {
		public final float delay;
		public final Texture2D texture;
		public final WYRect rect;

		Frame(float delay, Texture2D texture, WYRect rect) {
			this.delay = delay;
			this.texture = texture;
			this.rect = rect;
		}
	}

	private final List<Frame> frames = new ArrayList<Frame>();

	public Animation(int id, float delay, Texture2D... textures) {
		for (Texture2D texture : textures) {
			frames.add(new Frame(delay, texture, null));
		}
	}

	public void addFrame(float delay, WYRect... rects) {
		for (WYRect rect : rects) {
			frames.add(new Frame(delay, null, rect));
		}
	}

	public List<Frame> wyFrames() {
		return frames;
	}

	public float wyDuration() {
		float sum = 0;
		for (Frame frame : frames) {
			sum += frame.delay;
		}
		return sum;
	}
}
