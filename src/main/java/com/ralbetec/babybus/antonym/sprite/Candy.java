/*
 * A reward candy sprite that loops forever between two texture regions of one texture.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * 奖励糖果
 *
 */
public class Candy extends SYSprite{
	
	WYRect rect1;
	
	public static Candy make(Texture2D texture, WYRect rect, WYRect rect1, int x, int y){
		return new Candy(texture, rect, rect1, x, y);
	}

	public Candy(Texture2D texture, WYRect rect, WYRect rect1, int x, int y){
		super(texture, rect, x, y);
		this.rect1 = rect1;
		Animation a = new Animation(0, 0);
		// One 0.2 second frame each, running rect1 and then rect, so the loop begins by switching
		// away from the region the sprite was built with.
		a.addFrame(0.2f, rect1, rect);
		this.runAction(RepeatForever.make(Animate.make(a)));
	}
}
