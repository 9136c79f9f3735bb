package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;

/**
 * Stand-in for the engine's node that shows a region of a texture; its size is that region's.
 */
public class TextureNode extends Node {
	private Texture2D texture;
	private WYRect rect;

	protected TextureNode() {
	}

	/**
	 * Shows the whole of the new texture.
	 */
	public void setTexture(Texture2D texture) {
		this.texture = texture;
		setTextureRect(texture == null ? WYRect.make(0, 0, 0, 0) : WYRect.make(0, 0, texture.getWidth(), texture.getHeight()));
	}

	public Texture2D getTexture() {
		return texture;
	}

	public void setTextureRect(WYRect rect) {
		this.rect = rect;
		setContentSize(rect.width, rect.height);
	}

	public WYRect getTextureRect() {
		return rect;
	}

	/**
	 * Empty in this stub, unlike the engine, where setColor tints the texture and setFlipX mirrors
	 * it.
	 */
	public void setColor(WYColor3B color) {
	}

	public void setDither(boolean dither) {
	}

	public void setFlipX(boolean flipX) {
	}
}
