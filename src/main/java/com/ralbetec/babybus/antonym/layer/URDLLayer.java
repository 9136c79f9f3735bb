/*
 * The up/down/left/right scene. Its URDLLayerBo stacks two backgrounds, then adds a cannon, the
 * direction buttons, balloons and the navigation buttons.
 */
package com.ralbetec.babybus.antonym.layer;

import com.ralbetec.babybus.antonym.business.URDLLayerBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;

/**
 * 上下左右
 * 
 */
public class URDLLayer extends SYLayer {

	public URDLLayerBo uRDLLayerBo = new URDLLayerBo(this);

	public URDLLayer() {
		// These calls pass no scale; the second background is added after the first, so it draws
		// over it.
		uRDLLayerBo.addBackground(Textures.background1_urdl, this);
		uRDLLayerBo.addBackground(Textures.background2_urdl, this);
		uRDLLayerBo.addCanon();
		uRDLLayerBo.addBtns();
		uRDLLayerBo.addBalloons();
		uRDLLayerBo.addHomeBtn();
		uRDLLayerBo.addPreBtn();
		uRDLLayerBo.addNxtBtn();
	}
}
