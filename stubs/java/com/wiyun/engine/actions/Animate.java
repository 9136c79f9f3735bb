package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.TextureNode;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * Stand-in for the engine's frame animation: shows the frames of an Animation, each for its own
 * time. Once it ends it puts back the frame the node showed before, unless made with fillAfter
 * true, when the node keeps the last frame.
 */
public class Animate extends IntervalAction {
	private final Animation animation;
	private final boolean restoreOriginalFrame;
	private Texture2D originalTexture;
	private WYRect originalRect;
	private int shown;

	protected Animate(Animation animation, boolean restoreOriginalFrame) {
		super(animation.wyDuration());
		this.animation = animation;
		this.restoreOriginalFrame = restoreOriginalFrame;
	}

	public static Animate make(Animation animation) {
		return new Animate(animation, true);
	}

	public static Animate make(Animation animation, boolean fillAfter) {
		return new Animate(animation, !fillAfter);
	}

	@Override
	protected void begin() {
		duration = animation.wyDuration();
		TextureNode node = (TextureNode) target;
		originalTexture = node.getTexture();
		originalRect = node.getTextureRect();
		shown = -1;
	}

	@Override
	protected void update(float t) {
		float time = t * duration;
		int count = animation.wyFrames().size();
		int index = 0;
		float end = 0;
		while (index < count - 1) {
			end += animation.wyFrames().get(index).delay;
			if (time < end) {
				break;
			}
			index++;
		}
		if (count > 0 && index != shown) {
			shown = index;
			Animation.Frame frame = animation.wyFrames().get(index);
			TextureNode node = (TextureNode) target;
			if (frame.texture != null) {
				node.setTexture(frame.texture);
			} else {
				node.setTextureRect(frame.rect);
			}
		}
	}

	@Override
	protected float advance(float dt) {
		float left = super.advance(dt);
		if (left >= 0 && restoreOriginalFrame) {
			TextureNode node = (TextureNode) target;
			node.setTexture(originalTexture);
			node.setTextureRect(originalRect);
		}
		return left;
	}
}
