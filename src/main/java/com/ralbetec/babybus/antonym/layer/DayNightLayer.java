/*
 * The day/night scene. Its DayNightLayerBo adds a frame, a clock, a second frame, a panda, a
 * colour layer and the navigation buttons, in that order.
 */
package com.ralbetec.babybus.antonym.layer;

import com.ralbetec.babybus.antonym.business.DayNightLayerBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;

public class DayNightLayer extends SYLayer {
	
	public DayNightLayerBo dayNightLayerBo = new DayNightLayerBo(this);

	public DayNightLayer(){
		dayNightLayerBo.addBackground(Textures.background_day_night,this, 2.0f, 2.0f);
		dayNightLayerBo.addFrame();
		dayNightLayerBo.addClock();
		dayNightLayerBo.addBgFrame();
		dayNightLayerBo.addPanda();
		// Added after the panda, so with equal z order it draws above the earlier nodes.
		dayNightLayerBo.addColorLayer();
		dayNightLayerBo.addHomeBtn();
		dayNightLayerBo.addPreBtn();
		dayNightLayerBo.addNxtBtn();
	}
}
