/*
 * The light/heavy scene. Its LightHeavyLayerBo adds the scales, a frame, a refresh button, a label
 * and the navigation buttons.
 */
package com.ralbetec.babybus.antonym.layer;

import com.ralbetec.babybus.antonym.business.LightHeavyLayerBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;

public class LightHeavyLayer extends SYLayer {

	/**
	 * Public because Animal_LH reaches the scales through layer.bo.
	 */
	public LightHeavyLayerBo bo = new LightHeavyLayerBo(this);
	public LightHeavyLayer(){
		bo.addBackground(Textures.background_light_heavy, this, 2.0f, 2.0f);
		bo.addScales();
		bo.addFrame();
		bo.addReFreshBtn();
		bo.addFont();
		bo.addHomeBtn();
		bo.addPreBtn();
		bo.addNxtBtn();
	}
	
}
