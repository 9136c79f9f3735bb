/*
 * The more/less scene. A local bo resets its data, then adds the background, a box and the
 * navigation buttons.
 */
package com.ralbetec.babybus.antonym.layer;

import com.ralbetec.babybus.antonym.business.MoreLessLayerBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;

public class MoreLessLayer extends SYLayer{
	
	public MoreLessLayer(){
		// Held only in a local, so the layer keeps no reference to it.
		MoreLessLayerBo bo = new MoreLessLayerBo(this);
		bo.cleanData();
		bo.addBackground(Textures.morelessbackground, this, 2.0f, 2.0f);
		bo.addBox();
		bo.addHomeBtn();
		bo.addPreBtn();
		bo.addNxtBtn();
	}
}
