/*
 * The layer holds two names until its scheduled load. Then gotoLayer unloads every texture, calls
 * the Textures loader it finds by reflection, and hands the layer name to SYBo.gotoLayer.
 * BoxLayer1 calls the static gotoLayer directly, without showing this screen.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.utils.TargetSelector;

import java.lang.reflect.InvocationTargetException;

/**
 * 加载页：the screen of a start from another app. It shows its loading picture, then runs the
 * loader and switches to the layer it was given. BoxTextures.loadLoading runs before it is made.
 */
public class LoadingLayer extends SYLayer {

	private String gotolayer;
	private String gotolayer_res;

	/**
	 * @param gotolayer name of a layer in the package SYBo.gotoLayer uses, such as WelcomeLayer
	 * @param gotolayer_res name of the public static loader of Textures for it, such as loadWelcome
	 */
	public LoadingLayer(String gotolayer, String gotolayer_res) {
		this.gotolayer = gotolayer;
		this.gotolayer_res = gotolayer_res;
		new SYBo().addBackground(BoxTextures.loading_bg, this, 2.0f, 2.0f);
		// The picture is shown for a moment before the loading holds up the frames.
		scheduleOnce(new TargetSelector(this, "load(float)", new Object[]{0f}), 0.5f);
	}

	public void load(float dt) {
		gotoLayer(this, gotolayer, gotolayer_res);
	}

	/**
	 * 切换到名为 gotolayer 的层：every texture is let go, the Textures loader named gotolayer_res
	 * runs, and the layer takes over after the current frame.
	 */
	public static void gotoLayer(Layer layer, String gotolayer, String gotolayer_res) {
		Textures.unloadAllTextures();
		try {
			// getMethod finds only public methods, and invoking it with a null target requires the
			// loader to be static and to take no parameters.
			Textures.class.getMethod(gotolayer_res).invoke(null);
		} catch (InvocationTargetException e) {
			// A failure inside the loader is rethrown with its own cause, not reported as a
			// missing loader.
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("no loader " + gotolayer_res, e);
		}
		// This comes after the loader, since the new layer is built here and may need those
		// textures.
		new SYBo().gotoLayer(layer, gotolayer, null, SYBo.REALSE_ALL_NOT, true);
	}
}
