/*
 * A drill-shaft sprite that can carry a looping mud-splash child, drillMud, which DeepShallowPanda
 * later retextures and reuses for its water animation.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Drill extends SYSprite {

	public Drill(Texture2D tex, WYRect rect) {
		super(tex, rect);
	}
	
	public void addDrillMud() {
		// Placed at half the drill's width and y 0. The frame list ends on drillmud1 again, so
		// each loop closes on its starting frame.
		drillMud = new SYSprite(Textures.deep_shallow_tex1, getRectByName("img/deep_shallow/deep_shallow_tex1.plist", 
				Textures.deep_shallow_tex1, "drillmud1.png"), getWidth() / 2, 0);
		addChild(drillMud);
		drillMud.setAnchor(0.45f, 0.2f);
		drillMud.playAnimate(0.3f, 
				 getRectsByNames("img/deep_shallow/deep_shallow_tex1.plist", 
						 Textures.deep_shallow_tex1, 
						 new String[] {"drillmud1.png", "drillmud2.png", "drillmud3.png", "drillmud1.png"}
						 ), true);
		
	}
	
	public SYSprite drillMud;

}
