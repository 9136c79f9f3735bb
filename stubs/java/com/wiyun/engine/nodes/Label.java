package com.wiyun.engine.nodes;

/**
 * Stand-in for the engine's text label in the system font; its size is estimated from the text
 * and the font size, as nothing is drawn.
 */
public class Label extends TextureNode {
	protected Label(String text, float fontSize) {
		setContentSize(text.length() * fontSize * 0.6f, fontSize);
	}

	public static Label make(String text, float fontSize) {
		return new Label(text, fontSize);
	}
}
