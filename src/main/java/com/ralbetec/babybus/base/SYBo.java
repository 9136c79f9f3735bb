/*
 * Helpers shared by the scenes and their business objects. getWYRects loads a plist into
 * ZwoptexManager under a temporary tag, reads the rects and removes the tag again. returnBox and
 * gotoLayer each build a fresh Scene and hand it to the Director. returnBox also swaps the
 * textures, while gotoLayer leaves that to its callers. The return button reaches returnBox
 * through a TargetSelector that names it by signature.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.box.BoxLayer1;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.ZwoptexManager;

import java.lang.reflect.InvocationTargetException;

/**
 * Base of the layers' business objects: frame rects from plists, the background, the return
 * button and the switch to another layer.
 */
public class SYBo {

	/**
	 * Copied from SYSprite.REALSE_ALL_NOT when the class loads.
	 */
	public static boolean REALSE_ALL_NOT = SYSprite.REALSE_ALL_NOT;

	/**
	 * The package of every layer gotoLayer switches to.
	 */
	private static final String LAYER_PACKAGE = "com.ralbetec.babybus.antonym.layer.";

	/**
	 * 获取该批图片中各frame的rect，顺序与frameName相同
	 * @return frameName为空时返回null
	 */
	public WYRect[] getWYRects(String plistPath, Texture2D bigImage, String[] frameName) {
		if (frameName == null || frameName.length == 0) {
			return null;
		}
		// Registered under the same "temp" tag as SYSprite's helper, and removed afterwards.
		ZwoptexManager.addZwoptex("temp", plistPath, false, bigImage);
		WYRect[] rects = new WYRect[frameName.length];
		for (int i = 0; i < frameName.length; i++) {
			rects[i] = ZwoptexManager.getFrameRect(frameName[i]);
		}
		// The tag is removed after each read, so each call sees only its own plist's frames.
		ZwoptexManager.removeZwoptex("temp");
		return rects;
	}

	public WYRect[] getRectsByNames(String plistPath, Texture2D bigImage, String[] names) {
		return getWYRects(plistPath, bigImage, names);
	}

	/**
	 * 添加背景：centred on the 800x480 screen at z 0, added before the scene's other nodes.
	 */
	public void addBackground(Texture2D tex, Layer layer, float scaleX, float scaleY) {
		SYSprite bg = new SYSprite(tex, true);
		// The box screens pass 2 for both scales.
		bg.setScale(scaleX, scaleY);
		bg.setPosition(400, 240);
		layer.addChild(bg);
	}

	public void addBackground(Texture2D tex, Layer layer) {
		addBackground(tex, layer, 1.0f, 1.0f);
	}

	/**
	 * 返回盒子按钮：top left, at z 20 like the scenes' buttons, so above the background added after
	 * it.
	 */
	public void addReturnButton(Layer layer) {
		SYSprite normalSprite = new SYSprite(Textures.btn_return);
		SYSprite selectedSprite = new SYSprite(Textures.btn_return2);
		TargetSelector targetSelector = new TargetSelector(this, "returnBox(float)", new Object[]{0f});
		SYButton returnBtn = new SYButton(normalSprite, selectedSprite, targetSelector);
		// The button's left edge is 10 from the screen's left side, and its top is at y 470, 10
		// below the top.
		returnBtn.setPosition(returnBtn.getWidth() / 2 + 10, 470 - returnBtn.getHeight() / 2);
		layer.addChild(returnBtn, 20);
		// The panda's left edge is at the button's width plus 20, which is 10 past the button's
		// right edge; its top is at y 470, level with the button's.
		SYSprite panda = new SYSprite(Textures.btn_return1, returnBtn.getWidth() + 20 + Textures.btn_return1.getWidth() / 2,
				470 - Textures.btn_return1.getHeight() / 2);
		layer.addChild(panda, 20);
	}

	public void returnBox(float dt) {
		AudioManager.playEffect(R.raw.box_click);
		AudioManager.stopBackgroundMusic();
		// Unloading comes before the box load, so the box textures loaded next are the ones that
		// remain.
		Textures.unloadAllTextures();
		Textures.loadBoxLayer1();
		Scene scene = Scene.make();
		scene.addChild(new BoxLayer1());
		Director.getInstance().replaceScene(scene);
	}

	/**
	 * 切换到 com.ralbetec.babybus.antonym.layer 中名为 layerName 的新层。Callers load its textures and
	 * sounds first; the new scene takes over after the current frame. Every caller passes null,
	 * REALSE_ALL_NOT and true for the last three arguments.
	 */
	public void gotoLayer(Layer layer, String layerName, Object param, boolean releaseAll, boolean loading) {
		Layer next;
		try {
			// The class is found by name and built through its no-argument constructor, so any
			// layer used here needs an accessible one.
			next = (Layer) Class.forName(LAYER_PACKAGE + layerName).getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			// A failure inside the layer's constructor is rethrown with its own cause, not
			// reported as a missing layer.
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			// Any other lookup failure, such as an unknown name, is reported as no such layer.
			throw new IllegalArgumentException("no layer " + layerName, e);
		}
		Scene scene = Scene.make();
		scene.addChild(next);
		Director.getInstance().replaceScene(scene);
	}
}
