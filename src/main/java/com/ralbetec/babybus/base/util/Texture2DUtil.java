/*
 * A pass-through to Texture2D.makePNG, which BoxTextures uses to build its textures from asset
 * paths.
 */
package com.ralbetec.babybus.base.util;

import com.wiyun.engine.opengl.Texture2D;

public class Texture2DUtil {

	/**
	 * The engine texture of a PNG in the assets, so that TextureManager manages it.
	 * @param path assets-relative, such as img/stars.png
	 */
	public static Texture2D makePNG(String path) {
		return Texture2D.makePNG(path);
	}
}
