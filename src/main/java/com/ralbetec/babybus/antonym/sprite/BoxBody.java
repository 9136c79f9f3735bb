/*
 * A plain sprite for the bottle base, built from a texture region, with no behaviour of its own.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
* 瓶子底座
 *
 */
public class BoxBody extends SYSprite {
	
	public BoxBody(Texture2D tex, WYRect rect){
		super(tex, rect);
	}

}
