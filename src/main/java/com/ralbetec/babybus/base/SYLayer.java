/*
 * Adds only the autoRelease call to Layer's constructor; every subclass gets it through the super
 * call, even an implicit one.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Layer;

/**
 * Base of the scene layers. Like SYSprite and SYButton, the constructor calls autoRelease, so
 * layers are engine-managed. Layer touch stays off until a layer turns it on.
 */
public class SYLayer extends Layer {

	public SYLayer() {
		autoRelease();
	}
}
