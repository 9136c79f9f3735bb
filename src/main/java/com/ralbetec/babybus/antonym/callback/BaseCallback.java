package com.ralbetec.babybus.antonym.callback;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.ZwoptexManager;

/**
 * Base for callbacks that read frame rects from a plist. Its own Action.Callback methods do
 * nothing.
 */
public class BaseCallback implements Action.Callback {
	@Override
	public void onStart(int arg0) {

	}

	@Override
	public void onStop(int arg0) {

	}

	@Override
	public void onUpdate(int arg0, float arg1) {

	}

	/**
	 * 获取指定的图片
	 * 
	 * @param url
	 *            文件路径
	 * @param texture
	 *            图片
	 * @param spriteNames
	 *            图片名称（动画时可传多个）
	 * @return
	 */
	public WYRect[] getWYRects(String url, Texture2D texture,
			String[] spriteNames) {
		// 定义图片信息数组
		WYRect rects[] = null;
		// A null or empty name list returns null, not an empty array, so callers must check the
		// result.
		if (spriteNames == null || spriteNames.length <= 0) {
			return null;
		}
		// 为精灵图缓存配置信息
		// 第一个参数:key
		// 第二个参数:文件路径
		// 第三个参数:是否自动构建Quad
		ZwoptexManager.addZwoptex("temp", url, false, texture);
		// 实例化图片信息数组
		rects = new WYRect[spriteNames.length];

		// Rects are read while the sheet is registered as "temp". It is removed before returning,
		// so every call loads the plist again.
		for (int i = 0; i < spriteNames.length; i++) {
			// 获取图片信息
			rects[i] = ZwoptexManager.getFrameRect(spriteNames[i]);
		}

		// 移除缓存中，temp的key
		ZwoptexManager.removeZwoptex("temp");

		return rects;
	}

	/**
	 * 根据Plist文件路径和图片名称，获取其中一张图片的信息
	 * 
	 * @param url
	 * @param texture
	 * @param spriteName
	 * @return
	 */
	public WYRect getRectByName(String url, Texture2D texture,
			String spriteName) {
		WYRect rect;
		// 为精灵图缓存配置信息
		// 第一个参数:key
		// 第二个参数:文件路径
		// 第三个参数:是否自动构建Quad
		ZwoptexManager.addZwoptex("temp", url, false, texture);
		// This uses the same "temp" key as getWYRects, so the two calls must not be interleaved.
		rect = ZwoptexManager.getFrameRect(spriteName);
		// 移除缓存中，temp的key
		ZwoptexManager.removeZwoptex("temp");

		return rect;
	}

	/**
	 * 根据Plist文件路径和图片名称组，获取图片信息组
	 * 
	 * @param url
	 * @param texture
	 * @param spriteNames
	 * @return
	 */
	public WYRect[] getRectsByNames(String url, Texture2D texture,
			String[] spriteNames) {
		// Delegates to getWYRects, so it also returns null on null or empty names.
		return getWYRects(url, texture, spriteNames);
	}
}
