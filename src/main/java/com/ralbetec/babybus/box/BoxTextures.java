/*
 * Static holders for the box screens' textures. Each field is null until its loader runs, and each
 * call of a loader replaces the fields with new textures.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.wiyun.engine.opengl.Texture2D;

/**
 * Textures of the box screens, from assets/box/. Textures extends this class, so it declares only
 * statics whose names Textures does not use, and no LANGUAGE.
 */
public class BoxTextures {

	//box
	public static Texture2D box_bg;
	public static Texture2D box_btn_play;

	//loading
	public static Texture2D loading_bg;

	/**
	 * load box textures
	 */
	public static void loadBoxLayer1() {
		box_bg = Texture2DUtil.makePNG("box/box_bg.png");
		box_btn_play = Texture2DUtil.makePNG("box/btn_play.png");
	}

	/**
	 * load loading textures
	 */
	public static void loadLoading() {
		loading_bg = Texture2DUtil.makePNG("box/loading_bg.png");
	}
}
