/*
 * The open/close scene. Its OpenCloseLayerBo adds a panda, a table lamp, a rat, a colour layer, a
 * label and the navigation buttons.
 */
package com.ralbetec.babybus.antonym.layer;

import com.ralbetec.babybus.antonym.business.OpenCloseLayerBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;

public class OpenCloseLayer extends SYLayer {

	public OpenCloseLayerBo openCloseLayerBo = new OpenCloseLayerBo(this);

	public OpenCloseLayer(){
		openCloseLayerBo.addBackground(Textures.background_open_close,this, 2.0f, 2.0f);
		openCloseLayerBo.addPanda();
		openCloseLayerBo.addTablelamp();
		openCloseLayerBo.addRat();
		// Added before the label and buttons, so those draw above it at equal z order.
		openCloseLayerBo.addColorLayer();
		openCloseLayerBo.addFont();
		openCloseLayerBo.addHomeBtn();
		openCloseLayerBo.addPreBtn();
		openCloseLayerBo.addNxtBtn();
	}
}
