/*
 * The constructor calls autoRelease right after super, so callers never release the layer
 * themselves.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.types.WYColor4B;

/**
 * A layer filled with one colour, engine-managed like SYLayer.
 */
public class SYColorLayer extends ColorLayer {

	public SYColorLayer(WYColor4B color) {
		super(color);
		autoRelease();
	}
}
