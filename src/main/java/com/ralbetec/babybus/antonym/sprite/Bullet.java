/*
 * A bullet sprite that, as soon as it is built, loops a two-frame flicker between the bullet1 and
 * bullet2 regions every 0.1 seconds.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.antonym.business.URDLLayerBo;
import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * 子弹
 *
 */
public class Bullet extends SYSprite{
	
	/** 该子弹所属的业务逻辑层 */
	public URDLLayerBo uRDLLayerBo;
	
	public Bullet(Texture2D tex, WYRect rect, URDLLayerBo bo){
		super(tex, rect);
		this.uRDLLayerBo = bo;
		// bo and its rectMap must be ready before construction, because the frames are looked up
		// here.
		WYRect bullet1 = uRDLLayerBo.rectMap.get("bullet1");
		WYRect bullet2 = uRDLLayerBo.rectMap.get("bullet2");
		playAnimate(0.1f, new WYRect[]{bullet1, bullet2}, true);
	}

}
