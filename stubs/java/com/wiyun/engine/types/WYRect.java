package com.wiyun.engine.types;

/**
 * Stand-in for the engine's rectangle: a region of a texture in pixels, from its top-left corner.
 */
public class WYRect {
	public float x, y, width, height;

	public static WYRect make(float x, float y, float width, float height) {
		WYRect r = new WYRect();
		r.x = x;
		r.y = y;
		r.width = width;
		r.height = height;
		return r;
	}
}
