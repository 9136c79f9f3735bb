/*
 * A bottle-cap sprite that open() slides 70 units straight up over 0.4 seconds. It holds a parent
 * sprite reference and registers itself as the callback for that move, with empty start, stop and
 * update hooks.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * 瓶盖
 *
 */
public class BoxHeard extends SYSprite implements Action.Callback {
	
	/** 一个补间动画 */
	private MoveTo open;
	
	private Sprite parent;
	
	public BoxHeard(Sprite parent, Texture2D tex, WYRect rect){
		super(tex, rect);
		this.parent = parent;
	}
	
	/**
	 * 打开瓶盖
	 */
	public void open(){
		float fromX = getPositionX();
		float fromY = getPositionY();
		float toX = fromX;
		float toY = fromY + 70;
		// Each call starts from the current position, so calling open() twice lifts the cap a
		// further 70, and the field then holds only the newest action.
		open = (MoveTo) MoveTo.make(0.4f, fromX, fromY, toX, toY).autoRelease();
		open.setCallback(this);
		runAction(open);
	}
	
	@Override
	public void onStart(int type) {
		
	}

	@Override
	public void onStop(int type) {
				
	}

	@Override
	public void onUpdate(int type, float t) {
				
	}
	
}
