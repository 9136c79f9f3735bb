/*
 * Factory helpers for engine buttons built from a texture or a texture region. The single-image
 * factories wrap one SYSprite and pass that same node to all four Button state slots, so the
 * button looks the same in every state. The two-image factory gives separate normal and selected
 * sprites and leaves the other two slots null. Every constructor calls autoRelease, and the x/y
 * variants also position the button.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class SYButton extends Button {

	public static SYButton make(Texture2D text, TargetSelector selector, float x, float y) {
		SYSprite sprite = new SYSprite(text);
		return new SYButton(sprite, selector, x, y);
	}

	public static SYButton make(Texture2D text, TargetSelector selector) {
		SYSprite sprite = new SYSprite(text);
		return new SYButton(sprite, selector);
	}

	public static SYButton make(Texture2D text, WYRect rect, TargetSelector selector, float x, float y) {
		SYSprite sprite = new SYSprite(text, rect);
		return new SYButton(sprite, selector, x, y);
	}

	public static SYButton make(Texture2D text, WYRect rect, TargetSelector selector) {
		SYSprite sprite = new SYSprite(text, rect);
		return new SYButton(sprite, selector);
	}
	
	private SYButton(Node sprite, TargetSelector selector, float x, float y) {
		super(sprite, sprite, sprite, sprite, selector);
		autoRelease();
		setPosition(x, y);
	}

	private SYButton(Node sprite, TargetSelector selector) {
		super(sprite, sprite, sprite, sprite, selector);
		autoRelease();
	}
	
	public static SYButton make(Texture2D normalTex, WYRect normalRect,
			Texture2D selectedTex, WYRect selectedRect, TargetSelector selector) {
		SYSprite normalSprite = new SYSprite(normalTex,normalRect);
		SYSprite selectedSprite = new SYSprite(selectedTex, selectedRect);
		return new SYButton(normalSprite, selectedSprite, selector);
	}

	public SYButton(Node normalSprite, Node selectedSprite, TargetSelector selector) {
		super(normalSprite, selectedSprite, null, null, selector);
		autoRelease();
	}
}
