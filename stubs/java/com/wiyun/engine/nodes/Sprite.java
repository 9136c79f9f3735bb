package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * Stand-in for the engine's sprite: a texture node centred on its position.
 */
public class Sprite extends TextureNode {
	/**
	 * A sprite with no texture yet; the native engine wraps an existing object this way.
	 */
	protected Sprite(int pointer) {
	}

	protected Sprite(Texture2D texture) {
		setTexture(texture);
	}

	protected Sprite(Texture2D texture, WYRect rect) {
		setTexture(texture);
		setTextureRect(rect);
	}

	public static Sprite make(Texture2D texture) {
		return new Sprite(texture);
	}

	public static Sprite make(Texture2D texture, WYRect rect) {
		return new Sprite(texture, rect);
	}
}
