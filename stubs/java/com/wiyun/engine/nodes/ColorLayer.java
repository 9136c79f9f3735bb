package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYColor4B;

/**
 * Stand-in for the engine's layer filled with one colour; the colour's alpha is its opacity.
 */
public class ColorLayer extends Layer {
	protected ColorLayer(WYColor4B color) {
		// Only the alpha is kept in this stub; the engine's layer also fills itself with the
		// colour's red, green and blue.
		setAlpha(color.a);
	}

	public static ColorLayer make(WYColor4B color) {
		return new ColorLayer(color);
	}
}
