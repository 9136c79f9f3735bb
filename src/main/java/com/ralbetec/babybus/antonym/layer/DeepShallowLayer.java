/*
 * The deep/shallow scene. Its DeepShallowLayerBo adds a background, the mud, pandas, the two word
 * labels and the navigation buttons.
 */
package com.ralbetec.babybus.antonym.layer;

import com.ralbetec.babybus.antonym.business.DeepShallowLayerBo;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;

public class DeepShallowLayer extends SYLayer {
	public DeepShallowLayerBo deepShallowLayerBo = new DeepShallowLayerBo(this);

	public DeepShallowLayer() {
		// Uses addBackgroundBg rather than the addBackground used by the other scenes.
		deepShallowLayerBo.addBackgroundBg(Textures.background_deep_shallow_bg1, this, 2.0f, 2.0f);
		deepShallowLayerBo.addMud();
		deepShallowLayerBo.addPandas();
		deepShallowLayerBo.addShallowFont();
		deepShallowLayerBo.addDeepFont();
		deepShallowLayerBo.addHomeBtn();
		deepShallowLayerBo.addPreBtn();
		deepShallowLayerBo.addNxtBtn();
	}
	
}
